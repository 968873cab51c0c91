// Stand-in for butterknife.internal.ViewBinder of ButterKnife 8.0-8.2 (not in the served butterknife-runtime 10.2.3).
// The checked-in *_ViewBinder classes implement it; ButterKnife.bind (stand-in) calls it.
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
  Unbinder bind(Finder finder, T target, Object source);
}
