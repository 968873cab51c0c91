/*
 * Base CardView for custom components: it inflates a subclass-chosen data-binding layout into
 * itself. When the card is created from XML, it also gives the subclass a TypedArray of its
 * styleable attributes so it can configure the child views. Every constructor calls init, which
 * inflates the layout, runs pending bindings and turns off clickability; only when attributes
 * exist does it call initViews and then recycle the array. Most of the open setter helpers do
 * nothing when the value or the view is missing. The formatter setters turn format objects into
 * text and report formatting failures to AnalyticsProvider.
 */
package com.lorvivik.protect.components.card

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.FormatterException
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.helper.formatter.StringBoldFormatter
import com.lorvivik.protect.components.helper.formatter.StringPhoneNumberFormatter
import com.lorvivik.protect.components.helper.formatter.StringPrefixFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceListFormatter
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.components.helper.imagehelper.generateBadge
import com.lorvivik.protect.components.helper.imagehelper.loadImageUrl
import com.lorvivik.protect.components.hub.AnalyticsProvider

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Abstract class to define specific behaviour for Custom view components
 */
abstract class AbstractCardViewComponent : CardView {
    /**
     * This styleable array is read by init through obtainStyledAttributes, and only when the view
     * is built with a non-null AttributeSet.
     */
    abstract fun getStyleable(): IntArray

    /**
     * Every constructor assigns this through init, so it is ready once construction ends. Reading
     * it inside getLayout throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: ViewDataBinding
    private val disposables = CompositeDisposable()

    /**
     * This is the code-only constructor: init gets no attributes, so initViews never runs and the
     * subclass gets no styled setup.
     */
    constructor(
        context: Context
    ) : super(context) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init(attrs)
    }

    /**
     * attributeSetId goes to the CardView constructor as defStyleAttr. init still reads the
     * component's own styleable with DEFAULT_FLAGS.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        attributeSetId: Int
    ) : super(context, attrs, attributeSetId) {
        init(attrs)
    }

    abstract fun getLayout(): Int

    /**
     * init runs inside the superclass constructor, so getLayout, getStyleable and initViews run
     * before the subclass's own property initializers. Overrides must not depend on those fields.
     */
    fun init(attrs: AttributeSet? = null) {
        // Because attachToRoot is true, the inflated layout is added as a child of this card.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(), this, true)
        // Bindings are applied now so the child views hold their bound state before initViews
        // configures them.
        dataBinding.executePendingBindings()
        // Cards start out non-clickable; setCardClickListener is what makes one respond to taps.
        isClickable = false

        attrs?.let {
            val styles: TypedArray = context.obtainStyledAttributes(it, getStyleable(), DEFAULT_FLAGS, 0)
            initViews(styles)
            // The array is recycled right after initViews. Implementations must read every value
            // during that call and must not keep the array.
            styles.recycle()
        }
    }

    abstract fun initViews(stylesAttributes: TypedArray)

    /**
     * After detach this composite is cleared, so subscriptions added after the view is attached
     * again stay active.
     */
    val disposable: CompositeDisposable
        get() = disposables

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    /**
     * A null or 0 image id, or a null button, is ignored and the current image stays.
     */
    open fun setButtonImageSrc(imgSrc: Int?, button: ImageButton?) {
        if (imgSrc != null && imgSrc != 0 && button != null) {
            button.setImageResource(imgSrc)
        }
    }

    open fun setButtonTextSrc(
        textSrc: Int?,
        button: AppCompatButton?
    ) {
        if (textSrc != null && textSrc != 0 && button != null) {
            button.text = context.getString(textSrc)
        }
    }

    open fun setCardClickListener(action: () -> Unit) {
        val outValue = TypedValue()
        // With resolveRefs set to true, the theme attribute is followed to its final resource id,
        // which becomes the foreground drawable.
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            outValue,
            true
        )
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)
        // Setting a listener makes the view clickable again after init turned that off. Each call
        // replaces the previous foreground and listener.
        setOnClickListener { action() }
    }

    open fun setImageInImageView(
        imageView: ImageView,
        iconFormats: IconFormats?
    ) {
        // A null format leaves the image unchanged. The ImageUrl case passes a generated badge as
        // the placeholder, while StringPlaceholder shows that badge as the final image through the
        // Drawable overload of setImageSrc.
        if (iconFormats != null) {
            when (iconFormats) {
                is IconFormats.DrawableSimple -> setImageSrc(iconFormats.drawable, imageView)
                is IconFormats.ImageUrl -> imageView.loadImageUrl(
                    iconFormats.url,
                    placeholder = imageView.context.generateBadge(
                        name = iconFormats.namePlaceHolder,
                        backgroundColor = iconFormats.backgroundColor,
                        textColor = iconFormats.textColor
                    )
                )
                is IconFormats.StringPlaceholder -> setImageSrc(
                    drawable = imageView.context.generateBadge(
                        name = iconFormats.namePlaceHolder,
                        backgroundColor = iconFormats.backgroundColor,
                        textColor = iconFormats.textColor
                    ), imageView = imageView
                )
                is IconFormats.ImageBitmap -> imageView.setImageBitmap(iconFormats.imageBitmap)
            }

        }
    }

    /**
     * Only non-null, non-zero ids are looked up, so 0 means no image.
     */
    open fun setImageSrc(@DrawableRes imageRsc: Int?, imageView: ImageView?) {
        if (imageRsc != null && imageRsc != 0 && imageView != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, imageRsc))
        }
    }

    open fun setImageSrc(
        drawable: Drawable?,
        imageView: ImageView?
    ) {
        if (drawable != null && imageView != null) {
            imageView.setImageDrawable(drawable)
        }
    }

    /**
     * Unlike the image and text id setters, this one does not filter out 0; the id goes straight
     * to ContextCompat.getColorStateList.
     */
    open fun setSwitchTint(
        @ColorRes tint: Int?,
        compat: SwitchCompat?
    ) {
        if (tint != null && compat != null) {
            compat.backgroundTintList = ContextCompat.getColorStateList(context, tint)
        }
    }

    open fun setTextColor(
        colorState: ColorStateList?,
        textView: TextView?
    ) {
        if (colorState != null && textView != null) {
            textView.setTextColor(colorState)
        }
    }

    /**
     * colorRsc is resolved with ContextCompat.getColor. As with setSwitchTint, 0 is not screened
     * out.
     */
    open fun setTextColor(colorRsc: Int?, textView: TextView?) {
        if (colorRsc != null && textView != null) {
            textView.setTextColor(ContextCompat.getColor(context, colorRsc))
        }
    }

    /**
     * Both branches call setTextRsc, and the static type of each case's string property picks the
     * overload. A null format leaves the text as it is.
     */
    open fun setTextInTextView(
        textView: TextView,
        stringFormat: SimpleStringFormats?
    ) {
        if (stringFormat != null) {
            when (stringFormat) {
                is SimpleStringFormats.StringSimple ->
                    setTextRsc(stringFormat.string, textView)
                is SimpleStringFormats.StringRes ->
                    setTextRsc(stringFormat.string, textView)
            }
        }
    }

    open fun setTextInTextView(
        textView: TextView,
        stringFormat: LabelStringFormats?
    ) {
        if (stringFormat != null) {
            // Each branch only builds the text, and the text is assigned once at the end. A branch
            // that falls back after an error therefore still sets the text.
            val textString = when (stringFormat) {
                is LabelStringFormats.StringSimple ->
                    stringFormat.string
                is LabelStringFormats.StringRes ->
                    context.getString(stringFormat.string)
                is LabelStringFormats.BoldString -> try {
                    StringBoldFormatter(
                        stringFormat.string,
                        stringFormat.boldStringPart
                    ).getText(textView)
                } catch (exception: FormatterException) {
                    // The failure is reported, and the exception's own formatterSpannable is shown
                    // instead, so the view still gets text.
                    AnalyticsProvider.formatterError(exception)
                    exception.formatterSpannable
                }
                is LabelStringFormats.StringPhoneNumber -> try {
                    StringPhoneNumberFormatter(stringFormat.phoneNumber).getText(textView)
                } catch (exception: FormatterException) {
                    AnalyticsProvider.formatterError(exception)
                    exception.formatterSpannable
                }
                is LabelStringFormats.StringReplace -> {
                    StringReplaceFormatter(
                        resource = stringFormat.string,
                        keyToReplace = stringFormat.keyToReplace,
                        stringToPlace = stringFormat.stringToPlace
                    ).getText(textView)
                }
                is LabelStringFormats.StringSimpleArgument -> {
                    stringFormat.getFormattedString(textView.context)
                }

            }
            textView.text = textString
        }
    }

    /**
     * This follows the same flow as the label variant, but no case here catches anything. Any
     * exception from a formatter or getFormattedString reaches the caller.
     */
    open fun setTextInTextView(
        textView: TextView,
        stringFormat: FormatStringFormats?
    ) {
        if (stringFormat != null) {
            val text = when (stringFormat) {
                is FormatStringFormats.StringSimple -> stringFormat.string
                is FormatStringFormats.StringRes -> context.getString(stringFormat.string)
                is FormatStringFormats.StringResArgument -> stringFormat.getFormattedString(textView.context)
                is FormatStringFormats.StringSimpleArgument -> stringFormat.getFormattedString(textView.context)
                is FormatStringFormats.StringConcat -> stringFormat.getFormattedString(textView.context)
                is FormatStringFormats.StringReplace -> StringReplaceFormatter(
                    resource = stringFormat.string,
                    keyToReplace = stringFormat.keyToReplace,
                    stringToPlace = stringFormat.stringToPlace
                ).getText(textView)
                is FormatStringFormats.PrefixString -> StringPrefixFormatter(
                    resource = stringFormat.string,
                    prefix = stringFormat.prefix,
                    separator = stringFormat.separator
                ).getText(textView)
                is FormatStringFormats.SplitString -> StringSplitFormatter(
                    resource = stringFormat.string,
                    keyToSplit = stringFormat.keyToSplit,
                    index = stringFormat.index
                ).getText(textView)
                is FormatStringFormats.StringReplaceListFormatter -> StringReplaceListFormatter(
                    resource = stringFormat.resource,
                    keys = stringFormat.keys
                ).getText(textView)
            }
            textView.text = text

        }
    }

    open fun setTextRsc(textRsc: String?, textView: TextView?) {
        if (textRsc != null && textView != null) {
            textView.text = textRsc
        }
    }

    /**
     * 0 is treated as no string, the same way setImageSrc treats it.
     */
    open fun setTextRsc(textRsc: Int?, textView: TextView?) {
        if (textRsc != null && textRsc != 0 && textView != null) {
            textView.text = context.getString(textRsc)
        }
    }

    open fun setTextRsc(
        spannableStringBuilder: SpannableStringBuilder?,
        textView: TextView?
    ) {
        if (spannableStringBuilder != null && textView != null) {
            textView.text = spannableStringBuilder
        }
    }

    open fun setTextStyle(
        @StyleRes textStyle: Int?,
        textView: TextView?
    ) {
        // Null or 0 styles are skipped. setTextAppearance(Int) is the single-argument TextView
        // method from API 23.
        if (textStyle != null && textStyle != 0 && textView != null) {
            textView.setTextAppearance(textStyle)
        }
    }

    open fun setTintableImageTint(
        @ColorRes tint: Int?,
        tintableImageView: TintableImageView?
    ) {
        // A null tint clears any existing color filter, for example removing an earlier tint. A
        // non-null id is resolved and passed to the ColorStateList overload.
        if (tint != null) {
            setTintableImageTint(
                ContextCompat.getColorStateList(context, tint),
                tintableImageView
            )
        } else tintableImageView?.clearColorFilter()
    }

    open fun setTintableImageTint(
        tint: ColorStateList?,
        tintableImageView: TintableImageView?
    ) {
        // This overload needs both values, so here a null tint does nothing, unlike in the
        // resource-id overload.
        if (tint != null && tintableImageView != null) {
            tintableImageView.setColorFilter(tint)
        }
    }

    /**
     * tag is a string resource id, and the resolved string, not the id, is stored as the tag. An
     * unknown id makes getString throw Resources.NotFoundException.
     */
    open fun setViewTag(tag: Int, view: View?) {
        view?.let {
            it.tag = it.context.resources.getString(tag)
        }
    }

    open fun setViewVisible(
        visible: Boolean?,
        view: View?,
        goneWhenInvisible: Boolean = true
    ) {
        if (view != null) {
            // Only true shows the view. Null with the default flag gives GONE, while false with
            // goneWhenInvisible false gives INVISIBLE.
            view.visibility = if (visible == true) VISIBLE else {
                if (goneWhenInvisible) GONE else View.INVISIBLE
            }
        }
    }

    companion object {
        /**
         * Default value passed as defStyleAttr when reading the styleable attributes.
         */
        const val DEFAULT_FLAGS = 0
    }
}
