package com.alnovia.safebox;

public final class R {
    public static final class anim {
        private anim() {}

        public static final int cycle_interpolator = 2130837528;
        public static final int edit_show_interpolator = 2130837533;
        public static final int shake = 2130837584;
        public static final int slide_in_bottom = 2130837585;
        public static final int slide_out_bottom = 2130837586;
    }

    public static final class array {
        private array() {}

        public static final int bank_card_type = 2130903040;
        public static final int license_type = 2130903041;
    }

    public static final class color {
        private color() {}

        public static final int bottom_remove_bar_bg = 2131099707;
        public static final int card_item_bg_selected = 2131099718;
        public static final int card_title_color = 2131099719;
        public static final int card_value_color = 2131099720;
        public static final int card_value_text_color = 2131099721;
        public static final int disabled_blue = 2131099768;
        public static final int edit_bar_text_color = 2131099773;
        public static final int fingerprint_dialog_background = 2131099777;
        public static final int flyme_blue = 2131099778;
        public static final int list_title_tip_bg_blue = 2131099785;
        public static final int list_title_tip_bg_red = 2131099786;
        public static final int list_title_tip_color_blue = 2131099787;
        public static final int list_title_tip_color_red = 2131099788;
        public static final int privacy_click = 2131100765;
        public static final int privacy_notice = 2131100766;
        public static final int remote_view_subtitle_color = 2131100771;
        public static final int secret_info_card_bg = 2131100779;
        public static final int title_text_color = 2131100786;
        public static final int transparent = 2131100789;
    }

    public static final class dimen {
        private dimen() {}

        public static final int bottom_remove_bar_height = 2131165271;
        public static final int card_corner_radius = 2131166976;
        public static final int card_item_recycler_padding_top = 2131165272;
        public static final int card_type_rect_corner = 2131166977;
        public static final int card_padding_horizontal = 2131165273;
        public static final int card_padding_vertical = 2131165274;
        public static final int card_title_and_value_margin = 2131165275;
        public static final int card_title_text_size = 2131165276;
        public static final int card_value_text_size = 2131165277;
        public static final int detail_title_text_size = 2131165339;
        public static final int detail_value_text_size = 2131165340;
        public static final int empty_layout_margin_top_with_tab = 2131165377;
        public static final int empty_padding_bottom = 2131165378;
        public static final int finger_stub_view_height_low = 2131165400;
        public static final int layout_padding_end = 2131165437;
        public static final int layout_padding_start = 2131165438;
        public static final int main_item_padding_h = 2131165805;
        public static final int page_margin = 2131167032;
        public static final int recycler_padding_bottom = 2131167046;
        public static final int rv_footer_height = 2131167047;
        public static final int rv_item_space = 2131167048;
        public static final int secret_info_card_radius = 2131167049;
        public static final int tag_text_size = 2131167058;
    }

    public static final class drawable {
        private drawable() {}

        public static final int adapter_item_license_bg = 2131230841;
        public static final int app_home_big_logo = 2131230842;
        public static final int bottom_remove_bar_btn_bg = 2131230849;
        public static final int card_type_edit_normal_bg = 2131231921;
        public static final int cb_password_show = 2131230858;
        public static final int common_page_back_icon = 2131230861;
        public static final int default_unistalled_app_logo_icon = 2131230862;
        public static final int empty_backcard = 2131230868;
        public static final int empty_bankcard = 2131230869;
        public static final int empty_custommsg = 2131230870;
        public static final int empty_license1 = 2131230871;
        public static final int empty_message = 2131230872;
        public static final int empty_pass = 2131230873;
        public static final int fill_auth_dialog_bg = 2131230880;
        public static final int ic_add = 2131230881;
        public static final int ic_app = 2131230854;
        public static final int ic_arrow_down = 2131230883;
        public static final int ic_delete = 2131230893;
        public static final int ic_edit = 2131230894;
        public static final int ic_eye_close = 2131230896;
        public static final int ic_eye_open = 2131230897;
        public static final int ic_launcher_background = 2131230899;
        public static final int license_card_shape = 2131231920;
        public static final int license_header_arrow_down = 2131230909;
        public static final int license_idcard = 2131230910;
        public static final int license_other = 2131230911;
        public static final int license_passport = 2131230912;
        public static final int list_title_tip_bg_blue = 2131230915;
        public static final int list_title_tip_bg_red = 2131230916;
        public static final int mz_titlebar_background_bottom_secretinfo_polestar = 2131231639;
        public static final int password_invisibile = 2131231937;
        public static final int password_visibile = 2131231938;
        public static final int safe_box_main = 2131231944;
        public static final int secret_info_card_bg = 2131231947;
        public static final int url_icon_bg = 2131231954;
    }

    public static final class id {
        private id() {}

        public static final int action_delete = 2131296319;
        public static final int action_edit = 2131296321;
        public static final int app_dir_recycler_multi_remove = 2131296348;
        public static final int arrow = 2131296352;
        public static final int bank_card_view = 2131296363;
        public static final int bankcard = 2131296364;
        public static final int barrier = 2131296365;
        public static final int bottom_remove_bar = 2131296382;
        public static final int bottom_remove_bar_remove = 2131296383;
        public static final int cancel_fingerprint_verify = 2131296394;
        public static final int cb_password_show = 2131296403;
        public static final int cl_background = 2131296420;
        public static final int cl_type_edit = 2131296421;
        public static final int cl_type_view = 2131296422;
        public static final int edit_layout = 2131296501;
        public static final int empty_image = 2131296507;
        public static final int empty_layout = 2131296508;
        public static final int empty_msg = 2131296509;
        public static final int empty_view = 2131296513;
        public static final int fastscrollLetter = 2131296523;
        public static final int filter_all = 2131296531;
        public static final int filter_app = 2131296532;
        public static final int filter_website = 2131296533;
        public static final int finger_stub_view = 2131296534;
        public static final int fingerprint_verify_layout = 2131296535;
        public static final int fl_selected_type = 2131296542;
        public static final int fragment_container = 2131296547;
        public static final int header_layout = 2131296570;
        public static final int home_introduce = 2131296575;
        public static final int icon_text = 2131296592;
        public static final int itwa_bank_card = 2131296606;
        public static final int itwa_license = 2131296607;
        public static final int iv_next = 2131296610;
        public static final int iv_view_pass = 2131296612;
        public static final int license = 2131296621;
        public static final int list = 2131296625;
        public static final int list_layout = 2131296629;
        public static final int mainDescTitle = 2131296636;
        public static final int main_item_app = 2131296637;
        public static final int main_item_debug = 2131296638;
        public static final int main_item_info = 2131296639;
        public static final int main_item_pass = 2131296640;
        public static final int main_item_switch = 2131296641;
        public static final int menu_action_add = 2131296730;
        public static final int menu_action_scan = 2131296731;
        public static final int menu_all = 2131296732;
        public static final int menu_edit = 2131296733;
        public static final int menu_id_card = 2131296734;
        public static final int menu_others = 2131296736;
        public static final int menu_passport = 2131296737;
        public static final int met_bank_name = 2131296741;
        public static final int met_card_num = 2131296742;
        public static final int met_first = 2131296743;
        public static final int met_license_num = 2131296744;
        public static final int met_license_num_view = 2131296745;
        public static final int met_license_num_view_value = 2131296746;
        public static final int met_name = 2131296747;
        public static final int met_name_view = 2131296748;
        public static final int met_passowrd = 2131296749;
        public static final int private_notice = 2131296910;
        public static final int rv_app_list = 2131296937;
        public static final int rv_list = 2131296938;
        public static final int select_drop_menu_layout = 2131296977;
        public static final int select_layout = 2131296978;
        public static final int switch1 = 2131297024;
        public static final int title = 2131297071;
        public static final int top_layout = 2131297086;
        public static final int tv_account = 2131297096;
        public static final int tv_account2 = 2131297097;
        public static final int tv_account_title = 2131297098;
        public static final int tv_bank_card_num = 2131297099;
        public static final int tv_bank_card_num_tag = 2131297100;
        public static final int tv_bank_card_type_edit = 2131297101;
        public static final int tv_bank_name = 2131297102;
        public static final int tv_bank_name_tag = 2131297103;
        public static final int tv_bank_type_tag = 2131297104;
        public static final int tv_bankcard_type = 2131297105;
        public static final int tv_card_type = 2131297106;
        public static final int tv_content_left = 2131297107;
        public static final int tv_content_right = 2131297108;
        public static final int tv_description = 2131297109;
        public static final int tv_license = 2131297111;
        public static final int tv_license_num = 2131297112;
        public static final int tv_license_num_tag = 2131297113;
        public static final int tv_license_type = 2131297114;
        public static final int tv_license_type_edit = 2131297115;
        public static final int tv_license_type_tag = 2131297116;
        public static final int tv_name = 2131297117;
        public static final int tv_name_tag = 2131297118;
        public static final int tv_number = 2131297119;
        public static final int tv_passowrd = 2131297120;
        public static final int tv_password = 2131297121;
        public static final int tv_password_title = 2131297122;
        public static final int tv_select_type = 2131297123;
        public static final int tv_title = 2131297124;
        public static final int tv_title_tip = 2131297125;
        public static final int tv_verify_description = 2131297126;
        public static final int use_password = 2131297133;
        public static final int verify_fingerprint_text = 2131297134;
        public static final int view_layout = 2131297137;
        public static final int view_pager = 2131297139;
        public static final int view_pager_layout = 2131297140;
        public static final int webview = 2131297148;
    }

    public static final class layout {
        private layout() {}

        public static final int actionbar_view_unfold = 2131492893;
        public static final int activity_account_detail = 2131492894;
        public static final int activity_appmanage = 2131492895;
        public static final int activity_bank_card = 2131492896;
        public static final int activity_bank_card_detail = 2131492897;
        public static final int activity_dispatcher = 2131492898;
        public static final int activity_edit_account = 2131492899;
        public static final int activity_edit_bank_card = 2131492900;
        public static final int activity_edit_license = 2131492901;
        public static final int activity_edit_website = 2131492902;
        public static final int activity_info = 2131492903;
        public static final int activity_license_detail = 2131492904;
        public static final int activity_license_list = 2131492905;
        public static final int activity_main = 2131492907;
        public static final int activity_pass = 2131492908;
        public static final int activity_pass_item = 2131492909;
        public static final int activity_pass_item_bankcard = 2131492910;
        public static final int activity_pass_item_license = 2131492911;
        public static final int activity_settings = 2131492912;
        public static final int bottom_remove_bar = 2131492914;
        public static final int dialog_fingerprint_auth = 2131492931;
        public static final int empty_layout = 2131492932;
        public static final int footer_main_view = 2131492934;
        public static final int header_main_page_list = 2131492935;
        public static final int item_account = 2131492937;
        public static final int item_bank_card = 2131492938;
        public static final int item_license_dataset = 2131492939;
        public static final int item_license_number = 2131492940;
        public static final int item_main_page_title = 2131492941;
        public static final int layout_bank_card = 2131492944;
        public static final int main_item_common = 2131492954;
        public static final int privacy_policy = 2131493200;
        public static final int recycler_content_with_empty = 2131493201;
        public static final int remote_list_item_name = 2131493202;
        public static final int remote_list_item_type_with_name_num = 2131493203;
        public static final int remote_list_item_type_with_name_num_v = 2131493204;
        public static final int remote_saveui_description = 2131493205;
        public static final int view_app_manager_description = 2131493210;
    }

    public static final class menu {
        private menu() {}

        public static final int menu_add = 2131623936;
        public static final int menu_add_privacy = 2131623937;
        public static final int menu_edit_activity = 2131623938;
        public static final int menu_edit_and_delete = 2131623939;
        public static final int menu_info = 2131623940;
        public static final int menu_pass_actionbar = 2131623941;
        public static final int menu_pass_actionmode = 2131623942;
        public static final int menu_recycler_multi = 2131623943;
        public static final int menu_type_select_popup = 2131623944;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;
        public static final int launcher = 2131689474;
    }

    public static final class raw {
        private raw() {}

        public static final int bank_card_info = 2131820544;
    }

    public static final class string {
        private string() {}

        public static final int account = 2131886107;
        public static final int account_and_password = 2131886108;
        public static final int account_override_tips = 2131886109;
        public static final int action_bar_choice_private_info = 2131886110;
        public static final int action_save = 2131886111;
        public static final int add = 2131886112;
        public static final int alert_dialog_agree = 2131886113;
        public static final int alert_dialog_cancel = 2131886114;
        public static final int alert_dialog_ok = 2131886115;
        public static final int alert_dialog_reject = 2131886116;
        public static final int alert_dialog_update = 2131886117;
        public static final int alert_enable_autofill_description = 2131886118;
        public static final int all = 2131886119;
        public static final int app = 2131886122;
        public static final int app_manage = 2131886123;
        public static final int app_manage_description = 2131886124;
        public static final int app_name = 2131886125;
        public static final int autofill_disabled = 2131886127;
        public static final int autofill_save_type_account = 2131886128;
        public static final int autofill_save_type_bankcard = 2131886129;
        public static final int autofill_save_type_license = 2131886130;
        public static final int autofill_service = 2131886131;
        public static final int autofill_service_description = 2131886132;
        public static final int bank_card = 2131886133;
        public static final int bank_card_delete_confirm = 2131886134;
        public static final int bank_card_detail = 2131886135;
        public static final int bank_card_en = 2131886136;
        public static final int bank_card_hk = 2131886137;
        public static final int bank_card_num = 2131886138;
        public static final int bank_card_over_length = 2131886139;
        public static final int bank_card_override_tips = 2131886140;
        public static final int bank_card_type = 2131886141;
        public static final int bank_card_zh = 2131886142;
        public static final int bank_name = 2131886143;
        public static final int bank_no = 2131886144;
        public static final int bankcard_no_translate = 2131886145;
        public static final int biometric_second_title = 2131886146;
        public static final int biometric_second_title_for_enter = 2131886147;
        public static final int cancel = 2131886161;
        public static final int confirm_autofill_service = 2131886166;
        public static final int create_account = 2131886168;
        public static final int credit_card = 2131886169;
        public static final int credit_card_en = 2131886170;
        public static final int credit_card_zh = 2131886171;
        public static final int custom = 2131886172;
        public static final int custom_info = 2131886173;
        public static final int custom_license = 2131886174;
        public static final int dash = 2131886175;
        public static final int debit_card = 2131886177;
        public static final int delete = 2131886179;
        public static final int delete_account = 2131886180;
        public static final int delete_bank_card = 2131886181;
        public static final int delete_confirm = 2131886182;
        public static final int delete_license = 2131886183;
        public static final int e_mail = 2131886184;
        public static final int edit = 2131886185;
        public static final int edit_account = 2131886186;
        public static final int edit_bank_card = 2131886187;
        public static final int edit_license = 2131886188;
        public static final int email_en = 2131886189;
        public static final int email_hk = 2131886190;
        public static final int email_zh = 2131886191;
        public static final int empty_bank_card = 2131886192;
        public static final int failed_save_data = 2131886199;
        public static final int fingerprint_not_matched = 2131886200;
        public static final int home_introduce_content = 2131886203;
        public static final int home_introduce_content_privacy_policy = 2131886204;
        public static final int home_introduce_title = 2131886205;
        public static final int id_card = 2131886207;
        public static final int id_card_not_translate = 2131886208;
        public static final int id_card_num = 2131886209;
        public static final int illegal_id_card = 2131886210;
        public static final int illegal_passport_num = 2131886211;
        public static final int license = 2131886214;
        public static final int license_card_detail = 2131886215;
        public static final int license_delete_confirm = 2131886216;
        public static final int license_number = 2131886217;
        public static final int license_number_chinese = 2131886218;
        public static final int license_over_length = 2131886219;
        public static final int license_override_tips = 2131886220;
        public static final int license_type = 2131886221;
        public static final int main_item_info_description = 2131886237;
        public static final int main_item_pass_description = 2131886238;
        public static final int manage_autofill = 2131886239;
        public static final int mobile_number = 2131886391;
        public static final int must_fill = 2131886455;
        public static final int must_fill_bankcard_name = 2131886456;
        public static final int name = 2131886534;
        public static final int name_over_length = 2131886535;
        public static final int new_bank_card = 2131886536;
        public static final int new_license = 2131886537;
        public static final int no_app_pass = 2131886538;
        public static final int no_back_card = 2131886539;
        public static final int no_custom_info = 2131886540;
        public static final int no_data = 2131886541;
        public static final int no_id_card_data = 2131886542;
        public static final int no_license = 2131886543;
        public static final int no_pass = 2131886544;
        public static final int no_passport_data = 2131886545;
        public static final int others = 2131886547;
        public static final int pass = 2131886549;
        public static final int passport = 2131886550;
        public static final int passport_en = 2131886551;
        public static final int passport_hk = 2131886552;
        public static final int passport_num = 2131886553;
        public static final int passport_zh = 2131886554;
        public static final int password = 2131886555;
        public static final int password_en = 2131886556;
        public static final int password_hk = 2131886557;
        public static final int password_over_length = 2131886558;
        public static final int password_zh = 2131886560;
        public static final int phone_number_en = 2131886565;
        public static final int phone_number_hk = 2131886566;
        public static final int phone_number_zh = 2131886567;
        public static final int please_verify_fingerprint = 2131886568;
        public static final int privacy_notice_bankcard = 2131886570;
        public static final int privacy_notice_license = 2131886571;
        public static final int remote_saveui_description = 2131886572;
        public static final int remove = 2131886573;
        public static final int remove_d_message = 2131886574;
        public static final int remove_d_passwords = 2131886575;
        public static final int safe_box_description = 2131886576;
        public static final int safebox_entrance_path = 2131886577;
        public static final int save_successfully = 2131886578;
        public static final int scan = 2131886579;
        public static final int secret_info = 2131886584;
        public static final int select_all = 2131886585;
        public static final int set_lock_password = 2131886586;
        public static final int set_password_message = 2131886587;
        public static final int setting = 2131886588;
        public static final int update_successfully = 2131886594;
        public static final int use_password = 2131886595;
        public static final int username_and_password = 2131886596;
        public static final int username_en = 2131886597;
        public static final int username_hk = 2131886598;
        public static final int username_over_length = 2131886599;
        public static final int username_zh = 2131886600;
        public static final int version_name = 2131886603;
        public static final int website = 2131886604;
    }

    public static final class style {
        private style() {}

        public static final int Animation = 2131951618;
        public static final int AppActionBar = 2131951635;
        public static final int AppActionBar_Polestar = 2131951636;
        public static final int AppTheme = 2131951637;
        public static final int AppTheme_Polestar = 2131951641;
        public static final int AppTheme_TranslucentTheme = 2131951640;
        public static final int EditPopupTheme = 2131951943;
        public static final int Secret = 2131952053;
        public static final int Secret_Polestar = 2131952054;
        public static final int ViewTextTitle = 2131952600;
        public static final int ViewTextValue = 2131952601;
        public static final int WebViewDark = 2131952602;
        public static final int WebViewDark_Polestar = 2131952603;
        public static final int WebViewLight = 2131952604;
        public static final int myDrawerArrowToggleStyle = 2131953362;
    }

    public static final class xml {
        private xml() {}

        public static final int autofill_service = 2132148224;
        public static final int backup_rules = 2132148225;
        public static final int data_extraction_rules = 2132148226;
        public static final int file_paths = 2132148227;
    }
}
