/*
 * Gathers standalone helpers that other code calls directly: resolving an activity's parent from
 * the manifest, choosing sensor icons and colors, version-gated platform calls, temp font files
 * and memory mapping, WorkManager setup, shape path measuring, permission and app-op checks, and
 * restoring saved state. Most functions are independent. The only shared state is the top-level
 * vars, which cache reflection lookups or hold a compat flag; they are filled on first use and
 * reused by later calls. Version checks choose the newest platform API available and fall back to
 * older calls or reflection otherwise.
 */
package unnamed

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Matrix
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.work.R
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import com.caldazo.marvel_framework.R.drawable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService

@Throws(PackageManager.NameNotFoundException::class)
fun CompatActivity.getParentIntentForComponent(component: ComponentName): Intent? {
    // Returns null when the component declares no parent; a NameNotFoundException from the lookup
    // reaches the caller.
    val parentActivityName = getParentActivityName(this, component) ?: return null
    val parentComponent = ComponentName(component.packageName, parentActivityName)

    // A root parent (one with no parent of its own) gets a main-activity intent so it can start a
    // task; a parent that has its own parent gets a plain component intent.
    val grandparentName = getParentActivityName(this, parentComponent)
    return if (grandparentName == null) {
        Intent.makeMainActivity(parentComponent)
    } else {
        Intent().setComponent(parentComponent)
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(cxt: Context, activityName: ComponentName): String? {
    val pm: PackageManager = cxt.getPackageManager()
    // The flag set is chosen by SDK level, with Q and above using a different value.
    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 269222528 else 787072

    val info: ActivityInfo = pm.getActivityInfo(activityName, flags)

    // The manifest's parentActivityName attribute wins over the meta-data entry below.
    var parentActivity = info.parentActivityName
    if (parentActivity != null) {
        return parentActivity
    }

    //  parent declared in the activity's meta-data
    val meta = info.metaData
    if (meta == null) {
        return null
    }

    parentActivity = meta.getString("android.support.PARENT_ACTIVITY")
    if (parentActivity == null) {
        return null
    }
    // A leading dot marks a name relative to the calling context's package, not the component's,
    // e.g. ".Home" in package "com.a" becomes "com.a.Home".
    return if (parentActivity[0] == '.') cxt.getPackageName() + parentActivity else parentActivity
}

fun CompatActivity.getParentActivityIntent(): Intent? {
    val parentActivity = this.getParentActivityIntent()
    if (parentActivity != null) {
        return parentActivity
    }
    // A failed lookup for this activity itself becomes an IllegalArgumentException, while a failed
    // lookup for the parent below is only logged and yields null.
    val parentActivityNamer = try {
        getParentActivityName(this, this.componentName)
    } catch (e: PackageManager.NameNotFoundException) {
        throw IllegalArgumentException(e)
    }
    if (parentActivityNamer == null) {
        return null
    }
    // The parent is resolved in this activity's own package through ComponentName(Context,
    // String).
    val parentComponent = ComponentName(this, parentActivityNamer)
    return try {
        val grandparentName = getParentActivityName(this, parentComponent)
        if (grandparentName == null) Intent.makeMainActivity(parentComponent)
        else Intent().setComponent(parentComponent)
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityNamer + "' in manifest")
        null
    }
}

fun sensorIconRes(sensorType: Int): Int {
    // Several sensor type codes share one icon; any code not listed, including negatives, falls
    // back to the accelerometer icon, the same as code 1.
    when (sensorType) {
        1, 10, 35, 38, 40 -> {
            return drawable.icon_sensor_accelerometer
        }
        2, 14 -> {
            return drawable.icon_sensor_magnet
        }
        4, 16, 39, 41 -> {
            return drawable.icon_sensor_gyroscope
        }
        9 -> {
            return drawable.icon_sensor_gravity
        }
        3, 11, 15, 27 -> {
            return drawable.icon_sensor_rotation
        }
        22 -> {
            return drawable.icon_sensor_tilt
        }
        5 -> {
            return drawable.icon_sensor_brightness
        }
        6 -> {
            return drawable.icon_sensor_press
        }
        12 -> {
            return drawable.icon_sensor_humidity
        }
        13 -> {
            return drawable.icon_sensor_temperature
        }
        34 -> {
            return drawable.icon_sensor_off_bady
        }
        36 -> {
            return drawable.icon_sensor_angle
        }
        17, 30 -> {
            return drawable.icon_sensor_motion
        }
        18, 19 -> {
            return drawable.icon_sensor_step
        }
        21, 31 -> {
            return drawable.icon_sensor_heart
        }
        37 -> {
            return drawable.icon_sensor_head
        }
        32 -> {
            return drawable.icon_sensor_dynamic
        }
        29 -> {
            return drawable.icon_sensor_station
        }
        20, 42 -> {
            return drawable.icon_sensor_compass
        }
        8 -> {
            return drawable.icon_sensor_ruler
        }
        else -> {
            return drawable.icon_sensor_accelerometer
        }
    }
}

fun createTempFontFile(context: Context): File? {
    var cacheDir = context.getCacheDir()
    // Without a cache directory no temp file can be made.
    if (cacheDir == null) {
        return null
    }
    // Pid and tid in the prefix keep names from different processes and threads apart, and
    // StringUtils.concat adds the loop index to separate repeated tries.
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    for (i in 0..<100) {
        val file = File(cacheDir, StringUtils.concat(prefix, i))
        try {
            // createNewFile returns false when the name already exists, so the first free name
            // wins; IO errors move on to the next index, and null is returned after 100 failed
            // tries.
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
        }
    }
    return null
}

/**
 * Holds Trace.TRACE_TAG_APP, read by reflection on the first pre-29 call to isTraceTagEnabled
 * together with isTagEnabledMethod.
 */
@JvmField
var traceTagApp: Long = 0

/**
 * Cached handle to Trace.isTagEnabled; it stays null until the first successful lookup, after
 * which calls skip getField and getMethod.
 */
@JvmField
var isTagEnabledMethod: Method? = null

fun isTraceTagEnabled(): Boolean {
    // From API 29 the check is delegated to Tracing.isEnabled, and the reflection cache is never
    // touched.
    if (Build.VERSION.SDK_INT >= 29) {
        return Tracing.isEnabled()
    } else {
        try {
            var isTagEnabled = isTagEnabledMethod
            if (isTagEnabled == null) {
                traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)

                val method = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                isTagEnabledMethod = method
                isTagEnabled = method
            }
            // The method is static, so invoke takes null as receiver and the cached tag as its
            // only argument.
            return isTagEnabled!!.invoke(null, traceTagApp) as Boolean
        } catch (e: Exception) {
            // An exception thrown inside isTagEnabled is unwrapped and rethrown, wrapped in a
            // RuntimeException if it is checked; lookup failures such as a missing field or method
            // are only logged, and the function returns false.
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause as RuntimeException
                } else {
                    throw RuntimeException(cause)
                }
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
        }
    }

    return false
}

/**
 * Suspends the producer until the channel closes, then runs block and returns Unit. Label 0 is the
 * first entry; label 1 is re-entry after the waiter resumes. Block also runs when suspending
 * throws or when the resumed result carries a failure.
 */
fun SharedFlowCollector.awaitCloseSuspend(block: CardSubscription, continuation: SuspendContinuation): Any? {
    val frame: AwaitCloseContinuation
    // a resumed call carries its frame with the high bit of the label set
    if (continuation is AwaitCloseContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
        // Removing the bit restores the real label before dispatch: a stored MIN_VALUE + 1 reads
        // as label 1.
        continuation.label -= Int.MIN_VALUE
        frame = continuation
    } else {
        frame = AwaitCloseContinuation(continuation)
    }
    val result = frame.result
    var onClose = block
    when (frame.label) {
        0 -> {
            MathUtils.throwOnFailure(result)
            // The collector must be the element stored under BaseInterpolator.key in the frame's
            // context; otherwise nothing suspends, block is not run, and null is returned.
            if (frame.context.get(BaseInterpolator.key) !== this) {
                // Throw immediately since awaitClose is called with a wrong context
                LogUtils.illegalState("awaitClose() can only be invoked from the producer context")
                return null
            }
            // Suspend until the channel is closed
            val outcome: Any? = try {
                // State 1 reads block back from the frame, so it is stored here before the label
                // advances.
                frame.savedBlock = block
                frame.label = 1
                // The waiter wraps the intercepted frame, so when the callback registered with
                // invokeOnClose resumes it, this function is entered again with label 1.
                val waiter = CancellableWaiter(1, FloatingWidgetUtils.intercepted(frame))
                waiter.initCancellability()
                invokeOnClose(ResumeCallback(waiter))
                waiter.getResult()
            } catch (e: Throwable) {
                block.invoke()
                throw e
            }
            // COROUTINE_SUSPENDED means the close has not happened yet; any other outcome means it
            // already happened, so control falls through and runs block at once.
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome
            }
        }

        1 -> {
            onClose = frame.savedBlock
            try {
                MathUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                onClose.invoke()
                throw e
            }
        }

        else -> {
            LogUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    // Reached after a close with no error in either state.
    onClose.invoke()
    return UnitValue.INSTANCE
}

fun initWorkManager(context: Context, config: WorkConfiguration): WorkManagerInstance {
    // One BufferHolder wraps the configured executor as the task executor; its background executor
    // then serves as the database query executor.
    val taskExecutor = BufferHolder(config.executor as ExecutorService)
    val databaseFactory: WorkDatabaseFactory = WorkDatabase.Companion
    val applicationContext = context.applicationContext
    val queryExecutor = taskExecutor.backgroundExecutor as TaskQueue
    val clock = config.clock as WorkClock
    // A boolean resource decides whether the database is created with the test configuration.
    val useTestDatabase = context.resources.getBoolean(R.bool.workmanager_test_configuration)
    val database: WorkDatabase = databaseFactory.create(applicationContext, queryExecutor, clock, useTestDatabase)
    // A second BufferHolder, built from the application context and task executor, goes as
    // trackers to both the constraint scheduler and the returned instance.
    val trackers = BufferHolder(context.applicationContext, taskExecutor)
    val fallbackScheduler = WorkProcessor(
        context.applicationContext,
        config, taskExecutor,
        database
    )
    val tag = SchedulerHelper.TAG
    val myScheduler = JobServiceScheduler(context, database, config)

    // Enables the SystemJobService component so jobs scheduled through the system job scheduler
    // have a service to run in.
    ComponentToggler.setComponentEnabled(context, SystemJobService::class.java, true)
    LogFactory.get().debug(
        SchedulerHelper.TAG,
        "Created SystemJobScheduler and enabled SystemJobService"
    )

    // ConstraintScheduler receives the same WorkProcessor twice: directly and wrapped in
    // InsetsCompat with the task executor.
    val custom = ConstraintScheduler(context, config, trackers, fallbackScheduler, InsetsCompat(fallbackScheduler, taskExecutor), taskExecutor)

    // The list order is the order handed to WorkManagerInstance: the job service scheduler first,
    // then ConstraintScheduler.
    val schedulers = ArrayUtils.toList(arrayOf<WorkSpecWriter>(myScheduler, custom))

    return WorkManagerInstance(
        context.applicationContext, config, taskExecutor, database,
        schedulers,
        fallbackScheduler,
        trackers
    )
}

@JvmField
var tagField: Field? = null

@JvmField
var tagFieldResolved = false

@JvmField
var tagFieldClass: Class<*>? = null

@JvmField
var tagFieldLookedUp = false

@JvmField
var fontTypeface: Field? = null

@JvmField
var fontFieldLookedUp = false

@JvmField
var fontFileField: Field? = null

@JvmField
var fontFileLookedUp = false

fun mapFontFile(context: Context, uri: Uri): MappedByteBuffer? {
    val resolver = context.getContentResolver()
    try {
        // use closes the descriptor on every exit, including the early return; a null descriptor
        // from the resolver gives null.
        resolver.openFileDescriptor(uri, "r", null).use { parcelFileDescriptor ->
            if (parcelFileDescriptor == null) {
                return null
            }
            FileInputStream(parcelFileDescriptor.getFileDescriptor()).use { fis ->
                val channel = fis.getChannel()

                val size = channel.size()
                // Maps the whole file read-only from offset 0; a mapped buffer stays valid after
                // the channel and descriptor are closed by use.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size)
            }
        }
    } catch (e: IOException) {
        // Any IOException, including a missing file or a failed mapping, gives null instead of
        // throwing.
        return null
    }
}

@Throws(IOException::class)
fun StringBuilder.appendValue(value: Any?, m: AxisProvider?) {
    // A formatter, when given, handles every value, including null. Without one, null and
    // CharSequence values are appended directly (null appends the text "null"), a Char is appended
    // as a character, and anything else goes through toString.
    when {
        m != null -> {
            // we've got a formatter
            append(m.invoke(value) as CharSequence?)
        }
        value == null || value is CharSequence -> {
            append(value as CharSequence?)
        }
        value is Char -> {
            append(value)
        }
        else -> {
            append(value.toString())
        }
    }
}

/**
 * Starts true and is cleared the first time suppressLayout throws NoSuchMethodError below Q, so
 * every later call below Q does nothing.
 */
@JvmField
var useReflectionCompat = true

fun ViewGroup.setBackgroundBlur(value: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ViewGroupHelper.suppressLayout(this, value)
    } else if (useReflectionCompat) {
        try {
            ViewGroupHelper.suppressLayout(this, value)
        } catch (e: NoSuchMethodError) {
            useReflectionCompat = false
        }
    }
}

fun setLightStatusBar(window: Window, lightIcons: Boolean) {
    // API 35 and API 30 go through WindowCompatHelper; older versions edit the decor view's system
    // UI flags directly.
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
            WindowCompatHelper.applyApi35(window, lightIcons)
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            WindowCompatHelper.applyApi30(window, lightIcons)
        }
        else -> {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility.let { flags ->
                // clear or set the layout flags: stable, hide navigation, fullscreen
                if (lightIcons) flags and 0x700.inv() else flags or 0x700
            }
        }
    }
}

fun View.updateElevation(bg: MaterialShapeDrawable) {
    if (bg.drawableState.elevationOverlayProvider?.elevationOverlayEnabled == true) {
        // sum the elevation of all parent views
        var parent = this.parent
        var height = 0f
        // The walk stops at the first parent that is not a View, such as the view root; parents at
        // elevations 2 and 4 give a total of 6.
        while (parent is View) {
            height += parent.elevation
            parent = parent.parent
        }
        val state = bg.drawableState
        // updateZ runs only when the total changes, so a repeated call on the same hierarchy costs
        // only the walk.
        if (state.parentAbsoluteElevation != height) {
            state.parentAbsoluteElevation = height
            bg.updateZ()
        }
    }
}

fun ViewGroup.refreshElevation() {
    val bg = background
    // Backgrounds that are not a MaterialShapeDrawable, including null, are ignored.
    if (bg is MaterialShapeDrawable) {
        updateElevation(bg)
    }
}

fun ViewGroup.setBackgroundElevation(value: Float) {
    val bg = background
    // Non-MaterialShapeDrawable backgrounds are left unchanged.
    if (bg is MaterialShapeDrawable) {
        bg.setElevation(value)
    }
}

fun transformPath(rm: PolygonShape, matrix: Matrix): PolygonShape {
    val point = FloatArray(2)
    // The same transform, built from matrix and the two-float array, is applied to the center and
    // to every feature.
    val transform = InsetsCompat(1, point, matrix)
    // The center is packed into one value, transformed, then unpacked with getX and getY for the
    // new shape.
    val p = PointMath.transform(PointPacking.pack(rm.centerX, rm.centerY), transform)
    val segments = FloatingWidgetUtils.createListBuilder()
    for (feature in rm.features) {
        segments.add((feature as ShapeFeature).transformed(transform))
    }
    val built = FloatingWidgetUtils.markUsed(segments)
    val firstX = PointMath.getX(p)
    val firstY = PointMath.getY(p)
    return PolygonShape(built, firstX, firstY)
}

fun buildPathSegments(i: CurveMeasurer, rm: PolygonShape): MeasuredShape? {
    val list = ArrayList<Any?>()
    val markers = ArrayList<ValuePair>()
    // Flattens every feature's cubics into list in order and records, for each corner, the list
    // index of its middle cubic. A 3-cubic corner added when list holds 5 items is marked at 6,
    // which is 5 + 3 / 2.
    for (feature in rm.features) {
        val segment = feature as ShapeFeature
        val cubicCount = segment.cubics.size
        for (cubicIndex in 0 until cubicCount) {
            // a corner is marked at its middle cubic
            if (segment is CornerFeature && cubicIndex == segment.cubics.size / 2) {
                markers.add(ValuePair(segment, list.size))
            }
            list.add(segment.cubics[cubicIndex])
        }
    }

    // progresses holds cumulative lengths starting at 0, one entry longer than the cubic count:
    // cubic lengths 1, 2 and 1 give 0, 1, 3, 4.
    var startProgress: Number = 0f
    var expectedSize = IterableUtils.collectionSizeOrDefault(list, 9)
    val progresses: List<*>
    if (expectedSize == 0) {
        progresses = FloatingWidgetUtils.singletonList(startProgress)
    } else {
        expectedSize++
        val measures = ArrayList<Any?>(expectedSize)
        measures.add(startProgress)
        for (segment in list) {
            segment as FloatPointsHolder
            val previous = startProgress.toFloat()
            val segmentMeasure = i.measureCubic(segment)
            // The negated comparison also rejects NaN, because NaN >= 0 is false.
            if (!(segmentMeasure >= 0.0f)) {
                LogUtils.illegalArgument("Measured cubic is expected to be greater or equal to zero")
                return null
            }
            startProgress = previous + segmentMeasure
            measures.add(startProgress)
        }
        progresses = measures
    }

    // Dividing by the total length turns 0, 1, 3, 4 into fractions 0, 0.25, 0.75, 1.
    val totalMeasure = (ListUtils.last(progresses) as Number).toFloat()
    val progressFractions = FloatArrayList(progresses.size)
    for (index in 0 until progresses.size) {
        progressFractions.add((progresses[index] as Number).toFloat() / totalMeasure)
    }

    val features = FloatingWidgetUtils.createListBuilder()
    for (marker in markers) {
        val markerIndex = (marker.second as Number).toInt()
        val markerAlignProgress = progressFractions.get(markerIndex)
        // A corner sits at the midpoint of its middle cubic: marker 1 in that example gives (0.25
        // + 0.75) / 2 = 0.5. Index + 1 always exists because a marker index is below the cubic
        // count and the fractions hold one extra entry.
        val markerMiddleProgress = (progressFractions.get(markerIndex + 1) + markerAlignProgress) / 2f
        features.add(ProgressableFeature(markerMiddleProgress, marker.first as ShapeFeature))
    }
    return MeasuredShape(i, FloatingWidgetUtils.markUsed(features), list, progressFractions)
}

fun createSensorHandler(sensorType: Int): CornerTreatment {
    // Only 1 selects a cut corner; 0 and any other value give a rounded corner.
    return when (sensorType) {
        0 -> RoundedCornerTreatment()
        1 -> CutCornerTreatment()
        else -> RoundedCornerTreatment()
    }
}

fun Context.checkOpPermission(permission: String): Int {
    // Result codes: 0 granted, -1 permission denied or no package found for the uid, -2 app op not
    // allowed.
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName: String? = this.packageName
    if (checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
        return -1
    }
    // A permission with no app op counts as granted once the plain permission check passes.
    val op = AppOpsManager.permissionToOp(permission) ?: return 0
    if (packageName == null) {
        // With no package name on the context, the first package sharing the uid is used.
        val packageNames = packageManager.getPackagesForUid(uid)
        if (null == packageNames || packageNames.size <= 0) {
            return -1
        }
        packageName = packageNames[0]
    }

    val myUid = Process.myUid()
    val myPackageName = this.packageName
    val mode = when {
        // For this app's own uid and package on Q and above, both the calling uid and this app's
        // op package must be allowed. A missing AppOpsManager counts as mode 1, which is not
        // MODE_ALLOWED and gives -2.
        myUid == uid && myPackageName == packageName -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // check both the calling uid and this app's own op package
                val systemApi = getSystemService(AppOpsManager::class.java)
                val callingUid = Binder.getCallingUid()
                var result = systemApi?.checkOpNoThrow(op, callingUid, packageName) ?: 1
                if (result == AppOpsManager.MODE_ALLOWED) {
                    val opPackageName = ContextHelper.getOpPackageName(this)
                    result = systemApi?.checkOpNoThrow(op, uid, opPackageName) ?: 1
                }
                result
            } else {
                getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
            }
        }
        else -> getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
    }
    return if (mode == AppOpsManager.MODE_ALLOWED) 0 else -2
}

fun copyStreamToFile(file: File, inputStream: InputStream): Boolean {
    // Disk writes are allowed on this thread only for the copy; finally restores the previous
    // policy on every path.
    val originalMode = StrictMode.allowThreadDiskWrites()
    var outputStream: FileOutputStream? = null
    return try {
        // false means overwrite, so an existing file is truncated first.
        outputStream = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        var bytesRead: Int
        // Copies in 1 KB chunks until read returns -1, writing only the bytesRead bytes of each
        // chunk. The input stream is left open for the caller to close.
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }
        true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        false
    } finally {
        try {
            outputStream?.close()
        } catch (e: IOException) {
            // ignore
        }
        StrictMode.setThreadPolicy(originalMode)
    }
}

fun copyRawResourceToFile(file: File, resources: Resources, resId: Int): Boolean {
    var inputStream: InputStream? = null
    return try {
        // The stream is opened inside try, so finally closes it whenever it was opened. A missing
        // resource is not caught and reaches the caller.
        inputStream = resources.openRawResource(resId)
        copyStreamToFile(file, inputStream)
    } finally {
        if (inputStream != null) {
            try {
                inputStream.close()
            } catch (e: IOException) {
                // ignore
            }
        }
    }
}

/**
 * Unknown names map to opaque black; every value is ARGB with full alpha.
 */
fun colorFromName(name: String) = when (name) {
    "color_white" -> 0xffffffff.toInt()
    "color_black" -> 0xff3c424a.toInt()
    "color_blue" -> 0xff2581fe.toInt()
    "color_purple" -> 0xffea80dc.toInt()
    "color_yellow" -> 0xffffcc80.toInt()
    "color_green" -> 0xff33b980.toInt()
    else -> 0xff000000.toInt()
}

fun beginTraceSection(label: String) {
    // section names longer than 127 characters are cut
    val cleanLabel = if (label.length > 127) {
        label.substring(0, 127)
    } else {
        label
    }
    // Each begin must be matched by Trace.endSection on the same thread.
    Trace.beginSection(cleanLabel)
}

@Suppress("DEPRECATION")
fun createStateHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateValues? {
    // Without restored state, the defaults are copied key by key into a HashMap; with neither
    // bundle the handle starts empty. Defaults are ignored once restored state exists.
    if (restoredState == null) {
        if (defaultState == null) {
            return SavedStateValues()
        }
        val state = HashMap<String, Any?>()
        for (key in defaultState.keySet()) {
            state[key] = defaultState.get(key)
        }
        return SavedStateValues(state)
    }
    // The class loader is set before reading, so the parcelable values can be unmarshalled.
    restoredState.classLoader = SavedStateValues::class.java.classLoader
    val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
    val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
    // keys and values are parallel lists: pair i maps keys[i] to values[i], and LinkedHashMap
    // keeps their order. Missing lists or unequal sizes are rejected, and null is returned.
    if (keys != null && values != null && keys.size == values.size) {
        val state = LinkedHashMap<String, Any?>()
        for (index in 0 until keys.size) {
            state[keys[index] as String] = values[index]
        }
        return SavedStateValues(state)
    }
    LogUtils.illegalState("Invalid bundle passed as restored state")
    return null
}
