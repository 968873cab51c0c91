package com.galtalor.android.buzz;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Maps layout resource IDs to binding codes.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource IDs and values are the LAYOUT_ codes. The constructor argument is
   * only an initial capacity. 695 matches the highest code, LAYOUT_WIDGETUSERSLISTITEM; holding
   * more entries than that only makes the backing arrays grow, it never fails. get() on a layout
   * ID that was never put returns 0 unless a default is passed, so 0 cannot serve as a code
   * without becoming indistinguishable from "not mapped".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(695);

  /**
   * The codes in this block run consecutively from 501 to 695, one per layout, 195 in all (695 -
   * 501 + 1). Each value must be unique: two layouts sharing a code could not be told apart by
   * anything that reads the code. The numbering follows the layout resource names sorted character
   * by character. A layout added at its place in that order would take a number inside this range
   * and push every later code up by one.
   */
  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPNAMING = 501;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPPAIRINGINSTRUCTIONS = 502;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPPAIRINGWARNING = 503;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPRESULTRTSPAIRING = 504;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPSCENARIOS = 505;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPSHOWCASESCENARIOS = 506;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPSUCCESS = 507;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPTESTREMOTE = 508;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPTESTRTS = 509;

  private static final int LAYOUT_FRAGMENTINVOICES = 510;

  private static final int LAYOUT_FRAGMENTIOKEYTRANSFERACTION = 511;

  private static final int LAYOUT_FRAGMENTIOKEYTRANSFERERROR = 512;

  private static final int LAYOUT_FRAGMENTIOKEYTRANSFERRECEIVE = 513;

  private static final int LAYOUT_FRAGMENTIOKEYTRANSFERWARNING = 514;

  private static final int LAYOUT_FRAGMENTLEGALDOCS = 515;

  private static final int LAYOUT_FRAGMENTMENU = 516;

  private static final int LAYOUT_FRAGMENTMOUNTOUTDOORSIRENERROUTOFRANGE = 517;

  private static final int LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP0 = 518;

  private static final int LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP1 = 519;

  private static final int LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP2 = 520;

  private static final int LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP3FINISH = 521;

  private static final int LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP4 = 522;

  private static final int LAYOUT_FRAGMENTMYINSTALLER = 523;

  private static final int LAYOUT_FRAGMENTMYINSTALLEREMPTY = 524;

  private static final int LAYOUT_FRAGMENTMYNEWINSTALLER = 525;

  private static final int LAYOUT_FRAGMENTMYINSTALLATION = 526;

  private static final int LAYOUT_FRAGMENTMYINSTALLATIONMYSITE = 527;

  private static final int LAYOUT_FRAGMENTPASSWORDEDITING = 528;

  private static final int LAYOUT_FRAGMENTPHONECOUNTRYEDITING = 529;

  private static final int LAYOUT_FRAGMENTPHONEEDITING = 530;

  private static final int LAYOUT_FRAGMENTPIRERRTIMEOUT = 531;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 532;

  private static final int LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGINFO = 533;

  private static final int LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGMANIP = 534;

  private static final int LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGMANIPFAILURE = 535;

  private static final int LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGONGOING = 536;

  private static final int LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGTESTCOMMAND = 537;

  private static final int LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGTIMEOUT = 538;

  private static final int LAYOUT_FRAGMENTSERVICEDETAILV2 = 539;

  private static final int LAYOUT_FRAGMENTSERVICEDETAILV2TOOLBAR = 540;

  private static final int LAYOUT_FRAGMENTSERVICESPAYMENTWEBVIEW = 541;

  private static final int LAYOUT_FRAGMENTSETTINGS = 542;

  private static final int LAYOUT_FRAGMENTSETTINGSADVANCED = 543;

  private static final int LAYOUT_FRAGMENTSETTINGSCALENDAR = 544;

  private static final int LAYOUT_FRAGMENTSETTINGSCALENDARADD = 545;

  private static final int LAYOUT_FRAGMENTSETTINGSCALENDARHKPADD = 546;

  private static final int LAYOUT_FRAGMENTSETTINGSHKPNIGHTMODE = 547;

  private static final int LAYOUT_FRAGMENTSETTINGSHOMECOUNTDOWN = 548;

  private static final int LAYOUT_FRAGMENTSETTINGSHOMEGEOFENCING = 549;

  private static final int LAYOUT_FRAGMENTSETTINGSKIDS = 550;

  private static final int LAYOUT_FRAGMENTSETTINGSNIGHTMODE = 551;

  private static final int LAYOUT_FRAGMENTSETTINGSPRIVACY = 552;

  private static final int LAYOUT_FRAGMENTSETTINGSSCENARIOSCONFIGURESCENE = 553;

  private static final int LAYOUT_FRAGMENTSETTINGSSCENARIOSCONTROL = 554;

  private static final int LAYOUT_FRAGMENTSETTINGSSCENARIOSFINALIZE = 555;

  private static final int LAYOUT_FRAGMENTSETTINGSSCENARIOSHOME = 556;

  private static final int LAYOUT_FRAGMENTSETTINGSSCENARIOSNODEVICE = 557;

  private static final int LAYOUT_FRAGMENTSETTINGSSCENARIOSSUMMARYSCENE = 558;

  private static final int LAYOUT_FRAGMENTSETTINGSSETUPGEOFENCING = 559;

  private static final int LAYOUT_FRAGMENTSETTINGSSOMFYAROUND = 560;

  private static final int LAYOUT_FRAGMENTSETTINGSSOSMANAGEMENT = 561;

  private static final int LAYOUT_FRAGMENTSIGNIN = 562;

  private static final int LAYOUT_FRAGMENTSIGNUP = 563;

  private static final int LAYOUT_FRAGMENTSITES = 564;

  private static final int LAYOUT_FRAGMENTSOMFYPHONECOUNTRYEDITING = 565;

  private static final int LAYOUT_FRAGMENTSOMFYPHONEEDITING = 566;

  private static final int LAYOUT_FRAGMENTSURVSITESETTINGS = 567;

  private static final int LAYOUT_FRAGMENTTESTPIRERRTIMEOUT = 568;

  private static final int LAYOUT_FRAGMENTTESTPIRSTEP1 = 569;

  private static final int LAYOUT_FRAGMENTTESTPIRSTEP2 = 570;

  private static final int LAYOUT_FRAGMENTTESTPIRSTEP3 = 571;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTING = 572;

  private static final int LAYOUT_FRAGMENTUPDATEAIODIAGNOSTIC = 573;

  private static final int LAYOUT_FRAGMENTUPDATEAIOSTEP0 = 574;

  private static final int LAYOUT_FRAGMENTUPDATEAIOSTEP1 = 575;

  private static final int LAYOUT_FRAGMENTUPSELLCAMERA = 576;

  private static final int LAYOUT_FRAGMENTUPSELLTAB = 577;

  private static final int LAYOUT_FRAGMENTUSERSEDIT = 578;

  private static final int LAYOUT_FRAGMENTUSERSLIST = 579;

  private static final int LAYOUT_FRAGMENTWATERALARMOPTIONS = 580;

  /**
   * Codes 501 to 580 are the 80 fragment_ layouts. From 581 on the codes cover list items,
   * spinners, toolbars, views and widgets.
   */
  private static final int LAYOUT_LEGALDOCACCEPTANCEITEM = 581;

  private static final int LAYOUT_RECYCLERVIEWCALENDARITEM = 582;

  private static final int LAYOUT_RECYCLERVIEWBASICITEM = 583;

  private static final int LAYOUT_RECYCLERVIEWBODYBLOCK = 584;

  private static final int LAYOUT_RECYCLERVIEWCAMERAITEM = 585;

  private static final int LAYOUT_RECYCLERVIEWCOMMUNITYHEADERITEM = 586;

  private static final int LAYOUT_RECYCLERVIEWCOMMUNITYSWITCHITEM = 587;

  private static final int LAYOUT_RECYCLERVIEWCOUNTRYPHONEITEM = 588;

  private static final int LAYOUT_RECYCLERVIEWCVRITEM = 589;

  private static final int LAYOUT_RECYCLERVIEWDEVICEADVICEITEM = 590;

  private static final int LAYOUT_RECYCLERVIEWDEVICESITEMDEVICE = 591;

  private static final int LAYOUT_RECYCLERVIEWDEVICESITEMGLOBALTESTING = 592;

  private static final int LAYOUT_RECYCLERVIEWDEVICESITEMMYFOXDEVICE = 593;

  private static final int LAYOUT_RECYCLERVIEWDEVICESITEMSECTION = 594;

  private static final int LAYOUT_RECYCLERVIEWDEVICESSPACING = 595;

  private static final int LAYOUT_RECYCLERVIEWGLOBALTESTINGDEVICE = 596;

  private static final int LAYOUT_RECYCLERVIEWGLOBALTESTINGSECTION = 597;

  private static final int LAYOUT_RECYCLERVIEWHEADERBLOCK = 598;

  private static final int LAYOUT_RECYCLERVIEWHELPITEM = 599;

  private static final int LAYOUT_RECYCLERVIEWHUMANDETECTDESCRIPTIONITEM = 600;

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

  private static final int LAYOUT_RECYCLERVIEWSITEVENTSDATE = 644;

  private static final int LAYOUT_RECYCLERVIEWSITEVENTSEVT = 645;

  private static final int LAYOUT_RECYCLERVIEWSITESALEXAITEM = 646;

  private static final int LAYOUT_RECYCLERVIEWSITESITEM = 647;

  private static final int LAYOUT_RECYCLERVIEWSITESSECTION = 648;

  private static final int LAYOUT_RECYCLERVIEWTOTALITEM = 649;

  private static final int LAYOUT_RECYCLERVIEWUSERSITEM = 650;

  private static final int LAYOUT_RECYCLERVIEWUSERSSECTION = 651;

  private static final int LAYOUT_RECYCLERVIEWWIFIITEM = 652;

  private static final int LAYOUT_SETTINGSSECTIONITEM = 653;

  private static final int LAYOUT_SETTINGSSECTIONTITLE = 654;

  private static final int LAYOUT_SPINNERDROPDOWN = 655;

  private static final int LAYOUT_SPINNERITEM = 656;

  private static final int LAYOUT_SPINNERITEMEDITMODE = 657;

  /**
   * toolbar through toolbar_view take codes 658 to 682, which is 25 consecutive codes.
   */
  private static final int LAYOUT_TOOLBAR = 658;

  private static final int LAYOUT_TOOLBARALARMSECURITY = 659;

  private static final int LAYOUT_TOOLBARALARMSMOKE = 660;

  private static final int LAYOUT_TOOLBARALARMWATER = 661;

  private static final int LAYOUT_TOOLBARBACK = 662;

  private static final int LAYOUT_TOOLBARBACKWHITE = 663;

  private static final int LAYOUT_TOOLBARCALENDAR = 664;

  private static final int LAYOUT_TOOLBARCLEAR = 665;

  private static final int LAYOUT_TOOLBARCLEARRIGHT = 666;

  private static final int LAYOUT_TOOLBARCLOSE = 667;

  private static final int LAYOUT_TOOLBARDISCONNECT = 668;

  private static final int LAYOUT_TOOLBAREDIT = 669;

  private static final int LAYOUT_TOOLBARLOGOUTWHITE = 670;

  private static final int LAYOUT_TOOLBARNEXTBUTTON = 671;

  private static final int LAYOUT_TOOLBARPOWERPRIMARY = 672;

  private static final int LAYOUT_TOOLBARSEARCH = 673;

  private static final int LAYOUT_TOOLBARSEARCHICON = 674;

  private static final int LAYOUT_TOOLBARSHARE = 675;

  private static final int LAYOUT_TOOLBARSIMPLETITLE = 676;

  private static final int LAYOUT_TOOLBARSITETITLECHOOSER = 677;

  private static final int LAYOUT_TOOLBARSTOP = 678;

  private static final int LAYOUT_TOOLBARSYNC = 679;

  private static final int LAYOUT_TOOLBARTRANSPARENT = 680;

  private static final int LAYOUT_TOOLBARVALIDATEPRIMARY = 681;

  private static final int LAYOUT_TOOLBARVIEW = 682;

  private static final int LAYOUT_TUTORIALDIALOGCHOOSE = 683;

  private static final int LAYOUT_VIEWCURRENTVALUESEEKBAR = 684;

  private static final int LAYOUT_VIEWDASHBOARDTABTUTO = 685;

  private static final int LAYOUT_VIEWGLOBALTESTINGATTENTION = 686;

  private static final int LAYOUT_WIDGETALARMTOOLBARS = 687;

  private static final int LAYOUT_WIDGETBOTTOMNAVIGATIONVIEW = 688;

  private static final int LAYOUT_WIDGETDETECTIONREGIONS = 689;

  private static final int LAYOUT_WIDGETPROTECTPIE = 690;

  private static final int LAYOUT_WIDGETRADIO = 691;

  private static final int LAYOUT_WIDGETSITECHOOSER = 692;

  private static final int LAYOUT_WIDGETSTATUSPROTECTPIE = 693;

  private static final int LAYOUT_WIDGETUSERSLIST = 694;

  /**
   * This is the largest code and equals the capacity passed to the SparseIntArray constructor for
   * layoutIds. A code above it still works, but the table then regrows while the static block
   * runs.
   */
  private static final int LAYOUT_WIDGETUSERSLISTITEM = 695;

  static {
    // This block runs once, when the class is first initialized. The JVM finishes it before any
    // thread can read layoutIds through this class, so a lookup never sees a half-filled table.
    // populateLayoutIds() runs before the puts below. SparseIntArray.put replaces the value of a
    // key that is already present, so if populateLayoutIds() stores any of the same layout IDs,
    // the codes assigned below win. Moving the call after the puts would flip that precedence.
    populateLayoutIds();
    // Each put pairs a generated R.layout ID with its code. The constant name is the layout name
    // upper-cased with the underscores dropped, for example fragment_invoices to
    // LAYOUT_FRAGMENTINVOICES. A put that pairs a layout with the wrong constant still compiles,
    // but maps that layout to another layout's code. SparseIntArray keeps its keys sorted and
    // places each one by binary search. Because R.layout IDs are distinct, the order of these
    // calls does not change the final mapping.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_naming, LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPNAMING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_pairing_instructions, LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPPAIRINGINSTRUCTIONS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_pairing_warning, LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPPAIRINGWARNING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_result_rts_pairing, LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPRESULTRTSPAIRING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_scenarios, LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPSCENARIOS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_showcase_scenarios, LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPSHOWCASESCENARIOS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_success, LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPSUCCESS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_test_remote, LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPTESTREMOTE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_test_rts, LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPTESTRTS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_invoices, LAYOUT_FRAGMENTINVOICES);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_io_key_transfer_action, LAYOUT_FRAGMENTIOKEYTRANSFERACTION);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_io_key_transfer_error, LAYOUT_FRAGMENTIOKEYTRANSFERERROR);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_io_key_transfer_receive, LAYOUT_FRAGMENTIOKEYTRANSFERRECEIVE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_io_key_transfer_warning, LAYOUT_FRAGMENTIOKEYTRANSFERWARNING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_legal_docs, LAYOUT_FRAGMENTLEGALDOCS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_mount_outdoor_siren_err_outofrange, LAYOUT_FRAGMENTMOUNTOUTDOORSIRENERROUTOFRANGE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_mount_outdoor_siren_step0, LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP0);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_mount_outdoor_siren_step1, LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP1);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_mount_outdoor_siren_step2, LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP2);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_mount_outdoor_siren_step3_finish, LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP3FINISH);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_mount_outdoor_siren_step4, LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP4);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_my_installer, LAYOUT_FRAGMENTMYINSTALLER);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_my_installer_empty, LAYOUT_FRAGMENTMYINSTALLEREMPTY);
    // fragment_my_new_installer (525) comes before fragment_myinstallation (526) for the same
    // reason: after "my", '_' sorts before 'i'.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_my_new_installer, LAYOUT_FRAGMENTMYNEWINSTALLER);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_myinstallation, LAYOUT_FRAGMENTMYINSTALLATION);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_myinstallation_mysite, LAYOUT_FRAGMENTMYINSTALLATIONMYSITE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_password_editing, LAYOUT_FRAGMENTPASSWORDEDITING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_phone_country_editing, LAYOUT_FRAGMENTPHONECOUNTRYEDITING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_phone_editing, LAYOUT_FRAGMENTPHONEEDITING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_pir_err_timeout, LAYOUT_FRAGMENTPIRERRTIMEOUT);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_rts_remote_unpairing_info, LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGINFO);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_rts_remote_unpairing_manip, LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGMANIP);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_rts_remote_unpairing_manip_failure, LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGMANIPFAILURE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_rts_remote_unpairing_ongoing, LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGONGOING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_rts_remote_unpairing_test_command, LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGTESTCOMMAND);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_rts_remote_unpairing_timeout, LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGTIMEOUT);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_service_detail_v2, LAYOUT_FRAGMENTSERVICEDETAILV2);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_service_detail_v2_toolbar, LAYOUT_FRAGMENTSERVICEDETAILV2TOOLBAR);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_services_payment_webview, LAYOUT_FRAGMENTSERVICESPAYMENTWEBVIEW);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_advanced, LAYOUT_FRAGMENTSETTINGSADVANCED);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_calendar, LAYOUT_FRAGMENTSETTINGSCALENDAR);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_calendar_add, LAYOUT_FRAGMENTSETTINGSCALENDARADD);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_calendar_hkp_add, LAYOUT_FRAGMENTSETTINGSCALENDARHKPADD);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_hkp_night_mode, LAYOUT_FRAGMENTSETTINGSHKPNIGHTMODE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_home_countdown, LAYOUT_FRAGMENTSETTINGSHOMECOUNTDOWN);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_home_geofencing, LAYOUT_FRAGMENTSETTINGSHOMEGEOFENCING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_kids, LAYOUT_FRAGMENTSETTINGSKIDS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_night_mode, LAYOUT_FRAGMENTSETTINGSNIGHTMODE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_privacy, LAYOUT_FRAGMENTSETTINGSPRIVACY);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_scenarios_configure_scene, LAYOUT_FRAGMENTSETTINGSSCENARIOSCONFIGURESCENE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_scenarios_control, LAYOUT_FRAGMENTSETTINGSSCENARIOSCONTROL);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_scenarios_finalize, LAYOUT_FRAGMENTSETTINGSSCENARIOSFINALIZE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_scenarios_home, LAYOUT_FRAGMENTSETTINGSSCENARIOSHOME);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_scenarios_no_device, LAYOUT_FRAGMENTSETTINGSSCENARIOSNODEVICE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_scenarios_summary_scene, LAYOUT_FRAGMENTSETTINGSSCENARIOSSUMMARYSCENE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_setup_geofencing, LAYOUT_FRAGMENTSETTINGSSETUPGEOFENCING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_somfyaround, LAYOUT_FRAGMENTSETTINGSSOMFYAROUND);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_sos_management, LAYOUT_FRAGMENTSETTINGSSOSMANAGEMENT);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_sites, LAYOUT_FRAGMENTSITES);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_lorvivik_phone_country_editing, LAYOUT_FRAGMENTSOMFYPHONECOUNTRYEDITING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_lorvivik_phone_editing, LAYOUT_FRAGMENTSOMFYPHONEEDITING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_surv_site_settings, LAYOUT_FRAGMENTSURVSITESETTINGS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_test_pir_err_timeout, LAYOUT_FRAGMENTTESTPIRERRTIMEOUT);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_test_pir_step1, LAYOUT_FRAGMENTTESTPIRSTEP1);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_test_pir_step2, LAYOUT_FRAGMENTTESTPIRSTEP2);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_test_pir_step3, LAYOUT_FRAGMENTTESTPIRSTEP3);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_troubleshooting, LAYOUT_FRAGMENTTROUBLESHOOTING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_update_aio_diagnostic, LAYOUT_FRAGMENTUPDATEAIODIAGNOSTIC);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_update_aio_step0, LAYOUT_FRAGMENTUPDATEAIOSTEP0);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_update_aio_step1, LAYOUT_FRAGMENTUPDATEAIOSTEP1);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_upsell_camera, LAYOUT_FRAGMENTUPSELLCAMERA);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_upsell_tab, LAYOUT_FRAGMENTUPSELLTAB);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_users_edit, LAYOUT_FRAGMENTUSERSEDIT);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_users_list, LAYOUT_FRAGMENTUSERSLIST);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_water_alarm_options, LAYOUT_FRAGMENTWATERALARMOPTIONS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.legal_doc_acceptance_item, LAYOUT_LEGALDOCACCEPTANCEITEM);
    // recycler_view_calendar_item comes before recyclerview_basic_item because '_' sorts before
    // 'v'. That is why this one underscore-spelled name, code 582, sits ahead of the recyclerview_
    // layouts that start at 583.
    layoutIds.put(com.galtalor.android.buzz.R.layout.recycler_view_calendar_item, LAYOUT_RECYCLERVIEWCALENDARITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_basic_item, LAYOUT_RECYCLERVIEWBASICITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_body_block, LAYOUT_RECYCLERVIEWBODYBLOCK);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_camera_item, LAYOUT_RECYCLERVIEWCAMERAITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_community_header_item, LAYOUT_RECYCLERVIEWCOMMUNITYHEADERITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_community_switch_item, LAYOUT_RECYCLERVIEWCOMMUNITYSWITCHITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_country_phone_item, LAYOUT_RECYCLERVIEWCOUNTRYPHONEITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_cvr_item, LAYOUT_RECYCLERVIEWCVRITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_device_advice_item, LAYOUT_RECYCLERVIEWDEVICEADVICEITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_devices_item_device, LAYOUT_RECYCLERVIEWDEVICESITEMDEVICE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_devices_item_global_testing, LAYOUT_RECYCLERVIEWDEVICESITEMGLOBALTESTING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_devices_item_myfoxdevice, LAYOUT_RECYCLERVIEWDEVICESITEMMYFOXDEVICE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_devices_item_section, LAYOUT_RECYCLERVIEWDEVICESITEMSECTION);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_devices_spacing, LAYOUT_RECYCLERVIEWDEVICESSPACING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_globaltesting_device, LAYOUT_RECYCLERVIEWGLOBALTESTINGDEVICE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_globaltesting_section, LAYOUT_RECYCLERVIEWGLOBALTESTINGSECTION);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_header_block, LAYOUT_RECYCLERVIEWHEADERBLOCK);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_help_item, LAYOUT_RECYCLERVIEWHELPITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_human_detect_description_item, LAYOUT_RECYCLERVIEWHUMANDETECTDESCRIPTIONITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_human_detect_snapshot_item, LAYOUT_RECYCLERVIEWHUMANDETECTSNAPSHOTITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_install_device, LAYOUT_RECYCLERVIEWINSTALLDEVICE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_install_device_discover_camera, LAYOUT_RECYCLERVIEWINSTALLDEVICEDISCOVERCAMERA);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_install_device_section, LAYOUT_RECYCLERVIEWINSTALLDEVICESECTION);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_invoices_empty, LAYOUT_RECYCLERVIEWINVOICESEMPTY);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_invoices_item_invoice, LAYOUT_RECYCLERVIEWINVOICESITEMINVOICE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_invoices_item_more, LAYOUT_RECYCLERVIEWINVOICESITEMMORE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_invoices_item_v2, LAYOUT_RECYCLERVIEWINVOICESITEMV2);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_invoices_section, LAYOUT_RECYCLERVIEWINVOICESSECTION);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_item_chevron, LAYOUT_RECYCLERVIEWITEMCHEVRON);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_item_room, LAYOUT_RECYCLERVIEWITEMROOM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_keyfob_user_item, LAYOUT_RECYCLERVIEWKEYFOBUSERITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_legal_doc_item, LAYOUT_RECYCLERVIEWLEGALDOCITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_loading, LAYOUT_RECYCLERVIEWLOADING);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_menu_item, LAYOUT_RECYCLERVIEWMENUITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_menu_my_profile_item, LAYOUT_RECYCLERVIEWMENUMYPROFILEITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_menu_separator_margin_item, LAYOUT_RECYCLERVIEWMENUSEPARATORMARGINITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_multi_assistance_option_item, LAYOUT_RECYCLERVIEWMULTIASSISTANCEOPTIONITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_night_mode_device, LAYOUT_RECYCLERVIEWNIGHTMODEDEVICE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_night_mode_sirens, LAYOUT_RECYCLERVIEWNIGHTMODESIRENS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_presentation_cell, LAYOUT_RECYCLERVIEWPRESENTATIONCELL);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_room_header, LAYOUT_RECYCLERVIEWROOMHEADER);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_config_camera, LAYOUT_RECYCLERVIEWSERVICECONFIGCAMERA);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_config_cvr_type, LAYOUT_RECYCLERVIEWSERVICECONFIGCVRTYPE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_config_section, LAYOUT_RECYCLERVIEWSERVICECONFIGSECTION);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_contacts, LAYOUT_RECYCLERVIEWSERVICECONTACTS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_header, LAYOUT_RECYCLERVIEWSERVICEDETAILHEADER);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_ilo_link_block, LAYOUT_RECYCLERVIEWSERVICEDETAILILOLINKBLOCK);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_info_block, LAYOUT_RECYCLERVIEWSERVICEDETAILINFOBLOCK);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_link_block, LAYOUT_RECYCLERVIEWSERVICEDETAILLINKBLOCK);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_lora_block, LAYOUT_RECYCLERVIEWSERVICEDETAILLORABLOCK);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_price_block, LAYOUT_RECYCLERVIEWSERVICEDETAILPRICEBLOCK);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_simple_block, LAYOUT_RECYCLERVIEWSERVICEDETAILSIMPLEBLOCK);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_warning_block, LAYOUT_RECYCLERVIEWSERVICEDETAILWARNINGBLOCK);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_header, LAYOUT_RECYCLERVIEWSERVICEHEADER);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_ilo_equipment, LAYOUT_RECYCLERVIEWSERVICEILOEQUIPMENT);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_migration_description, LAYOUT_RECYCLERVIEWSERVICEMIGRATIONDESCRIPTION);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_migration_header, LAYOUT_RECYCLERVIEWSERVICEMIGRATIONHEADER);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_payment_row, LAYOUT_RECYCLERVIEWSERVICEPAYMENTROW);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_row, LAYOUT_RECYCLERVIEWSERVICEROW);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_upsell_header, LAYOUT_RECYCLERVIEWSERVICEUPSELLHEADER);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_upsell_row, LAYOUT_RECYCLERVIEWSERVICEUPSELLROW);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_services_item, LAYOUT_RECYCLERVIEWSERVICESITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_site_events_date, LAYOUT_RECYCLERVIEWSITEVENTSDATE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_site_events_evt, LAYOUT_RECYCLERVIEWSITEVENTSEVT);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_sites_alexa_item, LAYOUT_RECYCLERVIEWSITESALEXAITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_sites_item, LAYOUT_RECYCLERVIEWSITESITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_sites_section, LAYOUT_RECYCLERVIEWSITESSECTION);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_total_item, LAYOUT_RECYCLERVIEWTOTALITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_users_item, LAYOUT_RECYCLERVIEWUSERSITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_users_section, LAYOUT_RECYCLERVIEWUSERSSECTION);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_wifi_item, LAYOUT_RECYCLERVIEWWIFIITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.settings_section_item, LAYOUT_SETTINGSSECTIONITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.settings_section_title, LAYOUT_SETTINGSSECTIONTITLE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.spinner_dropdown, LAYOUT_SPINNERDROPDOWN);
    layoutIds.put(com.galtalor.android.buzz.R.layout.spinner_item, LAYOUT_SPINNERITEM);
    layoutIds.put(com.galtalor.android.buzz.R.layout.spinner_item_editmode, LAYOUT_SPINNERITEMEDITMODE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar, LAYOUT_TOOLBAR);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_alarm_security, LAYOUT_TOOLBARALARMSECURITY);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_alarm_smoke, LAYOUT_TOOLBARALARMSMOKE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_alarm_water, LAYOUT_TOOLBARALARMWATER);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_back, LAYOUT_TOOLBARBACK);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_back_white, LAYOUT_TOOLBARBACKWHITE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_calendar, LAYOUT_TOOLBARCALENDAR);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_clear, LAYOUT_TOOLBARCLEAR);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_clear_right, LAYOUT_TOOLBARCLEARRIGHT);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_close, LAYOUT_TOOLBARCLOSE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_disconnect, LAYOUT_TOOLBARDISCONNECT);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_edit, LAYOUT_TOOLBAREDIT);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_log_out_white, LAYOUT_TOOLBARLOGOUTWHITE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_next_button, LAYOUT_TOOLBARNEXTBUTTON);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_power_primary, LAYOUT_TOOLBARPOWERPRIMARY);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_search, LAYOUT_TOOLBARSEARCH);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_search_icon, LAYOUT_TOOLBARSEARCHICON);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_share, LAYOUT_TOOLBARSHARE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_simple_title, LAYOUT_TOOLBARSIMPLETITLE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_site_title_chooser, LAYOUT_TOOLBARSITETITLECHOOSER);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_stop, LAYOUT_TOOLBARSTOP);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_sync, LAYOUT_TOOLBARSYNC);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_transparent, LAYOUT_TOOLBARTRANSPARENT);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_validate_primary, LAYOUT_TOOLBARVALIDATEPRIMARY);
    layoutIds.put(com.galtalor.android.buzz.R.layout.toolbar_view, LAYOUT_TOOLBARVIEW);
    layoutIds.put(com.galtalor.android.buzz.R.layout.tutorial_dialog_choose, LAYOUT_TUTORIALDIALOGCHOOSE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.view_current_value_seekbar, LAYOUT_VIEWCURRENTVALUESEEKBAR);
    layoutIds.put(com.galtalor.android.buzz.R.layout.view_dashboard_tab_tuto, LAYOUT_VIEWDASHBOARDTABTUTO);
    layoutIds.put(com.galtalor.android.buzz.R.layout.view_globaltesting_attention, LAYOUT_VIEWGLOBALTESTINGATTENTION);
    layoutIds.put(com.galtalor.android.buzz.R.layout.widget_alarm_toolbars, LAYOUT_WIDGETALARMTOOLBARS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.widget_bottom_navigation_view, LAYOUT_WIDGETBOTTOMNAVIGATIONVIEW);
    layoutIds.put(com.galtalor.android.buzz.R.layout.widget_detection_regions, LAYOUT_WIDGETDETECTIONREGIONS);
    layoutIds.put(com.galtalor.android.buzz.R.layout.widget_protect_pie, LAYOUT_WIDGETPROTECTPIE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.widget_radio, LAYOUT_WIDGETRADIO);
    layoutIds.put(com.galtalor.android.buzz.R.layout.widget_site_chooser, LAYOUT_WIDGETSITECHOOSER);
    layoutIds.put(com.galtalor.android.buzz.R.layout.widget_status_protect_pie, LAYOUT_WIDGETSTATUSPROTECTPIE);
    layoutIds.put(com.galtalor.android.buzz.R.layout.widget_users_list, LAYOUT_WIDGETUSERSLIST);
    // After this put, the block has added 195 entries, one for each constant from 501 to 695.
    // layoutIds also keeps whatever populateLayoutIds() stored under other keys.
    layoutIds.put(com.galtalor.android.buzz.R.layout.widget_users_list_item, LAYOUT_WIDGETUSERSLISTITEM);
  }

}
