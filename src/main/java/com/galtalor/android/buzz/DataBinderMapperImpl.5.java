package com.galtalor.android.buzz;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.RecyclerviewHumanDetectSnapshotItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewInstallDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewInstallDeviceDiscoverCameraBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewInstallDeviceSectionBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewInvoicesEmptyBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewInvoicesItemInvoiceBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewInvoicesItemMoreBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewInvoicesItemV2BindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewInvoicesSectionBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewItemChevronBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewItemRoomBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewKeyfobUserItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewLegalDocItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewLoadingBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewMenuItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewMenuMyProfileItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewMenuSeparatorMarginItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewMultiAssistanceOptionItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewNightModeDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewNightModeSirensBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewPresentationCellBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewRoomHeaderBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceConfigCameraBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceConfigCvrTypeBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceConfigSectionBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceContactsBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailHeaderBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailIloLinkBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailInfoBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailLinkBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailLoraBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailPriceBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailSimpleBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailWarningBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceHeaderBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceIloEquipmentBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceMigrationDescriptionBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceMigrationHeaderBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServicePaymentRowBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceRowBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceUpsellHeaderBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceUpsellRowBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServicesItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewSiteEventsDateBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewSiteEventsEvtBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewSitesAlexaItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewSitesItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewSitesSectionBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewTotalItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewUsersItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

import strings.StringConcatenator;

/**
 * Maps a layout id from the 601 to 650 range to the binding class for that recycler view layout.
 * The layout id, the expected tag text and the binding class must agree for every entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Ids run without gaps from 601 for the first layout to 650 for the fiftieth. Each value is
     * used by exactly one case below. A duplicate value would be a duplicate case label and would
     * not compile, so a new layout needs its own unused number.
     */
    private static final int LAYOUT_RECYCLERVIEWHUMANDETECTSNAPSHOTITEM = 601;

    private static final int LAYOUT_RECYCLERVIEWINSTALLDEVICE = 602;

    private static final int LAYOUT_RECYCLERVIEWINSTALLDEVICEDISCOVERCAMERA = 603;

    private static final int LAYOUT_RECYCLERVIEWINSTALLDEVICESECTION = 604;

    private static final int LAYOUT_RECYCLERVIEWINVOICESEMPTY = 605;

    private static final int LAYOUT_RECYCLERVIEWINVOICESITEMINVOICE = 606;

    private static final int LAYOUT_RECYCLERVIEWINVOICESITEMMORE = 607;

    private static final int LAYOUT_RECYCLERVIEWINVOICESITEMV2 = 608;

    private static final int LAYOUT_RECYCLERVIEWINVOICESSECTION = 609;

    private static final int LAYOUT_RECYCLERVIEWITEMCHEVRON = 610;

    private static final int LAYOUT_RECYCLERVIEWITEMROOM = 611;

    private static final int LAYOUT_RECYCLERVIEWKEYFOBUSERITEM = 612;

    private static final int LAYOUT_RECYCLERVIEWLEGALDOCITEM = 613;

    private static final int LAYOUT_RECYCLERVIEWLOADING = 614;

    private static final int LAYOUT_RECYCLERVIEWMENUITEM = 615;

    private static final int LAYOUT_RECYCLERVIEWMENUMYPROFILEITEM = 616;

    private static final int LAYOUT_RECYCLERVIEWMENUSEPARATORMARGINITEM = 617;

    private static final int LAYOUT_RECYCLERVIEWMULTIASSISTANCEOPTIONITEM = 618;

    private static final int LAYOUT_RECYCLERVIEWNIGHTMODEDEVICE = 619;

    private static final int LAYOUT_RECYCLERVIEWNIGHTMODESIRENS = 620;

    private static final int LAYOUT_RECYCLERVIEWPRESENTATIONCELL = 621;

    private static final int LAYOUT_RECYCLERVIEWROOMHEADER = 622;

    private static final int LAYOUT_RECYCLERVIEWSERVICECONFIGCAMERA = 623;

    private static final int LAYOUT_RECYCLERVIEWSERVICECONFIGCVRTYPE = 624;

    private static final int LAYOUT_RECYCLERVIEWSERVICECONFIGSECTION = 625;

    private static final int LAYOUT_RECYCLERVIEWSERVICECONTACTS = 626;

    private static final int LAYOUT_RECYCLERVIEWSERVICEDETAILHEADER = 627;

    private static final int LAYOUT_RECYCLERVIEWSERVICEDETAILILOLINKBLOCK = 628;

    private static final int LAYOUT_RECYCLERVIEWSERVICEDETAILINFOBLOCK = 629;

    private static final int LAYOUT_RECYCLERVIEWSERVICEDETAILLINKBLOCK = 630;

    private static final int LAYOUT_RECYCLERVIEWSERVICEDETAILLORABLOCK = 631;

    private static final int LAYOUT_RECYCLERVIEWSERVICEDETAILPRICEBLOCK = 632;

    private static final int LAYOUT_RECYCLERVIEWSERVICEDETAILSIMPLEBLOCK = 633;

    private static final int LAYOUT_RECYCLERVIEWSERVICEDETAILWARNINGBLOCK = 634;

    private static final int LAYOUT_RECYCLERVIEWSERVICEHEADER = 635;

    private static final int LAYOUT_RECYCLERVIEWSERVICEILOEQUIPMENT = 636;

    private static final int LAYOUT_RECYCLERVIEWSERVICEMIGRATIONDESCRIPTION = 637;

    private static final int LAYOUT_RECYCLERVIEWSERVICEMIGRATIONHEADER = 638;

    private static final int LAYOUT_RECYCLERVIEWSERVICEPAYMENTROW = 639;

    private static final int LAYOUT_RECYCLERVIEWSERVICEROW = 640;

    private static final int LAYOUT_RECYCLERVIEWSERVICEUPSELLHEADER = 641;

    private static final int LAYOUT_RECYCLERVIEWSERVICEUPSELLROW = 642;

    private static final int LAYOUT_RECYCLERVIEWSERVICESITEM = 643;

    private static final int LAYOUT_RECYCLERVIEWSITEEVENTSDATE = 644;

    private static final int LAYOUT_RECYCLERVIEWSITEEVENTSEVT = 645;

    private static final int LAYOUT_RECYCLERVIEWSITESALEXAITEM = 646;

    private static final int LAYOUT_RECYCLERVIEWSITESITEM = 647;

    private static final int LAYOUT_RECYCLERVIEWSITESSECTION = 648;

    private static final int LAYOUT_RECYCLERVIEWTOTALITEM = 649;

    /**
     * This is the last id in the range. Fifty layouts from 601 gives 650, so an added layout would
     * take 651 unless the numbering is changed.
     */
    private static final int LAYOUT_RECYCLERVIEWUSERSITEM = 650;

    /**
     * Returns a new binding for the view when the id is known and the tag matches. Throws
     * IllegalArgumentException when the id is known but the tag differs. Returns null for any id
     * outside these cases. The component is handed to the binding constructor without being
     * checked.
     */
    public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int internalId,
                                                Object tag) {
        // Each case both checks the tag and builds the binding, so a case never falls through to
        // the next one. A binding class built from the wrong id's layout can never be returned.
        switch (internalId) {
            case  LAYOUT_RECYCLERVIEWHUMANDETECTSNAPSHOTITEM: {
                // The literal is the receiver of equals, so a null tag gives false instead of a
                // NullPointerException. It then reaches the throw below. Only the exact
                // "layout/<name>_0" text is accepted. A tag with any other folder prefix or suffix
                // number is rejected even when it names the same layout.
                if ("layout/recyclerview_human_detect_snapshot_item_0".equals(tag)) {
                    return new RecyclerviewHumanDetectSnapshotItemBindingImpl(component, view);
                }
                // The message names the layout, not the numeric id, and appends whatever tag
                // arrived. That may be null or a non-string object, which makes a mismatched or
                // missing tag easy to trace.
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_human_detect_snapshot_item is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWINSTALLDEVICE: {
                if ("layout/recyclerview_install_device_0".equals(tag)) {
                    return new RecyclerviewInstallDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_install_device is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWINSTALLDEVICEDISCOVERCAMERA: {
                if ("layout/recyclerview_install_device_discover_camera_0".equals(tag)) {
                    return new RecyclerviewInstallDeviceDiscoverCameraBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_install_device_discover_camera is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWINSTALLDEVICESECTION: {
                if ("layout/recyclerview_install_device_section_0".equals(tag)) {
                    return new RecyclerviewInstallDeviceSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_install_device_section is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWINVOICESEMPTY: {
                if ("layout/recyclerview_invoices_empty_0".equals(tag)) {
                    return new RecyclerviewInvoicesEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_invoices_empty is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWINVOICESITEMINVOICE: {
                if ("layout/recyclerview_invoices_item_invoice_0".equals(tag)) {
                    return new RecyclerviewInvoicesItemInvoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_invoices_item_invoice is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWINVOICESITEMMORE: {
                if ("layout/recyclerview_invoices_item_more_0".equals(tag)) {
                    return new RecyclerviewInvoicesItemMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_invoices_item_more is invalid. Received: ", tag));
            }
            // The v2 layout has its own id and tag, separate from the invoice item above. The two
            // are not interchangeable even though both show invoice rows.
            case  LAYOUT_RECYCLERVIEWINVOICESITEMV2: {
                if ("layout/recyclerview_invoices_item_v2_0".equals(tag)) {
                    return new RecyclerviewInvoicesItemV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_invoices_item_v2 is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWINVOICESSECTION: {
                if ("layout/recyclerview_invoices_section_0".equals(tag)) {
                    return new RecyclerviewInvoicesSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_invoices_section is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWITEMCHEVRON: {
                if ("layout/recyclerview_item_chevron_0".equals(tag)) {
                    return new RecyclerviewItemChevronBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_item_chevron is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWITEMROOM: {
                if ("layout/recyclerview_item_room_0".equals(tag)) {
                    return new RecyclerviewItemRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_item_room is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWKEYFOBUSERITEM: {
                if ("layout/recyclerview_keyfob_user_item_0".equals(tag)) {
                    return new RecyclerviewKeyfobUserItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_keyfob_user_item is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWLEGALDOCITEM: {
                if ("layout/recyclerview_legal_doc_item_0".equals(tag)) {
                    return new RecyclerviewLegalDocItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_legal_doc_item is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWLOADING: {
                if ("layout/recyclerview_loading_0".equals(tag)) {
                    return new RecyclerviewLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_loading is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWMENUITEM: {
                if ("layout/recyclerview_menu_item_0".equals(tag)) {
                    return new RecyclerviewMenuItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_menu_item is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWMENUMYPROFILEITEM: {
                if ("layout/recyclerview_menu_my_profile_item_0".equals(tag)) {
                    return new RecyclerviewMenuMyProfileItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_menu_my_profile_item is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWMENUSEPARATORMARGINITEM: {
                if ("layout/recyclerview_menu_separator_margin_item_0".equals(tag)) {
                    return new RecyclerviewMenuSeparatorMarginItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_menu_separator_margin_item is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWMULTIASSISTANCEOPTIONITEM: {
                if ("layout/recyclerview_multi_assistance_option_item_0".equals(tag)) {
                    return new RecyclerviewMultiAssistanceOptionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_multi_assistance_option_item is invalid. Received: ", tag));
            }
            // Night mode device and sirens are two layouts with two binding classes. A tag from
            // one under the other's id is rejected.
            case  LAYOUT_RECYCLERVIEWNIGHTMODEDEVICE: {
                if ("layout/recyclerview_night_mode_device_0".equals(tag)) {
                    return new RecyclerviewNightModeDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_night_mode_device is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWNIGHTMODESIRENS: {
                if ("layout/recyclerview_night_mode_sirens_0".equals(tag)) {
                    return new RecyclerviewNightModeSirensBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_night_mode_sirens is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWPRESENTATIONCELL: {
                if ("layout/recyclerview_presentation_cell_0".equals(tag)) {
                    return new RecyclerviewPresentationCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_presentation_cell is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWROOMHEADER: {
                if ("layout/recyclerview_room_header_0".equals(tag)) {
                    return new RecyclerviewRoomHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_room_header is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICECONFIGCAMERA: {
                if ("layout/recyclerview_service_config_camera_0".equals(tag)) {
                    return new RecyclerviewServiceConfigCameraBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_config_camera is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICECONFIGCVRTYPE: {
                if ("layout/recyclerview_service_config_cvr_type_0".equals(tag)) {
                    return new RecyclerviewServiceConfigCvrTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_config_cvr_type is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICECONFIGSECTION: {
                if ("layout/recyclerview_service_config_section_0".equals(tag)) {
                    return new RecyclerviewServiceConfigSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_config_section is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICECONTACTS: {
                if ("layout/recyclerview_service_contacts_0".equals(tag)) {
                    return new RecyclerviewServiceContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_contacts is invalid. Received: ", tag));
            }
            // The service detail block layouts from here to the warning block each have their own
            // id. Inserting a new block layout in this alphabetical run would shift every later
            // number if the ids are kept sorted.
            case  LAYOUT_RECYCLERVIEWSERVICEDETAILHEADER: {
                if ("layout/recyclerview_service_detail_header_0".equals(tag)) {
                    return new RecyclerviewServiceDetailHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_detail_header is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEDETAILILOLINKBLOCK: {
                if ("layout/recyclerview_service_detail_ilo_link_block_0".equals(tag)) {
                    return new RecyclerviewServiceDetailIloLinkBlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_detail_ilo_link_block is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEDETAILINFOBLOCK: {
                if ("layout/recyclerview_service_detail_info_block_0".equals(tag)) {
                    return new RecyclerviewServiceDetailInfoBlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_detail_info_block is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEDETAILLINKBLOCK: {
                if ("layout/recyclerview_service_detail_link_block_0".equals(tag)) {
                    return new RecyclerviewServiceDetailLinkBlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_detail_link_block is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEDETAILLORABLOCK: {
                if ("layout/recyclerview_service_detail_lora_block_0".equals(tag)) {
                    return new RecyclerviewServiceDetailLoraBlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_detail_lora_block is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEDETAILPRICEBLOCK: {
                if ("layout/recyclerview_service_detail_price_block_0".equals(tag)) {
                    return new RecyclerviewServiceDetailPriceBlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_detail_price_block is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEDETAILSIMPLEBLOCK: {
                if ("layout/recyclerview_service_detail_simple_block_0".equals(tag)) {
                    return new RecyclerviewServiceDetailSimpleBlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_detail_simple_block is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEDETAILWARNINGBLOCK: {
                if ("layout/recyclerview_service_detail_warning_block_0".equals(tag)) {
                    return new RecyclerviewServiceDetailWarningBlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_detail_warning_block is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEHEADER: {
                if ("layout/recyclerview_service_header_0".equals(tag)) {
                    return new RecyclerviewServiceHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_header is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEILOEQUIPMENT: {
                if ("layout/recyclerview_service_ilo_equipment_0".equals(tag)) {
                    return new RecyclerviewServiceIloEquipmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_ilo_equipment is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEMIGRATIONDESCRIPTION: {
                if ("layout/recyclerview_service_migration_description_0".equals(tag)) {
                    return new RecyclerviewServiceMigrationDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_migration_description is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEMIGRATIONHEADER: {
                if ("layout/recyclerview_service_migration_header_0".equals(tag)) {
                    return new RecyclerviewServiceMigrationHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_migration_header is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEPAYMENTROW: {
                if ("layout/recyclerview_service_payment_row_0".equals(tag)) {
                    return new RecyclerviewServicePaymentRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_payment_row is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEROW: {
                if ("layout/recyclerview_service_row_0".equals(tag)) {
                    return new RecyclerviewServiceRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_row is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEUPSELLHEADER: {
                if ("layout/recyclerview_service_upsell_header_0".equals(tag)) {
                    return new RecyclerviewServiceUpsellHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_upsell_header is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICEUPSELLROW: {
                if ("layout/recyclerview_service_upsell_row_0".equals(tag)) {
                    return new RecyclerviewServiceUpsellRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_service_upsell_row is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSERVICESITEM: {
                if ("layout/recyclerview_services_item_0".equals(tag)) {
                    return new RecyclerviewServicesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_services_item is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSITEEVENTSDATE: {
                if ("layout/recyclerview_site_events_date_0".equals(tag)) {
                    return new RecyclerviewSiteEventsDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_site_events_date is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSITEEVENTSEVT: {
                if ("layout/recyclerview_site_events_evt_0".equals(tag)) {
                    return new RecyclerviewSiteEventsEvtBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_site_events_evt is invalid. Received: ", tag));
            }
            // The Alexa sites item and the plain sites item below are separate layouts. Each tag
            // must carry its full layout name.
            case  LAYOUT_RECYCLERVIEWSITESALEXAITEM: {
                if ("layout/recyclerview_sites_alexa_item_0".equals(tag)) {
                    return new RecyclerviewSitesAlexaItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_sites_alexa_item is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSITESITEM: {
                if ("layout/recyclerview_sites_item_0".equals(tag)) {
                    return new RecyclerviewSitesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_sites_item is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWSITESSECTION: {
                if ("layout/recyclerview_sites_section_0".equals(tag)) {
                    return new RecyclerviewSitesSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_sites_section is invalid. Received: ", tag));
            }
            case  LAYOUT_RECYCLERVIEWTOTALITEM: {
                if ("layout/recyclerview_total_item_0".equals(tag)) {
                    return new RecyclerviewTotalItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_total_item is invalid. Received: ", tag));
            }
            // This is the last case. The tag text and class name must change together if the
            // layout file is renamed, or every inflation of it will throw here.
            case  LAYOUT_RECYCLERVIEWUSERSITEM: {
                if ("layout/recyclerview_users_item_0".equals(tag)) {
                    return new RecyclerviewUsersItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_users_item is invalid. Received: ", tag));
            }
        }
        // Reached only when the id matches no case. Callers must treat null as "not a layout of
        // this module" and not as a failed binding.
        return null;
    }

    /**
     * Lists the mappers of the other modules whose layouts this app also binds. Leaving one out
     * means the data binding library cannot find bindings for that module's layouts.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 4 matches the four mappers added below, so the list is not resized
        // while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The base adapters mapper from the data binding library comes first, ahead of the three
        // module mappers.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lorvivik.protect.components.DataBinderMapperImpl());
        result.add(new com.lorvivik.protect.sdk.DataBinderMapperImpl());
        result.add(new com.lorvivik.protect.templates.DataBinderMapperImpl());
        // A new list is built on every call, so callers get their own list and new mapper
        // instances each time.
        return result;
    }
}
