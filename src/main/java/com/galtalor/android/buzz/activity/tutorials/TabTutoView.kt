/*
 * Shows an onboarding overlay that steps through the tabs above a TabTutoBackgroundView, reading
 * the step count and the title and text arrays from XML attributes. Prev and Next change
 * currentIndex, whose setter checks the range, logs an analytics event, notifies
 * tutoIndexChangedListener, moves the background and refreshes the labels through updateViews. The
 * count and index live in the background view, so both views read the same values. showTuto opens
 * and closes the overlay with a circular reveal on the current tab.
 */
package com.galtalor.android.buzz.activity.tutorials

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.databinding.ViewDashboardTabTutoBinding

class TabTutoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated straight into this layout; it is declared before the init block, so it is ready
     * when init uses it.
     */
    private val binding: ViewDashboardTabTutoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_dashboard_tab_tuto,
        this,
        true
    )

    /**
     * Filled once in init; either list may hold fewer entries than tabCount, and updateViews
     * allows for that.
     */
    private val titles: List<String>
    private val texts: List<String>

    var tutoIndexChangedListener: OnTutoIndexChanged? = null

    private var tabCount: Int
        get() = binding.backgroundView.tabCount
        set(value) {
            binding.backgroundView.tabCount = value
        }

    private var currentIndex: Int
        get() = binding.backgroundView.currentIndex
        set(value) {
            // Any index outside 0 until tabCount throws; updateViews hides Prev on the first step
            // and Next on the last, which keeps clicks in range.
            if (value < 0 || value >= tabCount) {
                throw IndexOutOfTabCountException(value, tabCount)
            }
            // Only steps 0 to 3 log an event; later steps log nothing.
            when (value) {
               0 -> {
                    AnalyticsHub.instance.event(R.string.Screen_OnBoardingStep1)
                }
                1 -> {
                    AnalyticsHub.instance.event(R.string.Screen_OnBoardingStep2)

                }
                2 -> {
                    AnalyticsHub.instance.event(R.string.Screen_OnBoardingStep3)

                }
                3 -> {
                    AnalyticsHub.instance.event(R.string.Screen_OnBoardingStep4)

                }
            }

            // The listener hears the new step before the background moves and the labels change.
            tutoIndexChangedListener?.indexChanged(value)
            binding.backgroundView.currentIndex = value
            updateViews(value)
        }

    companion object {
        const val INITIAL_INDEX = 0
        fun onPrevClick(tabTutoView: TabTutoView, view: View) {
            tabTutoView.currentIndex = tabTutoView.currentIndex - 1
        }
        fun onNextClick(tabTutoView: TabTutoView, view: View) {
            tabTutoView.currentIndex = tabTutoView.currentIndex + 1
        }
    }

    init {
        binding.executePendingBindings()
        val array =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TabTutoView, 0, 0)
        // styleable indices: 0 = tab count, 1 = texts array, 2 = titles array
        tabCount = array.getInt(0, 4)
        val titlesId = array.getResourceId(2, R.array.tuto_titles)
        val textsId = array.getResourceId(1, R.array.tuto_texts)
        titles = context.resources.getStringArray(titlesId).toList()
        texts = context.resources.getStringArray(textsId).toList()
        // Starts hidden; INVISIBLE differs from both VISIBLE and GONE, so the first showTuto call
        // of either kind runs its animation.
        visibility = View.INVISIBLE
        // set click listeners
        binding.tutoPrev.setOnClickListener { onPrevClick(this, it) }
        binding.tutoNext.setOnClickListener { onNextClick(this, it) }
        binding.tutoRightCancel.setOnClickListener { showTuto(false) }
        binding.tutoLeftCancel.setOnClickListener { showTuto(false) }
        // Runs the full setter once: it logs the first step and fills the labels, while the
        // background, already at 0, stays put; the listener cannot be set yet, so nobody is
        // notified.
        currentIndex = INITIAL_INDEX
    }

    fun updateViews(value: Int) {

        // Later steps use the right-hand texts and earlier ones the left: with 4 tabs, steps 2 and
        // 3 go right; with 5, integer division sends steps 2 to 4 right.
        if (value >= tabCount / 2) {
            binding.tutoRightCancel.visibility = View.VISIBLE
            binding.tutoTextRight.visibility = View.VISIBLE
            binding.tutoTitleRight.visibility = View.VISIBLE
            binding.tutoLeftCancel.visibility = View.INVISIBLE
            binding.tutoTextLeft.visibility = View.INVISIBLE
            binding.tutoTitleLeft.visibility = View.INVISIBLE
        } else {
            binding.tutoRightCancel.visibility = View.INVISIBLE
            binding.tutoTextRight.visibility = View.INVISIBLE
            binding.tutoTitleRight.visibility = View.INVISIBLE
            binding.tutoLeftCancel.visibility = View.VISIBLE
            binding.tutoTextLeft.visibility = View.VISIBLE
            binding.tutoTitleLeft.visibility = View.VISIBLE
        }
        binding.tutoPrev.visibility =
            if (value == 0) View.INVISIBLE else View.VISIBLE
        binding.tutoNext.visibility =
            if (value == tabCount - 1) View.INVISIBLE else View.VISIBLE
        // A label changes only when its array has an entry for this step; otherwise it keeps its
        // previous text.
        if (value < titles.size) binding.tutoTitleRight.text = titles[value]
        if (value < titles.size) binding.tutoTitleLeft.text = titles[value]
        if (value < texts.size) binding.tutoTextRight.text = texts[value]
        if (value < texts.size) binding.tutoTextLeft.text = texts[value]
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val leftCancelParams = binding.tutoLeftCancel.layoutParams
        if (leftCancelParams is RelativeLayout.LayoutParams) {
            // With 4 tabs of 100 px the margin is 4 * 2.75 / 4 * 100 = 275 px; tabWidth holds the
            // value set when super.onMeasure measured the background view.
            leftCancelParams.bottomMargin = (tabCount * 2.75 / 4 * binding.backgroundView.tabWidth).toInt()
            binding.tutoLeftCancel.layoutParams = leftCancelParams
        }
        val rightCancelParams = binding.tutoRightCancel.layoutParams
        if (rightCancelParams is RelativeLayout.LayoutParams) {
            rightCancelParams.bottomMargin = (tabCount * 2.75 / 4 * binding.backgroundView.tabWidth).toInt()
            binding.tutoRightCancel.layoutParams = rightCancelParams
        }
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    fun showTuto(show: Boolean) {
        val newVisibility = if (show) View.VISIBLE else View.GONE
        // Does nothing when the overlay already has the target visibility.
        if (newVisibility != visibility) {
            if (newVisibility == View.VISIBLE) {
                // Resets to step 0 without using the currentIndex setter, so no analytics event is
                // logged; jumpToFirstIndex moves the background without animation, so the reveal
                // centers on the first tab at half a tabWidth.
                tutoIndexChangedListener?.indexChanged(0)
                binding.backgroundView.jumpToFirstIndex()
                updateViews(0)
                // The center y is the view height minus half the bottom navigation height, halved
                // as an Int; the radius grows from 0 to the view height over 500 ms.
                ViewAnimationUtils.createCircularReveal(
                    this,
                    ((currentIndex + 0.5) * binding.backgroundView.tabWidth).toInt(),
                    (height - resources.getDimension(R.dimen.bottom_nav_visible_height)
                        .toInt() / 2),
                    0f,
                    height.toFloat()
                ).apply {
                    duration = 500
                    start()
                }
                visibility = View.VISIBLE
            } else {
                // Shrinks from the view height to 0 around the middle of the current tab, for
                // example x 250 for index 2 with 100 px tabs.
                val animator = ViewAnimationUtils.createCircularReveal(
                    this,
                    ((currentIndex + 0.5) * binding.backgroundView.tabWidth).toInt(),
                    height - resources.getDimension(R.dimen.bottom_nav_visible_height)
                        .toInt() / 2,
                    height.toFloat(),
                    0f
                ).apply {
                    duration = 500
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                        // noop
                    }

                    // Visibility becomes GONE only once the shrink ends, so the overlay stays
                    // visible while it plays; a cancelled animation leaves it visible.
                    override fun onAnimationEnd(animation: Animator?) {
                        visibility = View.GONE

                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        // noop
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                        // noop
                    }
                })
                animator.start()
            }
        }
    }
}
