/*
 * RxJava Consumer that applies emitted values to a TitleLoadingCell, with kind deciding how the
 * untyped value is cast and used. Kind 0 expects a Pair of progress and an optional text resource.
 * Kind 1 expects a nullable text resource for the subtitle. Any other kind expects a Pair of a
 * start flag and an optional text resource. A value of another type throws ClassCastException.
 */
package titleloading.callbacks

import android.view.animation.AnimationSet
import com.lorvivik.protect.components.cell.titleloading.LoadingCircleIndefiniteAnimation
import com.lorvivik.protect.components.cell.titleloading.LoadingCircleStartingIndefiniteAnimation
import com.lorvivik.protect.components.cell.titleloading.TitleLoadingCell
import io.reactivex.rxjava3.functions.Consumer

class TitleLoadingCellConsumer(
    private val cell: TitleLoadingCell,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val (progress, progressTextRsc) = value as Pair<Int, Int?>
                cell.setProgress(progress, progressTextRsc)
            }
            1 -> {
                val progressTextRsc = value as Int?
                with(cell.titleLoadingCellBinding) {
                    cell.setTextRsc(progressTextRsc, this.tlSubtitle)
                }
            }
            else -> {
                val (start, progressTextRsc) = value as Pair<Boolean, Int?>
                with(cell.titleLoadingCellBinding) {
                    if (start) {
                        val startingAnim = LoadingCircleStartingIndefiniteAnimation(this.tlCircleProgress)
                        val loopingAnim = LoadingCircleIndefiniteAnimation(this.tlCircleProgress)

                        // Passing false means each animation keeps its own interpolator instead of
                        // sharing the set's.
                        val animationSet = AnimationSet(false)
                        animationSet.addAnimation(startingAnim)
                        animationSet.addAnimation(loopingAnim)

                        this.tlCircleProgress.startAnimation(animationSet)

                        // Set progress text
                        if (progressTextRsc != null) {
                            with(cell.titleLoadingCellBinding) {
                                cell.setTextRsc(progressTextRsc, this.tlSubtitle)
                            }
                        }
                    } else {
                        // Stopping shows the circle as complete, with progress 100 and the given
                        // text.
                        cell.setProgress(100, progressTextRsc)
                    }
                }
            }
        }
    }
}
