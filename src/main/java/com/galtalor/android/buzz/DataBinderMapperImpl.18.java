package com.galtalor.android.buzz;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

import maps.MapPopulator;

// Generated data binding lookup tables: layout tags to layout ids, and binding variable ids to names.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The 695 is only an initial capacity. SparseIntArray keeps its keys sorted, finds them by
     * binary search and grows its arrays on its own, so the number sets no upper limit on entries.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(695);

    /**
     * Holds the map from layout tag to layout id. It is abstract and has only static members, so
     * it is never instantiated. Its map is filled only when populateKeys is called, not when the
     * class loads.
     */
    public abstract static class InnerLayoutIdLookup {
        /**
         * HashMap rounds 695 up to a 1024-slot table with a 0.75 load factor, so it takes 768
         * entries before it rehashes. The 500 distinct tags that populateKeys passes fit well
         * inside that. get returns null for a tag that was never added, so a caller unboxing the
         * Integer must check for null first or it gets a NullPointerException.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(695);

        // Fills sKeys with the layout tag of each bound layout and its layout id, four entries per call.
        public static void populateKeys() {
            // sKeys starts empty, and no static initializer here calls this method. Lookups made
            // before the first call therefore find nothing. HashMap is unsynchronized, so this
            // method should finish before any other thread reads the map.
            HashMap<String, Integer> keys = InnerLayoutIdLookup.sKeys;
            // Every call uses the same argument layout. The first layout id comes first, then the
            // target map, then that id's tag, then three more id/tag pairs in id-then-tag order.
            // So the lone id before keys pairs with the first string after keys. Each tag is
            // "layout/" followed by the exact name of the R.layout field beside it and then "_0".
            // For example, R.layout.activity_add_user pairs with "layout/activity_add_user_0". A
            // tag that drifts from its field name leaves that layout unfindable by its real tag.
            MapPopulator.putEntries(R.layout.activity_account_linked, keys, "layout/activity_account_linked_0",
                    R.layout.activity_add_user, "layout/activity_add_user_0", R.layout.activity_advertising,
                    "layout/activity_advertising_0", R.layout.activity_alexa, "layout/activity_alexa_0");
            // HashMap lookups do not depend on the order in which keys went in. The alphabetical
            // run of calls only makes the list easier to scan, and a new layout's pair can go in
            // any call.
            MapPopulator.putEntries(R.layout.activity_change_code_keypad, keys, "layout/activity_change_code_keypad_0",
                    R.layout.activity_change_payment, "layout/activity_change_payment_0",
                    R.layout.activity_change_phone, "layout/activity_change_phone_0", R.layout.activity_code,
                    "layout/activity_code_0");
            MapPopulator.putEntries(R.layout.activity_config_cvr_v2, keys, "layout/activity_config_cvr_v2_0",
                    R.layout.activity_config_multi_assistance, "layout/activity_config_multi_assistance_0",
                    R.layout.activity_contact_sc, "layout/activity_contact_sc_0", R.layout.activity_control_account,
                    "layout/activity_control_account_0");
            MapPopulator.putEntries(R.layout.activity_create_room, keys, "layout/activity_create_room_0", R.layout.activity_create_site,
                    "layout/activity_create_site_0", R.layout.activity_dashboard, "layout/activity_dashboard_0",
                    R.layout.activity_dashboard_offline, "layout/activity_dashboard_offline_0");
            MapPopulator.putEntries(R.layout.activity_device_rts_remote_unpairing, keys, "layout/activity_device_rts_remote_unpairing_0",
                    R.layout.activity_edit_address, "layout/activity_edit_address_0",
                    R.layout.activity_edit_cart_services_v2, "layout/activity_edit_cart_services_v2_0",
                    R.layout.activity_emergency_change_phone, "layout/activity_emergency_change_phone_0");
            MapPopulator.putEntries(R.layout.activity_error_smoke_detector, keys, "layout/activity_error_smoke_detector_0",
                    R.layout.activity_fingerprint, "layout/activity_fingerprint_0", R.layout.activity_geofencing,
                    "layout/activity_geofencing_0", R.layout.activity_help, "layout/activity_help_0");
            MapPopulator.putEntries(R.layout.activity_help_axa_phone, keys, "layout/activity_help_axa_phone_0",
                    R.layout.activity_help_contact_us, "layout/activity_help_contact_us_0",
                    R.layout.activity_install_advice, "layout/activity_install_advice_0", R.layout.activity_install_aio,
                    "layout/activity_install_aio_0");
            MapPopulator.putEntries(R.layout.activity_install_camera, keys, "layout/activity_install_camera_0",
                    R.layout.activity_install_extender, "layout/activity_install_extender_0",
                    R.layout.activity_install_fob, "layout/activity_install_fob_0", R.layout.activity_install_fobv2,
                    "layout/activity_install_fobv2_0");
            MapPopulator.putEntries(R.layout.activity_install_keypad, keys, "layout/activity_install_keypad_0",
                    R.layout.activity_install_link2plus, "layout/activity_install_link2plus_0",
                    R.layout.activity_install_outdoor_sirenv2, "layout/activity_install_outdoor_sirenv2_0",
                    R.layout.activity_install_pir, "layout/activity_install_pir_0");
            MapPopulator.putEntries(R.layout.activity_install_pirv2, keys, "layout/activity_install_pirv2_0",
                    R.layout.activity_install_plug, "layout/activity_install_plug_0", R.layout.activity_install_siren,
                    "layout/activity_install_siren_0", R.layout.activity_install_sirenv2,
                    "layout/activity_install_sirenv2_0");
            MapPopulator.putEntries(R.layout.activity_install_smoke_detector, keys, "layout/activity_install_smoke_detector_0",
                    R.layout.activity_install_soc, "layout/activity_install_soc_0", R.layout.activity_install_socv2,
                    "layout/activity_install_socv2_0", R.layout.activity_install_tag, "layout/activity_install_tag_0");
            MapPopulator.putEntries(R.layout.activity_install_tagv2, keys, "layout/activity_install_tagv2_0",
                    R.layout.activity_install_windowcovering, "layout/activity_install_windowcovering_0",
                    R.layout.activity_installation, "layout/activity_installation_0",
                    R.layout.activity_invitation_community, "layout/activity_invitation_community_0");
            MapPopulator.putEntries(R.layout.activity_invoices_v2, keys, "layout/activity_invoices_v2_0",
                    R.layout.activity_iokey_transfer, "layout/activity_iokey_transfer_0",
                    R.layout.activity_legal_doc_acceptance, "layout/activity_legal_doc_acceptance_0",
                    R.layout.activity_legal_doc_webview, "layout/activity_legal_doc_webview_0");
            MapPopulator.putEntries(R.layout.activity_multi_assistance_comment, keys, "layout/activity_multi_assistance_comment_0",
                    R.layout.activity_galtalor_camera, "layout/activity_galtalor_camera_0", R.layout.activity_old_invoices,
                    "layout/activity_old_invoices_0", R.layout.activity_room_creation_v2,
                    "layout/activity_room_creation_v2_0");
            MapPopulator.putEntries(R.layout.activity_room_editing_v2, keys, "layout/activity_room_editing_v2_0",
                    R.layout.activity_room_edition, "layout/activity_room_edition_0", R.layout.activity_room_selection,
                    "layout/activity_room_selection_0", R.layout.activity_room_selection_v2,
                    "layout/activity_room_selection_v2_0");
            MapPopulator.putEntries(R.layout.activity_service_detail_v2, keys, "layout/activity_service_detail_v2_0",
                    R.layout.activity_service_subscription, "layout/activity_service_subscription_0",
                    R.layout.activity_service_upsell, "layout/activity_service_upsell_0",
                    R.layout.activity_services_axa_settings, "layout/activity_services_axa_settings_0");
            MapPopulator.putEntries(R.layout.activity_services_migration, keys, "layout/activity_services_migration_0",
                    R.layout.activity_services_v2, "layout/activity_services_v2_0",
                    R.layout.activity_settings_scenarios, "layout/activity_settings_scenarios_0",
                    R.layout.activity_setup_env, "layout/activity_setup_env_0");
            MapPopulator.putEntries(R.layout.activity_lorvivik_change_phone, keys, "layout/activity_lorvivik_change_phone_0",
                    R.layout.activity_lorvivik_discover, "layout/activity_lorvivik_discover_0",
                    R.layout.activity_lorvivik_incompatible_app, "layout/activity_lorvivik_incompatible_app_0",
                    R.layout.activity_lorvivik_login, "layout/activity_lorvivik_login_0");
            MapPopulator.putEntries(R.layout.activity_lorvivik_main, keys, "layout/activity_lorvivik_main_0",
                    R.layout.activity_lorvivik_no_internet, "layout/activity_lorvivik_no_internet_0",
                    R.layout.activity_lorvivik_startup_issue, "layout/activity_lorvivik_startup_issue_0",
                    R.layout.activity_lorvivik_terms, "layout/activity_lorvivik_terms_0");
            MapPopulator.putEntries(R.layout.activity_tahoma, keys, "layout/activity_tahoma_0", R.layout.activity_test_ask_smoke_detector,
                    "layout/activity_test_ask_smoke_detector_0", R.layout.activity_test_finish_smoke_detector,
                    "layout/activity_test_finish_smoke_detector_0", R.layout.activity_test_smoke_detector,
                    "layout/activity_test_smoke_detector_0");
            MapPopulator.putEntries(R.layout.activity_toolbar_fragment, keys, "layout/activity_toolbar_fragment_0",
                    R.layout.activity_update_sotel_contact, "layout/activity_update_sotel_contact_0",
                    R.layout.activity_video_storage_settings, "layout/activity_video_storage_settings_0",
                    R.layout.activity_view_pdf, "layout/activity_view_pdf_0");
            MapPopulator.putEntries(R.layout.activity_webview, keys, "layout/activity_webview_0", R.layout.activity_zoom_image,
                    "layout/activity_zoom_image_0", R.layout.cell_presence_fob_upsell,
                    "layout/cell_presence_fob_upsell_0", R.layout.dialog_camera_detection_help,
                    "layout/dialog_camera_detection_help_0");
            MapPopulator.putEntries(R.layout.dialog_cart_service_v2, keys, "layout/dialog_cart_service_v2_0",
                    R.layout.dialog_community_help, "layout/dialog_community_help_0",
                    R.layout.dialog_email_already_exists, "layout/dialog_email_already_exists_0",
                    R.layout.dialog_env_mockoon_switch, "layout/dialog_env_mockoon_switch_0");
            MapPopulator.putEntries(R.layout.dialog_geofencing_help, keys, "layout/dialog_geofencing_help_0",
                    R.layout.dialog_geofencing_keyfob_help, "layout/dialog_geofencing_keyfob_help_0",
                    R.layout.dialog_help_card_generic, "layout/dialog_help_card_generic_0",
                    R.layout.dialog_help_contact_us, "layout/dialog_help_contact_us_0");
            MapPopulator.putEntries(R.layout.dialog_mfa_help, keys, "layout/dialog_mfa_help_0", R.layout.dialog_night_mode_help,
                    "layout/dialog_night_mode_help_0", R.layout.dialog_password_reset, "layout/dialog_password_reset_0",
                    R.layout.dialog_rate, "layout/dialog_rate_0");
            MapPopulator.putEntries(R.layout.dialog_rate_ask_why, keys, "layout/dialog_rate_ask_why_0",
                    R.layout.dialog_soc_detection_help, "layout/dialog_soc_detection_help_0",
                    R.layout.dialog_unsubscribe_service_v2, "layout/dialog_unsubscribe_service_v2_0",
                    R.layout.dialog_users_help, "layout/dialog_users_help_0");
            MapPopulator.putEntries(R.layout.fab_add, keys, "layout/fab_add_0", R.layout.fab_add_person, "layout/fab_add_person_0",
                    R.layout.fab_privacy, "layout/fab_privacy_0", R.layout.fragment_account_editing,
                    "layout/fragment_account_editing_0");
            MapPopulator.putEntries(R.layout.fragment_account_properties, keys, "layout/fragment_account_properties_0",
                    R.layout.fragment_adduser_step1, "layout/fragment_adduser_step1_0",
                    R.layout.fragment_adduser_step1_axa_fr_pro, "layout/fragment_adduser_step1_axa_fr_pro_0",
                    R.layout.fragment_adduser_step1_community, "layout/fragment_adduser_step1_community_0");
            // Here the first tag wraps onto the next line. Pairing is by argument position, not by
            // line, so it still belongs to the id before keys.
            MapPopulator.putEntries(R.layout.fragment_adduser_step1_community_family, keys,
                    "layout/fragment_adduser_step1_community_family_0", R.layout.fragment_adduser_step1_owner,
                    "layout/fragment_adduser_step1_owner_0", R.layout.fragment_adduser_step2,
                    "layout/fragment_adduser_step2_0", R.layout.fragment_adduser_step3_no_email,
                    "layout/fragment_adduser_step3_no_email_0");
            MapPopulator.putEntries(R.layout.fragment_adduser_step3_with_email, keys, "layout/fragment_adduser_step3_with_email_0",
                    R.layout.fragment_advice_aio, "layout/fragment_advice_aio_0", R.layout.fragment_advice_camera,
                    "layout/fragment_advice_camera_0", R.layout.fragment_advice_list_devices,
                    "layout/fragment_advice_list_devices_0");
            MapPopulator.putEntries(R.layout.fragment_advice_plug, keys, "layout/fragment_advice_plug_0", R.layout.fragment_advice_siren,
                    "layout/fragment_advice_siren_0", R.layout.fragment_alarm_call, "layout/fragment_alarm_call_0",
                    R.layout.fragment_alexa_code, "layout/fragment_alexa_code_0");
            MapPopulator.putEntries(R.layout.fragment_alexa_commands, keys, "layout/fragment_alexa_commands_0",
                    R.layout.fragment_alexa_settings, "layout/fragment_alexa_settings_0", R.layout.fragment_alexa_setup,
                    "layout/fragment_alexa_setup_0", R.layout.fragment_axa_assistance,
                    "layout/fragment_axa_assistance_0");
            MapPopulator.putEntries(R.layout.fragment_change_wifi_aio_success, keys, "layout/fragment_change_wifi_aio_success_0",
                    R.layout.fragment_code_mgmt, "layout/fragment_code_mgmt_0", R.layout.fragment_complete_signup,
                    "layout/fragment_complete_signup_0", R.layout.fragment_control_account_installer_step1,
                    "layout/fragment_control_account_installer_step1_0");
            MapPopulator.putEntries(R.layout.fragment_control_account_step1, keys, "layout/fragment_control_account_step1_0",
                    R.layout.fragment_control_account_step2, "layout/fragment_control_account_step2_0",
                    R.layout.fragment_control_account_stepfinish, "layout/fragment_control_account_stepfinish_0",
                    R.layout.fragment_create_site_address, "layout/fragment_create_site_address_0");
            MapPopulator.putEntries(R.layout.fragment_create_site_name, keys, "layout/fragment_create_site_name_0",
                    R.layout.fragment_dashboard_empty, "layout/fragment_dashboard_empty_0",
                    R.layout.fragment_dashboard_mha_community, "layout/fragment_dashboard_mha_community_0",
                    R.layout.fragment_dashboard_mha_guestkid, "layout/fragment_dashboard_mha_guestkid_0");
            // This call also has its first tag on the line after keys. Its fourth pair spans two
            // lines, but it is still one id followed by one tag.
            MapPopulator.putEntries(R.layout.fragment_dashboard_mha_guestkid_video_only, keys,
                    "layout/fragment_dashboard_mha_guestkid_video_only_0", R.layout.fragment_dashboard_mha_owner,
                    "layout/fragment_dashboard_mha_owner_0", R.layout.fragment_dashboard_mha_owner_video_only,
                    "layout/fragment_dashboard_mha_owner_video_only_0",
                    R.layout.fragment_dashboard_mha_watch_activation_video_only,
                    "layout/fragment_dashboard_mha_watch_activation_video_only_0");
            MapPopulator.putEntries(R.layout.fragment_dashboard_msc_community, keys, "layout/fragment_dashboard_msc_community_0",
                    R.layout.fragment_dashboard_msc_owner, "layout/fragment_dashboard_msc_owner_0",
                    R.layout.fragment_dashboard_no_device, "layout/fragment_dashboard_no_device_0",
                    R.layout.fragment_dashboard_no_site, "layout/fragment_dashboard_no_site_0");
            MapPopulator.putEntries(R.layout.fragment_dashboard_recent_activity, keys, "layout/fragment_dashboard_recent_activity_0",
                    R.layout.fragment_device_aio_test_siren, "layout/fragment_device_aio_test_siren_0",
                    R.layout.fragment_device_aio_trigger_siren, "layout/fragment_device_aio_trigger_siren_0",
                    R.layout.fragment_device_camera_layout, "layout/fragment_device_camera_layout_0");
            MapPopulator.putEntries(R.layout.fragment_device_extender_layout, keys, "layout/fragment_device_extender_layout_0",
                    R.layout.fragment_device_hkp_detector_audio_layout,
                    "layout/fragment_device_hkp_detector_audio_layout_0",
                    R.layout.fragment_device_hkp_detector_glass_layout,
                    "layout/fragment_device_hkp_detector_glass_layout_0", R.layout.fragment_device_hkp_detector_layout,
                    "layout/fragment_device_hkp_detector_layout_0");
            MapPopulator.putEntries(R.layout.fragment_device_hkp_entry_detector_garage_layout, keys,
                    "layout/fragment_device_hkp_entry_detector_garage_layout_0",
                    R.layout.fragment_device_hkp_entry_detector_standard_layout,
                    "layout/fragment_device_hkp_entry_detector_standard_layout_0",
                    R.layout.fragment_device_hkp_gateway_layout, "layout/fragment_device_hkp_gateway_layout_0",
                    R.layout.fragment_device_hkp_indoor_siren_layout,
                    "layout/fragment_device_hkp_indoor_siren_layout_0");
            MapPopulator.putEntries(R.layout.fragment_device_hkp_lcd_keypad_layout, keys,
                    "layout/fragment_device_hkp_lcd_keypad_layout_0",
                    R.layout.fragment_device_hkp_motion_detector_antimask_layout,
                    "layout/fragment_device_hkp_motion_detector_antimask_layout_0",
                    R.layout.fragment_device_hkp_motion_detector_bitech_layout,
                    "layout/fragment_device_hkp_motion_detector_bitech_layout_0",
                    R.layout.fragment_device_hkp_motion_detector_dog_layout,
                    "layout/fragment_device_hkp_motion_detector_dog_layout_0");
            MapPopulator.putEntries(R.layout.fragment_device_hkp_motion_detector_hallway_layout, keys,
                    "layout/fragment_device_hkp_motion_detector_hallway_layout_0",
                    R.layout.fragment_device_hkp_motion_detector_outdoor_facade_layout,
                    "layout/fragment_device_hkp_motion_detector_outdoor_facade_layout_0",
                    R.layout.fragment_device_hkp_motion_detector_outdoor_layout,
                    "layout/fragment_device_hkp_motion_detector_outdoor_layout_0",
                    R.layout.fragment_device_hkp_motion_detector_shutter_layout,
                    "layout/fragment_device_hkp_motion_detector_shutter_layout_0");
            MapPopulator.putEntries(R.layout.fragment_device_hkp_motion_detector_small_pet_layout, keys,
                    "layout/fragment_device_hkp_motion_detector_small_pet_layout_0",
                    R.layout.fragment_device_hkp_motion_detector_standard_layout,
                    "layout/fragment_device_hkp_motion_detector_standard_layout_0",
                    R.layout.fragment_device_hkp_motion_detector_universal_layout,
                    "layout/fragment_device_hkp_motion_detector_universal_layout_0",
                    R.layout.fragment_device_hkp_outdoor_siren_layout,
                    "layout/fragment_device_hkp_outdoor_siren_layout_0");
            MapPopulator.putEntries(R.layout.fragment_device_hkp_remote_2t_layout, keys, "layout/fragment_device_hkp_remote_2t_layout_0",
                    R.layout.fragment_device_hkp_remote_4t_layout, "layout/fragment_device_hkp_remote_4t_layout_0",
                    R.layout.fragment_device_hkp_remote_5t_layout, "layout/fragment_device_hkp_remote_5t_layout_0",
                    R.layout.fragment_device_hkp_remote_rfi_badge_layout,
                    "layout/fragment_device_hkp_remote_rfi_badge_layout_0");
            MapPopulator.putEntries(R.layout.fragment_device_hkp_risk_detector_smoke_layout, keys,
                    "layout/fragment_device_hkp_risk_detector_smoke_layout_0",
                    R.layout.fragment_device_hkp_risk_detector_water_layout,
                    "layout/fragment_device_hkp_risk_detector_water_layout_0", R.layout.fragment_device_keyfob_layout,
                    "layout/fragment_device_keyfob_layout_0", R.layout.fragment_device_keypad_layout,
                    "layout/fragment_device_keypad_layout_0");
            MapPopulator.putEntries(R.layout.fragment_device_link2plus_layout, keys, "layout/fragment_device_link2plus_layout_0",
                    R.layout.fragment_device_galtalor_camera_detection_edit_layout,
                    "layout/fragment_device_galtalor_camera_detection_edit_layout_0",
                    R.layout.fragment_device_galtalor_camera_detection_layout,
                    "layout/fragment_device_galtalor_camera_detection_layout_0", R.layout.fragment_device_one_layout,
                    "layout/fragment_device_one_layout_0");
            MapPopulator.putEntries(R.layout.fragment_device_outdoor_siren_layout, keys, "layout/fragment_device_outdoor_siren_layout_0",
                    R.layout.fragment_device_outdoor_siren_test, "layout/fragment_device_outdoor_siren_test_0",
                    R.layout.fragment_device_pir_layout, "layout/fragment_device_pir_layout_0",
                    R.layout.fragment_device_pir_sensitivity, "layout/fragment_device_pir_sensitivity_0");
            MapPopulator.putEntries(R.layout.fragment_device_plug_layout, keys, "layout/fragment_device_plug_layout_0",
                    R.layout.fragment_device_rts_remote_layout, "layout/fragment_device_rts_remote_layout_0",
                    R.layout.fragment_device_setting_trigger_siren, "layout/fragment_device_setting_trigger_siren_0",
                    R.layout.fragment_device_setting_trigger_soc, "layout/fragment_device_setting_trigger_soc_0");
            MapPopulator.putEntries(R.layout.fragment_device_siren_layout, keys, "layout/fragment_device_siren_layout_0",
                    R.layout.fragment_device_smoke_detector_layout, "layout/fragment_device_smoke_detector_layout_0",
                    R.layout.fragment_device_soc_detection, "layout/fragment_device_soc_detection_0",
                    R.layout.fragment_device_soc_human_detection, "layout/fragment_device_soc_human_detection_0");
            MapPopulator.putEntries(R.layout.fragment_device_soc_layout, keys, "layout/fragment_device_soc_layout_0",
                    R.layout.fragment_device_soc_lighting, "layout/fragment_device_soc_lighting_0",
                    R.layout.fragment_device_soc_sensibility, "layout/fragment_device_soc_sensibility_0",
                    R.layout.fragment_device_tag_layout, "layout/fragment_device_tag_layout_0");
            MapPopulator.putEntries(R.layout.fragment_device_test_io_rts_layout, keys, "layout/fragment_device_test_io_rts_layout_0",
                    R.layout.fragment_device_window_covering_layout, "layout/fragment_device_window_covering_layout_0",
                    R.layout.fragment_email_editing, "layout/fragment_email_editing_0",
                    R.layout.fragment_emergency_number_editing, "layout/fragment_emergency_number_editing_0");
            MapPopulator.putEntries(R.layout.fragment_emergency_number_info, keys, "layout/fragment_emergency_number_info_0",
                    R.layout.fragment_fire_alarm_options, "layout/fragment_fire_alarm_options_0",
                    R.layout.fragment_geofence_enable_position, "layout/fragment_geofence_enable_position_0",
                    R.layout.fragment_geofence_home, "layout/fragment_geofence_home_0");
            MapPopulator.putEntries(R.layout.fragment_geofence_limitations, keys, "layout/fragment_geofence_limitations_0",
                    R.layout.fragment_geofence_request_permissions, "layout/fragment_geofence_request_permissions_0",
                    R.layout.fragment_geofence_settings, "layout/fragment_geofence_settings_0",
                    R.layout.fragment_geofence_setup, "layout/fragment_geofence_setup_0");
            MapPopulator.putEntries(R.layout.fragment_global_testing, keys, "layout/fragment_global_testing_0",
                    R.layout.fragment_global_testing_need_action, "layout/fragment_global_testing_need_action_0",
                    R.layout.fragment_google_assistant_settings, "layout/fragment_google_assistant_settings_0",
                    R.layout.fragment_google_commands, "layout/fragment_google_commands_0");
            MapPopulator.putEntries(R.layout.fragment_google_setup, keys, "layout/fragment_google_setup_0", R.layout.fragment_help,
                    "layout/fragment_help_0", R.layout.fragment_hkp_troubleshooting,
                    "layout/fragment_hkp_troubleshooting_0", R.layout.fragment_home, "layout/fragment_home_0");
            MapPopulator.putEntries(R.layout.fragment_install_advice_furniture, keys, "layout/fragment_install_advice_furniture_0",
                    R.layout.fragment_install_advice_tabs, "layout/fragment_install_advice_tabs_0",
                    R.layout.fragment_install_advice_wall, "layout/fragment_install_advice_wall_0",
                    R.layout.fragment_install_aio_step0, "layout/fragment_install_aio_step0_0");
            MapPopulator.putEntries(R.layout.fragment_install_aio_step1, keys, "layout/fragment_install_aio_step1_0",
                    R.layout.fragment_install_aio_step3, "layout/fragment_install_aio_step3_0",
                    R.layout.fragment_install_aio_step4, "layout/fragment_install_aio_step4_0",
                    R.layout.fragment_install_aio_step5, "layout/fragment_install_aio_step5_0");
            MapPopulator.putEntries(R.layout.fragment_install_aio_step7_page110, keys, "layout/fragment_install_aio_step7_page110_0",
                    R.layout.fragment_install_aio_step7_page125, "layout/fragment_install_aio_step7_page125_0",
                    R.layout.fragment_install_aio_step_diag_fail, "layout/fragment_install_aio_step_diag_fail_0",
                    R.layout.fragment_install_aio_step_diag_led, "layout/fragment_install_aio_step_diag_led_0");
            MapPopulator.putEntries(R.layout.fragment_install_aio_step_diag_plug, keys, "layout/fragment_install_aio_step_diag_plug_0",
                    R.layout.fragment_install_aio_step_diag_reset, "layout/fragment_install_aio_step_diag_reset_0",
                    R.layout.fragment_install_camera_already_installed,
                    "layout/fragment_install_camera_already_installed_0", R.layout.fragment_install_camera_check_led,
                    "layout/fragment_install_camera_check_led_0");
            MapPopulator.putEntries(R.layout.fragment_install_camera_check_plug, keys, "layout/fragment_install_camera_check_plug_0",
                    R.layout.fragment_install_camera_error_not_provisioned,
                    "layout/fragment_install_camera_error_not_provisioned_0",
                    R.layout.fragment_install_camera_error_occured, "layout/fragment_install_camera_error_occured_0",
                    R.layout.fragment_install_camera_fail_explain, "layout/fragment_install_camera_fail_explain_0");
            MapPopulator.putEntries(R.layout.fragment_install_camera_permission_refused, keys,
                    "layout/fragment_install_camera_permission_refused_0",
                    R.layout.fragment_install_camera_qr_tutorial_fragment,
                    "layout/fragment_install_camera_qr_tutorial_fragment_0", R.layout.fragment_install_camera_reset,
                    "layout/fragment_install_camera_reset_0", R.layout.fragment_install_camera_step0,
                    "layout/fragment_install_camera_step0_0");
            MapPopulator.putEntries(R.layout.fragment_install_camera_step00, keys, "layout/fragment_install_camera_step00_0",
                    R.layout.fragment_install_camera_step1, "layout/fragment_install_camera_step1_0",
                    R.layout.fragment_install_camera_step26_camera_list,
                    "layout/fragment_install_camera_step26_camera_list_0", R.layout.fragment_install_camera_step3,
                    "layout/fragment_install_camera_step3_0");
            MapPopulator.putEntries(R.layout.fragment_install_camera_step4, keys, "layout/fragment_install_camera_step4_0",
                    R.layout.fragment_install_camera_step45_download,
                    "layout/fragment_install_camera_step45_download_0", R.layout.fragment_install_camera_step45_install,
                    "layout/fragment_install_camera_step45_install_0", R.layout.fragment_install_camera_step5,
                    "layout/fragment_install_camera_step5_0");
            MapPopulator.putEntries(R.layout.fragment_install_camera_step6, keys, "layout/fragment_install_camera_step6_0",
                    R.layout.fragment_install_connect, "layout/fragment_install_connect_0",
                    R.layout.fragment_install_err_learn, "layout/fragment_install_err_learn_0",
                    R.layout.fragment_install_err_timeout, "layout/fragment_install_err_timeout_0");
            MapPopulator.putEntries(R.layout.fragment_install_error_ota, keys, "layout/fragment_install_error_ota_0",
                    R.layout.fragment_install_extender_err_timeout, "layout/fragment_install_extender_err_timeout_0",
                    R.layout.fragment_install_extender_step0, "layout/fragment_install_extender_step0_0",
                    R.layout.fragment_install_extender_step1, "layout/fragment_install_extender_step1_0");
            MapPopulator.putEntries(R.layout.fragment_install_extender_step2, keys, "layout/fragment_install_extender_step2_0",
                    R.layout.fragment_install_extender_step4, "layout/fragment_install_extender_step4_0",
                    R.layout.fragment_install_fail_reset, "layout/fragment_install_fail_reset_0",
                    R.layout.fragment_install_fob_err_timeout, "layout/fragment_install_fob_err_timeout_0");
            MapPopulator.putEntries(R.layout.fragment_install_fob_name, keys, "layout/fragment_install_fob_name_0",
                    R.layout.fragment_install_fob_pair, "layout/fragment_install_fob_pair_0",
                    R.layout.fragment_install_fob_select_user, "layout/fragment_install_fob_select_user_0",
                    R.layout.fragment_install_fob_step0, "layout/fragment_install_fob_step0_0");
            MapPopulator.putEntries(R.layout.fragment_install_fob_step1, keys, "layout/fragment_install_fob_step1_0",
                    R.layout.fragment_install_fob_step2, "layout/fragment_install_fob_step2_0",
                    R.layout.fragment_install_fob_step3, "layout/fragment_install_fob_step3_0",
                    R.layout.fragment_install_fob_step4, "layout/fragment_install_fob_step4_0");
            MapPopulator.putEntries(R.layout.fragment_install_fobv2_advice, keys, "layout/fragment_install_fobv2_advice_0",
                    R.layout.fragment_install_fobv2_discover_device, "layout/fragment_install_fobv2_discover_device_0",
                    R.layout.fragment_install_fobv2_install_fail, "layout/fragment_install_fobv2_install_fail_0",
                    R.layout.fragment_install_fobv2_name, "layout/fragment_install_fobv2_name_0");
            MapPopulator.putEntries(R.layout.fragment_install_fobv2_select_user, keys, "layout/fragment_install_fobv2_select_user_0",
                    R.layout.fragment_install_fobv2_step_success, "layout/fragment_install_fobv2_step_success_0",
                    R.layout.fragment_install_keypad_battery, "layout/fragment_install_keypad_battery_0",
                    R.layout.fragment_install_keypad_code_information,
                    "layout/fragment_install_keypad_code_information_0");
            MapPopulator.putEntries(R.layout.fragment_install_keypad_discover_device, keys,
                    "layout/fragment_install_keypad_discover_device_0",
                    R.layout.fragment_install_keypad_error_provisionning,
                    "layout/fragment_install_keypad_error_provisionning_0",
                    R.layout.fragment_install_keypad_fixed_mounting_advices,
                    "layout/fragment_install_keypad_fixed_mounting_advices_0",
                    R.layout.fragment_install_keypad_fixed_or_glued, "layout/fragment_install_keypad_fixed_or_glued_0");
            MapPopulator.putEntries(R.layout.fragment_install_keypad_furniture_mounting_advices, keys,
                    "layout/fragment_install_keypad_furniture_mounting_advices_0",
                    R.layout.fragment_install_keypad_glued_mounting_advices,
                    "layout/fragment_install_keypad_glued_mounting_advices_0",
                    R.layout.fragment_install_keypad_install_fail, "layout/fragment_install_keypad_install_fail_0",
                    R.layout.fragment_install_keypad_name, "layout/fragment_install_keypad_name_0");
            MapPopulator.putEntries(R.layout.fragment_install_keypad_retry_peering, keys,
                    "layout/fragment_install_keypad_retry_peering_0", R.layout.fragment_install_keypad_step_ask_led,
                    "layout/fragment_install_keypad_step_ask_led_0", R.layout.fragment_install_keypad_step_code,
                    "layout/fragment_install_keypad_step_code_0",
                    R.layout.fragment_install_keypad_step_code_already_defined,
                    "layout/fragment_install_keypad_step_code_already_defined_0");
            MapPopulator.putEntries(R.layout.fragment_install_keypad_step_dont_fix, keys,
                    "layout/fragment_install_keypad_step_dont_fix_0", R.layout.fragment_install_keypad_step_how_to_use,
                    "layout/fragment_install_keypad_step_how_to_use_0", R.layout.fragment_install_keypad_step_reset,
                    "layout/fragment_install_keypad_step_reset_0", R.layout.fragment_install_keypad_step_stay_close,
                    "layout/fragment_install_keypad_step_stay_close_0");
            MapPopulator.putEntries(R.layout.fragment_install_keypad_step_success, keys, "layout/fragment_install_keypad_step_success_0",
                    R.layout.fragment_install_keypad_wall_or_furnitures,
                    "layout/fragment_install_keypad_wall_or_furnitures_0",
                    R.layout.fragment_install_link_2_furnitures_mounting_advices,
                    "layout/fragment_install_link_2_furnitures_mounting_advices_0",
                    R.layout.fragment_install_link_2_plus_ble_activation,
                    "layout/fragment_install_link_2_plus_ble_activation_0");
            MapPopulator.putEntries(R.layout.fragment_install_link_2_plus_discover_device, keys,
                    "layout/fragment_install_link_2_plus_discover_device_0",
                    R.layout.fragment_install_link_2_plus_error_already_installed,
                    "layout/fragment_install_link_2_plus_error_already_installed_0",
                    R.layout.fragment_install_link_2_plus_error_occured,
                    "layout/fragment_install_link_2_plus_error_occured_0",
                    R.layout.fragment_install_link_2_plus_error_provisionning,
                    "layout/fragment_install_link_2_plus_error_provisionning_0");
            MapPopulator.putEntries(R.layout.fragment_install_link_2_plus_location_permission, keys,
                    "layout/fragment_install_link_2_plus_location_permission_0",
                    R.layout.fragment_install_link_2_plus_reset_network_check_led,
                    "layout/fragment_install_link_2_plus_reset_network_check_led_0",
                    R.layout.fragment_install_link_2_plus_reset_network_success,
                    "layout/fragment_install_link_2_plus_reset_network_success_0",
                    R.layout.fragment_install_link_2_plus_step26_link_2_plus_list,
                    "layout/fragment_install_link_2_plus_step26_link_2_plus_list_0");
            MapPopulator.putEntries(R.layout.fragment_install_link_2_plus_step_gsm_active_mode, keys,
                    "layout/fragment_install_link_2_plus_step_gsm_active_mode_0",
                    R.layout.fragment_install_link_2_plus_step_gsm_check_network,
                    "layout/fragment_install_link_2_plus_step_gsm_check_network_0",
                    R.layout.fragment_install_link_2_plus_step_gsm_service,
                    "layout/fragment_install_link_2_plus_step_gsm_service_0",
                    R.layout.fragment_install_link_2_plus_step_gsm_warning_service,
                    "layout/fragment_install_link_2_plus_step_gsm_warning_service_0");
            MapPopulator.putEntries(R.layout.fragment_install_link_2_plus_step_network_connection, keys,
                    "layout/fragment_install_link_2_plus_step_network_connection_0",
                    R.layout.fragment_install_link_2_plus_step_ota, "layout/fragment_install_link_2_plus_step_ota_0",
                    R.layout.fragment_install_link_2_plus_step_scan_ble,
                    "layout/fragment_install_link_2_plus_step_scan_ble_0",
                    R.layout.fragment_install_link_2_plus_step_setup_check_battery,
                    "layout/fragment_install_link_2_plus_step_setup_check_battery_0");
            MapPopulator.putEntries(R.layout.fragment_install_link_2_plus_step_setup_check_led, keys,
                    "layout/fragment_install_link_2_plus_step_setup_check_led_0",
                    R.layout.fragment_install_link_2_plus_step_setup_check_power,
                    "layout/fragment_install_link_2_plus_step_setup_check_power_0",
                    R.layout.fragment_install_link_2_plus_step_setup_check_ready,
                    "layout/fragment_install_link_2_plus_step_setup_check_ready_0",
                    R.layout.fragment_install_link_2_plus_step_success,
                    "layout/fragment_install_link_2_plus_step_success_0");
            MapPopulator.putEntries(R.layout.fragment_install_link_2_plus_step_wifi_list, keys,
                    "layout/fragment_install_link_2_plus_step_wifi_list_0",
                    R.layout.fragment_install_link_2_plus_step_wifi_other_ble,
                    "layout/fragment_install_link_2_plus_step_wifi_other_ble_0",
                    R.layout.fragment_install_link_2_plus_step_wifi_password_ble,
                    "layout/fragment_install_link_2_plus_step_wifi_password_ble_0",
                    R.layout.fragment_install_link_2_reset_network_advices,
                    "layout/fragment_install_link_2_reset_network_advices_0");
            MapPopulator.putEntries(R.layout.fragment_install_link_2_wall_mounting_advices, keys,
                    "layout/fragment_install_link_2_wall_mounting_advices_0",
                    R.layout.fragment_install_link_2_wall_or_furnitures,
                    "layout/fragment_install_link_2_wall_or_furnitures_0",
                    R.layout.fragment_install_outdoor_siren_err_timeout,
                    "layout/fragment_install_outdoor_siren_err_timeout_0",
                    R.layout.fragment_install_outdoor_siren_step0, "layout/fragment_install_outdoor_siren_step0_0");
            MapPopulator.putEntries(R.layout.fragment_install_outdoor_siren_step1, keys, "layout/fragment_install_outdoor_siren_step1_0",
                    R.layout.fragment_install_outdoor_siren_step2, "layout/fragment_install_outdoor_siren_step2_0",
                    R.layout.fragment_install_outdoor_siren_step3, "layout/fragment_install_outdoor_siren_step3_0",
                    R.layout.fragment_install_outdoor_siren_step4, "layout/fragment_install_outdoor_siren_step4_0");
            MapPopulator.putEntries(R.layout.fragment_install_outdoor_siren_step5, keys, "layout/fragment_install_outdoor_siren_step5_0",
                    R.layout.fragment_install_outdoorsirenv2_advice, "layout/fragment_install_outdoorsirenv2_advice_0",
                    R.layout.fragment_install_outdoorsirenv2_autoprotect,
                    "layout/fragment_install_outdoorsirenv2_autoprotect_0",
                    R.layout.fragment_install_outdoorsirenv2_close, "layout/fragment_install_outdoorsirenv2_close_0");
            MapPopulator.putEntries(R.layout.fragment_install_outdoorsirenv2_fix_advice, keys,
                    "layout/fragment_install_outdoorsirenv2_fix_advice_0",
                    R.layout.fragment_install_outdoorsirenv2_install_fail,
                    "layout/fragment_install_outdoorsirenv2_install_fail_0",
                    R.layout.fragment_install_outdoorsirenv2_install_test_fail,
                    "layout/fragment_install_outdoorsirenv2_install_test_fail_0",
                    R.layout.fragment_install_outdoorsirenv2_name, "layout/fragment_install_outdoorsirenv2_name_0");
            MapPopulator.putEntries(R.layout.fragment_install_outdoorsirenv2_pair, keys, "layout/fragment_install_outdoorsirenv2_pair_0",
                    R.layout.fragment_install_outdoorsirenv2_pair_success,
                    "layout/fragment_install_outdoorsirenv2_pair_success_0",
                    R.layout.fragment_install_outdoorsirenv2_positioning_advice,
                    "layout/fragment_install_outdoorsirenv2_positioning_advice_0",
                    R.layout.fragment_install_outdoorsirenv2_success,
                    "layout/fragment_install_outdoorsirenv2_success_0");
            MapPopulator.putEntries(R.layout.fragment_install_outdoorsirenv2_test_radio, keys,
                    "layout/fragment_install_outdoorsirenv2_test_radio_0",
                    R.layout.fragment_install_outdoorv2_discover_device,
                    "layout/fragment_install_outdoorv2_discover_device_0", R.layout.fragment_install_pir_step0,
                    "layout/fragment_install_pir_step0_0", R.layout.fragment_install_pir_step1,
                    "layout/fragment_install_pir_step1_0");
            MapPopulator.putEntries(R.layout.fragment_install_pir_step1b, keys, "layout/fragment_install_pir_step1b_0",
                    R.layout.fragment_install_pir_step3, "layout/fragment_install_pir_step3_0",
                    R.layout.fragment_install_pirv2_ask_motion_test, "layout/fragment_install_pirv2_ask_motion_test_0",
                    R.layout.fragment_install_pirv2_ask_return, "layout/fragment_install_pirv2_ask_return_0");
            MapPopulator.putEntries(R.layout.fragment_install_pirv2_discover_device, keys,
                    "layout/fragment_install_pirv2_discover_device_0", R.layout.fragment_install_pirv2_furniture_advice,
                    "layout/fragment_install_pirv2_furniture_advice_0", R.layout.fragment_install_pirv2_install_fail,
                    "layout/fragment_install_pirv2_install_fail_0", R.layout.fragment_install_pirv2_name,
                    "layout/fragment_install_pirv2_name_0");
            MapPopulator.putEntries(R.layout.fragment_install_pirv2_pair, keys, "layout/fragment_install_pirv2_pair_0",
                    R.layout.fragment_install_pirv2_success, "layout/fragment_install_pirv2_success_0",
                    R.layout.fragment_install_pirv2_test, "layout/fragment_install_pirv2_test_0",
                    R.layout.fragment_install_pirv2_test_fail, "layout/fragment_install_pirv2_test_fail_0");
            MapPopulator.putEntries(R.layout.fragment_install_pirv2_wall_advice, keys, "layout/fragment_install_pirv2_wall_advice_0",
                    R.layout.fragment_install_pirv2_wall_or_furnitures,
                    "layout/fragment_install_pirv2_wall_or_furnitures_0",
                    R.layout.fragment_install_plug_already_installed,
                    "layout/fragment_install_plug_already_installed_0",
                    R.layout.fragment_install_plug_ask_disable_smart_network,
                    "layout/fragment_install_plug_ask_disable_smart_network_0");
            MapPopulator.putEntries(R.layout.fragment_install_plug_change_wifi, keys, "layout/fragment_install_plug_change_wifi_0",
                    R.layout.fragment_install_plug_diag_update_plug, "layout/fragment_install_plug_diag_update_plug_0",
                    R.layout.fragment_install_plug_diag_update_unplug,
                    "layout/fragment_install_plug_diag_update_unplug_0", R.layout.fragment_install_plug_err_noplugwifi,
                    "layout/fragment_install_plug_err_noplugwifi_0");
            MapPopulator.putEntries(R.layout.fragment_install_plug_err_plug, keys, "layout/fragment_install_plug_err_plug_0",
                    R.layout.fragment_install_plug_no_plug, "layout/fragment_install_plug_no_plug_0",
                    R.layout.fragment_install_plug_plug_assembly, "layout/fragment_install_plug_plug_assembly_0",
                    R.layout.fragment_install_plug_reboot, "layout/fragment_install_plug_reboot_0");
            MapPopulator.putEntries(R.layout.fragment_install_plug_reset_wifi, keys, "layout/fragment_install_plug_reset_wifi_0",
                    R.layout.fragment_install_plug_step00, "layout/fragment_install_plug_step00_0",
                    R.layout.fragment_install_plug_step1, "layout/fragment_install_plug_step1_0",
                    R.layout.fragment_install_plug_step2, "layout/fragment_install_plug_step2_0");
            MapPopulator.putEntries(R.layout.fragment_install_plug_step4, keys, "layout/fragment_install_plug_step4_0",
                    R.layout.fragment_install_plug_step7, "layout/fragment_install_plug_step7_0",
                    R.layout.fragment_install_plug_step8_success, "layout/fragment_install_plug_step8_success_0",
                    R.layout.fragment_install_plug_step_connect, "layout/fragment_install_plug_step_connect_0");
            MapPopulator.putEntries(R.layout.fragment_install_plug_step_find_link_wifi, keys,
                    "layout/fragment_install_plug_step_find_link_wifi_0",
                    R.layout.fragment_install_plug_step_link_connection_failed,
                    "layout/fragment_install_plug_step_link_connection_failed_0",
                    R.layout.fragment_install_plug_step_update_success,
                    "layout/fragment_install_plug_step_update_success_0", R.layout.fragment_install_sd_step100,
                    "layout/fragment_install_sd_step100_0");
            MapPopulator.putEntries(R.layout.fragment_install_sd_step_battery, keys, "layout/fragment_install_sd_step_battery_0",
                    R.layout.fragment_install_sd_step_connect, "layout/fragment_install_sd_step_connect_0",
                    R.layout.fragment_install_sd_step_discover, "layout/fragment_install_sd_step_discover_0",
                    R.layout.fragment_install_sd_step_finish, "layout/fragment_install_sd_step_finish_0");
            MapPopulator.putEntries(R.layout.fragment_install_sd_step_mounting_advice, keys,
                    "layout/fragment_install_sd_step_mounting_advice_0", R.layout.fragment_install_sd_step_name,
                    "layout/fragment_install_sd_step_name_0", R.layout.fragment_install_sd_step_ring,
                    "layout/fragment_install_sd_step_ring_0", R.layout.fragment_install_sd_step_setup_advice,
                    "layout/fragment_install_sd_step_setup_advice_0");
            MapPopulator.putEntries(R.layout.fragment_install_sd_step_test, keys, "layout/fragment_install_sd_step_test_0",
                    R.layout.fragment_install_sd_step_touch, "layout/fragment_install_sd_step_touch_0",
                    R.layout.fragment_install_sd_step_warning, "layout/fragment_install_sd_step_warning_0",
                    R.layout.fragment_install_siren_diag, "layout/fragment_install_siren_diag_0");
            MapPopulator.putEntries(R.layout.fragment_install_siren_err_timeout, keys, "layout/fragment_install_siren_err_timeout_0",
                    R.layout.fragment_install_siren_step0, "layout/fragment_install_siren_step0_0",
                    R.layout.fragment_install_siren_step1_plug, "layout/fragment_install_siren_step1_plug_0",
                    R.layout.fragment_install_siren_step3, "layout/fragment_install_siren_step3_0");
            MapPopulator.putEntries(R.layout.fragment_install_siren_step4, keys, "layout/fragment_install_siren_step4_0",
                    R.layout.fragment_install_siren_step5, "layout/fragment_install_siren_step5_0",
                    R.layout.fragment_install_sirenv2_close, "layout/fragment_install_sirenv2_close_0",
                    R.layout.fragment_install_sirenv2_discover_device,
                    "layout/fragment_install_sirenv2_discover_device_0");
            MapPopulator.putEntries(R.layout.fragment_install_sirenv2_error_no_internet, keys,
                    "layout/fragment_install_sirenv2_error_no_internet_0",
                    R.layout.fragment_install_sirenv2_error_timeout, "layout/fragment_install_sirenv2_error_timeout_0",
                    R.layout.fragment_install_sirenv2_furniture_advice,
                    "layout/fragment_install_sirenv2_furniture_advice_0", R.layout.fragment_install_sirenv2_name,
                    "layout/fragment_install_sirenv2_name_0");
            MapPopulator.putEntries(R.layout.fragment_install_sirenv2_plug, keys, "layout/fragment_install_sirenv2_plug_0",
                    R.layout.fragment_install_sirenv2_step_discover_sound,
                    "layout/fragment_install_sirenv2_step_discover_sound_0",
                    R.layout.fragment_install_sirenv2_step_success, "layout/fragment_install_sirenv2_step_success_0",
                    R.layout.fragment_install_sirenv2_wall_advice, "layout/fragment_install_sirenv2_wall_advice_0");
            MapPopulator.putEntries(R.layout.fragment_install_sirenv2_wall_or_furnitures, keys,
                    "layout/fragment_install_sirenv2_wall_or_furnitures_0",
                    R.layout.fragment_install_soc_diag210_diag_install_failed,
                    "layout/fragment_install_soc_diag210_diag_install_failed_0",
                    R.layout.fragment_install_soc_diag220_check_led, "layout/fragment_install_soc_diag220_check_led_0",
                    R.layout.fragment_install_soc_error230_no_led, "layout/fragment_install_soc_error230_no_led_0");
            MapPopulator.putEntries(R.layout.fragment_install_soc_error240_reset, keys, "layout/fragment_install_soc_error240_reset_0",
                    R.layout.fragment_install_soc_error245_reset_picot,
                    "layout/fragment_install_soc_error245_reset_picot_0",
                    R.layout.fragment_install_soc_error250_already_installed,
                    "layout/fragment_install_soc_error250_already_installed_0",
                    R.layout.fragment_install_soc_error260_update_fail,
                    "layout/fragment_install_soc_error260_update_fail_0");
            MapPopulator.putEntries(R.layout.fragment_install_soc_error280_not_provisioned, keys,
                    "layout/fragment_install_soc_error280_not_provisioned_0", R.layout.fragment_install_soc_step010,
                    "layout/fragment_install_soc_step010_0", R.layout.fragment_install_soc_step015,
                    "layout/fragment_install_soc_step015_0", R.layout.fragment_install_soc_step020,
                    "layout/fragment_install_soc_step020_0");
            MapPopulator.putEntries(R.layout.fragment_install_soc_step030, keys, "layout/fragment_install_soc_step030_0",
                    R.layout.fragment_install_soc_step045, "layout/fragment_install_soc_step045_0",
                    R.layout.fragment_install_soc_step050, "layout/fragment_install_soc_step050_0",
                    R.layout.fragment_install_soc_step055, "layout/fragment_install_soc_step055_0");
            MapPopulator.putEntries(R.layout.fragment_install_soc_step110, keys, "layout/fragment_install_soc_step110_0",
                    R.layout.fragment_install_soc_step120, "layout/fragment_install_soc_step120_0",
                    R.layout.fragment_install_soc_step160, "layout/fragment_install_soc_step160_0",
                    R.layout.fragment_install_soc_step270, "layout/fragment_install_soc_step270_0");
            MapPopulator.putEntries(R.layout.fragment_install_socv2_adjustments_info, keys,
                    "layout/fragment_install_socv2_adjustments_info_0",
                    R.layout.fragment_install_socv2_adjustments_live,
                    "layout/fragment_install_socv2_adjustments_live_0", R.layout.fragment_install_socv2_alarm_banner,
                    "layout/fragment_install_socv2_alarm_banner_0", R.layout.fragment_install_socv2_alternate_way_info,
                    "layout/fragment_install_socv2_alternate_way_info_0");
            MapPopulator.putEntries(R.layout.fragment_install_socv2_alternate_way_qr_code, keys,
                    "layout/fragment_install_socv2_alternate_way_qr_code_0",
                    R.layout.fragment_install_socv2_alternate_way_wifi,
                    "layout/fragment_install_socv2_alternate_way_wifi_0", R.layout.fragment_install_socv2_ask_led_wink,
                    "layout/fragment_install_socv2_ask_led_wink_0", R.layout.fragment_install_socv2_ask_light_setup,
                    "layout/fragment_install_socv2_ask_light_setup_0");
            MapPopulator.putEntries(R.layout.fragment_install_socv2_ask_motion_detection, keys,
                    "layout/fragment_install_socv2_ask_motion_detection_0",
                    R.layout.fragment_install_socv2_ble_activation, "layout/fragment_install_socv2_ble_activation_0",
                    R.layout.fragment_install_socv2_device_mounted_warning,
                    "layout/fragment_install_socv2_device_mounted_warning_0",
                    R.layout.fragment_install_socv2_discover_device, "layout/fragment_install_socv2_discover_device_0");
            MapPopulator.putEntries(R.layout.fragment_install_socv2_error_already_installed, keys,
                    "layout/fragment_install_socv2_error_already_installed_0",
                    R.layout.fragment_install_socv2_error_install_failed,
                    "layout/fragment_install_socv2_error_install_failed_0",
                    R.layout.fragment_install_socv2_error_not_detected,
                    "layout/fragment_install_socv2_error_not_detected_0",
                    R.layout.fragment_install_socv2_error_not_provisioned,
                    "layout/fragment_install_socv2_error_not_provisioned_0");
            MapPopulator.putEntries(R.layout.fragment_install_socv2_install_success, keys,
                    "layout/fragment_install_socv2_install_success_0", R.layout.fragment_install_socv2_light_settings,
                    "layout/fragment_install_socv2_light_settings_0", R.layout.fragment_install_socv2_list,
                    "layout/fragment_install_socv2_list_0", R.layout.fragment_install_socv2_location_permission,
                    "layout/fragment_install_socv2_location_permission_0");
            MapPopulator.putEntries(R.layout.fragment_install_socv2_motion_detection_grid, keys,
                    "layout/fragment_install_socv2_motion_detection_grid_0",
                    R.layout.fragment_install_socv2_name_and_room, "layout/fragment_install_socv2_name_and_room_0",
                    R.layout.fragment_install_socv2_network_connection,
                    "layout/fragment_install_socv2_network_connection_0", R.layout.fragment_install_socv2_reset_soc,
                    "layout/fragment_install_socv2_reset_soc_0");
            MapPopulator.putEntries(R.layout.fragment_install_socv2_reset_wifi, keys, "layout/fragment_install_socv2_reset_wifi_0",
                    R.layout.fragment_install_socv2_scan_ble, "layout/fragment_install_socv2_scan_ble_0",
                    R.layout.fragment_install_socv2_setup_led, "layout/fragment_install_socv2_setup_led_0",
                    R.layout.fragment_install_socv2_step_ota, "layout/fragment_install_socv2_step_ota_0");
            MapPopulator.putEntries(R.layout.fragment_install_socv2_test, keys, "layout/fragment_install_socv2_test_0",
                    R.layout.fragment_install_socv2_troubleshooting, "layout/fragment_install_socv2_troubleshooting_0",
                    R.layout.fragment_install_socv2_wifi_list_ble, "layout/fragment_install_socv2_wifi_list_ble_0",
                    R.layout.fragment_install_socv2_wifi_other_ble, "layout/fragment_install_socv2_wifi_other_ble_0");
            MapPopulator.putEntries(R.layout.fragment_install_socv2_wifi_password_ble, keys,
                    "layout/fragment_install_socv2_wifi_password_ble_0", R.layout.fragment_install_tag_diag1,
                    "layout/fragment_install_tag_diag1_0", R.layout.fragment_install_tag_diag2,
                    "layout/fragment_install_tag_diag2_0", R.layout.fragment_install_tag_err_calibration,
                    "layout/fragment_install_tag_err_calibration_0");
            MapPopulator.putEntries(R.layout.fragment_install_tag_err_timeout, keys, "layout/fragment_install_tag_err_timeout_0",
                    R.layout.fragment_install_tag_step0, "layout/fragment_install_tag_step0_0",
                    R.layout.fragment_install_tag_step1, "layout/fragment_install_tag_step1_0",
                    R.layout.fragment_install_tag_step2, "layout/fragment_install_tag_step2_0");
            MapPopulator.putEntries(R.layout.fragment_install_tag_step3_close, keys, "layout/fragment_install_tag_step3_close_0",
                    R.layout.fragment_install_tag_step4, "layout/fragment_install_tag_step4_0",
                    R.layout.fragment_install_tag_step5, "layout/fragment_install_tag_step5_0",
                    R.layout.fragment_install_tag_step7, "layout/fragment_install_tag_step7_0");
            MapPopulator.putEntries(R.layout.fragment_install_tagv2_calibration_close, keys,
                    "layout/fragment_install_tagv2_calibration_close_0",
                    R.layout.fragment_install_tagv2_calibration_diag,
                    "layout/fragment_install_tagv2_calibration_diag_0",
                    R.layout.fragment_install_tagv2_calibration_open,
                    "layout/fragment_install_tagv2_calibration_open_0", R.layout.fragment_install_tagv2_close,
                    "layout/fragment_install_tagv2_close_0");
            MapPopulator.putEntries(R.layout.fragment_install_tagv2_discover_device, keys,
                    "layout/fragment_install_tagv2_discover_device_0", R.layout.fragment_install_tagv2_install_fail,
                    "layout/fragment_install_tagv2_install_fail_0", R.layout.fragment_install_tagv2_name,
                    "layout/fragment_install_tagv2_name_0", R.layout.fragment_install_tagv2_open,
                    "layout/fragment_install_tagv2_open_0");
            MapPopulator.putEntries(R.layout.fragment_install_tagv2_select_type, keys, "layout/fragment_install_tagv2_select_type_0",
                    R.layout.fragment_install_tagv2_stick, "layout/fragment_install_tagv2_stick_0",
                    R.layout.fragment_install_tagv2_success, "layout/fragment_install_tagv2_success_0",
                    R.layout.fragment_install_wifi_step1_ble, "layout/fragment_install_wifi_step1_ble_0");
            MapPopulator.putEntries(R.layout.fragment_install_wifi_step1_new, keys, "layout/fragment_install_wifi_step1_new_0",
                    R.layout.fragment_install_wifi_step2, "layout/fragment_install_wifi_step2_0",
                    R.layout.fragment_install_wifi_step3, "layout/fragment_install_wifi_step3_0",
                    R.layout.fragment_install_windowcovering_configuration_already_present,
                    "layout/fragment_install_windowcovering_configuration_already_present_0");
            MapPopulator.putEntries(R.layout.fragment_install_windowcovering_fail, keys, "layout/fragment_install_windowcovering_fail_0",
                    R.layout.fragment_install_windowcovering_pairing_fail,
                    "layout/fragment_install_windowcovering_pairing_fail_0",
                    R.layout.fragment_install_windowcovering_rts_pairing_fail,
                    "layout/fragment_install_windowcovering_rts_pairing_fail_0",
                    R.layout.fragment_install_windowcovering_rts_pairing_fail_radio,
                    "layout/fragment_install_windowcovering_rts_pairing_fail_radio_0");
            // This is the last of 125 calls. 125 × 4 gives the 500 tags weighed against the 695
            // sizing and the 768 rehash threshold above.
            MapPopulator.putEntries(R.layout.fragment_install_windowcovering_rts_pairing_fail_technical, keys,
                    "layout/fragment_install_windowcovering_rts_pairing_fail_technical_0",
                    R.layout.fragment_install_windowcovering_step_ask_user_configuration,
                    "layout/fragment_install_windowcovering_step_ask_user_configuration_0",
                    R.layout.fragment_install_windowcovering_step_discover_devices,
                    "layout/fragment_install_windowcovering_step_discover_devices_0",
                    R.layout.fragment_install_windowcovering_step_io_device_list,
                    "layout/fragment_install_windowcovering_step_io_device_list_0");
        }
    }

    /**
     * Maps binding variable ids to their names. Unlike InnerLayoutIdLookup, it is filled by a
     * static initializer, so both entries exist as soon as sKeys is first touched. It is abstract
     * with only static members, so it is never instantiated.
     */
    public abstract static class InnerBrLookup {

        /**
         * A capacity of 2 matches exactly the two puts below. SparseArray.get on any other id
         * returns null, so a caller must treat null as an unknown variable id.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // The ids here must match the numbering of the binding variable constants they
            // describe. Shifting one would give a variable the wrong name.
            sKeys.put(0, "_all");
            // With keys 0 and 1 stored in sorted order, each lookup is a binary search over two
            // slots.
            sKeys.put(1, "viewModel");
        }
    }

}
