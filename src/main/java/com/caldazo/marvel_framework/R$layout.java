/*
 * Holds one public static int per layout name, for code that needs a layout id. BaseListFragment,
 * ReleaseNoteActivity and UpgradeActivity return these from getLayoutId, and BaseFragment inflates
 * whatever id getLayoutId returns. The class has no methods, and its private constructor means it
 * is never instantiated. None of the fields is final, so they are not compile-time constants:
 * callers read them at run time, and they cannot be used as case labels in a switch. Values rise
 * strictly from the first field to the last, so no two names share a value and inflating by one
 * name never yields another's layout.
 */
package com.caldazo.marvel_framework;

/**
 * The class is final, so it cannot be subclassed. Every member is static and is reached through
 * the class name, as in R$layout.layout_recycler_view.
 */
public final class R$layout {
  /**
   * Like every field here, this one lacks final, so any code in the program could reassign it, and
   * every later read through the name would see the new value.
   */
  public static int activity_app_boost = 2131427356;

  public static int activity_app_cache = 2131427357;

  public static int activity_app_detail = 2131427358;

  /**
   * Within this first block, values rise in declaration order but not always by one: here the
   * sequence skips from 2131427358 to 2131427360. Always use the names, and never derive an id by
   * adding to a neighbour's value.
   */
  public static int activity_clean_permission = 2131427360;

  public static int activity_clean_result = 2131427361;

  public static int activity_clean_setting = 2131427362;

  public static int activity_cleaner = 2131427363;

  public static int activity_crosshair_detail = 2131427364;

  public static int activity_crosshair_footer = 2131427365;

  public static int activity_floating_detail = 2131427366;

  public static int activity_floating_footer = 2131427367;

  public static int activity_game_launch = 2131427368;

  public static int activity_launcher_list = 2131427372;

  public static int activity_launcher_viewpager = 2131427373;

  public static int activity_sensor_detail = 2131427377;

  public static int activity_temperature_alert = 2131427379;

  /**
   * The values jump here from 2131427379 to 2131427388, another gap in the run.
   */
  public static int admob_native_ad_swipe = 2131427388;

  /**
   * The card_ run starts here and is fully contiguous: 66 fields from 2131427389 through
   * card_sensor_item at 2131427454, so that range holds only card_ names.
   */
  public static int card_app_item = 2131427389;

  public static int card_app_manager_item = 2131427390;

  public static int card_app_pie = 2131427391;

  public static int card_app_rank = 2131427392;

  public static int card_app_sort = 2131427393;

  public static int card_app_tip = 2131427394;

  public static int card_battery_save_classic = 2131427395;

  public static int card_battery_save_custom = 2131427396;

  public static int card_battery_save_long = 2131427397;

  public static int card_battery_summary = 2131427398;

  /**
   * Each of the four card_battery_swipe_ names repeats one of the four card_battery_ names above
   * with swipe_ inserted. Each pair has two distinct values, so code choosing between the variants
   * must pass the matching field.
   */
  public static int card_battery_swipe_save_classic = 2131427399;

  public static int card_battery_swipe_save_custom = 2131427400;

  public static int card_battery_swipe_save_long = 2131427401;

  public static int card_battery_swipe_summary = 2131427402;

  public static int card_clean_category = 2131427403;

  public static int card_clean_garbage = 2131427404;

  public static int card_clean_setting_header = 2131427405;

  public static int card_clean_setting_item = 2131427406;

  public static int card_common_divider = 2131427407;

  public static int card_common_indicator = 2131427408;

  public static int card_cpu_dashboard = 2131427409;

  /**
   * The four card_cpu_swipe_ names pair with card_cpu_temperature, card_cpu_usage_core,
   * card_cpu_usage_curve and card_cpu_usage_percent below. card_cpu_dashboard and
   * card_cpu_usage_percent_item have no swipe_ counterpart.
   */
  public static int card_cpu_swipe_temperature = 2131427410;

  public static int card_cpu_swipe_usage_core = 2131427411;

  public static int card_cpu_swipe_usage_curve = 2131427412;

  public static int card_cpu_swipe_usage_percent = 2131427413;

  public static int card_cpu_temperature = 2131427414;

  public static int card_cpu_usage_core = 2131427415;

  public static int card_cpu_usage_curve = 2131427416;

  public static int card_cpu_usage_percent = 2131427417;

  public static int card_cpu_usage_percent_item = 2131427418;

  public static int card_device_more_item = 2131427419;

  public static int card_device_one_item = 2131427420;

  public static int card_device_two_item = 2131427421;

  /**
   * The card_floating_ names are separate fields from the floating_ names further down, and they
   * do not share values. For example, card_floating_battery_level is 2131427422 while
   * floating_bat_level is 2131427488.
   */
  public static int card_floating_battery_level = 2131427422;

  public static int card_floating_battery_level_arc = 2131427423;

  public static int card_floating_battery_temp = 2131427424;

  public static int card_floating_clock = 2131427425;

  public static int card_floating_cpu_curve = 2131427426;

  public static int card_floating_cpu_progress = 2131427427;

  public static int card_floating_cpu_progress_arc = 2131427428;

  public static int card_floating_cpu_temp = 2131427429;

  public static int card_floating_cpu_usage = 2131427430;

  public static int card_floating_cpu_usage_arc = 2131427431;

  public static int card_floating_fps = 2131427432;

  public static int card_floating_halo = 2131427433;

  public static int card_floating_header = 2131427434;

  public static int card_floating_home_app = 2131427435;

  public static int card_floating_home_app_item = 2131427436;

  public static int card_floating_home_entry = 2131427437;

  public static int card_floating_home_entry_item = 2131427438;

  public static int card_floating_home_setting = 2131427439;

  public static int card_floating_item = 2131427440;

  public static int card_floating_monitor = 2131427441;

  public static int card_floating_ram_usage = 2131427442;

  public static int card_floating_ram_usage_arc = 2131427443;

  public static int card_floating_timer = 2131427444;

  public static int card_floating_tip = 2131427445;

  public static int card_game_add_item = 2131427446;

  public static int card_game_item = 2131427447;

  public static int card_game_tip = 2131427448;

  public static int card_memory_clean_item = 2131427449;

  public static int card_memory_summary = 2131427450;

  /**
   * card_memory_swipe_summary and card_memory_swipe_usage pair with card_memory_summary and
   * card_memory_usage, each with its own value.
   */
  public static int card_memory_swipe_summary = 2131427451;

  public static int card_memory_swipe_usage = 2131427452;

  public static int card_memory_usage = 2131427453;

  public static int card_sensor_item = 2131427454;

  /**
   * After the card_ run the values jump again, from 2131427454 to 2131427474, and then to
   * 2131427483 for the next field.
   */
  public static int dialog_brightness_choose = 2131427474;

  public static int dialog_sleep_choose = 2131427483;

  public static int flip_clock_view = 2131427485;

  public static int flip_group_view = 2131427486;

  public static int float_crosshair = 2131427487;

  public static int floating_bat_level = 2131427488;

  public static int floating_bat_level_arc = 2131427489;

  public static int floating_bat_temp = 2131427490;

  public static int floating_clock_common = 2131427491;

  public static int floating_cpu_curve = 2131427492;

  public static int floating_cpu_curve_item = 2131427493;

  public static int floating_cpu_progress = 2131427494;

  public static int floating_cpu_progress_arc = 2131427495;

  public static int floating_cpu_progress_item = 2131427496;

  public static int floating_cpu_progress_item_arc = 2131427497;

  public static int floating_crosshair = 2131427498;

  public static int floating_crosshair_ctrl = 2131427499;

  public static int floating_flip_clock_default = 2131427500;

  public static int floating_fps = 2131427501;

  public static int floating_home_app = 2131427502;

  public static int floating_home_entry = 2131427503;

  public static int floating_monitor = 2131427504;

  public static int floating_sensor = 2131427505;

  public static int floating_sensor_value = 2131427506;

  public static int floating_usage_arc_common = 2131427507;

  public static int floating_usage_common = 2131427508;

  public static int fragment_game = 2131427509;

  public static int fragment_game_monitor = 2131427510;

  public static int fragment_memory = 2131427511;

  public static int fragment_scroll_tab = 2131427512;

  /**
   * Only pop_color and pop_size are in this block. pop_menu, pop_menu_item, pop_value,
   * pop_theme_color, pop_time and pop_calendar_select are declared after the constructor and have
   * higher values.
   */
  public static int pop_color = 2131427597;

  public static int pop_size = 2131427602;

  /**
   * Every preview_ name except preview_entry_combine has a widget_ field with the same suffix. For
   * example, preview_angle_1x1 is 2131427606 and widget_angle_1x1 is 2131427653. Code that shows a
   * preview and then places the widget must therefore use two different ids.
   */
  public static int preview_angle_1x1 = 2131427606;

  public static int preview_angle_2x1_ram_rom = 2131427607;

  public static int preview_clock_1x1_flat = 2131427608;

  public static int preview_clock_1x1_split = 2131427609;

  public static int preview_clock_1x2_flat = 2131427610;

  public static int preview_clock_1x2_split = 2131427611;

  public static int preview_clock_2x1_flat = 2131427612;

  public static int preview_clock_2x1_split = 2131427613;

  public static int preview_clock_2x2_flat = 2131427614;

  public static int preview_clock_2x2_split = 2131427615;

  public static int preview_clock_4x1_split = 2131427616;

  public static int preview_clock_4x2_split = 2131427617;

  public static int preview_digital_1x1 = 2131427618;

  public static int preview_digital_2x1 = 2131427619;

  public static int preview_digital_2x1_progress = 2131427620;

  public static int preview_digital_name_2x1 = 2131427621;

  public static int preview_digital_progress_4x1 = 2131427622;

  public static int preview_entry_1x1 = 2131427623;

  public static int preview_entry_2x1 = 2131427624;

  public static int preview_entry_4x1_combine = 2131427625;

  public static int preview_entry_combine = 2131427626;

  public static int preview_information_4x2_bat = 2131427627;

  public static int preview_progress_1x2 = 2131427628;

  public static int preview_progress_2x1 = 2131427629;

  public static int preview_progress_2x2 = 2131427630;

  public static int preview_progress_4x1_ram_rom = 2131427631;

  public static int preview_progress_v_1x2 = 2131427632;

  public static int preview_progress_v_2x1 = 2131427633;

  public static int preview_progress_v_2x2 = 2131427634;

  public static int preview_progress_v_4x1 = 2131427635;

  public static int setting_fragment = 2131427640;

  public static int sheet_text_info = 2131427649;

  public static int warning_toast = 2131427652;

  /**
   * The widget_ run has one gap: widget_information_4x2_bat is 2131427675 and widget_progress_1x2
   * is 2131427679.
   */
  public static int widget_angle_1x1 = 2131427653;

  public static int widget_angle_2x1_ram_rom = 2131427654;

  public static int widget_clock_1x1_flat = 2131427655;

  public static int widget_clock_1x1_split = 2131427656;

  public static int widget_clock_1x2_flat = 2131427657;

  public static int widget_clock_1x2_split = 2131427658;

  public static int widget_clock_2x1_flat = 2131427659;

  public static int widget_clock_2x1_split = 2131427660;

  public static int widget_clock_2x2_flat = 2131427661;

  public static int widget_clock_2x2_split = 2131427662;

  public static int widget_clock_4x1_split = 2131427663;

  public static int widget_clock_4x2_split = 2131427664;

  /**
   * widget_combine and widget_entry have no preview_ field with the same suffix; the nearest
   * preview name is preview_entry_combine.
   */
  public static int widget_combine = 2131427665;

  public static int widget_digital_1x1 = 2131427666;

  public static int widget_digital_2x1 = 2131427667;

  public static int widget_digital_2x1_progress = 2131427668;

  public static int widget_digital_name_2x1 = 2131427669;

  public static int widget_digital_progress_4x1 = 2131427670;

  public static int widget_entry = 2131427671;

  public static int widget_entry_1x1 = 2131427672;

  public static int widget_entry_2x1 = 2131427673;

  public static int widget_entry_4x1_combine = 2131427674;

  public static int widget_information_4x2_bat = 2131427675;

  public static int widget_progress_1x2 = 2131427679;

  public static int widget_progress_2x1 = 2131427680;

  public static int widget_progress_2x2 = 2131427681;

  public static int widget_progress_4x1_ram_rom = 2131427682;

  public static int widget_progress_v_1x2 = 2131427683;

  public static int widget_progress_v_2x1 = 2131427684;

  public static int widget_progress_v_2x2 = 2131427685;

  public static int widget_progress_v_4x1 = 2131427686;

  /**
   * The constructor is private and takes no arguments, so R$layout is never constructed. Fields
   * declared after it are still static members, initialised in textual order like those above.
   */
  private R$layout() {}

    /**
     * The second block runs from 2131427687 to 2131427738 in steps of one, in declaration order,
     * picking up right after widget_progress_v_4x1 at 2131427686. Giving a new field the next
     * value after the last one keeps every value distinct.
     */
    public static int scroll_tab_item = 2131427687;

    public static int activity_swipe = 2131427688;

    public static int layout_recycler_view = 2131427689;

    public static int activity_home = 2131427690;

    public static int card_info_entry = 2131427691;

    public static int pop_menu = 2131427692;

    public static int pop_menu_item = 2131427693;

    public static int pop_value = 2131427694;

    public static int pop_theme_color = 2131427695;

    public static int pop_time = 2131427696;

    public static int sheet_bottom = 2131427697;

    public static int sheet_language = 2131427698;

    public static int sheet_language_item = 2131427699;

    public static int dialog_message = 2131427700;

    public static int dialog_input = 2131427701;

    public static int dialog_custom = 2131427702;

    public static int dialog_rate = 2131427703;

    public static int dialog_loading = 2131427704;

    public static int dialog_time_input = 2131427705;

    public static int math_pie_hint_item = 2131427706;

    public static int activity_battery_opt = 2131427707;

    public static int activity_growth_app = 2131427708;

    public static int activity_growth_sheet = 2131427709;

    public static int activity_growth_sheet_footer = 2131427710;

    public static int activity_notification_tip = 2131427711;

    public static int activity_notification_tip_header = 2131427712;

    public static int activity_release_note = 2131427713;

    public static int activity_upgrade = 2131427714;

    public static int notification_daily = 2131427715;

    public static int notification_permission_tip = 2131427716;

    public static int card_growth_header = 2131427717;

    public static int card_growth_app = 2131427718;

    public static int sheet_color_picker = 2131427719;

    public static int dialog_dark_mode = 2131427720;

    public static int card_setting_upgrade = 2131427721;

    public static int card_setting_theme = 2131427722;

    public static int card_setting_dark_mode = 2131427723;

    public static int card_setting_item = 2131427724;

    public static int card_setting_entry = 2131427725;

    public static int activity_widget_common = 2131427726;

    public static int pop_calendar_select = 2131427727;

    public static int activity_widget_guide = 2131427728;

    public static int card_widget_guide = 2131427729;

    public static int card_widget_preview = 2131427730;

    public static int sheet_sheet_meow = 2131427731;

    /**
     * fragment_swipe lives here, while fragment_game, fragment_game_monitor, fragment_memory and
     * fragment_scroll_tab sit in the first block at 2131427509 to 2131427512.
     */
    public static int fragment_swipe = 2131427732;

    public static int card_swipe_header = 2131427733;

    public static int card_boost_header = 2131427734;

    public static int card_boost_result = 2131427735;

    public static int one_boost_left = 2131427736;

    public static int one_boost_right = 2131427737;

    /**
     * This last field holds the highest value in the class, 2131427738.
     */
    public static int floating_setting_option = 2131427738;
}
