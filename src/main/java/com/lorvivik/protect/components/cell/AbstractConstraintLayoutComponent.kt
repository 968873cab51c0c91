/*
 * Base ConstraintLayout for cells, where each constructor runs init, which inflates the subclass
 * layout through data binding, disables click handling and, when XML attributes exist, passes the
 * subclass styleable values to initViews. Subclasses supply getLayout, getStyleable and initViews,
 * and init calls them in that order. The open helpers write nullable values into child views. Most
 * of them skip null input, and the resource-id helpers also skip DEFAULT_INT, leaving the view
 * unchanged. Subscriptions collected in disposable are cleared each time the view leaves the
 * window.
 */
package com.lorvivik.protect.components.cell

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.setTextInTextView
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.helper.formatter.StringPrefixFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceListFormatter
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.components.helper.imagehelper.generateBadge
import com.lorvivik.protect.components.helper.imagehelper.loadImageUrl
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base component for cells.
 * Inflates [layout] and loads styleable attributes.
 */
abstract class AbstractConstraintLayoutComponent : ConstraintLayout {

    /**
     * DEFAULT_INT is 0, which Android never assigns as a resource id, so the id-based setters
     * treat it as "nothing to set" just like null.
     */
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Views built in code get no attributes, so init runs without them and initViews is never
     * called.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Used when inflating from XML, so the attributes reach initViews.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * attributeSetId only reaches the super constructor, because init reads styled attributes with
     * default style 0, and it does not affect what initViews receives.
     */
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        init(attrs)
    }

    /**
     * DataBinding object of our custom view. Is initialized via [layout].
     */
    lateinit var dataBinding: ViewDataBinding

    /**
     * Disposables used to close all disposables in [onDetachedFromWindow].
     */
    val disposable = CompositeDisposable()

    /**
     * Abstract to override to initialize layout.
     */
    abstract fun getLayout(): Int

    /**
     * Abstract to override to initialize viewStyles.
     */
    abstract fun getStyleable(): IntArray

    /**
     * Abstract to override. Used once [dataBinding] is initialized.
     * Used to bind viewModel values to views.
     */
    abstract fun initViews(stylesAttributes: TypedArray)

    /**
     * Called by views after super View constructor.
     * Initialize our dataBinding and pass styled attributes to [initViews].
     */
    fun init(attrs: AttributeSet? = null) {
        // Inflation attaches the layout root as a child of this view and must finish before
        // initViews, which relies on dataBinding. This runs inside the base constructor, before
        // subclass property initializers, so initViews must not depend on them.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getLayout(),
            this,
            true
        )
        // Flushes pending bindings so views hold their bound values before attributes are applied.
        dataBinding.executePendingBindings()
        // Cells start non-clickable, and setOnClickListener and setOnLongClickListener turn
        // clickability back on only when a cell listener is attached.
        this.isClickable = false
        this.isLongClickable = false
        // Only the attributes listed by getStyleable are resolved, with no default style attribute
        // or style resource.
        attrs?.let {
            // Load attributes
            val stylesAttributes = context.obtainStyledAttributes(it, getStyleable(), 0, 0)
            initViews(stylesAttributes)
            // Recycled right after initViews returns, so subclasses must read values there and
            // must not keep the TypedArray.
            stylesAttributes.recycle()
        }
    }

    /**
     * When View is detached from window.
     * Dispose all data from [disposable].
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing disposes the current subscriptions but keeps the CompositeDisposable usable,
        // so subscriptions added after the view is attached again stay active.
        disposable.clear()
    }

    /**
     * Set icon src into given [button].
     */
    open fun setButtonImageSrc(imgSrc: Int?, button: ImageButton?) {
        // A null or 0 id leaves the button's current image in place.
        imgSrc?.takeIf { it != DEFAULT_INT }
            ?.let { imgSrcValue ->
                button?.setImageResource(imgSrcValue)
            }
    }

    /**
     * Set text src into given [button].
     */
    open fun setButtonTextSrc(textSrc: Int?, button: AppCompatButton?) {
        // A non-zero id is resolved with getString, which throws if it is not a string resource.
        textSrc?.takeIf { it != DEFAULT_INT }
            ?.let { textSrcValue ->
                button?.text = context.getString(textSrcValue)
            }
    }

    /**
     * Set listener to click on this component.
     */
    open fun setCellClickListener(action: () -> Unit) {
        // Replaces any earlier click listener on the cell and makes it clickable.
        this.setOnClickListener { action() }
    }

    /**
     * Set listener to long click on this component.
     */
    open fun setCellLongClickListener(action: () -> Unit) {
        // The long-click listener replaces any earlier one.
        this.setOnLongClickListener {
            action()
            // Returning true consumes the long press, so it is not treated as unhandled.
            true
        }
    }

    /**
     * Writes the same identifier string to tag and contentDescription, which accessibility
     * services also read. A null identifier, or a null id from getIdString, leaves both unchanged.
     */
    open fun setIdentifier(view: View, componentIdentifier: LorvivikViewTestIdentifier?) {
        componentIdentifier?.let { identifier ->
            val id = identifier.getIdString(view.context)
            id?.let { idString ->
                view.tag = idString
                view.contentDescription = idString
            }
        }
    }

    /**
     * Set [icon] into [imageView].
     */
    open fun setImageInImageView(imageView: ImageView, icon: IconFormats?) {
        // Null icon does nothing.
        icon?.let {
            // For ImageUrl, a badge built from the placeholder name and colors goes to
            // loadImageUrl. StringPlaceholder sets that badge directly. Bitmaps are set as-is.
            when(icon) {
                is IconFormats.DrawableSimple -> {
                    setImageSrc(icon.drawable, imageView)
                }

                is IconFormats.ImageUrl -> {
                    imageView.loadImageUrl(
                        icon.url,
                        imageView.context.generateBadge(
                            icon.namePlaceHolder,
                            icon.backgroundColor,
                            icon.textColor
                        )
                    )
                }

                is IconFormats.StringPlaceholder -> {
                    setImageSrc(
                        imageView.context.generateBadge(
                            icon.namePlaceHolder,
                            icon.backgroundColor,
                            icon.textColor
                        ),
                        imageView
                    )
                }
                is IconFormats.ImageBitmap -> imageView.setImageBitmap(icon.imageBitmap)
            }
        }
    }

    /**
     * Set [drawableRsc] into [imageView] if it is a resource Id.
     */
    open fun setImageSrc(@DrawableRes drawableRsc: Int?, imageView: ImageView?) {
        // Resolves the drawable with this component's context, so its theme applies. A null or 0
        // id, or a null view, changes nothing.
        drawableRsc?.takeIf { it != DEFAULT_INT }
            ?.let { drawableRscValue ->
                imageView?.let {
                    it.setImageDrawable(ContextCompat.getDrawable(context, drawableRscValue))
                }
            }
    }

    /**
     * Set [drawableRsc] into [imageView].
     */
    open fun setImageSrc(drawableRsc: Drawable?, imageView: ImageView?) {
        // A null drawable leaves the current image instead of clearing it.
        drawableRsc?.let { drawableRscValue ->
            imageView?.setImageDrawable(drawableRscValue)
        }
    }

    /**
     * Set [colorState] into [textView].
     */
    open fun setTextColor(colorState: ColorStateList?, textView: TextView?) {
        // A null color state list keeps the current text color.
        colorState?.let { colorStateValue ->
            textView?.setTextColor(colorStateValue)
        }
    }

    /**
     * Set [tint] into [switch].
     */
    open fun setSwitchTint(@ColorRes tint: Int?, switch: SwitchCompat?) {
        // Sets backgroundTintList, so it tints the switch background rather than its thumb or
        // track.
        tint?.let { tintValue ->
            switch?.let { it.backgroundTintList = ContextCompat.getColorStateList(context, tintValue) }
        }
    }

    /**
     * Resolves the id to one color through ContextCompat.getColor, skipping null and 0.
     */
    open fun setTextColor(colorRsc: Int?, textView: TextView?) {
        colorRsc?.takeIf { it != DEFAULT_INT }
            ?.let { colorRscValue ->
                textView?.setTextColor(ContextCompat.getColor(context, colorRscValue))
            }
    }

    /**
     * Both variants go to setTextRsc, and the overload is chosen by the static type of each
     * variant's string.
     */
    open fun setTextInTextView(textView: TextView, stringFormat: SimpleStringFormats?) {
        stringFormat?.let {
            when (it) {
                is SimpleStringFormats.StringSimple -> {
                    setTextRsc(it.string, textView)
                }
                is SimpleStringFormats.StringRes -> {
                    setTextRsc(it.string, textView)
                }
            }
        }
    }

    /**
     * The when is an exhaustive expression, so every variant yields text and a new variant breaks
     * compilation. StringRes is resolved with this component's context, while the other variants
     * use the TextView's context. The formatter variants build a new formatter on each call.
     */
    open fun setTextInTextView(textView: TextView, stringFormat: FormatStringFormats?) {
        stringFormat?.let {
            textView.text = when (it) {
                is FormatStringFormats.StringSimple -> it.string
                is FormatStringFormats.StringRes -> context.getString(it.string)
                is FormatStringFormats.StringResArgument -> it.getFormattedString(textView.context)
                is FormatStringFormats.StringSimpleArgument -> it.getFormattedString(textView.context)
                is FormatStringFormats.StringConcat -> it.getFormattedString(textView.context)
                is FormatStringFormats.StringReplace ->
                    StringReplaceFormatter(it.string, it.keyToReplace, it.stringToPlace).getText(textView)
                is FormatStringFormats.PrefixString ->
                    StringPrefixFormatter(it.string, it.prefix, it.separator).getText(textView)
                is FormatStringFormats.SplitString ->
                    StringSplitFormatter(it.string, it.keyToSplit, it.index).getText(textView)
                is FormatStringFormats.StringReplaceListFormatter ->
                    StringReplaceListFormatter(it.resource, it.keys).getText(textView)
            }
        }
    }

    /**
     * The receiver is the label, so this calls the imported LabelStringFormats extension, not this
     * class's TextView extension, and cannot recurse.
     */
    open fun setTextInTextView(textView: TextView, string: LabelStringFormats?) {
        string?.let {
            it.setTextInTextView(textView)
        }
    }

    /** The same as the members above, called on the TextView. */
    @JvmName("setTextInTextViewSimpleStringFormats") fun TextView.setTextInTextView(string: SimpleStringFormats?) = setTextInTextView(this, string)
    @JvmName("setTextInTextViewFormatStringFormats") fun TextView.setTextInTextView(string: FormatStringFormats?) = setTextInTextView(this, string)
    /**
     * Shares the extension name with the members, so only the parameter type decides which one is
     * called.
     */
    @JvmName("setTextInTextViewLabelStringFormats") fun TextView.setTextInTextView(string: LabelStringFormats?) = setTextInTextView(this, string)

    /**
     * Set [textRsc] into [textView].
     */
    open fun setTextRsc(textRsc: String?, textView: TextView?) {
        // Null text or a null view leaves the text unchanged.
        textRsc?.let { textRscValue ->
            textView?.run {
                text = textRscValue
            }
        }
    }

    /**
     * Set [textRsc] into [textView].
     */
    open fun setTextRsc(textRsc: SpannableStringBuilder?, textView: TextView?) {
        // Assigns the builder itself, so its spans are kept.
        textRsc?.let { textRscValue ->
            textView?.run {
                text = textRscValue
            }
        }
    }

    /**
     * Set [textRsc] into [textView].
     */
    open fun setTextRsc(textRsc: Int?, textView: TextView?) {
        // A null or 0 id is skipped, and any other id must name a string resource.
        textRsc?.takeIf { it != DEFAULT_INT }
            ?.let { textRscValue ->
                textView?.text = context.getString(textRscValue)
            }
    }

    /**
     * Set textStyle into [textView].
     */
    open fun setTextStyle(@StyleRes textStyle: Int?, textView: TextView?) {
        // The single-argument setTextAppearance needs API level 23, and it can reset the text
        // color, so call it before setTextColor.
        textStyle?.takeIf { it != DEFAULT_INT }
            ?.let { textStyleValue ->
                textView?.run {
                    setTextAppearance(textStyleValue)
                }
            }
    }

    /**
     * Set [view] tag with [tag].
     */
    open fun setViewTag(tag: Int, view: View?) {
        // tag must be a string resource id, and the lookup uses the view's own resources. It
        // overwrites any tag written by setIdentifier.
        view?.run {
            setTag(context.resources.getString(tag))
        }
    }

    /**
     * Set [tintableImageView] tint with Resource Id [tint].
     */
    open fun setTintableImageTint(@ColorRes tint: Int?, tintableImageView: TintableImageView?) {
        // Unlike most setters here, null clears an existing color filter, so calling with null
        // removes a previous tint.
        tint?.let { tintRsc ->
            setTintableImageTint(ContextCompat.getColorStateList(context, tintRsc), tintableImageView)
        } ?: run {
            tintableImageView?.clearColorFilter()
        }
    }

    /**
     * Set [tint] into [tintableImageView].
     */
    open fun setTintableImageTint(tint: ColorStateList?, tintableImageView: TintableImageView?) {
        // A null ColorStateList leaves the filter untouched, so only the resource-id overload can
        // clear it.
        tint?.let { tintValue ->
            tintableImageView?.setColorFilter(tintValue)
        }
    }

    /**
     * Set [view] visibility from a nullable [visible] value.
     */
    open fun setViewVisible(visible: Boolean?, view: View?, isGoneWhenInvisible: Boolean = true) {
        // Only true shows the view, and null counts as hidden: null with the default gives GONE,
        // while false with isGoneWhenInvisible false gives INVISIBLE.
        view?.run {
            this.visibility = when {
                (visible == true) -> View.VISIBLE
                (isGoneWhenInvisible) -> View.GONE
                else -> View.INVISIBLE
            }
        }
    }

}
