/*
 * Gives a night-mode tracker one of two sources for day or night, chosen by the constructor. Mode
 * 0 follows the device's power saving state. Mode 1 works out sunrise and sunset from the last
 * known location. getIntentFilter lists the broadcasts that should trigger a re-check for the
 * active mode, getTwilightState answers day or night, and refreshState asks the callback to
 * reapply night mode. Mode 1 caches its answer in the shared TwilightState until just after the
 * next sun event.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class TwilightReceiver extends NightModeTracker
{
    /**
     * mode is fixed by the constructor. With 0, source is a PowerManager. With 1, source is a
     * CachedBufferHolder that holds a LocationManager, a TwilightState and a Context.
     */
    public final int mode;
    public final DelegateOwner callback;
    public final Object source;

    public TwilightReceiver(final DelegateOwner callback, final Context context) {
        super(callback);
        this.mode = 0;
        this.callback = callback;
        // Only the PowerManager is kept; the given context itself is not stored.
        this.source = (PowerManager)context.getApplicationContext().getSystemService("power");
    }

    public TwilightReceiver(final DelegateOwner callback, final CachedBufferHolder cachedBufferHolder) {
        super(callback);
        this.mode = 1;
        this.callback = callback;
        this.source = cachedBufferHolder;
    }

    @Override
    public final IntentFilter getIntentFilter() {
        switch (this.mode) {
            case 0: {
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            }
            // Time changes, time zone changes and the per-minute tick can each move the current
            // time past a sunrise or sunset.
            default: {
                final IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.TIME_SET");
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter2.addAction("android.intent.action.TIME_TICK");
                return intentFilter2;
            }
        }
    }

    // Returns 1 for day mode and 2 for night mode
    @Override
    public final int getTwilightState() {
        final int mode = this.mode;
        int nightMode = 2;
        final Object source = this.source;
        switch (mode) {
            case 0: {
                if (!PowerSaveHelper.isPowerSaveMode((PowerManager)source)) {
                    return 1;
                }
                return nightMode;
            }
            default: {
                final CachedBufferHolder cachedBufferHolder = (CachedBufferHolder)source;
                final LocationManager locationManager = (LocationManager)cachedBufferHolder.first;
                final TwilightState twilightState = (TwilightState)cachedBufferHolder.second;
                boolean isNight;
                // nextUpdate is written only after a successful location-based calculation, so the
                // hour-based fallback below runs again on every call.
                if (twilightState.nextUpdate > System.currentTimeMillis()) {
                    // Cached state is still valid
                    isNight = twilightState.isNight;
                }
                else {
                    final Context context = (Context)cachedBufferHolder.third;
                    final int coarsePermission = AppUtils.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
                    Location lastKnownLocation = null;
                    Location lastKnownLocation2 = null;
                    // A checkPermission result of 0 lets the network provider be queried; if the
                    // query throws, the network location stays null.
                    if (coarsePermission == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                lastKnownLocation2 = locationManager.getLastKnownLocation("network");
                            }
                        }
                        catch (final Exception ex) {
                            Log.d("TwilightManager", "Failed to get last known location", ex);
                            lastKnownLocation2 = lastKnownLocation;
                        }
                    }
                    if (AppUtils.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                lastKnownLocation = locationManager.getLastKnownLocation("gps");
                            }
                        }
                        catch (final Exception ex2) {
                            Log.d("TwilightManager", "Failed to get last known location", ex2);
                        }
                    }
                    // Prefer the most recent of the GPS and network locations
                    Location location;
                    // When both fixes exist, the GPS fix wins only if it is strictly newer; equal
                    // times pick the network fix.
                    if (lastKnownLocation != null && lastKnownLocation2 != null) {
                        location = lastKnownLocation;
                        if (lastKnownLocation.getTime() <= lastKnownLocation2.getTime()) {
                            location = lastKnownLocation2;
                        }
                    }
                    else if ((location = lastKnownLocation) == null) {
                        location = lastKnownLocation2;
                    }
                    // Night starts as false. It becomes true only when the calculator's state is 1
                    // or, when there is no location, by the hour of the day.
                    isNight = false;
                    if (location != null) {
                        final long currentTimeMillis = System.currentTimeMillis();
                        TwilightCalculator calculator;
                        if ((calculator = TwilightCalculator.instance) == null) {
                            calculator = new TwilightCalculator();
                            TwilightCalculator.instance = calculator;
                        }
                        // The call for the current time sets the state, sunrise and sunset read
                        // next. The call one day (86400000 ms) ahead is read only for tomorrow's
                        // sunrise.
                        calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis - 86400000L);
                        calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis);
                        if (calculator.state == 1) {
                            isNight = true;
                        }
                        final long sunrise = calculator.sunrise;
                        final long sunset = calculator.sunset;
                        calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis + 86400000L);
                        final long nextSunrise = calculator.sunrise;
                        long nextUpdate;
                        // If either value is -1, the next check falls back to 12 hours (43200000
                        // ms) later. Otherwise it is the next event plus one minute; e.g. with
                        // sunrise 06:00, sunset 18:00 and now 12:00, the next check is 18:01, and
                        // at 20:00 it is tomorrow's sunrise plus a minute.
                        if (sunrise != -1L && sunset != -1L) {
                            if (currentTimeMillis > sunset) {
                                nextUpdate = nextSunrise;
                            }
                            else if (currentTimeMillis > sunrise) {
                                nextUpdate = sunset;
                            }
                            else {
                                nextUpdate = sunrise;
                            }
                            nextUpdate += 60000L;
                        }
                        else {
                            nextUpdate = 43200000L + currentTimeMillis;
                        }
                        twilightState.isNight = isNight;
                        twilightState.nextUpdate = nextUpdate;
                    }
                    else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Field 11 is Calendar.HOUR_OF_DAY, so hours 22 through 5 count as night;
                        // e.g. 23:30 gives 23 and night, while 06:00 gives 6 and day.
                        final int value = Calendar.getInstance().get(11);
                        if (value < 6 || value >= 22) {
                            isNight = true;
                        }
                    }
                }
                if (!isNight) {
                    return 1;
                }
                return nightMode;
            }
        }
    }

    /**
     * Both modes react the same way, calling applyNightMode(true, true) on the callback.
     */
    @Override
    public final void refreshState() {
        final int mode = this.mode;
        final DelegateOwner callback = this.callback;
        switch (mode) {
            case 0: {
                callback.applyNightMode(true, true);
                return;
            }
            default: {
                callback.applyNightMode(true, true);
                return;
            }
        }
    }
}
