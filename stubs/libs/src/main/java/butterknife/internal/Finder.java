// Stand-in for butterknife.internal.Finder of ButterKnife 8.0-8.2 (not in the served butterknife-runtime 10.2.3).
// Looks views up in a View, an Activity or a Dialog for the checked-in *_ViewBinder / *_ViewBinding classes.
package butterknife.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Looks views up by id in a View, Activity or Dialog, with each constant supplying the lookup and
 * the Context. The required finders throw IllegalStateException with the id's resource entry name
 * when the view is missing, and castView throws one when the view is of the wrong class.
 */
public enum Finder {
  VIEW {
    @Override public View findOptionalView(Object source, int id) {
      return ((View) source).findViewById(id);
    }

    @Override public Context getContext(Object source) {
      return ((View) source).getContext();
    }

    @Override protected String getResourceEntryName(Object source, int id) {
      View view = (View) source;
      // Layout editors have no resource names.
      if (view.isInEditMode()) {
        return "<unavailable while editing>";
      }
      return super.getResourceEntryName(source, id);
    }
  },
  ACTIVITY {
    @Override public View findOptionalView(Object source, int id) {
      return ((Activity) source).findViewById(id);
    }

    @Override public Context getContext(Object source) {
      return (Activity) source;
    }
  },
  DIALOG {
    @Override public View findOptionalView(Object source, int id) {
      return ((Dialog) source).findViewById(id);
    }

    @Override public Context getContext(Object source) {
      return ((Dialog) source).getContext();
    }
  };

  public abstract View findOptionalView(Object source, int id);

  public abstract Context getContext(Object source);

  public final <T> T findOptionalViewAsType(Object source, int id, String who, Class<T> cls) {
    View view = findOptionalView(source, id);
    return castView(view, id, who, cls);
  }

  public final View findRequiredView(Object source, int id, String who) {
    View view = findOptionalView(source, id);
    if (view != null) {
      return view;
    }
    String name = getResourceEntryName(source, id);
    throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
        + " was not found. Mark the field @Nullable or the method @Optional if the view is optional.");
  }

  public final <T> T findRequiredViewAsType(Object source, int id, String who, Class<T> cls) {
    View view = findRequiredView(source, id, who);
    return castView(view, id, who, cls);
  }

  public final <T> T castView(View view, int id, String who, Class<T> cls) {
    try {
      return cls.cast(view);
    } catch (ClassCastException e) {
      String name = view.getResources().getResourceEntryName(id);
      throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who
          + " was of the wrong type (" + view.getClass().getName() + ", expected " + cls.getName() + ").", e);
    }
  }

  protected String getResourceEntryName(Object source, int id) {
    return getContext(source).getResources().getResourceEntryName(id);
  }
}
