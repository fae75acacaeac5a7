/*
 * Holds named int identifiers as static fields of a class that can neither be instantiated nor
 * subclassed, so other code reads a field by name to get its int. There are no methods, and no
 * state beyond the fields themselves. The values are distinct positive ints that rise strictly in
 * declaration order. They fall into two runs: an alphabetical run with uneven steps that ends at
 * year, and a run from tab_normal to description whose values step by exactly one but whose names
 * are unsorted. None of the fields is final, so each read fetches the field's current value at run
 * time rather than a value fixed when the caller was compiled.
 */
package com.caldazo.marvel_framework;

/**
 * Declaring the class final blocks subclasses, and the private constructor blocks instances, so
 * the static fields are the only way to use it. Every field gets its value from its initializer
 * when the JVM first initializes the class, which happens on the first read of any field.
 */
public final class R$id {
    /**
     * Empty and private, so only code inside this class could call it, and no member here does; a
     * new R$id() anywhere else fails to compile.
     */
    private R$id()
    {
    }

    /**
     * The first run orders fields by plain character-code comparison of their names, and the
     * values rise along with them: action_clean 2131230779 is lower than every later field.
     * Because the fields lack final, a case label in a switch cannot use them, since Java requires
     * a constant expression there. Code that branches on these ids needs an if chain or a map
     * lookup instead.
     */
    public static int action_clean = 2131230779;

    /**
     * The step from action_clean (2131230779) to action_go (2131230783) is 4, and other neighbours
     * differ by 1, 11 or more. One id can never be derived from another by adding a fixed offset;
     * each field must be read by name.
     */
    public static int action_go = 2131230783;

    public static int action_launch = 2131230785;

    public static int action_storage = 2131230791;

    /**
     * Neighbouring values differ by as little as 1, so storing ids in a float merges them. Floats
     * between 2^30 and 2^31 are spaced 128 apart, so action_storage (2131230791) and
     * action_storage_text (2131230792) both round to 2131230848.0f, and the two ids can no longer
     * be told apart. Keep ids in int or long.
     */
    public static int action_storage_text = 2131230792;

    public static int action_usage = 2131230794;

    public static int action_usage_text = 2131230795;

    public static int ad_parent = 2131230800;

    public static int ad_root = 2131230801;

    /**
     * The six alpha_ fields hold the consecutive values 2131230813 through 2131230818, in the same
     * order as their names. Sorting these fields by name or by value therefore gives the same
     * sequence inside this run.
     */
    public static int alpha_add = 2131230813;

    public static int alpha_icon_container = 2131230814;

    public static int alpha_option = 2131230815;

    public static int alpha_seek = 2131230816;

    public static int alpha_sub = 2131230817;

    public static int alpha_value = 2131230818;

    public static int angle_icon = 2131230820;

    public static int angle_value = 2131230821;

    public static int angle_value_gone = 2131230822;

    public static int app_activities = 2131230827;

    public static int app_activities_container = 2131230828;

    public static int app_icon = 2131230829;

    public static int app_installed_date = 2131230830;

    public static int app_last_update = 2131230831;

    public static int app_manage = 2131230832;

    public static int app_min_api = 2131230833;

    public static int app_name = 2131230834;

    public static int app_permissions = 2131230835;

    public static int app_permissions_container = 2131230836;

    public static int app_pkg = 2131230837;

    public static int app_providers = 2131230838;

    public static int app_providers_container = 2131230839;

    public static int app_receivers = 2131230840;

    public static int app_receivers_container = 2131230841;

    public static int app_services = 2131230842;

    public static int app_services_container = 2131230843;

    public static int app_size = 2131230844;

    public static int app_target_api = 2131230845;

    public static int app_version = 2131230846;

    public static int apps_bg = 2131230847;

    public static int apps_bg_image = 2131230848;

    public static int apps_icon = 2131230849;

    public static int apps_title = 2131230850;

    /**
     * arrow is 2131230852 and back_lower is 2131230863, a jump of 11. Gaps like this are common in
     * the first run, so the count of fields between two ids cannot be worked out from the
     * difference of their values.
     */
    public static int arrow = 2131230852;

    public static int back_lower = 2131230863;

    public static int back_lower_num = 2131230864;

    public static int back_upper = 2131230865;

    public static int back_upper_num = 2131230866;

    public static int background = 2131230867;

    public static int background_image = 2131230868;

    public static int background_inner = 2131230869;

    public static int bat_content = 2131230872;

    public static int bat_icon = 2131230873;

    public static int bat_inner = 2131230874;

    public static int bat_progress_ring = 2131230875;

    public static int bat_temperature_switch = 2131230876;

    public static int bat_threshold_bg = 2131230877;

    public static int bat_threshold_hint = 2131230878;

    public static int bat_threshold_value = 2131230879;

    /**
     * The fourteen battery_ fields occupy 2131230880 through 2131230893 with no gap. Even so, a
     * loop from battery_capacity to battery_wave that assumes this contiguity relies on the
     * present layout, which nothing in the class enforces.
     */
    public static int battery_capacity = 2131230880;

    public static int battery_cycles = 2131230881;

    public static int battery_cycles_item = 2131230882;

    public static int battery_health = 2131230883;

    public static int battery_icon = 2131230884;

    public static int battery_level = 2131230885;

    public static int battery_percent = 2131230886;

    public static int battery_plugged = 2131230887;

    public static int battery_progress = 2131230888;

    public static int battery_progress_bg = 2131230889;

    public static int battery_status = 2131230890;

    public static int battery_temperature = 2131230891;

    public static int battery_voltage = 2131230892;

    public static int battery_wave = 2131230893;

    public static int bluetooth_content = 2131230899;

    public static int bluetooth_switch = 2131230900;

    public static int bluetooth_title = 2131230901;

    public static int brightness_check = 2131230909;

    public static int brightness_container = 2131230910;

    public static int brightness_content = 2131230911;

    public static int brightness_switch = 2131230912;

    public static int brightness_title = 2131230913;

    public static int brightness_value = 2131230914;

    public static int brightness_value_bg = 2131230915;

    /**
     * Every value here is distinct, so a map from value back to field name has exactly one entry
     * per value. A switch-like lookup built from these ints never finds two fields for the same
     * key.
     */
    public static int button_clean = 2131230918;

    public static int button_down = 2131230923;

    public static int button_left = 2131230925;

    public static int button_reset = 2131230933;

    public static int button_right = 2131230934;

    public static int button_uninstall = 2131230935;

    public static int button_up = 2131230936;

    public static int cache_size = 2131230938;

    public static int card_storage = 2131230942;

    public static int card_usage = 2131230943;

    /**
     * The check_ names show how the ordering treats digits and underscores: check_10 (2131230953)
     * comes before check_10_text (2131230954), which comes before check_10min (2131230955). The
     * shorter prefix sorts first, and '_' (95) sorts before 'm' (109).
     */
    public static int check_10 = 2131230953;

    public static int check_10_text = 2131230954;

    public static int check_10min = 2131230955;

    public static int check_10min_text = 2131230956;

    public static int check_15min = 2131230957;

    public static int check_15min_text = 2131230958;

    public static int check_15s = 2131230959;

    public static int check_15s_text = 2131230960;

    public static int check_1min = 2131230961;

    public static int check_1min_text = 2131230962;

    public static int check_20 = 2131230963;

    public static int check_20_text = 2131230964;

    public static int check_20min = 2131230965;

    public static int check_20min_text = 2131230966;

    public static int check_30 = 2131230967;

    public static int check_30_text = 2131230968;

    public static int check_30min = 2131230969;

    public static int check_30min_text = 2131230970;

    public static int check_30s = 2131230971;

    public static int check_30s_text = 2131230972;

    public static int check_40 = 2131230973;

    public static int check_40_text = 2131230974;

    public static int check_50 = 2131230975;

    public static int check_50_text = 2131230976;

    public static int check_5min = 2131230977;

    public static int check_5min_text = 2131230978;

    public static int check_60 = 2131230979;

    public static int check_60_text = 2131230980;

    public static int check_70 = 2131230981;

    public static int check_70_text = 2131230982;

    public static int check_80 = 2131230983;

    public static int check_80_text = 2131230984;

    public static int check_box = 2131230985;

    public static int clean_count = 2131230990;

    public static int clean_icon = 2131230991;

    public static int clean_num = 2131230992;

    public static int clean_unit = 2131230993;

    public static int clock_background = 2131230997;

    public static int clock_type_option = 2131230998;

    public static int clock_view = 2131230999;

    public static int clock_view_container = 2131231000;

    public static int close_button = 2131231002;

    /**
     * Numbered suffixes sort as text, not as numbers. color_1 is 2131231005, color_10 through
     * color_15 take 2131231006 to 2131231011, and color_2 is 2131231012. So color_2 minus color_1
     * is 7, not 1, and picking a colour field by index n needs an explicit table of fields.
     */
    public static int color_1 = 2131231005;

    public static int color_10 = 2131231006;

    public static int color_11 = 2131231007;

    public static int color_12 = 2131231008;

    public static int color_13 = 2131231009;

    public static int color_14 = 2131231010;

    public static int color_15 = 2131231011;

    public static int color_2 = 2131231012;

    public static int color_3 = 2131231013;

    public static int color_4 = 2131231014;

    public static int color_5 = 2131231015;

    public static int color_6 = 2131231016;

    public static int color_7 = 2131231017;

    public static int color_8 = 2131231018;

    public static int color_9 = 2131231019;

    public static int color_container = 2131231020;

    public static int color_option = 2131231021;

    public static int color_scroll = 2131231023;

    /**
     * The bare names container, content and title sit among the prefixed names purely by alphabet.
     * A bare name and a prefixed name sharing its word, such as content and content_bg, may be
     * neighbours or far apart, depending only on the sort.
     */
    public static int container = 2131231030;

    public static int content = 2131231032;

    public static int content_bg = 2131231034;

    public static int content_container = 2131231035;

    /**
     * The thirteen cpu_ fields fill 2131231042 through 2131231054 without a gap. The same sort
     * also places cpu_progress_ring, cpu_threshold_bg and similar names next to each other, so a
     * pattern holds here that is not guaranteed for other prefixes.
     */
    public static int cpu_content = 2131231042;

    public static int cpu_cores = 2131231043;

    public static int cpu_frequency = 2131231044;

    public static int cpu_icon = 2131231045;

    public static int cpu_inner = 2131231046;

    public static int cpu_name = 2131231047;

    public static int cpu_num = 2131231048;

    public static int cpu_percent = 2131231049;

    public static int cpu_progress_ring = 2131231050;

    public static int cpu_temperature_switch = 2131231051;

    public static int cpu_threshold_bg = 2131231052;

    public static int cpu_threshold_hint = 2131231053;

    public static int cpu_threshold_value = 2131231054;

    public static int crosshair_check = 2131231056;

    public static int crosshair_switch = 2131231057;

    public static int curve = 2131231059;

    public static int curve_bg = 2131231060;

    public static int curve_outer_bg = 2131231061;

    public static int curve_view = 2131231062;

    public static int date = 2131231096;

    public static int date_bg = 2131231097;

    public static int desc = 2131231107;

    public static int detail = 2131231113;

    public static int device_name = 2131231114;

    public static int digital_icon = 2131231118;

    public static int digital_name = 2131231119;

    public static int digital_progress = 2131231120;

    public static int digital_unit = 2131231121;

    public static int digital_value = 2131231122;

    public static int direction_container = 2131231125;

    public static int divider = 2131231132;

    public static int divider_line = 2131231134;

    public static int dock_option = 2131231135;

    /**
     * The numbered entry_ ids are unevenly spaced. entry_4 is 2131231165 and entry_5 is
     * 2131231167, but entry_6 is 2131231168, so a step of 2 is followed by a step of 1. Code
     * mapping a position to an entry field must list the fields explicitly.
     */
    public static int entry_1 = 2131231159;

    public static int entry_1_icon = 2131231160;

    public static int entry_2 = 2131231161;

    public static int entry_2_icon = 2131231162;

    public static int entry_3 = 2131231163;

    public static int entry_3_icon = 2131231164;

    public static int entry_4 = 2131231165;

    public static int entry_4_icon = 2131231166;

    public static int entry_5 = 2131231167;

    public static int entry_6 = 2131231168;

    public static int entry_6_icon = 2131231169;

    public static int entry_7 = 2131231170;

    public static int entry_7_icon = 2131231171;

    public static int entry_8 = 2131231172;

    public static int entry_8_icon = 2131231173;

    public static int entry_9 = 2131231174;

    public static int entry_9_icon = 2131231175;

    public static int entry_battery = 2131231176;

    public static int entry_battery_bg = 2131231177;

    public static int entry_battery_icon = 2131231178;

    public static int entry_bluetooth = 2131231179;

    public static int entry_bluetooth_bg = 2131231180;

    public static int entry_bluetooth_icon = 2131231181;

    public static int entry_close = 2131231182;

    public static int entry_close_icon = 2131231183;

    public static int entry_gps = 2131231184;

    public static int entry_gps_bg = 2131231185;

    public static int entry_gps_icon = 2131231186;

    public static int entry_net = 2131231187;

    public static int entry_net_bg = 2131231188;

    public static int entry_net_icon = 2131231189;

    public static int entry_select_option_1 = 2131231190;

    public static int entry_select_option_2 = 2131231191;

    public static int entry_select_option_3 = 2131231192;

    public static int entry_select_option_4 = 2131231193;

    public static int entry_select_option_5 = 2131231194;

    public static int entry_setting = 2131231195;

    public static int entry_setting_bg = 2131231196;

    public static int entry_setting_icon = 2131231197;

    public static int entry_wifi = 2131231198;

    public static int entry_wifi_bg = 2131231199;

    public static int entry_wifi_icon = 2131231200;

    public static int flip_axis_left = 2131231217;

    public static int flip_axis_right = 2131231218;

    public static int flip_line = 2131231219;

    public static int floating_adjuster = 2131231224;

    public static int floating_bg = 2131231225;

    public static int floating_bg_image = 2131231226;

    public static int floating_desc = 2131231227;

    public static int floating_icon = 2131231228;

    public static int floating_icon_bg = 2131231229;

    public static int floating_switch = 2131231230;

    public static int floating_switch_bg = 2131231231;

    public static int floating_title = 2131231232;

    public static int footer_tip = 2131231235;

    public static int fps_check = 2131231237;

    public static int fps_switch = 2131231238;

    public static int frequency_container = 2131231240;

    public static int front_container = 2131231241;

    public static int front_lower = 2131231242;

    public static int front_lower_num = 2131231243;

    public static int front_upper = 2131231244;

    public static int front_upper_num = 2131231245;

    public static int game_bg = 2131231248;

    public static int game_icon = 2131231249;

    public static int game_icon_bg = 2131231250;

    public static int game_name = 2131231251;

    public static int game_switch = 2131231252;

    public static int google_play = 2131231256;

    /**
     * h24_option (2131231263) lands between google_play and haptic_content because the digit '2'
     * (code 50) sorts before the letter 'a' (code 97) at the second character.
     */
    public static int h24_option = 2131231263;

    public static int haptic_content = 2131231264;

    public static int haptic_switch = 2131231265;

    public static int haptic_title = 2131231266;

    public static int hit_view = 2131231279;

    public static int hour = 2131231285;

    public static int hour_bg = 2131231286;

    public static int hour_container = 2131231287;

    public static int hour_first = 2131231289;

    public static int hour_second = 2131231291;

    /**
     * No field holds zero or a negative number; the smallest value is 2131230779. A caller may use
     * 0 or -1 as a marker meaning that no id was chosen without clashing with any value in this
     * class.
     */
    public static int icon = 2131231292;

    public static int icon_bg = 2131231295;

    public static int icon_bg_1 = 2131231296;

    public static int icon_bg_2 = 2131231297;

    public static int icon_bg_3 = 2131231298;

    public static int icon_bg_4 = 2131231299;

    public static int icon_bg_5 = 2131231300;

    public static int icon_container = 2131231301;

    public static int icon_go = 2131231302;

    public static int icon_percent = 2131231305;

    public static int icon_unit = 2131231307;

    public static int indicator = 2131231316;

    public static int info_capacity = 2131231319;

    public static int info_container = 2131231320;

    public static int info_health = 2131231321;

    public static int info_power = 2131231322;

    public static int info_status = 2131231323;

    public static int info_temp = 2131231324;

    public static int info_voltage = 2131231325;

    public static int inner_background = 2131231326;

    public static int inner_bg = 2131231327;

    public static int item_desc = 2131231340;

    public static int item_icon = 2131231343;

    public static int item_name = 2131231347;

    public static int item_size = 2131231349;

    public static int item_switch = 2131231351;

    public static int item_title = 2131231352;

    public static int item_value = 2131231354;

    public static int launch = 2131231361;

    public static int launch_icon = 2131231362;

    public static int left = 2131231364;

    public static int level = 2131231368;

    public static int level_container = 2131231369;

    public static int loading_circle = 2131231375;

    public static int loading_container = 2131231376;

    public static int loading_text = 2131231377;

    public static int mask = 2131231381;

    public static int mask_divider_1 = 2131231382;

    public static int mask_divider_2 = 2131231383;

    public static int max = 2131231408;

    public static int media_check = 2131231409;

    public static int media_switch = 2131231410;

    public static int media_value = 2131231411;

    public static int media_value_bg = 2131231412;

    /**
     * The eight memory_ fields take 2131231413 through 2131231420 in name order:
     * available_percent, available_title, available_value, total_title, total_value, used_percent,
     * used_title, used_value. The total group has two fields where the others have three, so the
     * groups differ in size and no fixed stride of 3 reaches a matching field.
     */
    public static int memory_available_percent = 2131231413;

    public static int memory_available_title = 2131231414;

    public static int memory_available_value = 2131231415;

    public static int memory_total_title = 2131231416;

    public static int memory_total_value = 2131231417;

    public static int memory_used_percent = 2131231418;

    public static int memory_used_title = 2131231419;

    public static int memory_used_value = 2131231420;

    public static int menu_close = 2131231430;

    public static int menu_container = 2131231431;

    public static int min = 2131231437;

    public static int minute = 2131231439;

    public static int minute_bg = 2131231440;

    public static int minute_container = 2131231441;

    public static int minute_first = 2131231443;

    public static int minute_second = 2131231445;

    public static int more_bg = 2131231452;

    public static int more_title = 2131231453;

    /**
     * movingView is the only mixed-case name. Its position after more_title is settled by 'v'
     * beating 'r' at the third character. An uppercase letter (codes 65 to 90) sorts before every
     * lowercase letter when it decides a comparison.
     */
    public static int movingView = 2131231455;

    public static int name = 2131231483;

    /**
     * name is 2131231483 and number is 2131231510, a step of 27, one of the widest in the file.
     * Value arithmetic across such gaps lands on numbers that belong to no field here.
     */
    public static int number = 2131231510;

    public static int number_container = 2131231511;

    public static int orientation_all = 2131231534;

    public static int orientation_h = 2131231535;

    public static int outer_background = 2131231537;

    public static int percent = 2131231552;

    public static int percent_container = 2131231553;

    public static int pie_chart = 2131231554;

    public static int pie_container = 2131231555;

    public static int play_icon = 2131231557;

    public static int pop_bg = 2131231559;

    public static int preview = 2131231568;

    public static int progress = 2131231572;

    /**
     * progress_bar_ follows the same text sort as color_. progress_bar_1 is 2131231573,
     * progress_bar_10 is 2131231574, and progress_bar_2 is 2131231575, so progress_bar_2 minus
     * progress_bar_1 is 2, and progress_bar_9 (2131231582) holds the highest value of the group.
     */
    public static int progress_bar_1 = 2131231573;

    public static int progress_bar_10 = 2131231574;

    public static int progress_bar_2 = 2131231575;

    public static int progress_bar_3 = 2131231576;

    public static int progress_bar_4 = 2131231577;

    public static int progress_bar_5 = 2131231578;

    public static int progress_bar_6 = 2131231579;

    public static int progress_bar_7 = 2131231580;

    public static int progress_bar_8 = 2131231581;

    public static int progress_bar_9 = 2131231582;

    public static int progress_bg = 2131231583;

    public static int progress_container = 2131231585;

    public static int progress_ring = 2131231587;

    /**
     * Similar ram_ and rom_ names do not keep a fixed distance. ram_angle_icon is 2131231590 and
     * rom_angle_icon is 2131231620 (30 apart), but ram_digital_name 2131231595 and
     * rom_digital_name 2131231624 are 29 apart, and the progress_ring pair is 27 apart. Converting
     * a ram_ id to its rom_ partner needs a per-field mapping.
     */
    public static int ram_angle_icon = 2131231590;

    public static int ram_angle_value = 2131231591;

    public static int ram_angle_value_gone = 2131231592;

    public static int ram_container = 2131231593;

    public static int ram_content = 2131231594;

    public static int ram_digital_name = 2131231595;

    public static int ram_digital_progress = 2131231596;

    public static int ram_digital_value = 2131231597;

    public static int ram_icon = 2131231598;

    public static int ram_inner = 2131231599;

    public static int ram_inner_bg = 2131231600;

    public static int ram_progress_ring = 2131231601;

    public static int recycler_view = 2131231605;

    public static int refresh_rate_option = 2131231606;

    public static int right = 2131231611;

    public static int ringtone_check = 2131231616;

    public static int ringtone_switch = 2131231617;

    public static int ringtone_value = 2131231618;

    public static int ringtone_value_bg = 2131231619;

    public static int rom_angle_icon = 2131231620;

    public static int rom_angle_value = 2131231621;

    public static int rom_angle_value_gone = 2131231622;

    public static int rom_container = 2131231623;

    public static int rom_digital_name = 2131231624;

    public static int rom_digital_progress = 2131231625;

    public static int rom_digital_value = 2131231626;

    public static int rom_inner_bg = 2131231627;

    public static int rom_progress_ring = 2131231628;

    public static int root_container = 2131231629;

    public static int rotate_check = 2131231630;

    public static int rotate_switch = 2131231631;

    public static int scale_icon_container = 2131231638;

    public static int scale_seek = 2131231639;

    public static int scroll_tab = 2131231645;

    public static int second = 2131231657;

    public static int second_bg = 2131231658;

    public static int second_container = 2131231659;

    public static int second_first = 2131231660;

    public static int second_option = 2131231661;

    public static int second_second = 2131231662;

    public static int selected_count = 2131231668;

    public static int selected_size = 2131231669;

    /**
     * The thirteen sensor_ fields occupy 2131231671 through 2131231683 contiguously, from
     * sensor_bg to sensor_wakeup.
     */
    public static int sensor_bg = 2131231671;

    public static int sensor_bg_image = 2131231672;

    public static int sensor_dynamic = 2131231673;

    public static int sensor_icon = 2131231674;

    public static int sensor_listener = 2131231675;

    public static int sensor_max_range = 2131231676;

    public static int sensor_name = 2131231677;

    public static int sensor_power = 2131231678;

    public static int sensor_resolution = 2131231679;

    public static int sensor_title = 2131231680;

    public static int sensor_type = 2131231681;

    public static int sensor_vendor = 2131231682;

    public static int sensor_wakeup = 2131231683;

    public static int shape_option = 2131231692;

    /**
     * size_ and its suffixed names run from 2131231700 to 2131231714 without a gap.
     * size_large_text sits right after size_large, and size_sub falls between size_small_text and
     * size_value, because '_' compares lower than every lowercase letter.
     */
    public static int size = 2131231700;

    public static int size_add = 2131231701;

    public static int size_large = 2131231702;

    public static int size_large_text = 2131231703;

    public static int size_normal = 2131231704;

    public static int size_normal_text = 2131231705;

    public static int size_option = 2131231706;

    public static int size_small = 2131231707;

    public static int size_small_text = 2131231708;

    public static int size_sub = 2131231709;

    public static int size_value = 2131231710;

    public static int size_xlarge = 2131231711;

    public static int size_xlarge_text = 2131231712;

    public static int size_xxlarge = 2131231713;

    public static int size_xxlarge_text = 2131231714;

    public static int sleep_container = 2131231717;

    public static int sleep_content = 2131231718;

    public static int sleep_title = 2131231719;

    public static int sniper = 2131231725;

    public static int sort_bg = 2131231726;

    public static int sort_type = 2131231727;

    public static int storage_available_percent = 2131231750;

    public static int storage_available_title = 2131231751;

    public static int storage_available_value = 2131231752;

    public static int storage_bg = 2131231753;

    public static int storage_bg_image = 2131231754;

    public static int storage_icon = 2131231755;

    public static int storage_total = 2131231756;

    public static int storage_total_title = 2131231757;

    public static int storage_total_value = 2131231758;

    public static int storage_used = 2131231759;

    public static int storage_used_percent = 2131231760;

    public static int storage_used_title = 2131231761;

    public static int storage_used_value = 2131231762;

    /**
     * style_ numbering follows the text sort too: style_1 is 2131231764, style_10 to style_15 take
     * 2131231765 to 2131231770, and style_2 through style_9 take 2131231771 to 2131231778.
     */
    public static int style_1 = 2131231764;

    public static int style_10 = 2131231765;

    public static int style_11 = 2131231766;

    public static int style_12 = 2131231767;

    public static int style_13 = 2131231768;

    public static int style_14 = 2131231769;

    public static int style_15 = 2131231770;

    public static int style_2 = 2131231771;

    public static int style_3 = 2131231772;

    public static int style_4 = 2131231773;

    public static int style_5 = 2131231774;

    public static int style_6 = 2131231775;

    public static int style_7 = 2131231776;

    public static int style_8 = 2131231777;

    public static int style_9 = 2131231778;

    public static int style_scroll = 2131231779;

    public static int summary = 2131231782;

    public static int summary_container = 2131231783;

    public static int summary_icon = 2131231784;

    public static int switch_button = 2131231790;

    public static int switch_button_bg = 2131231791;

    public static int target_api = 2131231822;

    public static int temp_icon = 2131231823;

    public static int temperature = 2131231824;

    public static int temperature_option = 2131231825;

    public static int text_container = 2131231834;

    public static int text_info = 2131231836;

    public static int theme_black = 2131231849;

    public static int theme_blue = 2131231850;

    public static int theme_green = 2131231854;

    public static int theme_purple = 2131231856;

    public static int theme_white = 2131231858;

    public static int theme_yellow = 2131231859;

    /**
     * The time_ containers show digits, '_' and letters compared in code order. After "time_1",
     * time_10m (2131231861) has '0' (48), time_15m (2131231862) has '5' (53), time_1_5h
     * (2131231863) has '_' (95) and time_1h (2131231864) has 'h' (104). The values therefore do
     * not follow the durations the names suggest.
     */
    public static int time_10m_container = 2131231861;

    public static int time_15m_container = 2131231862;

    public static int time_1_5h_container = 2131231863;

    public static int time_1h_container = 2131231864;

    public static int time_20m_container = 2131231865;

    public static int time_25m_container = 2131231866;

    public static int time_2h_container = 2131231867;

    public static int time_30m_container = 2131231868;

    public static int time_3h_container = 2131231869;

    public static int time_45m_container = 2131231870;

    public static int time_5m_container = 2131231871;

    public static int time_bg = 2131231872;

    public static int time_bg_image = 2131231873;

    public static int time_container = 2131231874;

    public static int time_custom_container = 2131231875;

    public static int time_custom_title = 2131231876;

    public static int time_custom_value = 2131231877;

    public static int time_date = 2131231878;

    public static int time_week = 2131231881;

    public static int tip = 2131231882;

    public static int tip_content = 2131231885;

    public static int tip_title = 2131231889;

    /**
     * Collecting these fields by reflection does not preserve declaration order, because
     * Class.getDeclaredFields returns fields in no particular order. Code that relies on the
     * rising values must sort by value itself before, for example, a binary search.
     */
    public static int title = 2131231890;

    public static int toast_detail = 2131231898;

    public static int toast_icon = 2131231899;

    public static int toast_temp = 2131231900;

    public static int toolbar = 2131231902;

    public static int toolbar_container = 2131231903;

    public static int total_size_num = 2131231907;

    public static int total_size_unit = 2131231908;

    public static int unit_degree = 2131231923;

    public static int unit_percent = 2131231924;

    public static int usage_icon = 2131231931;

    public static int value_1 = 2131231933;

    public static int value_1_content = 2131231934;

    public static int value_1_title = 2131231935;

    public static int value_2 = 2131231936;

    public static int value_2_content = 2131231937;

    public static int value_2_title = 2131231938;

    public static int value_3 = 2131231939;

    public static int value_3_content = 2131231940;

    public static int value_3_title = 2131231941;

    public static int value_container = 2131231942;

    public static int value_content = 2131231943;

    public static int value_title = 2131231944;

    public static int view_pager = 2131231948;

    public static int volume_content = 2131231957;

    public static int volume_switch = 2131231958;

    public static int volume_title = 2131231959;

    public static int week = 2131231960;

    /**
     * The widget_ fields run from widget_bg 2131231962 to widget_inner_bg_enabled 2131231982
     * contiguously. The value 2131231983 is skipped before widget_text at 2131231984, so the group
     * is not a single unbroken range.
     */
    public static int widget_bg = 2131231962;

    public static int widget_bg_disabled = 2131231963;

    public static int widget_bg_enabled = 2131231964;

    public static int widget_icon = 2131231965;

    public static int widget_icon_1 = 2131231966;

    public static int widget_icon_2 = 2131231967;

    public static int widget_icon_3 = 2131231968;

    public static int widget_icon_4 = 2131231969;

    public static int widget_icon_5 = 2131231970;

    public static int widget_icon_bg_1 = 2131231971;

    public static int widget_icon_bg_2 = 2131231972;

    public static int widget_icon_bg_3 = 2131231973;

    public static int widget_icon_bg_4 = 2131231974;

    public static int widget_icon_bg_5 = 2131231975;

    public static int widget_icon_bg_disabled = 2131231976;

    public static int widget_icon_bg_enabled = 2131231977;

    public static int widget_icon_disabled = 2131231978;

    public static int widget_icon_enabled = 2131231979;

    public static int widget_inner_bg = 2131231980;

    public static int widget_inner_bg_disabled = 2131231981;

    public static int widget_inner_bg_enabled = 2131231982;

    public static int widget_text = 2131231984;

    public static int widget_text_disabled = 2131231985;

    public static int widget_text_enabled = 2131231986;

    public static int wifi_content = 2131231988;

    public static int wifi_switch = 2131231989;

    public static int wifi_title = 2131231990;

    /**
     * year, at 2131231999, closes the alphabetical run, and every earlier field holds a lower
     * value.
     */
    public static int year = 2131231999;

    /**
     * A second run starts here at 2131232000 and climbs by exactly 1 per field through description
     * at 2131232150, 151 fields in all. Within it, declaration order and not name order decides
     * the values.
     */
    public static int tab_normal = 2131232000;

    public static int tab_select = 2131232001;

    public static int normal_icon = 2131232002;

    public static int select_icon = 2131232003;

    public static int normal_name = 2131232004;

    public static int select_name = 2131232005;

    public static int corner_layout = 2131232006;

    public static int rect_layout = 2131232007;

    /**
     * Names sharing a prefix are scattered in this run. header is 2131232008, header_container is
     * 2131232014 and header_bg is 2131232077, so grouping by prefix here does not give adjacent
     * values.
     */
    public static int header = 2131232008;

    public static int footer = 2131232009;

    public static int swipe_content = 2131232010;

    public static int divider_container = 2131232011;

    public static int pop_inner_bg = 2131232012;

    public static int pop_header_bg = 2131232013;

    public static int header_container = 2131232014;

    public static int pop_recycler_view = 2131232015;

    public static int pop_header = 2131232016;

    public static int pop_footer = 2131232017;

    public static int item_bg = 2131232018;

    public static int item_sort = 2131232019;

    public static int item_select = 2131232020;

    public static int seek_bar = 2131232021;

    /**
     * theme_orange (2131232022) and theme_red (2131232023) are higher than theme_yellow
     * (2131231859) from the first run. Code that assumes theme_ ids are alphabetically ordered or
     * contiguous with the other theme_ fields gets the wrong range.
     */
    public static int theme_orange = 2131232022;

    public static int theme_red = 2131232023;

    public static int dialog_title = 2131232024;

    public static int dialog_content = 2131232025;

    public static int button_positive = 2131232026;

    public static int button_negative = 2131232027;

    public static int button_positive_text = 2131232028;

    public static int button_negative_text = 2131232029;

    public static int input_edit = 2131232030;

    public static int loading_view = 2131232031;

    public static int confirm = 2131232032;

    public static int confirm_text = 2131232033;

    /**
     * button_cancel (2131232034) and btn_cancel (2131232132) are separate fields with different
     * values. Reading one where the other was meant yields an id that no equality check on the
     * other will match.
     */
    public static int button_cancel = 2131232034;

    public static int button_google = 2131232035;

    public static int left_container = 2131232036;

    public static int middle_container = 2131232037;

    public static int right_container = 2131232038;

    public static int language_container = 2131232039;

    public static int language_name = 2131232040;

    public static int hour_edit = 2131232041;

    public static int minute_edit = 2131232042;

    public static int time_selector = 2131232043;

    public static int button_clear = 2131232044;

    public static int button_confirm = 2131232045;

    public static int hint_color = 2131232046;

    public static int hint_name = 2131232047;

    public static int hint_value = 2131232048;

    public static int button_open = 2131232049;

    public static int cover = 2131232050;

    public static int daily_content = 2131232051;

    public static int daily_enable = 2131232052;

    /**
     * Inside the second run the daily_ block is itself alphabetical. Its 26 fields take 2131232051
     * (daily_content) through 2131232076 (daily_wed_bg), so each day name is directly followed by
     * its _bg partner, one value higher.
     */
    public static int daily_fri = 2131232053;

    public static int daily_fri_bg = 2131232054;

    public static int daily_mon = 2131232055;

    public static int daily_mon_bg = 2131232056;

    public static int daily_sat = 2131232057;

    public static int daily_sat_bg = 2131232058;

    public static int daily_sun = 2131232059;

    public static int daily_sun_bg = 2131232060;

    public static int daily_thu = 2131232061;

    public static int daily_thu_bg = 2131232062;

    /**
     * daily_time_1, daily_time_1_add and daily_time_1_bg hold 2131232063, 2131232064 and
     * 2131232065, and each later time group repeats this three-field pattern three values higher.
     */
    public static int daily_time_1 = 2131232063;

    public static int daily_time_1_add = 2131232064;

    public static int daily_time_1_bg = 2131232065;

    public static int daily_time_2 = 2131232066;

    public static int daily_time_2_add = 2131232067;

    public static int daily_time_2_bg = 2131232068;

    public static int daily_time_3 = 2131232069;

    public static int daily_time_3_add = 2131232070;

    public static int daily_time_3_bg = 2131232071;

    public static int daily_title = 2131232072;

    public static int daily_tue = 2131232073;

    public static int daily_tue_bg = 2131232074;

    public static int daily_wed = 2131232075;

    public static int daily_wed_bg = 2131232076;

    public static int header_bg = 2131232077;

    public static int icon_auto_start_go = 2131232078;

    public static int icon_battery_opt_go = 2131232079;

    public static int icon_notification_go = 2131232080;

    public static int release_note_content = 2131232081;

    public static int release_note_more = 2131232082;

    public static int release_note_version = 2131232083;

    public static int tip_auto = 2131232084;

    public static int tip_battery_opt = 2131232085;

    public static int tip_notification = 2131232086;

    public static int upgrade_desc = 2131232087;

    public static int upgrade_detail = 2131232088;

    public static int upgrade_icon = 2131232089;

    public static int upgrade_title = 2131232090;

    public static int action_container = 2131232091;

    public static int color_picker = 2131232092;

    public static int hex_input = 2131232093;

    public static int preview_initial = 2131232094;

    public static int preview_selected = 2131232095;

    public static int day_radio = 2131232096;

    public static int night_radio = 2131232097;

    public static int system_radio = 2131232098;

    public static int container_bg = 2131232099;

    public static int button_official_site = 2131232100;

    public static int button_more_apps = 2131232101;

    public static int setting_group_title = 2131232102;

    public static int widget_title = 2131232103;

    public static int widget_preview_container = 2131232104;

    public static int system_container = 2131232105;

    public static int item_content = 2131232106;

    public static int item_container = 2131232107;

    public static int item_divider = 2131232108;

    public static int item_vip = 2131232109;

    public static int item_action = 2131232110;

    public static int item_go = 2131232111;

    public static int setting_option_title = 2131232112;

    public static int setting_option_value = 2131232113;

    public static int setting_option_value_bg = 2131232114;

    public static int setting_option_color = 2131232115;

    public static int setting_option_color_bg = 2131232116;

    /**
     * menu_1 (2131232117) and menu_1_icon (2131232118) sit in the second run, far from menu_close
     * (2131231430) and menu_container (2131231431) in the first, so a shared prefix says nothing
     * about nearness of values.
     */
    public static int menu_1 = 2131232117;

    public static int menu_1_icon = 2131232118;

    public static int clean_value = 2131232119;

    public static int clean_size = 2131232120;

    public static int clean_progress_size = 2131232121;

    public static int clean_button = 2131232122;

    public static int empty = 2131232123;

    public static int clean_empty_text = 2131232124;

    public static int theme_color_option = 2131232125;

    public static int theme_color_divider = 2131232126;

    public static int dark_mode_option = 2131232127;

    public static int dark_mode_divider = 2131232128;

    public static int shape_divider = 2131232129;

    public static int config_container = 2131232130;

    public static int btn_ok = 2131232131;

    public static int btn_cancel = 2131232132;

    public static int btn_preview_content = 2131232133;

    public static int calendar_view = 2131232134;

    public static int time_selector_bg = 2131232135;

    public static int menu_title = 2131232136;

    public static int sheet_scroll = 2131232137;

    public static int image_meow = 2131232138;

    public static int image_desc = 2131232139;

    public static int title_text = 2131232140;

    public static int desc_text = 2131232141;

    public static int btn_close = 2131232142;

    public static int bg_anim = 2131232143;

    public static int clean_container = 2131232144;

    public static int boost_detail = 2131232145;

    public static int bottom_dialog_content = 2131232146;

    public static int boost_container = 2131232147;

    public static int boost_bg = 2131232148;

    public static int ram_percent = 2131232149;

    /**
     * description holds the largest value, 2131232150, only 16,251,497 below Integer.MAX_VALUE.
     * Adding two ids overflows int: action_clean plus action_go is 4262461562, which wraps to
     * -32505734. Any arithmetic combining ids, such as a hash, must widen to long first.
     */
    public static int description = 2131232150;
}
