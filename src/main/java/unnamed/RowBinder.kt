/*
 * The base class for list rows whose state follows a fixed lifecycle. Holder's init stores the row
 * view. Each Holder.bind sets host, marks the binder bound, calls bind and launches loadData,
 * adding that job to jobs. Holder.unbind calls recycle, which cancels the jobs, removes every
 * observer registered through observe and then calls unbind, all only while the binder is bound.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A row of a ListLayoutConfig list whose class is one of the app's row binders (ItemBinder,
 * ViewHolderBinder, ModeCardBinder, ItemViewHolder, CpuCurveItem …, each picking its row by a kind
 * given at construction). [layout] registers such a row: its [Holder] inflates the layout, gives the
 * binder [view] and [host], calls [bind] and then runs [loadData] in the host's scope. Before the
 * next bind and when the row is recycled the binder's [jobs] are cancelled, what it [observe]s is
 * let go and [unbind] undoes what bind started.
 */
abstract class RowBinder {
    /**
     * Set once, when the Holder is built. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: View
    /**
     * Replaced on every Holder.bind. observe and loadData need it, so they work only from bind
     * onward.
     */
    lateinit var host: ComponentHost

    /** Work started for the shown item; cancelled when the row lets go of it. */
    @JvmField
    val jobs = ArrayList<Job>()
    /**
     * Keeps each LiveData together with its observer, so recycle can remove exactly the instance
     * that was registered.
     */
    private val observed = ArrayList<Pair<LiveData<*>, Observer<*>>>()
    /**
     * Makes recycle do nothing when called before the first bind or a second time in a row.
     */
    private var bound = false

    /** The saver mode (SAVER_MODE_…) of a battery save-mode card; ActionClickListener 2 toggles it. */
    @JvmField
    var modeKey: String? = null

    abstract fun bind(item: ListItem)

    open fun unbind() {
    }

    /** Runs after bind in the host's scope, for what the row reads off the main path. */
    open suspend fun loadData() {
    }

    fun getItemView(): View = view

    fun getRootView(): View = view

    fun getRoot(): View = view

    fun getController(): ComponentHost = host

    fun getOwner(): ComponentHost = host

    /** Observes data while the item is shown (with the host's lifecycle). */
    fun <T> observe(data: LiveData<T>, observer: Observer<in T>) {
        // Registered with the host's lifecycle owner and also recorded, so it is removed on
        // recycle even if that lifecycle is still active.
        data.observe(host.lifecycleOwner, observer)
        observed.add(Pair(data, observer))
    }

    fun recycle() {
        if (!bound) return
        bound = false
        // Every job in the list is cancelled, including the loadData job that Holder.bind added.
        for (job in jobs) job.cancel(null)
        jobs.clear()
        for ((data, observer) in observed) {
            // The pair was stored with matching types, so the cast only erases them to satisfy
            // removeObserver's generic signature.
            @Suppress("UNCHECKED_CAST")
            (data as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
        }
        observed.clear()
        // Called last, after jobs and observers are released, so unbind overrides no longer see
        // the old item's work running.
        unbind()
    }

    class Holder(itemView: View, @JvmField val binder: RowBinder) : ListLayoutConfig.ItemHolder(itemView) {
        init {
            binder.view = itemView
        }

        override fun bind(item: ListItem) {
            // The host is rebuilt from the adapter and the item view on each bind, so a reused row
            // picks up its current host.
            binder.host = ComponentHost.of(adapter, itemView)
            // Set before bind runs, so recycle treats the row as bound even if bind throws partway
            // through.
            binder.bound = true
            binder.bind(item)
            // The loadData job is recorded in jobs, so recycling the row cancels it.
            binder.jobs.add(binder.host.scope.launch { binder.loadData() })
        }

        override fun unbind() {
            binder.recycle()
        }
    }

    /**
     * The factory is called once per created Holder, so every row view gets its own binder
     * instance and its own jobs and observers.
     */
    companion object {
        /** The row layout of binders made by factory, shown in layoutRes. */
        @JvmStatic
        fun layout(layoutRes: Int, factory: () -> RowBinder): ListLayoutConfig.ItemLayout =
            ListLayoutConfig.ItemLayout { parent ->
                Holder(ViewUtils2.inflate(parent.context, layoutRes, parent), factory())
            }
    }
}
