package com.privanix.musewatch;

/**
 * Resource identifier constants.
 */
public final class R {

    public static final class layout {

        public static final int fragment_ring_sleep_edit = 0x7f0d01f6;
        public static final int fragment_ring_sleep_journal = 0x7f0d01f7;
        public static final int fragment_ring_strain = 0x7f0d01f8;
        public static final int fragment_ring_stress = 0x7f0d01f9;
        public static final int fragment_ring_test_steps = 0x7f0d01fa;
        public static final int fragment_ring_verify_email = 0x7f0d01fb;
        public static final int fragment_ring_verify_otp = 0x7f0d01fc;
        public static final int fragment_ring_vitals = 0x7f0d01fd;
        public static final int fragment_ring_vitals_blood_oxygen = 0x7f0d01fe;
        public static final int fragment_ring_vitals_blood_pressure = 0x7f0d01ff;
        public static final int fragment_ring_vitals_heart_rate = 0x7f0d0200;
        public static final int fragment_ring_vitals_hrv = 0x7f0d0201;
        public static final int fragment_ring_vitals_respiratory_rate = 0x7f0d0202;
        public static final int fragment_ring_vitals_temperature = 0x7f0d0203;
        public static final int fragment_ring_welcome = 0x7f0d0204;
        public static final int fragment_ring_your_orders = 0x7f0d0205;
        public static final int fragment_ringone_calibrate = 0x7f0d0206;
        public static final int fragment_ringone_calibrated = 0x7f0d0207;
        public static final int fragment_ringone_hand_selection = 0x7f0d0208;
        public static final int fragment_ringone_heart_rate_test = 0x7f0d0209;
        public static final int fragment_ringone_info = 0x7f0d020a;
        public static final int fragment_ringone_paired = 0x7f0d020b;
        public static final int fragment_ringone_quick_setup = 0x7f0d020c;
        public static final int fragment_ringone_spo2_test = 0x7f0d020d;
        public static final int fragment_secondary_timezone_home = 0x7f0d020e;
        public static final int fragment_secondary_timezone_select = 0x7f0d020f;
        public static final int fragment_select_country = 0x7f0d0210;
        public static final int fragment_select_language = 0x7f0d0211;
        public static final int fragment_set_activity_goals = 0x7f0d0212;
        public static final int fragment_setup_activity_goals_and_track_activity = 0x7f0d0213;
        public static final int fragment_sleep_bed_time = 0x7f0d0214;
        public static final int fragment_sleep_goal_setup = 0x7f0d0215;
        public static final int fragment_sleep_home = 0x7f0d0216;
        public static final int fragment_sleep_schedule = 0x7f0d0217;
        public static final int fragment_sleep_schedule_all = 0x7f0d0218;
        public static final int fragment_sleep_schedule_edit = 0x7f0d0219;
        public static final int fragment_sleep_score = 0x7f0d021a;
        public static final int fragment_sleep_setup = 0x7f0d021b;
        public static final int fragment_sos_add_contact = 0x7f0d021c;
        public static final int fragment_sos_home = 0x7f0d021d;
        public static final int fragment_steps_goal_streak = 0x7f0d021e;
        public static final int fragment_time_home = 0x7f0d021f;
        public static final int fragment_tutorial_screen_secondary_time_zone_four = 0x7f0d0220;
        public static final int fragment_tutorial_screen_secondary_time_zone_three = 0x7f0d0221;
        public static final int fragment_tutorial_screen_secondary_time_zone_two = 0x7f0d0222;
        public static final int fragment_tutorial_screen_secondary_timezones_one = 0x7f0d0223;
        public static final int fragment_warranty_status = 0x7f0d0224;
        public static final int fragment_watch_calibration_complete = 0x7f0d0225;
        public static final int fragment_watch_diagnostics_automatic_check = 0x7f0d0226;
        public static final int fragment_watch_diagnostics_home = 0x7f0d0227;
        public static final int fragment_watch_diagnostics_prep = 0x7f0d0228;
        public static final int fragment_watch_info = 0x7f0d0229;
        public static final int fragment_watch_modes = 0x7f0d022a;
        public static final int fragment_watch_modes_create_new = 0x7f0d022b;
        public static final int fragment_watch_modes_dialog_allow_apps = 0x7f0d022c;
        public static final int fragment_watch_modes_dialog_allow_caller_id = 0x7f0d022d;
        public static final int fragment_watch_modes_dialog_button_preset = 0x7f0d022e;
        public static final int fragment_watch_modes_dialog_create_new = 0x7f0d022f;
        public static final int fragment_watch_modes_dialog_focus_name_create = 0x7f0d0230;
        public static final int fragment_watch_modes_dialog_mode_ready = 0x7f0d0231;
        public static final int fragment_watch_modes_dialog_schedule_automation = 0x7f0d0232;
        public static final int fragment_watch_modes_edit = 0x7f0d0233;
        public static final int fragment_watch_setup_app_notifications = 0x7f0d0234;
        public static final int fragment_watch_setup_call_check = 0x7f0d0235;
        public static final int fragment_watch_setup_call_notifications = 0x7f0d0236;
        public static final int fragment_watch_setup_notification_check = 0x7f0d0237;
        public static final int item_alarm_days_round = 0x7f0d023a;
        public static final int item_all_apps = 0x7f0d023b;
        public static final int item_all_invites = 0x7f0d023c;
        public static final int item_all_reminders = 0x7f0d023d;
        public static final int item_button_action_preset_title = 0x7f0d023e;
        public static final int item_button_controls_select_action = 0x7f0d023f;
        public static final int item_caller_id_contacts = 0x7f0d0240;
        public static final int item_caller_id_contacts_without_image = 0x7f0d0241;
        public static final int item_caller_id_selected_contacts = 0x7f0d0242;
        public static final int item_circular_view = 0x7f0d0243;
        public static final int item_custom_row_view_picker = 0x7f0d0244;
        public static final int item_custom_slider = 0x7f0d0245;
        public static final int item_custom_weight_slider = 0x7f0d0246;
        public static final int item_diagnostics_logs = 0x7f0d0247;
        public static final int item_fit_participants = 0x7f0d0248;
        public static final int item_follow_contacts = 0x7f0d0249;
        public static final int item_follow_people = 0x7f0d024a;
        public static final int item_gtag_activity_type = 0x7f0d024b;
        public static final int item_gtag_address = 0x7f0d024c;
        public static final int item_gtag_fuel_meter_icon_layout = 0x7f0d024d;
        public static final int item_gtag_fuel_meter_log_section = 0x7f0d024e;
        public static final int item_gtag_goal_lock = 0x7f0d024f;
        public static final int item_gtag_home_events_my_events = 0x7f0d0250;
        public static final int item_gtag_home_glucose_day_history = 0x7f0d0251;
        public static final int item_gtag_home_glucose_day_simple_history = 0x7f0d0252;
        public static final int item_gtag_landing_carousel = 0x7f0d0253;
        public static final int item_gtag_log_food_food_list = 0x7f0d0254;
        public static final int item_gtag_log_save_food_food_list = 0x7f0d0255;
        public static final int item_gtag_plans = 0x7f0d0256;
        public static final int item_gtag_set_goals = 0x7f0d0257;
        public static final int item_gtag_waitlist_goals = 0x7f0d0258;
        public static final int item_gtag_week_day_slider = 0x7f0d0259;
        public static final int item_gtag_weight_log_history = 0x7f0d025a;
        public static final int item_home_discover = 0x7f0d025b;
        public static final int item_home_discover_card_view_sub_item = 0x7f0d025c;
        public static final int item_home_discover_list_view_sub_item = 0x7f0d025d;
        public static final int item_image_slider = 0x7f0d025e;
        public static final int item_interest_card = 0x7f0d025f;
        public static final int item_interest_card_show = 0x7f0d0260;
        public static final int item_invite_contacts = 0x7f0d0261;
        public static final int item_linked_device = 0x7f0d0262;
        public static final int item_linked_device_all = 0x7f0d0263;
        public static final int item_linked_device_bottom_sheet = 0x7f0d0264;
        public static final int item_linked_device_sub = 0x7f0d0265;
        public static final int item_muse_gtag_fuel_learning = 0x7f0d0266;
        public static final int item_muse_gtag_fuel_learning_spikes = 0x7f0d0267;
        public static final int item_muse_gtag_fuel_macro = 0x7f0d0268;
        public static final int item_muse_gtag_fuel_meal = 0x7f0d0269;
        public static final int item_muse_gtag_goal = 0x7f0d026a;
        public static final int item_old_account = 0x7f0d026b;
        public static final int item_other_alarms = 0x7f0d026c;
        public static final int item_reminders = 0x7f0d026d;
        public static final int item_ring_addons_plans = 0x7f0d026e;
        public static final int item_ring_blood_pressure = 0x7f0d026f;
        public static final int item_ring_breath_style = 0x7f0d0270;
        public static final int item_ring_buy_more = 0x7f0d0271;
        public static final int item_ring_buy_more_sizes = 0x7f0d0272;
        public static final int item_ring_card_arrange = 0x7f0d0273;
        public static final int item_ring_color_selection = 0x7f0d0274;
        public static final int item_ring_days_slider = 0x7f0d0275;
        public static final int item_ring_event_heart_rate = 0x7f0d0276;
        public static final int item_ring_event_heart_rate_sleep = 0x7f0d0277;
        public static final int item_ring_event_heart_rate_zones = 0x7f0d0278;
        public static final int item_ring_event_hrv = 0x7f0d0279;
        public static final int item_ring_event_hrv_breathing = 0x7f0d027a;
        public static final int item_ring_event_sleep_stages = 0x7f0d027b;
        public static final int item_ring_fw_update_device = 0x7f0d027c;
        public static final int item_ring_home_day_history = 0x7f0d027d;
        public static final int item_ring_home_day_history_insight = 0x7f0d027e;
        public static final int item_ring_home_footer = 0x7f0d027f;
        public static final int item_ring_home_section_battery_warning = 0x7f0d0280;
        public static final int item_ring_home_section_cloud_sync = 0x7f0d0281;
        public static final int item_ring_home_section_complete_setup = 0x7f0d0282;
        public static final int item_ring_home_section_cycle = 0x7f0d0283;
        public static final int item_ring_home_section_fertility = 0x7f0d0284;
        public static final int item_ring_home_section_firmware_update = 0x7f0d0285;
        public static final int item_ring_home_section_health = 0x7f0d0286;
        public static final int item_ring_home_section_log_session = 0x7f0d0287;
        public static final int item_ring_home_section_logs = 0x7f0d0288;
        public static final int item_ring_home_section_readiness = 0x7f0d0289;
        public static final int item_ring_home_section_sleep = 0x7f0d028a;
        public static final int item_ring_home_section_strain = 0x7f0d028b;
        public static final int item_ring_home_section_stress = 0x7f0d028c;
        public static final int item_ring_home_section_vitals = 0x7f0d028d;
        public static final int item_ring_home_sync_loader = 0x7f0d028e;
        public static final int item_ring_lost_location = 0x7f0d028f;
        public static final int item_ring_measured_unit_and_value = 0x7f0d0290;
        public static final int item_ring_measured_unit_and_values = 0x7f0d0291;
        public static final int item_ring_order_addons = 0x7f0d0292;
        public static final int item_ring_order_extras = 0x7f0d0293;
        public static final int item_ring_order_paid_products = 0x7f0d0294;
        public static final int item_ring_order_products = 0x7f0d0295;
        public static final int item_ring_pay_card_image = 0x7f0d0296;
        public static final int item_ring_pay_card_stack = 0x7f0d0297;
        public static final int item_ring_pay_galmevex_service = 0x7f0d0298;
        public static final int item_ring_pay_verfying_anim = 0x7f0d0299;
        public static final int item_ring_pay_verfying_card = 0x7f0d029a;
        public static final int item_ring_readiness_section_hrv = 0x7f0d029b;
        public static final int item_ring_readiness_section_readiness = 0x7f0d029c;
        public static final int item_ring_readiness_section_resting_heart_rate = 0x7f0d029d;
        public static final int item_ring_readiness_section_restorative_sleep = 0x7f0d029e;
        public static final int item_ring_readiness_section_rhr = 0x7f0d029f;
        public static final int item_ring_readiness_section_temperature = 0x7f0d02a0;
        public static final int item_ring_readiness_section_trends = 0x7f0d02a1;
        public static final int item_ring_recent_timers = 0x7f0d02a2;
        public static final int item_ring_recy_heart_rate_ranges = 0x7f0d02a3;
        public static final int item_ring_recy_sleep_events = 0x7f0d02a4;
        public static final int item_ring_recy_strain_activities = 0x7f0d02a5;
        public static final int item_ring_recy_stress_sessions = 0x7f0d02a6;
        public static final int item_ring_recy_vitals_attention = 0x7f0d02a7;
        public static final int item_ring_recy_vitals_others = 0x7f0d02a8;
        public static final int item_ring_score_contributor = 0x7f0d02a9;
        public static final int item_ring_select_size = 0x7f0d02aa;
        public static final int item_ring_settings_recent_timers = 0x7f0d02ab;
        public static final int item_ring_size_selection = 0x7f0d02ac;
        public static final int item_ring_sleep_section_disturbed_compare = 0x7f0d02ad;
        public static final int item_ring_sleep_section_hrv = 0x7f0d02ae;
        public static final int item_ring_sleep_section_required_compare = 0x7f0d02af;
        public static final int item_ring_sleep_section_respiratory = 0x7f0d02b0;
        public static final int item_ring_sleep_section_restorative_sleep = 0x7f0d02b1;
        public static final int item_ring_sleep_section_sleep_stages = 0x7f0d02b2;
        public static final int item_ring_sleep_section_spo2 = 0x7f0d02b3;
        public static final int item_ring_sleep_section_summary = 0x7f0d02b4;
        public static final int item_ring_sleep_section_trends = 0x7f0d02b5;
        public static final int item_ring_strain_section_average_hr = 0x7f0d02b6;
        public static final int item_ring_strain_section_calories = 0x7f0d02b7;
        public static final int item_ring_strain_section_cardio_respiratory = 0x7f0d02b8;
        public static final int item_ring_strain_section_inactive_hours = 0x7f0d02b9;
        public static final int item_ring_strain_section_steps = 0x7f0d02ba;
        public static final int item_ring_strain_section_strain = 0x7f0d02bb;
        public static final int item_ring_stress_section_events = 0x7f0d02bc;
        public static final int item_ring_stress_section_high_stress_zones = 0x7f0d02bd;
        public static final int item_ring_stress_section_stress_monitor = 0x7f0d02be;
        public static final int item_ring_stress_section_stress_zones = 0x7f0d02bf;
        public static final int item_ring_test_steps = 0x7f0d02c0;
        public static final int item_ring_update_new_changes = 0x7f0d02c1;
        public static final int item_ring_viewpager_blood_pressure_instructions = 0x7f0d02c2;
        public static final int item_ring_viewpager_breathing_session_steps = 0x7f0d02c3;
        public static final int item_ring_viewpager_home_keyfactors = 0x7f0d02c4;
        public static final int item_ring_viewpager_home_readiness_score = 0x7f0d02c5;
        public static final int item_ring_viewpager_home_readiness_score_tutorial = 0x7f0d02c6;
        public static final int item_ring_your_orders = 0x7f0d02c7;
        public static final int item_ringone_breathstyle_focus = 0x7f0d02c8;
        public static final int item_search_location = 0x7f0d02c9;
        public static final int item_secondary_email = 0x7f0d02ca;
        public static final int item_secondary_phone_number = 0x7f0d02cb;
        public static final int item_secondary_time_slots_reminder = 0x7f0d02cc;
        public static final int item_secondary_timezone = 0x7f0d02cd;
        public static final int item_select_language = 0x7f0d02ce;
        public static final int item_selected_apps_notifications_view_pager = 0x7f0d02cf;
        public static final int item_sleep_alarms = 0x7f0d02d0;
        public static final int item_sleep_goal_steak_progress = 0x7f0d02d1;
        public static final int item_sleep_schedule = 0x7f0d02d2;
        public static final int item_sleep_schedule_all = 0x7f0d02d3;
        public static final int item_time_slots_reminder_add_new = 0x7f0d02d4;
        public static final int item_update_new_changes = 0x7f0d02d5;
        public static final int item_viewpager_body_at_a_glance = 0x7f0d02d6;
        public static final int item_viewpager_body_at_a_glance_result = 0x7f0d02d7;
        public static final int item_warranty_device_list = 0x7f0d02d8;
        public static final int item_warranty_linked_device = 0x7f0d02d9;
        public static final int item_watch_mode_icons = 0x7f0d02da;
        public static final int item_watch_modes = 0x7f0d02db;
        public static final int item_watchmode_apps = 0x7f0d02dc;
        public static final int item_watchmode_contacts = 0x7f0d02dd;
        public static final int item_watchmode_view_apps = 0x7f0d02de;
        public static final int item_watchmode_view_contacts = 0x7f0d02df;
        public static final int layout_each_device = 0x7f0d02e1;
        public static final int layout_menu_ring_sleep_edit = 0x7f0d02e3;
        public static final int layout_ring_each_device = 0x7f0d02e6;
        public static final int ring_test_dialog_cancel = 0x7f0d0333;
        public static final int ring_testing_dialog_scanned_code = 0x7f0d0334;
        public static final int text_item_gtag_food_units = 0x7f0d0370;
        public static final int text_ring_address_grey = 0x7f0d0371;
        public static final int text_ring_case_sizes = 0x7f0d0372;
        public static final int text_ring_pay_countries = 0x7f0d0373;
        public static final int text_ring_variants = 0x7f0d0374;
        public static final int tiny_fragment_app_center_tab = 0x7f0d0375;
        public static final int widget_ring_readiness_small = 0x7f0d0377;
        public static final int widget_ring_readiness_wide = 0x7f0d0378;
        public static final int widget_ring_sleep_small = 0x7f0d0379;
        public static final int widget_ring_sleep_wide = 0x7f0d037a;
        public static final int widget_ring_strain_helper = 0x7f0d037b;
        public static final int widget_ring_strain_small = 0x7f0d037c;
        public static final int widget_ring_strain_wide = 0x7f0d037d;
        public static final int widget_ring_stress_small = 0x7f0d037e;
        public static final int widget_ring_stress_wide = 0x7f0d037f;
        public static final int widget_ring_vital_helper = 0x7f0d0380;
        public static final int widget_ring_vital_small = 0x7f0d0381;

        private layout() {
        }
    }

    public static final class menu {

        public static final int delivery_menu = 0x7f0f0001;
        public static final int home_bottom_nav_menu = 0x7f0f0002;
        public static final int ring_home_bottom_nav_menu = 0x7f0f0003;
        public static final int ring_sleep_menu = 0x7f0f0004;

        private menu() {
        }
    }

    public static final class mipmap {

        public static final int ic_launcher_black = 0x7f100001;
        public static final int ic_launcher_black_foreground = 0x7f100002;
        public static final int ic_launcher_default = 0x7f100003;
        public static final int ic_launcher_default_foreground = 0x7f100004;
        public static final int ic_launcher_default_round = 0x7f100005;
        public static final int ic_launcher_watch = 0x7f100007;
        public static final int ic_launcher_watch_foreground = 0x7f100008;
        public static final int ic_launcher_watch_round = 0x7f100009;

        private mipmap() {
        }
    }

    public static final class navigation {

        public static final int alarm_navigation = 0x7f110000;
        public static final int app_center_navigation = 0x7f110001;
        public static final int app_setup_navigation = 0x7f110002;
        public static final int button_controls_navigation = 0x7f110003;
        public static final int caller_id_navigation = 0x7f110004;
        public static final int create_watch_mode_navigation = 0x7f110005;
        public static final int device_gtag_navigation = 0x7f110006;
        public static final int find_phone_navigation = 0x7f110007;
        public static final int fit_activity_room_navigation = 0x7f110008;
        public static final int fit_profile_navigation = 0x7f110009;
        public static final int gtag_buy_plan_navigation = 0x7f11000a;
        public static final int gtag_food_log_navigation = 0x7f11000b;
        public static final int gtag_set_goal_navigation = 0x7f11000c;
        public static final int gtag_setup_navigation = 0x7f11000d;
        public static final int home_navigation = 0x7f11000e;
        public static final int login_navigation = 0x7f11000f;
        public static final int my_profile_navigation = 0x7f110010;
        public static final int refer_friend_navigation = 0x7f110011;
        public static final int reminder_navigation = 0x7f110012;
        public static final int ring_buy_navigation = 0x7f110013;
        public static final int ring_firsttime_nav = 0x7f110014;
        public static final int ring_home_navigation = 0x7f110015;
        public static final int ring_pay_card_add_navigation = 0x7f110016;
        public static final int ring_pay_navigation = 0x7f110017;
        public static final int ring_pay_new_navigation = 0x7f110018;
        public static final int ring_settings_add_email_navigation = 0x7f110019;
        public static final int ringone_calibrate_nav = 0x7f11001a;
        public static final int ringone_home_case_timer = 0x7f11001b;
        public static final int ringone_home_find_device = 0x7f11001c;
        public static final int ringone_score_calculation_nav = 0x7f11001d;
        public static final int ringone_setup_nav = 0x7f11001e;
        public static final int secondary_timezone_navigation = 0x7f11001f;
        public static final int sleep_goal_setup_navigation = 0x7f110020;
        public static final int sos_navigation = 0x7f110021;
        public static final int time_calibration_navigation = 0x7f110022;
        public static final int watch_calibration_navigation = 0x7f110023;
        public static final int watch_diagnostics_navigation = 0x7f110024;
        public static final int watch_modes_navigation = 0x7f110025;
        public static final int watch_notification_setup_navigation = 0x7f110026;
        public static final int watch_setup_activity_goals_navigation = 0x7f110027;
        public static final int watch_setup_nav = 0x7f110028;

        private navigation() {
        }
    }

    public static final class raw {

        public static final int account_created_celebration_blue = 0x7f130001;
        public static final int activity_card_bg_animation = 0x7f130002;
        public static final int activity_card_bg_animation_sleep = 0x7f130003;
        public static final int activity_card_cloud = 0x7f130004;
        public static final int activity_card_star = 0x7f130005;
        public static final int alarm = 0x7f130006;
        public static final int bring_watch_close = 0x7f130008;
        public static final int find_my_phone = 0x7f130030;
        public static final int giftbox_opening_ = 0x7f130033;
        public static final int header_country = 0x7f130034;
        public static final int header_internet_check = 0x7f130035;
        public static final int header_mobile_number = 0x7f130036;
        public static final int header_muse_id = 0x7f130037;
        public static final int header_personal_details = 0x7f130038;
        public static final int header_privacy_policy = 0x7f130039;
        public static final int header_select_language = 0x7f13003a;
        public static final int header_verify_otp = 0x7f13003b;
        public static final int hello = 0x7f13003c;
        public static final int loader_final = 0x7f13003e;
        public static final int long_press_button = 0x7f13003f;
        public static final int muse_gtag_loader = 0x7f130040;
        public static final int muse_gtag_successful = 0x7f130041;
        public static final int notification = 0x7f130042;
        public static final int pairing_happening = 0x7f130043;
        public static final int pairing_started = 0x7f130044;
        public static final int pairing_successfull = 0x7f130045;
        public static final int ring_airplane_mode_case = 0x7f130046;
        public static final int ring_airplane_mode_ring = 0x7f130047;
        public static final int ring_case_settings_findmycase = 0x7f130048;
        public static final int ring_celebration = 0x7f130049;
        public static final int ring_loader = 0x7f13004a;
        public static final int ring_loader_circle = 0x7f13004b;
        public static final int ring_pay_progress_check_mark = 0x7f13004c;
        public static final int ring_settings_case_animation_orange = 0x7f13004d;
        public static final int ring_settings_case_animation_white = 0x7f13004e;
        public static final int ring_settings_tile_fire = 0x7f13004f;
        public static final int ring_settings_waves_green = 0x7f130050;
        public static final int ring_settings_waves_red = 0x7f130051;
        public static final int ring_settings_waves_white = 0x7f130052;
        public static final int ring_unable_to_connect = 0x7f130053;
        public static final int ring_vitals_bp_1 = 0x7f130054;
        public static final int ring_vitals_bp_2 = 0x7f130055;
        public static final int ring_vitals_hr_1 = 0x7f130056;
        public static final int ring_vitals_hr_2 = 0x7f130057;
        public static final int ring_vitals_hrv_1 = 0x7f130058;
        public static final int ring_vitals_hrv_2 = 0x7f130059;
        public static final int ring_vitals_rr_1 = 0x7f13005a;
        public static final int ring_vitals_rr_2 = 0x7f13005b;
        public static final int ring_vitals_spo2_1 = 0x7f13005c;
        public static final int ring_vitals_spo2_2 = 0x7f13005d;
        public static final int ring_vitals_temp_1 = 0x7f13005e;
        public static final int ring_vitals_temp_2 = 0x7f13005f;
        public static final int setup_instruction_2 = 0x7f130061;
        public static final int setup_instruction_3 = 0x7f130062;
        public static final int sleepstaging = 0x7f130063;
        public static final int video_gtag_1 = 0x7f130064;
        public static final int video_gtag_2 = 0x7f130065;
        public static final int video_gtag_3 = 0x7f130066;
        public static final int watch_calibration_demo = 0x7f130067;
        public static final int watch_setup_completed_celebration_orange = 0x7f130068;

        private raw() {
        }
    }
}
