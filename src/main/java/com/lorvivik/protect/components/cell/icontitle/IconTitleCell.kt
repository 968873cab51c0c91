/*
 * Renders a cell with a left icon, a title, an optional subtitle or link, an optional right icon
 * and a chevron, all taken from an IconTitleCellViewModel. initViews must run before setViewModel,
 * since binding is lateinit. setViewModel applies every part in a fixed order and also subscribes
 * to the model's activateIconLeft stream. The subscription is kept in activateIconLeftDisposable
 * and swapped on each bind, so only one stream drives the left icon's activated state through the
 * shared disposable container.
 */
package com.lorvivik.protect.components.cell.icontitle

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.IconTitleCellBinding
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class IconTitleCell : AbstractConstraintLayoutComponent {

    companion object {
        /**
         * A background id equal to this value, or null, is treated as no background and left
         * unapplied.
         */
        private const val defaultValue: Int = 0
    }

    private lateinit var binding: IconTitleCellBinding

    /**
     * Holds the subscription from the latest bind. The next setViewModel call removes it before
     * adding a new one, so an older model's stream stops toggling this icon.
     */
    private var activateIconLeftDisposable: Disposable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)


    override fun getLayout() = R.layout.icon_title_cell

    override fun getStyleable(): IntArray {
        return R.styleable.IconTitleCell
    }

    override fun initViews(stylesAttributes: TypedArray) {
        binding = dataBinding as IconTitleCellBinding
    }

    fun setIconLeftTag(iconLeftTag: Int) {
        setViewTag(iconLeftTag, binding.itcIconLeft)
    }


    private fun setIconLeftBackground(@DrawableRes iconLeftBackground: Int?) {
        if (iconLeftBackground != null && iconLeftBackground != defaultValue) {
            this.binding.itcIconLeft.background = ContextCompat.getDrawable(context, iconLeftBackground)
        }
    }

    /**
     * Unlike the left icon background, this id is passed to ContextCompat.getDrawable without a 0
     * check.
     */
    private fun setItcBackgroundColor(@DrawableRes itcBackgroundColor: Int) {
        this.binding.iconTitleCell.background = ContextCompat.getDrawable(context, itcBackgroundColor)
    }

    /**
     * The right icon is hidden first so that a cell bound again without an icon does not keep the
     * previous one. It is shown again only for a non-null id.
     */
    private fun setRightIcon(icon: Int?) {
        setViewVisible(false, binding.itcIconRight)
        icon?.let { newIcon ->
            setViewVisible(true, binding.itcIconRight)
            setImageSrc(newIcon, binding.itcIconRight)
        }
    }

    /**
     * Both subtitle overloads only ever show the view. Hiding is left to setViewModel, which hides
     * the subtitle before calling them.
     */
    private fun setSubTitle(subTitle: Int?) {
        subTitle?.let { newSubTitle ->
            setViewVisible(true, binding.itcSubtitle)
            setTextRsc(newSubTitle, binding.itcSubtitle)
        }
    }

    private fun setSubTitle(subTitle: SimpleStringFormats?) {
        subTitle?.let { newSubTitle ->
            setViewVisible(true, binding.itcSubtitle)
            setTextInTextView(binding.itcSubtitle, newSubTitle)
        }
    }

    /**
     * A null view model changes nothing and leaves whatever an earlier bind set.
     */
    fun setViewModel(vm: IconTitleCellViewModel?) {
        vm?.let {
            // Updates the left icon's activated state on the main thread
            activateIconLeftDisposable?.let { old -> disposable.remove(old) }
            // The subscription is captured with also before add, so it can be removed on the next
            // bind. Values arrive on a new thread and are observed on the main thread before
            // isActivated is touched.
            disposable.add(
                it.activateIconLeft
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isActivated -> binding.itcIconLeft.isActivated = isActivated }
                    .also { sub -> activateIconLeftDisposable = sub }
            )
            setItcBackgroundColor(it.backgroundColor)
            setImageInImageView(binding.itcIconLeft, it.iconLeftWithFormats)
            setImageSrc(it.iconLeft, binding.itcIconLeft)
            setIdentifier(binding.itcIconLeft, it.iconLeftIdentifier)

            // Radio button icons are resized to 25dp
            if (it.isIconLeftRadioButton == true) {
                // The 25dp size is converted to pixels and truncated by toInt. For example,
                // density 2.0 gives 50px and density 1.5 gives 37.5, stored as 37.
                val params: ViewGroup.LayoutParams? = binding.itcIconLeft.getLayoutParams()
                params?.width =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, resources.displayMetrics).toInt()
                params?.height =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, resources.displayMetrics).toInt()
                binding.itcIconLeft.layoutParams = params
                binding.itcIconLeft.requestLayout()
            }

            setTextRsc(it.title, binding.itcTitle)

            setTextInTextView(binding.itcTitle, it.titleWithFormats)


            // A bold title uses H3SlateGrey, otherwise LabelCell. The optional title color is set
            // after the style, so it is the last color applied.
            setTextStyle(
                if (!it.isTitleBold) R.style.TextStyles_LabelCell else R.style.TextStyles_H3SlateGrey,
                binding.itcTitle
            )

            it.titleColorRes?.let { color ->
                setTextColor(ContextCompat.getColorStateList(context, color), binding.itcTitle)
            }

            // Hidden before the setSubTitle calls. The branch below then sets visibility again
            // from the model's fields.
            setViewVisible(false, binding.itcSubtitle)

            setSubTitle(it.description)
            setSubTitle(it.descriptionWithFormats)

            // With hasUrl the subtitle is shown in link style even when both descriptions are
            // null. Otherwise it is visible only if at least one description is non-null. For
            // example, both null with hasUrl false hides it.
            if (it.hasUrl) {
                setViewVisible(true, binding.itcSubtitle)
                setTextStyle(R.style.TextStyles_Link, binding.itcSubtitle)
            } else {
                setViewVisible(it.description != null || it.descriptionWithFormats != null, binding.itcSubtitle)
                setTextStyle(R.style.TextStyles_Description, binding.itcSubtitle)
            }

            // The description color follows the text style, as with the title, so the style is
            // applied first.
            it.descriptionColorRes?.let { color ->
                setTextColor(
                    ContextCompat.getColorStateList(context, color), binding.itcSubtitle
                )
            }

            setRightIcon(it.iconRight)
            setTintableImageTint(it.iconLeftTint, binding.itcIconLeft)
            setIconLeftBackground(it.iconLeftBackground)
            setTintableImageTint(it.iconRightTint, binding.itcIconRight)
            setViewVisible(it.isChevronVisible, binding.itcChevron)
            setTintableImageTint(it.chevronTint, binding.itcChevron)

            // setCellClickListener is called only when the view model has an action.
            it.onClickAction?.let { action ->
                setCellClickListener(action)
            }
        }
    }

}
