/*
 * Builds a snapshot of the active network: whether it is connected, validated, metered and not
 * roaming. Validation comes from the capabilities of the active network. A SecurityException while
 * reading them is logged and treated as not validated.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateReader {

  public static final String TAG = LogFactory.makeTag("NetworkStateTracker");

  public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // With no active network info, the snapshot reports both not connected and not "not roaming".
    boolean isConnected = networkInfo != null && networkInfo.isConnected();
    boolean isValidated;
    try {
      NetworkCapabilities capabilities =
              NetworkUtils.getCapabilities(
                      connectivityManager,
                      NetworkProvider.getActiveNetwork(connectivityManager));
      // Missing capabilities also count as not validated.
      if (capabilities != null) {
        isValidated = NetworkUtils.hasCapability(
                capabilities,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED);
      } else {
        isValidated = false;
      }
    } catch (SecurityException ex) {
      LogFactory.get().error(TAG, "Unable to validate active network", ex);
      isValidated = false;
    }
    // Metered status is queried on its own, even when no network is connected.
    boolean isMetered = connectivityManager.isActiveNetworkMetered();
    boolean notRoaming = networkInfo != null && !networkInfo.isRoaming();
    return new NetworkState(isConnected, isValidated, isMetered, notRoaming);
  }
}
