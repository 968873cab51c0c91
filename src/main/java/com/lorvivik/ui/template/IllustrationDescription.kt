package com.lorvivik.ui.template

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import buzz.android.myfox.com.reusablecomponent.R

class IllustrationDescription : ConstraintLayout {
    private val styleable : IntArray
        get() = R.styleable.IllustrationDescription

    val layout : Int
        get() = R.layout.illustration_description

    /**
     * Used when instantiated programmatically
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Used by inflater if there are no style attributes
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * Used by inflater if there are style attributes
     */
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    ) {
        init(attrs)
    }

    /**
     * Common initialization: inflates the layout and applies the styled attributes.
     */
    fun init(attrs: AttributeSet? = null) {
        // Attaches the inflated children directly to this layout, so every setter below finds them
        // with findViewById. Until this runs, those lookups return null, so the nullable setters
        // do nothing.
        LayoutInflater.from(context).inflate(layout, this, true)

        if (attrs != null) {
            // Passing 0 for both defaults means no default style attribute or default style
            // resource is applied.
            val a: TypedArray = context.obtainStyledAttributes(
                attrs,
                styleable,
                0, 0
            )
            // getResourceId returns 0 for an attribute missing from the XML tag, and every Int
            // setter treats 0 as "leave the view unchanged".
            setTitle(a.getResourceId(R.styleable.IllustrationDescription_idTitleSrc,0))
            setImageSrc(a.getResourceId(R.styleable.IllustrationDescription_idImageSrc,0))
            setText(a.getResourceId(R.styleable.IllustrationDescription_idTextSrc,0))
            setTextBold(a.getResourceId(R.styleable.IllustrationDescription_idTextBoldSrc,0))
            setTextBtnPrimary(a.getResourceId(R.styleable.IllustrationDescription_idBtnPrimaryTextSrc,0))
            setTextBtnSecondary(a.getResourceId(R.styleable.IllustrationDescription_idBtnSecondaryTextSrc,0))

            // Must come after all reads, because the TypedArray cannot be read once it is
            // recycled.
            a.recycle()
        }
    }

    /**
     * Set the action to perform when the primary button is clicked
     *
     * @param action The click listener
     */
    fun setBtnPrimaryListener(action: () -> Unit) {
        // Each call replaces the previous listener.
        findViewById<AppCompatButton?>(R.id.illustrationDescriptionBtnPrimary)
            ?.setOnClickListener { action.invoke() }
    }

    /**
     * Set the action to perform when the secondary (optional) button is clicked
     *
     * @param action The click listener
     */
    fun setBtnSecondaryListener(action: () -> Unit) {
        findViewById<AppCompatButton?>(R.id.illustrationDescriptionBtnSecondary)
            ?.setOnClickListener { action.invoke() }
    }

    /**
     * Set the page illustration ID
     * @param imageRsc Illustration resource Id
     */
    fun setImageSrc(imageRsc: Int?) {
        // 0 is the "no resource" value, so it is skipped the same way as null.
        if (imageRsc != null && imageRsc != 0) {
            findViewById<ImageView?>(R.id.illustrationDescriptionImg)
                ?.setImageDrawable(context.applicationContext.getDrawable(imageRsc))
        }
    }

    /**
     * Set the text to display
     * @param textSrc Text resource Id to display
     */
    fun setText(textSrc: Int?) {
        if (textSrc != null && textSrc != 0) {
            findViewById<TextView?>(R.id.illustrationDescriptionText)
                ?.text = context.applicationContext.getString(textSrc)
        }
    }

    /**
     * Set the bold text to display. Will show optional text view
     * @param textSrc Text resource Id to display
     */
    fun setTextBold(textSrc: Int?) {
        if (textSrc != null && textSrc != 0) {
            // Visibility is only ever switched on. Once the title, bold text or secondary button
            // is shown, no setter here hides it again.
            findViewById<TextView>(R.id.illustrationDescriptionTextBold).isVisible = true
            findViewById<TextView?>(R.id.illustrationDescriptionTextBold)
                ?.text = context.applicationContext.getString(textSrc)
        }
    }

    /**
     * Set the primary button text
     * @param textSrc Text resource Id to display
     */
    fun setTextBtnPrimary(textSrc: Int?) {
        if (textSrc != null && textSrc != 0) {
            findViewById<AppCompatButton?>(R.id.illustrationDescriptionBtnPrimary)
                ?.text = context.applicationContext.getString(textSrc)
        }
    }

    /**
     * Set the secondary button text. Will show optional button
     * @param textSrc Text resource Id to display
     */
    fun setTextBtnSecondary(textSrc: Int?) {
        if (textSrc != null && textSrc != 0) {
            findViewById<AppCompatButton>(R.id.illustrationDescriptionBtnSecondary).isVisible = true
            findViewById<AppCompatButton?>(R.id.illustrationDescriptionBtnSecondary)
                ?.text = context.applicationContext.getString(textSrc)
        }
    }

    /**
     * Set the title text. Will show optional title text view
     * @param textSrc Text resource Id to display
     */
    fun setTitle(textSrc: Int?) {
        if (textSrc != null && textSrc != 0) {
            findViewById<TextView>(R.id.illustrationDescriptionTitle).isVisible = true
            findViewById<TextView?>(R.id.illustrationDescriptionTitle)
                ?.text = context.applicationContext.getString(textSrc)
        }
    }

    /**
     * Set the page text
     * @param textSrc Text to display
     */
    fun setText(textSrc: String?) {
        // Because there are Int? and String? overloads, a bare null argument is ambiguous in
        // Kotlin, so callers must give it a type.
        if (textSrc != null) {
            findViewById<TextView?>(R.id.illustrationDescriptionText)
                ?.text = textSrc
        }
    }

    /**
     * Set the primary button text
     * @param textSrc Text to display
     */
    fun setTextBtnPrimary(textSrc: String?) {
        if (textSrc != null) {
            findViewById<AppCompatButton?>(R.id.illustrationDescriptionBtnPrimary)
                ?.text = textSrc
        }
    }

    /**
     * Set the page bold text. Will show optional text view
     * @param textSrc Text to display
     */
    fun setTextBold(textSrc: String?) {
        if (textSrc != null) {
            // An empty string still makes the view visible, with no text. Only null leaves it
            // untouched.
            findViewById<TextView>(R.id.illustrationDescriptionTextBold).isVisible = true
            findViewById<TextView?>(R.id.illustrationDescriptionTextBold)
                ?.text = textSrc
        }
    }

    /**
     * Set the secondary button text. Will show optional button
     * @param textSrc Text to display
     */
    fun setTextBtnSecondary(textSrc: String?) {
        if (textSrc != null) {
            findViewById<AppCompatButton>(R.id.illustrationDescriptionBtnSecondary).isVisible = true
            findViewById<AppCompatButton?>(R.id.illustrationDescriptionBtnSecondary)
                ?.text = textSrc
        }
    }

    /**
     * Set the title text. Will show optional title text view
     * @param textSrc Text to display
     */
    fun setTitle(textSrc: String?) {
        if (textSrc != null) {
            findViewById<TextView>(R.id.illustrationDescriptionTitle).isVisible = true
            findViewById<TextView?>(R.id.illustrationDescriptionTitle)
                ?.text = textSrc
        }
    }
}
