/*
 * Supplies data binding adapters so layouts can pass cell view models, test identifiers, drawable
 * ids and text descriptions straight into view attributes. The adapters live in a singleton object
 * and carry @JvmStatic so the generated binding classes can call them as static methods. Several
 * adapters share one attribute name, and data binding picks the one whose view and value parameter
 * types match the expression. Each adapter only forwards its value or resolves it against the
 * view's own context, and the object holds no state.
 */
package com.lorvivik.protect.components.helper

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCell
import com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCellViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.title.TitleCell
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.cell.titleloading.TitleLoadingCell
import com.lorvivik.protect.components.cell.titleloading.TitleLoadingCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.StringPrefixFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceListFormatter
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import kotlin.jvm.JvmStatic

object LorvivikProtectComponentsDataBindingAdapters {

    /**
     * Each viewModel adapter forwards the value unchanged to the cell's setViewModel; the
     * TitleCell, IconTitleCell and ButtonLinkCell variants accept a null view model.
     */
    @JvmStatic
    @BindingAdapter("viewModel")
    fun setItcViewModel(titleCell: TitleCell, vm: TitleCellViewModel?) {
        titleCell.setViewModel(vm)
    }

    @JvmStatic
    @BindingAdapter("viewModel")
    fun setItcViewModel(iconTitleCell: IconTitleCell, vm: IconTitleCellViewModel?) {
        iconTitleCell.setViewModel(vm)
    }

    /**
     * This one and the TitleContentCell adapter take a non-null view model, so Kotlin's parameter
     * check throws if the binding supplies null.
     */
    @JvmStatic
    @BindingAdapter("viewModel")
    fun setTlViewModel(titleLoadingCell: TitleLoadingCell, vm: TitleLoadingCellViewModel) {
        titleLoadingCell.setViewModel(vm)
    }

    @JvmStatic
    @BindingAdapter("viewModel")
    fun setTlViewModel(titleContentCell: TitleContentCell, vm: TitleContentCellViewModel) {
        titleContentCell.setViewModel(vm)
    }

    @JvmStatic
    @BindingAdapter("viewModel")
    fun setBtcViewModel(buttonLinkCell: ButtonLinkCell, vm: ButtonLinkCellViewModel?) {
        buttonLinkCell.setViewModel(vm)
    }

    /**
     * Usable on all views
     */
    @JvmStatic
    @BindingAdapter("android:tag")
    fun setTag(view: View, testIdentifier: LorvivikViewTestIdentifier) {
        // getIdString resolves the identifier against the view's context, and when it yields null
        // the existing tag is left as it is, not cleared.
        testIdentifier.getIdString(view.context)?.let { contentDescription ->
            view.tag = contentDescription
        }
    }

    /**
     * Usable on all views
     */
    @JvmStatic
    @BindingAdapter("android:contentDescription")
    fun setContentDescription(view: View, testIdentifier: LorvivikViewTestIdentifier) {
        // Same resolution as the tag adapter, but the string goes to contentDescription, which
        // accessibility services also read out.
        testIdentifier.getIdString(view.context)?.let { contentDescription ->
            view.contentDescription = contentDescription
        }
    }

    /**
     * ONLY usable on AppCompatImageView
     * src="@drawable/src"
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageDrawable(view: AppCompatImageView, imageSrc: Int) {
        // The int goes to setImageResource without validation, so it must be a drawable resource
        // id, such as the one a @drawable reference compiles to.
        view.setImageResource(imageSrc)
    }

    /**
     * ONLY usable on textviews
     * android:text="@{formatString}"
     */
    @JvmStatic
    @BindingAdapter("android:text")
    fun setTextInTextView(
        textView: TextView,
        stringFormat: FormatStringFormats?,
    ) {
        // A null format keeps whatever text the view already shows. The when is an expression over
        // a sealed class and must cover every subclass, so a new FormatStringFormats subclass
        // fails to compile here until it gets a branch.
        stringFormat?.let {
            val text =
                when (stringFormat) {
                    is FormatStringFormats.StringSimple -> stringFormat.string
                    is FormatStringFormats.StringRes -> {
                        // Plain resource ids resolve directly, while the argument and concat
                        // variants build their own text through getFormattedString.
                        textView.context.getString(stringFormat.string)
                    }
                    is FormatStringFormats.StringResArgument -> {
                        stringFormat.getFormattedString(textView.context)
                    }
                    is FormatStringFormats.StringConcat -> {
                        stringFormat.getFormattedString(textView.context)
                    }
                    is FormatStringFormats.StringSimpleArgument -> {
                        stringFormat.getFormattedString(textView.context)
                    }
                    is FormatStringFormats.StringReplace -> {
                        // The replace, prefix, split and list variants are unpacked into separate
                        // formatter objects, whose getText receives the TextView itself rather
                        // than only its context.
                        StringReplaceFormatter(
                            resource = stringFormat.string,
                            keyToReplace = stringFormat.keyToReplace,
                            stringToPlace = stringFormat.stringToPlace,
                        ).getText(textView)
                    }
                    is FormatStringFormats.PrefixString -> {
                        StringPrefixFormatter(
                            resource = stringFormat.string,
                            prefix = stringFormat.prefix,
                            separator = stringFormat.separator,
                        ).getText(textView)
                    }
                    is FormatStringFormats.SplitString -> {
                        StringSplitFormatter(
                            resource = stringFormat.string,
                            keyToSplit = stringFormat.keyToSplit,
                            index = stringFormat.index,
                        ).getText(textView)
                    }
                    is FormatStringFormats.StringReplaceListFormatter -> {
                        StringReplaceListFormatter(
                            resource = stringFormat.resource,
                            keys = stringFormat.keys,
                        ).getText(textView)
                    }
                }
            textView.text = text
        }
    }
}
