/*
 * Card view that shows a left icon, a title, an optional subtitle, a right icon that can swap with
 * a loading indicator, an optional background color and an optional click action, all taken from
 * an IconTitleCardViewModel. Every method reads the binding captured in initViews, so initViews
 * must have run before setLoading or setViewModel is called. setViewModel applies the model's
 * current values once. It also keeps listening to the model's title and subtitle subjects, so
 * later emissions update the card.
 */
package com.lorvivik.protect.components.card.icontitle

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.card.AbstractCardViewComponent
import com.lorvivik.protect.components.databinding.IconTitleCardBinding
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

open class IconTitleCard : AbstractCardViewComponent {

    lateinit var iconTitleCardBinding: IconTitleCardBinding

    override fun getLayout(): Int {
        return R.layout.icon_title_card
    }

    override fun getStyleable(): IntArray {
        return R.styleable.IconTitleCard
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun initViews(stylesAttributes: TypedArray) {
        // The cast throws if the bound layout has another binding type, so a subclass with its own
        // layout overrides this, as IconTitleCheckableCard does.
        iconTitleCardBinding = dataBinding as IconTitleCardBinding
    }

    /**
     * Exactly one of the right icon and the loading indicator is visible at a time; GONE rather
     * than INVISIBLE means the hidden one takes no space.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            iconTitleCardBinding.itcdIconRight.visibility = View.GONE
            iconTitleCardBinding.itcdLoading.visibility = View.VISIBLE
        } else {
            iconTitleCardBinding.itcdIconRight.visibility = View.VISIBLE
            iconTitleCardBinding.itcdLoading.visibility = View.GONE
        }
    }

    fun setViewModel(vm: IconTitleCardViewModel) {
        // Each subject is a BehaviorSubject, so subscribing replays its latest value. The title or
        // subtitle emitted in the model's constructor therefore arrives again here, posted to the
        // main thread after the synchronous setup below has run. Later emissions keep updating the
        // card until these subscriptions are disposed.
        disposable.add(
            vm.getTitleEvent()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setTextRsc(it, iconTitleCardBinding.itcdTitle)
                }
        )

        disposable.add(
            vm.getTitleWithFormatsEvent()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setTextInTextView(iconTitleCardBinding.itcdTitle, it)
                }
        )

        disposable.add(
            vm.getSubtitleEvent()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setSubTitle(it)
                }
        )

        disposable.add(
            vm.getSubtitleWithFormatsEvent()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setSubTitle(it)
                }
        )

        setItcdBackgroundColor(vm.getBackgroundColor())

        // Each model constructor fills either the plain resource fields or the WithFormats fields,
        // never both, so for any model one value of each pair used here is null.
        setImageInImageView(iconTitleCardBinding.itcdIconLeft, vm.getIconLeftWithFormats())
        // default types
        setImageSrc(vm.getIconLeft(), iconTitleCardBinding.itcdIconLeft)
        setTextRsc(vm.getTitle(), iconTitleCardBinding.itcdTitle)
        setTintableImageTint(vm.getIconLeftTint(), iconTitleCardBinding.itcdIconLeft)

        // filled from formats
        setTextInTextView(iconTitleCardBinding.itcdTitle, vm.getTitleWithFormats())
        // std styling options
        setTextStyle(
            if (vm.isTitleBold()) R.style.TextStyles_H3SlateGrey else R.style.TextStyles_LabelCell,
            iconTitleCardBinding.itcdTitle
        )
        // With a null color resource no color call is made; otherwise the color is set after the
        // bold or regular style above.
        vm.getTitleColorRes()?.let {
            setTextColor(
                ContextCompat.getColorStateList(context, it),
                iconTitleCardBinding.itcdTitle
            )
        }
        // The subtitle starts hidden; each setSubTitle overload shows it only for a non-null
        // argument, and the branch below then settles the final visibility.
        setViewVisible(false, iconTitleCardBinding.itcdSubtitle)
        setSubTitle(vm.getSubtitle())
        setSubTitle(vm.getSubtitleWithFormats())
        // With hasUrl the subtitle is shown even when both subtitle values are null, and it gets
        // the link style instead of the description style.
        if (vm.getHasUrl()) {
            setViewVisible(true, iconTitleCardBinding.itcdSubtitle)
            setTextStyle(
                R.style.TextStyles_Link,
                iconTitleCardBinding.itcdSubtitle
            )
        } else {
            setViewVisible(
                vm.getSubtitle() != null || vm.getSubtitleWithFormats() != null,
                iconTitleCardBinding.itcdSubtitle
            )
            setTextStyle(
                R.style.TextStyles_Description,
                iconTitleCardBinding.itcdSubtitle
            )
        }
        vm.getSubtitleColorRes()?.let {
            setTextColor(
                ContextCompat.getColorStateList(context, it),
                iconTitleCardBinding.itcdSubtitle
            )
        }

        // Without an action no click listener is set here.
        vm.getOnClickAction()?.let {
            setCardClickListener(it)
        }
    }

    /**
     * A null resource leaves the card's current background color unchanged.
     */
    private fun setItcdBackgroundColor(@ColorRes itcBackgroundColor: Int?) {
        itcBackgroundColor?.let { bgColor ->
            setCardBackgroundColor(
                ContextCompat.getColorStateList(context, bgColor)
            )
        }
    }

    /**
     * Open so IconTitleCheckableCard can point it at its own binding; the subtitle subscription
     * above calls it too, so an override also receives later subtitle emissions.
     */
    open fun setSubTitle(subtitle: Int?) {
        subtitle?.let {
            setViewVisible(true, iconTitleCardBinding.itcdSubtitle)
            setTextRsc(it, iconTitleCardBinding.itcdSubtitle)
        }
    }

    /**
     * A null value leaves both the subtitle's visibility and its text as they were.
     */
    private fun setSubTitle(subtitle: SimpleStringFormats?) {
        subtitle?.let {
            setViewVisible(true, iconTitleCardBinding.itcdSubtitle)
            setTextInTextView(iconTitleCardBinding.itcdSubtitle, it)
        }
    }
}
