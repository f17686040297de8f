package com.meizu.common.res;

public final class R {
	public static final class drawable {
		public static final int mc_list_category_contact_partition_header_background = 2131230983;
		/**
		 * dialog
		 */
		public static final int mz_dialog_card_bg_light = 2131231225;
		public static final int mz_dialog_full_light_bg = 2131231226;

		/*--error TextField special*/
		public static final int mz_edittext_new_error = 2131231241;
		public static final int mz_edittext_new_normal = 2131231242;

		/**
		 * error prompt
		 */
		public static final int mz_ic_content_toast_success = 2131231277;
		public static final int mz_ic_empty_view_network_faild = 2131231281;
		public static final int mz_ic_empty_view_network_faild_dark = 2131231282;
		public static final int mz_ic_empty_view_no_login = 2131231283;
		public static final int mz_ic_empty_view_no_network = 2131231284;
		public static final int mz_ic_empty_view_no_network_dark = 2131231285;
		public static final int mz_ic_empty_view_refresh = 2131231286;
		public static final int mz_ic_empty_view_refresh_dark = 2131231287;
		/**
		 * drawerlist 图标
		 */
		public static final int mz_ic_sb_back = 2131231334;
		/**
		 * 搜索图标 分清下 light Or dark
		 */
		public static final int mz_ic_search_empty = 2131231339;

		/* smartbar icon */
		public static final int mz_ic_sb_more_light_normal = 2131231337;

		public static final int mz_list_comment_right_pic_like_normal = 2131231354;
		public static final int mz_list_comment_right_pic_like_selected = 2131231355;
		public static final int mz_list_history_background_noshadow = 2131231361;
		public static final int mz_option_menu_background = 2131231379;

		/* progress */
		public static final int mz_progress_indeterminate_horizontal = 2131231423;
		public static final int mz_progressbar_indeterminate1 = 2131231432;
		public static final int mz_progressbar_indeterminate10 = 2131231433;
		public static final int mz_progressbar_indeterminate11 = 2131231434;
		public static final int mz_progressbar_indeterminate12 = 2131231435;
		public static final int mz_progressbar_indeterminate13 = 2131231436;
		public static final int mz_progressbar_indeterminate14 = 2131231437;
		public static final int mz_progressbar_indeterminate15 = 2131231438;
		public static final int mz_progressbar_indeterminate2 = 2131231439;
		public static final int mz_progressbar_indeterminate3 = 2131231440;
		public static final int mz_progressbar_indeterminate4 = 2131231441;
		public static final int mz_progressbar_indeterminate5 = 2131231442;
		public static final int mz_progressbar_indeterminate6 = 2131231443;
		public static final int mz_progressbar_indeterminate7 = 2131231444;
		public static final int mz_progressbar_indeterminate8 = 2131231445;
		public static final int mz_progressbar_indeterminate9 = 2131231446;

		/**
		 * email panel
		 */
		public static final int mz_recipient_divider_email_2px = 2131231449;

		/*-- 起始窗口背景图片--*/
		public static final int start_window_backgound = 2131231948;

		public static final int mz_praise_red = 2131231408;
		public static final int mz_praise_white = 2131231409;
		public static final int mz_collect_red = 2131231201;
		public static final int mz_collect_white = 2131231202;

		/** 播放文字按钮背景_黑_文字按钮 **/
		public static final int mz_btn_play_dark = 2131231169;
		/** 播放文字按钮背景_白_文字按钮 **/
		public static final int mz_btn_play_light = 2131231170;

		public static final int mz_contact_list_pic_big = 2131231204;
		public static final int mz_contact_list_pic_small = 2131231205;
		public static final int mz_contact_list_picture = 2131231206;
		public static final int mz_contact_list_picture_small = 2131231209;

		/** 内容—块按钮闭icon **/
		public static final int mz_content_btn_close_normal = 2131231210;
		/** 内容—块按钮消费icon **/
		public static final int mz_content_btn_spend_normal = 2131231211;

		public static final int mz_download = 2131231227;
		public static final int mz_download_pause = 2131231228;
		public static final int mz_download_pause_white = 2131231229;
		public static final int mz_download_white = 2131231230;

		/** 侧滑背景—分隔线 **/
		public static final int mz_drawer_list_divider_light = 2131231231;


		/*自定义图标*/
		public static final int mz_ic_popup_music = 2131231331;
		public static final int mz_ic_popup_lyric = 2131231330;
		public static final int mz_ic_popup_app = 2131231326;
		public static final int mz_ic_popup_zip = 2131231333;
		public static final int mz_ic_popup_delete = 2131231328;
		public static final int mz_ic_popup_done = 2131231329;
		public static final int mz_ic_popup_about = 2131231325;
		public static final int mz_ic_popup_refresh = 2131231332;
		public static final int mz_ic_list_doc_small = 2131231292;
		public static final int mz_ic_list_doc_big = 2131231291;
		public static final int mz_ic_list_nas_small = 2131231305;
		public static final int mz_ic_list_usb_small = 2131231319;
		public static final int mz_ic_list_app_big = 2131231288;
		public static final int mz_ic_list_app_small = 2131231289;
		public static final int mz_ic_list_bin_small = 2131231290;
		public static final int mz_ic_list_movie_big = 2131231301;
		public static final int mz_ic_list_movie_small = 2131231302;
		public static final int mz_ic_list_music_big = 2131231303;
		public static final int mz_ic_list_music_small = 2131231304;
		public static final int mz_ic_list_html_small = 2131231294;
		public static final int mz_ic_list_html_big = 2131231293;
		public static final int mz_ic_list_pdf_big = 2131231306;
		public static final int mz_ic_list_pdf_small = 2131231307;
		public static final int mz_ic_list_photo_big = 2131231308;
		public static final int mz_ic_list_photo_small = 2131231309;
		public static final int mz_ic_list_ppt_big = 2131231310;
		public static final int mz_ic_list_ppt_small = 2131231311;
		public static final int mz_ic_list_xls_big = 2131231321;
		public static final int mz_ic_list_xls_small = 2131231322;
		public static final int mz_ic_list_txt_small = 2131231316;
		public static final int mz_ic_list_vcf_small = 2131231320;
		public static final int mz_ic_list_unknow_big = 2131231317;
		public static final int mz_ic_list_unknow_small = 2131231318;
		public static final int mz_ic_list_txt_big = 2131231315;
		public static final int mz_ic_list_zip_small = 2131231324;
		public static final int mz_ic_list_zip_big = 2131231323;

		public static final int mz_ic_document_view = 2131231279;
		public static final int mz_ic_document_zip_small = 2131231280;

		/*下载部分*/
		public static final int mz_stat_sys_download_anim0 = 2131231538;
		public static final int mz_stat_sys_download_anim5 = 2131231573;
		public static final int mz_stat_sys_download_anim4 = 2131231572;
		public static final int mz_stat_sys_download_anim2 = 2131231550;
		public static final int mz_stat_sys_download_anim1 = 2131231539;
		public static final int mz_stat_sys_download_anim19 = 2131231549;
		public static final int mz_stat_sys_download_anim11 = 2131231541;
		public static final int mz_stat_sys_download_anim12 = 2131231542;
		public static final int mz_stat_sys_download_anim18 = 2131231548;
		public static final int mz_stat_sys_download_anim10 = 2131231540;
		public static final int mz_stat_sys_download_anim3 = 2131231561;
		public static final int mz_stat_sys_download_anim17 = 2131231547;
		public static final int mz_stat_sys_download_anim9 = 2131231577;
		public static final int mz_stat_sys_download_anim7 = 2131231575;
		public static final int mz_stat_sys_download_anim6 = 2131231574;
		public static final int mz_stat_sys_download_anim8 = 2131231576;
		public static final int mz_stat_sys_download_anim13 = 2131231543;
		public static final int mz_stat_sys_download_anim14 = 2131231544;
		public static final int mz_stat_sys_download_anim20 = 2131231551;
		public static final int mz_stat_sys_download_anim24 = 2131231555;
		public static final int mz_stat_sys_download_anim25 = 2131231556;
		public static final int mz_stat_sys_download_anim21 = 2131231552;
		public static final int mz_stat_sys_download_anim23 = 2131231554;
		public static final int mz_stat_sys_download_anim35 = 2131231567;
		public static final int mz_stat_sys_download_anim39 = 2131231571;
		public static final int mz_stat_sys_download_anim38 = 2131231570;
		public static final int mz_stat_sys_download_anim15 = 2131231545;
		public static final int mz_stat_sys_download_anim33 = 2131231565;
		public static final int mz_stat_sys_download_anim27 = 2131231558;
		public static final int mz_stat_sys_download_anim37 = 2131231569;
		public static final int mz_stat_sys_download_anim36 = 2131231568;
		public static final int mz_stat_sys_download_anim29 = 2131231560;
		public static final int mz_stat_sys_download_anim30 = 2131231562;

		public static final int mz_stat_sys_download_anim28 = 2131231559;
		public static final int mz_stat_sys_download_anim32 = 2131231564;
		public static final int mz_stat_sys_download_anim34 = 2131231566;
		public static final int mz_stat_sys_download_anim22 = 2131231553;
		public static final int mz_stat_sys_download_anim26 = 2131231557;
		public static final int mz_stat_sys_download_anim31 = 2131231563;
		public static final int mz_stat_sys_download_anim16 = 2131231546;
		public static final int mz_status_ic_notify_sync = 2131231601;
		/* spinner */
		public static final int mz_spinner_normal_light = 2131231528;
		public static final int mz_spinner_pressed_light = 2131231529;

		public static final int mz_stat_sys_download_arrow = 2131231578;

		public static final int mz_stat_sys_download_error = 2131231579;

		public static final int mz_stat_sys_download_upload_circle = 2131231580;

		public static final int mz_stat_sys_downloaded = 2131231581;

		public static final int mz_stat_sys_downloading = 2131231582;

		public static final int mz_stat_sys_downloading_pause = 2131231583;

		public static final int mz_stat_sys_installed = 2131231584;

		/*上传部分*/
		public static final int mz_stat_sys_upload_anim0 = 2131231585;
		public static final int mz_stat_sys_upload_anim5 = 2131231590;
		public static final int mz_stat_sys_upload_anim4 = 2131231589;
		public static final int mz_stat_sys_upload_anim2 = 2131231587;
		public static final int mz_stat_sys_upload_anim1 = 2131231586;
		public static final int mz_stat_sys_upload_anim3 = 2131231588;
		public static final int mz_stat_sys_upload_anim8 = 2131231593;
		public static final int mz_stat_sys_upload_anim9 = 2131231594;
		public static final int mz_stat_sys_upload_anim6 = 2131231591;
		public static final int mz_stat_sys_upload_anim7 = 2131231592;
		public static final int mz_stat_sys_upload_arrow = 2131231595;
		public static final int mz_stat_sys_uploaded = 2131231596;
		public static final int mz_stat_sys_uploading = 2131231597;

		public static final int mz_stat_sys_warning = 2131231598;

		public static final int mz_status_ic_data_usb = 2131231599;
		public static final int mz_status_ic_notify_sms_failed = 2131231600;
		public static final int mz_status_ic_notify_sync_error = 2131231602;
		public static final int mz_status_ic_warnning = 2131231603;
		public static final int mz_tab_background = 2131231606;
		public static final int mz_tab_ic_collect_red = 2131231609;
		public static final int mz_tab_ic_praise_red = 2131231610;
		public static final int mz_tab_ic_refresh_stop_dark = 2131231611;
		
		/* TITLE BAR */
		public static final int mz_titlebar_ic_account = 2131231643;
		public static final int mz_titlebar_ic_account_dark = 2131231644;
		public static final int mz_titlebar_ic_add = 2131231645;
		public static final int mz_titlebar_ic_add_dark = 2131231646;
		public static final int mz_titlebar_ic_alarm_clock = 2131231647;
		public static final int mz_titlebar_ic_alarm_clock_dark = 2131231648;
		public static final int mz_titlebar_ic_amplification = 2131231649;
		public static final int mz_titlebar_ic_amplification_dark = 2131231650;
		public static final int mz_titlebar_ic_annex = 2131231651;
		public static final int mz_titlebar_ic_annex_dark = 2131231652;
		public static final int mz_titlebar_ic_birthday = 2131231657;
		public static final int mz_titlebar_ic_birthday_dark = 2131231658;
		public static final int mz_titlebar_ic_blacklist = 2131231659;
		public static final int mz_titlebar_ic_blacklist_dark = 2131231660;
		public static final int mz_titlebar_ic_bluetooth = 2131231661;
		public static final int mz_titlebar_ic_bluetooth_dark = 2131231662;
		public static final int mz_titlebar_ic_body_sensor = 2131231663;
		public static final int mz_titlebar_ic_body_sensor_dark = 2131231664;
		public static final int mz_titlebar_ic_bookmarks = 2131231665;
		public static final int mz_titlebar_ic_bookmarks_dark = 2131231666;
		public static final int mz_titlebar_ic_brightness = 2131231667;
		public static final int mz_titlebar_ic_brightness_dark = 2131231668;
		public static final int mz_titlebar_ic_cache_list = 2131231669;
		public static final int mz_titlebar_ic_cache_list_dark = 2131231670;
		public static final int mz_titlebar_ic_calculator = 2131231671;
		public static final int mz_titlebar_ic_calculator_dark = 2131231672;
		public static final int mz_titlebar_ic_calendar = 2131231673;
		public static final int mz_titlebar_ic_calendar_dark = 2131231674;
		public static final int mz_titlebar_ic_camera = 2131231675;
		public static final int mz_titlebar_ic_camera_dark = 2131231676;
		public static final int mz_titlebar_ic_cancel = 2131231677;
		public static final int mz_titlebar_ic_cancel_dark = 2131231678;
		public static final int mz_titlebar_ic_category = 2131231679;
		public static final int mz_titlebar_ic_category_dark = 2131231680;
		public static final int mz_titlebar_ic_clock = 2131231681;
		public static final int mz_titlebar_ic_clock_dark = 2131231682;
		public static final int mz_titlebar_ic_cloud = 2131231683;
		public static final int mz_titlebar_ic_cloud_dark = 2131231684;
		public static final int mz_titlebar_ic_coin = 2131231685;
		public static final int mz_titlebar_ic_coin_dark = 2131231686;
		public static final int mz_titlebar_ic_collect = 2131231687;
		public static final int mz_titlebar_ic_collect_dark = 2131231688;
		public static final int mz_titlebar_ic_comments = 2131231689;
		public static final int mz_titlebar_ic_comments_dark = 2131231690;
		public static final int mz_titlebar_ic_computer = 2131231691;
		public static final int mz_titlebar_ic_computer_dark = 2131231692;
		public static final int mz_titlebar_ic_copy = 2131231693;
		public static final int mz_titlebar_ic_copy_dark = 2131231694;
		public static final int mz_titlebar_ic_countdown = 2131231695;
		public static final int mz_titlebar_ic_countdown_dark = 2131231696;
		public static final int mz_titlebar_ic_dark = 2131231697;
		public static final int mz_titlebar_ic_dark_dark = 2131231698;
		public static final int mz_titlebar_ic_delete = 2131231699;
		public static final int mz_titlebar_ic_delete_dark = 2131231700;
		public static final int mz_titlebar_ic_done = 2131231701;
		public static final int mz_titlebar_ic_done_dark = 2131231702;
		public static final int mz_titlebar_ic_download = 2131231703;
		public static final int mz_titlebar_ic_download_dark = 2131231704;
		public static final int mz_titlebar_ic_edit = 2131231705;
		public static final int mz_titlebar_ic_edit_dark = 2131231706;
		public static final int mz_titlebar_ic_exit = 2131231707;
		public static final int mz_titlebar_ic_exit_dark = 2131231708;
		public static final int mz_titlebar_ic_expression = 2131231709;
		public static final int mz_titlebar_ic_expression_dark = 2131231710;
		public static final int mz_titlebar_ic_favorite = 2131231711;
		public static final int mz_titlebar_ic_favorite_dark = 2131231712;
		public static final int mz_titlebar_ic_features = 2131231713;
		public static final int mz_titlebar_ic_features_dark = 2131231714;
		public static final int mz_titlebar_ic_features_fold = 2131231715;
		public static final int mz_titlebar_ic_features_fold_dark = 2131231716;
		public static final int mz_titlebar_ic_filter = 2131231717;
		public static final int mz_titlebar_ic_filter_dark = 2131231718;
		public static final int mz_titlebar_ic_floating_window = 2131231719;
		public static final int mz_titlebar_ic_floating_window_dark = 2131231720;
		public static final int mz_titlebar_ic_folder = 2131231721;
		public static final int mz_titlebar_ic_folder_dark = 2131231722;
		public static final int mz_titlebar_ic_forwarding = 2131231723;
		public static final int mz_titlebar_ic_forwarding_dark = 2131231724;
		public static final int mz_titlebar_ic_found = 2131231725;
		public static final int mz_titlebar_ic_found_dark = 2131231726;
		public static final int mz_titlebar_ic_full_screen = 2131231727;
		public static final int mz_titlebar_ic_full_screen_dark = 2131231728;
		public static final int mz_titlebar_ic_game_1 = 2131231729;
		public static final int mz_titlebar_ic_game_1_dark = 2131231730;
		public static final int mz_titlebar_ic_game_2 = 2131231731;
		public static final int mz_titlebar_ic_game_2_dark = 2131231732;
		public static final int mz_titlebar_ic_game_3 = 2131231733;
		public static final int mz_titlebar_ic_game_3_dark = 2131231734;
		public static final int mz_titlebar_ic_game_4 = 2131231735;
		public static final int mz_titlebar_ic_game_4_dark = 2131231736;
		public static final int mz_titlebar_ic_grid = 2131231737;
		public static final int mz_titlebar_ic_grid_dark = 2131231738;
		public static final int mz_titlebar_ic_hidden_window = 2131231739;
		public static final int mz_titlebar_ic_hidden_window_dark = 2131231740;
		public static final int mz_titlebar_ic_historical = 2131231741;
		public static final int mz_titlebar_ic_historical_dark = 2131231742;
		public static final int mz_titlebar_ic_home = 2131231743;
		public static final int mz_titlebar_ic_home_dark = 2131231744;
		public static final int mz_titlebar_ic_information = 2131231745;
		public static final int mz_titlebar_ic_information_dark = 2131231746;
		public static final int mz_titlebar_ic_instructions = 2131231747;
		public static final int mz_titlebar_ic_instructions_dark = 2131231748;
		public static final int mz_titlebar_ic_keyboard = 2131231749;
		public static final int mz_titlebar_ic_keyboard_dark = 2131231750;
		public static final int mz_titlebar_ic_link = 2131231751;
		public static final int mz_titlebar_ic_link_dark = 2131231752;
		public static final int mz_titlebar_ic_list = 2131231753;
		public static final int mz_titlebar_ic_list_dark = 2131231754;
		public static final int mz_titlebar_ic_loan = 2131231755;
		public static final int mz_titlebar_ic_loan_dark = 2131231756;
		public static final int mz_titlebar_ic_local_video = 2131231757;
		public static final int mz_titlebar_ic_local_video_dark = 2131231758;
		public static final int mz_titlebar_ic_location_map = 2131231759;
		public static final int mz_titlebar_ic_location_map_dark = 2131231760;
		public static final int mz_titlebar_ic_lock = 2131231761;
		public static final int mz_titlebar_ic_lock_dark = 2131231762;
		public static final int mz_titlebar_ic_mail = 2131231763;
		public static final int mz_titlebar_ic_mail_dark = 2131231764;
		public static final int mz_titlebar_ic_manuscripts = 2131231765;
		public static final int mz_titlebar_ic_manuscripts_dark = 2131231766;
		public static final int mz_titlebar_ic_members = 2131231767;
		public static final int mz_titlebar_ic_members_dark = 2131231768;
		public static final int mz_titlebar_ic_move = 2131231772;
		public static final int mz_titlebar_ic_move_dark = 2131231773;
		public static final int mz_titlebar_ic_movie = 2131231774;
		public static final int mz_titlebar_ic_movie_dark = 2131231775;
		public static final int mz_titlebar_ic_mute = 2131231776;
		public static final int mz_titlebar_ic_mute_dark = 2131231777;
		public static final int mz_titlebar_ic_narrow = 2131231778;
		public static final int mz_titlebar_ic_narrow_dark = 2131231779;
		public static final int mz_titlebar_ic_next = 2131231780;
		public static final int mz_titlebar_ic_next_dark = 2131231781;
		public static final int mz_titlebar_ic_no_pic = 2131231782;
		public static final int mz_titlebar_ic_no_pic_dark = 2131231783;
		public static final int mz_titlebar_ic_off = 2131231784;
		public static final int mz_titlebar_ic_off_dark = 2131231785;
		public static final int mz_titlebar_ic_options = 2131231786;
		public static final int mz_titlebar_ic_options_dark = 2131231787;
		public static final int mz_titlebar_ic_phone = 2131231788;
		public static final int mz_titlebar_ic_phone_dark = 2131231789;
		public static final int mz_titlebar_ic_photo = 2131231790;
		public static final int mz_titlebar_ic_photo_dark = 2131231791;
		public static final int mz_titlebar_ic_placed_top = 2131231792;
		public static final int mz_titlebar_ic_placed_top_dark = 2131231793;
		public static final int mz_titlebar_ic_play = 2131231794;
		public static final int mz_titlebar_ic_play_2 = 2131231795;
		public static final int mz_titlebar_ic_play_2_dark = 2131231796;
		public static final int mz_titlebar_ic_play_dark = 2131231797;
		public static final int mz_titlebar_ic_positioning = 2131231798;
		public static final int mz_titlebar_ic_positioning_dark = 2131231799;
		public static final int mz_titlebar_ic_praise = 2131231800;
		public static final int mz_titlebar_ic_praise_dark = 2131231801;
		public static final int mz_titlebar_ic_previous = 2131231802;
		public static final int mz_titlebar_ic_previous_dark = 2131231803;
		public static final int mz_titlebar_ic_projection = 2131231804;
		public static final int mz_titlebar_ic_projection_dark = 2131231805;
		public static final int mz_titlebar_ic_protect = 2131231806;
		public static final int mz_titlebar_ic_protect_dark = 2131231807;
		public static final int mz_titlebar_ic_qr_code = 2131231808;
		public static final int mz_titlebar_ic_qr_code_dark = 2131231809;
		public static final int mz_titlebar_ic_ranking = 2131231810;
		public static final int mz_titlebar_ic_ranking_dark = 2131231811;
		public static final int mz_titlebar_ic_read_mail = 2131231812;
		public static final int mz_titlebar_ic_read_mail_dark = 2131231813;
		public static final int mz_titlebar_ic_redo = 2131231814;
		public static final int mz_titlebar_ic_redo_dark = 2131231815;
		public static final int mz_titlebar_ic_refresh = 2131231816;
		public static final int mz_titlebar_ic_refresh_dark = 2131231817;
		public static final int mz_titlebar_ic_remind = 2131231818;
		public static final int mz_titlebar_ic_remind_dark = 2131231819;
		public static final int mz_titlebar_ic_reply = 2131231820;
		public static final int mz_titlebar_ic_reply_all = 2131231821;
		public static final int mz_titlebar_ic_reply_all_dark = 2131231822;
		public static final int mz_titlebar_ic_reply_dark = 2131231823;
		public static final int mz_titlebar_ic_return = 2131231824;
		public static final int mz_titlebar_ic_return_dark = 2131231825;
		public static final int mz_titlebar_ic_save_web = 2131231826;
		public static final int mz_titlebar_ic_save_web_dark = 2131231827;
		public static final int mz_titlebar_ic_saved_web = 2131231828;
		public static final int mz_titlebar_ic_saved_web_dark = 2131231829;
		public static final int mz_titlebar_ic_scanning = 2131231830;
		public static final int mz_titlebar_ic_scanning_dark = 2131231831;
		public static final int mz_titlebar_ic_screen_rotation = 2131231832;
		public static final int mz_titlebar_ic_screen_rotation_dark = 2131231833;
		public static final int mz_titlebar_ic_search = 2131231834;
		public static final int mz_titlebar_ic_search_dark = 2131231835;
		public static final int mz_titlebar_ic_send = 2131231836;
		public static final int mz_titlebar_ic_send_dark = 2131231837;
		public static final int mz_titlebar_ic_setting = 2131231838;
		public static final int mz_titlebar_ic_setting_dark = 2131231839;
		public static final int mz_titlebar_ic_share = 2131231840;
		public static final int mz_titlebar_ic_share_2 = 2131231841;
		public static final int mz_titlebar_ic_share_2_dark = 2131231842;
		public static final int mz_titlebar_ic_share_dark = 2131231843;
		public static final int mz_titlebar_ic_shopping = 2131231844;
		public static final int mz_titlebar_ic_shopping_cart = 2131231845;
		public static final int mz_titlebar_ic_shopping_cart_dark = 2131231846;
		public static final int mz_titlebar_ic_shopping_dark = 2131231847;
		public static final int mz_titlebar_ic_sorting = 2131231848;
		public static final int mz_titlebar_ic_sorting_dark = 2131231849;
		public static final int mz_titlebar_ic_stopwatch = 2131231850;
		public static final int mz_titlebar_ic_stopwatch_dark = 2131231851;
		public static final int mz_titlebar_ic_storage = 2131231852;
		public static final int mz_titlebar_ic_storage_dark = 2131231853;
		public static final int mz_titlebar_ic_subscribe = 2131231854;
		public static final int mz_titlebar_ic_subscribe_dark = 2131231855;
		public static final int mz_titlebar_ic_suspend = 2131231856;
		public static final int mz_titlebar_ic_suspend_dark = 2131231857;
		public static final int mz_titlebar_ic_tab_unfold_light = 2131231859;
		public static final int mz_titlebar_ic_tailoring = 2131231860;
		public static final int mz_titlebar_ic_tailoring_dark = 2131231861;
		public static final int mz_titlebar_ic_text = 2131231862;
		public static final int mz_titlebar_ic_text_dark = 2131231863;
		public static final int mz_titlebar_ic_theme = 2131231864;
		public static final int mz_titlebar_ic_theme_dark = 2131231865;
		public static final int mz_titlebar_ic_tool = 2131231866;
		public static final int mz_titlebar_ic_tool_dark = 2131231867;
		public static final int mz_titlebar_ic_toolkit = 2131231868;
		public static final int mz_titlebar_ic_toolkit_dark = 2131231869;
		public static final int mz_titlebar_ic_unlock = 2131231870;
		public static final int mz_titlebar_ic_unlock_dark = 2131231871;
		public static final int mz_titlebar_ic_upload = 2131231872;
		public static final int mz_titlebar_ic_upload_dark = 2131231873;
		public static final int mz_titlebar_ic_video = 2131231874;
		public static final int mz_titlebar_ic_video_dark = 2131231875;
		public static final int mz_titlebar_ic_voice = 2131231876;
		public static final int mz_titlebar_ic_voice_dark = 2131231877;
		public static final int mz_titlebar_ic_volume = 2131231878;
		public static final int mz_titlebar_ic_volume_dark = 2131231879;
		public static final int mz_titlebar_ic_vpn = 2131231880;
		public static final int mz_titlebar_ic_vpn_dark = 2131231881;
		public static final int mz_titlebar_ic_welfare = 2131231882;
		public static final int mz_titlebar_ic_welfare_dark = 2131231883;
		public static final int mz_titlebar_ic_wifi = 2131231884;
		public static final int mz_titlebar_ic_wifi_dark = 2131231885;
		public static final int mz_titlebar_ic_window = 2131231886;
		public static final int mz_titlebar_ic_window_dark = 2131231887;
		public static final int mz_titlebar_ic_world = 2131231888;
		public static final int mz_titlebar_ic_world_dark = 2131231889;
		public static final int mz_titlebar_pic_user = 2131231890;

		public static final int mz_sidebar_pic_user = 2131231517;
		public static final int mz_slide_divider_8px = 2131231518;

		public static final int mz_search_view_textfield_hover_default = 2131231502;
		/*topbar*/
		public static final int mz_topbar_background = 2131231910;

		public static final int mz_smartbar_background_grey = 2131231524;
		public static final int mz_topbar_shadow_light = 2131231912;


		/* 状态栏图标 */
		public static final int mz_stat_notify_sync = 2131231531;
		public static final int mz_stat_notify_sync_error = 2131231532;
		public static final int mz_stat_sys_360cloud_backup = 2131231533;
		public static final int mz_stat_sys_360cloud_restore = 2131231534;
		public static final int mz_stat_sys_360cloud_succeed = 2131231535;
		public static final int mz_stat_sys_desktop_backup = 2131231536;
		public static final int mz_stat_sys_desktop_restore = 2131231537;

		private drawable() {}
	}

	/* #### dimen资源 ####*/
	public static final class dimen {
		/**
		 * dialog
		 */
		public static final int mz_alert_dialog_max_height = 2131166475;
		public static final int mz_group_list_footer_height = 2131166561;
		
		/*category*/
		public static final int mz_card_list_item_padding_left = 2131166531;
		public static final int mz_card_list_item_padding_right = 2131166532;

		public static final int mz_list_item_padding_left = 2131166775;
		public static final int mz_list_item_padding_right = 2131166776;

		private dimen() {}
	}

	public static final class string {
		/**
		 * TimePicker control
		 */
		public static final int mz_date_time_day = 2131886464;
		public static final int mz_date_time_hour = 2131886465;
		public static final int mz_date_time_min = 2131886466;
		public static final int mz_date_time_month = 2131886467;
		public static final int mz_date_time_sec = 2131886468;
		public static final int mz_date_time_year = 2131886469;


		public static final int mz_network_unavailable_hint = 2131886470;
		public static final int date_time_set = 2131886176;

		public static final int alwaysUse = 2131886120;
		/***********WIFI 设置提示***********/
		public static final int mz_wif_setting_dialog_message = 2131886532;
		public static final int mz_wif_setting_dialog_set = 2131886533;

		private string() {}
	}
}
