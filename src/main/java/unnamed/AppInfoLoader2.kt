package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.work.impl.model.WorkSpec
import com.caldazo.avengers.game.GameFragment
import com.caldazo.marvel_framework.R
import com.caldazo.walkr.theme.ThemeTextView
import com.caldazo.walkr.view.RoundImageView

// One suspending block per kind; which of extra, target and info it uses depends on the kind.
class AppInfoLoader2(
    private val extra: Any?,
    private val target: Any?,
    private val info: Any?,
    private val kind: Int
) : suspend (TaskScope) -> Any? {

    /**
     * These constructors leave extra null, so they only suit kinds that never cast extra.
     */
    constructor(target: Any?, info: Any?, kind: Int) : this(null, target, info, kind)

    /**
     * Kind 3 loads and caches the app version.
     */
    constructor(info: AppInfo) : this(null, null, info, 3)

    override suspend fun invoke(scope: TaskScope): Any? {
        return when (kind) {
            0 -> {
                LifecycleRunner.runWith(
                    extra as GameFragment,
                    WorkBlock(target as GameEntry, info as ResultCallback, null, 0)
                )
                Unit
            }
            1 -> {
                val collector = target as ValueCollector
                val source = info as FlowSource
                val block = WorkBlock(source, null, 2)
                val channel = Channels.create(-2, BufferPolicy.SUSPEND, 4)
                val context = ContextUtils.combine(scope.getContext(), EmptyContext.EMPTY, true)
                val dispatcher = DefaultDispatchers.DEFAULT
                // fall back to the default dispatcher when the context has no interceptor
                val producerContext = if (context !== dispatcher && context.get(InterceptorKey.KEY) == null) {
                    context.plus(dispatcher)
                } else {
                    context
                }
                val producer = ProducerJob(producerContext, channel)
                producer.start(StartMode.ATOMIC, producer, block)
                FlowUtils.emitAll(collector, producer, true)
                Unit
            }
            // the worker provides no foreground info
            2 -> throw IllegalStateException("Not implemented")
            3 -> loadVersion(info as AppInfo)
            4, 5 -> {
                loadIcon(target as GameCard, info as AppInfo)
                Unit
            }
            6 -> {
                loadAppIcon(target as AppCard, info as AppInfo)
                Unit
            }
            7 -> {
                val image = target as RoundImageView
                image.setImageDrawable((info as AppInfo).loadIcon())
                Unit
            }
            8 -> {
                val label = target as TextView
                label.text = (info as AppInfo).loadLabel()
                Unit
            }
            9 -> {
                val owner = (extra as ViewHost).getController().getOwner()
                LifecycleRunner.runWith(
                    owner,
                    WorkBlock(target as StateRecord, info as ResultCallback, null, 8)
                )
                Unit
            }
            else -> {
                val spec = target as WorkSpec
                val tracker = extra as ConstraintTracker
                // Only controllers that hold a constraint for this spec are observed; with none,
                // an empty array is combined.
                val flows = (tracker.controllers as List<*>)
                    .filter { (it as ConstraintController).hasConstraint(spec) }
                    .map<Any?, DataFlow> { FlowSource(0, WorkBlock(it as ConstraintController, null, 3)) }
                // All constraint flows are merged into one source for the listener.
                val combined = FlowSource(1, flows.toList().toTypedArray())
                val distinct: DataFlow = DistinctFlow(combined)
                // collect suspends this block for as long as the combined flow keeps emitting.
                distinct.collect(ConstraintCollector(info as ConstraintListener, spec))
                Unit
            }
        }
    }

    suspend fun loadIcon(card: GameCard, appInfo: AppInfo) {
        val icon = card.getView().findViewById<ImageView>(R.id.game_icon)
        icon.setImageDrawable(appInfo.loadIcon())
        val name = card.getView().findViewById<ThemeTextView>(R.id.game_name)
        name.text = appInfo.loadLabel()
    }

    suspend fun loadAppIcon(card: AppCard, appInfo: AppInfo) {
        val icon = card.getView().findViewById<ImageView>(R.id.app_icon)
        icon.setImageDrawable(appInfo.loadIcon())
        val name = card.getView().findViewById<TextView>(R.id.app_name)
        name.text = appInfo.loadLabel()
    }

    suspend fun loadVersion(appInfo: AppInfo): String {
        val cached = appInfo.version
        // A stored value is returned without a new lookup, and that includes "unknown", so a
        // failed lookup is never retried.
        if (cached != null) return cached
        var result = "unknown"
        try {
            val packageInfo = appInfo.fetchPackageInfo()
            // A null package info or a null versionName also leaves the result "unknown".
            if (packageInfo?.versionName != null) result = packageInfo.versionName!!
        } catch (e: java.lang.Exception) {
            // the version stays "unknown"
        }
        appInfo.version = result
        // The non-null assertion holds because the version was assigned on the line above.
        return appInfo.version!!
    }
}
