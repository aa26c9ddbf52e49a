package me.weltarix.updateapp;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130903300;
        public static final int fontProviderAuthority = 2130903302;
        public static final int fontProviderCerts = 2130903303;
        public static final int fontProviderFetchStrategy = 2130903304;
        public static final int fontProviderFetchTimeout = 2130903305;
        public static final int fontProviderPackage = 2130903306;
        public static final int fontProviderQuery = 2130903307;
        public static final int fontStyle = 2130903308;
        public static final int fontWeight = 2130903310;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131034446;
        public static final int notification_icon_bg_color = 2131034447;
        public static final int ripple_material_light = 2131034478;
        public static final int secondary_text_default_material_light = 2131034486;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131099734;
        public static final int compat_button_inset_vertical_material = 2131099735;
        public static final int compat_button_padding_horizontal_material = 2131099736;
        public static final int compat_button_padding_vertical_material = 2131099737;
        public static final int compat_control_corner_material = 2131099738;
        public static final int notification_action_icon_size = 2131100211;
        public static final int notification_action_text_size = 2131100212;
        public static final int notification_big_circle_margin = 2131100213;
        public static final int notification_content_margin_start = 2131100214;
        public static final int notification_large_icon_height = 2131100215;
        public static final int notification_large_icon_width = 2131100216;
        public static final int notification_main_column_padding_top = 2131100217;
        public static final int notification_media_narrow_margin = 2131100218;
        public static final int notification_right_icon_size = 2131100219;
        public static final int notification_right_side_padding_top = 2131100220;
        public static final int notification_small_icon_background_padding = 2131100221;
        public static final int notification_small_icon_size_as_large = 2131100222;
        public static final int notification_subtext_size = 2131100223;
        public static final int notification_top_pad = 2131100224;
        public static final int notification_top_pad_large_text = 2131100225;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131165818;
        public static final int notification_bg = 2131165819;
        public static final int notification_bg_low = 2131165820;
        public static final int notification_bg_low_normal = 2131165821;
        public static final int notification_bg_low_pressed = 2131165822;
        public static final int notification_bg_normal = 2131165823;
        public static final int notification_bg_normal_pressed = 2131165824;
        public static final int notification_icon_background = 2131165825;
        public static final int notification_template_icon_bg = 2131165826;
        public static final int notification_template_icon_low_bg = 2131165827;
        public static final int notification_tile_bg = 2131165828;
        public static final int notify_panel_notification_icon_bg = 2131165829;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131230783;
        public static final int action_divider = 2131230785;
        public static final int action_image = 2131230786;
        public static final int action_text = 2131230796;
        public static final int actions = 2131230798;
        public static final int async = 2131230844;
        public static final int blocking = 2131230884;
        public static final int chronometer = 2131231011;
        public static final int forever = 2131231326;
        public static final int icon = 2131231469;
        public static final int icon_group = 2131231471;
        public static final int info = 2131231503;
        public static final int italic = 2131231546;
        public static final int line1 = 2131231797;
        public static final int line3 = 2131231798;
        public static final int normal = 2131232060;
        public static final int notification_background = 2131232061;
        public static final int notification_main_column = 2131232062;
        public static final int notification_main_column_container = 2131232063;
        public static final int right_icon = 2131232337;
        public static final int right_side = 2131232339;
        public static final int text = 2131232529;
        public static final int text2 = 2131232530;
        public static final int time = 2131232548;
        public static final int title = 2131232555;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131296272;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131428168;
        public static final int notification_action_tombstone = 2131428169;
        public static final int notification_template_custom_big = 2131428176;
        public static final int notification_template_icon_group = 2131428177;
        public static final int notification_template_part_chronometer = 2131428181;
        public static final int notification_template_part_time = 2131428182;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131689950;
        public static final int update_app_model_error = 2131689976;
        public static final int update_app_model_prepare = 2131689977;
        public static final int update_app_model_progress = 2131689978;
        public static final int update_app_model_success = 2131689979;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131755310;
        public static final int TextAppearance_Compat_Notification_Info = 2131755311;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755313;
        public static final int TextAppearance_Compat_Notification_Time = 2131755316;
        public static final int TextAppearance_Compat_Notification_Title = 2131755318;
        public static final int Widget_Compat_NotificationActionContainer = 2131755489;
        public static final int Widget_Compat_NotificationActionText = 2131755490;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = new int[]{
                2130903302,
                2130903303,
                2130903304,
                2130903305,
                2130903306,
                2130903307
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
        public static final int[] FontFamilyFont = new int[]{
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130903300,
                2130903308,
                2130903309,
                2130903310,
                2130903770
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }

    public static final class xml {
        private xml() {
        }

        public static final int update_app_path = 2131886084;
    }
}
