/*
 * Static pass-throughs to ConnectivityManager and NetworkCapabilities for looking up capabilities,
 * testing one capability and removing a callback.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

abstract public class NetworkUtils {
    static public final NetworkCapabilities getCapabilities( ConnectivityManager connectivityManager, Network network ) {
        // Returns null for a network the manager does not know, so check the result before calling
        // hasCapability.
        return connectivityManager.getNetworkCapabilities( network );
    }

    static public final boolean hasCapability( NetworkCapabilities capabilities, int capability ) {
        return capabilities.hasCapability( capability );
    }

    static public final void unregisterCallback( ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback callback ) {
        connectivityManager.unregisterNetworkCallback( callback );
    }
}
