/*
 * Supplies the widget preview list for whichever host app this class runs in. A static initializer
 * builds two fixed lookup tables. One maps each widget name to its preview title resource,
 * drawable and two span sizes. The other maps an app package name to the ordered widget names that
 * app offers. getPreviewItems looks up the running app's package name in the second table,
 * resolves each listed name through the first, and turns every hit into a WidgetItem carrying the
 * resolved title text. Both tables are set once in the class initializer and never reassigned, so
 * every call reads the same data without any setup call.
 */
package com.caldazo.avengers.widget;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.widget.WidgetPreviewBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.WidgetItem;
import unnamed.WidgetPreview;

/**
 * Adds no instance state and overrides a single method, getPreviewItems, so its output depends
 * only on the running package name and on string resource lookup.
 */
public final class WidgetPreviewActivity extends WidgetPreviewBaseActivity {
    // Preview title, image and size for each widget name
    public static final Map<String, WidgetPreview> WIDGET_MAP;
    // Widget names offered by each host app package
    public static final Map<String, List<String>> PACKAGE_WIDGETS;

    static {
        // Raw Pair list used as a staging buffer. Each Pair holds a string first and a value
        // second, which mapOf reads as key and value. The same variable is reused for the package
        // table once the first map has been built from it.
        List<Pair> entries = new ArrayList<Pair>();

        // Constructor arguments are title string resource, preview drawable, spanX and spanY,
        // matching how getPreviewItems reads titleRes, imageRes, spanX and spanY back. The two
        // sizes follow the AxB part of the name: 1x1 gives spanX 1 and spanY 1.
        entries.add(new Pair(
                "WidgetClock1x1Flat",
                new WidgetPreview(R$string.widget_preview_clock_flat, R.drawable.preview_clock_1x1_flat, 1, 1)
        ));
        // Flat and Split variants of one size differ in both title and drawable, while the size in
        // the name still sets identical spans.
        entries.add(new Pair(
                "WidgetClock1x1Split",
                new WidgetPreview(R$string.widget_preview_clock_split, R.drawable.preview_clock_1x1_split, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetClock2x1Flat",
                new WidgetPreview(R$string.widget_preview_clock_flat, R.drawable.preview_clock_2x1_flat, 2, 1)
        ));
        // 2x1 gives spanX 2 and spanY 1. In every key of this table that carries an AxB size, the
        // first digit feeds spanX and the second feeds spanY.
        entries.add(new Pair(
                "WidgetClock2x1Split",
                new WidgetPreview(R$string.widget_preview_clock_split, R.drawable.preview_clock_2x1_split, 2, 1)
        ));
        // The widest clock row: 4x1 gives spanX 4 and spanY 1. It exists only in the Split style.
        entries.add(new Pair(
                "WidgetClock4x1Split",
                new WidgetPreview(R$string.widget_preview_clock_split, R.drawable.preview_clock_4x1_split, 4, 1)
        ));
        // Taller than wide: 1x2 yields spanX 1 and spanY 2, the reverse of the 2x1 entries above.
        entries.add(new Pair(
                "WidgetClock1x2Flat",
                new WidgetPreview(R$string.widget_preview_clock_flat, R.drawable.preview_clock_1x2_flat, 1, 2)
        ));
        entries.add(new Pair(
                "WidgetClock1x2Split",
                new WidgetPreview(R$string.widget_preview_clock_split, R.drawable.preview_clock_1x2_split, 1, 2)
        ));
        // Both 2x2 clocks get spanX 2 and spanY 2; only title and drawable tell them apart.
        entries.add(new Pair(
                "WidgetClock2x2Flat",
                new WidgetPreview(R$string.widget_preview_clock_flat, R.drawable.preview_clock_2x2_flat, 2, 2)
        ));
        entries.add(new Pair(
                "WidgetClock2x2Split",
                new WidgetPreview(R$string.widget_preview_clock_split, R.drawable.preview_clock_2x2_split, 2, 2)
        ));
        // The key drops the Split suffix, yet the title and drawable are the split ones. Package
        // lists must use this exact key string, because getPreviewItems matches names with
        // Map.get.
        entries.add(new Pair(
                "WidgetClock4x2",
                new WidgetPreview(R$string.widget_preview_clock_split, R.drawable.preview_clock_4x2_split, 4, 2)
        ));
        // Digital entries pick one of four titles by metric suffix (Bat, Cpu, Ram, Rom). The title
        // alone does not separate sizes: WidgetDigital1x1Bat and WidgetDigital2x1Bat share a title
        // and differ only in drawable and spans.
        entries.add(new Pair(
                "WidgetDigital1x1Bat",
                new WidgetPreview(R$string.widget_preview_bat, R.drawable.preview_digital_1x1_bat, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetDigital1x1Cpu",
                new WidgetPreview(R$string.widget_preview_cpu, R.drawable.preview_digital_1x1_cpu, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetDigital1x1Ram",
                new WidgetPreview(R$string.widget_preview_ram, R.drawable.preview_digital_1x1_ram, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetDigital1x1Rom",
                new WidgetPreview(R$string.widget_preview_rom, R.drawable.preview_digital_1x1_rom, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetDigital2x1Bat",
                new WidgetPreview(R$string.widget_preview_bat, R.drawable.preview_digital_2x1_bat, 2, 1)
        ));
        // The Name and Progress variants keep the plain 2x1 title and spans and change only the
        // drawable, so the WidgetItems built from them differ in image alone.
        entries.add(new Pair(
                "WidgetDigital2x1BatName",
                new WidgetPreview(R$string.widget_preview_bat, R.drawable.preview_digital_name_2x1_bat, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetDigital2x1BatProgress",
                new WidgetPreview(R$string.widget_preview_bat, R.drawable.preview_progress_name_2x1_bat, 2, 1)
        ));
        // The Cpu group repeats the Bat pattern: plain, Name and Progress at 2x1, each with the
        // cpu title.
        entries.add(new Pair(
                "WidgetDigital2x1Cpu",
                new WidgetPreview(R$string.widget_preview_cpu, R.drawable.preview_digital_2x1_cpu, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetDigital2x1CpuName",
                new WidgetPreview(R$string.widget_preview_cpu, R.drawable.preview_digital_name_2x1_cpu, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetDigital2x1CpuProgress",
                new WidgetPreview(R$string.widget_preview_cpu, R.drawable.preview_progress_name_2x1_cpu, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetDigital2x1Ram",
                new WidgetPreview(R$string.widget_preview_ram, R.drawable.preview_digital_2x1_ram, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetDigital2x1RamName",
                new WidgetPreview(R$string.widget_preview_ram, R.drawable.preview_digital_name_2x1_ram, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetDigital2x1RamProgress",
                new WidgetPreview(R$string.widget_preview_ram, R.drawable.preview_progress_name_2x1_ram, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetDigital2x1Rom",
                new WidgetPreview(R$string.widget_preview_rom, R.drawable.preview_digital_2x1_rom, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetDigital2x1RomName",
                new WidgetPreview(R$string.widget_preview_rom, R.drawable.preview_digital_name_2x1_rom, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetDigital2x1RomProgress",
                new WidgetPreview(R$string.widget_preview_rom, R.drawable.preview_progress_name_2x1_rom, 2, 1)
        ));
        // DigitalProgress keys put the size after the style word, unlike the Digital keys above.
        // The spans still come from that 4x1 part: spanX 4, spanY 1.
        entries.add(new Pair(
                "WidgetDigitalProgress4x1Bat",
                new WidgetPreview(R$string.widget_preview_bat, R.drawable.preview_progress_4x1_bat, 4, 1)
        ));
        entries.add(new Pair(
                "WidgetDigitalProgress4x1Cpu",
                new WidgetPreview(R$string.widget_preview_cpu, R.drawable.preview_progress_4x1_cpu, 4, 1)
        ));
        entries.add(new Pair(
                "WidgetDigitalProgress4x1Ram",
                new WidgetPreview(R$string.widget_preview_ram, R.drawable.preview_progress_4x1_ram, 4, 1)
        ));
        entries.add(new Pair(
                "WidgetDigitalProgress4x1Rom",
                new WidgetPreview(R$string.widget_preview_rom, R.drawable.preview_progress_4x1_rom, 4, 1)
        ));
        // Temp entries use their own temp titles rather than the plain metric titles, and this
        // table has them only for Bat and Cpu.
        entries.add(new Pair(
                "WidgetTemp1x1Bat",
                new WidgetPreview(R$string.widget_preview_temp_bat, R.drawable.preview_digital_1x1_bat_temp, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetTemp1x1Cpu",
                new WidgetPreview(R$string.widget_preview_temp_cpu, R.drawable.preview_digital_1x1_cpu_temp, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetTemp2x1Bat",
                new WidgetPreview(R$string.widget_preview_temp_bat, R.drawable.preview_digital_2x1_bat_temp, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetTemp2x1BatName",
                new WidgetPreview(R$string.widget_preview_temp_bat, R.drawable.preview_digital_name_2x1_bat_temp, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetTemp2x1Cpu",
                new WidgetPreview(R$string.widget_preview_temp_cpu, R.drawable.preview_digital_2x1_cpu_temp, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetTemp2x1CpuName",
                new WidgetPreview(R$string.widget_preview_temp_cpu, R.drawable.preview_digital_name_2x1_cpu_temp, 2, 1)
        ));
        // Angle entries reuse the plain metric titles and pair them with angle drawables, all at
        // spanX 1 and spanY 1.
        entries.add(new Pair(
                "WidgetAngle1x1Bat",
                new WidgetPreview(R$string.widget_preview_bat, R.drawable.preview_angle_1x1_bat, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetAngle1x1Cpu",
                new WidgetPreview(R$string.widget_preview_cpu, R.drawable.preview_angle_1x1_cpu, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetAngle1x1Ram",
                new WidgetPreview(R$string.widget_preview_ram, R.drawable.preview_angle_1x1_ram, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetAngle1x1Rom",
                new WidgetPreview(R$string.widget_preview_rom, R.drawable.preview_angle_1x1_rom, 1, 1)
        ));
        // One widget covering two metrics gets the combined ram_rom title. The 4x1 progress entry
        // further down reuses the same title with a different drawable and spans.
        entries.add(new Pair(
                "WidgetAngle2x1RamRom",
                new WidgetPreview(R$string.widget_preview_ram_rom, R.drawable.preview_ram_rom_2x1, 2, 1)
        ));
        // The Progress family comes in 1x2, 2x1 and 2x2 for all four metrics, with the same plain
        // metric titles as the Digital family.
        entries.add(new Pair(
                "WidgetProgress1x2Bat",
                new WidgetPreview(R$string.widget_preview_bat, R.drawable.preview_progress_1x2_bat, 1, 2)
        ));
        entries.add(new Pair(
                "WidgetProgress1x2Cpu",
                new WidgetPreview(R$string.widget_preview_cpu, R.drawable.preview_progress_1x2_cpu, 1, 2)
        ));
        entries.add(new Pair(
                "WidgetProgress1x2Ram",
                new WidgetPreview(R$string.widget_preview_ram, R.drawable.preview_progress_1x2_ram, 1, 2)
        ));
        entries.add(new Pair(
                "WidgetProgress1x2Rom",
                new WidgetPreview(R$string.widget_preview_rom, R.drawable.preview_progress_1x2_rom, 1, 2)
        ));
        entries.add(new Pair(
                "WidgetProgress2x1Bat",
                new WidgetPreview(R$string.widget_preview_bat, R.drawable.preview_progress_2x1_bat, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetProgress2x1Cpu",
                new WidgetPreview(R$string.widget_preview_cpu, R.drawable.preview_progress_2x1_cpu, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetProgress2x1Ram",
                new WidgetPreview(R$string.widget_preview_ram, R.drawable.preview_progress_2x1_ram, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetProgress2x1Rom",
                new WidgetPreview(R$string.widget_preview_rom, R.drawable.preview_progress_2x1_rom, 2, 1)
        ));
        // 2x2 gives spanX 2 and spanY 2, the largest square size used by the Progress family.
        entries.add(new Pair(
                "WidgetProgress2x2Bat",
                new WidgetPreview(R$string.widget_preview_bat, R.drawable.preview_progress_2x2_bat, 2, 2)
        ));
        entries.add(new Pair(
                "WidgetProgress2x2Cpu",
                new WidgetPreview(R$string.widget_preview_cpu, R.drawable.preview_progress_2x2_cpu, 2, 2)
        ));
        entries.add(new Pair(
                "WidgetProgress2x2Ram",
                new WidgetPreview(R$string.widget_preview_ram, R.drawable.preview_progress_2x2_ram, 2, 2)
        ));
        entries.add(new Pair(
                "WidgetProgress2x2Rom",
                new WidgetPreview(R$string.widget_preview_rom, R.drawable.preview_progress_2x2_rom, 2, 2)
        ));
        // Spans 4 and 1 come from the 4x1 in the key; the title is shared with
        // WidgetAngle2x1RamRom.
        entries.add(new Pair(
                "WidgetProgress4x1RamRom",
                new WidgetPreview(R$string.widget_preview_ram_rom, R.drawable.preview_ram_rom_4x1, 4, 1)
        ));
        // The V progress variants mirror the Progress sizes with their own progress_v drawables.
        // Keys differ only by the V after Progress, so a package list that omits the V selects the
        // other widget.
        entries.add(new Pair(
                "WidgetProgressV1x2Bat",
                new WidgetPreview(R$string.widget_preview_bat, R.drawable.preview_progress_v_1x2_bat, 1, 2)
        ));
        entries.add(new Pair(
                "WidgetProgressV1x2Cpu",
                new WidgetPreview(R$string.widget_preview_cpu, R.drawable.preview_progress_v_1x2_cpu, 1, 2)
        ));
        entries.add(new Pair(
                "WidgetProgressV1x2Ram",
                new WidgetPreview(R$string.widget_preview_ram, R.drawable.preview_progress_v_1x2_ram, 1, 2)
        ));
        entries.add(new Pair(
                "WidgetProgressV1x2Rom",
                new WidgetPreview(R$string.widget_preview_rom, R.drawable.preview_progress_v_1x2_rom, 1, 2)
        ));
        entries.add(new Pair(
                "WidgetProgressV2x1Bat",
                new WidgetPreview(R$string.widget_preview_bat, R.drawable.preview_progress_v_2x1_bat, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetProgressV2x1Cpu",
                new WidgetPreview(R$string.widget_preview_cpu, R.drawable.preview_progress_v_2x1_cpu, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetProgressV2x1Ram",
                new WidgetPreview(R$string.widget_preview_ram, R.drawable.preview_progress_v_2x1_ram, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetProgressV2x1Rom",
                new WidgetPreview(R$string.widget_preview_rom, R.drawable.preview_progress_v_2x1_rom, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetProgressV2x2Bat",
                new WidgetPreview(R$string.widget_preview_bat, R.drawable.preview_progress_v_2x2_bat, 2, 2)
        ));
        entries.add(new Pair(
                "WidgetProgressV2x2Cpu",
                new WidgetPreview(R$string.widget_preview_cpu, R.drawable.preview_progress_v_2x2_cpu, 2, 2)
        ));
        entries.add(new Pair(
                "WidgetProgressV2x2Ram",
                new WidgetPreview(R$string.widget_preview_ram, R.drawable.preview_progress_v_2x2_ram, 2, 2)
        ));
        entries.add(new Pair(
                "WidgetProgressV2x2Rom",
                new WidgetPreview(R$string.widget_preview_rom, R.drawable.preview_progress_v_2x2_rom, 2, 2)
        ));
        // The V family also has a 4x1 size, which the plain Progress family lacks for single
        // metrics.
        entries.add(new Pair(
                "WidgetProgressV4x1Bat",
                new WidgetPreview(R$string.widget_preview_bat, R.drawable.preview_progress_v_4x1_bat, 4, 1)
        ));
        entries.add(new Pair(
                "WidgetProgressV4x1Cpu",
                new WidgetPreview(R$string.widget_preview_cpu, R.drawable.preview_progress_v_4x1_cpu, 4, 1)
        ));
        entries.add(new Pair(
                "WidgetProgressV4x1Ram",
                new WidgetPreview(R$string.widget_preview_ram, R.drawable.preview_progress_v_4x1_ram, 4, 1)
        ));
        entries.add(new Pair(
                "WidgetProgressV4x1Rom",
                new WidgetPreview(R$string.widget_preview_rom, R.drawable.preview_progress_v_4x1_rom, 4, 1)
        ));
        // Entry toggles take titles from the widget_entry_* resources instead of widget_preview_*,
        // one title per toggle, shared by its 1x1 and 2x1 sizes.
        entries.add(new Pair(
                "WidgetEntry1x1Airplane",
                new WidgetPreview(R$string.widget_entry_airplane, R.drawable.preview_entry_1x1_airplane, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry1x1Bluetooth",
                new WidgetPreview(R$string.widget_entry_bluetooth, R.drawable.preview_entry_1x1_bluetooth, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry1x1DarkMode",
                new WidgetPreview(R$string.widget_entry_dark_mode, R.drawable.preview_entry_1x1_dark, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry1x1DoNotDisturb",
                new WidgetPreview(R$string.widget_entry_do_not_disturb, R.drawable.preview_entry_1x1_dnd, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry1x1Hotspot",
                new WidgetPreview(R$string.widget_entry_hotspot, R.drawable.preview_entry_1x1_hotspot, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry1x1Location",
                new WidgetPreview(R$string.widget_entry_location, R.drawable.preview_entry_1x1_location, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry1x1MobileData",
                new WidgetPreview(R$string.widget_entry_mobile_data, R.drawable.preview_entry_1x1_mobile, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry1x1Rotate",
                new WidgetPreview(R$string.widget_entry_rotate, R.drawable.preview_entry_1x1_rotate, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry1x1Torch",
                new WidgetPreview(R$string.widget_entry_torch, R.drawable.preview_entry_1x1_torch, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry1x1Vibrate",
                new WidgetPreview(R$string.widget_entry_vibrate, R.drawable.preview_entry_1x1_vibrate, 1, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry1x1Wifi",
                new WidgetPreview(R$string.widget_entry_wifi, R.drawable.preview_entry_1x1_wifi, 1, 1)
        ));
        // The 2x1 toggles repeat the 1x1 set with spanX 2 and 2x1 drawables.
        entries.add(new Pair(
                "WidgetEntry2x1Airplane",
                new WidgetPreview(R$string.widget_entry_airplane, R.drawable.preview_entry_2x1_airplane, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry2x1Bluetooth",
                new WidgetPreview(R$string.widget_entry_bluetooth, R.drawable.preview_entry_2x1_bluetooth, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry2x1DarkMode",
                new WidgetPreview(R$string.widget_entry_dark_mode, R.drawable.preview_entry_2x1_dark, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry2x1DoNotDisturb",
                new WidgetPreview(R$string.widget_entry_do_not_disturb, R.drawable.preview_entry_2x1_dnd, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry2x1Hotspot",
                new WidgetPreview(R$string.widget_entry_hotspot, R.drawable.preview_entry_2x1_hotspot, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry2x1Location",
                new WidgetPreview(R$string.widget_entry_location, R.drawable.preview_entry_2x1_location, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry2x1MobileData",
                new WidgetPreview(R$string.widget_entry_mobile_data, R.drawable.preview_entry_2x1_mobile, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry2x1Rotate",
                new WidgetPreview(R$string.widget_entry_rotate, R.drawable.preview_entry_2x1_rotate, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry2x1Torch",
                new WidgetPreview(R$string.widget_entry_torch, R.drawable.preview_entry_2x1_torch, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry2x1Vibrate",
                new WidgetPreview(R$string.widget_entry_vibrate, R.drawable.preview_entry_2x1_vibrate, 2, 1)
        ));
        entries.add(new Pair(
                "WidgetEntry2x1Wifi",
                new WidgetPreview(R$string.widget_entry_wifi, R.drawable.preview_entry_2x1_wifi, 2, 1)
        ));
        // WidgetEntry4x1Combine and the bare WidgetEntry below share a title and spans (4, 1) but
        // point to different drawables.
        entries.add(new Pair(
                "WidgetEntry4x1Combine",
                new WidgetPreview(R$string.widget_preview_entry, R.drawable.preview_entry_4x1_combine, 4, 1)
        ));
        // A key with no size in it, so the spans 4 and 1 come only from these arguments.
        entries.add(new Pair(
                "WidgetEntry",
                new WidgetPreview(R$string.widget_preview_entry, R.drawable.widget_entry, 4, 1)
        ));
        // The only Information widget, and only for Bat: 4x2 gives spanX 4 and spanY 2.
        entries.add(new Pair(
                "WidgetInformation4x2Bat",
                new WidgetPreview(R$string.widget_preview_information_bat, R.drawable.preview_bat_4x2, 4, 2)
        ));
        // Like WidgetEntry, this key has no size in it; its spans are 4 and 2.
        entries.add(new Pair(
                "WidgetCombine",
                new WidgetPreview(R$string.widget_preview_combine, R.drawable.widget_combine, 4, 2)
        ));

        // toArray copies the staged pairs into a new array that is passed as mapOf varargs.
        // Kotlin's mapOf keeps insertion order and, on a repeated key, keeps the last pair's
        // value. Each key above appears once, so none is overwritten. Key order here does not set
        // the output order, which comes from the package lists.
        WIDGET_MAP = MapsKt.mapOf(entries.toArray(new Pair[0]));

        // A fresh list starts the package table. WIDGET_MAP was already built from its own array,
        // so adding to this list cannot change it.
        entries = new ArrayList<>();

        // Each package value is an ordered list that getPreviewItems walks front to back, so this
        // order is the order of the returned items. This list holds only Ram and Rom metric
        // widgets plus WidgetEntry and WidgetCombine.
        entries.add(new Pair(
                "com.caldazo.captain",
                CollectionsKt.listOf(new String[]{
                        "WidgetAngle1x1Ram",
                        "WidgetAngle1x1Rom",
                        "WidgetDigital1x1Ram",
                        "WidgetDigital1x1Rom",
                        "WidgetAngle2x1RamRom",
                        "WidgetDigital2x1Ram",
                        "WidgetDigital2x1Rom",
                        "WidgetDigital2x1RamName",
                        "WidgetDigital2x1RomName",
                        "WidgetDigital2x1RamProgress",
                        "WidgetDigital2x1RomProgress",
                        "WidgetProgress2x1Ram",
                        "WidgetProgress2x1Rom",
                        "WidgetProgressV2x1Ram",
                        "WidgetProgressV2x1Rom",
                        "WidgetProgress1x2Ram",
                        "WidgetProgress1x2Rom",
                        "WidgetProgressV1x2Ram",
                        "WidgetProgressV1x2Rom",
                        "WidgetProgress2x2Ram",
                        "WidgetProgress2x2Rom",
                        "WidgetProgressV2x2Ram",
                        "WidgetProgressV2x2Rom",
                        "WidgetProgressV4x1Ram",
                        "WidgetProgressV4x1Rom",
                        "WidgetDigitalProgress4x1Ram",
                        "WidgetDigitalProgress4x1Rom",
                        "WidgetProgress4x1RamRom",
                        "WidgetEntry",
                        "WidgetCombine",
                })
        ));

        // Same names in the same order as the previous entry. The two lists are separate literals,
        // so editing one does not change the other.
        entries.add(new Pair(
                "com.caldazo.hawkeye",
                CollectionsKt.listOf(new String[]{
                        "WidgetAngle1x1Ram",
                        "WidgetAngle1x1Rom",
                        "WidgetDigital1x1Ram",
                        "WidgetDigital1x1Rom",
                        "WidgetAngle2x1RamRom",
                        "WidgetDigital2x1Ram",
                        "WidgetDigital2x1Rom",
                        "WidgetDigital2x1RamName",
                        "WidgetDigital2x1RomName",
                        "WidgetDigital2x1RamProgress",
                        "WidgetDigital2x1RomProgress",
                        "WidgetProgress2x1Ram",
                        "WidgetProgress2x1Rom",
                        "WidgetProgressV2x1Ram",
                        "WidgetProgressV2x1Rom",
                        "WidgetProgress1x2Ram",
                        "WidgetProgress1x2Rom",
                        "WidgetProgressV1x2Ram",
                        "WidgetProgressV1x2Rom",
                        "WidgetProgress2x2Ram",
                        "WidgetProgress2x2Rom",
                        "WidgetProgressV2x2Ram",
                        "WidgetProgressV2x2Rom",
                        "WidgetProgressV4x1Ram",
                        "WidgetProgressV4x1Rom",
                        "WidgetDigitalProgress4x1Ram",
                        "WidgetDigitalProgress4x1Rom",
                        "WidgetProgress4x1RamRom",
                        "WidgetEntry",
                        "WidgetCombine",
                })
        ));

        // Set built only on Bat-suffixed widgets, including Temp and the Information widget, plus
        // WidgetEntry and WidgetCombine. WidgetDigitalProgress4x1Bat is listed after
        // WidgetCombine, so its item lands near the end of the returned list.
        entries.add(new Pair(
                "com.caldazo.hulk",
                CollectionsKt.listOf(new String[]{
                        "WidgetAngle1x1Bat",
                        "WidgetTemp1x1Bat",
                        "WidgetDigital1x1Bat",
                        "WidgetTemp2x1Bat",
                        "WidgetTemp2x1BatName",
                        "WidgetDigital2x1Bat",
                        "WidgetDigital2x1BatName",
                        "WidgetDigital2x1BatProgress",
                        "WidgetProgress2x1Bat",
                        "WidgetProgressV2x1Bat",
                        "WidgetProgress1x2Bat",
                        "WidgetProgressV1x2Bat",
                        "WidgetProgress2x2Bat",
                        "WidgetProgressV2x2Bat",
                        "WidgetProgressV4x1Bat",
                        "WidgetEntry",
                        "WidgetCombine",
                        "WidgetDigitalProgress4x1Bat",
                        "WidgetInformation4x2Bat",
                })
        ));

        // Same names in the same order as the previous entry, kept as its own literal.
        entries.add(new Pair(
                "com.caldazo.thor",
                CollectionsKt.listOf(new String[]{
                        "WidgetAngle1x1Bat",
                        "WidgetTemp1x1Bat",
                        "WidgetDigital1x1Bat",
                        "WidgetTemp2x1Bat",
                        "WidgetTemp2x1BatName",
                        "WidgetDigital2x1Bat",
                        "WidgetDigital2x1BatName",
                        "WidgetDigital2x1BatProgress",
                        "WidgetProgress2x1Bat",
                        "WidgetProgressV2x1Bat",
                        "WidgetProgress1x2Bat",
                        "WidgetProgressV1x2Bat",
                        "WidgetProgress2x2Bat",
                        "WidgetProgressV2x2Bat",
                        "WidgetProgressV4x1Bat",
                        "WidgetEntry",
                        "WidgetCombine",
                        "WidgetDigitalProgress4x1Bat",
                        "WidgetInformation4x2Bat",
                })
        ));

        // Set built only on Cpu-suffixed widgets, including the Cpu Temp widgets. It has no
        // Information widget, which the preview table defines only for Bat.
        entries.add(new Pair(
                "com.caldazo.stark",
                CollectionsKt.listOf(new String[]{
                        "WidgetAngle1x1Cpu",
                        "WidgetTemp1x1Cpu",
                        "WidgetDigital1x1Cpu",
                        "WidgetTemp2x1Cpu",
                        "WidgetTemp2x1CpuName",
                        "WidgetDigital2x1Cpu",
                        "WidgetDigital2x1CpuName",
                        "WidgetDigital2x1CpuProgress",
                        "WidgetProgress2x1Cpu",
                        "WidgetProgressV2x1Cpu",
                        "WidgetProgress1x2Cpu",
                        "WidgetProgressV1x2Cpu",
                        "WidgetProgress2x2Cpu",
                        "WidgetProgressV2x2Cpu",
                        "WidgetDigitalProgress4x1Cpu",
                        "WidgetProgressV4x1Cpu",
                        "WidgetEntry",
                        "WidgetCombine",
                })
        ));

        // Broadest metric list: all four suffixes across the Angle, Digital, Temp and Progress
        // families, plus WidgetEntry, WidgetCombine and the Information widget. It has no Entry
        // toggle or Clock widgets.
        entries.add(new Pair(
                "com.caldazo.marvel",
                CollectionsKt.listOf(new String[]{
                        "WidgetAngle1x1Bat",
                        "WidgetAngle1x1Cpu",
                        "WidgetAngle1x1Ram",
                        "WidgetAngle1x1Rom",
                        "WidgetDigital1x1Bat",
                        "WidgetDigital1x1Cpu",
                        "WidgetDigital1x1Ram",
                        "WidgetDigital1x1Rom",
                        "WidgetTemp1x1Cpu",
                        "WidgetTemp1x1Bat",
                        "WidgetAngle2x1RamRom",
                        "WidgetDigital2x1Bat",
                        "WidgetDigital2x1Cpu",
                        "WidgetDigital2x1Ram",
                        "WidgetDigital2x1Rom",
                        "WidgetTemp2x1Cpu",
                        "WidgetTemp2x1Bat",
                        "WidgetDigital2x1BatName",
                        "WidgetDigital2x1CpuName",
                        "WidgetDigital2x1RamName",
                        "WidgetDigital2x1RomName",
                        "WidgetTemp2x1CpuName",
                        "WidgetTemp2x1BatName",
                        "WidgetDigital2x1BatProgress",
                        "WidgetDigital2x1CpuProgress",
                        "WidgetDigital2x1RamProgress",
                        "WidgetDigital2x1RomProgress",
                        "WidgetProgress2x1Cpu",
                        "WidgetProgress2x1Bat",
                        "WidgetProgress2x1Ram",
                        "WidgetProgress2x1Rom",
                        "WidgetProgressV2x1Cpu",
                        "WidgetProgressV2x1Bat",
                        "WidgetProgressV2x1Ram",
                        "WidgetProgressV2x1Rom",
                        "WidgetProgress1x2Cpu",
                        "WidgetProgress1x2Bat",
                        "WidgetProgress1x2Ram",
                        "WidgetProgress1x2Rom",
                        "WidgetProgressV1x2Cpu",
                        "WidgetProgressV1x2Bat",
                        "WidgetProgressV1x2Ram",
                        "WidgetProgressV1x2Rom",
                        "WidgetProgressV2x2Cpu",
                        "WidgetProgressV2x2Bat",
                        "WidgetProgressV2x2Ram",
                        "WidgetProgressV2x2Rom",
                        "WidgetProgress2x2Cpu",
                        "WidgetProgress2x2Bat",
                        "WidgetProgress2x2Ram",
                        "WidgetProgress2x2Rom",
                        "WidgetProgress4x1RamRom",
                        "WidgetDigitalProgress4x1Bat",
                        "WidgetDigitalProgress4x1Cpu",
                        "WidgetDigitalProgress4x1Ram",
                        "WidgetDigitalProgress4x1Rom",
                        "WidgetProgressV4x1Cpu",
                        "WidgetProgressV4x1Bat",
                        "WidgetProgressV4x1Ram",
                        "WidgetProgressV4x1Rom",
                        "WidgetEntry",
                        "WidgetCombine",
                        "WidgetInformation4x2Bat",
                })
        ));

        // Subset of metric widgets: Angle 1x1, Digital 2x1 Name, Progress 1x2 and 2x2, and
        // DigitalProgress 4x1, each for all four metrics. It has no Entry, Combine or Clock
        // widgets.
        entries.add(new Pair(
                "com.caldazo.floating.cpu.ram.monitor",
                CollectionsKt.listOf(new String[]{
                        "WidgetAngle1x1Bat",
                        "WidgetAngle1x1Cpu",
                        "WidgetAngle1x1Ram",
                        "WidgetAngle1x1Rom",
                        "WidgetDigital2x1BatName",
                        "WidgetDigital2x1CpuName",
                        "WidgetDigital2x1RamName",
                        "WidgetDigital2x1RomName",
                        "WidgetProgress1x2Cpu",
                        "WidgetProgress1x2Bat",
                        "WidgetProgress1x2Ram",
                        "WidgetProgress1x2Rom",
                        "WidgetProgress2x2Cpu",
                        "WidgetProgress2x2Bat",
                        "WidgetProgress2x2Ram",
                        "WidgetProgress2x2Rom",
                        "WidgetDigitalProgress4x1Bat",
                        "WidgetDigitalProgress4x1Cpu",
                        "WidgetDigitalProgress4x1Ram",
                        "WidgetDigitalProgress4x1Rom",
                })
        ));

        // Takes the same metric set as the previous entry, in a different order, and adds every
        // size-named Entry toggle and every Clock widget. It lists WidgetEntry4x1Combine but not
        // the bare WidgetEntry.
        entries.add(new Pair(
                "com.caldazo.floating.apps.assistive.touch.pro",
                CollectionsKt.listOf(new String[]{
                        "WidgetAngle1x1Bat",
                        "WidgetAngle1x1Cpu",
                        "WidgetAngle1x1Ram",
                        "WidgetAngle1x1Rom",
                        "WidgetDigital2x1BatName",
                        "WidgetDigital2x1CpuName",
                        "WidgetDigital2x1RamName",
                        "WidgetDigital2x1RomName",
                        "WidgetProgress1x2Cpu",
                        "WidgetProgress1x2Bat",
                        "WidgetProgress1x2Ram",
                        "WidgetProgress1x2Rom",
                        "WidgetDigitalProgress4x1Bat",
                        "WidgetDigitalProgress4x1Cpu",
                        "WidgetDigitalProgress4x1Ram",
                        "WidgetDigitalProgress4x1Rom",
                        "WidgetProgress2x2Cpu",
                        "WidgetProgress2x2Bat",
                        "WidgetProgress2x2Ram",
                        "WidgetProgress2x2Rom",
                        "WidgetEntry1x1Bluetooth",
                        "WidgetEntry1x1MobileData",
                        "WidgetEntry1x1Wifi",
                        "WidgetEntry1x1Torch",
                        "WidgetEntry1x1Rotate",
                        "WidgetEntry1x1Airplane",
                        "WidgetEntry1x1Hotspot",
                        "WidgetEntry1x1DoNotDisturb",
                        "WidgetEntry1x1Location",
                        "WidgetEntry1x1Vibrate",
                        "WidgetEntry1x1DarkMode",
                        "WidgetEntry2x1Bluetooth",
                        "WidgetEntry2x1MobileData",
                        "WidgetEntry2x1Wifi",
                        "WidgetEntry2x1Torch",
                        "WidgetEntry2x1Rotate",
                        "WidgetEntry2x1Airplane",
                        "WidgetEntry2x1Hotspot",
                        "WidgetEntry2x1DoNotDisturb",
                        "WidgetEntry2x1Location",
                        "WidgetEntry2x1Vibrate",
                        "WidgetEntry2x1DarkMode",
                        "WidgetEntry4x1Combine",
                        "WidgetClock1x1Flat",
                        "WidgetClock1x1Split",
                        "WidgetClock2x1Flat",
                        "WidgetClock2x1Split",
                        "WidgetClock1x2Flat",
                        "WidgetClock1x2Split",
                        "WidgetClock2x2Flat",
                        "WidgetClock2x2Split",
                        "WidgetClock4x1Split",
                        "WidgetClock4x2",
                })
        ));

        // Only the Entry toggle widgets: the same 23 names, in the same order, as the Entry block
        // of the previous entry.
        entries.add(new Pair(
                "com.caldazo.floating.apps.assistive.touch",
                CollectionsKt.listOf(new String[]{
                        "WidgetEntry1x1Bluetooth",
                        "WidgetEntry1x1MobileData",
                        "WidgetEntry1x1Wifi",
                        "WidgetEntry1x1Torch",
                        "WidgetEntry1x1Rotate",
                        "WidgetEntry1x1Airplane",
                        "WidgetEntry1x1Hotspot",
                        "WidgetEntry1x1DoNotDisturb",
                        "WidgetEntry1x1Location",
                        "WidgetEntry1x1Vibrate",
                        "WidgetEntry1x1DarkMode",
                        "WidgetEntry2x1Bluetooth",
                        "WidgetEntry2x1MobileData",
                        "WidgetEntry2x1Wifi",
                        "WidgetEntry2x1Torch",
                        "WidgetEntry2x1Rotate",
                        "WidgetEntry2x1Airplane",
                        "WidgetEntry2x1Hotspot",
                        "WidgetEntry2x1DoNotDisturb",
                        "WidgetEntry2x1Location",
                        "WidgetEntry2x1Vibrate",
                        "WidgetEntry2x1DarkMode",
                        "WidgetEntry4x1Combine",
                })
        ));

        // Only the Clock widgets, in the same order as in the earlier entry that also offers them.
        entries.add(new Pair(
                "com.caldazo.floating.clock.timer",
                CollectionsKt.listOf(new String[]{
                        "WidgetClock1x1Flat",
                        "WidgetClock1x1Split",
                        "WidgetClock2x1Flat",
                        "WidgetClock2x1Split",
                        "WidgetClock1x2Flat",
                        "WidgetClock1x2Split",
                        "WidgetClock2x2Flat",
                        "WidgetClock2x2Split",
                        "WidgetClock4x1Split",
                        "WidgetClock4x2",
                })
        ));

        // Both maps are static final and filled in the class initializer, so they exist before any
        // instance calls getPreviewItems.
        PACKAGE_WIDGETS = MapsKt.mapOf(entries.toArray(new Pair[0]));
    }

    /**
     * Builds a new list on each call from the two static tables, so each caller gets its own
     * ArrayList and the maps are only read here. A package with no key, or a list whose names have
     * no preview, yields an empty list rather than null.
     */
    @Override
    public final ArrayList<WidgetItem> getPreviewItems() {
        // getPackageName returns the running app's package, so the same class picks a different
        // list in each app that ships it. Map.get returns null for a package that is not a key.
        Iterable<String> names = PACKAGE_WIDGETS.get(getPackageName());

        if (names == null) {
            // Swapping in an empty list lets the loop below run with no null check. For example, a
            // package that is not among the keys returns an empty ArrayList.
            names = CollectionsKt.emptyList();
        }

        // Holds at most one item per listed name. A name repeated in a package list would produce
        // two items.
        ArrayList<WidgetItem> widgets = new ArrayList<WidgetItem>();

        for (String name : names) {
            // A name with no key in WIDGET_MAP gives null here and is skipped instead of failing,
            // so a misspelled name in a package list just drops that widget.
            WidgetPreview preview = WIDGET_MAP.get(name);

            // Stays null exactly when the lookup above missed, which is what the check before
            // adding relies on.
            WidgetItem item = null;

            if (preview != null) {
                // getString resolves the title resource to text at this point, so the item carries
                // a String rather than the resource id. requireNonNull throws NullPointerException
                // if that text is null, instead of storing a null title. Image and spans pass
                // through unchanged: WidgetAngle1x1Bat yields spanX 1 and spanY 1.
                item = new WidgetItem(
                        Objects.requireNonNull(getString(preview.titleRes)),
                        preview.imageRes, preview.spanX, preview.spanY
                );
            }

            // Adds only resolved items and keeps package-list order. In the Cpu-only list, for
            // example, the first item comes from WidgetAngle1x1Cpu.
            if (item != null) {
                widgets.add(item);
            }
        }

        // Returns the freshly built list, which may be empty but is never null.
        return widgets;
    }
}
