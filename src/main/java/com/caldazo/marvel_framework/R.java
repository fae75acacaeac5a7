package com.caldazo.marvel_framework;

public final class R {

    public static final class anim {
        public static int shake = 0x7f020000;

        private anim() {
        }
    }

    public static final class attr {
        public static int center = 0x7f0300b8;
        public static int clock_orientation = 0x7f0300f0;
        public static int clock_width = 0x7f0300f1;
        public static int md_center_dot_radius = 0x7f0303a5;
        public static int md_dot_count = 0x7f0303a6;
        public static int md_dot_max_radius = 0x7f0303a7;
        public static int md_dot_min_radius = 0x7f0303a8;
        public static int md_margin_top = 0x7f0303a9;
        public static int show_animation = 0x7f03048e;

        private attr() {
        }
    }

    public static final class color {
        public static int white_no_transparency = 0x7f05004c;
        public static int color_1 = 0x7f05003d;
        public static int color_10 = 0x7f05003e;
        public static int color_11 = 0x7f05003f;
        public static int color_12 = 0x7f050040;
        public static int color_13 = 0x7f050041;
        public static int color_14 = 0x7f050042;
        public static int color_15 = 0x7f050043;
        public static int color_2 = 0x7f050044;
        public static int color_3 = 0x7f050045;
        public static int color_4 = 0x7f050046;
        public static int color_5 = 0x7f050047;
        public static int color_6 = 0x7f050048;
        public static int color_7 = 0x7f050049;
        public static int color_8 = 0x7f05004a;
        public static int color_9 = 0x7f05004b;

        private color() {
        }
    }

    public static final class dimen {
        public static int floating_size = 0x7f0600a7;

        public static int pop_menu_corner = 0x7f060479;

        public static int text_size_small = 0x7f06047a;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int icon_left = 0x7f0702b2;
        public static int background_launcher = 0x7f070079;
        public static int bat_save_long_life = 0x7f07007a;
        public static int bat_save_opt_time = 0x7f07007b;
        public static int bat_save_opt_touch = 0x7f07007c;
        public static int boost_anim = 0x7f07007f;
        public static int clean_app_icon = 0x7f07008b;
        public static int entry_airplane = 0x7f070091;
        public static int entry_auto_brightness = 0x7f070092;
        public static int entry_auto_brightness_off = 0x7f070093;
        public static int entry_back = 0x7f070094;
        public static int entry_bluetooth = 0x7f070095;
        public static int entry_disturb = 0x7f070096;
        public static int entry_edit_background = 0x7f070097;
        public static int entry_empty = 0x7f070098;
        public static int entry_flashlight = 0x7f070099;
        public static int entry_gps = 0x7f07009a;
        public static int entry_home = 0x7f07009b;
        public static int entry_hotspot = 0x7f07009c;
        public static int entry_lock = 0x7f07009d;
        public static int entry_net = 0x7f07009e;
        public static int entry_none = 0x7f07009f;
        public static int entry_phone = 0x7f0700a0;
        public static int entry_power_menu = 0x7f0700a1;
        public static int entry_recent = 0x7f0700a2;
        public static int entry_return = 0x7f0700a3;
        public static int entry_rotate = 0x7f0700a4;
        public static int entry_rotate_off = 0x7f0700a5;
        public static int entry_screenshot = 0x7f0700a6;
        public static int entry_vibrate = 0x7f0700a7;
        public static int entry_volume_add = 0x7f0700a8;
        public static int entry_volume_mute = 0x7f0700a9;
        public static int entry_volume_mute_off = 0x7f0700aa;
        public static int entry_volume_sub = 0x7f0700ab;
        public static int entry_wifi = 0x7f0700ac;
        public static int halo_cover_1 = 0x7f0700b7;
        public static int halo_cover_2 = 0x7f0700b8;
        public static int halo_cover_3 = 0x7f0700b9;
        public static int halo_cover_4 = 0x7f0700ba;
        public static int ic_launcher = 0x7f0700c7;
        public static int icon_add_tip = 0x7f0700d3;
        public static int icon_alpha = 0x7f0700d5;
        public static int icon_android_21 = 0x7f0700d6;
        public static int icon_android_23 = 0x7f0700d7;
        public static int icon_android_24 = 0x7f0700d8;
        public static int icon_android_26 = 0x7f0700d9;
        public static int icon_android_28 = 0x7f0700da;
        public static int icon_android_29 = 0x7f0700db;
        public static int icon_android_30 = 0x7f0700dc;
        public static int icon_android_31 = 0x7f0700dd;
        public static int icon_android_33 = 0x7f0700de;
        public static int icon_android_34 = 0x7f0700df;
        public static int icon_android_35 = 0x7f0700e0;
        public static int icon_android_36 = 0x7f0700e1;
        public static int icon_android_default = 0x7f0700e2;
        public static int icon_bat = 0x7f0700e4;
        public static int icon_battery = 0x7f0700e5;
        public static int icon_boost = 0x7f0700e6;
        public static int icon_c = 0x7f0700e7;
        public static int icon_check = 0x7f0700e9;
        public static int icon_checked = 0x7f0700ea;
        public static int icon_clean = 0x7f0700eb;
        public static int icon_color = 0x7f0700ed;
        public static int icon_degree = 0x7f0700f1;
        public static int icon_edit = 0x7f0700f5;
        public static int icon_f = 0x7f0700f6;
        public static int icon_floating_arc_bat = 0x7f0700fc;
        public static int icon_floating_arc_cpu = 0x7f0700fd;
        public static int icon_floating_arc_ram = 0x7f0700fe;
        public static int icon_floating_core = 0x7f0700ff;
        public static int icon_floating_crosshair = 0x7f070100;
        public static int icon_floating_fps = 0x7f070101;
        public static int icon_floating_home_app = 0x7f070102;
        public static int icon_floating_home_entry = 0x7f070103;
        public static int icon_floating_level = 0x7f070104;
        public static int icon_floating_progress = 0x7f070105;
        public static int icon_floating_progress_arc = 0x7f070106;
        public static int icon_floating_ram = 0x7f070107;
        public static int icon_floating_system = 0x7f070108;
        public static int icon_floating_temp = 0x7f070109;
        public static int icon_floating_usage = 0x7f07010a;
        public static int icon_game_brightness = 0x7f07010b;
        public static int icon_game_check = 0x7f07010c;
        public static int icon_game_media = 0x7f07010d;
        public static int icon_game_ringtone = 0x7f07010e;
        public static int icon_game_rotate = 0x7f07010f;
        public static int icon_grid_4 = 0x7f070111;
        public static int icon_grid_5 = 0x7f070112;
        public static int icon_halo = 0x7f070114;
        public static int icon_indicator_down = 0x7f070116;
        public static int icon_open = 0x7f07011a;
        public static int icon_percent = 0x7f07011c;
        public static int icon_pie = 0x7f07011d;
        public static int icon_pinned = 0x7f07011e;
        public static int icon_ram = 0x7f070122;
        public static int icon_reset = 0x7f070124;
        public static int icon_second = 0x7f070126;
        public static int icon_sensor_accelerometer = 0x7f070127;
        public static int icon_sensor_angle = 0x7f070128;
        public static int icon_sensor_brightness = 0x7f070129;
        public static int icon_sensor_compass = 0x7f07012a;
        public static int icon_sensor_dynamic = 0x7f07012b;
        public static int icon_sensor_gravity = 0x7f07012c;
        public static int icon_sensor_gyroscope = 0x7f07012d;
        public static int icon_sensor_head = 0x7f07012e;
        public static int icon_sensor_heart = 0x7f07012f;
        public static int icon_sensor_humidity = 0x7f070130;
        public static int icon_sensor_magnet = 0x7f070131;
        public static int icon_sensor_motion = 0x7f070132;
        public static int icon_sensor_off_bady = 0x7f070133;
        public static int icon_sensor_press = 0x7f070134;
        public static int icon_sensor_rotation = 0x7f070135;
        public static int icon_sensor_ruler = 0x7f070136;
        public static int icon_sensor_station = 0x7f070137;
        public static int icon_sensor_step = 0x7f070138;
        public static int icon_sensor_temperature = 0x7f070139;
        public static int icon_sensor_tilt = 0x7f07013a;
        public static int icon_signature = 0x7f07013d;
        public static int icon_size = 0x7f07013e;
        public static int icon_text = 0x7f070143;
        public static int icon_thunder = 0x7f070145;
        public static int icon_tip = 0x7f070146;
        public static int icon_tip_background = 0x7f070148;
        public static int icon_tip_battery_opt = 0x7f070149;
        public static int icon_tip_battery_save = 0x7f07014a;
        public static int icon_unpinned = 0x7f07014e;
        public static int icon_upgrade = 0x7f070150;
        public static int img_background_curve = 0x7f070155;
        public static int logo_marvel = 0x7f070157;
        public static int logo_notification = 0x7f070158;
        public static int menu_option = 0x7f0701a9;
        public static int menu_search = 0x7f0701aa;
        public static int menu_setting = 0x7f0701ab;
        public static int menu_vip = 0x7f0701ac;
        public static int number_0_lower = 0x7f0701e1;
        public static int number_0_upper = 0x7f0701e2;
        public static int number_1_lower = 0x7f0701e3;
        public static int number_1_upper = 0x7f0701e4;
        public static int number_2_lower = 0x7f0701e5;
        public static int number_2_upper = 0x7f0701e6;
        public static int number_3_lower = 0x7f0701e7;
        public static int number_3_upper = 0x7f0701e8;
        public static int number_4_lower = 0x7f0701e9;
        public static int number_4_upper = 0x7f0701ea;
        public static int number_5_lower = 0x7f0701eb;
        public static int number_5_upper = 0x7f0701ec;
        public static int number_6_lower = 0x7f0701ed;
        public static int number_6_upper = 0x7f0701ee;
        public static int number_7_lower = 0x7f0701ef;
        public static int number_7_upper = 0x7f0701f0;
        public static int number_8_lower = 0x7f0701f1;
        public static int number_8_upper = 0x7f0701f2;
        public static int number_9_lower = 0x7f0701f3;
        public static int number_9_upper = 0x7f0701f4;
        public static int preview_angle_1x1_bat = 0x7f0701f5;
        public static int preview_angle_1x1_cpu = 0x7f0701f6;
        public static int preview_angle_1x1_ram = 0x7f0701f7;
        public static int preview_angle_1x1_rom = 0x7f0701f8;
        public static int preview_bat_4x2 = 0x7f0701f9;
        public static int preview_clock_1x1_flat = 0x7f0701fa;
        public static int preview_clock_1x1_split = 0x7f0701fb;
        public static int preview_clock_1x2_flat = 0x7f0701fc;
        public static int preview_clock_1x2_split = 0x7f0701fd;
        public static int preview_clock_2x1_flat = 0x7f0701fe;
        public static int preview_clock_2x1_split = 0x7f0701ff;
        public static int preview_clock_2x2_flat = 0x7f070200;
        public static int preview_clock_2x2_split = 0x7f070201;
        public static int preview_clock_4x1_split = 0x7f070202;
        public static int preview_clock_4x2_split = 0x7f070203;
        public static int preview_digital_1x1_bat = 0x7f070204;
        public static int preview_digital_1x1_bat_temp = 0x7f070205;
        public static int preview_digital_1x1_cpu = 0x7f070206;
        public static int preview_digital_1x1_cpu_temp = 0x7f070207;
        public static int preview_digital_1x1_ram = 0x7f070208;
        public static int preview_digital_1x1_rom = 0x7f070209;
        public static int preview_digital_2x1_bat = 0x7f07020a;
        public static int preview_digital_2x1_bat_temp = 0x7f07020b;
        public static int preview_digital_2x1_cpu = 0x7f07020c;
        public static int preview_digital_2x1_cpu_temp = 0x7f07020d;
        public static int preview_digital_2x1_ram = 0x7f07020e;
        public static int preview_digital_2x1_rom = 0x7f07020f;
        public static int preview_digital_name_2x1_bat = 0x7f070210;
        public static int preview_digital_name_2x1_bat_temp = 0x7f070211;
        public static int preview_digital_name_2x1_cpu = 0x7f070212;
        public static int preview_digital_name_2x1_cpu_temp = 0x7f070213;
        public static int preview_digital_name_2x1_ram = 0x7f070214;
        public static int preview_digital_name_2x1_rom = 0x7f070215;
        public static int preview_entry_1x1_airplane = 0x7f070216;
        public static int preview_entry_1x1_bluetooth = 0x7f070217;
        public static int preview_entry_1x1_dark = 0x7f070218;
        public static int preview_entry_1x1_dnd = 0x7f070219;
        public static int preview_entry_1x1_hotspot = 0x7f07021a;
        public static int preview_entry_1x1_location = 0x7f07021b;
        public static int preview_entry_1x1_mobile = 0x7f07021c;
        public static int preview_entry_1x1_rotate = 0x7f07021d;
        public static int preview_entry_1x1_torch = 0x7f07021e;
        public static int preview_entry_1x1_vibrate = 0x7f07021f;
        public static int preview_entry_1x1_wifi = 0x7f070220;
        public static int preview_entry_2x1_airplane = 0x7f070221;
        public static int preview_entry_2x1_bluetooth = 0x7f070222;
        public static int preview_entry_2x1_dark = 0x7f070223;
        public static int preview_entry_2x1_dnd = 0x7f070224;
        public static int preview_entry_2x1_hotspot = 0x7f070225;
        public static int preview_entry_2x1_location = 0x7f070226;
        public static int preview_entry_2x1_mobile = 0x7f070227;
        public static int preview_entry_2x1_rotate = 0x7f070228;
        public static int preview_entry_2x1_torch = 0x7f070229;
        public static int preview_entry_2x1_vibrate = 0x7f07022a;
        public static int preview_entry_2x1_wifi = 0x7f07022b;
        public static int preview_entry_4x1_combine = 0x7f07022c;
        public static int preview_progress_1x2_bat = 0x7f07022d;
        public static int preview_progress_1x2_cpu = 0x7f07022e;
        public static int preview_progress_1x2_ram = 0x7f07022f;
        public static int preview_progress_1x2_rom = 0x7f070230;
        public static int preview_progress_2x1_bat = 0x7f070231;
        public static int preview_progress_2x1_cpu = 0x7f070232;
        public static int preview_progress_2x1_ram = 0x7f070233;
        public static int preview_progress_2x1_rom = 0x7f070234;
        public static int preview_progress_2x2_bat = 0x7f070235;
        public static int preview_progress_2x2_cpu = 0x7f070236;
        public static int preview_progress_2x2_ram = 0x7f070237;
        public static int preview_progress_2x2_rom = 0x7f070238;
        public static int preview_progress_4x1_bat = 0x7f070239;
        public static int preview_progress_4x1_cpu = 0x7f07023a;
        public static int preview_progress_4x1_ram = 0x7f07023b;
        public static int preview_progress_4x1_rom = 0x7f07023c;
        public static int preview_progress_name_2x1_bat = 0x7f07023d;
        public static int preview_progress_name_2x1_cpu = 0x7f07023e;
        public static int preview_progress_name_2x1_ram = 0x7f07023f;
        public static int preview_progress_name_2x1_rom = 0x7f070240;
        public static int preview_progress_v_1x2_bat = 0x7f070241;
        public static int preview_progress_v_1x2_cpu = 0x7f070242;
        public static int preview_progress_v_1x2_ram = 0x7f070243;
        public static int preview_progress_v_1x2_rom = 0x7f070244;
        public static int preview_progress_v_2x1_bat = 0x7f070245;
        public static int preview_progress_v_2x1_cpu = 0x7f070246;
        public static int preview_progress_v_2x1_ram = 0x7f070247;
        public static int preview_progress_v_2x1_rom = 0x7f070248;
        public static int preview_progress_v_2x2_bat = 0x7f070249;
        public static int preview_progress_v_2x2_cpu = 0x7f07024a;
        public static int preview_progress_v_2x2_ram = 0x7f07024b;
        public static int preview_progress_v_2x2_rom = 0x7f07024c;
        public static int preview_progress_v_4x1_bat = 0x7f07024d;
        public static int preview_progress_v_4x1_cpu = 0x7f07024e;
        public static int preview_progress_v_4x1_ram = 0x7f07024f;
        public static int preview_progress_v_4x1_rom = 0x7f070250;
        public static int preview_ram_rom_2x1 = 0x7f070251;
        public static int preview_ram_rom_4x1 = 0x7f070252;
        public static int screenshot_crosshair = 0x7f070254;
        public static int screenshot_halo = 0x7f070255;
        public static int setting_auto_off = 0x7f070261;
        public static int setting_auto_on = 0x7f070262;
        public static int setting_bluetooth_off = 0x7f070263;
        public static int setting_bluetooth_on = 0x7f070264;
        public static int setting_icon_alarm = 0x7f070265;
        public static int setting_wifi_off = 0x7f070268;
        public static int setting_wifi_on = 0x7f070269;
        public static int style_1 = 0x7f07026a;
        public static int style_10 = 0x7f07026b;
        public static int style_11 = 0x7f07026c;
        public static int style_12 = 0x7f07026d;
        public static int style_13 = 0x7f07026e;
        public static int style_14 = 0x7f07026f;
        public static int style_15 = 0x7f070270;
        public static int style_2 = 0x7f070271;
        public static int style_3 = 0x7f070272;
        public static int style_4 = 0x7f070273;
        public static int style_5 = 0x7f070274;
        public static int style_6 = 0x7f070275;
        public static int style_7 = 0x7f070276;
        public static int style_8 = 0x7f070277;
        public static int style_9 = 0x7f070278;
        public static int tab_app = 0x7f070279;
        public static int tab_app_all = 0x7f07027a;
        public static int tab_app_system = 0x7f07027b;
        public static int tab_app_user = 0x7f07027c;
        public static int tab_assistant = 0x7f07027d;
        public static int tab_battery = 0x7f07027e;
        public static int tab_camera = 0x7f07027f;
        public static int tab_clean = 0x7f070280;
        public static int tab_clock = 0x7f070281;
        public static int tab_cpu = 0x7f070282;
        public static int tab_dashboard = 0x7f070283;
        public static int tab_device = 0x7f070284;
        public static int tab_floating = 0x7f070285;
        public static int tab_memory = 0x7f070286;
        public static int tab_minimum = 0x7f070287;
        public static int tab_sensor = 0x7f070288;
        public static int tab_setting = 0x7f070289;
        public static int tab_signature = 0x7f07028a;
        public static int tab_system = 0x7f07028b;
        public static int tab_target = 0x7f07028c;
        public static int vip_cover_1 = 0x7f070290;
        public static int vip_cover_2 = 0x7f070291;
        public static int vip_cover_3 = 0x7f070292;
        public static int vip_cover_4 = 0x7f070293;
        public static int vip_cover_5 = 0x7f070294;
        public static int widget_combine = 0x7f070297;
        public static int widget_entry = 0x7f070298;

        public static int growth_cpu_monitor = 0x7f070299;

        public static int growth_crosshair = 0x7f07029a;

        public static int growth_meow_fm = 0x7f07029b;

        public static int growth_meow_habits = 0x7f07029c;

        public static int growth_meow_money = 0x7f07029d;

        public static int growth_meow_mood = 0x7f07029e;

        public static int growth_meow_todo = 0x7f07029f;

        public static int growth_one_widget = 0x7f0702a0;

        public static int growth_only_clock = 0x7f0702a1;

        public static int growth_system_monitor = 0x7f0702a2;

        public static int icon_ok = 0x7f0702a3;

        public static int icon_right = 0x7f0702a4;

        public static int screenshot_cpu_monitor = 0x7f0702a5;

        public static int screenshot_meow_fm = 0x7f0702a6;

        public static int screenshot_meow_habits = 0x7f0702a7;

        public static int screenshot_meow_money = 0x7f0702a8;

        public static int screenshot_meow_mood = 0x7f0702a9;

        public static int screenshot_meow_todo = 0x7f0702aa;

        public static int screenshot_one = 0x7f0702ab;

        public static int screenshot_only_clock = 0x7f0702ac;

        public static int screenshot_system_monitor = 0x7f0702ad;

        public static int icon_star = 0x7f0702ae;

        public static int setting_item_notification = 0x7f0702af;

        public static int icon_up = 0x7f0702b0;

        public static int icon_down = 0x7f0702b1;

        public static int mem_done = 0x7f0702b3;

        private drawable() {
        }
    }

    private R() {
    }

    public static final class style {
        public static int theme_dialog = 0x7f100000;

        private style() {
        }
    }
}
