package com.dalrevex.sdk;

public final class R {

	private R() {}

	public static final class attr {
		public static final int ad_marker_color = 0x7f030022;
		public static final int ad_marker_width = 0x7f030023;
		public static final int auto_show = 0x7f030037;
		public static final int bar_height = 0x7f03003f;
		public static final int buffered_color = 0x7f030057;
		public static final int controller_layout_id = 0x7f0300b0;
		public static final int default_artwork = 0x7f0300c3;
		public static final int fastforward_increment = 0x7f0300f0;
		public static final int hide_during_ads = 0x7f030109;
		public static final int hide_on_touch = 0x7f03010a;
		public static final int keep_content_on_player_reset = 0x7f030133;
		public static final int played_ad_marker_color = 0x7f030223;
		public static final int played_color = 0x7f030224;
		public static final int player_layout_id = 0x7f030225;
		public static final int repeat_toggle_modes = 0x7f03023b;
		public static final int resize_mode = 0x7f03023c;
		public static final int rewind_increment = 0x7f03023e;
		public static final int scrubber_color = 0x7f030245;
		public static final int scrubber_disabled_size = 0x7f030246;
		public static final int scrubber_dragged_size = 0x7f030247;
		public static final int scrubber_drawable = 0x7f030248;
		public static final int scrubber_enabled_size = 0x7f030249;
		public static final int show_buffering = 0x7f030255;
		public static final int show_shuffle_button = 0x7f030256;
		public static final int show_timeout = 0x7f030257;
		public static final int shutter_background_color = 0x7f030258;
		public static final int surface_type = 0x7f030275;
		public static final int time_bar_min_update_interval = 0x7f0302bc;
		public static final int touch_target_height = 0x7f0302d4;
		public static final int unplayed_color = 0x7f0302d9;
		public static final int use_artwork = 0x7f0302db;
		public static final int use_controller = 0x7f0302dc;

		private attr() {}
	}
	
	public static final class color {
		public static final int exo_edit_mode_background_color = 0x7f0500e4;
		public static final int exo_error_message_background_color = 0x7f0500e5;

		private color() {}
	}
	
	public static final class dimen {
		public static final int exo_media_button_height = 0x7f060281;
		public static final int exo_media_button_width = 0x7f060282;

		private dimen() {}
	}
	
	public static final class drawable {
		public static final int btn_download_bg_sdk = 0x7f0700d6;
		public static final int exo_controls_fastforward = 0x7f070120;
		public static final int exo_controls_fullscreen_enter = 0x7f070121;
		public static final int exo_controls_fullscreen_exit = 0x7f070122;
		public static final int exo_controls_next = 0x7f070123;
		public static final int exo_controls_pause = 0x7f070124;
		public static final int exo_controls_play = 0x7f070125;
		public static final int exo_controls_previous = 0x7f070126;
		public static final int exo_controls_repeat_all = 0x7f070127;
		public static final int exo_controls_repeat_off = 0x7f070128;
		public static final int exo_controls_repeat_one = 0x7f070129;
		public static final int exo_controls_rewind = 0x7f07012a;
		public static final int exo_controls_shuffle_off = 0x7f07012c;
		public static final int exo_controls_shuffle_on = 0x7f07012d;
		public static final int exo_edit_mode_logo = 0x7f07012e;
		public static final int exo_icon_fastforward = 0x7f07012f;
		public static final int exo_icon_next = 0x7f070130;
		public static final int exo_icon_pause = 0x7f070131;
		public static final int exo_icon_play = 0x7f070132;
		public static final int exo_icon_previous = 0x7f070133;
		public static final int exo_icon_rewind = 0x7f070134;
		public static final int exo_icon_stop = 0x7f070135;
		public static final int exo_icon_vr = 0x7f070136;
		public static final int exo_notification_fastforward = 0x7f070137;
		public static final int exo_notification_next = 0x7f070138;
		public static final int exo_notification_pause = 0x7f070139;
		public static final int exo_notification_play = 0x7f07013a;
		public static final int exo_notification_previous = 0x7f07013b;
		public static final int exo_notification_rewind = 0x7f07013c;
		public static final int exo_notification_small_icon = 0x7f07013d;
		public static final int exo_notification_stop = 0x7f07013e;
		public static final int tortelix_ad_flag = 0x7f07047f;
		public static final int tortelix_ad_flag2 = 0x7f070480;
		public static final int tortelix_bg_btn_guide = 0x7f070481;
		public static final int tortelix_bg_btn_not_interested = 0x7f070482;
		public static final int tortelix_bg_count_down = 0x7f070483;
		public static final int tortelix_bg_guide_count_down = 0x7f070484;
		public static final int tortelix_bg_not_interested_count_down = 0x7f070485;
		public static final int tortelix_bg_video_skip = 0x7f070486;
		public static final int tortelix_btn_back = 0x7f070487;
		public static final int tortelix_btn_close = 0x7f070488;
		public static final int tortelix_btn_novoice = 0x7f070489;
		public static final int tortelix_btn_replay = 0x7f07048a;
		public static final int tortelix_btn_voice = 0x7f07048b;
		public static final int tortelix_not_interested = 0x7f07048c;
		public static final int tortelix_video_banner_download = 0x7f07048d;

		private drawable() {}
	}

	public static final class id {
		public static final int btn_back = 0x7f080049;
		public static final int btn_guide = 0x7f080063;
		public static final int btn_not_interested = 0x7f080072;
		public static final int contentView = 0x7f0800be;
		public static final int exo_ad_overlay = 0x7f080120;
		public static final int exo_artwork = 0x7f080121;
		public static final int exo_buffering = 0x7f080122;
		public static final int exo_content_frame = 0x7f080123;
		public static final int exo_controller = 0x7f080124;
		public static final int exo_controller_placeholder = 0x7f080125;
		public static final int exo_duration = 0x7f080126;
		public static final int exo_error_message = 0x7f080127;
		public static final int exo_ffwd = 0x7f080128;
		public static final int exo_next = 0x7f080129;
		public static final int exo_overlay = 0x7f08012a;
		public static final int exo_pause = 0x7f08012b;
		public static final int exo_play = 0x7f08012c;
		public static final int exo_position = 0x7f08012d;
		public static final int exo_prev = 0x7f08012e;
		public static final int exo_progress = 0x7f08012f;
		public static final int exo_progress_placeholder = 0x7f080130;
		public static final int exo_repeat_toggle = 0x7f080131;
		public static final int exo_rew = 0x7f080132;
		public static final int exo_shuffle = 0x7f080133;
		public static final int exo_shutter = 0x7f080134;
		public static final int exo_subtitles = 0x7f080135;
		public static final int exo_track_selection_view = 0x7f080136;
		public static final int exo_vr = 0x7f080137;
		public static final int fill = 0x7f08013a;
		public static final int fit = 0x7f08013e;
		public static final int fixed_height = 0x7f080140;
		public static final int fixed_width = 0x7f080141;
		public static final int iv_ad_img = 0x7f08018d;
		public static final int iv_ad_img2 = 0x7f08018e;
		public static final int iv_ad_img3 = 0x7f08018f;
		public static final int iv_ad_logo = 0x7f080190;
		public static final int iv_close = 0x7f080199;
		public static final int iv_voice = 0x7f0801bb;
		public static final int ll_webview = 0x7f080569;
		public static final int player_view = 0x7f0805bd;
		public static final int progressBar = 0x7f0805be;
		public static final int rating_bar = 0x7f0805c6;
		public static final int rl_banner = 0x7f0805d5;
		public static final int rl_title = 0x7f0805df;
		public static final int spherical_view = 0x7f080613;
		public static final int surface_view = 0x7f080625;
		public static final int texture_view = 0x7f080648;
		public static final int tv_ad_title = 0x7f08074b;
		public static final int tv_count_down = 0x7f080766;
		public static final int tv_guide_count_down = 0x7f080781;
		public static final int tv_guide_title = 0x7f080782;
		public static final int tv_not_interested_count_down = 0x7f0807ac;
		public static final int tv_not_interested_title = 0x7f0807ad;
		public static final int tv_option = 0x7f0807af;
		public static final int tv_score = 0x7f0807dd;
		public static final int tv_skip = 0x7f0807e6;
		public static final int tv_title = 0x7f0807f9;
		public static final int v_ad_content = 0x7f080832;
		public static final int webview = 0x7f080851;
		public static final int ygad_framelayout = 0x7f080856;

		public static final int action = 0x7f08000c;
		public static final int always = 0x7f080026;
		public static final int desc = 0x7f0800cb;
		public static final int download_size = 0x7f0800d6;
		public static final int download_status = 0x7f0800d7;
		public static final int download_success = 0x7f0800d8;
		public static final int download_success_size = 0x7f0800d9;
		public static final int download_success_status = 0x7f0800da;
		public static final int download_text = 0x7f0800db;
		public static final int icon = 0x7f080165;
		public static final int never = 0x7f08059c;
		public static final int none = 0x7f0805a1;
		public static final int root = 0x7f0805e4;
		public static final int when_playing = 0x7f080852;
		public static final int zoom = 0x7f080857;

		private id() {}
	}

	public static final class integer {
		public static final int exo_media_button_opacity_percentage_disabled = 0x7f090008;
		public static final int exo_media_button_opacity_percentage_enabled = 0x7f090009;

		private integer() {}
	}

	public static final class layout {
		public static final int activity_ad = 0x7f0b001c;
		public static final int download_notification_layout = 0x7f0b007c;
		public static final int exo_list_divider = 0x7f0b008a;
		public static final int exo_player_control_view = 0x7f0b008d;
		public static final int exo_player_view = 0x7f0b008e;
		public static final int exo_playback_control_view = 0x7f0b008b;
		public static final int exo_playback_control_view2 = 0x7f0b008c;
		public static final int exo_simple_player_view = 0x7f0b008f;
		public static final int exo_track_selection_dialog = 0x7f0b0090;
		public static final int fragment_reward_video = 0x7f0b00a1;
		public static final int fragment_reward_video8 = 0x7f0b00a2;
		public static final int layout_ad_native = 0x7f0b01cc;
		public static final int layout_ad_native3 = 0x7f0b01cd;
		public static final int layout_ad_splash = 0x7f0b01ce;

		private layout() {}
	}

	public static final class string {
		public static final int exo_controls_fastforward_description = 0x7f0f0069;
		public static final int exo_controls_fullscreen_description = 0x7f0f006a;
		public static final int exo_controls_next_description = 0x7f0f006b;
		public static final int exo_controls_pause_description = 0x7f0f006c;
		public static final int exo_controls_play_description = 0x7f0f006d;
		public static final int exo_controls_previous_description = 0x7f0f006e;
		public static final int exo_controls_repeat_all_description = 0x7f0f006f;
		public static final int exo_controls_repeat_off_description = 0x7f0f0070;
		public static final int exo_controls_repeat_one_description = 0x7f0f0071;
		public static final int exo_controls_rewind_description = 0x7f0f0072;
		public static final int exo_controls_shuffle_off_description = 0x7f0f0074;
		public static final int exo_controls_shuffle_on_description = 0x7f0f0075;
		public static final int exo_controls_stop_description = 0x7f0f0076;
		public static final int exo_controls_vr_description = 0x7f0f0077;
		public static final int exo_download_completed = 0x7f0f0078;
		public static final int exo_download_description = 0x7f0f0079;
		public static final int exo_download_downloading = 0x7f0f007a;
		public static final int exo_download_failed = 0x7f0f007b;
		public static final int exo_download_notification_channel_name = 0x7f0f007c;
		public static final int exo_download_removing = 0x7f0f007d;
		public static final int exo_item_list = 0x7f0f007e;
		public static final int exo_track_bitrate = 0x7f0f007f;
		public static final int exo_track_mono = 0x7f0f0080;
		public static final int exo_track_resolution = 0x7f0f0081;
		public static final int exo_track_role_alternate = 0x7f0f0082;
		public static final int exo_track_role_closed_captions = 0x7f0f0083;
		public static final int exo_track_role_commentary = 0x7f0f0084;
		public static final int exo_track_role_supplementary = 0x7f0f0085;
		public static final int exo_track_selection_auto = 0x7f0f0086;
		public static final int exo_track_selection_none = 0x7f0f0087;
		public static final int exo_track_selection_title_audio = 0x7f0f0088;
		public static final int exo_track_selection_title_text = 0x7f0f0089;
		public static final int exo_track_selection_title_video = 0x7f0f008a;
		public static final int exo_track_stereo = 0x7f0f008b;
		public static final int exo_track_surround = 0x7f0f008c;
		public static final int exo_track_surround_5_point_1 = 0x7f0f008d;
		public static final int exo_track_surround_7_point_1 = 0x7f0f008e;
		public static final int exo_track_unknown = 0x7f0f008f;

		public static final int app_name = 0x7f0f0031;

		private string() {}
	}

	public static final class style {
		public static final int ExoMediaButton = 0x7f1000d2;
		public static final int ExoMediaButton_FastForward = 0x7f1000d3;
		public static final int ExoMediaButton_Next = 0x7f1000d4;
		public static final int ExoMediaButton_Pause = 0x7f1000d5;
		public static final int ExoMediaButton_Play = 0x7f1000d6;
		public static final int ExoMediaButton_Previous = 0x7f1000d7;
		public static final int ExoMediaButton_Rewind = 0x7f1000d8;
		public static final int ExoMediaButton_VR = 0x7f1000da;
		public static final int TORTELIX_AD_THEME = 0x7f100219;

		private style() {}
	}

	public static final class styleable {
		public static final int[] AspectRatioFrameLayout = { 0x7f03023c };
		public static final int AspectRatioFrameLayout_resize_mode = 0;
		
		public static final int[] DefaultTimeBar = { 0x7f030022, 0x7f030023, 0x7f03003f, 0x7f030057, 0x7f030223, 0x7f030224, 0x7f030245, 0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249, 0x7f0302d4, 0x7f0302d9 };
		public static final int DefaultTimeBar_ad_marker_color = 0;
		public static final int DefaultTimeBar_ad_marker_width = 1;
		public static final int DefaultTimeBar_bar_height = 2;
		public static final int DefaultTimeBar_buffered_color = 3;
		public static final int DefaultTimeBar_played_ad_marker_color = 4;
		public static final int DefaultTimeBar_played_color = 5;
		public static final int DefaultTimeBar_scrubber_color = 6;
		public static final int DefaultTimeBar_scrubber_disabled_size = 7;
		public static final int DefaultTimeBar_scrubber_dragged_size = 8;
		public static final int DefaultTimeBar_scrubber_drawable = 9;
		public static final int DefaultTimeBar_scrubber_enabled_size = 10;
		public static final int DefaultTimeBar_touch_target_height = 11;
		public static final int DefaultTimeBar_unplayed_color = 12;

		public static final int[] PlayerControlView = { 0x7f030022, 0x7f030023, 0x7f03003f, 0x7f030057, 0x7f0300b0, 0x7f0300f0, 0x7f030223, 0x7f030224, 0x7f03023b, 0x7f03023e, 0x7f030245, 0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249, 0x7f030256, 0x7f030257, 0x7f0302bc, 0x7f0302d4, 0x7f0302d9 };
		public static final int PlayerControlView_ad_marker_color = 0;
		public static final int PlayerControlView_ad_marker_width = 1;
		public static final int PlayerControlView_bar_height = 2;
		public static final int PlayerControlView_buffered_color = 3;
		public static final int PlayerControlView_controller_layout_id = 4;
		public static final int PlayerControlView_fastforward_increment = 5;
		public static final int PlayerControlView_played_ad_marker_color = 6;
		public static final int PlayerControlView_played_color = 7;
		public static final int PlayerControlView_repeat_toggle_modes = 8;
		public static final int PlayerControlView_rewind_increment = 9;
		public static final int PlayerControlView_scrubber_color = 10;
		public static final int PlayerControlView_scrubber_disabled_size = 11;
		public static final int PlayerControlView_scrubber_dragged_size = 12;
		public static final int PlayerControlView_scrubber_drawable = 13;
		public static final int PlayerControlView_scrubber_enabled_size = 14;
		public static final int PlayerControlView_show_shuffle_button = 15;
		public static final int PlayerControlView_show_timeout = 16;
		public static final int PlayerControlView_time_bar_min_update_interval = 17;
		public static final int PlayerControlView_touch_target_height = 18;
		public static final int PlayerControlView_unplayed_color = 19;

		public static final int[] PlayerView = { 0x7f030022, 0x7f030023, 0x7f030037, 0x7f03003f, 0x7f030057, 0x7f0300b0, 0x7f0300c3, 0x7f0300f0, 0x7f030109, 0x7f03010a, 0x7f030133, 0x7f030223, 0x7f030224, 0x7f030225, 0x7f03023b, 0x7f03023c, 0x7f03023e, 0x7f030245, 0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249, 0x7f030255, 0x7f030256, 0x7f030257, 0x7f030258, 0x7f030275, 0x7f0302bc, 0x7f0302d4, 0x7f0302d9, 0x7f0302db, 0x7f0302dc };
		public static final int PlayerView_ad_marker_color = 0;
		public static final int PlayerView_ad_marker_width = 1;
		public static final int PlayerView_auto_show = 2;
		public static final int PlayerView_bar_height = 3;
		public static final int PlayerView_buffered_color = 4;
		public static final int PlayerView_controller_layout_id = 5;
		public static final int PlayerView_default_artwork = 6;
		public static final int PlayerView_fastforward_increment = 7;
		public static final int PlayerView_hide_during_ads = 8;
		public static final int PlayerView_hide_on_touch = 9;
		public static final int PlayerView_keep_content_on_player_reset = 10;
		public static final int PlayerView_played_ad_marker_color = 11;
		public static final int PlayerView_played_color = 12;
		public static final int PlayerView_player_layout_id = 13;
		public static final int PlayerView_repeat_toggle_modes = 14;
		public static final int PlayerView_resize_mode = 15;
		public static final int PlayerView_rewind_increment = 16;
		public static final int PlayerView_scrubber_color = 17;
		public static final int PlayerView_scrubber_disabled_size = 18;
		public static final int PlayerView_scrubber_dragged_size = 19;
		public static final int PlayerView_scrubber_drawable = 20;
		public static final int PlayerView_scrubber_enabled_size = 21;
		public static final int PlayerView_show_buffering = 22;
		public static final int PlayerView_show_shuffle_button = 23;
		public static final int PlayerView_show_timeout = 24;
		public static final int PlayerView_shutter_background_color = 25;
		public static final int PlayerView_surface_type = 26;
		public static final int PlayerView_time_bar_min_update_interval = 27;
		public static final int PlayerView_touch_target_height = 28;
		public static final int PlayerView_unplayed_color = 29;
		public static final int PlayerView_use_artwork = 30;
		public static final int PlayerView_use_controller = 31;

		private styleable() {}
	}

	public static final class xml {
		public static final int file_paths = 0x7f120002;
		public static final int yg_file_paths = 0x7f12000c;

		private xml() {}
	}
}
