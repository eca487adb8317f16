package com.tencent.jaltalor.component.push;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int emui_color_gray_1 = 2131099823;
    public static final int emui_color_gray_10 = 2131099824;
    public static final int emui_color_gray_7 = 2131099825;
    public static final int upsdk_blue_text_007dff = 2131100139;
    public static final int upsdk_category_button_select_pressed = 2131100140;
    public static final int upsdk_color_gray_1 = 2131100141;
    public static final int upsdk_color_gray_10 = 2131100142;
    public static final int upsdk_color_gray_7 = 2131100143;
    public static final int upsdk_white = 2131100144;

    private color() {
    }
  }

  public static final class dimen {
    public static final int upsdk_margin_l = 2131166143;
    public static final int upsdk_margin_m = 2131166144;
    public static final int upsdk_margin_xs = 2131166145;
    public static final int upsdk_master_body_2 = 2131166146;
    public static final int upsdk_master_subtitle = 2131166147;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int stat_sys_third_app_notify = 2131232675;
    public static final int upsdk_btn_emphasis_normal_layer = 2131232785;
    public static final int upsdk_cancel_bg = 2131232786;
    public static final int upsdk_cancel_normal = 2131232787;
    public static final int upsdk_cancel_pressed_bg = 2131232788;
    public static final int upsdk_third_download_bg = 2131232789;
    public static final int upsdk_update_all_button = 2131232790;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action = 2131296309;
    public static final int allsize_textview = 2131296367;
    public static final int appsize_textview = 2131296570;
    public static final int cancel_bg = 2131296840;
    public static final int cancel_imageview = 2131296842;
    public static final int content_layout = 2131297088;
    public static final int content_textview = 2131297092;
    public static final int divider = 2131297309;
    public static final int download_info_progress = 2131297315;
    public static final int enable_service_text = 2131297344;
    public static final int hms_message_text = 2131297818;
    public static final int hms_progress_bar = 2131297819;
    public static final int hms_progress_text = 2131297820;
    public static final int name_layout = 2131298719;
    public static final int name_textview = 2131298720;
    public static final int scroll_layout = 2131299272;
    public static final int size_layout = 2131299441;
    public static final int third_app_dl_progress_text = 2131299650;
    public static final int third_app_dl_progressbar = 2131299651;
    public static final int third_app_warn_text = 2131299652;
    public static final int version_layout = 2131299982;
    public static final int version_textview = 2131299983;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_endisable_service = 2131492913;
    public static final int hms_download_progress = 2131493220;
    public static final int upsdk_app_dl_progress_dialog = 2131493586;
    public static final int upsdk_ota_update_view = 2131493587;

    private layout() {
    }
  }

  public static final class string {
    public static final int account = 2131755169;
    public static final int app_name = 2131755300;
    public static final int audio = 2131755309;
    public static final int audio_record = 2131755310;
    public static final int base_permission = 2131755322;
    public static final int calendar = 2131755443;
    public static final int calendar_usage = 2131755444;
    public static final int call_record = 2131755446;
    public static final int camera = 2131755447;
    public static final int cancel = 2131755463;
    public static final int contact = 2131755619;
    public static final int default_usage = 2131755736;
    public static final int grant = 2131756181;
    public static final int hint = 2131756266;
    public static final int hms_abort = 2131756269;
    public static final int hms_abort_message = 2131756270;
    public static final int hms_base_google = 2131756271;
    public static final int hms_base_vmall = 2131756272;
    public static final int hms_bindfaildlg_message = 2131756273;
    public static final int hms_bindfaildlg_title = 2131756274;
    public static final int hms_cancel = 2131756275;
    public static final int hms_check_failure = 2131756276;
    public static final int hms_check_no_update = 2131756277;
    public static final int hms_checking = 2131756278;
    public static final int hms_confirm = 2131756279;
    public static final int hms_download_failure = 2131756280;
    public static final int hms_download_no_space = 2131756281;
    public static final int hms_download_retry = 2131756282;
    public static final int hms_downloading = 2131756283;
    public static final int hms_downloading_loading = 2131756284;
    public static final int hms_downloading_new = 2131756285;
    public static final int hms_gamebox_name = 2131756286;
    public static final int hms_install = 2131756287;
    public static final int hms_install_message = 2131756288;
    public static final int hms_push_channel = 2131756289;
    public static final int hms_push_google = 2131756290;
    public static final int hms_push_vmall = 2131756291;
    public static final int hms_retry = 2131756292;
    public static final int hms_update = 2131756293;
    public static final int hms_update_continue = 2131756294;
    public static final int hms_update_message = 2131756295;
    public static final int hms_update_message_new = 2131756296;
    public static final int hms_update_nettype = 2131756297;
    public static final int hms_update_title = 2131756298;
    public static final int location = 2131756445;
    public static final int location_usage = 2131756448;
    public static final int need_permission = 2131756957;
    public static final int no_permission = 2131757006;
    public static final int phone = 2131757129;
    public static final int phone_state = 2131757133;
    public static final int push_cat_body = 2131757235;
    public static final int push_cat_head = 2131757236;
    public static final int read_phone_state = 2131757320;
    public static final int sd = 2131757466;
    public static final int sensor = 2131757541;
    public static final int sip = 2131757614;
    public static final int sms = 2131757619;
    public static final int system_default_channel = 2131757673;
    public static final int upsdk_app_dl_installing = 2131758026;
    public static final int upsdk_app_download_info_new = 2131758027;
    public static final int upsdk_app_size = 2131758028;
    public static final int upsdk_app_version = 2131758029;
    public static final int upsdk_cancel = 2131758030;
    public static final int upsdk_checking_update_prompt = 2131758031;
    public static final int upsdk_choice_update = 2131758032;
    public static final int upsdk_connect_server_fail_prompt_toast = 2131758033;
    public static final int upsdk_detail = 2131758034;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131758035;
    public static final int upsdk_install = 2131758036;
    public static final int upsdk_no_available_network_prompt_toast = 2131758037;
    public static final int upsdk_ota_app_name = 2131758038;
    public static final int upsdk_ota_cancel = 2131758039;
    public static final int upsdk_ota_force_cancel_new = 2131758040;
    public static final int upsdk_ota_notify_updatebtn = 2131758041;
    public static final int upsdk_ota_title = 2131758042;
    public static final int upsdk_storage_utils = 2131758043;
    public static final int upsdk_store_url = 2131758044;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131758045;
    public static final int upsdk_third_app_dl_install_failed = 2131758046;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131758047;
    public static final int upsdk_update_check_no_new_version = 2131758048;
    public static final int upsdk_updating = 2131758049;
    public static final int use_camera = 2131758051;
    public static final int voice_mail = 2131758192;
    public static final int wap = 2131758369;
    public static final int write_sd = 2131758457;

    private string() {
    }
  }

  public static final class style {
    public static final int upsdkDlDialog = 2131821422;

    private style() {
    }
  }
}
