/*
 * Runs one layout step on a StyledPlayerControlViewLayoutManager when posted, with the step chosen
 * by the variant given at construction. Variants 0 to 4 call a manager method or start one of its
 * animators. Variant 5 applies the manager's A flag to the e group, to the j bar's bottom margin
 * and scrubber, and to each view in y. Any other variant redistributes children between the f and
 * g groups so that the children kept in f fit the manager's width minus padding. In that case k is
 * shown when anything overflows, and otherwise r is started while h is visible.
 */
package app.analytics;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class LayoutRunnable implements Runnable {
    public final int variant;
    public final StyledPlayerControlViewLayoutManager manager;

    public LayoutRunnable(StyledPlayerControlViewLayoutManager manager, int i) {
        this.variant = i;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                this.manager.m();
                return;
            case 1:
                this.manager.n.start();
                return;
            case 2:
                this.manager.m.start();
                return;
            case 3:
                this.manager.l.start();
                // Starts l first, then passes u and a delay argument of 2000L to g.
                this.manager.g(this.manager.u, 2000L);
                return;
            case 4:
                this.manager.k(2);
                return;
            case 5:
                {
                    StyledPlayerControlViewLayoutManager manager = this.manager;
                    ViewGroup groupE = manager.e;
                    if (groupE != null) {
                        // With A set, e is shown. Otherwise it becomes invisible rather than
                        // gone, so the layout keeps its space.
                        groupE.setVisibility(manager.A ? View.VISIBLE : View.INVISIBLE);
                    }
                    View timeBar = manager.j;
                    if (timeBar != null) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) timeBar.getLayoutParams();
                        // The margin is read from resources on each run, so it follows the current
                        // configuration's dimension.
                        int bottomMargin = manager.a.getResources()
                                .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                        // With A set the bar sits flush at the bottom. Otherwise it gets the
                        // resource margin, for example 12px if the dimen resolves to that.
                        layoutParams.bottomMargin = manager.A ? 0 : bottomMargin;
                        manager.j.setLayoutParams(layoutParams);
                        View currentTimeBar = manager.j;
                        if (currentTimeBar instanceof DefaultTimeBar) {
                            DefaultTimeBar bar = (DefaultTimeBar) currentTimeBar;
                            // Scrubber rule: with A set it is hidden with true. Otherwise z == 1
                            // hides it with false, z == 3 leaves it untouched, and every other z
                            // shows it.
                            if (manager.A) {
                                bar.hideScrubber(true);
                            } else {
                                int state = manager.z;
                                if (state == 1) {
                                    bar.hideScrubber(false);
                                } else if (state != 3) {
                                    bar.showScrubber();
                                }
                            }
                        }
                    }
                    // y is cast to a List of View. A view is made invisible only when A is set and
                    // l returns true for it, and every other view is made visible.
                    for (View view : (List<View>) manager.y) {
                        view.setVisibility(manager.A && manager.l(view) ? View.INVISIBLE : View.VISIBLE);
                    }
                    return;
                }
            default:
                {
                    StyledPlayerControlViewLayoutManager manager = this.manager;
                    if (manager.f != null && manager.g != null) {
                        // The room for f's children is the manager's view width minus its left and
                        // right padding.
                        int availableWidth = manager.a.getWidth() - manager.a.getPaddingLeft() - manager.a.getPaddingRight();
                        // Move every overflowed button back into the basic controls
                        while (manager.g.getChildCount() > 1) {
                            // Takes the second-to-last child each time, so g's last child stays in
                            // g. Inserting at index 0 of f restores the order: g = [x1, x2, x3,
                            // last] moves x3, then x2, then x1, leaving f starting with [x1, x2,
                            // x3].
                            int index = manager.g.getChildCount() - 2;
                            View childAt = manager.g.getChildAt(index);
                            manager.g.removeViewAt(index);
                            manager.f.addView(childAt, 0);
                        }
                        View overflowButton = manager.k;
                        if (overflowButton != null) {
                            overflowButton.setVisibility(View.GONE);
                        }
                        // The running total starts with e(i) and adds e of each child of f except
                        // the last one.
                        int usedWidth = StyledPlayerControlViewLayoutManager.e(manager.i);
                        int buttonCount = manager.f.getChildCount() - 1;
                        for (int index = 0; index < buttonCount; index++) {
                            usedWidth += StyledPlayerControlViewLayoutManager.e(manager.f.getChildAt(index));
                        }
                        // Example: availableWidth 300, e(i) 50, three children at 100 each gives
                        // 350, which exceeds 300. Showing k at 40 raises the total to 390.
                        // Dropping the first child brings it to 290, which fits, so only that
                        // child moves.
                        if (usedWidth > availableWidth) {
                            View shownOverflowButton = manager.k;
                            if (shownOverflowButton != null) {
                                shownOverflowButton.setVisibility(View.VISIBLE);
                                usedWidth += StyledPlayerControlViewLayoutManager.e(manager.k);
                            }
                            ArrayList list = new ArrayList<>();
                            // Children are taken from the front of f until the total fits or all
                            // counted children are taken.
                            for (int index = 0; index < buttonCount; index++) {
                                View childAt = manager.f.getChildAt(index);
                                usedWidth -= StyledPlayerControlViewLayoutManager.e(childAt);
                                list.add(childAt);
                                if (usedWidth <= availableWidth) {
                                    break;
                                }
                            }
                            if (!list.isEmpty()) {
                                // The collected views are exactly the first list.size() children
                                // of f, so removing from index 0 detaches those same views before
                                // they are re-added to g.
                                manager.f.removeViews(0, list.size());
                                for (int i = 0; i < list.size(); i++) {
                                    // Each view goes just before g's last child, so the moved
                                    // views keep their order and g's last child stays last.
                                    int position = manager.g.getChildCount() - 1;
                                    manager.g.addView((View) list.get(i), position);
                                }
                            }
                            // Returning here skips the h/r step below whenever anything
                            // overflowed.
                            return;
                        }
                        ViewGroup groupH = manager.h;
                        // r starts only when h is visible and r is not already started. q is
                        // cancelled first so that q and r do not run together.
                        if (groupH != null && groupH.getVisibility() == View.VISIBLE && !manager.r.isStarted()) {
                            manager.q.cancel();
                            manager.r.start();
                        }
                    }
                    return;
                }
        }
    }
}
