package com.tencent.jaltalor.component.wns;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int font = 2130969099;
        public static final int fontProviderAuthority = 2130969101;
        public static final int fontProviderCerts = 2130969102;
        public static final int fontProviderFetchStrategy = 2130969103;
        public static final int fontProviderFetchTimeout = 2130969104;
        public static final int fontProviderPackage = 2130969105;
        public static final int fontProviderQuery = 2130969106;
        public static final int fontStyle = 2130969107;
        public static final int fontWeight = 2130969109;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100019;
        public static final int notification_icon_bg_color = 2131100020;
        public static final int notification_material_background_media_default_color = 2131100021;
        public static final int primary_text_default_material_dark = 2131100051;
        public static final int ripple_material_light = 2131100061;
        public static final int secondary_text_default_material_dark = 2131100069;
        public static final int secondary_text_default_material_light = 2131100070;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165359;
        public static final int compat_button_inset_vertical_material = 2131165360;
        public static final int compat_button_padding_horizontal_material = 2131165361;
        public static final int compat_button_padding_vertical_material = 2131165362;
        public static final int compat_control_corner_material = 2131165363;
        public static final int notification_action_icon_size = 2131165948;
        public static final int notification_action_text_size = 2131165949;
        public static final int notification_big_circle_margin = 2131165950;
        public static final int notification_content_margin_start = 2131165951;
        public static final int notification_large_icon_height = 2131165952;
        public static final int notification_large_icon_width = 2131165953;
        public static final int notification_main_column_padding_top = 2131165954;
        public static final int notification_media_narrow_margin = 2131165955;
        public static final int notification_right_icon_size = 2131165956;
        public static final int notification_right_side_padding_top = 2131165957;
        public static final int notification_small_icon_background_padding = 2131165958;
        public static final int notification_small_icon_size_as_large = 2131165959;
        public static final int notification_subtext_size = 2131165960;
        public static final int notification_top_pad = 2131165961;
        public static final int notification_top_pad_large_text = 2131165962;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131232357;
        public static final int notification_bg = 2131232358;
        public static final int notification_bg_low = 2131232359;
        public static final int notification_bg_low_normal = 2131232360;
        public static final int notification_bg_low_pressed = 2131232361;
        public static final int notification_bg_normal = 2131232362;
        public static final int notification_bg_normal_pressed = 2131232363;
        public static final int notification_icon_background = 2131232367;
        public static final int notification_template_icon_bg = 2131232372;
        public static final int notification_template_icon_low_bg = 2131232373;
        public static final int notification_tile_bg = 2131232374;
        public static final int notify_panel_notification_icon_bg = 2131232375;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131296310;
        public static final int action_container = 2131296318;
        public static final int action_divider = 2131296320;
        public static final int action_image = 2131296321;
        public static final int action_text = 2131296338;
        public static final int actions = 2131296339;
        public static final int async = 2131296574;
        public static final int blocking = 2131296754;
        public static final int cancel_action = 2131296839;
        public static final int chronometer = 2131296931;
        public static final int end_padder = 2131297346;
        public static final int forever = 2131297478;
        public static final int icon = 2131297857;
        public static final int icon_group = 2131297860;
        public static final int info = 2131297900;
        public static final int italic = 2131297918;
        public static final int line1 = 2131298190;
        public static final int line3 = 2131298192;
        public static final int media_actions = 2131298453;
        public static final int normal = 2131298747;
        public static final int notification_background = 2131298759;
        public static final int notification_main_column = 2131298771;
        public static final int notification_main_column_container = 2131298772;
        public static final int right_icon = 2131299192;
        public static final int right_side = 2131299199;
        public static final int status_bar_latest_event_content = 2131299497;
        public static final int text = 2131299632;
        public static final int text2 = 2131299633;
        public static final int time = 2131299658;
        public static final int title = 2131299674;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361796;
        public static final int status_bar_notification_info_maxnum = 2131361813;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131493419;
        public static final int notification_action_tombstone = 2131493420;
        public static final int notification_media_action = 2131493421;
        public static final int notification_media_cancel_action = 2131493422;
        public static final int notification_template_big_media = 2131493423;
        public static final int notification_template_big_media_custom = 2131493424;
        public static final int notification_template_big_media_narrow = 2131493425;
        public static final int notification_template_big_media_narrow_custom = 2131493426;
        public static final int notification_template_custom_big = 2131493427;
        public static final int notification_template_icon_group = 2131493428;
        public static final int notification_template_lines_media = 2131493429;
        public static final int notification_template_media = 2131493430;
        public static final int notification_template_media_custom = 2131493431;
        public static final int notification_template_part_chronometer = 2131493432;
        public static final int notification_template_part_time = 2131493433;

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
        public static final int location = 2131756445;
        public static final int location_usage = 2131756448;
        public static final int need_permission = 2131756957;
        public static final int no_permission = 2131757006;
        public static final int phone = 2131757129;
        public static final int phone_state = 2131757133;
        public static final int read_phone_state = 2131757320;
        public static final int sd = 2131757466;
        public static final int sensor = 2131757541;
        public static final int sip = 2131757614;
        public static final int sms = 2131757619;
        public static final int status_bar_notification_info_overflow = 2131757645;
        public static final int use_camera = 2131758051;
        public static final int voice_mail = 2131758192;
        public static final int wap = 2131758369;
        public static final int write_sd = 2131758457;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131821020;
        public static final int TextAppearance_Compat_Notification_Info = 2131821021;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131821022;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131821023;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131821024;
        public static final int TextAppearance_Compat_Notification_Media = 2131821025;
        public static final int TextAppearance_Compat_Notification_Time = 2131821026;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131821027;
        public static final int TextAppearance_Compat_Notification_Title = 2131821028;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131821029;
        public static final int Widget_Compat_NotificationActionContainer = 2131821280;
        public static final int Widget_Compat_NotificationActionText = 2131821281;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {
                2130969101,
                2130969102,
                2130969103,
                2130969104,
                2130969105,
                2130969106
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969099,
                2130969107,
                2130969108,
                2130969109,
                2130969684
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        private styleable() {
        }
    }

}
