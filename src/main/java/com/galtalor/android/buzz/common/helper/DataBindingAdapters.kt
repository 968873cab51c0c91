/*
 * Binding adapters that let layout expressions set text, colors, backgrounds, images, fonts, tints
 * and switch or radio states from app-specific value types. Several adapters share the
 * android:text attribute, and Data Binding picks one by the static type of the bound expression: a
 * List goes to setTextArray, a StringUnderline goes to setUnderlineText, and anything else goes to
 * setText. Each method is a stateless JvmStatic function that resolves resource ids against the
 * target view's own context and writes the result straight into the view.
 */
package com.galtalor.android.buzz.common.helper

import android.content.res.Resources
import android.graphics.PorterDuff
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryHelper
import com.galtalor.android.buzz.common.widget.RadioWidget
import com.lorvivik.protect.components.common.QuietSwitchCompat
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper
import com.lorvivik.protect.components.helper.formatter.FormatterException
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.setTextInTextView
import com.lorvivik.protect.components.helper.formatter.NativeStringFormatter
import com.lorvivik.protect.components.helper.formatter.StringBoldFormatter
import com.lorvivik.protect.components.helper.formatter.StringConcatWithSeparatorFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceListFormatter
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter
import com.lorvivik.protect.components.helper.imagehelper.loadPhoto
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEvent

object DataBindingAdapters {

    @BindingAdapter("android:text")
    @JvmStatic
    fun setText(textView: TextView, text: Any?) {

        // Each cast below is tried separately. A value matching none of the types, including null,
        // leaves the view's current text unchanged, and an Int is treated as a string resource id.
        text.let { txt ->
            (txt as? Int)?.let {
                textView.setText(it)
            }
            (txt as? String)?.let {
                textView.setText(it)
            }
            (txt as? StringReplaceFormatter)?.let {
                textView.setText(it.getText(textView))
            }
            (txt as? StringReplaceListFormatter)?.let {
                textView.setText(it.getText(textView))
            }
            (txt as? NativeStringFormatter)?.let {
                textView.setText(it.getText(textView))
            }
            (txt as? StringSplitFormatter)?.let {
                // Example: if the resource reads "Home|Away", keyToSplit is "|" and index is 1,
                // the view shows "Away". A resource of -1 clears the text instead.
                val result = if (it.resource != -1) {
                    val xxxnochoice = textView.context.getString(it.resource).split(it.keyToSplit)
                    xxxnochoice[it.index]
                } else {
                    ""
                }
                textView.setText(result)
            }
            (txt as? StringUnderlineFormatter)?.let {
                // If formatting fails, the view still receives the fallback spannable carried by
                // the exception, and the wrapped cause is reported to Crashlytics instead of
                // propagating.
                try {
                    textView.setText(it.getText(textView))
                }catch (it: FormatterException){
                    textView.setText(it.formatterSpannable)
                    FirebaseCrashlytics.getInstance().recordException(it.exception)
                }
            }
            (txt as? StringBoldFormatter)?.let {
                textView.setText(it.getText(textView))
            }
            (txt as? StringConcatWithSeparatorFormatter)?.let {
                textView.setText(it.getText(textView))
            }
            (txt as? LabelStringFormats)?.let {
                // LabelStringFormats writes into the view itself through its extension rather than
                // returning text.
                it.setTextInTextView(textView)
            }
        }


    }

    @BindingAdapter("android:text")
    @JvmStatic
    fun setTextArray(textView: TextView, textArray: List<Any>?) {
        // When every item is one of the three formatter types, their texts are joined in list
        // order with no separator. An empty list also passes this check and clears the view, while
        // a null list falls to the else branch and changes nothing.
        if (textArray?.all { it is StringReplaceFormatter || it is StringReplaceListFormatter || it is NativeStringFormatter } == true) {
            var finalText = ""
            textArray?.forEach {
                if (it is StringReplaceFormatter) {
                    finalText += it.getText(textView)
                }
                if (it is StringReplaceListFormatter) {
                    finalText += it.getText(textView)
                }
                if (it is NativeStringFormatter) {
                    finalText += it.getText(textView)
                }
            }
            textView.setText(finalText)
        } else {
            // Otherwise the first item must be a string resource id used as the format pattern,
            // and the later items become its arguments. Int items are resolved as string
            // resources, Strings pass through, and anything else is dropped. Example: [id of "%1$s
            // of %2$s", "3", "5"] gives "3 of 5". A list with one item or none sets nothing.
            if (textArray != null && textArray.size > 1) {
                val stringFiltered = textArray.subList(1, textArray.size).mapNotNull { item ->
                    when (item) {
                        is Int -> textView.context.getString(item)
                        is String -> item
                        else -> null
                    }
                }.toTypedArray()

                String.format(textView.context.getString(textArray[0] as Int), *stringFiltered).let {
                    textView.setText(it)
                }
            }
        }
    }

    @BindingAdapter("android:background")
    @JvmStatic
    fun setBackgroundDrawable(layout: LinearLayout, resource: BackgroundValue) {
        // isColor decides how resource.resource is read: either as a color resource applied as a
        // flat background color, or as a drawable resource loaded without a theme.
        if (resource.isColor) {
            layout.setBackgroundColor(ContextCompat.getColor(layout.context, resource.resource))
        } else {
            layout.background = ResourcesCompat.getDrawable(layout.resources, resource.resource, null)
        }
    }

    @BindingAdapter("android:text")
    @JvmStatic
    fun setUnderlineText(textView: TextView, resourceString: StringUnderline) {
        textView.setText(textView.context.resources.getString(resourceString.resource))
        Utils.setTextViewUnderline(textView)
    }

    @BindingAdapter("android:textColor")
    @JvmStatic
    fun setTextColor(textView: TextView, resource: Int) {
        // The value is tried first as a color resource id. If no such resource exists, it is used
        // as a raw ARGB color, so both color ids and literal colors work.
        try {
            textView.setTextColor(ContextCompat.getColor(textView.context, resource))
        } catch (exception: Resources.NotFoundException) {
            textView.setTextColor(resource)
        }
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageResource(imageView: ImageView, resource: Any) {
        // Types not listed here leave the image unchanged.
        when (resource) {
            is Int -> {
                imageView.setImageResource(resource)
            }

            is Pair<*, *> -> {
                // Only a (LorvivikProtectSite, LorvivikProtectSiteEvent) pair sets an image. Any other
                // pair leaves the view unchanged.
                resource.first?.let { it as? LorvivikProtectSite }?.let { site ->
                    resource.second?.let { it as? LorvivikProtectSiteEvent }?.let { sitEvent ->
                        SiteHistoryHelper.setImageForEvent(site, sitEvent, imageView)
                    }
                }
            }

            is UserPhoto -> {
                Utils.loadPhoto(imageView, resource.photoId, resource.namePlaceHolder)
            }

            is UserPhotoUri -> {
                Utils.loadPhoto(imageView, resource.namePlaceHolder, resource.uri)
            }

            is UserPhotoDrawableUri -> {
                // The drawable field is converted to Int and used as a drawable resource id. When
                // it is null, nothing is loaded, not even the uri.
                resource.drawable?.toInt()?.let {
                    imageView.loadPhoto(ContextCompat.getDrawable(imageView.context, it), resource.uri)
                }
            }
        }
    }

    @BindingAdapter("tint")
    @JvmStatic
    fun ImageView.setImageTint(color: Int) {
        // color is a color resource id that is resolved first. The one-argument setColorFilter
        // blends it over the image with SRC_ATOP.
        setColorFilter(ContextCompat.getColor(context, color))
    }

    @BindingAdapter("android:typeface")
    @JvmStatic
    fun setTypeface(view: EditText, typeface: AbstractFontHelper.FontName) {
        // A new FontHelper is created on every binding.
        val fontHelper: AbstractFontHelper = FontHelper()
        view.typeface = fontHelper.getFont(view.context, typeface)
    }

    @BindingAdapter("android:progressDrawable")
    @JvmStatic
    fun setPasswordDrawableColor(progress: ProgressBar, passwordProgressColor: PasswordProgressColor) {
        // passwordProgressColor.color is a color resource id. Without a context, the drawable is
        // left as it is.
        val color = progress.context?.let { context ->
            ContextCompat.getColor(context, passwordProgressColor.color)
        }
        color?.let {
            // MULTIPLY blends the color into the drawable's existing pixels rather than replacing
            // them.
            progress.progressDrawable.setColorFilter(it, PorterDuff.Mode.MULTIPLY)
        }
    }

    @BindingAdapter("android:quietlyChecked")
    @JvmStatic
    fun setQuietlyChecked(view: QuietSwitchCompat, checked: Boolean) {
        view.setCheckedSilent(checked)
    }

    @BindingAdapter("activated")
    @JvmStatic
    fun setRadioActivated(radioWidget: RadioWidget, isActivated: Boolean) {
        radioWidget.setRadioActivated(isActivated)
    }

    @BindingAdapter("clickable")
    @JvmStatic
    fun setRadioClickable(radioWidget: RadioWidget, clickable: Boolean) {
        radioWidget.setRadioClickable(clickable)
    }
}
