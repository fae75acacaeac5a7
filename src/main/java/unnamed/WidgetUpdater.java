package unnamed;
import com.caldazo.avengers.widget.WidgetAngle1x1Ram;
import com.caldazo.avengers.widget.WidgetAngle1x1Rom;
import com.caldazo.avengers.widget.WidgetAngle2x1RamRom;
import com.caldazo.avengers.widget.WidgetCombine;
import com.caldazo.avengers.widget.WidgetDigital1x1Ram;
import com.caldazo.avengers.widget.WidgetDigital1x1Rom;
import com.caldazo.avengers.widget.WidgetDigital2x1Ram;
import com.caldazo.avengers.widget.WidgetDigital2x1RamProgress;
import com.caldazo.avengers.widget.WidgetDigital2x1Rom;
import com.caldazo.avengers.widget.WidgetDigital2x1RomProgress;
import com.caldazo.avengers.widget.WidgetDigitalProgress4x1Ram;
import com.caldazo.avengers.widget.WidgetDigitalProgress4x1Rom;
import com.caldazo.avengers.widget.WidgetEntry;
import com.caldazo.avengers.widget.WidgetProgress1x2Ram;
import com.caldazo.avengers.widget.WidgetProgress1x2Rom;
import com.caldazo.avengers.widget.WidgetProgress2x1Ram;
import com.caldazo.avengers.widget.WidgetProgress2x1Rom;
import com.caldazo.avengers.widget.WidgetProgress2x2Ram;
import com.caldazo.avengers.widget.WidgetProgress2x2Rom;
import com.caldazo.avengers.widget.WidgetProgress4x1RamRom;
import com.caldazo.avengers.widget.WidgetProgressV1x2Ram;
import com.caldazo.avengers.widget.WidgetProgressV1x2Rom;
import com.caldazo.avengers.widget.WidgetProgressV2x1Ram;
import com.caldazo.avengers.widget.WidgetProgressV2x1Rom;
import com.caldazo.avengers.widget.WidgetProgressV2x2Ram;
import com.caldazo.avengers.widget.WidgetProgressV2x2Rom;
import com.caldazo.avengers.widget.WidgetProgressV4x1Ram;
import com.caldazo.avengers.widget.WidgetProgressV4x1Rom;
import java.util.List;

/**
 * Holds two fixed tables that pair widget provider class names with update methods on the single
 * shared instance below.
 */
public final class WidgetUpdater implements WidgetModule {

    /**
     * INSTANCE must stay declared above the static block. Static initializers run in source order,
     * so the block reads the live instance here. If it were moved below the block, every entry
     * would capture null.
     */
    public static final WidgetUpdater INSTANCE = new WidgetUpdater();

    // Each entry pairs a widget provider's class name with a bound reference to its update method;
    // the last constructor argument selects the method inside the reference class.
    public static final List WIDGETS;
    /**
     * Uses the same Pair layout as WIDGETS: the provider class name comes first and the bound
     * update reference second. Both lists are raw-typed and final, and the static block below is
     * their only assignment.
     */
    public static final List ENTRY_WIDGETS;

    static {
        // The size 67 must equal the number of slots assigned below. A slot left unassigned stays
        // null and ends up in WIDGETS. A slot past the end throws ArrayIndexOutOfBoundsException
        // during class initialization, which makes the class unusable from then on.
        Pair[] widgets = new Pair[67];
        // Each reference gets the receiver INSTANCE, the owner class, a method name and a JVM
        // descriptor. "(Landroid/content/Context;I)V" means the method takes a Context and an int
        // and returns void, so the name and descriptor must be changed together with the method.
        // The leading 2 and the 0 are the same in every row. Across both lists, each of the three
        // reference classes uses every selector from 0 to 29 exactly once, so keep a new row's
        // selector unused within its class. For example, WidgetUpdateFunction takes 3, 14 and 25
        // here in rows 0 to 2, and those three values are skipped when it counts up again from row
        // 16.
        widgets[0] = new Pair(WidgetEntry.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry", "updateWidgetEntry(Landroid/content/Context;I)V", 0, 3));
        widgets[1] = new Pair(WidgetCombine.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetCombine", "updateWidgetCombine(Landroid/content/Context;I)V", 0, 14));
        widgets[2] = new Pair(WidgetAngle1x1Bat.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetAngle1x1Bat", "updateWidgetAngle1x1Bat(Landroid/content/Context;I)V", 0, 25));
        widgets[3] = new Pair(WidgetAngle1x1Cpu.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetAngle1x1Cpu", "updateWidgetAngle1x1Cpu(Landroid/content/Context;I)V", 0, 6));
        widgets[4] = new Pair(WidgetAngle1x1Ram.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetAngle1x1Ram", "updateWidgetAngle1x1Ram(Landroid/content/Context;I)V", 0, 17));
        widgets[5] = new Pair(WidgetAngle1x1Rom.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetAngle1x1Rom", "updateWidgetAngle1x1Rom(Landroid/content/Context;I)V", 0, 26));
        widgets[6] = new Pair(WidgetAngle2x1RamRom.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetAngle2x1RamRom", "updateWidgetAngle2x1RamRom(Landroid/content/Context;I)V", 0, 27));
        widgets[7] = new Pair(WidgetProgress4x1RamRom.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgress4x1RamRom", "updateWidgetProgress4x1RamRom(Landroid/content/Context;I)V", 0, 28));
        widgets[8] = new Pair(WidgetDigital1x1Bat.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigital1x1Bat", "updateWidgetDigital1x1Bat(Landroid/content/Context;I)V", 0, 29));
        // WidgetUpdateReference takes selectors 23 to 29 in rows 9 to 15. ENTRY_WIDGETS supplies 0
        // to 22 for the same class, so together they cover 0 to 29 with no overlap.
        widgets[9] = new Pair(WidgetDigital1x1Cpu.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigital1x1Cpu", "updateWidgetDigital1x1Cpu(Landroid/content/Context;I)V", 0, 23));
        widgets[10] = new Pair(WidgetDigital1x1Ram.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigital1x1Ram", "updateWidgetDigital1x1Ram(Landroid/content/Context;I)V", 0, 24));
        widgets[11] = new Pair(WidgetDigital1x1Rom.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigital1x1Rom", "updateWidgetDigital1x1Rom(Landroid/content/Context;I)V", 0, 25));
        widgets[12] = new Pair(WidgetTemp1x1Cpu.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetTemp1x1Cpu", "updateWidgetTemp1x1Cpu(Landroid/content/Context;I)V", 0, 26));
        widgets[13] = new Pair(WidgetTemp1x1Bat.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetTemp1x1Bat", "updateWidgetTemp1x1Bat(Landroid/content/Context;I)V", 0, 27));
        widgets[14] = new Pair(WidgetDigital2x1Bat.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigital2x1Bat", "updateWidgetDigital2x1Bat(Landroid/content/Context;I)V", 0, 28));
        widgets[15] = new Pair(WidgetDigital2x1Cpu.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigital2x1Cpu", "updateWidgetDigital2x1Cpu(Landroid/content/Context;I)V", 0, 29));
        // WidgetUpdateFunction restarts at 0 here and skips the values already taken in rows 0 to
        // 2. Row 19 gets 4 rather than 3, row 29 gets 15 rather than 14, and row 39 gets 26 rather
        // than 25.
        widgets[16] = new Pair(WidgetDigital2x1Ram.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigital2x1Ram", "updateWidgetDigital2x1Ram(Landroid/content/Context;I)V", 0, 0));
        widgets[17] = new Pair(WidgetDigital2x1Rom.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigital2x1Rom", "updateWidgetDigital2x1Rom(Landroid/content/Context;I)V", 0, 1));
        widgets[18] = new Pair(WidgetTemp2x1Cpu.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetTemp2x1Cpu", "updateWidgetTemp2x1Cpu(Landroid/content/Context;I)V", 0, 2));
        widgets[19] = new Pair(WidgetTemp2x1Bat.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetTemp2x1Bat", "updateWidgetTemp2x1Bat(Landroid/content/Context;I)V", 0, 4));
        widgets[20] = new Pair(WidgetDigital2x1BatProgress.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigital2x1BatProgress", "updateWidgetDigital2x1BatProgress(Landroid/content/Context;I)V", 0, 5));
        widgets[21] = new Pair(WidgetDigital2x1CpuProgress.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigital2x1CpuProgress", "updateWidgetDigital2x1CpuProgress(Landroid/content/Context;I)V", 0, 6));
        widgets[22] = new Pair(WidgetDigital2x1RamProgress.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigital2x1RamProgress", "updateWidgetDigital2x1RamProgress(Landroid/content/Context;I)V", 0, 7));
        widgets[23] = new Pair(WidgetDigital2x1RomProgress.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigital2x1RomProgress", "updateWidgetDigital2x1RomProgress(Landroid/content/Context;I)V", 0, 8));
        widgets[24] = new Pair(WidgetProgress2x1Cpu.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgress2x1Cpu", "updateWidgetProgress2x1Cpu(Landroid/content/Context;I)V", 0, 9));
        widgets[25] = new Pair(WidgetProgress2x1Bat.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgress2x1Bat", "updateWidgetProgress2x1Bat(Landroid/content/Context;I)V", 0, 10));
        widgets[26] = new Pair(WidgetProgress2x1Ram.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgress2x1Ram", "updateWidgetProgress2x1Ram(Landroid/content/Context;I)V", 0, 11));
        widgets[27] = new Pair(WidgetProgress2x1Rom.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgress2x1Rom", "updateWidgetProgress2x1Rom(Landroid/content/Context;I)V", 0, 12));
        widgets[28] = new Pair(WidgetProgress1x2Cpu.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgress1x2Cpu", "updateWidgetProgress1x2Cpu(Landroid/content/Context;I)V", 0, 13));
        widgets[29] = new Pair(WidgetProgress1x2Bat.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgress1x2Bat", "updateWidgetProgress1x2Bat(Landroid/content/Context;I)V", 0, 15));
        widgets[30] = new Pair(WidgetProgress1x2Ram.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgress1x2Ram", "updateWidgetProgress1x2Ram(Landroid/content/Context;I)V", 0, 16));
        widgets[31] = new Pair(WidgetProgress1x2Rom.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgress1x2Rom", "updateWidgetProgress1x2Rom(Landroid/content/Context;I)V", 0, 17));
        widgets[32] = new Pair(WidgetProgressV2x1Cpu.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV2x1Cpu", "updateWidgetProgressV2x1Cpu(Landroid/content/Context;I)V", 0, 18));
        widgets[33] = new Pair(WidgetProgressV2x1Bat.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV2x1Bat", "updateWidgetProgressV2x1Bat(Landroid/content/Context;I)V", 0, 19));
        widgets[34] = new Pair(WidgetProgressV2x1Ram.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV2x1Ram", "updateWidgetProgressV2x1Ram(Landroid/content/Context;I)V", 0, 20));
        widgets[35] = new Pair(WidgetProgressV2x1Rom.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV2x1Rom", "updateWidgetProgressV2x1Rom(Landroid/content/Context;I)V", 0, 21));
        widgets[36] = new Pair(WidgetProgressV4x1Cpu.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV4x1Cpu", "updateWidgetProgressV4x1Cpu(Landroid/content/Context;I)V", 0, 22));
        widgets[37] = new Pair(WidgetProgressV4x1Bat.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV4x1Bat", "updateWidgetProgressV4x1Bat(Landroid/content/Context;I)V", 0, 23));
        widgets[38] = new Pair(WidgetProgressV4x1Ram.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV4x1Ram", "updateWidgetProgressV4x1Ram(Landroid/content/Context;I)V", 0, 24));
        widgets[39] = new Pair(WidgetProgressV4x1Rom.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV4x1Rom", "updateWidgetProgressV4x1Rom(Landroid/content/Context;I)V", 0, 26));
        widgets[40] = new Pair(WidgetProgressV1x2Cpu.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV1x2Cpu", "updateWidgetProgressV1x2Cpu(Landroid/content/Context;I)V", 0, 27));
        widgets[41] = new Pair(WidgetProgressV1x2Bat.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV1x2Bat", "updateWidgetProgressV1x2Bat(Landroid/content/Context;I)V", 0, 28));
        widgets[42] = new Pair(WidgetProgressV1x2Ram.class.getName(), new WidgetUpdateFunction(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV1x2Ram", "updateWidgetProgressV1x2Ram(Landroid/content/Context;I)V", 0, 29));
        // WidgetUpdateCallable restarts at 0 here and skips the values rows 3 to 8 already hold
        // (6, 17, 26, 27, 28 and 29). Row 49 therefore jumps from 5 to 7, and row 59 jumps from 16
        // to 18. The count ends at 25 in row 66.
        widgets[43] = new Pair(WidgetProgressV1x2Rom.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV1x2Rom", "updateWidgetProgressV1x2Rom(Landroid/content/Context;I)V", 0, 0));
        widgets[44] = new Pair(WidgetDigitalProgress4x1Bat.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigitalProgress4x1Bat", "updateWidgetDigitalProgress4x1Bat(Landroid/content/Context;I)V", 0, 1));
        widgets[45] = new Pair(WidgetDigitalProgress4x1Cpu.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigitalProgress4x1Cpu", "updateWidgetDigitalProgress4x1Cpu(Landroid/content/Context;I)V", 0, 2));
        widgets[46] = new Pair(WidgetDigitalProgress4x1Ram.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigitalProgress4x1Ram", "updateWidgetDigitalProgress4x1Ram(Landroid/content/Context;I)V", 0, 3));
        widgets[47] = new Pair(WidgetDigitalProgress4x1Rom.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetDigitalProgress4x1Rom", "updateWidgetDigitalProgress4x1Rom(Landroid/content/Context;I)V", 0, 4));
        widgets[48] = new Pair(WidgetProgressV2x2Cpu.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV2x2Cpu", "updateWidgetProgressV2x2Cpu(Landroid/content/Context;I)V", 0, 5));
        widgets[49] = new Pair(WidgetProgressV2x2Bat.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV2x2Bat", "updateWidgetProgressV2x2Bat(Landroid/content/Context;I)V", 0, 7));
        widgets[50] = new Pair(WidgetProgressV2x2Ram.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV2x2Ram", "updateWidgetProgressV2x2Ram(Landroid/content/Context;I)V", 0, 8));
        widgets[51] = new Pair(WidgetProgressV2x2Rom.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgressV2x2Rom", "updateWidgetProgressV2x2Rom(Landroid/content/Context;I)V", 0, 9));
        widgets[52] = new Pair(WidgetProgress2x2Cpu.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgress2x2Cpu", "updateWidgetProgress2x2Cpu(Landroid/content/Context;I)V", 0, 10));
        widgets[53] = new Pair(WidgetProgress2x2Bat.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgress2x2Bat", "updateWidgetProgress2x2Bat(Landroid/content/Context;I)V", 0, 11));
        widgets[54] = new Pair(WidgetProgress2x2Ram.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgress2x2Ram", "updateWidgetProgress2x2Ram(Landroid/content/Context;I)V", 0, 12));
        widgets[55] = new Pair(WidgetProgress2x2Rom.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetProgress2x2Rom", "updateWidgetProgress2x2Rom(Landroid/content/Context;I)V", 0, 13));
        widgets[56] = new Pair(WidgetInformation4x2Bat.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetInformation4x2Bat", "updateWidgetInformation4x2Bat(Landroid/content/Context;I)V", 0, 14));
        widgets[57] = new Pair(WidgetClock1x1Flat.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetClock1x1Flat", "updateWidgetClock1x1Flat(Landroid/content/Context;I)V", 0, 15));
        widgets[58] = new Pair(CommonWidgetProvider.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetClock2x2Flat", "updateWidgetClock2x2Flat(Landroid/content/Context;I)V", 0, 16));
        widgets[59] = new Pair(WidgetClock1x1Split.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetClock1x1Split", "updateWidgetClock1x1Split(Landroid/content/Context;I)V", 0, 18));
        widgets[60] = new Pair(WidgetClock2x2Split.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetClock2x2Split", "updateWidgetClock2x2Split(Landroid/content/Context;I)V", 0, 19));
        widgets[61] = new Pair(WidgetProvider2.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetClock1x2Flat", "updateWidgetClock1x2Flat(Landroid/content/Context;I)V", 0, 20));
        widgets[62] = new Pair(WidgetClock1x2Split.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetClock1x2Split", "updateWidgetClock1x2Split(Landroid/content/Context;I)V", 0, 21));
        widgets[63] = new Pair(WidgetClock2x1Flat.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetClock2x1Flat", "updateWidgetClock2x1Flat(Landroid/content/Context;I)V", 0, 22));
        widgets[64] = new Pair(BasicWidgetProvider2.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetClock2x1Split", "updateWidgetClock2x1Split(Landroid/content/Context;I)V", 0, 23));
        widgets[65] = new Pair(WidgetClock4x1Split.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetClock4x1Split", "updateWidgetClock4x1Split(Landroid/content/Context;I)V", 0, 24));
        widgets[66] = new Pair(WidgetClock4x2.class.getName(), new WidgetUpdateCallable(2, INSTANCE, WidgetUpdater.class, "updateWidgetClock4x2", "updateWidgetClock4x2(Landroid/content/Context;I)V", 0, 25));
        // Assigned only after every slot is filled, so the list is built from the complete array.
        WIDGETS = ArrayUtils.toList(widgets);

        // The size 23 must equal the number of slots assigned below, with the same null and
        // out-of-bounds outcomes as the array above.
        Pair[] entryWidgets = new Pair[23];
        // Every row in this table uses WidgetUpdateReference, with selectors 0 to 22 each used
        // once. Rows 0 to 8 take 10 and 15 to 22, and the count restarts at 0 in row 9. Row 19
        // gets 11 because row 0 already holds 10, and 15 is never reached again because the table
        // ends at 14 in row 22.
        entryWidgets[0] = new Pair(WidgetEntry1x1Bluetooth.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry1x1Bluetooth", "updateWidgetEntry1x1Bluetooth(Landroid/content/Context;I)V", 0, 10));
        entryWidgets[1] = new Pair(WidgetEntry1x1MobileData.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry1x1MobileData", "updateWidgetEntry1x1MobileData(Landroid/content/Context;I)V", 0, 15));
        entryWidgets[2] = new Pair(AppWidgetReceiver2.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry1x1Wifi", "updateWidgetEntry1x1Wifi(Landroid/content/Context;I)V", 0, 16));
        entryWidgets[3] = new Pair(WidgetEntry1x1Torch.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry1x1Torch", "updateWidgetEntry1x1Torch(Landroid/content/Context;I)V", 0, 17));
        entryWidgets[4] = new Pair(WidgetEntry1x1Rotate.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry1x1Rotate", "updateWidgetEntry1x1Rotate(Landroid/content/Context;I)V", 0, 18));
        entryWidgets[5] = new Pair(WidgetEntry1x1Airplane.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry1x1Airplane", "updateWidgetEntry1x1Airplane(Landroid/content/Context;I)V", 0, 19));
        entryWidgets[6] = new Pair(WidgetEntry1x1Hotspot.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry1x1Hotspot", "updateWidgetEntry1x1Hotspot(Landroid/content/Context;I)V", 0, 20));
        entryWidgets[7] = new Pair(DoNotDisturbWidgetProvider.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry1x1DoNotDisturb", "updateWidgetEntry1x1DoNotDisturb(Landroid/content/Context;I)V", 0, 21));
        entryWidgets[8] = new Pair(WidgetEntry1x1Location.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry1x1Location", "updateWidgetEntry1x1Location(Landroid/content/Context;I)V", 0, 22));
        entryWidgets[9] = new Pair(WidgetEntry1x1Vibrate.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry1x1Vibrate", "updateWidgetEntry1x1Vibrate(Landroid/content/Context;I)V", 0, 0));
        entryWidgets[10] = new Pair(DarkModeWidgetProvider.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry1x1DarkMode", "updateWidgetEntry1x1DarkMode(Landroid/content/Context;I)V", 0, 1));
        entryWidgets[11] = new Pair(BluetoothToggleReceiver.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry2x1Bluetooth", "updateWidgetEntry2x1Bluetooth(Landroid/content/Context;I)V", 0, 2));
        entryWidgets[12] = new Pair(MobileDataToggleReceiver.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry2x1MobileData", "updateWidgetEntry2x1MobileData(Landroid/content/Context;I)V", 0, 3));
        entryWidgets[13] = new Pair(WifiWidgetProvider.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry2x1Wifi", "updateWidgetEntry2x1Wifi(Landroid/content/Context;I)V", 0, 4));
        entryWidgets[14] = new Pair(TorchToggleReceiver.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry2x1Torch", "updateWidgetEntry2x1Torch(Landroid/content/Context;I)V", 0, 5));
        entryWidgets[15] = new Pair(RotationToggleReceiver.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry2x1Rotate", "updateWidgetEntry2x1Rotate(Landroid/content/Context;I)V", 0, 6));
        entryWidgets[16] = new Pair(AirplaneToggleReceiver.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry2x1Airplane", "updateWidgetEntry2x1Airplane(Landroid/content/Context;I)V", 0, 7));
        entryWidgets[17] = new Pair(HotspotToggleReceiver.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry2x1Hotspot", "updateWidgetEntry2x1Hotspot(Landroid/content/Context;I)V", 0, 8));
        entryWidgets[18] = new Pair(DoNotDisturbToggleReceiver.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry2x1DoNotDisturb", "updateWidgetEntry2x1DoNotDisturb(Landroid/content/Context;I)V", 0, 9));
        entryWidgets[19] = new Pair(LocationToggleReceiver.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry2x1Location", "updateWidgetEntry2x1Location(Landroid/content/Context;I)V", 0, 11));
        entryWidgets[20] = new Pair(VibrateWidget2x1Provider.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry2x1Vibrate", "updateWidgetEntry2x1Vibrate(Landroid/content/Context;I)V", 0, 12));
        entryWidgets[21] = new Pair(DarkModeToggleReceiver.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry2x1DarkMode", "updateWidgetEntry2x1DarkMode(Landroid/content/Context;I)V", 0, 13));
        entryWidgets[22] = new Pair(RotationWidgetProvider.class.getName(), new WidgetUpdateReference(2, INSTANCE, WidgetUpdater.class, "updateWidgetEntry4x1Combine", "updateWidgetEntry4x1Combine(Landroid/content/Context;I)V", 0, 14));
        ENTRY_WIDGETS = ArrayUtils.toList(entryWidgets);
    }

}
