// Stand-in for butterknife.ButterKnife. The served runtime (butterknife-runtime 10.2.3) carries the 10.x helpers, but
// no ButterKnife that binds both generations of checked-in binding code: 8.x (*_ViewBinder + Finder, or a *_ViewBinding
// constructor taking a Finder) and 10.x (*_ViewBinding(target, View)). This one finds either by reflection, walking up
// the target's superclasses (also binding the nearest ancestor's when a binding does not extend one), and binds nothing
// for a class that has none. Only the called members: bind(Activity),
// bind(Object, View).
package butterknife;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {
  private ButterKnife() {
  }

  /** How one class is bound; found once and kept. */
  private interface Binding {
    Unbinder bind(Object target, Finder finder, Object source, View sourceView) throws Exception;
  }

  private static final Binding NONE = (target, finder, source, sourceView) -> Unbinder.EMPTY;

  private static final Map<Class<?>, Binding> BINDINGS = new LinkedHashMap<>();

  public static Unbinder bind(Activity target) {
    View decor = target.getWindow().getDecorView();
    return bind(target, Finder.ACTIVITY, target, decor);
  }

  public static Unbinder bind(Object target, View source) {
    return bind(target, Finder.VIEW, source, source);
  }

  private static Unbinder bind(Object target, Finder finder, Object source, View sourceView) {
    Binding binding = findBinding(target.getClass());
    try {
      return binding.bind(target, finder, source, sourceView);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), cause);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
    }
  }

  private static synchronized Binding findBinding(Class<?> cls) {
    Binding binding = BINDINGS.get(cls);
    if (binding != null) {
      return binding;
    }
    String name = cls.getName();
    if (cls.getSuperclass() == null || name.startsWith("android.") || name.startsWith("androidx.")
        || name.startsWith("java.")) {
      binding = NONE;
    } else {
      Binding own = bindingOf(cls);
      Binding parent = findBinding(cls.getSuperclass());
      // A binder that does not extend its parent's (absent from the build when it was made) leaves the
      // parent's views unbound: bind the nearest ancestor's binder too, as the generated chain would.
      binding = own == null ? parent : parent == NONE ? own : (target, finder, source, sourceView) -> {
        Unbinder mine = own.bind(target, finder, source, sourceView);
        if (mine.getClass().getSuperclass() != Object.class) {
          return mine;
        }
        Unbinder theirs = parent.bind(target, finder, source, sourceView);
        return () -> {
          mine.unbind();
          theirs.unbind();
        };
      };
    }
    BINDINGS.put(cls, binding);
    return binding;
  }

  @SuppressWarnings("unchecked")
  private static Binding bindingOf(Class<?> cls) {
    ClassLoader loader = cls.getClassLoader();
    Class<?> viewBinder = load(loader, cls.getName() + "_ViewBinder");
    if (viewBinder != null && ViewBinder.class.isAssignableFrom(viewBinder)) {
      return (target, finder, source, sourceView) -> {
        ViewBinder<Object> binder = (ViewBinder<Object>) viewBinder.getDeclaredConstructor().newInstance();
        return binder.bind(finder, target, source);
      };
    }
    Class<?> viewBinding = load(loader, cls.getName() + "_ViewBinding");
    if (viewBinding == null) {
      return null;
    }
    for (Constructor<?> ctor : viewBinding.getConstructors()) {
      Class<?>[] types = ctor.getParameterTypes();
      if (types.length == 0 || !types[0].isAssignableFrom(cls)) {
        continue;
      }
      if (types.length == 2 && types[1] == View.class) {
        return (target, finder, source, sourceView) -> (Unbinder) ctor.newInstance(target, sourceView);
      }
      if (types.length == 3 && types[1] == Finder.class) {
        return (target, finder, source, sourceView) -> (Unbinder) ctor.newInstance(target, finder, source);
      }
      if (types.length == 5 && types[1] == Finder.class) {
        return (target, finder, source, sourceView) -> {
          Context context = finder.getContext(source);
          Resources res = context.getResources();
          return (Unbinder) ctor.newInstance(target, finder, source, res, context.getTheme());
        };
      }
    }
    throw new RuntimeException("Unable to find binding constructor for " + cls.getName());
  }

  private static Class<?> load(ClassLoader loader, String name) {
    try {
      return Class.forName(name, true, loader);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
