/*
 * Holds a table of named integer values, one public static int per text entry, grouped by name
 * prefixes such as battery_, camera_, sensor_ and tab_. There is no logic here, and nothing in the
 * class reads or changes a field. For the fields declared above the private constructor, the
 * numbers rise with the field names in character order, not with their position in the file. The
 * block below the constructor instead rises by exactly one per field in declaration order,
 * starting at 2131690394. No field is final, so any code can reassign one, and every later read
 * then sees the new number.
 */
package com.caldazo.marvel_framework;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; every member is reached through the class name. Each field is a plain int, so a
 * reader gets nothing but the number, and two fields holding the same value could not be told
 * apart by it.
 */
public final class R$string {
  /**
   * Its value, 2131690148, sits directly below refresh_rate_0_5s at 2131690149, although the two
   * are declared far apart. The field is not final, so it is not a constant expression: it cannot
   * be used as a switch case label, and each read fetches whatever the field holds at that moment.
   */
  public static int privacy_url = 2131690148;

  /**
   * At 2131690393 this is the largest value among the fields declared above the private
   * constructor. The block declared after the constructor picks up at 2131690394.
   */
  public static int yes = 2131690393;

  /**
   * Matches the name-order rule: "off" sorts before "on" because 'f' comes before 'n', and off's
   * 2131690130 is indeed below on's 2131690132.
   */
  public static int no = 2131690116;

  public static int how = 2131689952;

  public static int on = 2131690132;

  public static int off = 2131690130;

  /**
   * 2131690324 is one below upgrade_desc at 2131690325, so "unknown" and the upgrade_ names are
   * neighbours in the numeric order.
   */
  public static int unknown = 2131690324;

  /**
   * The permission family spans 2131690140 to 2131690146 in name order, not in declaration order.
   * Worked example: permission_fps is declared after permission_system_settings, yet it holds
   * 2131690143, below permission_game_settings at 2131690144 and permission_system_settings at
   * 2131690145.
   */
  public static int permission = 2131690140;

  public static int permission_accessibility = 2131690141;

  public static int permission_crosshair = 2131690142;

  public static int permission_game_settings = 2131690144;

  public static int permission_system_settings = 2131690145;

  public static int permission_fps = 2131690143;

  public static int permission_usage_stats = 2131690146;

  /**
   * upgrade_pro is declared first in its family but holds 2131690331, second highest of the eight
   * upgrade_ fields. Those fields fill 2131690325 (upgrade_desc) through 2131690332
   * (upgrade_title) with no gap.
   */
  public static int upgrade_pro = 2131690331;

  public static int upgrade_title = 2131690332;

  public static int upgrade_floating_tip = 2131690327;

  public static int upgrade_desc = 2131690325;

  public static int upgrade_detail = 2131690326;

  public static int upgrade_halo_title = 2131690330;

  public static int upgrade_halo_desc = 2131690328;

  public static int upgrade_halo_detail = 2131690329;

  /**
   * Traced by name: sort_by is 2131690282, then sort_by_default 283, install 284, name 285, size
   * 286 and update 287. The fields are declared in the order default, name, install, update, size,
   * so a loop over declaration order would not visit them in numeric order.
   */
  public static int sort_by = 2131690282;

  public static int sort_by_default = 2131690283;

  public static int sort_by_name = 2131690285;

  public static int sort_by_install = 2131690284;

  public static int sort_by_update = 2131690287;

  public static int sort_by_size = 2131690286;

  public static int setting_group_custom = 2131690239;

    public static int setting_group_switch = 2131690243;


    /**
     * Each _title and _content pair in these settings follows one pattern: "content" sorts before
     * "title", so _content is one below _title. Here the pair is 2131690236 and 2131690237, for
     * temp it is 2131690263 and 2131690264, and for warning it is 2131690274 and 2131690275.
     */
    public static int setting_floating_auto_title = 2131690237;

  public static int setting_floating_auto_content = 2131690236;

  public static int setting_temp_title = 2131690264;

  public static int setting_temp_content = 2131690263;

  public static int setting_warning_title = 2131690275;

  public static int setting_warning_content = 2131690274;

  /**
   * These five warning_ fields are declared in strictly falling numeric order: range_tip
   * 2131690338, cpu_title 337, cpu_temp 336, bat_title 335 and bat_temp 334. That is simply their
   * reversed name order.
   */
  public static int warning_range_tip = 2131690338;

  public static int warning_cpu_title = 2131690337;

  public static int warning_cpu_temp = 2131690336;

  public static int warning_bat_title = 2131690335;

  public static int warning_bat_temp = 2131690334;

  /**
   * The numeric suffix lines up with the value: setting_entry_n holds 2131690228 plus n. For
   * example, setting_entry_4 is 2131690228 + 4 = 2131690232. The five values run 2131690229 to
   * 2131690233 without a gap.
   */
  public static int setting_entry_1 = 2131690229;

  public static int setting_entry_2 = 2131690230;

  public static int setting_entry_3 = 2131690231;

  public static int setting_entry_4 = 2131690232;

  public static int setting_entry_5 = 2131690233;

  /**
   * Following the same name order, _detail (2131690260) sits one below _title (2131690261).
   */
  public static int setting_share_content_title = 2131690261;

  public static int setting_share_content_detail = 2131690260;

  /**
   * The four rates fill 2131690149 to 2131690152. They sort by characters, so 0_5s comes before 1s
   * because '0' precedes '1'. Here that character order happens to match the order of the
   * durations.
   */
  public static int refresh_rate_0_5s = 2131690149;

  public static int refresh_rate_1s = 2131690150;

  public static int refresh_rate_2s = 2131690151;

  public static int refresh_rate_5s = 2131690152;

  /**
   * The cpu_summary_ fields fill 2131689745 (cores) to 2131689751 (temperature). cpu_summary_name
   * is declared first but holds 2131689749, the fifth value in the run.
   */
  public static int cpu_summary_name = 2131689749;

  public static int cpu_summary_hardware = 2131689748;

  public static int cpu_summary_support_abi = 2131689750;

  public static int cpu_summary_cores = 2131689745;

  public static int cpu_summary_frequency = 2131689747;

  public static int cpu_summary_temperature = 2131689751;

  public static int cpu_summary_cpuinfo = 2131689746;

  /**
   * The five cpu_indicator_ fields run from frequency at 2131689738 to usage at 2131689742. Just
   * below them, the cpu_gpu_ fields hold 2131689735 to 2131689737.
   */
  public static int cpu_indicator_summary = 2131689740;

  public static int cpu_indicator_usage = 2131689742;

  public static int cpu_indicator_temperature = 2131689741;

  public static int cpu_indicator_frequency = 2131689738;

  public static int cpu_indicator_gpu = 2131689739;

  /**
   * The twenty memory_ fields declared in this file above the private constructor fill 2131690008
   * (memory_clean_complete) through 2131690027 (memory_storage) with no gap, even though they are
   * declared in three separate places.
   */
  public static int memory_indicator_summary = 2131690018;

  public static int memory_indicator_usage = 2131690019;

  public static int memory_indicator_cleanable = 2131690017;

  public static int memory_cleanable = 2131690015;

  public static int memory_cleanable_total = 2131690016;

    /**
     * All 44 device_ fields fill 2131689767 through 2131689810 with no gap. Traced by name:
     * device_board, declared later, holds the lowest value, and device_system_version_name holds
     * the highest.
     */
    public static int device_screen_density = 2131689779;

  public static int device_screen_size = 2131689785;

  public static int device_screen_ratio = 2131689782;

  public static int device_inches = 2131689771;

  public static int device_screen_resolution = 2131689784;

  public static int device_screen_density_dpi = 2131689780;

  public static int device_screen_refresh_rate = 2131689783;

  /**
   * At 2131689786 this field sits between device_screen_size (2131689785) and device_screen_xhdpi
   * (2131689787). It falls in the screen run, not with the device_support_ fields at 2131689788 to
   * 2131689801, because its full name begins with device_screen_.
   */
  public static int device_screen_support_refresh_rate = 2131689786;

    public static int device_screen_xhdpi = 2131689787;

    public static int device_screen_hdr = 2131689781;

    public static int device_pixels = 2131689778;

    public static int device_indicator_screen = 2131689772;

    public static int device_indicator_support = 2131689773;

    public static int device_indicator_system = 2131689774;

    public static int device_support_audio = 2131689788;

    public static int device_support_audio_pro = 2131689789;

    public static int device_support_bluetooth = 2131689790;

    public static int device_support_bluetooth_le = 2131689791;

    public static int device_support_face = 2131689792;

    public static int device_support_fingerprint = 2131689793;

    public static int device_support_gps = 2131689794;

    public static int device_support_infrared = 2131689795;

    public static int device_support_nfc = 2131689796;

    public static int device_support_no = 2131689797;

    public static int device_support_usb = 2131689798;

    public static int device_support_usb_accessory = 2131689799;

    public static int device_support_uwb = 2131689800;

    public static int device_support_yes = 2131689801;


    public static int device_manufacturer = 2131689775;

  public static int device_model = 2131689776;

  public static int device_brand = 2131689768;

  public static int device_name = 2131689777;

  public static int device_board = 2131689767;

  public static int device_device = 2131689769;

  public static int device_hardware = 2131689770;

  public static int device_system_kernel = 2131689806;

  public static int device_system_version_name = 2131689810;

  public static int device_system_api_level = 2131689802;

  public static int device_system_build_number = 2131689804;

  public static int device_system_build_id = 2131689803;

  public static int device_system_jvm = 2131689805;

  public static int device_system_language = 2131689807;

  public static int device_system_time_zone = 2131689809;

  public static int device_system_patch_level = 2131689808;

    /**
     * The 25 tab_ fields, including the tab_app_ ones declared further down, fill 2131690294
     * through 2131690318 exactly. tab_app (2131690294) comes before tab_app_all (2131690295)
     * because a name that is a prefix of another sorts first.
     */
    public static int tab_system = 2131690318;

    public static int tab_dashboard = 2131690307;

    public static int tab_cpu = 2131690306;

    public static int tab_memory = 2131690315;

    public static int tab_battery = 2131690303;

    public static int tab_clean = 2131690305;

    public static int tab_float = 2131690309;

    public static int tab_game = 2131690314;

    public static int tab_camera = 2131690304;

    public static int tab_app = 2131690294;

    public static int tab_setting = 2131690317;

    public static int tab_device = 2131690308;


    public static int tab_sensor = 2131690316;


    public static int tab_floating = 2131690310;

    public static int tab_floating_clock = 2131690312;

    public static int tab_floating_assistant = 2131690311;

    public static int tab_floating_device = 2131690313;


    /**
     * floating_clock_24h is declared after floating_clock_desc, yet it holds 2131689840, one below
     * 2131689841. The digit '2' sorts before the letter 'd'.
     */
    public static int floating_clock_desc = 2131689841;

    public static int floating_clock_24h = 2131689840;

    public static int floating_clock_second = 2131689842;

    public static int floating_clock_style = 2131689843;

    public static int floating_clock_style_digital = 2131689844;

    public static int floating_clock_style_flip = 2131689845;

    public static int floating_size = 2131689902;

  public static int floating_shape = 2131689901;

  public static int floating_dock = 2131689867;

  public static int floating_temperature = 2131689905;

  public static int floating_alpha = 2131689833;

  public static int floating_system_monitor = 2131689903;

  public static int floating_system_monitor_desc = 2131689904;

  public static int floating_sensor_desc = 2131689890;

  public static int floating_sensor_unavailable = 2131689900;

  public static int floating_sensor_accelerometer = 2131689889;

  public static int floating_sensor_gyroscope = 2131689892;

  public static int floating_sensor_light = 2131689893;

  public static int floating_sensor_light_label = 2131689894;

  public static int floating_sensor_magnetic = 2131689896;

  public static int floating_sensor_gravity = 2131689891;

  public static int floating_sensor_linear_acceleration = 2131689895;

  public static int floating_sensor_rotation_vector = 2131689899;

  public static int floating_sensor_pressure = 2131689897;

  public static int floating_sensor_pressure_label = 2131689898;

  public static int floating_fps = 2131689868;

  public static int floating_fps_desc = 2131689869;

  public static int floating_refresh_rate = 2131689888;

  /**
   * The fifteen entry_ fields fill 2131689812 (entry_auto_brightness) through 2131689826
   * (entry_volume_sub). Declaration order starts with entry_screenshot at 2131689823.
   */
  public static int entry_screenshot = 2131689823;

  public static int entry_power_menu = 2131689821;

  public static int entry_lock = 2131689817;

  public static int entry_phone = 2131689820;

  public static int entry_volume_add = 2131689824;

  public static int entry_volume_mute = 2131689825;

  public static int entry_volume_sub = 2131689826;

  public static int entry_flashlight = 2131689815;

  public static int entry_auto_rotate = 2131689813;

  public static int entry_auto_brightness = 2131689812;

  public static int entry_recent = 2131689822;

  public static int entry_home = 2131689816;

  public static int entry_back = 2131689814;

  public static int entry_none = 2131689819;

  public static int entry_memory = 2131689818;

    public static int floating_permission_tip = 2131689887;

    public static int floating_tip_title = 2131689911;

    public static int floating_tip_desc = 2131689910;

    /**
     * The nine floating_indicator_ fields here occupy 2131689874 through 2131689882.
     * floating_indicator_gpu, declared in the later block, holds 2131690422 and so is not
     * numerically beside its siblings.
     */
    public static int floating_indicator_battery = 2131689874;

    public static int floating_indicator_clock = 2131689875;

    public static int floating_indicator_countdown = 2131689876;

    public static int floating_indicator_cpu = 2131689877;

    public static int floating_indicator_game = 2131689878;

    public static int floating_indicator_home_app = 2131689879;

    public static int floating_indicator_home_entry = 2131689880;

    public static int floating_indicator_sensor = 2131689881;

    public static int floating_indicator_system = 2131689882;

    public static int floating_timer_custom = 2131689908;

    public static int floating_timer_desc = 2131689909;


    public static int floating_home_app_title = 2131689871;

    public static int floating_home_app_desc = 2131689870;

    public static int floating_home_entry_title = 2131689873;

    public static int floating_home_entry_desc = 2131689872;

    public static int floating_crosshair = 2131689859;

    public static int floating_crosshair_tip = 2131689865;

    public static int floating_crosshair_desc = 2131689861;

    public static int floating_crosshair_color = 2131689860;

    public static int floating_crosshair_transparent = 2131689866;

    public static int floating_crosshair_style = 2131689864;

    public static int floating_crosshair_position = 2131689862;

    public static int floating_crosshair_scale = 2131689863;

    public static int floating_color = 2131689846;

    public static int floating_text_size = 2131689906;

    public static int game_fps_monitor = 2131689921;

    public static int game_crosshair = 2131689920;

    public static int game_action_manage = 2131689916;

    public static int game_action_launch = 2131689915;

    public static int game_media_volume = 2131689922;

    public static int game_ringtone_volume = 2131689923;

    public static int game_auto_rotate = 2131689918;

    public static int game_auto_brightness = 2131689917;

    public static int game_tip = 2131689924;

    public static int game_configuration_tip = 2131689919;

    /**
     * Traced by name: floating_battery_level is 2131689834, _level_arc 835, _level_arc_desc 836
     * and _level_desc 837, because "arc" sorts before "desc". The battery temperature pair follows
     * at 838 and 839.
     */
    public static int floating_battery_level = 2131689834;

    public static int floating_battery_level_arc = 2131689835;

    public static int floating_battery_level_arc_desc = 2131689836;

    public static int floating_battery_level_desc = 2131689837;

    public static int floating_battery_temperature = 2131689838;

    public static int floating_battery_temperature_desc = 2131689839;

    public static int floating_memory_usage = 2131689883;

    public static int floating_memory_usage_arc = 2131689884;

    public static int floating_memory_usage_arc_desc = 2131689885;

    public static int floating_memory_usage_desc = 2131689886;

    public static int floating_threshold = 2131689907;

    public static int floating_cpu_usage = 2131689855;

    public static int floating_cpu_usage_arc = 2131689856;

    public static int floating_cpu_usage_arc_desc = 2131689857;

    public static int floating_cpu_usage_desc = 2131689858;

    public static int floating_cpu_temperature = 2131689853;

    public static int floating_cpu_temperature_desc = 2131689854;

    public static int floating_cpu_progress = 2131689849;

    public static int floating_cpu_progress_arc = 2131689850;

    public static int floating_cpu_progress_arc_desc = 2131689851;

    public static int floating_cpu_progress_desc = 2131689852;

    public static int floating_cpu_core = 2131689847;

    public static int floating_cpu_core_desc = 2131689848;

    public static int memory_storage = 2131690027;

  public static int memory_mem_used = 2131690023;

  public static int memory_rom_used = 2131690026;

  public static int memory_mem_total = 2131690022;

  public static int memory_mem_available = 2131690020;

  public static int memory_rom_total = 2131690025;

  public static int memory_rom_available = 2131690024;

  public static int memory_mem_info = 2131690021;

  public static int memory_clean_tip = 2131690013;

  public static int memory_clean_select_all = 2131690012;

  public static int memory_clean_unselect_all = 2131690014;

  public static int memory_clean_confirm = 2131690009;

  public static int memory_clean_no_need = 2131690011;

  public static int memory_clean_empty = 2131690010;

  public static int memory_clean_complete = 2131690008;

  /**
   * All 38 battery_ fields fill 2131689531 (battery_capacity) through 2131689568 (battery_voltage)
   * without a gap. battery_level, declared first, holds 2131689542, in the middle of the run.
   */
  public static int battery_level = 2131689542;

  public static int battery_status = 2131689562;

  public static int battery_plugged = 2131689543;

  public static int battery_temperature = 2131689567;

  public static int battery_voltage = 2131689568;

  /**
   * The health values trace as cold 2131689534, dead 535, failure 536, good 537, over_voltage 538
   * and overheat 539. over_voltage sorts first because '_' has a lower character code than 'h'.
   */
  public static int battery_health = 2131689533;

  public static int battery_cycles = 2131689532;

  public static int battery_capacity = 2131689531;

  public static int battery_indicator_summary = 2131689541;

  public static int battery_indicator_save = 2131689540;

  public static int battery_plugged_none = 2131689545;

  public static int battery_plugged_ac = 2131689544;

  public static int battery_plugged_usb = 2131689546;

  public static int battery_health_good = 2131689537;

  public static int battery_health_failure = 2131689536;

  public static int battery_health_overheat = 2131689539;

  public static int battery_health_dead = 2131689535;

  public static int battery_health_over_voltage = 2131689538;

  public static int battery_health_cold = 2131689534;

  public static int battery_status_charging = 2131689563;

  public static int battery_status_discharging = 2131689564;

  public static int battery_status_not_charging = 2131689566;

  public static int battery_status_full = 2131689565;

  public static int battery_plugged_wireless = 2131689547;

  public static int battery_save_mode_sleep = 2131689557;

  public static int battery_save_mode_sleep_content = 2131689558;

  public static int battery_save_mode_classic = 2131689551;

  public static int battery_save_mode_classic_content = 2131689552;

  public static int battery_save_mode_long_life = 2131689555;

  public static int battery_save_mode_long_life_content = 2131689556;

  public static int battery_save_mode_custom = 2131689553;

  public static int battery_save_mode_custom_content = 2131689554;

  public static int battery_save_screen = 2131689559;

  public static int battery_save_bluetooth = 2131689548;

  public static int battery_save_wifi = 2131689561;

  public static int battery_save_volume = 2131689560;

  public static int battery_save_brightness = 2131689549;

  public static int battery_save_haptic = 2131689550;

  /**
   * The camera_ fields declared above the private constructor lie between 2131689587
   * (camera_aberration_mode_fast) and 2131689703 (camera_zoom_ratio_range), ordered by name.
   * camera_orientation, for example, is 2131689678.
   */
  public static int camera_orientation = 2131689678;

  public static int camera_focal_lengths = 2131689665;

  public static int camera_max_face_count = 2131689671;

  public static int camera_lens_facing = 2131689666;

  public static int camera_flash_available = 2131689664;

  public static int camera_scene_modes = 2131689700;

  public static int camera_effects = 2131689658;

  public static int camera_auto_exposure = 2131689596;

  public static int camera_max_digital_zoom = 2131689670;

  public static int camera_capabilities = 2131689620;

  public static int camera_pixel_array_size = 2131689679;

  public static int camera_sensor_size = 2131689701;

  public static int camera_pixel_count = 2131689680;

  public static int camera_lens_facing_front = 2131689669;

  public static int camera_lens_facing_back = 2131689667;

  public static int camera_lens_facing_external = 2131689668;

  public static int camera_scene_mode_disabled = 2131689685;

  public static int camera_scene_mode_face_priority = 2131689686;

  public static int camera_scene_mode_action = 2131689681;

  public static int camera_scene_mode_portrait = 2131689694;

  public static int camera_scene_mode_landscape = 2131689690;

  public static int camera_scene_mode_night = 2131689691;

  public static int camera_scene_mode_night_portrait = 2131689692;

  public static int camera_scene_mode_theatre = 2131689699;

  public static int camera_scene_mode_beach = 2131689683;

  public static int camera_scene_mode_snow = 2131689695;

  public static int camera_scene_mode_sunset = 2131689698;

  public static int camera_scene_mode_steady_photo = 2131689697;

  public static int camera_scene_mode_fireworks = 2131689687;

  public static int camera_scene_mode_sports = 2131689696;

  public static int camera_scene_mode_party = 2131689693;

  public static int camera_scene_mode_candlelight = 2131689684;

  public static int camera_scene_mode_barcode = 2131689682;

  public static int camera_scene_mode_high_speed_video = 2131689689;

  public static int camera_scene_mode_hdr = 2131689688;

  public static int camera_effect_off = 2131689653;

  public static int camera_effect_negative = 2131689652;

  public static int camera_effect_solarize = 2131689656;

  public static int camera_effect_sepia = 2131689655;

  public static int camera_effect_posterize = 2131689654;

  public static int camera_effect_whiteboard = 2131689657;

  public static int camera_effect_blackboard = 2131689650;

  public static int camera_effect_aqua = 2131689649;

  public static int camera_effect_momo = 2131689651;

  /**
   * A plural _modes name comes after every _mode_ entry of its family, because '_' sorts before
   * 's'. For example, camera_auto_focus_modes is 2131689609, above its mode_ values at 2131689603
   * to 2131689608. The same holds for the aberration, edge and face_detect families.
   */
  public static int camera_auto_focus_modes = 2131689609;

  public static int camera_auto_focus_mode_off = 2131689608;

  public static int camera_auto_focus_mode_auto = 2131689603;

  public static int camera_auto_focus_mode_continuous_picture = 2131689604;

  public static int camera_auto_focus_mode_continuous_video = 2131689605;

  public static int camera_auto_focus_mode_edof = 2131689606;

  public static int camera_auto_focus_mode_macro = 2131689607;

  public static int camera_auto_white_balance = 2131689610;

  public static int camera_auto_white_balance_auto = 2131689611;

  public static int camera_auto_white_balance_off = 2131689616;

  public static int camera_auto_white_balance_incandescent = 2131689615;

  public static int camera_auto_white_balance_fluorescent = 2131689614;

  public static int camera_auto_white_balance_warm_fluorescent = 2131689619;

  public static int camera_auto_white_balance_daylight = 2131689613;

  public static int camera_auto_white_balance_cloudy_daylight = 2131689612;

  public static int camera_auto_white_balance_twilight = 2131689618;

  public static int camera_auto_white_balance_shade = 2131689617;

  public static int camera_auto_exposure_off = 2131689601;

  public static int camera_auto_exposure_on = 2131689602;

  public static int camera_auto_exposure_auto = 2131689598;

  public static int camera_auto_exposure_auto_flash_redeye = 2131689599;

  public static int camera_auto_exposure_always = 2131689597;

  public static int camera_auto_exposure_external_flash = 2131689600;

  public static int camera_zoom_ratio_range = 2131689703;

  public static int camera_exposure_time_range = 2131689659;

  public static int camera_compensation_range = 2131689642;

  public static int camera_compensation_step = 2131689643;

  public static int camera_face_detect_modes = 2131689663;

  public static int camera_face_detect_mode_off = 2131689661;

  public static int camera_face_detect_mode_simple = 2131689662;

  public static int camera_face_detect_mode_full = 2131689660;

  public static int camera_aberration_modes = 2131689590;

  public static int camera_aberration_mode_off = 2131689589;

  public static int camera_aberration_mode_fast = 2131689587;

  public static int camera_aberration_mode_high = 2131689588;

  public static int camera_antibanding_modes = 2131689595;

  public static int camera_antibanding_mode_off = 2131689594;

  public static int camera_antibanding_mode_auto = 2131689593;

  public static int camera_antibanding_mode_50hz = 2131689591;

  public static int camera_antibanding_mode_60hz = 2131689592;

  public static int camera_edge_modes = 2131689648;

  public static int camera_edge_mode_off = 2131689646;

  public static int camera_edge_mode_fast = 2131689644;

  public static int camera_edge_mode_high_quality = 2131689645;

  public static int camera_edge_mode_zero = 2131689647;

  public static int camera_noise_reduction_modes = 2131689677;

  public static int camera_noise_reduction_mode_off = 2131689675;

  public static int camera_noise_reduction_mode_fast = 2131689672;

  public static int camera_noise_reduction_mode_high_quality = 2131689673;

  public static int camera_noise_reduction_mode_minimal = 2131689674;

  public static int camera_noise_reduction_mode_zero_shutter_lag = 2131689676;

  public static int camera_target_fps_ranges = 2131689702;

  /**
   * The capability fields here hold values from 2131689621 (backward_compatible) to 2131689641
   * (yuv_reprocessing). camera_capability_manual_post_processing is declared in the later block at
   * 2131690428, outside this run.
   */
  public static int camera_capability_backward_compatible = 2131689621;

  public static int camera_capability_manual_sensor = 2131689629;

  public static int camera_capability_yuv_reprocessing = 2131689641;

  public static int camera_capability_raw = 2131689634;

  public static int camera_capability_private_reprocessing = 2131689633;

  public static int camera_capability_read_sensor_settings = 2131689635;

  public static int camera_capability_burst_capture = 2131689622;

  public static int camera_capability_motion_tracking = 2131689631;

  public static int camera_capability_logical_multi_camera = 2131689627;

  public static int camera_capability_monochrome = 2131689630;

  public static int camera_capability_secure_image_data = 2131689637;

  public static int camera_capability_system_camera = 2131689639;

  public static int camera_capability_offline_processing = 2131689632;

  public static int camera_capability_ultra_high_resolution_sensor = 2131689640;

  public static int camera_capability_remosaic_reprocessing = 2131689636;

  public static int camera_capability_dynamic_range_ten_bit = 2131689626;

  public static int camera_capability_stream_use_case = 2131689638;

  public static int camera_capability_color_space_profiles = 2131689623;

  public static int camera_capability_depth_output = 2131689625;

  public static int camera_capability_constrained_high_speed_video = 2131689624;

  /**
   * The three GPU fields fill 2131689735 to 2131689737 in name order: renderer, vendor, version.
   */
  public static int cpu_gpu_vendor = 2131689736;

  public static int cpu_gpu_renderer = 2131689735;

  public static int cpu_gpu_version = 2131689737;

    /**
     * The 24 app_ fields declared in this area fill 2131689504 (app_all) through 2131689527
     * (app_user). app_name, declared first, holds 2131689520, between app_detail_version and
     * app_system.
     */
    public static int app_name = 2131689520;

    public static int app_all = 2131689504;

    public static int app_user = 2131689527;

    public static int app_system = 2131689521;

    public static int tab_app_all = 2131690295;

    public static int tab_app_user = 2131690302;

    public static int tab_app_system = 2131690300;

    public static int tab_app_apps = 2131690296;

    public static int tab_app_installer = 2131690297;

    public static int tab_app_signature = 2131690299;

    public static int tab_app_min_api = 2131690298;

    public static int tab_app_target_api = 2131690301;


    public static int app_tip_installer = 2131689522;

    public static int app_tip_signature = 2131689524;

    public static int app_tip_min_api = 2131689523;

    public static int app_tip_target_api = 2131689525;


    public static int app_detail_size = 2131689517;

    public static int app_detail_version = 2131689519;

    public static int app_detail_target_api = 2131689518;

    public static int app_detail_min_api = 2131689512;

    public static int app_detail_install_date = 2131689510;

    public static int app_detail_last_update = 2131689511;

    public static int app_detail_permissions = 2131689513;

    /**
     * 2131689506 puts this field below app_detail_activities at 2131689507. The uppercase 'L' has
     * a lower character code than any lowercase letter, so it sorts ahead of them.
     */
    public static int app_detail_Launch = 2131689506;

    public static int app_detail_extract = 2131689508;

    public static int app_uninstall = 2131689526;

    public static int app_clean_cache = 2131689505;

    public static int app_detail_google_play = 2131689509;

    public static int app_detail_activities = 2131689507;

    public static int app_detail_services = 2131689516;

    public static int app_detail_providers = 2131689514;

    public static int app_detail_receivers = 2131689515;

    /**
     * Per the name order, _content (2131689500) is one below _title (2131689501).
     */
    public static int accessibility_service_title = 2131689501;

    public static int accessibility_service_content = 2131689500;

    /**
     * The twenty clean_ fields fill 2131689708 (clean_able) through 2131689727
     * (clean_setting_title). Numeric order is by name, so clean_result_title, declared first, sits
     * at 2131689724.
     */
    public static int clean_result_title = 2131689724;

    public static int clean_result_count = 2131689723;

    public static int clean_confirm = 2131689710;

    public static int clean_able = 2131689708;

    public static int clean_empty = 2131689711;

    public static int clean_permission_title = 2131689720;

    public static int clean_permission_desc = 2131689717;

    public static int clean_permission_action = 2131689716;

    public static int clean_permission_usage_title = 2131689722;

    public static int clean_permission_usage_desc = 2131689721;

    public static int clean_permission_storage_title = 2131689719;

    public static int clean_permission_storage_desc = 2131689718;

    public static int clean_group_review = 2131689712;

    public static int clean_group_review_desc = 2131689713;

    public static int clean_group_unneeded = 2131689714;

    public static int clean_group_unneeded_desc = 2131689715;

    public static int clean_selected_count = 2131689726;

    public static int clean_scanning = 2131689725;

    public static int clean_cleaning = 2131689709;

    public static int clean_setting_title = 2131689727;

    /**
     * Each garbage_ name and its _desc partner are adjacent, with the shorter name first. For
     * example, garbage_ad_cache is 2131689925 and garbage_ad_cache_desc is 2131689926. The pairs
     * together fill 2131689925 through 2131689950.
     */
    public static int garbage_ad_cache = 2131689925;

    public static int garbage_ad_cache_desc = 2131689926;

    public static int garbage_download = 2131689931;

    public static int garbage_download_desc = 2131689932;

    public static int garbage_screenshot = 2131689943;

    public static int garbage_screenshot_desc = 2131689944;

    public static int garbage_large_old_file = 2131689939;

    public static int garbage_large_old_file_desc = 2131689940;

    public static int garbage_empty_folder = 2131689933;

    public static int garbage_empty_folder_desc = 2131689934;

    public static int garbage_installed_apk = 2131689937;

    public static int garbage_installed_apk_desc = 2131689938;

    public static int garbage_temp_file = 2131689945;

    public static int garbage_temp_file_desc = 2131689946;

    public static int garbage_browser_data = 2131689929;

    public static int garbage_browser_data_desc = 2131689930;

    public static int garbage_thumbnails = 2131689947;

    public static int garbage_thumbnails_desc = 2131689948;

    public static int garbage_app_data = 2131689927;

    public static int garbage_app_data_desc = 2131689928;

    public static int garbage_hidden_cache = 2131689935;

    public static int garbage_hidden_cache_desc = 2131689936;

    public static int garbage_remnants = 2131689941;

    public static int garbage_remnants_desc = 2131689942;

    public static int garbage_trash = 2131689949;

    public static int garbage_trash_desc = 2131689950;

    /**
     * The twelve widget_preview_ fields fill 2131690369 (bat) through 2131690380 (temp_cpu).
     * widget_preview_clock_flat is declared first but holds 2131690370.
     */
    public static int widget_preview_clock_flat = 2131690370;

    public static int widget_preview_clock_split = 2131690371;

    public static int widget_preview_information_bat = 2131690375;

    public static int widget_preview_rom = 2131690378;

    public static int widget_preview_ram = 2131690376;

    public static int widget_preview_ram_rom = 2131690377;

    public static int widget_preview_combine = 2131690372;

    public static int widget_preview_bat = 2131690369;

    public static int widget_preview_temp_cpu = 2131690380;

    public static int widget_preview_temp_bat = 2131690379;

    public static int widget_preview_cpu = 2131690373;

    public static int widget_preview_entry = 2131690374;

    /**
     * The eleven widget_entry_ fields fill 2131690341 (airplane) through 2131690351 (wifi).
     * widget_entry_do_not_disturb is declared last but holds 2131690344.
     */
    public static int widget_entry_wifi = 2131690351;

    public static int widget_entry_bluetooth = 2131690342;

    public static int widget_entry_rotate = 2131690348;

    public static int widget_entry_vibrate = 2131690350;

    public static int widget_entry_dark_mode = 2131690343;

    public static int widget_entry_location = 2131690346;

    public static int widget_entry_torch = 2131690349;

    public static int widget_entry_airplane = 2131690341;

    public static int widget_entry_hotspot = 2131690345;

    public static int widget_entry_mobile_data = 2131690347;

    public static int widget_entry_do_not_disturb = 2131690344;

    public static int floating_window = 2131689912;

    /**
     * All 53 sensor_ fields fill 2131690166 through 2131690218 with no gap. sensor_title is
     * declared first but lands at 2131690214, between sensor_tilt_detector and sensor_type.
     */
    public static int sensor_title = 2131690214;

    public static int sensor_resolution = 2131690207;

    public static int sensor_max_range = 2131690191;

    public static int sensor_monitor_light = 2131690196;

    public static int sensor_monitor_temperature = 2131690200;

    public static int sensor_proximity = 2131690205;

    public static int sensor_type = 2131690215;

    public static int sensor_accelerometer = 2131690166;

    public static int sensor_light = 2131690186;

    public static int sensor_magnetic_field = 2131690189;

    public static int sensor_orientation = 2131690202;

    public static int sensor_gyroscope = 2131690177;

    public static int sensor_pressure = 2131690204;

    public static int sensor_gravity = 2131690176;

    public static int sensor_linear_acceleration = 2131690187;

    public static int sensor_rotation_vector = 2131690208;

    public static int sensor_step_counter = 2131690211;

    public static int sensor_step_detector = 2131690212;

    public static int sensor_monitor_steps = 2131690199;

    public static int sensor_monitor_heading = 2131690193;

    public static int sensor_monitor_angle = 2131690192;

    public static int sensor_monitor_pressure = 2131690197;

    public static int sensor_monitor_proximity = 2131690198;

    public static int sensor_monitor_heart_rate = 2131690194;

    public static int sensor_monitor_humidity = 2131690195;

    public static int sensor_significant_motion = 2131690209;

    public static int sensor_geomagnetic_rotation_vector = 2131690175;

    public static int sensor_ambient_temperature = 2131690170;

    public static int sensor_magnetic_field_uncalibrated = 2131690190;

    public static int sensor_game_rotation_vector = 2131690174;

    public static int sensor_gyroscope_uncalibrated = 2131690180;

    public static int sensor_stationary_detect = 2131690210;

    public static int sensor_motion_detect = 2131690201;

    public static int sensor_heart_beat = 2131690183;

    public static int sensor_dynamic_sensor_meta = 2131690173;

    public static int sensor_accelerometer_uncalibrated = 2131690169;

    public static int sensor_heart_rate = 2131690184;

    public static int sensor_tilt_detector = 2131690213;

    public static int sensor_wakeup = 2131690218;

    public static int sensor_device_orientation = 2131690171;

    public static int sensor_relative_humidity = 2131690206;

    public static int sensor_power = 2131690203;

    public static int sensor_vendor = 2131690217;

    /**
     * sensor_heading holds 2131690182, one above sensor_head_tracker at 2131690181. After "head",
     * the '_' sorts before the 'i' of "heading".
     */
    public static int sensor_heading = 2131690182;

    public static int sensor_hinge_angle = 2131690185;

    public static int sensor_accelerometer_limited_axes = 2131690167;

    public static int sensor_accelerometer_limited_axes_uncalibrated = 2131690168;

    public static int sensor_dynamic = 2131690172;

    public static int sensor_gyroscope_limited_axes = 2131690178;

    public static int sensor_gyroscope_limited_axes_uncalibrated = 2131690179;

    public static int sensor_head_tracker = 2131690181;

    public static int sensor_low_latency_offbody_detect = 2131690188;

    public static int sensor_unknown = 2131690216;

    /**
     * With this as the only constructor, no instance can be created, so the fields are only
     * reached statically. Its place in the middle of the fields changes nothing: static fields are
     * initialised in textual order, and no field here refers to another.
     */
    private R$string() {}

    /**
     * From here on, each field holds exactly one more than the field declared before it, starting
     * at 2131690394 and ending at 2131690469. Names play no part in the order of this block.
     */
    public static int date_year_month_day_format = 2131690394;

    public static int setting_language_system = 2131690395;

    /**
     * Unlike the block above the constructor, a shorter name is not placed first here.
     * widget_shape_circle holds 2131690396, while widget_shape holds 2131690440.
     */
    public static int widget_shape_circle = 2131690396;

    public static int widget_shape_round_rect = 2131690397;

    public static int cpu_monitor_content = 2131690398;

    public static int cpu_monitor_title = 2131690399;

    public static int crosshair_content = 2131690400;

    public static int crosshair_title = 2131690401;

    public static int meow_fm_content = 2131690402;

    public static int meow_fm_title = 2131690403;

    public static int meow_habit_content = 2131690404;

    public static int meow_habit_title = 2131690405;

    public static int meow_money_content = 2131690406;

    public static int meow_money_title = 2131690407;

    public static int meow_mood_content = 2131690408;

    public static int meow_mood_title = 2131690409;

    public static int meow_todo_content = 2131690410;

    public static int meow_todo_title = 2131690411;

    public static int notification_tip_permission = 2131690412;

    public static int only_clock_content = 2131690413;

    public static int only_clock_title = 2131690414;

    public static int system_monitor_content = 2131690415;

    public static int system_monitor_title = 2131690416;

    public static int widget_one_content = 2131690417;

    public static int widget_one_title = 2131690418;

    public static int notification_daily_channel = 2131690419;

    public static int notification_daily_title = 2131690420;

    public static int notification_daily_content = 2131690421;

    /**
     * Declared at 2131690422, this floating_indicator_ field is far from its siblings at
     * 2131689874 to 2131689882. The gpu temperature pair that follows takes 2131690423 and
     * 2131690424.
     */
    public static int floating_indicator_gpu = 2131690422;

    public static int floating_gpu_temperature = 2131690423;

    public static int floating_gpu_temperature_desc = 2131690424;

    public static int dark_mode_day = 2131690425;

    public static int dark_mode_night = 2131690426;

    public static int dark_mode_system = 2131690427;

    /**
     * This capability sits at 2131690428, well above the other camera_capability_ values, which
     * end at 2131689641.
     */
    public static int camera_capability_manual_post_processing = 2131690428;

    public static int setting_theme = 2131690429;

    public static int setting_dark_mode = 2131690430;

    public static int setting_widget = 2131690431;

    public static int setting_rate = 2131690432;

    public static int setting_share = 2131690433;

    public static int setting_feedback = 2131690434;

    public static int setting_privacy = 2131690435;

    public static int setting_about = 2131690436;

    public static int setting_upgrade_tip = 2131690437;

    public static int share = 2131690438;

    public static int widget_theme_mode = 2131690439;

    public static int widget_shape = 2131690440;

    public static int widget_size = 2131690441;

    public static int widget_theme_mode_day = 2131690442;

    public static int widget_theme_mode_night = 2131690443;

    public static int widget_size_small = 2131690444;

    public static int widget_size_medium = 2131690445;

    public static int widget_size_large = 2131690446;

    public static int widget_theme_color = 2131690447;

    /**
     * The five size steps take 2131690448 through 2131690452 in declaration order, while
     * floating_size itself holds 2131689902 in the block above.
     */
    public static int floating_size_small = 2131690448;

    public static int floating_size_normal = 2131690449;

    public static int floating_size_large = 2131690450;

    public static int floating_size_x_large = 2131690451;

    public static int floating_size_xx_large = 2131690452;

    /**
     * select, cancel, confirm, accept and reject take 2131690453 to 2131690457 in the order
     * written. Under the name order of the block above, accept would have come first.
     */
    public static int select = 2131690453;

    public static int cancel = 2131690454;

    public static int confirm = 2131690455;

    public static int accept = 2131690456;

    public static int reject = 2131690457;

    public static int setting_dark_theme_day = 2131690458;

    public static int setting_dark_theme_night = 2131690459;

    /**
     * This is 2131690460, while the related date_year_month_day_format holds 2131690394. Each
     * follows its own position in the later block.
     */
    public static int date_year_month_format = 2131690460;

    public static int widget_guide_title = 2131690461;

    public static int widget_guide_content = 2131690462;

    public static int ram_usage_size = 2131690463;

    public static int boost_clean = 2131690464;

    public static int boost_no_need = 2131690465;

    public static int boost_freed = 2131690466;

    public static int boost_whitelisted = 2131690467;

    public static int ram_boost_speedup = 2131690468;

    /**
     * At 2131690469 this is the highest value in the class, one above ram_boost_speedup.
     */
    public static int boost_ing = 2131690469;
}
