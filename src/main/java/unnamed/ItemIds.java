/*
 * Assigns the row type numbers of the floating-window, cleaner, game, CPU, device and camera
 * lists, and registers a row builder for each under list kind 1. Static blocks and field
 * initializers run top to bottom on first use of the class, so every number is set before a later
 * block registers it. AppListRows and SwipeRows register their own rows along the way. Several
 * names are aliases of one number and so share one builder. The numbers cluster by screen:
 * 6001–6024 floating windows, 6101–6112 CPU and device, 8001–8004 cleaner, 10001–10003 games.
 */
package unnamed;

import android.view.ViewGroup;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeTextView;

/**
 * Row types of the floating-window lists (the Floating tab, its preview, home-entry and clock
 * lists). The header and floating-item rows are registered for the app's screens (list kind 1)
 * when this class is first used. The remaining types are the settings cards of single windows
 * (home entry, home app, clock, countdown, game, halo upgrade).
 */
public final class ItemIds {
    /**
     * A section title; data is its text. None of the types is a compile-time constant, so that
     * reading one registers the rows.
     */
    public static final int HEADER_ID;
    /** One floating window; data is its FloatingModel. A tap opens the window's settings. */
    public static final int ITEM_ID;
    public static final int SPACER_ID;
    public static final int HALO_SPACER_ID;
    /**
     * HOME_SPACER_ID is registered with the home-entry settings card and APP_SPACER_ID with the
     * home-app card (FloatingWindowPage kind 1).
     */
    public static final int HOME_SPACER_ID;
    public static final int APP_SPACER_ID;
    /**
     * CLOCK_SWITCH and COUNTDOWN_SWITCH are the clock and countdown windows' settings cards. They
     * are built by FloatingWindowPage kind 0 and ClockHost, each given its own key string.
     */
    public static final int CLOCK_SWITCH;
    public static final int COUNTDOWN_SWITCH;
    /**
     * Rows of the cleaner screen (CleanActivity): a section title (data its string resource, value
     * 0), one category (data its AppGroup, value the SelectionState) and one finding of an expanded
     * category (data its AppItem, value the SelectionState, extra its CleanCategory).
     */
    public static final int GROUP_HEADER;
    public static final int GROUP;
    public static final int GROUP_ITEM;
    /**
     * Rows of the cleaner's category settings (CleanSettingActivity): a group title (data its
     * string resource, value that of its description; the same row as GROUP_HEADER) and one
     * category with its on/off switch (data its CleanCategory).
     */
    public static final int CLEAN_SETTING_GROUP;
    public static final int CLEAN_SETTING_ITEM;

    /**
     * Rows of the preview list (FloatingPreviewFragment), one type per window: the row of its
     * FloatingModel with that window drawn in its preview (FloatingCpuPreviewCard, the style whose
     * case draws that window; the RAM usage window is the default case). The sensor windows have
     * no card of their own and take ITEM_ID's plain row.
     */
    public static final int floatingCpuTemp;
    public static final int floatingCpuUsage;
    public static final int floatingCpuUsageArc;
    public static final int floatingCpuProgress;
    public static final int floatingCpuProgressArc;
    public static final int floatingCpuCurve;
    public static final int floatingBatteryLevel;
    public static final int floatingBatteryLevelArc;
    public static final int floatingBatteryTemp;
    public static final int floatingFps;
    public static final int floatingMonitor;
    public static final int floatingRamUsage;
    public static final int floatingRamUsageArc;
    public static final int floatingSensor;
    /**
     * upgradeTitle is given HEADER_ID's number, so it is drawn by the same HeaderRow as every
     * section title. upgradeCard likewise shares HALO_SPACER_ID's number.
     */
    public static final int upgradeTitle;
    public static final int upgradeCard;

    /**
     * Rows of the game screens: one added game in the grid of GameFragment (data its AppInfo; a
     * tap opens GameLaunchActivity), the cell shown when no game was added (a tap opens
     * GameAddActivity) and one installed app of GameAddActivity (data its AppInfo; its switch adds
     * it to or removes it from the game list).
     */
    public static final int gameItem;
    public static final int gameEmptyItem;
    public static final int addAppItem;

    static {
        // HEADER_ID must be set before upgradeTitle copies it. Inside a static block the copy
        // reads whatever HEADER_ID holds at that moment, which would be 0 if the two lines were
        // swapped.
        HEADER_ID = 6001;
        ITEM_ID = 6002;
        upgradeTitle = HEADER_ID;
        SPACER_ID = 6003;
        HALO_SPACER_ID = 6004;
        HOME_SPACER_ID = 6005;
        APP_SPACER_ID = 6006;
        CLOCK_SWITCH = 6007;
        COUNTDOWN_SWITCH = 6008;
        // Cleaner rows use the 8000s and game rows the 10000s, apart from the 6000s. They share
        // kind 1 with the floating-window types, and equal numbers would overwrite each other's
        // builder.
        GROUP_HEADER = 8001;
        GROUP = 8002;
        GROUP_ITEM = 8003;
        // CLEAN_SETTING_GROUP is the same number as GROUP_HEADER. The single registration below
        // serves both screens' title rows, and the two can never be given different layouts.
        CLEAN_SETTING_GROUP = GROUP_HEADER;
        CLEAN_SETTING_ITEM = 8004;
        floatingCpuTemp = 6011;
        floatingCpuUsage = 6012;
        floatingCpuUsageArc = 6013;
        floatingCpuProgress = 6014;
        floatingCpuProgressArc = 6015;
        floatingCpuCurve = 6016;
        floatingBatteryLevel = 6017;
        floatingBatteryLevelArc = 6018;
        floatingBatteryTemp = 6019;
        floatingFps = 6020;
        floatingMonitor = 6021;
        floatingRamUsage = 6022;
        floatingRamUsageArc = 6023;
        floatingSensor = 6024;
        upgradeCard = HALO_SPACER_ID;
        gameItem = 10001;
        gameEmptyItem = 10002;
        addAppItem = 10003;
        // register replaces an earlier builder for the same kind and number. A new type here must
        // take an unused number unless it is meant to share that row.
        ListLayoutConfig.register(1, HEADER_ID, HeaderRow::new);
        // ITEM_ID and floatingSensor both map to card_floating_item with ItemViewHolder(0), which
        // is how the sensor windows get the plain row.
        ListLayoutConfig.register(1, ITEM_ID, RowBinder.layout(R$layout.card_floating_item, () -> new ItemViewHolder(0)));
        // The FloatingCpuPreviewCard argument selects which window the card draws, and it does not
        // follow the type order. floatingCpuTemp passes 7 and floatingBatteryLevelArc passes 0, so
        // each argument must be kept paired with its own layout.
        ListLayoutConfig.register(1, floatingCpuTemp, RowBinder.layout(R$layout.card_floating_cpu_temp, () -> new FloatingCpuPreviewCard(7)));
        ListLayoutConfig.register(1, floatingCpuUsage, RowBinder.layout(R$layout.card_floating_cpu_usage, () -> new FloatingCpuPreviewCard(8)));
        ListLayoutConfig.register(1, floatingCpuUsageArc, RowBinder.layout(R$layout.card_floating_cpu_usage_arc, () -> new FloatingCpuPreviewCard(3)));
        ListLayoutConfig.register(1, floatingCpuProgress, RowBinder.layout(R$layout.card_floating_cpu_progress, () -> new FloatingCpuPreviewCard(6)));
        ListLayoutConfig.register(1, floatingCpuProgressArc, RowBinder.layout(R$layout.card_floating_cpu_progress_arc, () -> new FloatingCpuPreviewCard(5)));
        ListLayoutConfig.register(1, floatingCpuCurve, RowBinder.layout(R$layout.card_floating_cpu_curve, () -> new FloatingCpuPreviewCard(4)));
        ListLayoutConfig.register(1, floatingBatteryLevel, RowBinder.layout(R$layout.card_floating_battery_level, () -> new FloatingCpuPreviewCard(1)));
        ListLayoutConfig.register(1, floatingBatteryLevelArc, RowBinder.layout(R$layout.card_floating_battery_level_arc, () -> new FloatingCpuPreviewCard(0)));
        ListLayoutConfig.register(1, floatingBatteryTemp, RowBinder.layout(R$layout.card_floating_battery_temp, () -> new FloatingCpuPreviewCard(2)));
        ListLayoutConfig.register(1, floatingFps, RowBinder.layout(R$layout.card_floating_fps, () -> new FloatingCpuPreviewCard(9)));
        ListLayoutConfig.register(1, floatingMonitor, RowBinder.layout(R$layout.card_floating_monitor, () -> new FloatingCpuPreviewCard(10)));
        ListLayoutConfig.register(1, floatingRamUsage, RowBinder.layout(R$layout.card_floating_ram_usage, () -> new FloatingCpuPreviewCard(12)));
        ListLayoutConfig.register(1, floatingRamUsageArc, RowBinder.layout(R$layout.card_floating_ram_usage_arc, () -> new FloatingCpuPreviewCard(11)));
        ListLayoutConfig.register(1, floatingSensor, RowBinder.layout(R$layout.card_floating_item, () -> new ItemViewHolder(0)));
        // FloatingWindowPage serves two different cards here: kind 0 is the clock card and kind 1
        // the home-app card. Each instance receives its own key string.
        ListLayoutConfig.register(1, CLOCK_SWITCH, RowBinder.layout(R$layout.card_floating_clock, () -> new FloatingWindowPage(0, "key_floating_clock")));
        ListLayoutConfig.register(1, COUNTDOWN_SWITCH, RowBinder.layout(R$layout.card_floating_timer, () -> new ClockHost("key_floating_timer")));
        ListLayoutConfig.register(1, HOME_SPACER_ID, RowBinder.layout(R$layout.card_floating_home_entry, FloatingHomeEntryItem::new));
        ListLayoutConfig.register(1, APP_SPACER_ID, RowBinder.layout(R$layout.card_floating_home_app, () -> new FloatingWindowPage(1, "key_floating_home_app")));
        // ItemBinder's number picks the row's behaviour: 14 the cleaner title, 13 a category, 29 a
        // finding, 15 a settings category with its switch, 26 and 25 the game rows. 18 and 19
        // further down are the name/value and cpuinfo rows; ViewHolderBinder 4 is the empty game
        // cell.
        ListLayoutConfig.register(1, GROUP_HEADER, RowBinder.layout(R$layout.card_clean_setting_header, () -> new ItemBinder(14)));
        ListLayoutConfig.register(1, GROUP, RowBinder.layout(R$layout.card_clean_category, () -> new ItemBinder(13)));
        ListLayoutConfig.register(1, GROUP_ITEM, RowBinder.layout(R$layout.card_clean_garbage, () -> new ItemBinder(29)));
        ListLayoutConfig.register(1, CLEAN_SETTING_ITEM, RowBinder.layout(R$layout.card_clean_setting_item, () -> new ItemBinder(15)));
        ListLayoutConfig.register(1, gameItem, RowBinder.layout(R$layout.card_game_item, () -> new ItemBinder(26)));
        ListLayoutConfig.register(1, gameEmptyItem, RowBinder.layout(R$layout.card_game_tip, () -> new ViewHolderBinder(4)));
        ListLayoutConfig.register(1, addAppItem, RowBinder.layout(R$layout.card_game_add_item, () -> new ItemBinder(25)));
        // Called inside this block, so reading any type of this class also makes AppListRows' rows
        // available to kind-1 lists.
        AppListRows.register();
    }

    /** Rows of the widget sheets and the sensor list; reading one registers them (SwipeRows). */
    public static final int CPU_SWIPE_TOP = SwipeRows.CPU_SWIPE_TOP;
    public static final int CPU_SWIPE_MIDDLE = SwipeRows.CPU_SWIPE_MIDDLE;
    public static final int CPU_SWIPE_BOTTOM = SwipeRows.CPU_SWIPE_BOTTOM;
    public static final int CPU_SWIPE_CORE = SwipeRows.CPU_SWIPE_CORE;
    public static final int HEADER_SAVE_MODE = SwipeRows.HEADER_SAVE_MODE;
    public static final int SAVE_LONG_LIFE = SwipeRows.SAVE_LONG_LIFE;
    public static final int SAVE_CLASSIC = SwipeRows.SAVE_CLASSIC;
    public static final int SAVE_CUSTOM = SwipeRows.SAVE_CUSTOM;
    public static final int MEMORY_SWIPE_SUMMARY = SwipeRows.MEMORY_SWIPE_SUMMARY;
    public static final int MEMORY_SWIPE_USAGE = SwipeRows.MEMORY_SWIPE_USAGE;
    public static final int TYPE_SENSOR_HEADER = SwipeRows.TYPE_SENSOR_HEADER;
    public static final int TYPE_SENSOR = SwipeRows.TYPE_SENSOR;

    /**
     * Rows of the CPU tab (CpuSummaryLoader): a section title (data its text), a name/value line,
     * a longer name/value block, the tappable /proc/cpuinfo entry (value the action), the usage,
     * usage-curve and temperature cards (no data, as the CPU sheet's), and one usage row per core
     * (data the core index).
     */
    public static final int CPU_TITLE;
    public static final int CPU_INFO;
    public static final int CPU_DETAIL;
    public static final int CPU_INFO_ENTRY;
    /**
     * As registered below, CPU_SPACE is the usage card, CPU_USAGE_SPACE the usage-curve card and
     * CPU_CORE_SPACE the temperature card.
     */
    public static final int CPU_SPACE;
    public static final int CPU_USAGE_SPACE;
    public static final int CPU_CORE_SPACE;
    public static final int CPU_CORE;

    static {
        // This block comes before INFO_ROW and INFO_ROW_LONG, whose initializers copy CPU_INFO and
        // CPU_DETAIL. With the block placed after them, both copies would read 0.
        CPU_TITLE = 6101;
        CPU_INFO = 6102;
        CPU_DETAIL = 6103;
        CPU_INFO_ENTRY = 6104;
        CPU_SPACE = 6105;
        CPU_USAGE_SPACE = 6106;
        CPU_CORE_SPACE = 6107;
        CPU_CORE = 6108;
    }

    /**
     * Rows of the device tab (SystemFragment) and the camera tab (CameraFragment); the battery tab
     * (BatteryFragment) uses the title. A section title is the common title row (data its text,
     * HeaderRow); a name/value line and a longer name/value block are the CPU tab's (data the
     * name, value the value; a feature row's extra is its colour mode, 2 present, 5 absent); a
     * camera characteristic is the left or right cell of a two-column grid (data the name, value
     * the value).
     */
    public static final int SECTION_TITLE = HEADER_ID;
    /**
     * These aliases share their numbers, and so their rows, with the CPU tab and the common title.
     * Changing CPU_INFO's or CPU_DETAIL's layout changes the device tab too.
     */
    public static final int INFO_ROW = CPU_INFO;
    public static final int INFO_ROW_LONG = CPU_DETAIL;
    public static final int CAMERA_ITEM_LEFT;
    public static final int CAMERA_ITEM_RIGHT;

    /**
     * Name/value rows (ItemBinder 18: item_title, item_value, extra the value's colour mode): the
     * one-line card for INFO_ROW (= CPU_INFO) and the camera's single values, the two-line card for
     * INFO_ROW_LONG (= CPU_DETAIL) and the camera's mode lists.
     */
    static {
        // The camera cells reuse the one- and two-line device cards with ItemBinder 18. Left and
        // right differ only in which layout is inflated.
        CAMERA_ITEM_LEFT = 6111;
        CAMERA_ITEM_RIGHT = 6112;
        ListLayoutConfig.register(1, INFO_ROW, RowBinder.layout(R$layout.card_device_one_item, () -> new ItemBinder(18)));
        ListLayoutConfig.register(1, INFO_ROW_LONG, RowBinder.layout(R$layout.card_device_two_item, () -> new ItemBinder(18)));
        // The CPU tab's other rows: its title, the cpuinfo entry (ItemBinder 19: a tap runs the
        // value's action) and the tab's twins of the CPU sheet's cards (SwipeRows).
        ListLayoutConfig.register(1, CPU_TITLE, HeaderRow::new);
        ListLayoutConfig.register(1, CPU_INFO_ENTRY, RowBinder.layout(R$layout.card_device_more_item, () -> new ItemBinder(19)));
        // CPU_SPACE and CPU_CORE_SPACE share CpuInfoCard, whose argument chooses the usage card
        // (0) or the temperature card (1). The curve card uses ModeCardBinder instead.
        ListLayoutConfig.register(1, CPU_SPACE, RowBinder.layout(R$layout.card_cpu_usage_percent, () -> new CpuInfoCard(0)));
        ListLayoutConfig.register(1, CPU_USAGE_SPACE, RowBinder.layout(R$layout.card_cpu_usage_curve, () -> new ModeCardBinder(1)));
        ListLayoutConfig.register(1, CPU_CORE_SPACE, RowBinder.layout(R$layout.card_cpu_temperature, () -> new CpuInfoCard(1)));
        ListLayoutConfig.register(1, CPU_CORE, RowBinder.layout(R$layout.card_cpu_usage_core, CpuCurveItem::new));
        ListLayoutConfig.register(1, CAMERA_ITEM_LEFT, RowBinder.layout(R$layout.card_device_one_item, () -> new ItemBinder(18)));
        ListLayoutConfig.register(1, CAMERA_ITEM_RIGHT, RowBinder.layout(R$layout.card_device_two_item, () -> new ItemBinder(18)));
    }

    /**
     * Private so the class is never instantiated; it only carries constants and the registration
     * done by its static blocks.
     */
    private ItemIds() {
    }

    /** A section title. */
    public static final class HeaderRow extends ListLayoutConfig.ItemHolder {
        /**
         * Inflates the shared card_common_indicator layout, so every type registered with
         * HeaderRow (HEADER_ID, CPU_TITLE and their aliases) looks the same.
         */
        public HeaderRow(ViewGroup parent) {
            super(ViewUtils2.inflate(parent.getContext(), R$layout.card_common_indicator, parent));
        }

        /**
         * data must be a String, or the cast fails when the row binds.
         */
        @Override
        public void bind(ListItem item) {
            ((ThemeTextView) itemView.findViewById(R$id.title)).setText((String) item.data);
        }
    }
}
