package com.parse;

public final class R {

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361807;

        private integer() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820888;
        public static final int TextAppearance_Compat_Notification_Info = 2131820889;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820891;
        public static final int TextAppearance_Compat_Notification_Time = 2131820894;
        public static final int TextAppearance_Compat_Notification_Title = 2131820896;
        public static final int Widget_Compat_NotificationActionContainer = 2131821064;
        public static final int Widget_Compat_NotificationActionText = 2131821065;

        private style() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131492989;
        public static final int notification_action_tombstone = 2131492990;
        public static final int notification_template_custom_big = 2131492997;
        public static final int notification_template_icon_group = 2131492998;
        public static final int notification_template_part_chronometer = 2131493002;
        public static final int notification_template_part_time = 2131493003;

        private layout() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165307;
        public static final int compat_button_inset_vertical_material = 2131165308;
        public static final int compat_button_padding_horizontal_material = 2131165309;
        public static final int compat_button_padding_vertical_material = 2131165310;
        public static final int compat_control_corner_material = 2131165311;
        public static final int notification_action_icon_size = 2131165504;
        public static final int notification_action_text_size = 2131165505;
        public static final int notification_big_circle_margin = 2131165506;
        public static final int notification_content_margin_start = 2131165507;
        public static final int notification_large_icon_height = 2131165508;
        public static final int notification_large_icon_width = 2131165509;
        public static final int notification_main_column_padding_top = 2131165510;
        public static final int notification_media_narrow_margin = 2131165511;
        public static final int notification_right_icon_size = 2131165512;
        public static final int notification_right_side_padding_top = 2131165513;
        public static final int notification_small_icon_background_padding = 2131165514;
        public static final int notification_small_icon_size_as_large = 2131165515;
        public static final int notification_subtext_size = 2131165516;
        public static final int notification_top_pad = 2131165517;
        public static final int notification_top_pad_large_text = 2131165518;

        private dimen() {
        }
    }

    public static final class attr {
        public static final int font = 2130968828;
        public static final int fontProviderAuthority = 2130968830;
        public static final int fontProviderCerts = 2130968831;
        public static final int fontProviderFetchStrategy = 2130968832;
        public static final int fontProviderFetchTimeout = 2130968833;
        public static final int fontProviderPackage = 2130968834;
        public static final int fontProviderQuery = 2130968835;
        public static final int fontStyle = 2130968836;
        public static final int fontWeight = 2130968838;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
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
        public static final int[] FontFamily = new int[]{2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968828, 2130968836, 2130968837, 2130968838, 2130969243};

        private styleable() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230984;
        public static final int notification_bg = 2131230986;
        public static final int notification_bg_low = 2131230987;
        public static final int notification_bg_low_normal = 2131230988;
        public static final int notification_bg_low_pressed = 2131230989;
        public static final int notification_bg_normal = 2131230990;
        public static final int notification_bg_normal_pressed = 2131230991;
        public static final int notification_icon_background = 2131230992;
        public static final int notification_template_icon_bg = 2131230993;
        public static final int notification_template_icon_low_bg = 2131230994;
        public static final int notification_tile_bg = 2131230995;
        public static final int notify_panel_notification_icon_bg = 2131230996;

        private drawable() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099870;
        public static final int notification_icon_bg_color = 2131099871;
        public static final int ripple_material_light = 2131099884;
        public static final int secondary_text_default_material_light = 2131099886;

        private color() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296270;
        public static final int action_divider = 2131296274;
        public static final int action_image = 2131296280;
        public static final int action_text = 2131296300;
        public static final int actions = 2131296302;
        public static final int async = 2131296322;
        public static final int blocking = 2131296327;
        public static final int chronometer = 2131296366;
        public static final int forever = 2131296446;
        public static final int icon = 2131296462;
        public static final int icon_group = 2131296464;
        public static final int info = 2131296468;
        public static final int italic = 2131296470;
        public static final int line1 = 2131296491;
        public static final int line3 = 2131296492;
        public static final int normal = 2131296548;
        public static final int notification_background = 2131296549;
        public static final int notification_main_column = 2131296550;
        public static final int notification_main_column_container = 2131296551;
        public static final int right_icon = 2131296583;
        public static final int right_side = 2131296584;
        public static final int tag_transition_group = 2131296645;
        public static final int text = 2131296648;
        public static final int text2 = 2131296649;
        public static final int time = 2131296659;
        public static final int title = 2131296669;

        private id() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755375;

        private string() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    private R() {
    }
}
