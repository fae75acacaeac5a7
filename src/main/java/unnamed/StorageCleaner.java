/*
 * Runs one of two blocking jobs, chosen by the mode passed to the constructor, and returns the
 * result as a plain Object. Mode 0 walks the CleanCategory entries in order. For each entry it
 * reads an enable flag from PrefsHolder.prefs, and for enabled ones it scans every path returned
 * by SystemStats.getStorageVolumes, collecting AppItem records that are wrapped in one AppGroup
 * per category. Any other mode fills the shared static SystemStats.cameraInfos with one list of
 * CameraInfoItem rows per camera. A later call finds that list non-empty and returns it without
 * querying the camera service again. Search locations and name lists come from FileCleaner's
 * static collections, and sizes come from SystemStats.pathSize or File.length.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SizeF;

import com.caldazo.marvel_framework.R$string;

import java.io.File;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * A blocking task with two jobs chosen by mode. 0 scans every storage volume for cleanable items.
 * Any other value gathers Camera2 details for each camera. Each instance keeps the Context it was
 * built with; run it off the main thread (CleanScanTask calls it inside withContext(IO)).
 */
public final class StorageCleaner {
    /**
     * Picks the job in run(): exactly 0 runs the storage scan, and every other int, negative ones
     * included, runs collectCamera. The caller must therefore cast the Object that run() returns
     * according to the mode it chose.
     */
    public final int mode;

    /**
     * This one Context serves as the source of the camera service, all string resources, the
     * package manager and the app's own cache directories. It is stored as given and never
     * null-checked, so a null here only fails when run() first uses it.
     */
    public final Context context;

    /**
     * Stores both values and does no work. All scanning and querying waits until run() is called,
     * so building an instance on the main thread costs nothing.
     */
    public StorageCleaner(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }


    /**
     * Builds one ArrayList of CameraInfoItem rows per camera id, in the order getCameraIdList
     * returns them, and appends each list to SystemStats.cameraInfos. A row is added only when its
     * characteristic is non-null, so two cameras can have different row counts and row orders that
     * skip entries. The return value is that shared static list itself, not a copy.
     */
    private final Object collectCamera() {
        // Serves as a process-wide cache. Once at least one camera list has been stored, every
        // later call returns it unchanged. If the list is still empty, for example because the
        // device reports no cameras or the first camera query failed, the whole query runs again.
        if (!SystemStats.cameraInfos.isEmpty()) return SystemStats.cameraInfos;

        // Each facing has its own counter, starting at 1, and only that facing's branch advances
        // it. For ids whose facings come back as back, front, back, the labels end as back-text
        // plus " 1", front-text plus " 1", and back-text plus " 2".
        int frontCount = 1, rearCount = 1, externalCount = 1;

        Context context = this.context;
        Object systemService = context.getSystemService(Context.CAMERA_SERVICE);
        // The bare getClass() calls here and throughout the file act only as null checks. They
        // throw NullPointerException when the value is null and otherwise have no effect.
        systemService.getClass();
        CameraManager cameraManager = (CameraManager) systemService;

        // "#.##" keeps at most two fraction digits and drops trailing zeros, so 4.38f shows as
        // "4.38", 26.0f as "26" and 5.6449f as "5.64". Both formats use the default locale's
        // symbols, so the decimal separator can be a comma.
        Format decimalFormat = new DecimalFormat("#.##");
        // Keeps up to three fraction digits and is used only for the exposure times in
        // milliseconds, where sub-millisecond values matter.
        NumberFormat exposureFormat = new DecimalFormat("#.###");

        try {
            // Both this call and getCameraCharacteristics can throw CameraAccessException. That
            // exception is caught outside the loop, so a failure on one camera stops the loop for
            // every camera after it.
            String[] cameraIdList = cameraManager.getCameraIdList();
            cameraIdList.getClass();
            int length = cameraIdList.length;

            for (int i = 0; i < length; i++) {
                // Cameras already processed before a failure here stay in SystemStats.cameraInfos.
                // Because that list is then non-empty, the next call returns the partial result
                // without retrying.
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraIdList[i]);
                characteristics.getClass();
                // Rows for this camera. The facing row is built with 0 as the third constructor
                // argument and the single-value rows with 1. The joined mode lists further down
                // use the two-argument constructor; what that argument means is defined by
                // CameraInfoItem.
                ArrayList cameraInfo = new ArrayList();
                // Camera2 reports LENS_FACING as 0 for front and 1 for back. The branches below
                // test 0, then "not 1", so the back branch comes last. Any value other than 0 or 1
                // is labelled external.
                Number lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (lensFacing != null) {
                    int facing = lensFacing.intValue();
                    if (facing == 0) {
                        String label = context.getString(R$string.camera_lens_facing);
                        label.getClass();
                        String value = context.getString(R$string.camera_lens_facing_front) + " " + frontCount;
                        cameraInfo.add(new CameraInfoItem(label, value, 0));

                        frontCount++;
                    } else if (facing != 1) {
                        String label = context.getString(R$string.camera_lens_facing);
                        label.getClass();
                        String value = context.getString(R$string.camera_lens_facing_external) + " " + externalCount;
                        cameraInfo.add(new CameraInfoItem(label, value, 0));

                        externalCount++;
                    } else {
                        String label = context.getString(R$string.camera_lens_facing);
                        label.getClass();
                        String value = context.getString(R$string.camera_lens_facing_back) + " " + rearCount;
                        cameraInfo.add(new CameraInfoItem(label, value, 0));

                        rearCount++;
                    }
                }

                // The pixel array size is used for two rows. The first is a product formatted by
                // SystemStats.formatPixelCount; for a 4000 by 3000 array it receives 12000000. The
                // second is the raw dimensions, here "4000 x 3000".
                Size size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                if (size != null) {
                    String label = context.getString(R$string.camera_pixel_count);
                    label.getClass();
                    String value = SystemStats.formatPixelCount(size.getWidth() * size.getHeight());
                    cameraInfo.add(new CameraInfoItem(label, value, 1));

                    String sizeLabel = context.getString(R$string.camera_pixel_array_size);
                    sizeLabel.getClass();
                    String sizeValue = size.getWidth() + " x " + size.getHeight();
                    cameraInfo.add(new CameraInfoItem(sizeLabel, sizeValue, 1));
                }

                // Each focal length is formatted separately and then joined, so {4.38f, 6.0f}
                // becomes "4.38 mm, 6 mm". An empty array gives an empty string.
                float[] focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                if (focalLengths != null) {
                    ArrayList values = new ArrayList();
                    for (float f : focalLengths) {
                        values.add(decimalFormat.format(Float.valueOf(f)) + " mm");
                    }
                    String label = context.getString(R$string.camera_focal_lengths);
                    label.getClass();
                    // In joinToString the arguments are separator ", ", empty prefix and postfix,
                    // and a limit of -1, meaning no limit. With no limit the "..." truncation text
                    // never appears, and the null transform keeps each string as is.
                    String joined = CollectionsKt.joinToString(values, ", ", "", "", -1, "...", null);
                    cameraInfo.add(new CameraInfoItem(label, joined, 1));
                }

                // Sensor width and height in millimetres, each rounded by the two-digit format. A
                // 6.17 by 4.55 sensor shows as "6.17 mm x 4.55 mm".
                SizeF sizeF = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                if (sizeF != null) {
                    String label = context.getString(R$string.camera_sensor_size);
                    label.getClass();
                    String value = decimalFormat.format(Float.valueOf(sizeF.getWidth())) + " mm x " + decimalFormat.format(Float.valueOf(sizeF.getHeight())) + " mm";
                    cameraInfo.add(new CameraInfoItem(label, value, 1));
                }

                // Exposure compensation bounds in steps, printed as raw integers. A range of -12
                // to 12 shows as "[-12, 12]".
                Range<Integer> integerRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
                if (integerRange != null) {
                    String label = context.getString(R$string.camera_compensation_range);
                    label.getClass();
                    Integer lower = integerRange.getLower();
                    Integer upper = integerRange.getUpper();
                    String value = "[" + lower + ", " + upper + "]";
                    cameraInfo.add(new CameraInfoItem(label, value, 1));
                }

                Rational rational = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
                if (rational != null) {
                    String label = context.getString(R$string.camera_compensation_step);
                    label.getClass();
                    // Rational.toString gives the numerator and denominator separated by a slash,
                    // so a one-sixth step shows as "1/6".
                    String value = rational.toString();
                    value.getClass();
                    cameraInfo.add(new CameraInfoItem(label, value, 1));
                }

                // CONTROL_ZOOM_RATIO_RANGE only exists from API 30. On older devices this check
                // skips the row entirely rather than touching the missing key.
                if (Build.VERSION.SDK_INT >= 30) {
                    Range<Float> zoomRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
                    if (zoomRange != null) {
                        String label = context.getString(R$string.camera_zoom_ratio_range);
                        label.getClass();
                        // Both ends go through the two-digit format, so a 1.0 to 10.0 range shows
                        // as "[1, 10]" and 0.6 to 8.0 as "[0.6, 8]".
                        String value = "[" + decimalFormat.format(zoomRange.getLower()) + ", " + decimalFormat.format(zoomRange.getUpper()) + "]";
                        cameraInfo.add(new CameraInfoItem(label, value, 1));
                    }
                }

                Boolean bool = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (bool != null) {
                    // The text depends on the yes and no string resources. When the key is absent
                    // (null), the whole row is left out.
                    String availableText = bool ? context.getString(R$string.yes) : context.getString(R$string.no);
                    availableText.getClass();

                    String label = context.getString(R$string.camera_flash_available);
                    label.getClass();
                    cameraInfo.add(new CameraInfoItem(label, availableText, 1));
                }

                Number orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                if (orientation != null) {
                    // Sensor orientation is the clockwise rotation in degrees that Camera2
                    // reports, usually 0, 90, 180 or 270. It is shown as a bare number.
                    int degrees = orientation.intValue();
                    String label = context.getString(R$string.camera_orientation);
                    label.getClass();
                    String value = String.valueOf(degrees);
                    cameraInfo.add(new CameraInfoItem(label, value, 1));
                }

                Number maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                if (maxDigitalZoom != null) {
                    // The scaler's maximum digital zoom goes through the same two-digit format as
                    // the other floats, so 8.0 shows as "8".
                    float zoom = maxDigitalZoom.floatValue();
                    String label = context.getString(R$string.camera_max_digital_zoom);
                    label.getClass();
                    String value = decimalFormat.format(Float.valueOf(zoom));
                    value.getClass();
                    cameraInfo.add(new CameraInfoItem(label, value, 1));
                }

                Range<Long> longRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
                if (longRange != null) {
                    // exposure times are in nanoseconds, shown in milliseconds
                    String minExposure = exposureFormat.format(((Number) ((Object) longRange.getLower())).longValue() / 1000000.0d);
                    // Traced through the line above: a lower bound of 13000 ns gives 13000 / 1e6 =
                    // 0.013, shown as "0.013". An upper bound of 683709000 ns gives "683.709". A
                    // 100 ns bound rounds to "0" at three digits.
                    String maxExposure = exposureFormat.format(((Number) ((Object) longRange.getUpper())).longValue() / 1000000.0d);
                    String label = context.getString(R$string.camera_exposure_time_range);
                    label.getClass();
                    String value = "[" + minExposure + " ms, " + maxExposure + " ms]";
                    cameraInfo.add(new CameraInfoItem(label, value, 1));
                }

                // Camera2's maximum number of simultaneously detectable faces, printed as is. A
                // camera without face detection reports 0.
                Number maxFaceCount = characteristics.get(CameraCharacteristics.STATISTICS_INFO_MAX_FACE_COUNT);
                if (maxFaceCount != null) {
                    int faceCount = maxFaceCount.intValue();
                    String label = context.getString(R$string.camera_max_face_count);
                    label.getClass();
                    String value = String.valueOf(faceCount);
                    cameraInfo.add(new CameraInfoItem(label, value, 1));
                }

                // Aberration mode ids map as 0 off, 1 fast and 2 high quality. Any other id maps
                // to an empty string that is still joined, leaving an empty slot between the ", "
                // separators.
                int[] aberrationModes = characteristics.get(CameraCharacteristics.COLOR_CORRECTION_AVAILABLE_ABERRATION_MODES);
                if (aberrationModes != null) {
                    ArrayList names = new ArrayList();
                    for (int modeId : aberrationModes) {
                        // In the nested conditional, each "!= n" test passes control to the next
                        // one. The first id that matches picks the string after its ":" in reverse
                        // nesting order, and an id matching none of them picks "".
                        String modeName = modeId != 0 ? modeId != 1 ? modeId != 2 ? "" : context.getString(R$string.camera_aberration_mode_high) : context.getString(R$string.camera_aberration_mode_fast) : context.getString(R$string.camera_aberration_mode_off);
                        modeName.getClass();
                        names.add(modeName);
                    }
                    String label = context.getString(R$string.camera_aberration_modes);
                    label.getClass();
                    String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                    cameraInfo.add(new CameraInfoItem(label, joined));
                }

                int[] antibandingModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES);
                if (antibandingModes != null) {
                    ArrayList names = new ArrayList();
                    for (int modeId : antibandingModes) {
                        // Antibanding ids map as 0 off, 1 50 Hz, 2 60 Hz and 3 auto. Unknown ids
                        // become empty strings, as in the other mode lists.
                        String modeName = modeId != 0 ? modeId != 1 ? modeId != 2 ? modeId != 3 ? "" : context.getString(R$string.camera_antibanding_mode_auto) : context.getString(R$string.camera_antibanding_mode_60hz) : context.getString(R$string.camera_antibanding_mode_50hz) : context.getString(R$string.camera_antibanding_mode_off);
                        modeName.getClass();
                        names.add(modeName);
                    }
                    String label = context.getString(R$string.camera_antibanding_modes);
                    label.getClass();
                    String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                    cameraInfo.add(new CameraInfoItem(label, joined));
                }

                int[] aeModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
                if (aeModes != null) {
                    ArrayList names = new ArrayList();
                    for (int modeId : aeModes) {
                        // Auto-exposure ids run from 0 to 5: off, on, auto flash, always flash,
                        // auto flash with red-eye reduction, and external flash. Every other id
                        // joins as an empty string.
                        String modeName = modeId != 0 ? modeId != 1 ? modeId != 2 ? modeId != 3 ? modeId != 4 ? modeId != 5 ? "" : context.getString(R$string.camera_auto_exposure_external_flash) : context.getString(R$string.camera_auto_exposure_auto_flash_redeye) : context.getString(R$string.camera_auto_exposure_always) : context.getString(R$string.camera_auto_exposure_auto) : context.getString(R$string.camera_auto_exposure_on) : context.getString(R$string.camera_auto_exposure_off);
                        modeName.getClass();
                        names.add(modeName);
                    }
                    String label = context.getString(R$string.camera_auto_exposure);
                    label.getClass();
                    String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                    cameraInfo.add(new CameraInfoItem(label, joined));
                }

                // Each target FPS range is printed as "[lower, upper]" and the ranges are joined
                // in the order reported, for example "[15, 30], [30, 30]".
                Range<Integer>[] fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                if (fpsRanges != null) {
                    ArrayList names = new ArrayList();
                    int rangeCount = fpsRanges.length;
                    for (int j = 0; j < rangeCount; j++) {
                        Range<Integer> fpsRange = fpsRanges[j];
                        Integer lower = fpsRange.getLower();
                        Integer upper = fpsRange.getUpper();
                        String rangeText = "[" + lower + ", " + upper + "]";
                        names.add(rangeText);
                    }
                    String label = context.getString(R$string.camera_target_fps_ranges);
                    label.getClass();
                    String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                    cameraInfo.add(new CameraInfoItem(label, joined));
                }

                int[] afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
                if (afModes != null) {
                    ArrayList names = new ArrayList();
                    for (int modeId : afModes) {
                        // Autofocus ids run from 0 to 5: off, auto, macro, continuous video,
                        // continuous picture and EDOF. The checks are written in reverse, so the
                        // innermost false branch is id 5.
                        String modeName = modeId != 0 ? modeId != 1 ? modeId != 2 ? modeId != 3 ? modeId != 4 ? modeId != 5 ? "" : context.getString(R$string.camera_auto_focus_mode_edof) : context.getString(R$string.camera_auto_focus_mode_continuous_picture) : context.getString(R$string.camera_auto_focus_mode_continuous_video) : context.getString(R$string.camera_auto_focus_mode_macro) : context.getString(R$string.camera_auto_focus_mode_auto) : context.getString(R$string.camera_auto_focus_mode_off);
                        modeName.getClass();
                        names.add(modeName);
                    }
                    String label = context.getString(R$string.camera_auto_focus_modes);
                    label.getClass();
                    String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                    cameraInfo.add(new CameraInfoItem(label, joined));
                }

                int[] effects = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_EFFECTS);
                if (effects != null) {
                    ArrayList names = new ArrayList();
                    int effectCount = effects.length;
                    for (int j = 0; j < effectCount; j++) {
                        String effectName;
                        // Effect ids 0 to 8 each map to one string resource, and anything else
                        // becomes "". The result keeps the device's order and any duplicates in
                        // the array.
                        switch (effects[j]) {
                            case 0:
                                effectName = context.getString(R$string.camera_effect_off);
                                break;
                            case 1:
                                effectName = context.getString(R$string.camera_effect_momo);
                                break;
                            case 2:
                                effectName = context.getString(R$string.camera_effect_negative);
                                break;
                            case 3:
                                effectName = context.getString(R$string.camera_effect_solarize);
                                break;
                            case 4:
                                effectName = context.getString(R$string.camera_effect_sepia);
                                break;
                            case 5:
                                effectName = context.getString(R$string.camera_effect_posterize);
                                break;
                            case 6:
                                effectName = context.getString(R$string.camera_effect_whiteboard);
                                break;
                            case 7:
                                effectName = context.getString(R$string.camera_effect_blackboard);
                                break;
                            case 8:
                                effectName = context.getString(R$string.camera_effect_aqua);
                                break;
                            default:
                                effectName = "";
                                break;
                        }

                        effectName.getClass();
                        names.add(effectName);
                    }

                    String label = context.getString(R$string.camera_effects);
                    label.getClass();
                    String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                    cameraInfo.add(new CameraInfoItem(label, joined));
                }

                int[] sceneModes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
                if (sceneModes != null) {
                    ArrayList names = new ArrayList();
                    int sceneCount = sceneModes.length;
                    for (int j = 0; j < sceneCount; j++) {
                        String sceneName;
                        // Scene mode ids 0 to 18 are mapped one to one, and an id outside that
                        // range joins as an empty string. A device that reports only DISABLED (0)
                        // gets a single-item list.
                        switch (sceneModes[j]) {
                            case 0:
                                sceneName = context.getString(R$string.camera_scene_mode_disabled);
                                break;
                            case 1:
                                sceneName = context.getString(R$string.camera_scene_mode_face_priority);
                                break;
                            case 2:
                                sceneName = context.getString(R$string.camera_scene_mode_action);
                                break;
                            case 3:
                                sceneName = context.getString(R$string.camera_scene_mode_portrait);
                                break;
                            case 4:
                                sceneName = context.getString(R$string.camera_scene_mode_landscape);
                                break;
                            case 5:
                                sceneName = context.getString(R$string.camera_scene_mode_night);
                                break;
                            case 6:
                                sceneName = context.getString(R$string.camera_scene_mode_night_portrait);
                                break;
                            case 7:
                                sceneName = context.getString(R$string.camera_scene_mode_theatre);
                                break;
                            case 8:
                                sceneName = context.getString(R$string.camera_scene_mode_beach);
                                break;
                            case 9:
                                sceneName = context.getString(R$string.camera_scene_mode_snow);
                                break;
                            case 10:
                                sceneName = context.getString(R$string.camera_scene_mode_sunset);
                                break;
                            case 11:
                                sceneName = context.getString(R$string.camera_scene_mode_steady_photo);
                                break;
                            case 12:
                                sceneName = context.getString(R$string.camera_scene_mode_fireworks);
                                break;
                            case 13:
                                sceneName = context.getString(R$string.camera_scene_mode_sports);
                                break;
                            case 14:
                                sceneName = context.getString(R$string.camera_scene_mode_party);
                                break;
                            case 15:
                                sceneName = context.getString(R$string.camera_scene_mode_candlelight);
                                break;
                            case 16:
                                sceneName = context.getString(R$string.camera_scene_mode_barcode);
                                break;
                            case 17:
                                sceneName = context.getString(R$string.camera_scene_mode_high_speed_video);
                                break;
                            case 18:
                                sceneName = context.getString(R$string.camera_scene_mode_hdr);
                                break;
                            default:
                                sceneName = "";
                                break;
                        }

                        sceneName.getClass();
                        names.add(sceneName);
                    }

                    String label = context.getString(R$string.camera_scene_modes);
                    label.getClass();
                    String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                    cameraInfo.add(new CameraInfoItem(label, joined));
                }

                int[] awbModes = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
                if (awbModes != null) {
                    ArrayList names = new ArrayList();
                    int awbCount = awbModes.length;
                    for (int j = 0; j < awbCount; j++) {
                        String awbName;
                        // White-balance ids 0 to 8 cover off, auto and seven presets. Unknown ids
                        // give "".
                        switch (awbModes[j]) {
                            case 0:
                                awbName = context.getString(R$string.camera_auto_white_balance_off);
                                break;
                            case 1:
                                awbName = context.getString(R$string.camera_auto_white_balance_auto);
                                break;
                            case 2:
                                awbName = context.getString(R$string.camera_auto_white_balance_incandescent);
                                break;
                            case 3:
                                awbName = context.getString(R$string.camera_auto_white_balance_fluorescent);
                                break;
                            case 4:
                                awbName = context.getString(R$string.camera_auto_white_balance_warm_fluorescent);
                                break;
                            case 5:
                                awbName = context.getString(R$string.camera_auto_white_balance_daylight);
                                break;
                            case 6:
                                awbName = context.getString(R$string.camera_auto_white_balance_cloudy_daylight);
                                break;
                            case 7:
                                awbName = context.getString(R$string.camera_auto_white_balance_twilight);
                                break;
                            case 8:
                                awbName = context.getString(R$string.camera_auto_white_balance_shade);
                                break;
                            default:
                                awbName = "";
                                break;
                        }

                        awbName.getClass();
                        names.add(awbName);
                    }

                    String label = context.getString(R$string.camera_auto_white_balance);
                    label.getClass();
                    String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                    cameraInfo.add(new CameraInfoItem(label, joined));
                }

                int[] edgeModes = characteristics.get(CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES);
                if (edgeModes != null) {
                    ArrayList names = new ArrayList();
                    for (int modeId : edgeModes) {
                        // Edge mode ids map as 0 off, 1 fast, 2 high quality and 3 zero shutter
                        // lag, tested in that nested order.
                        String modeName = modeId != 0 ? modeId != 1 ? modeId != 2 ? modeId != 3 ? "" : context.getString(R$string.camera_edge_mode_zero) : context.getString(R$string.camera_edge_mode_high_quality) : context.getString(R$string.camera_edge_mode_fast) : context.getString(R$string.camera_edge_mode_off);
                        modeName.getClass();
                        names.add(modeName);
                    }
                    String label = context.getString(R$string.camera_edge_modes);
                    label.getClass();
                    String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                    cameraInfo.add(new CameraInfoItem(label, joined));
                }

                int[] faceDetectModes = characteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES);
                if (faceDetectModes != null) {
                    ArrayList names = new ArrayList();
                    for (int modeId : faceDetectModes) {
                        // Face-detect ids map as 0 off, 1 simple and 2 full.
                        String modeName = modeId != 0 ? modeId != 1 ? modeId != 2 ? "" : context.getString(R$string.camera_face_detect_mode_full) : context.getString(R$string.camera_face_detect_mode_simple) : context.getString(R$string.camera_face_detect_mode_off);
                        modeName.getClass();
                        names.add(modeName);
                    }
                    String label = context.getString(R$string.camera_face_detect_modes);
                    label.getClass();
                    String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                    cameraInfo.add(new CameraInfoItem(label, joined));
                }

                int[] noiseReductionModes = characteristics.get(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES);
                if (noiseReductionModes != null) {
                    ArrayList names = new ArrayList();
                    for (int modeId : noiseReductionModes) {
                        // Noise-reduction ids run from 0 to 4: off, fast, high quality, minimal
                        // and zero shutter lag. Other ids join as "".
                        String modeName = modeId != 0 ? modeId != 1 ? modeId != 2 ? modeId != 3 ? modeId != 4 ? "" : context.getString(R$string.camera_noise_reduction_mode_zero_shutter_lag) : context.getString(R$string.camera_noise_reduction_mode_minimal) : context.getString(R$string.camera_noise_reduction_mode_high_quality) : context.getString(R$string.camera_noise_reduction_mode_fast) : context.getString(R$string.camera_noise_reduction_mode_off);
                        modeName.getClass();
                        names.add(modeName);
                    }
                    String label = context.getString(R$string.camera_noise_reduction_modes);
                    label.getClass();
                    String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                    cameraInfo.add(new CameraInfoItem(label, joined));
                }

                int[] capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                if (capabilities != null) {
                    ArrayList names = new ArrayList();
                    int capabilityCount = capabilities.length;
                    for (int j = 0; j < capabilityCount; j++) {
                        String capabilityName;
                        // Capability ids 0 to 20 are mapped. A capability id above 20 that a newer
                        // device reports is listed as an empty slot rather than dropped.
                        switch (capabilities[j]) {
                            case 0:
                                capabilityName = context.getString(R$string.camera_capability_backward_compatible);
                                break;
                            case 1:
                                capabilityName = context.getString(R$string.camera_capability_manual_sensor);
                                break;
                            case 2:
                                capabilityName = context.getString(R$string.camera_capability_manual_post_processing);
                                break;
                            case 3:
                                capabilityName = context.getString(R$string.camera_capability_raw);
                                break;
                            case 4:
                                capabilityName = context.getString(R$string.camera_capability_private_reprocessing);
                                break;
                            case 5:
                                capabilityName = context.getString(R$string.camera_capability_read_sensor_settings);
                                break;
                            case 6:
                                capabilityName = context.getString(R$string.camera_capability_burst_capture);
                                break;
                            case 7:
                                capabilityName = context.getString(R$string.camera_capability_yuv_reprocessing);
                                break;
                            case 8:
                                capabilityName = context.getString(R$string.camera_capability_depth_output);
                                break;
                            case 9:
                                capabilityName = context.getString(R$string.camera_capability_constrained_high_speed_video);
                                break;
                            case 10:
                                capabilityName = context.getString(R$string.camera_capability_motion_tracking);
                                break;
                            case 11:
                                capabilityName = context.getString(R$string.camera_capability_logical_multi_camera);
                                break;
                            case 12:
                                capabilityName = context.getString(R$string.camera_capability_monochrome);
                                break;
                            case 13:
                                capabilityName = context.getString(R$string.camera_capability_secure_image_data);
                                break;
                            case 14:
                                capabilityName = context.getString(R$string.camera_capability_system_camera);
                                break;
                            case 15:
                                capabilityName = context.getString(R$string.camera_capability_offline_processing);
                                break;
                            case 16:
                                capabilityName = context.getString(R$string.camera_capability_ultra_high_resolution_sensor);
                                break;
                            case 17:
                                capabilityName = context.getString(R$string.camera_capability_remosaic_reprocessing);
                                break;
                            case 18:
                                capabilityName = context.getString(R$string.camera_capability_dynamic_range_ten_bit);
                                break;
                            case 19:
                                capabilityName = context.getString(R$string.camera_capability_stream_use_case);
                                break;
                            case 20:
                                capabilityName = context.getString(R$string.camera_capability_color_space_profiles);
                                break;
                            default:
                                capabilityName = "";
                                break;
                        }

                        capabilityName.getClass();
                        names.add(capabilityName);
                    }

                    String label = context.getString(R$string.camera_capabilities);
                    label.getClass();
                    String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                    cameraInfo.add(new CameraInfoItem(label, joined));

                }

                // The camera's list is appended even when every characteristic was null and it
                // holds no rows, so the outer list always has one entry per camera reached before
                // any failure.
                SystemStats.cameraInfos.add(cameraInfo);
            }
        } catch (CameraAccessException e) {
            // The exception is only printed. The method still returns the shared list, which then
            // holds the cameras processed before the failure or nothing.
            e.printStackTrace();
        }

        // Callers receive the cached list object itself, so any change they make to it is seen by
        // every later call.
        return SystemStats.cameraInfos;
    }


    /**
     * Mode 0 returns an ArrayList of AppGroup, and every other mode returns collectCamera's list.
     * The mode-0 path lists directories and sums sizes on the calling thread, one category at a
     * time.
     */
    public final Object run() {

        switch (mode) {
            case 0: {
                List<String> mediaFolders = FileCleaner.mediaFolders;

                Context context = this.context;

                // Names of installed packages. Only category 6 uses them, to spot folders whose
                // package is not in this set. If getInstalledPackages throws, the set stays empty,
                // and category 6 then reports no package folders.
                HashSet<String> installedPackages = new HashSet<>();
                // Stays false when the package query throws, which lets category 6 tell "package
                // missing" apart from "package list unknown".
                boolean packagesQueried = false;
                try {
                    List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
                    for (PackageInfo packageInfo : packages) {
                        installedPackages.add(packageInfo.packageName);
                    }
                    packagesQueried = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Every enabled category repeats its search under each of these volume paths. A
                // volume with no matching folders just adds nothing.
                ArrayList<String> storageVolumes = SystemStats.getStorageVolumes(context);

                ArrayList<AppGroup> groups = new ArrayList<>();

                // Groups are produced in the order of CleanCategory.entries, one per entry, and
                // each entry's ordinal selects its scan below.
                List<CleanCategory> entries = CleanCategory.entries;
                entries.getClass();
                Iterator<CleanCategory> iterator = entries.iterator();

                while (iterator.hasNext()) {
                    CleanCategory category = (CleanCategory) iterator.next();
                    category.getClass();
                    String categoryName = category.name();
                    categoryName.getClass();
                    // The preference key is "clean_enable_" plus the enum constant's name.
                    // Renaming a constant therefore ties it to a new key, and that key starts out
                    // enabled.
                    String enableKey = "clean_enable_".concat(categoryName);
                    SharedPreferences prefs = PrefsHolder.prefs;
                    // A missing key, or no SharedPreferences instance at all, counts as enabled,
                    // so by default every category is scanned.
                    boolean isEnabled = prefs != null ? prefs.getBoolean(enableKey, true) : true;

                    List items;
                    if (isEnabled) {
                        List<String> folders = FileCleaner.mediaFolders;
                        // Dispatch is on ordinal position, not on name. Reordering or inserting
                        // constants in CleanCategory changes which scan each category receives,
                        // and an ordinal above 11 reaches the default branch.
                        switch (category.ordinal()) {
                            // For each folder under Android/data, only its "cache" child is
                            // measured. Items are named after the package folder and kept only
                            // when pathSize reports more than 0 bytes.
                            case 0: {
                                ArrayList cleanItems = new ArrayList();
                                for (int i = 0; i < storageVolumes.size(); i++) {
                                    String volumePath = storageVolumes.get(i);
                                    File[] appDirs = new File(volumePath + "/Android/data").listFiles();
                                    // listFiles returns null when the folder is missing or cannot
                                    // be read, and that volume is then skipped instead of failing
                                    // the scan.
                                    if (appDirs == null) continue;

                                    for (int j = 0; j < appDirs.length; j++) {
                                        File appDir = appDirs[j];
                                        File cacheDir = new File(appDir, "cache");
                                        if (cacheDir.isDirectory()) {
                                            long size = SystemStats.pathSize(cacheDir.getAbsolutePath());
                                            if (size > 0L) {
                                                // The requireNonNull wrappers here and below only
                                                // pass values through, because File.getName and
                                                // getAbsolutePath do not return null.
                                                cleanItems.add(new AppItem(Objects.requireNonNull(appDir.getName()), size, Objects.requireNonNull(cacheDir.getAbsolutePath())));
                                            }
                                        }
                                    }

                                }

                                items = cleanItems;
                                break;
                            }

                            case 1: {
                                ArrayList cleanItems = new ArrayList();
                                // Each browser package is probed at these five relative locations.
                                // For one volume and three browser packages that makes up to 15
                                // candidate folders, and each existing non-empty one becomes its
                                // own item under that package name.
                                List cachePaths = CollectionsKt.listOf(new String[]{"cache", "files/cache", "app_webview/Cache", "app_webview/Default/Cache", "cache/Chromium/Default/Cache"});
                                for (int i = 0; i < storageVolumes.size(); i++) {
                                    String volumePath = storageVolumes.get(i);
                                    Iterator browserIterator = FileCleaner.browserPackages.iterator();
                                    while (browserIterator.hasNext()) {
                                        String browserPackage = (String) browserIterator.next();
                                        Iterator pathIterator = cachePaths.iterator();

                                        while (pathIterator.hasNext()) {
                                            String relativePath = (String) pathIterator.next();
                                            File cacheDir = new File(volumePath + "/Android/data/" + browserPackage + "/" + relativePath);
                                            if (cacheDir.isDirectory()) {
                                                long size = SystemStats.pathSize(cacheDir.getAbsolutePath());
                                                if (size > 0L) {
                                                    cleanItems.add(new AppItem(browserPackage, size, Objects.requireNonNull(cacheDir.getAbsolutePath())));
                                                }
                                            }
                                        }
                                    }
                                }

                                items = cleanItems;
                                break;
                            }

                            // Two fixed thumbnail folders per volume. Unlike cases 0 and 1, an
                            // existing folder is added even when its size is 0, and items here
                            // carry an empty name.
                            case 2: {
                                ArrayList cleanItems = new ArrayList();
                                for (int i = 0; i < storageVolumes.size(); i++) {
                                    String volumePath = storageVolumes.get(i);
                                    List thumbnailPaths = CollectionsKt.listOf(new String[]{"DCIM/.thumbnails", "Pictures/.thumbnails"});
                                    Iterator pathIterator = thumbnailPaths.iterator();

                                    while (pathIterator.hasNext()) {
                                        String path = (String) pathIterator.next();
                                        File thumbnailDir = new File(volumePath + "/" + path);
                                        if (thumbnailDir.isDirectory()) {
                                            long size = SystemStats.pathSize(thumbnailDir.getAbsolutePath());
                                            cleanItems.add(new AppItem("", size, Objects.requireNonNull(thumbnailDir.getAbsolutePath())));
                                        }
                                    }
                                }

                                items = cleanItems;
                                break;
                            }

                            // For every media folder on every volume, the walk is delegated to
                            // FileCleaner.collectEmptyDirs. It gets 0 as its second argument and
                            // appends matches straight into cleanItems.
                            case 3: {
                                ArrayList cleanItems = new ArrayList();
                                for (int i = 0; i < storageVolumes.size(); i++) {
                                    String volumePath = storageVolumes.get(i);
                                    Iterator folderIterator = folders.iterator();
                                    while (folderIterator.hasNext()) {
                                        String relativePath = (String) folderIterator.next();
                                        File dir = new File(volumePath + "/" + relativePath);
                                        FileCleaner.collectEmptyDirs(dir, 0, cleanItems);
                                    }
                                }

                                items = cleanItems;
                                break;
                            }

                            // Only direct files in each volume's Download folder are listed;
                            // subfolders are not entered. Every file is included whatever its size
                            // or type, zero-byte files too.
                            case 4: {
                                ArrayList cleanItems = new ArrayList();
                                for (int i = 0; i < storageVolumes.size(); i++) {
                                    String volumePath = storageVolumes.get(i);
                                    File downloadDir = new File(volumePath + "/Download");
                                    File[] files = downloadDir.listFiles();
                                    if (files == null) continue;

                                    for (int j = 0; j < files.length; j++) {
                                        File file = files[j];
                                        if (file.isFile()) {
                                            long size = file.length();
                                            cleanItems.add(new AppItem("", size, Objects.requireNonNull(file.getAbsolutePath())));
                                        }
                                    }
                                }

                                items = cleanItems;
                                break;
                            }

                            case 5: {
                                ArrayList cleanItems = new ArrayList();
                                // files last modified more than 30 days ago
                                long cutoffTime = System.currentTimeMillis() - 2592000000L;

                                // The cutoff is computed once before the loops as 30 × 86,400,000
                                // ms = 2,592,000,000 ms, so every volume and folder is compared
                                // against the same instant. It is passed along with cleanItems to
                                // FileCleaner.collectLargeOldFiles.
                                for (int i = 0; i < storageVolumes.size(); i++) {
                                    String volumePath = storageVolumes.get(i);

                                    for (String path : folders) {
                                        File dir = new File(volumePath + "/" + path);
                                        FileCleaner.collectLargeOldFiles(dir, 0, cutoffTime, cleanItems);
                                    }
                                }

                                items = cleanItems;
                                break;
                            }

                            // Looks only at the direct children of Android/data and Android/obb on
                            // each volume. A child becomes an item when it is a directory whose
                            // name is not an installed package name, and it is sized with
                            // pathSize.
                            case 6: {
                                ArrayList cleanItems = new ArrayList();

                                List containers = CollectionsKt.listOf(new String[]{"Android/data", "Android/obb"});
                                for (int i = 0; i < storageVolumes.size(); i++) {
                                    String volumePath = storageVolumes.get(i);
                                    Iterator containerIterator = containers.iterator();

                                    while (containerIterator.hasNext()) {
                                        String container = (String) containerIterator.next();
                                        File[] children = new File(volumePath + "/" + container).listFiles();
                                        if (children == null) continue;

                                        for (int j = 0; j < children.length; j++) {
                                            File child = children[j];

                                            // folders of packages that are no longer installed
                                            if (packagesQueried && child.isDirectory() && !installedPackages.contains(child.getName())) {
                                                // The item name is the folder's own name, which for
                                                // these containers is the package name the folder
                                                // was created under.
                                                cleanItems.add(new AppItem(Objects.requireNonNull(child.getName()), SystemStats.pathSize(child.getAbsolutePath()), Objects.requireNonNull(child.getAbsolutePath())));
                                            }
                                        }
                                    }
                                }

                                items = cleanItems;
                                break;
                            }

                            // Searches only the volume root and its Download folder, without
                            // recursion. ".apk" is matched ignoring case, so "Setup.APK" is
                            // included, and a folder with that suffix is excluded by the isFile
                            // check.
                            case 7: {
                                ArrayList cleanItems = new ArrayList();
                                for (int i = 0; i < storageVolumes.size(); i++) {
                                    String volumePath = storageVolumes.get(i);
                                    List searchDirs = CollectionsKt.listOf(new File[]{new File(volumePath), new File(volumePath + "/Download")});
                                    Iterator dirIterator = searchDirs.iterator();

                                    while (dirIterator.hasNext()) {
                                        File searchDir = (File) dirIterator.next();
                                        File[] files = searchDir.listFiles();
                                        if (files == null) continue;

                                        for (int j = 0; j < files.length; j++) {
                                            File file = files[j];
                                            if (!file.isFile()) continue;

                                            String fileName = file.getName();
                                            fileName.getClass();
                                            if (!StringsKt.endsWith(fileName, ".apk", true)) continue;

                                            cleanItems.add(new AppItem("", file.length(), Objects.requireNonNull(file.getAbsolutePath())));
                                        }
                                    }

                                }

                                items = cleanItems;
                                break;
                            }

                            // Gathers candidate cache folders first: the app's own internal and
                            // external cache directories, then every Android/data/<package>/cache
                            // on each volume. After that, the direct entries of each folder are
                            // tested by name only.
                            case 8: {
                                ArrayList cleanItems = new ArrayList();
                                ArrayList cacheDirs = new ArrayList();
                                // getCacheDir and getExternalCacheDir are null-checked, since
                                // external storage can be unavailable and this list must hold only
                                // real File objects.
                                File internalCacheDir = context.getCacheDir();
                                if (internalCacheDir != null) {
                                    cacheDirs.add(internalCacheDir);
                                }

                                File externalCacheDir = context.getExternalCacheDir();
                                if (externalCacheDir != null) {
                                    cacheDirs.add(externalCacheDir);
                                }

                                for (int i = 0; i < storageVolumes.size(); i++) {
                                    String volumePath = storageVolumes.get(i);
                                    File[] packageDirs = new File(volumePath + "/Android/data").listFiles();
                                    if (packageDirs == null) continue;

                                    for (int j = 0; j < packageDirs.length; j++) {
                                        File packageDir = packageDirs[j];
                                        File cacheChild = new File(packageDir, "cache");
                                        if (cacheChild.isDirectory()) {
                                            cacheDirs.add(cacheChild);
                                        }
                                    }

                                }

                                Iterator cacheDirIterator = cacheDirs.iterator();
                                cacheDirIterator.getClass();
                                while (cacheDirIterator.hasNext()) {
                                    Object next = cacheDirIterator.next();
                                    next.getClass();
                                    File cacheDir = (File) next;

                                    File[] cacheFiles = cacheDir.listFiles();
                                    if (cacheFiles == null) continue;

                                    for (int j = 0; j < cacheFiles.length; j++) {
                                        File file = cacheFiles[j];
                                        String fileName = file.getName();
                                        fileName.getClass();
                                        // Locale.ROOT makes the lowercase mapping independent of
                                        // the device language, so a name with "I" lowercases to
                                        // "i" even under a Turkish locale.
                                        String lowerName = fileName.toLowerCase(Locale.ROOT);
                                        lowerName.getClass();
                                        // The first test is an exact match of the whole lowercased
                                        // name against adCacheNames. For example, the entry "foo"
                                        // matches a file named "FOO" but not "foo.tmp".
                                        boolean matches = FileCleaner.adCacheNames.contains(lowerName);

                                        if (!matches) {
                                            Iterator patternIterator = FileCleaner.adSdkNames.iterator();
                                            while (patternIterator.hasNext()) {
                                                String pattern = (String) patternIterator.next();
                                                // The fallback is a case-sensitive substring test
                                                // against a name that is already lowercase, so only
                                                // lowercase entries in adSdkNames can ever match.
                                                // The first hit ends the search.
                                                if (StringsKt.contains(lowerName, pattern, false)) {
                                                    matches = true;
                                                    break;
                                                }
                                            }
                                        }

                                        if (!matches) continue;

                                        // A matching entry can be a file or a folder, and pathSize
                                        // is given its path either way. Every match is added,
                                        // including zero-byte ones.
                                        long size = SystemStats.pathSize(file.getAbsolutePath());
                                        cleanItems.add(new AppItem("", size, Objects.requireNonNull(file.getAbsolutePath())));
                                    }

                                }

                                items = cleanItems;
                                break;
                            }

                            // Each relative path in FileCleaner.trashFolders is checked on every
                            // volume. An existing directory is added as a single item, even when
                            // empty.
                            case 9: {
                                ArrayList cleanItems = new ArrayList();

                                for (int i = 0; i < storageVolumes.size(); i++) {
                                    String volumePath = storageVolumes.get(i);
                                    Iterator folderIterator = FileCleaner.trashFolders.iterator();

                                    while (folderIterator.hasNext()) {
                                        String path = (String) folderIterator.next();
                                        File dir = new File(volumePath + "/" + path);
                                        if (!dir.isDirectory()) continue;

                                        cleanItems.add(new AppItem("", SystemStats.pathSize(dir.getAbsolutePath()), Objects.requireNonNull(dir.getAbsolutePath())));
                                    }

                                }

                                items = cleanItems;
                                break;
                            }

                            // Two fixed screenshot folders per volume, listed only at the top
                            // level. Every regular file counts, whatever its extension, and each
                            // is sized with File.length.
                            case 10: {
                                ArrayList cleanItems = new ArrayList();
                                for (int i = 0; i < storageVolumes.size(); i++) {
                                    String volumePath = storageVolumes.get(i);
                                    List screenshotPaths = CollectionsKt.listOf(new String[]{"DCIM/Screenshots", "Pictures/Screenshots"});
                                    Iterator pathIterator = screenshotPaths.iterator();

                                    while (pathIterator.hasNext()) {
                                        String path = (String) pathIterator.next();
                                        File screenshotDir = new File(volumePath + "/" + path);
                                        File[] shots = screenshotDir.listFiles();
                                        if (shots == null) continue;

                                        for (int j = 0; j < shots.length; j++) {
                                            File shot = shots[j];
                                            if (shot.isFile()) {
                                                long size = shot.length();
                                                cleanItems.add(new AppItem("", size, Objects.requireNonNull(shot.getAbsolutePath())));
                                            }
                                        }
                                    }
                                }

                                items = cleanItems;
                                break;
                            }

                            // As in case 3, each media folder on each volume is handed to a
                            // FileCleaner walker. Here that is collectTempFiles, with 0 and the
                            // shared result list.
                            case 11: {
                                ArrayList cleanItems = new ArrayList();

                                for (int i = 0; i < storageVolumes.size(); i++) {
                                    String volumePath = storageVolumes.get(i);
                                    Iterator folderIterator = folders.iterator();

                                    while (folderIterator.hasNext()) {
                                        String path = (String) folderIterator.next();
                                        File dir = new File(volumePath + "/" + path);
                                        FileCleaner.collectTempFiles(dir, 0, cleanItems);
                                    }
                                }

                                items = cleanItems;
                                break;
                            }

                            // Reached only when CleanCategory has more entries than the twelve
                            // cases here. The exception escapes run(), so no groups at all are
                            // returned.
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        // A disabled category still gets an AppGroup, just with an empty list. The
                        // result therefore always has exactly one group per CleanCategory entry
                        // unless the default branch throws.
                        items = CollectionsKt.emptyList();
                    }

                    groups.add(new AppGroup(category, items));
                }

                return groups;
            }

            default:
                // Any mode other than 0 ends here and returns the shared camera list, which is
                // built on the first successful call and reused afterwards.
                return collectCamera();
        }

    }
}
