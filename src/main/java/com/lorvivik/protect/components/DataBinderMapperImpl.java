/*
 * Resolves this module's Android data-binding layouts to their binding classes. A layout resource
 * id is first turned into a local number from 1 to 63 through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected 'layout/<name>_0' string, and the matching
 * *BindingImpl is built. InnerLayoutIdLookup works the other way, from such a tag back to the
 * resource id. One getDataBinder overload takes a single root view and covers all 63 layouts; the
 * other takes an array of root views and covers the 30 layouts whose names lack the recyclerview
 * prefix. Unknown ids or tags give null or 0, while a known layout with a missing or mismatched
 * tag throws.
 */
package com.lorvivik.protect.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.databinding.ButtonLinkCellBindingImpl;
import com.lorvivik.protect.components.databinding.CircleImageTitleCellBindingImpl;
import com.lorvivik.protect.components.databinding.CircularLoadingCellBindingImpl;
import com.lorvivik.protect.components.databinding.CustomToolbarBindingImpl;
import com.lorvivik.protect.components.databinding.DeleteButtonCellBindingImpl;
import com.lorvivik.protect.components.databinding.DescriptionCellBindingImpl;
import com.lorvivik.protect.components.databinding.FormTextFieldCellBindingImpl;
import com.lorvivik.protect.components.databinding.FormTextPickerCellBindingImpl;
import com.lorvivik.protect.components.databinding.HeaderControlCardBindingImpl;
import com.lorvivik.protect.components.databinding.HighlightedTextCellBindingImpl;
import com.lorvivik.protect.components.databinding.IconTitleCardBindingImpl;
import com.lorvivik.protect.components.databinding.IconTitleCellBindingImpl;
import com.lorvivik.protect.components.databinding.IconTitleCheckableCardBindingImpl;
import com.lorvivik.protect.components.databinding.IconTitleSwitchCardBindingImpl;
import com.lorvivik.protect.components.databinding.IllustratedButtonCellBindingImpl;
import com.lorvivik.protect.components.databinding.KeypadButtonBindingImpl;
import com.lorvivik.protect.components.databinding.PasscodeCellBindingImpl;
import com.lorvivik.protect.components.databinding.PrimaryButtonCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewButtonLinkCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewCircularLoadingCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewDeleteButtonBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewDescriptionCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewEmptyViewBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewFormTextFieldCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewFormTextPickerCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewHeaderControlCardBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewHeaderImageBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewHighlightedTextCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewIconTitleCardBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewIconTitleCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewIconTitleCheckableCardBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewIconTitleStateCardBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewIconTitleSwitchCardBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewIllustratedButtonCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewInformationTextBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewKeypadButtonBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewPasscodeCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewPrimaryButtonBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewSecondaryButtonBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewSectionHeaderCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewSimpleImageBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewSimpleLinkButtonCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewSimpleTextBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTemplateCircleImageTitleCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitleCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitleContentBoldInformationCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitleContentCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitleLoadingCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitlePendingCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitleWeldeViaBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitleSwitchDescriptionCellBindingImpl;
import com.lorvivik.protect.components.databinding.BeltaDorBindingImpl;
import com.lorvivik.protect.components.databinding.SectionHeaderCellBindingImpl;
import com.lorvivik.protect.components.databinding.SimpleLinkButtonCellBindingImpl;
import com.lorvivik.protect.components.databinding.SimpleTextCellBindingImpl;
import com.lorvivik.protect.components.databinding.TitleCellBindingImpl;
import com.lorvivik.protect.components.databinding.TitleContentCellBindingImpl;
import com.lorvivik.protect.components.databinding.TitleContentCellBoldInformationBindingImpl;
import com.lorvivik.protect.components.databinding.TitleLoadingCellBindingImpl;
import com.lorvivik.protect.components.databinding.TitlePendingCellBindingImpl;
import com.lorvivik.protect.components.databinding.TitleWeldeViaBindingImpl;
import com.lorvivik.protect.components.databinding.TitleWeldeViaDescriptionBindingImpl;
import com.lorvivik.protect.components.databinding.TwoButtonsRowCellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.StringConcatenator;

/**
 * Holds three lookups that must agree: layout resource id to local number
 * (INTERNAL_LAYOUT_ID_LOOKUP), tag string to layout resource id (InnerLayoutIdLookup), and local
 * number to tag literal and binding class inside each switch case. Adding a layout means adding a
 * constant, one put in each table and a case in the single-view getDataBinder, and a case in the
 * array overload if it must be reachable there too. A layout missing from any of these resolves to
 * null or 0 instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so
     * 0 is kept free to mean "not one of this module's layouts". The '> 0' checks in both
     * getDataBinder methods rely on that.
     */
    private static final int LAYOUT_BUTTONLINKCELL = 1;

    private static final int LAYOUT_CIRCLEIMAGETITLECELL = 2;

    private static final int LAYOUT_CIRCULARLOADINGCELL = 3;

    private static final int LAYOUT_CUSTOMTOOLBAR = 4;

    private static final int LAYOUT_DELETEBUTTONCELL = 5;

    private static final int LAYOUT_DESCRIPTIONCELL = 6;

    private static final int LAYOUT_FORMTEXTFIELDCELL = 7;

    private static final int LAYOUT_FORMTEXTPICKERCELL = 8;

    private static final int LAYOUT_HEADERCONTROLCARD = 9;

    private static final int LAYOUT_HIGHLIGHTEDTEXTCELL = 10;

    private static final int LAYOUT_ICONTITLECARD = 11;

    private static final int LAYOUT_ICONTITLECELL = 12;

    private static final int LAYOUT_ICONTITLECHECKABLECARD = 13;

    private static final int LAYOUT_ICONTITLESWITCHCARD = 14;

    private static final int LAYOUT_ILLUSTRATEDBUTTONCELL = 15;

    private static final int LAYOUT_KEYPADBUTTON = 16;

    private static final int LAYOUT_PASSCODECELL = 17;

    /**
     * Numbers 1 to 18 are the first block of layouts without the recyclerview prefix. Both
     * getDataBinder overloads have a case for each of them and build the binding from a View
     * array.
     */
    private static final int LAYOUT_PRIMARYBUTTONCELL = 18;

    /**
     * Numbers 19 to 51 are the 33 layouts whose names begin with recyclerview. The single-view
     * getDataBinder has cases for them, but the array overload has none, so one of these ids
     * passed there ends in null.
     */
    private static final int LAYOUT_RECYCLERVIEWBUTTONLINKCELL = 19;

    private static final int LAYOUT_RECYCLERVIEWCIRCULARLOADINGCELL = 20;

    private static final int LAYOUT_RECYCLERVIEWDELETEBUTTON = 21;

    private static final int LAYOUT_RECYCLERVIEWDESCRIPTIONCELL = 22;

    private static final int LAYOUT_RECYCLERVIEWEMPTYVIEW = 23;

    private static final int LAYOUT_RECYCLERVIEWFORMTEXTFIELDCELL = 24;

    private static final int LAYOUT_RECYCLERVIEWFORMTEXTPICKERCELL = 25;

    private static final int LAYOUT_RECYCLERVIEWHEADERCONTROLCARD = 26;

    private static final int LAYOUT_RECYCLERVIEWHEADERIMAGE = 27;

    private static final int LAYOUT_RECYCLERVIEWHIGHLIGHTEDTEXTCELL = 28;

    private static final int LAYOUT_RECYCLERVIEWICONTITLECARD = 29;

    private static final int LAYOUT_RECYCLERVIEWICONTITLECELL = 30;

    private static final int LAYOUT_RECYCLERVIEWICONTITLECHECKABLECARD = 31;

    /**
     * Local number 32 has no counterpart without the recyclerview prefix among these constants.
     * RecyclerviewIconTitleStateCardBindingImpl is therefore reachable only through the
     * single-view overload.
     */
    private static final int LAYOUT_RECYCLERVIEWICONTITLESTATECARD = 32;

    private static final int LAYOUT_RECYCLERVIEWICONTITLESWITCHCARD = 33;

    private static final int LAYOUT_RECYCLERVIEWILLUSTRATEDBUTTONCELL = 34;

    private static final int LAYOUT_RECYCLERVIEWINFORMATIONTEXT = 35;

    private static final int LAYOUT_RECYCLERVIEWKEYPADBUTTON = 36;

    private static final int LAYOUT_RECYCLERVIEWPASSCODECELL = 37;

    private static final int LAYOUT_RECYCLERVIEWPRIMARYBUTTON = 38;

    private static final int LAYOUT_RECYCLERVIEWSECONDARYBUTTON = 39;

    private static final int LAYOUT_RECYCLERVIEWSECTIONHEADERCELL = 40;

    private static final int LAYOUT_RECYCLERVIEWSIMPLEIMAGE = 41;

    private static final int LAYOUT_RECYCLERVIEWSIMPLELINKBUTTONCELL = 42;

    private static final int LAYOUT_RECYCLERVIEWSIMPLETEXT = 43;

    private static final int LAYOUT_RECYCLERVIEWTEMPLATECIRCLEIMAGETITLECELL = 44;

    private static final int LAYOUT_RECYCLERVIEWTITLECELL = 45;

    private static final int LAYOUT_RECYCLERVIEWTITLECONTENTBOLDINFORMATIONCELL = 46;

    private static final int LAYOUT_RECYCLERVIEWTITLECONTENTCELL = 47;

    private static final int LAYOUT_RECYCLERVIEWTITLELOADINGCELL = 48;

    private static final int LAYOUT_RECYCLERVIEWTITLEPENDINGCELL = 49;

    /**
     * This layout is bound by RecyclerviewTitleWeldeViaBindingImpl, so the constant's name and the
     * class name differ. When tracing it, search for the tag
     * 'layout/recyclerview_title_switch_cell_0'.
     */
    private static final int LAYOUT_RECYCLERVIEWTITLESWITCHCELL = 50;

    private static final int LAYOUT_RECYCLERVIEWTITLESWITCHDESCRIPTIONCELL = 51;

    /**
     * Registered for R.layout.secondary_button_cell and paired with BeltaDorBindingImpl. Its tag
     * literal is 'layout/secondary_button_cell_0', so this constant's name does not match its
     * layout file.
     */
    private static final int LAYOUT_BELTADOR = 52;

    private static final int LAYOUT_SECTIONHEADERCELL = 53;

    private static final int LAYOUT_SIMPLELINKBUTTONCELL = 54;

    private static final int LAYOUT_SIMPLETEXTCELL = 55;

    private static final int LAYOUT_TITLECELL = 56;

    private static final int LAYOUT_TITLECONTENTCELL = 57;

    private static final int LAYOUT_TITLECONTENTCELLBOLDINFORMATION = 58;

    private static final int LAYOUT_TITLELOADINGCELL = 59;

    private static final int LAYOUT_TITLEPENDINGCELL = 60;

    /**
     * Bound by TitleWeldeViaBindingImpl; the tag checked for it is 'layout/title_switch_cell_0'.
     */
    private static final int LAYOUT_TITLESWITCHCELL = 61;

    /**
     * Bound by TitleWeldeViaDescriptionBindingImpl; its tag literal is
     * 'layout/title_switch_cell_description_0'.
     */
    private static final int LAYOUT_TITLESWITCHCELLDESCRIPTION = 62;

    /**
     * The highest local number. There are 63 constants with no gaps from 1, which matches the
     * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the number of puts into each table below.
     */
    private static final int LAYOUT_TWOBUTTONSROWCELL = 63;

    /**
     * Maps an R.layout resource id to the local number the switches use. It is filled once in the
     * static block when the class initializes. Looking up any id not put there gives 0, which both
     * getDataBinder methods treat as not handled and answer with null.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

    static {
        // Each put pairs one layout resource with exactly one local constant. Putting the same
        // resource twice would replace the earlier value, because SparseIntArray.put overwrites an
        // existing key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_link_cell, LAYOUT_BUTTONLINKCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_image_title_cell, LAYOUT_CIRCLEIMAGETITLECELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circular_loading_cell, LAYOUT_CIRCULARLOADINGCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_button_cell, LAYOUT_DELETEBUTTONCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.description_cell, LAYOUT_DESCRIPTIONCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_text_field_cell, LAYOUT_FORMTEXTFIELDCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_text_picker_cell, LAYOUT_FORMTEXTPICKERCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_control_card, LAYOUT_HEADERCONTROLCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.highlighted_text_cell, LAYOUT_HIGHLIGHTEDTEXTCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_title_card, LAYOUT_ICONTITLECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_title_cell, LAYOUT_ICONTITLECELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_title_checkable_card, LAYOUT_ICONTITLECHECKABLECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_title_switch_card, LAYOUT_ICONTITLESWITCHCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illustrated_button_cell, LAYOUT_ILLUSTRATEDBUTTONCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keypad_button, LAYOUT_KEYPADBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passcode_cell, LAYOUT_PASSCODECELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.primary_button_cell, LAYOUT_PRIMARYBUTTONCELL);
        // From here through the recyclerview_title_switch_description_cell entry, the layouts are
        // bound by classes built from the root View itself rather than from a View array.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_button_link_cell, LAYOUT_RECYCLERVIEWBUTTONLINKCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_circular_loading_cell, LAYOUT_RECYCLERVIEWCIRCULARLOADINGCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_delete_button, LAYOUT_RECYCLERVIEWDELETEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_description_cell, LAYOUT_RECYCLERVIEWDESCRIPTIONCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_empty_view, LAYOUT_RECYCLERVIEWEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_form_text_field_cell, LAYOUT_RECYCLERVIEWFORMTEXTFIELDCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_form_text_picker_cell, LAYOUT_RECYCLERVIEWFORMTEXTPICKERCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_header_control_card, LAYOUT_RECYCLERVIEWHEADERCONTROLCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_header_image, LAYOUT_RECYCLERVIEWHEADERIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_highlighted_text_cell, LAYOUT_RECYCLERVIEWHIGHLIGHTEDTEXTCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_icon_title_card, LAYOUT_RECYCLERVIEWICONTITLECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_icon_title_cell, LAYOUT_RECYCLERVIEWICONTITLECELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_icon_title_checkable_card, LAYOUT_RECYCLERVIEWICONTITLECHECKABLECARD);
        // recyclerview_icon_title_state_card gets local number 32, a layout with no match in the
        // array overload's switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_icon_title_state_card, LAYOUT_RECYCLERVIEWICONTITLESTATECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_icon_title_switch_card, LAYOUT_RECYCLERVIEWICONTITLESWITCHCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_illustrated_button_cell, LAYOUT_RECYCLERVIEWILLUSTRATEDBUTTONCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_information_text, LAYOUT_RECYCLERVIEWINFORMATIONTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_keypad_button, LAYOUT_RECYCLERVIEWKEYPADBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_passcode_cell, LAYOUT_RECYCLERVIEWPASSCODECELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_primary_button, LAYOUT_RECYCLERVIEWPRIMARYBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_secondary_button, LAYOUT_RECYCLERVIEWSECONDARYBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_section_header_cell, LAYOUT_RECYCLERVIEWSECTIONHEADERCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_simple_image, LAYOUT_RECYCLERVIEWSIMPLEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_simple_link_button_cell, LAYOUT_RECYCLERVIEWSIMPLELINKBUTTONCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_simple_text, LAYOUT_RECYCLERVIEWSIMPLETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_template_circle_image_title_cell, LAYOUT_RECYCLERVIEWTEMPLATECIRCLEIMAGETITLECELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_title_cell, LAYOUT_RECYCLERVIEWTITLECELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_title_content_bold_information_cell, LAYOUT_RECYCLERVIEWTITLECONTENTBOLDINFORMATIONCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_title_content_cell, LAYOUT_RECYCLERVIEWTITLECONTENTCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_title_loading_cell, LAYOUT_RECYCLERVIEWTITLELOADINGCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_title_pending_cell, LAYOUT_RECYCLERVIEWTITLEPENDINGCELL);
        // recyclerview_title_switch_cell resolves to local number 50, whose case builds
        // RecyclerviewTitleWeldeViaBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_title_switch_cell, LAYOUT_RECYCLERVIEWTITLESWITCHCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_title_switch_description_cell, LAYOUT_RECYCLERVIEWTITLESWITCHDESCRIPTIONCELL);
        // secondary_button_cell resolves to LAYOUT_BELTADOR (52), so a secondary button cell is
        // bound by BeltaDorBindingImpl in both getDataBinder methods.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secondary_button_cell, LAYOUT_BELTADOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_header_cell, LAYOUT_SECTIONHEADERCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_link_button_cell, LAYOUT_SIMPLELINKBUTTONCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_text_cell, LAYOUT_SIMPLETEXTCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_cell, LAYOUT_TITLECELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_content_cell, LAYOUT_TITLECONTENTCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_content_cell_bold_information, LAYOUT_TITLECONTENTCELLBOLDINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_loading_cell, LAYOUT_TITLELOADINGCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_pending_cell, LAYOUT_TITLEPENDINGCELL);
        // title_switch_cell and the next entry resolve to 61 and 62. Those cases build
        // TitleWeldeViaBindingImpl and TitleWeldeViaDescriptionBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_switch_cell, LAYOUT_TITLESWITCHCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_switch_cell_description, LAYOUT_TITLESWITCHCELLDESCRIPTION);
        // This is the last entry; the table now holds 63 keys, each with a distinct local number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_buttons_row_cell, LAYOUT_TWOBUTTONSROWCELL);
    }

    /**
     * Binds a layout from one root view. If the layout is not in this module's table (local number
     * 0), it returns null without touching the view. For a known layout, the view's tag must equal
     * the case's 'layout/<name>_0' literal. Example: R.layout.title_cell gives 56; tag
     * 'layout/title_cell_0' matches and a TitleCellBindingImpl is returned, while
     * 'layout/title_cell_1' fails equals and raises IllegalArgumentException. Every case either
     * returns or throws, so no case falls through into the next.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 when layoutId was never put, and that skips the whole block
        // below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known. An unknown layout with an untagged
            // view therefore still returns null instead of throwing.
            final Object tag = view.getTag();
            // A null tag on a known layout is rejected here, before the switch. The per-case
            // IllegalArgumentException therefore only ever reports a non-null tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the string literal, so a tag that is not a String, or a
            // String naming another layout, fails the comparison and throws.
            switch (localizedLayoutId) {
                case LAYOUT_BUTTONLINKCELL: {
                    // This is the same string InnerLayoutIdLookup maps to
                    // R.layout.button_link_cell, so getLayoutId and this check agree on which tag
                    // belongs to this layout.
                    if ("layout/button_link_cell_0".equals(tag)) {
                        // Layouts without the recyclerview prefix are built from a one-element
                        // View array holding the root view. The array overload calls the same
                        // constructor with its whole array.
                        return new ButtonLinkCellBindingImpl(component, new View[]{view});
                    }
                    // The exception message is passed to StringConcatenator.concat as the fixed
                    // text followed by the received tag object.
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for button_link_cell is invalid. Received: ", tag));
                }
                // Local number 2: tag 'layout/circle_image_title_cell_0' gives
                // CircleImageTitleCellBindingImpl, and any other tag throws.
                case LAYOUT_CIRCLEIMAGETITLECELL: {
                    if ("layout/circle_image_title_cell_0".equals(tag)) {
                        return new CircleImageTitleCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for circle_image_title_cell is invalid. Received: ", tag));
                }
                // Local number 3, the circular loading cell; its recyclerview counterpart is
                // number 20, which is bound from the bare view instead of an array.
                case LAYOUT_CIRCULARLOADINGCELL: {
                    if ("layout/circular_loading_cell_0".equals(tag)) {
                        return new CircularLoadingCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for circular_loading_cell is invalid. Received: ", tag));
                }
                // Local number 4 for custom_toolbar. Like every case numbered 1 to 18, it also
                // appears in the array overload with the same tag literal.
                case LAYOUT_CUSTOMTOOLBAR: {
                    if ("layout/custom_toolbar_0".equals(tag)) {
                        return new CustomToolbarBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for custom_toolbar is invalid. Received: ", tag));
                }
                // Local number 5: delete_button_cell binds DeleteButtonCellBindingImpl;
                // recyclerview_delete_button, number 21, is a separate case below.
                case LAYOUT_DELETEBUTTONCELL: {
                    if ("layout/delete_button_cell_0".equals(tag)) {
                        return new DeleteButtonCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for delete_button_cell is invalid. Received: ", tag));
                }
                // Local number 6; a view tagged for another layout, for example
                // 'layout/title_cell_0', reaches this case only if the caller passed
                // R.layout.description_cell, and then it throws.
                case LAYOUT_DESCRIPTIONCELL: {
                    if ("layout/description_cell_0".equals(tag)) {
                        return new DescriptionCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for description_cell is invalid. Received: ", tag));
                }
                // Local number 7 for the form text field cell; its tag literal must match
                // 'layout/form_text_field_cell_0' exactly, including the _0 suffix.
                case LAYOUT_FORMTEXTFIELDCELL: {
                    if ("layout/form_text_field_cell_0".equals(tag)) {
                        return new FormTextFieldCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for form_text_field_cell is invalid. Received: ", tag));
                }
                // Local number 8, the form text picker cell, built from a one-element array like
                // its neighbours.
                case LAYOUT_FORMTEXTPICKERCELL: {
                    if ("layout/form_text_picker_cell_0".equals(tag)) {
                        return new FormTextPickerCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for form_text_picker_cell is invalid. Received: ", tag));
                }
                // Local number 9; header_control_card and recyclerview_header_control_card (26)
                // are distinct resources with distinct tags and binding classes.
                case LAYOUT_HEADERCONTROLCARD: {
                    if ("layout/header_control_card_0".equals(tag)) {
                        return new HeaderControlCardBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for header_control_card is invalid. Received: ", tag));
                }
                // Local number 10 for highlighted_text_cell.
                case LAYOUT_HIGHLIGHTEDTEXTCELL: {
                    if ("layout/highlighted_text_cell_0".equals(tag)) {
                        return new HighlightedTextCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for highlighted_text_cell is invalid. Received: ", tag));
                }
                // Local numbers 11 to 14 cover the four icon-title variants (card, cell, checkable
                // card, switch card); each has its own tag literal and binding class.
                case LAYOUT_ICONTITLECARD: {
                    if ("layout/icon_title_card_0".equals(tag)) {
                        return new IconTitleCardBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for icon_title_card is invalid. Received: ", tag));
                }
                case LAYOUT_ICONTITLECELL: {
                    if ("layout/icon_title_cell_0".equals(tag)) {
                        return new IconTitleCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for icon_title_cell is invalid. Received: ", tag));
                }
                case LAYOUT_ICONTITLECHECKABLECARD: {
                    if ("layout/icon_title_checkable_card_0".equals(tag)) {
                        return new IconTitleCheckableCardBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for icon_title_checkable_card is invalid. Received: ", tag));
                }
                case LAYOUT_ICONTITLESWITCHCARD: {
                    if ("layout/icon_title_switch_card_0".equals(tag)) {
                        return new IconTitleSwitchCardBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for icon_title_switch_card is invalid. Received: ", tag));
                }
                // Local number 15; illustrated_button_cell binds IllustratedButtonCellBindingImpl
                // from a one-element array.
                case LAYOUT_ILLUSTRATEDBUTTONCELL: {
                    if ("layout/illustrated_button_cell_0".equals(tag)) {
                        return new IllustratedButtonCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for illustrated_button_cell is invalid. Received: ", tag));
                }
                // Local number 16 for keypad_button; recyclerview_keypad_button is number 36 and
                // is handled by a separate case.
                case LAYOUT_KEYPADBUTTON: {
                    if ("layout/keypad_button_0".equals(tag)) {
                        return new KeypadButtonBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for keypad_button is invalid. Received: ", tag));
                }
                // Local number 17; tag 'layout/passcode_cell_0' gives PasscodeCellBindingImpl.
                case LAYOUT_PASSCODECELL: {
                    if ("layout/passcode_cell_0".equals(tag)) {
                        return new PasscodeCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for passcode_cell is invalid. Received: ", tag));
                }
                // Local number 18, the last case before the recyclerview block.
                case LAYOUT_PRIMARYBUTTONCELL: {
                    if ("layout/primary_button_cell_0".equals(tag)) {
                        return new PrimaryButtonCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for primary_button_cell is invalid. Received: ", tag));
                }
                // First of the 33 recyclerview cases. These pass the root view itself to the
                // binding constructor instead of wrapping it in an array, and they appear only in
                // this single-view overload.
                case LAYOUT_RECYCLERVIEWBUTTONLINKCELL: {
                    if ("layout/recyclerview_button_link_cell_0".equals(tag)) {
                        return new RecyclerviewButtonLinkCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_button_link_cell is invalid. Received: ", tag));
                }
                // Local number 20; as in every recyclerview case, the constructor takes the root
                // view directly.
                case LAYOUT_RECYCLERVIEWCIRCULARLOADINGCELL: {
                    if ("layout/recyclerview_circular_loading_cell_0".equals(tag)) {
                        return new RecyclerviewCircularLoadingCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_circular_loading_cell is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWDELETEBUTTON: {
                    if ("layout/recyclerview_delete_button_0".equals(tag)) {
                        return new RecyclerviewDeleteButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_delete_button is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWDESCRIPTIONCELL: {
                    if ("layout/recyclerview_description_cell_0".equals(tag)) {
                        return new RecyclerviewDescriptionCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_description_cell is invalid. Received: ", tag));
                }
                // Local number 23; recyclerview_empty_view has no counterpart without the prefix,
                // so this is the only case that builds RecyclerviewEmptyViewBindingImpl.
                case LAYOUT_RECYCLERVIEWEMPTYVIEW: {
                    if ("layout/recyclerview_empty_view_0".equals(tag)) {
                        return new RecyclerviewEmptyViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_empty_view is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWFORMTEXTFIELDCELL: {
                    if ("layout/recyclerview_form_text_field_cell_0".equals(tag)) {
                        return new RecyclerviewFormTextFieldCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_form_text_field_cell is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWFORMTEXTPICKERCELL: {
                    if ("layout/recyclerview_form_text_picker_cell_0".equals(tag)) {
                        return new RecyclerviewFormTextPickerCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_form_text_picker_cell is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWHEADERCONTROLCARD: {
                    if ("layout/recyclerview_header_control_card_0".equals(tag)) {
                        return new RecyclerviewHeaderControlCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_header_control_card is invalid. Received: ", tag));
                }
                // Local number 27; recyclerview_header_image has no counterpart without the prefix
                // and is reachable only here.
                case LAYOUT_RECYCLERVIEWHEADERIMAGE: {
                    if ("layout/recyclerview_header_image_0".equals(tag)) {
                        return new RecyclerviewHeaderImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_header_image is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWHIGHLIGHTEDTEXTCELL: {
                    if ("layout/recyclerview_highlighted_text_cell_0".equals(tag)) {
                        return new RecyclerviewHighlightedTextCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_highlighted_text_cell is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWICONTITLECARD: {
                    if ("layout/recyclerview_icon_title_card_0".equals(tag)) {
                        return new RecyclerviewIconTitleCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_icon_title_card is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWICONTITLECELL: {
                    if ("layout/recyclerview_icon_title_cell_0".equals(tag)) {
                        return new RecyclerviewIconTitleCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_icon_title_cell is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWICONTITLECHECKABLECARD: {
                    if ("layout/recyclerview_icon_title_checkable_card_0".equals(tag)) {
                        return new RecyclerviewIconTitleCheckableCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_icon_title_checkable_card is invalid. Received: ", tag));
                }
                // Local number 32; RecyclerviewIconTitleStateCardBindingImpl is built only by this
                // case.
                case LAYOUT_RECYCLERVIEWICONTITLESTATECARD: {
                    if ("layout/recyclerview_icon_title_state_card_0".equals(tag)) {
                        return new RecyclerviewIconTitleStateCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_icon_title_state_card is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWICONTITLESWITCHCARD: {
                    if ("layout/recyclerview_icon_title_switch_card_0".equals(tag)) {
                        return new RecyclerviewIconTitleSwitchCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_icon_title_switch_card is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWILLUSTRATEDBUTTONCELL: {
                    if ("layout/recyclerview_illustrated_button_cell_0".equals(tag)) {
                        return new RecyclerviewIllustratedButtonCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_illustrated_button_cell is invalid. Received: ", tag));
                }
                // Local number 35; recyclerview_information_text, like the empty view and header
                // image, exists only in the recyclerview form.
                case LAYOUT_RECYCLERVIEWINFORMATIONTEXT: {
                    if ("layout/recyclerview_information_text_0".equals(tag)) {
                        return new RecyclerviewInformationTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_information_text is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWKEYPADBUTTON: {
                    if ("layout/recyclerview_keypad_button_0".equals(tag)) {
                        return new RecyclerviewKeypadButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_keypad_button is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWPASSCODECELL: {
                    if ("layout/recyclerview_passcode_cell_0".equals(tag)) {
                        return new RecyclerviewPasscodeCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_passcode_cell is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWPRIMARYBUTTON: {
                    if ("layout/recyclerview_primary_button_0".equals(tag)) {
                        return new RecyclerviewPrimaryButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_primary_button is invalid. Received: ", tag));
                }
                // Local number 39; recyclerview_secondary_button binds
                // RecyclerviewSecondaryButtonBindingImpl, while secondary_button_cell (52) binds
                // BeltaDorBindingImpl.
                case LAYOUT_RECYCLERVIEWSECONDARYBUTTON: {
                    if ("layout/recyclerview_secondary_button_0".equals(tag)) {
                        return new RecyclerviewSecondaryButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_secondary_button is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWSECTIONHEADERCELL: {
                    if ("layout/recyclerview_section_header_cell_0".equals(tag)) {
                        return new RecyclerviewSectionHeaderCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_section_header_cell is invalid. Received: ", tag));
                }
                // Local number 41; recyclerview_simple_image has no counterpart without the
                // prefix.
                case LAYOUT_RECYCLERVIEWSIMPLEIMAGE: {
                    if ("layout/recyclerview_simple_image_0".equals(tag)) {
                        return new RecyclerviewSimpleImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_simple_image is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWSIMPLELINKBUTTONCELL: {
                    if ("layout/recyclerview_simple_link_button_cell_0".equals(tag)) {
                        return new RecyclerviewSimpleLinkButtonCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_simple_link_button_cell is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWSIMPLETEXT: {
                    if ("layout/recyclerview_simple_text_0".equals(tag)) {
                        return new RecyclerviewSimpleTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_simple_text is invalid. Received: ", tag));
                }
                // Local number 44; the tag includes the word template,
                // 'layout/recyclerview_template_circle_image_title_cell_0', unlike
                // circle_image_title_cell's tag.
                case LAYOUT_RECYCLERVIEWTEMPLATECIRCLEIMAGETITLECELL: {
                    if ("layout/recyclerview_template_circle_image_title_cell_0".equals(tag)) {
                        return new RecyclerviewTemplateCircleImageTitleCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_template_circle_image_title_cell is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWTITLECELL: {
                    if ("layout/recyclerview_title_cell_0".equals(tag)) {
                        return new RecyclerviewTitleCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_title_cell is invalid. Received: ", tag));
                }
                // Local number 46; here "bold_information" comes before "cell" in the tag, whereas
                // in title_content_cell_bold_information (58) it comes after.
                case LAYOUT_RECYCLERVIEWTITLECONTENTBOLDINFORMATIONCELL: {
                    if ("layout/recyclerview_title_content_bold_information_cell_0".equals(tag)) {
                        return new RecyclerviewTitleContentBoldInformationCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_title_content_bold_information_cell is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWTITLECONTENTCELL: {
                    if ("layout/recyclerview_title_content_cell_0".equals(tag)) {
                        return new RecyclerviewTitleContentCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_title_content_cell is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWTITLELOADINGCELL: {
                    if ("layout/recyclerview_title_loading_cell_0".equals(tag)) {
                        return new RecyclerviewTitleLoadingCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_title_loading_cell is invalid. Received: ", tag));
                }
                case LAYOUT_RECYCLERVIEWTITLEPENDINGCELL: {
                    if ("layout/recyclerview_title_pending_cell_0".equals(tag)) {
                        return new RecyclerviewTitlePendingCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_title_pending_cell is invalid. Received: ", tag));
                }
                // Tag 'layout/recyclerview_title_switch_cell_0' gives
                // RecyclerviewTitleWeldeViaBindingImpl. The case label, tag and class name do not
                // share a stem, so all three must change together if this layout is renamed.
                case LAYOUT_RECYCLERVIEWTITLESWITCHCELL: {
                    if ("layout/recyclerview_title_switch_cell_0".equals(tag)) {
                        return new RecyclerviewTitleWeldeViaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_title_switch_cell is invalid. Received: ", tag));
                }
                // Local number 51, the last recyclerview case.
                case LAYOUT_RECYCLERVIEWTITLESWITCHDESCRIPTIONCELL: {
                    if ("layout/recyclerview_title_switch_description_cell_0".equals(tag)) {
                        return new RecyclerviewTitleSwitchDescriptionCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_title_switch_description_cell is invalid. Received: ", tag));
                }
                // Local number 52 binds secondary_button_cell through BeltaDorBindingImpl. The
                // root view is wrapped in a one-element array, like the other cases without the
                // recyclerview prefix.
                case LAYOUT_BELTADOR: {
                    if ("layout/secondary_button_cell_0".equals(tag)) {
                        return new BeltaDorBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for secondary_button_cell is invalid. Received: ", tag));
                }
                // Local numbers 53 to 63 return to the array-wrapped form and also appear in the
                // array overload.
                case LAYOUT_SECTIONHEADERCELL: {
                    if ("layout/section_header_cell_0".equals(tag)) {
                        return new SectionHeaderCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for section_header_cell is invalid. Received: ", tag));
                }
                case LAYOUT_SIMPLELINKBUTTONCELL: {
                    if ("layout/simple_link_button_cell_0".equals(tag)) {
                        return new SimpleLinkButtonCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for simple_link_button_cell is invalid. Received: ", tag));
                }
                case LAYOUT_SIMPLETEXTCELL: {
                    if ("layout/simple_text_cell_0".equals(tag)) {
                        return new SimpleTextCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for simple_text_cell is invalid. Received: ", tag));
                }
                case LAYOUT_TITLECELL: {
                    if ("layout/title_cell_0".equals(tag)) {
                        return new TitleCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_cell is invalid. Received: ", tag));
                }
                case LAYOUT_TITLECONTENTCELL: {
                    if ("layout/title_content_cell_0".equals(tag)) {
                        return new TitleContentCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_content_cell is invalid. Received: ", tag));
                }
                // Local number 58; the tag 'layout/title_content_cell_bold_information_0' ends
                // with bold_information, matching the resource
                // title_content_cell_bold_information.
                case LAYOUT_TITLECONTENTCELLBOLDINFORMATION: {
                    if ("layout/title_content_cell_bold_information_0".equals(tag)) {
                        return new TitleContentCellBoldInformationBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_content_cell_bold_information is invalid. Received: ", tag));
                }
                case LAYOUT_TITLELOADINGCELL: {
                    if ("layout/title_loading_cell_0".equals(tag)) {
                        return new TitleLoadingCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_loading_cell is invalid. Received: ", tag));
                }
                case LAYOUT_TITLEPENDINGCELL: {
                    if ("layout/title_pending_cell_0".equals(tag)) {
                        return new TitlePendingCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_pending_cell is invalid. Received: ", tag));
                }
                // Local number 61: tag 'layout/title_switch_cell_0' gives
                // TitleWeldeViaBindingImpl.
                case LAYOUT_TITLESWITCHCELL: {
                    if ("layout/title_switch_cell_0".equals(tag)) {
                        return new TitleWeldeViaBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_switch_cell is invalid. Received: ", tag));
                }
                // Local number 62: tag 'layout/title_switch_cell_description_0' gives
                // TitleWeldeViaDescriptionBindingImpl.
                case LAYOUT_TITLESWITCHCELLDESCRIPTION: {
                    if ("layout/title_switch_cell_description_0".equals(tag)) {
                        return new TitleWeldeViaDescriptionBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_switch_cell_description is invalid. Received: ", tag));
                }
                // Local number 63, the last case in this switch.
                case LAYOUT_TWOBUTTONSROWCELL: {
                    if ("layout/two_buttons_row_cell_0".equals(tag)) {
                        return new TwoButtonsRowCellBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for two_buttons_row_cell is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when localizedLayoutId is 0. Every positive value put in the table has a
        // case here, and each case returns or throws.
        return null;
    }

    /**
     * Maps a root tag string back to its R.layout id through InnerLayoutIdLookup, returning 0 for
     * a null tag or one not in the table. For example, 'layout/keypad_button_0' gives
     * R.layout.keypad_button, while 'layout/keypad_button_1' gives 0. A non-zero result passed to
     * getDataBinder resolves through INTERNAL_LAYOUT_ID_LOOKUP, because both tables list the same
     * 63 layouts.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once; the table holds no null key, so a lookup would give 0 as
        // well.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers and a miss returns null, which the next line turns into 0
        // rather than unboxing it.
        Integer tmpVal = InnerLayoutIdLookup.layoutTagToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Binds a layout from several root views, with the same translation and tag check as the
     * single-view overload. Only the first view's tag is inspected. Only the 30 layouts without
     * the recyclerview prefix have cases; any other id gives null or, for a recyclerview layout,
     * falls out of the switch to null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload; an unknown layoutId gives 0 and the method
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. The whole array, including any views after the
            // first, is passed unchanged to the binding constructor.
            final Object tag = views[0].getTag();
            // As in the single-view overload, a known layout whose first view has no tag is
            // rejected before the switch.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts bound from a single view only are not handled here.
            switch (localizedLayoutId) {
                // Cases here are local numbers 1 to 18 and 52 to 63. A recyclerview id such as
                // R.layout.recyclerview_title_cell maps to 45, passes the '> 0' check, matches no
                // case and returns null below.
                case LAYOUT_BUTTONLINKCELL: {
                    if ("layout/button_link_cell_0".equals(tag)) {
                        // The caller's array is handed on as is, so the binding receives every
                        // root view, not only the one whose tag was checked.
                        return new ButtonLinkCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for button_link_cell is invalid. Received: ", tag));
                }
                case LAYOUT_CIRCLEIMAGETITLECELL: {
                    if ("layout/circle_image_title_cell_0".equals(tag)) {
                        return new CircleImageTitleCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for circle_image_title_cell is invalid. Received: ", tag));
                }
                case LAYOUT_CIRCULARLOADINGCELL: {
                    if ("layout/circular_loading_cell_0".equals(tag)) {
                        return new CircularLoadingCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for circular_loading_cell is invalid. Received: ", tag));
                }
                case LAYOUT_CUSTOMTOOLBAR: {
                    if ("layout/custom_toolbar_0".equals(tag)) {
                        return new CustomToolbarBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for custom_toolbar is invalid. Received: ", tag));
                }
                // Local number 5; same tag literal and binding class as in the single-view
                // overload, but built from the caller's full array.
                case LAYOUT_DELETEBUTTONCELL: {
                    if ("layout/delete_button_cell_0".equals(tag)) {
                        return new DeleteButtonCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for delete_button_cell is invalid. Received: ", tag));
                }
                case LAYOUT_DESCRIPTIONCELL: {
                    if ("layout/description_cell_0".equals(tag)) {
                        return new DescriptionCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for description_cell is invalid. Received: ", tag));
                }
                case LAYOUT_FORMTEXTFIELDCELL: {
                    if ("layout/form_text_field_cell_0".equals(tag)) {
                        return new FormTextFieldCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for form_text_field_cell is invalid. Received: ", tag));
                }
                case LAYOUT_FORMTEXTPICKERCELL: {
                    if ("layout/form_text_picker_cell_0".equals(tag)) {
                        return new FormTextPickerCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for form_text_picker_cell is invalid. Received: ", tag));
                }
                // Local number 9; recyclerview_header_control_card (26) has no case here.
                case LAYOUT_HEADERCONTROLCARD: {
                    if ("layout/header_control_card_0".equals(tag)) {
                        return new HeaderControlCardBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for header_control_card is invalid. Received: ", tag));
                }
                case LAYOUT_HIGHLIGHTEDTEXTCELL: {
                    if ("layout/highlighted_text_cell_0".equals(tag)) {
                        return new HighlightedTextCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for highlighted_text_cell is invalid. Received: ", tag));
                }
                case LAYOUT_ICONTITLECARD: {
                    if ("layout/icon_title_card_0".equals(tag)) {
                        return new IconTitleCardBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for icon_title_card is invalid. Received: ", tag));
                }
                case LAYOUT_ICONTITLECELL: {
                    if ("layout/icon_title_cell_0".equals(tag)) {
                        return new IconTitleCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for icon_title_cell is invalid. Received: ", tag));
                }
                case LAYOUT_ICONTITLECHECKABLECARD: {
                    if ("layout/icon_title_checkable_card_0".equals(tag)) {
                        return new IconTitleCheckableCardBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for icon_title_checkable_card is invalid. Received: ", tag));
                }
                case LAYOUT_ICONTITLESWITCHCARD: {
                    if ("layout/icon_title_switch_card_0".equals(tag)) {
                        return new IconTitleSwitchCardBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for icon_title_switch_card is invalid. Received: ", tag));
                }
                case LAYOUT_ILLUSTRATEDBUTTONCELL: {
                    if ("layout/illustrated_button_cell_0".equals(tag)) {
                        return new IllustratedButtonCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for illustrated_button_cell is invalid. Received: ", tag));
                }
                // Local number 16; a caller with recyclerview_keypad_button (36) gets null from
                // this overload.
                case LAYOUT_KEYPADBUTTON: {
                    if ("layout/keypad_button_0".equals(tag)) {
                        return new KeypadButtonBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for keypad_button is invalid. Received: ", tag));
                }
                case LAYOUT_PASSCODECELL: {
                    if ("layout/passcode_cell_0".equals(tag)) {
                        return new PasscodeCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for passcode_cell is invalid. Received: ", tag));
                }
                case LAYOUT_PRIMARYBUTTONCELL: {
                    if ("layout/primary_button_cell_0".equals(tag)) {
                        return new PrimaryButtonCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for primary_button_cell is invalid. Received: ", tag));
                }
                // Local number 52 binds secondary_button_cell through BeltaDorBindingImpl, exactly
                // as in the single-view overload.
                case LAYOUT_BELTADOR: {
                    if ("layout/secondary_button_cell_0".equals(tag)) {
                        return new BeltaDorBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for secondary_button_cell is invalid. Received: ", tag));
                }
                case LAYOUT_SECTIONHEADERCELL: {
                    if ("layout/section_header_cell_0".equals(tag)) {
                        return new SectionHeaderCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for section_header_cell is invalid. Received: ", tag));
                }
                case LAYOUT_SIMPLELINKBUTTONCELL: {
                    if ("layout/simple_link_button_cell_0".equals(tag)) {
                        return new SimpleLinkButtonCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for simple_link_button_cell is invalid. Received: ", tag));
                }
                case LAYOUT_SIMPLETEXTCELL: {
                    if ("layout/simple_text_cell_0".equals(tag)) {
                        return new SimpleTextCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for simple_text_cell is invalid. Received: ", tag));
                }
                // Local number 56: tag 'layout/title_cell_0' with the caller's array gives
                // TitleCellBindingImpl.
                case LAYOUT_TITLECELL: {
                    if ("layout/title_cell_0".equals(tag)) {
                        return new TitleCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_cell is invalid. Received: ", tag));
                }
                case LAYOUT_TITLECONTENTCELL: {
                    if ("layout/title_content_cell_0".equals(tag)) {
                        return new TitleContentCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_content_cell is invalid. Received: ", tag));
                }
                case LAYOUT_TITLECONTENTCELLBOLDINFORMATION: {
                    if ("layout/title_content_cell_bold_information_0".equals(tag)) {
                        return new TitleContentCellBoldInformationBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_content_cell_bold_information is invalid. Received: ", tag));
                }
                case LAYOUT_TITLELOADINGCELL: {
                    if ("layout/title_loading_cell_0".equals(tag)) {
                        return new TitleLoadingCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_loading_cell is invalid. Received: ", tag));
                }
                case LAYOUT_TITLEPENDINGCELL: {
                    if ("layout/title_pending_cell_0".equals(tag)) {
                        return new TitlePendingCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_pending_cell is invalid. Received: ", tag));
                }
                // Local numbers 61 and 62 build TitleWeldeViaBindingImpl and
                // TitleWeldeViaDescriptionBindingImpl from the array.
                case LAYOUT_TITLESWITCHCELL: {
                    if ("layout/title_switch_cell_0".equals(tag)) {
                        return new TitleWeldeViaBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_switch_cell is invalid. Received: ", tag));
                }
                case LAYOUT_TITLESWITCHCELLDESCRIPTION: {
                    if ("layout/title_switch_cell_description_0".equals(tag)) {
                        return new TitleWeldeViaDescriptionBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for title_switch_cell_description is invalid. Received: ", tag));
                }
                // Local number 63, the last case; nothing from 19 to 51 appears in this switch.
                case LAYOUT_TWOBUTTONSROWCELL: {
                    if ("layout/two_buttons_row_cell_0".equals(tag)) {
                        return new TwoButtonsRowCellBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatenator.concat("The tag for two_buttons_row_cell is invalid. Received: ", tag));
                }
            }
        }
        // Reached when the id is unknown or belongs to one of the 33 recyclerview layouts, since
        // those have no case in this switch.
        return null;
    }

    /**
     * Names a binding variable id: 0 gives '_all' and 1 gives 'viewModel'. SparseArray.get returns
     * null for any other id, so callers get null rather than an exception.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.brIdToName.get(localId);
    }

    /**
     * Builds a new list on each call, holding one freshly created mapper from
     * androidx.databinding.library.baseAdapters as this mapper's only dependency.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added next.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Static table of binding variable names by id, filled once when the class initializes; it
     * holds exactly two entries.
     */
    public abstract static class InnerBrLookup {
        public static final SparseArray<String> brIdToName = new SparseArray<String>(2);

        static {
            // Id 0 is stored as '_all', which convertBrIdToString returns for 0.
            brIdToName.put(0, "_all");
            // The only other entry: convertBrIdToString(1) gives 'viewModel', and ids of 2 or more
            // give null.
            brIdToName.put(1, "viewModel");
        }
    }

    /**
     * Reverse table for getLayoutId. Each key is the root tag literal also checked in the
     * getDataBinder cases, and each value is the R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP. A
     * layout added to only one of the two tables would make getLayoutId and getDataBinder
     * disagree.
     */
    public abstract static class InnerLayoutIdLookup {
        /**
         * 63 is passed as the initial capacity; the map receives 63 entries, one per layout
         * constant.
         */
        public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(63);

        static {
            // Every key has the form 'layout/<layout name>_0' and must match the literal in the
            // corresponding switch case character for character, because the cases compare with
            // equals.
            layoutTagToId.put("layout/button_link_cell_0", R.layout.button_link_cell);
            layoutTagToId.put("layout/circle_image_title_cell_0", R.layout.circle_image_title_cell);
            layoutTagToId.put("layout/circular_loading_cell_0", R.layout.circular_loading_cell);
            layoutTagToId.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
            layoutTagToId.put("layout/delete_button_cell_0", R.layout.delete_button_cell);
            layoutTagToId.put("layout/description_cell_0", R.layout.description_cell);
            layoutTagToId.put("layout/form_text_field_cell_0", R.layout.form_text_field_cell);
            layoutTagToId.put("layout/form_text_picker_cell_0", R.layout.form_text_picker_cell);
            layoutTagToId.put("layout/header_control_card_0", R.layout.header_control_card);
            layoutTagToId.put("layout/highlighted_text_cell_0", R.layout.highlighted_text_cell);
            layoutTagToId.put("layout/icon_title_card_0", R.layout.icon_title_card);
            layoutTagToId.put("layout/icon_title_cell_0", R.layout.icon_title_cell);
            layoutTagToId.put("layout/icon_title_checkable_card_0", R.layout.icon_title_checkable_card);
            layoutTagToId.put("layout/icon_title_switch_card_0", R.layout.icon_title_switch_card);
            layoutTagToId.put("layout/illustrated_button_cell_0", R.layout.illustrated_button_cell);
            layoutTagToId.put("layout/keypad_button_0", R.layout.keypad_button);
            layoutTagToId.put("layout/passcode_cell_0", R.layout.passcode_cell);
            layoutTagToId.put("layout/primary_button_cell_0", R.layout.primary_button_cell);
            // Recyclerview tags are listed here too, so getLayoutId resolves them even though only
            // the single-view getDataBinder can bind them.
            layoutTagToId.put("layout/recyclerview_button_link_cell_0", R.layout.recyclerview_button_link_cell);
            layoutTagToId.put("layout/recyclerview_circular_loading_cell_0", R.layout.recyclerview_circular_loading_cell);
            layoutTagToId.put("layout/recyclerview_delete_button_0", R.layout.recyclerview_delete_button);
            layoutTagToId.put("layout/recyclerview_description_cell_0", R.layout.recyclerview_description_cell);
            layoutTagToId.put("layout/recyclerview_empty_view_0", R.layout.recyclerview_empty_view);
            layoutTagToId.put("layout/recyclerview_form_text_field_cell_0", R.layout.recyclerview_form_text_field_cell);
            layoutTagToId.put("layout/recyclerview_form_text_picker_cell_0", R.layout.recyclerview_form_text_picker_cell);
            layoutTagToId.put("layout/recyclerview_header_control_card_0", R.layout.recyclerview_header_control_card);
            layoutTagToId.put("layout/recyclerview_header_image_0", R.layout.recyclerview_header_image);
            layoutTagToId.put("layout/recyclerview_highlighted_text_cell_0", R.layout.recyclerview_highlighted_text_cell);
            layoutTagToId.put("layout/recyclerview_icon_title_card_0", R.layout.recyclerview_icon_title_card);
            layoutTagToId.put("layout/recyclerview_icon_title_cell_0", R.layout.recyclerview_icon_title_cell);
            layoutTagToId.put("layout/recyclerview_icon_title_checkable_card_0", R.layout.recyclerview_icon_title_checkable_card);
            // 'layout/recyclerview_icon_title_state_card_0' leads through local number 32 to
            // RecyclerviewIconTitleStateCardBindingImpl, bindable only from a single view.
            layoutTagToId.put("layout/recyclerview_icon_title_state_card_0", R.layout.recyclerview_icon_title_state_card);
            layoutTagToId.put("layout/recyclerview_icon_title_switch_card_0", R.layout.recyclerview_icon_title_switch_card);
            layoutTagToId.put("layout/recyclerview_illustrated_button_cell_0", R.layout.recyclerview_illustrated_button_cell);
            layoutTagToId.put("layout/recyclerview_information_text_0", R.layout.recyclerview_information_text);
            layoutTagToId.put("layout/recyclerview_keypad_button_0", R.layout.recyclerview_keypad_button);
            layoutTagToId.put("layout/recyclerview_passcode_cell_0", R.layout.recyclerview_passcode_cell);
            layoutTagToId.put("layout/recyclerview_primary_button_0", R.layout.recyclerview_primary_button);
            layoutTagToId.put("layout/recyclerview_secondary_button_0", R.layout.recyclerview_secondary_button);
            layoutTagToId.put("layout/recyclerview_section_header_cell_0", R.layout.recyclerview_section_header_cell);
            layoutTagToId.put("layout/recyclerview_simple_image_0", R.layout.recyclerview_simple_image);
            layoutTagToId.put("layout/recyclerview_simple_link_button_cell_0", R.layout.recyclerview_simple_link_button_cell);
            layoutTagToId.put("layout/recyclerview_simple_text_0", R.layout.recyclerview_simple_text);
            layoutTagToId.put("layout/recyclerview_template_circle_image_title_cell_0", R.layout.recyclerview_template_circle_image_title_cell);
            layoutTagToId.put("layout/recyclerview_title_cell_0", R.layout.recyclerview_title_cell);
            layoutTagToId.put("layout/recyclerview_title_content_bold_information_cell_0", R.layout.recyclerview_title_content_bold_information_cell);
            layoutTagToId.put("layout/recyclerview_title_content_cell_0", R.layout.recyclerview_title_content_cell);
            layoutTagToId.put("layout/recyclerview_title_loading_cell_0", R.layout.recyclerview_title_loading_cell);
            layoutTagToId.put("layout/recyclerview_title_pending_cell_0", R.layout.recyclerview_title_pending_cell);
            // Maps to R.layout.recyclerview_title_switch_cell, which INTERNAL_LAYOUT_ID_LOOKUP
            // turns into 50, leading to RecyclerviewTitleWeldeViaBindingImpl.
            layoutTagToId.put("layout/recyclerview_title_switch_cell_0", R.layout.recyclerview_title_switch_cell);
            layoutTagToId.put("layout/recyclerview_title_switch_description_cell_0", R.layout.recyclerview_title_switch_description_cell);
            // Round trip for the secondary button cell: this tag gives
            // R.layout.secondary_button_cell, which gives LAYOUT_BELTADOR (52), whose case returns
            // BeltaDorBindingImpl.
            layoutTagToId.put("layout/secondary_button_cell_0", R.layout.secondary_button_cell);
            layoutTagToId.put("layout/section_header_cell_0", R.layout.section_header_cell);
            layoutTagToId.put("layout/simple_link_button_cell_0", R.layout.simple_link_button_cell);
            layoutTagToId.put("layout/simple_text_cell_0", R.layout.simple_text_cell);
            layoutTagToId.put("layout/title_cell_0", R.layout.title_cell);
            layoutTagToId.put("layout/title_content_cell_0", R.layout.title_content_cell);
            layoutTagToId.put("layout/title_content_cell_bold_information_0", R.layout.title_content_cell_bold_information);
            layoutTagToId.put("layout/title_loading_cell_0", R.layout.title_loading_cell);
            layoutTagToId.put("layout/title_pending_cell_0", R.layout.title_pending_cell);
            // 'layout/title_switch_cell_0' leads through local number 61 to
            // TitleWeldeViaBindingImpl, and the next entry through 62 to
            // TitleWeldeViaDescriptionBindingImpl.
            layoutTagToId.put("layout/title_switch_cell_0", R.layout.title_switch_cell);
            layoutTagToId.put("layout/title_switch_cell_description_0", R.layout.title_switch_cell_description);
            // Last of the 63 entries; two_buttons_row_cell round-trips to local number 63 and
            // TwoButtonsRowCellBindingImpl.
            layoutTagToId.put("layout/two_buttons_row_cell_0", R.layout.two_buttons_row_cell);
        }
    }
}
