/*
 * Static state and helpers shared by all locale delegates, plus the lifecycle and window methods
 * each subclass must provide. readAutoStoreLocales looks up the autoStoreLocales flag in the
 * meta-data of AppLocalesMetadataHolderService and caches it in a static field. Live delegates sit
 * in a registry of weak references guarded by activeDelegatesLock. unregisterDelegate prunes that
 * registry.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class AppLocalesDelegate {
    public static final SerialExecutor2 emptyLocales = new SerialExecutor2(new ThreadOrDirectExecutor(0));
    public static final int defaultNightMode = -100;
    public static LocaleListWrapper requestedLocales = null;
    public static LocaleListWrapper storedLocales = null;
    /**
     * Entries are WeakReferences to delegates; access it only while holding activeDelegatesLock.
     */
    public static final DelegateRegistry activeDelegates = new DelegateRegistry(0);
    public static final Object activeDelegatesLock = new Object();
    /**
     * Cached manifest setting; null means the lookup has not produced a value yet.
     */
    public static Boolean autoStoreLocales = null;
    public static boolean localesSynced = false;
    public static final Object storageLock = new Object();

    public abstract void onCreate();

    public abstract void onPostResume();

    public abstract void onDestroy();

    public abstract boolean requestWindowFeature(int i);

    public abstract void setLocalNightMode(int i);

    public abstract void setContentView(View view);

    public abstract void setContentViewWithParams(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setTitle(CharSequence charSequence);

    public static boolean readAutoStoreLocales(Context context) {
        // The package manager is queried only while the cache is unset; once it holds true or
        // false, that value is returned directly.
        if (autoStoreLocales == null) {
            try {
                int marker = AppLocalesMetadataHolderService.marker;
                // 128 = PackageManager.GET_META_DATA
                int flags = PackageFlags.serviceLookupFlags() | 128;
                // Bundle.getBoolean yields false when the key is missing, so a service with
                // meta-data but no such entry caches false.
                BaseBundle metaData = context.getPackageManager()
                        .getServiceInfo(new ComponentName(context, AppLocalesMetadataHolderService.class), flags).metaData;
                if (metaData != null) {
                    autoStoreLocales = Boolean.valueOf(metaData.getBoolean("autoStoreLocales"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.d("AppCompatDelegate", "Checking for metadata for AppLocalesMetadataHolderService : Service not found");
                // A missing service is cached as false, so the failed lookup is not retried on
                // later calls.
                autoStoreLocales = Boolean.FALSE;
            }
        }
        return autoStoreLocales.booleanValue();
    }

    public static void unregisterDelegate(AppLocalesDelegateImpl appLocalesDelegate) {
        // The walk and the removals happen under the same lock as other users of the registry, so
        // they cannot interleave.
        synchronized (activeDelegatesLock) {
            DelegateRegistry delegateRegistry = activeDelegates;
            DelegateIterator delegateIterator = new DelegateIterator(delegateRegistry);
            while (true) {
                if (delegateIterator.hasNext()) {
                    AppLocalesDelegate registeredDelegate = (AppLocalesDelegate) ((WeakReference) delegateIterator.next()).get();
                    // Drops the given delegate and any that were already collected.
                    if (registeredDelegate == appLocalesDelegate || registeredDelegate == null) {
                        // Removing through the iterator keeps the walk valid while entries
                        // disappear.
                        delegateIterator.remove();
                    }
                } else {
                    return;
                }
            }
        }
    }
}
