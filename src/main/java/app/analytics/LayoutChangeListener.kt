package app.analytics

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager
import androidx.core.view.ViewCompat
import com.galtalor.android.buzz.activity.dashboard.AbstractDashboardActivity
import com.galtalor.android.buzz.activity.tutorials.TabTutoView
import com.galtalor.android.mss.R

/**
 * Like the header listener, `kind` is chosen by the constructor and decides how `target` is cast.
 */
class LayoutChangeListener private constructor(
    private val kind: Int,
    private val target: Any
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                val playerControlView = target as StyledPlayerControlView
                // Only a change in width or height matters here; a move that keeps the same size
                // is ignored.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    if (playerControlView.q0.isShowing()) {
                        playerControlView.o()
                        // This keeps the popup at the end edge, above the view. For example, width
                        // 1080, popup 400 and `s0` 20 give x = 660; popup height 300 gives y =
                        // -320.
                        val x: Int =
                            playerControlView.getWidth() - playerControlView.q0.getWidth() - playerControlView.s0
                        val y: Int = -playerControlView.q0.getHeight() - playerControlView.s0
                        // Passing -1 for width and height keeps the popup's current size.
                        playerControlView.q0.update(view, x, y, -1, -1)
                    }
                }
            }
            1 -> {
                val layoutManager = target as StyledPlayerControlViewLayoutManager
                // Available space excludes padding on both axes.
                val controlViewWidth: Int =
                    layoutManager.a.getWidth() - layoutManager.a.getPaddingLeft() - layoutManager.a.getPaddingRight()
                val controlViewHeight: Int =
                    layoutManager.a.getHeight() - layoutManager.a.getPaddingBottom() - layoutManager.a.getPaddingTop()
                val minimumWidthForTopBar: Int = StyledPlayerControlViewLayoutManager.e(
                    layoutManager.c
                )
                val minHorizontalPaddingOfTopBar: Int =
                    if (layoutManager.c != null) layoutManager.c.getPaddingLeft() + layoutManager.c.getPaddingRight() else 0
                val minWidthForViewGroup1: Int = minimumWidthForTopBar - minHorizontalPaddingOfTopBar
                val minimumHeightForTopBar: Int =
                    StyledPlayerControlViewLayoutManager.c(
                        layoutManager.c
                    )
                val minVerticalPaddingOfTopBar: Int =
                    if (layoutManager.c != null) layoutManager.c.getPaddingTop() + layoutManager.c.getPaddingBottom() else 0
                val minHeightForViewGroup1: Int = minimumHeightForTopBar - minVerticalPaddingOfTopBar
                val minimumWidthForBottomBar: Int =
                    StyledPlayerControlViewLayoutManager.e(
                        layoutManager.i
                    )
                val minWidthForViewGroup2: Int =
                    minimumWidthForBottomBar + StyledPlayerControlViewLayoutManager.e(
                        layoutManager.k
                    )
                val minWidth: Int = Math.max(minWidthForViewGroup1, minWidthForViewGroup2)
                // The height needed is the top group's content height plus twice the height from
                // `c(d)`.
                val minHeight: Int =
                    minHeightForViewGroup1 + StyledPlayerControlViewLayoutManager.c(
                        layoutManager.d
                    ) * 2
                // Using <= means a size exactly at the minimum also counts as too small.
                val needToHideBars = controlViewWidth <= minWidth || controlViewHeight <= minHeight
                // A runnable is posted only when the state flips, not on every layout. Posting
                // defers the work until after the current layout pass.
                if (layoutManager.A != needToHideBars) {
                    layoutManager.A = needToHideBars
                    view.post(
                        LayoutManagerRunnable(
                            layoutManager,
                            5
                        )
                    )
                }
                val widthChanged = right - left != oldRight - oldLeft
                // This skips resizing when the bars are hidden or only the height changed.
                if (!layoutManager.A && widthChanged) {
                    view.post(
                        LayoutManagerRunnable(
                            layoutManager,
                            6
                        )
                    )
                }
            }
            else -> {
                val context = target as AbstractDashboardActivity

                // The tutorial is shown only while the tab bar is attached to a window.
                if (ViewCompat.isAttachedToWindow(context.findViewById(R.id.tuto_tabbar))) {
                    context.findViewById<TabTutoView>(R.id.tuto_tabbar).showTuto(true)
                }
            }
        }
    }

    constructor(playerControlView: StyledPlayerControlView) : this(0, playerControlView)
    constructor(layoutManager: StyledPlayerControlViewLayoutManager) : this(1, layoutManager)
    constructor(context: AbstractDashboardActivity) : this(2, context)
}
