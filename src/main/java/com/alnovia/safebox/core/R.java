package com.alnovia.safebox.core;

public final class R {
    public static final class attr {
        public static final int CheckButtonlessMultiple = 2130771968;
        public static final int itwa_start_icon = 2130772670;
        public static final int itwa_title = 2130772671;
        public static final int itws_start_icon = 2130772672;
        public static final int itws_title = 2130772673;
        public static final int met_hint = 2130773148;
        public static final int met_title = 2130773149;

        private attr() {
        }
    }

    public static final class color {
        public static final int background = 2131099697;
        public static final int bg_edit_text = 2131099703;
        public static final int black = 2131099704;
        public static final int black_alpha_20 = 2131099705;
        public static final int black_alpha_30 = 2131099706;
        public static final int grey_8c = 2131099781;
        public static final int red = 2131100770;
        public static final int secret_background = 2131100778;
        public static final int white = 2131100790;

        private color() {
        }
    }

    public static final class dimen {
        public static final int action_bar_size = 2131165265;
        public static final int dp_1 = 2131165348;
        public static final int dp_10 = 2131165349;
        public static final int dp_12 = 2131165350;
        public static final int dp_136 = 2131165351;
        public static final int dp_15 = 2131165352;
        public static final int dp_16 = 2131165353;
        public static final int dp_18 = 2131165354;
        public static final int dp_2 = 2131165355;
        public static final int dp_20 = 2131165356;
        public static final int dp_22 = 2131165357;
        public static final int dp_23 = 2131165358;
        public static final int dp_24 = 2131165359;
        public static final int dp_3 = 2131165360;
        public static final int dp_30 = 2131165361;
        public static final int dp_32 = 2131165362;
        public static final int dp_36 = 2131165363;
        public static final int dp_4 = 2131165364;
        public static final int dp_40 = 2131165365;
        public static final int dp_44 = 2131165366;
        public static final int dp_5 = 2131165367;
        public static final int dp_50 = 2131165368;
        public static final int dp_52 = 2131165369;
        public static final int dp_56 = 2131165370;
        public static final int dp_62 = 2131165371;
        public static final int dp_64 = 2131165372;
        public static final int dp_7 = 2131165373;
        public static final int dp_76 = 2131165374;
        public static final int dp_8 = 2131165375;
        public static final int edit_radius = 2131165376;
        public static final int input_margin_top = 2131165408;
        public static final int input_margin_top_large = 2131165409;
        public static final int item_height = 2131165410;
        public static final int item_icon_size = 2131165411;
        public static final int item_text_size = 2131165412;
        public static final int letter_margin_bottom = 2131165439;
        public static final int letter_margin_top = 2131165440;
        public static final int letter_text_size = 2131165441;
        public static final int letter_width = 2131165442;
        public static final int sp_10 = 2131167050;
        public static final int sp_11 = 2131167051;
        public static final int sp_12 = 2131167052;
        public static final int sp_15 = 2131167053;
        public static final int sp_16 = 2131167054;
        public static final int tab_top = 2131167057;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_edit_text = 2131230847;
        public static final int bg_edit_text_over_length = 2131230848;
        public static final int ic_edit_delete = 2131230895;
        public static final int ic_placeholder = 2131230907;
        public static final int menu_text_color_selector = 2131231022;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_ok = 2131296328;
        public static final int edit_text = 2131296503;
        public static final int iv_delete = 2131296608;
        public static final int iv_icon = 2131296609;
        public static final int iv_right_icon = 2131296611;
        public static final int rl_edit_text = 2131296929;
        public static final int switch_right = 2131297028;
        public static final int tv_length = 2131297110;
        public static final int tv_title = 2131297124;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_title_with_arrow = 2131492942;
        public static final int item_title_with_switch = 2131492943;
        public static final int layout_edit_text = 2131492945;
        public static final int layout_edit_text_only = 2131492946;

        private layout() {
        }
    }

    public static final class string {
        public static final int delete = 2131886179;
        public static final int over_length_placeholder = 2131886548;

        private string() {
        }
    }

    public static final class style {
        public static final int FlymeLightLitePopupTheme = 2131951950;
        public static final int FlymeLightLitePopupTheme_Polestar = 2131951951;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ItemTitleWithArrow_itwa_start_icon = 0;
        public static final int ItemTitleWithArrow_itwa_title = 1;
        public static final int ItemTitleWithSwitch_itws_start_icon = 0;
        public static final int ItemTitleWithSwitch_itws_title = 1;
        public static final int MEditText_met_hint = 0;
        public static final int MEditText_met_title = 1;
        public static final int[] ItemTitleWithArrow = {2130772670, 2130772671};
        public static final int[] ItemTitleWithSwitch = {2130772672, 2130772673};
        public static final int[] MEditText = {2130773148, 2130773149};
        public static final int MzAnimCheckbox_CheckButtonlessMultiple = 0;
        public static final int[] MzAnimCheckbox = {2130771968};

        private styleable() {
        }
    }
}
