/*
 * Provides binding adapters that let layout XML set text, images, listeners, visibility, cell
 * lists and view models on template views by attribute name. Each adapter is @JvmStatic so the
 * generated binding code can call it as a static method, and most pass the value straight to a
 * setter on the view. Attribute names are reused across view classes and value types. The data
 * binding compiler picks the adapter by the view class and the expression type, so idTitleSrc
 * takes either a String or an Int resource id.
 */
package com.lorvivik.protect.templates.helper

import android.view.View
import androidx.databinding.BindingAdapter
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.templates.v1.discovery.Discovery
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription
import com.lorvivik.protect.templates.v1.mountingadvice.MountingAdvice
import com.lorvivik.protect.templates.v1.service.ServiceDetail
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import kotlin.jvm.JvmStatic

object LorvivikProtectTemplatesDataBindingAdapters {

    /**
     * A String expression picks this overload, and an Int expression such as a resource id picks
     * the one below.
     */
    @BindingAdapter("idTitleSrc")
    @JvmStatic
    fun setIdTitleSrc(idLayout: IllustrationDescription, titleSrc: String?) = idLayout.setTitle(titleSrc)

    @BindingAdapter("idTitleSrc")
    @JvmStatic
    fun setIdTitleSrc(idLayout: IllustrationDescription, titleSrc: Int?) = idLayout.setTitle(titleSrc)

    @BindingAdapter("idTextSrc")
    @JvmStatic
    fun setIdTextSrc(idLayout: IllustrationDescription, title: String?) = idLayout.setText(title)

    @BindingAdapter("idTextSrc")
    @JvmStatic
    fun setIdTextSrc(idLayout: IllustrationDescription, textSrc: Int?) = idLayout.setText(textSrc)

    @BindingAdapter("idTextBoldSrc")
    @JvmStatic
    fun setIdTextBoldSrc(idLayout: IllustrationDescription, textBold: String?) =
            idLayout.setTextBold(textBold)

    @BindingAdapter("idTextBoldSrc")
    @JvmStatic
    fun setIdTextBoldSrc(idLayout: IllustrationDescription, textBoldSrc: Int?) =
            idLayout.setTextBold(textBoldSrc)

    @BindingAdapter("idBtnPrimaryTextSrc")
    @JvmStatic
    fun setIdBtnPrimaryTextSrc(idLayout: IllustrationDescription, btnPrimaryTitle: String?) =
            idLayout.setTextBtnPrimary(btnPrimaryTitle)

    @BindingAdapter("idBtnPrimaryTextSrc")
    @JvmStatic
    fun setIdBtnPrimaryTextSrc(idLayout: IllustrationDescription, btnPrimaryTitle: Int?) =
            idLayout.setTextBtnPrimary(btnPrimaryTitle)

    /**
     * A null title leaves the secondary button's visibility and text unchanged; this adapter never
     * hides it.
     */
    @BindingAdapter("idBtnSecondaryTextSrc")
    @JvmStatic
    fun setIdBtnSecondaryTextSrc(idLayout: IllustrationDescription, btnSecondaryTitle: String?) {
        // IllustrationDescription has no String overload of setTextBtnSecondary, so the button is
        // shown and filled here, as that setter does for a resource id.
        btnSecondaryTitle?.let {
            idLayout.illustrationDescriptionBinding.illustrationDescriptionBtnSecondary.visibility = View.VISIBLE
            idLayout.illustrationDescriptionBinding.illustrationDescriptionBtnSecondary.text = it
        }
    }

    @BindingAdapter("idBtnSecondaryTextSrc")
    @JvmStatic
    fun setIdBtnSecondaryTextSrc(idLayout: IllustrationDescription, btnSecondaryTitle: Int?) =
            idLayout.setTextBtnSecondary(btnSecondaryTitle)

    /**
     * Images accept only a resource id here; there is no String or Drawable overload for this
     * attribute.
     */
    @BindingAdapter("idImageSrc")
    @JvmStatic
    fun setIdImg(idLayout: IllustrationDescription, imgRsc: Int?) = idLayout.setImageSrc(imgRsc)

    /**
     * The attribute name says this is the secondary button, and the call goes to
     * setBtnSecondaryListener.
     */
    @BindingAdapter("idBtnSecondaryListener")
    @JvmStatic
    fun onIllustrationDescriptionBtnClick(idLayout: IllustrationDescription, onClick: () -> Unit) =
            idLayout.setBtnSecondaryListener(action = onClick)

    @BindingAdapter("idBtnPrimaryListener")
    @JvmStatic
    fun onIllustrationDescriptionBtnPrimaryClick(idLayout: IllustrationDescription, onClick: () -> Unit) =
            idLayout.setBtnPrimaryListener(action = onClick)

    /**
     * ServiceDetail button text takes only Int resource ids, so a String expression on this
     * attribute finds no adapter when bindings are compiled.
     */
    @BindingAdapter("sdBtnPrimaryTextSrc")
    @JvmStatic
    fun setSdBtnPrimaryTextSrc(serviceDetail: ServiceDetail, btnPrimaryTitle: Int?) =
            serviceDetail.setTextBtnPrimary(btnPrimaryTitle)

    @BindingAdapter("sdBtnSecondaryTextSrc")
    @JvmStatic
    fun setSdBtnSecondaryTextSrc(serviceDetail: ServiceDetail, btnSecondaryTitle: Int?) =
            serviceDetail.setTextBtnSecondary(btnSecondaryTitle)

    @BindingAdapter("sdOnClickPrimaryButton")
    @JvmStatic
    fun setSdPrimaryBtnListener(serviceDetail: ServiceDetail, action: () -> Unit) =
            serviceDetail.setBtnPrimaryListener(action = action)

    @BindingAdapter("sdOnClickSecondaryButton")
    @JvmStatic
    fun setSdSecondaryBtnListener(serviceDetail: ServiceDetail, action: () -> Unit) =
            serviceDetail.setBtnSecondaryListener(action = action)

    /**
     * Visibility and enabled state are separate attributes, so the primary button can be shown
     * while it is disabled.
     */
    @BindingAdapter("sdBtnPrimaryVisible")
    @JvmStatic
    fun setSdBtnPrimaryVisible(serviceDetail: ServiceDetail, btnPrimaryVisible: Boolean) =
            serviceDetail.setBtnPrimaryVisible(btnPrimaryVisible)

    @BindingAdapter("sdBtnPrimaryEnabled")
    @JvmStatic
    fun setSdBtnPrimaryEnabled(serviceDetail: ServiceDetail, enabled: Boolean) =
            serviceDetail.setBtnPrimaryEnabled(enabled)

    @BindingAdapter("sdBtnSecondaryVisible")
    @JvmStatic
    fun setSdBtnSecondaryVisible(serviceDetail: ServiceDetail, btnSecondaryVisible: Boolean) =
            serviceDetail.setBtnSecondaryVisible(btnSecondaryVisible)

    /**
     * This attribute controls only the primary button's loader.
     */
    @BindingAdapter("sdBtnLoaderVisible")
    @JvmStatic
    fun setSdBtnLoaderVisible(serviceDetail: ServiceDetail, btnLoaderVisible: Boolean) =
            serviceDetail.setBtnPrimaryLoaderVisible(btnLoaderVisible)

    @BindingAdapter("sdProgressVisible")
    @JvmStatic
    fun setSdProgressVisible(serviceDetail: ServiceDetail, progressVisible: Boolean) =
        serviceDetail.setProgressVisible(progressVisible)

    /**
     * cellList is shared by three template classes, and the view class in the layout decides which
     * adapter runs. A null list is passed unchanged to setCellListAdapter.
     */
    @BindingAdapter("cellList")
    @JvmStatic
    fun setMountingAdviceCellList(
            mountingAdvice: MountingAdvice,
            abstractComponentVMList: List<AbstractCellViewModel>?) =
            mountingAdvice.setCellListAdapter(abstractComponentVMList)

    @BindingAdapter("cellList")
    @JvmStatic
    fun setDiscoverCellList(discover: Discovery,
                            abstractComponentVMList: List<AbstractCellViewModel>?) =
        discover.setCellListAdapter(abstractComponentVMList)

    @BindingAdapter("cellList")
    @JvmStatic
    fun setServiceDetailTemplateCellList(
            serviceDetailTemplate: ServiceDetail,
            abstractComponentVMList: List<AbstractCellViewModel>?) =
            serviceDetailTemplate.setCellListAdapter(abstractComponentVMList)

    /**
     * This parameter is non-null, unlike JalsaDex's. A null view model expression cannot be
     * passed through here.
     */
    @BindingAdapter("viewModel")
    @JvmStatic
    fun setIllustrationContentViewModel(
            illustrationContent: IllustrationContent,
            viewModel: IllustrationContentViewModel) = illustrationContent.setViewModel(viewModel)

    /**
     * This has the same non-null view model parameter as the IllustrationContent adapter above.
     */
    @BindingAdapter("viewModel")
    @JvmStatic
    fun setFlexibleHeaderViewModelList(flexibleHeader: FlexibleHeader, viewModel: FlexibleHeaderViewModel) =
            flexibleHeader.setViewModel(viewModel)

    /**
     * A null value is passed as it is to setViewModel.
     */
    @BindingAdapter("viewModel")
    @JvmStatic
    fun setJalsaDexViewModelList(
            jalsaDex: JalsaDex,
            viewModel: JalsaDexViewModel?) = jalsaDex.setViewModel(viewModel)
}
