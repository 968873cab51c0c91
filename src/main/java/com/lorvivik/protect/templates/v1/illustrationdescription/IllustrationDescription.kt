/*
 * A layout view for an illustration with a title, an image, a body text, a bold text and up to two
 * buttons. initViews binds the inflated layout and feeds six resource ids from the styled
 * attributes into the matching setters, which callers may also use later to change the content.
 * Resource-id setters skip null and 0, while String setters skip only null. The title, bold text
 * and secondary button become visible only when given content. The image, body text and primary
 * button change without any change to visibility.
 */
package com.lorvivik.protect.templates.v1.illustrationdescription

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.IllustrationDescriptionBinding

@Suppress("SameParameterValue")
class IllustrationDescription : AbstractConstraintLayoutTemplate{
    companion object {
        /**
         * Default for getResourceId on missing attributes; 0 is never a valid resource id, so it
         * marks a field as unset.
         */
        const val NO_RESOURCE = 0
    }

    /**
     * Set in initViews; every setter reads it, so none may run before that.
     */
    lateinit var illustrationDescriptionBinding: IllustrationDescriptionBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)


    override fun getLayout(): Int = R.layout.illustration_description


    override fun getStyleable(): IntArray = R.styleable.IllustrationDescription

    override fun initViews(stylesAttributes: TypedArray) {
        // The cast throws ClassCastException if the inherited dataBinding is of another type.
        illustrationDescriptionBinding = dataBinding as IllustrationDescriptionBinding

        val titleId = stylesAttributes.getResourceId(R.styleable.IllustrationDescription_idTitleSrc, NO_RESOURCE)
        setTitle(titleId)

        val imageSrc = stylesAttributes.getResourceId(R.styleable.IllustrationDescription_idImageSrc, NO_RESOURCE)
        setImageSrc(imageSrc)

        val textSrc = stylesAttributes.getResourceId(R.styleable.IllustrationDescription_idTextSrc, NO_RESOURCE)
        setText(textSrc)

        val textBoldSrc = stylesAttributes.getResourceId(R.styleable.IllustrationDescription_idTextBoldSrc, NO_RESOURCE)
        setTextBold(textBoldSrc)

        val textPrimaryBtnSrc = stylesAttributes.getResourceId(R.styleable.IllustrationDescription_idBtnPrimaryTextSrc, NO_RESOURCE)
        setTextBtnPrimary(textPrimaryBtnSrc)

        // An unset secondary text leaves the secondary button at its layout visibility.
        val textSecondaryBtnSrc = stylesAttributes.getResourceId(R.styleable.IllustrationDescription_idBtnSecondaryTextSrc, NO_RESOURCE)
        setTextBtnSecondary(textSecondaryBtnSrc)

    }


    /**
     * A drawable id is loaded with ContextCompat and shown; 0 keeps whatever image the layout
     * declares.
     */
    fun setImageSrc(@DrawableRes imageRsc: Int?) {
        imageRsc?.takeIf { it != NO_RESOURCE }?.let {
            illustrationDescriptionBinding.illustrationDescriptionImg.setImageDrawable(ContextCompat.getDrawable(context, it))
        }

    }

    /**
     * Replaces any earlier click listener on the primary button.
     */
    fun setBtnPrimaryListener(action: () -> Unit) {
        illustrationDescriptionBinding.illustrationDescriptionBtnPrimary.setOnClickListener { action() }
    }

    fun setBtnSecondaryListener(action: () -> Unit) {
        illustrationDescriptionBinding.illustrationDescriptionBtnSecondary.setOnClickListener { action() }
    }

    fun setText(@StringRes textSrc: Int?) {
        textSrc?.takeIf { it != NO_RESOURCE }?.let {
            illustrationDescriptionBinding.illustrationDescriptionText.text = context.applicationContext.getString(it)
        }
    }

    /**
     * Unlike the title and bold setters, this does not change visibility.
     */
    fun setText(textSrc: String?) {
        textSrc?.let {
            illustrationDescriptionBinding.illustrationDescriptionText.text = textSrc
        }

    }

    fun setTextBtnPrimary(@StringRes textSrc: Int?) {
        textSrc?.takeIf { it != NO_RESOURCE }?.let {
            illustrationDescriptionBinding.illustrationDescriptionBtnPrimary.text = context.applicationContext.getString(it)
        }
    }

    fun setTextBtnPrimary(textSrc: String?) {
        textSrc?.let {
            illustrationDescriptionBinding.illustrationDescriptionBtnPrimary.text = textSrc
        }
    }

    /**
     * Sets visibility to VISIBLE before the text, so a hidden secondary button appears once it
     * gets a label.
     */
    fun setTextBtnSecondary(@StringRes textSrc: Int?) {
        textSrc?.takeIf { it != NO_RESOURCE }?.let {
            illustrationDescriptionBinding.illustrationDescriptionBtnSecondary.visibility = View.VISIBLE
            illustrationDescriptionBinding.illustrationDescriptionBtnSecondary.text = context.applicationContext.getString(it)
        }
    }

    fun setTextBold(@StringRes textSrc: Int?) {
        textSrc?.takeIf { it != NO_RESOURCE }?.let {
            illustrationDescriptionBinding.illustrationDescriptionTextBold.visibility = View.VISIBLE
            illustrationDescriptionBinding.illustrationDescriptionTextBold.text = context.applicationContext.getString(it)
        }
    }

    /**
     * An empty string is not null, so it still reveals the bold text view, which then shows
     * nothing.
     */
    fun setTextBold(textSrc: String?) {
        textSrc?.let {
            illustrationDescriptionBinding.illustrationDescriptionTextBold.visibility = View.VISIBLE
            illustrationDescriptionBinding.illustrationDescriptionTextBold.text = textSrc
        }
    }

    fun setTitle(@StringRes textSrc: Int?) {
        textSrc?.takeIf { it != NO_RESOURCE }?.let {
            illustrationDescriptionBinding.illustrationDescriptionTitle.visibility = View.VISIBLE
            illustrationDescriptionBinding.illustrationDescriptionTitle.text = context.applicationContext.getString(it)
        }
    }

    /**
     * Same as the resource form, except that the string is used as given.
     */
    fun setTitle(textSrc: String?) {
        textSrc?.let {
            illustrationDescriptionBinding.illustrationDescriptionTitle.visibility = View.VISIBLE
            illustrationDescriptionBinding.illustrationDescriptionTitle.text = textSrc
        }
    }
}
