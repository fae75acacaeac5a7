/*
 * Maps 96 XML resource names, each starting with widget_provider, to int ids that rise by exactly
 * one from 2131886085 to 2131886180 in the alphabetical order of the names. The class holds only
 * these static fields and cannot be instantiated, so callers read the ids directly as R$xml.name.
 * The fields are static but not final, so they are not compile-time constants: Java reads them at
 * run time, and they cannot serve as case labels in a switch.
 */
package com.caldazo.marvel_framework;

public final class R$xml {
    /**
     * Four 1x1 angle ids, one each for the suffixes bat, cpu, ram and rom, sit at offsets 0 to 3
     * from the first id.
     */
    public static int widget_provider_angle_1x1_bat = 2131886085;
    public static int widget_provider_angle_1x1_cpu = 2131886086;
    public static int widget_provider_angle_1x1_ram = 2131886087;
    public static int widget_provider_angle_1x1_rom = 2131886088;
    /**
     * A single 2x1 angle id joins ram and rom in one name, and it comes before the clock group
     * because angle sorts before clock.
     */
    public static int widget_provider_angle_2x1_ram_rom = 2131886089;
    /**
     * Clock ids alternate flat and split for each size from 1x1 to 2x2, while 4x1 and 4x2 have
     * only a split form.
     */
    public static int widget_provider_clock_1x1_flat = 2131886090;
    public static int widget_provider_clock_1x1_split = 2131886091;
    public static int widget_provider_clock_1x2_flat = 2131886092;
    public static int widget_provider_clock_1x2_split = 2131886093;
    public static int widget_provider_clock_2x1_flat = 2131886094;
    public static int widget_provider_clock_2x1_split = 2131886095;
    public static int widget_provider_clock_2x2_flat = 2131886096;
    public static int widget_provider_clock_2x2_split = 2131886097;
    public static int widget_provider_clock_4x1_split = 2131886098;
    public static int widget_provider_clock_4x2_split = 2131886099;
    /**
     * The combine id sits at offset 15, because 2131886100 - 2131886085 = 15.
     */
    public static int widget_provider_combine = 2131886100;
    public static int widget_provider_digital_1x1_bat = 2131886101;
    public static int widget_provider_digital_1x1_cpu = 2131886102;
    public static int widget_provider_digital_1x1_ram = 2131886103;
    public static int widget_provider_digital_1x1_rom = 2131886104;
    /**
     * Each 2x1 digital suffix has three ids (plain, _name and _progress), so the 2x1 group spans
     * twelve ids from 2131886105 to 2131886116.
     */
    public static int widget_provider_digital_2x1_bat = 2131886105;
    public static int widget_provider_digital_2x1_bat_name = 2131886106;
    public static int widget_provider_digital_2x1_bat_progress = 2131886107;
    public static int widget_provider_digital_2x1_cpu = 2131886108;
    public static int widget_provider_digital_2x1_cpu_name = 2131886109;
    public static int widget_provider_digital_2x1_cpu_progress = 2131886110;
    public static int widget_provider_digital_2x1_ram = 2131886111;
    public static int widget_provider_digital_2x1_ram_name = 2131886112;
    public static int widget_provider_digital_2x1_ram_progress = 2131886113;
    public static int widget_provider_digital_2x1_rom = 2131886114;
    public static int widget_provider_digital_2x1_rom_name = 2131886115;
    public static int widget_provider_digital_2x1_rom_progress = 2131886116;
    /**
     * digital_progress sorts after digital_2x1 because the letter p follows the digit 2, which is
     * why these 4x1 ids come after the 2x1 ones.
     */
    public static int widget_provider_digital_progress_4x1_bat = 2131886117;
    public static int widget_provider_digital_progress_4x1_cpu = 2131886118;
    public static int widget_provider_digital_progress_4x1_ram = 2131886119;
    public static int widget_provider_digital_progress_4x1_rom = 2131886120;
    /**
     * The entry id with no size comes before its sized variants because a shorter name that is a
     * prefix of the others sorts first; its offset is 2131886121 - 2131886085 = 36.
     */
    public static int widget_provider_entry = 2131886121;
    /**
     * Eleven 1x1 entry ids, 2131886122 to 2131886132, are matched one for one by the eleven 2x1
     * ids that follow, so ids with the same suffix differ by 11, as with airplane at 2131886122
     * and 2131886133.
     */
    public static int widget_provider_entry_1x1_airplane = 2131886122;
    public static int widget_provider_entry_1x1_bluetooth = 2131886123;
    public static int widget_provider_entry_1x1_dark_mode = 2131886124;
    public static int widget_provider_entry_1x1_do_not_disturb = 2131886125;
    public static int widget_provider_entry_1x1_hotspot = 2131886126;
    public static int widget_provider_entry_1x1_location = 2131886127;
    public static int widget_provider_entry_1x1_mobile_data = 2131886128;
    public static int widget_provider_entry_1x1_rotate = 2131886129;
    public static int widget_provider_entry_1x1_torch = 2131886130;
    public static int widget_provider_entry_1x1_vibrate = 2131886131;
    public static int widget_provider_entry_1x1_wifi = 2131886132;
    public static int widget_provider_entry_2x1_airplane = 2131886133;
    public static int widget_provider_entry_2x1_bluetooth = 2131886134;
    public static int widget_provider_entry_2x1_dark_mode = 2131886135;
    public static int widget_provider_entry_2x1_do_not_disturb = 2131886136;
    public static int widget_provider_entry_2x1_hotspot = 2131886137;
    public static int widget_provider_entry_2x1_location = 2131886138;
    public static int widget_provider_entry_2x1_mobile_data = 2131886139;
    public static int widget_provider_entry_2x1_rotate = 2131886140;
    public static int widget_provider_entry_2x1_torch = 2131886141;
    public static int widget_provider_entry_2x1_vibrate = 2131886142;
    public static int widget_provider_entry_2x1_wifi = 2131886143;
    public static int widget_provider_entry_4x1_combine = 2131886144;
    /**
     * information_4x2_bat is the only id in its group.
     */
    public static int widget_provider_information_4x2_bat = 2131886145;
    /**
     * Progress ids cover bat, cpu, ram and rom for the sizes 1x2, 2x1 and 2x2, four ids per size,
     * and then one 4x1 id joins ram and rom.
     */
    public static int widget_provider_progress_1x2_bat = 2131886146;
    public static int widget_provider_progress_1x2_cpu = 2131886147;
    public static int widget_provider_progress_1x2_ram = 2131886148;
    public static int widget_provider_progress_1x2_rom = 2131886149;
    public static int widget_provider_progress_2x1_bat = 2131886150;
    public static int widget_provider_progress_2x1_cpu = 2131886151;
    public static int widget_provider_progress_2x1_ram = 2131886152;
    public static int widget_provider_progress_2x1_rom = 2131886153;
    public static int widget_provider_progress_2x2_bat = 2131886154;
    public static int widget_provider_progress_2x2_cpu = 2131886155;
    public static int widget_provider_progress_2x2_ram = 2131886156;
    public static int widget_provider_progress_2x2_rom = 2131886157;
    public static int widget_provider_progress_4x1_ram_rom = 2131886158;
    /**
     * The progress_v ids repeat the four suffixes over 1x2, 2x1, 2x2 and 4x1, giving sixteen ids
     * from 2131886159 to 2131886174.
     */
    public static int widget_provider_progress_v_1x2_bat = 2131886159;
    public static int widget_provider_progress_v_1x2_cpu = 2131886160;
    public static int widget_provider_progress_v_1x2_ram = 2131886161;
    public static int widget_provider_progress_v_1x2_rom = 2131886162;
    public static int widget_provider_progress_v_2x1_bat = 2131886163;
    public static int widget_provider_progress_v_2x1_cpu = 2131886164;
    public static int widget_provider_progress_v_2x1_ram = 2131886165;
    public static int widget_provider_progress_v_2x1_rom = 2131886166;
    public static int widget_provider_progress_v_2x2_bat = 2131886167;
    public static int widget_provider_progress_v_2x2_cpu = 2131886168;
    public static int widget_provider_progress_v_2x2_ram = 2131886169;
    public static int widget_provider_progress_v_2x2_rom = 2131886170;
    public static int widget_provider_progress_v_4x1_bat = 2131886171;
    public static int widget_provider_progress_v_4x1_cpu = 2131886172;
    public static int widget_provider_progress_v_4x1_ram = 2131886173;
    public static int widget_provider_progress_v_4x1_rom = 2131886174;
    /**
     * The temp group covers only bat and cpu, and its 2x1 size adds a _name form for each.
     */
    public static int widget_provider_temp_1x1_bat = 2131886175;
    public static int widget_provider_temp_1x1_cpu = 2131886176;
    public static int widget_provider_temp_2x1_bat = 2131886177;
    public static int widget_provider_temp_2x1_bat_name = 2131886178;
    public static int widget_provider_temp_2x1_cpu = 2131886179;
    /**
     * 2131886180 is the last id; it is 95 above the first, which gives the 96 fields.
     */
    public static int widget_provider_temp_2x1_cpu_name = 2131886180;

    /**
     * The private constructor stops callers from creating instances, so the class serves only as a
     * holder of static ids.
     */
    private R$xml() {
    }
}
