/*
 * Watches one system condition and reports it as 1 or 2: in power mode 2 means power saving is on,
 * and in twilight mode 2 means night. kind is fixed by the constructor used, and
 * createIntentFilter, computeState and refresh each branch on it. In twilight mode a cached
 * TwilightState is reused until its next-update time. Otherwise the newest last-known location
 * from the network and GPS providers feeds a sunrise and sunset calculation, with a fixed
 * clock-hour rule when no location is available.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class SystemStateMonitor extends StateMonitorBase {
    public final int kind;
    public final PopupHolder owner;
    public final Object source;

    // Constructor for PowerManager case
    public SystemStateMonitor(PopupHolder owner, Context context) {
        super(owner);
        this.kind = 0; // Power state monitoring
        this.owner = owner;
        // The PowerManager is fetched from the application context, and the caller's context is
        // not stored.
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    // Constructor for twilight case
    public SystemStateMonitor(PopupHolder owner, TripleHolder holder) {
        super(owner);
        this.kind = 1; // Day/night monitoring by time and location
        this.owner = owner;
        this.source = holder;
    }

    @Override
    public IntentFilter createIntentFilter() {
        // TIME_TICK is broadcast every minute, so twilight mode re-evaluates as the clock moves as
        // well as when the time or time zone is changed.
        if (this.kind != 0) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.TIME_SET");
            filter.addAction("android.intent.action.TIMEZONE_CHANGED");
            filter.addAction("android.intent.action.TIME_TICK");
            return filter;
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
            return filter;
        }
    }

    @Override
    public int computeState() {
        if (this.kind != 0) {
            TripleHolder holder = (TripleHolder) this.source;
            LocationManager locationManager = (LocationManager) holder.first;
            TwilightState twilightState = (TwilightState) holder.second;

            // While the cached nextUpdate is still in the future, the stored answer is returned
            // with no location work.
            if (twilightState.nextUpdate > System.currentTimeMillis()) {
                return !twilightState.isNight ? 1 : 2;
            }

            Context context = (Context) holder.third;
            Location location = null;
            // A checkPermission result of 0 means granted. Without the permission that provider is
            // skipped, and a failed lookup is logged and treated as having no location.
            if (BaseCollections.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                try {
                    location = locationManager.isProviderEnabled("network")
                            ? locationManager.getLastKnownLocation("network")
                            : null;
                } catch (Exception e) {
                    Log.d("TwilightManager", "Failed to get last known location", e);
                }
            }

            Location gpsLocation = null;
            if (BaseCollections.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                try {
                    gpsLocation = locationManager.isProviderEnabled("gps")
                            ? locationManager.getLastKnownLocation("gps")
                            : null;
                } catch (Exception e) {
                    Log.d("TwilightManager", "Failed to get last known location", e);
                }
            }

            // If only one provider gave a fix, that fix is used. If both did, the newer one by
            // getTime wins, so a GPS fix at 10:05 beats a network fix at 10:00.
            if (gpsLocation == null || location == null) {
                location = gpsLocation != null ? gpsLocation : location;
            } else if (gpsLocation.getTime() > location.getTime()) {
                location = gpsLocation;
            }

            if (location != null) {
                long currentTime = System.currentTimeMillis();
                long oneDayMs = 86400000L;
                TwilightCalculator helper = TwilightCalculator.instance != null ? TwilightCalculator.instance : new TwilightCalculator();
                TwilightCalculator.instance = helper;

                boolean isNight = false;
                // Each calculate call overwrites the helper's fields, so today's state, sunrise
                // and sunset are read before tomorrow is calculated.
                helper.calculate(location.getLatitude(), location.getLongitude(), currentTime - oneDayMs);
                helper.calculate(location.getLatitude(), location.getLongitude(), currentTime);

                if (helper.state == 1) {
                    isNight = true;
                }

                long sunriseToday = helper.sunrise;
                long sunsetToday = helper.sunset;

                helper.calculate(location.getLatitude(), location.getLongitude(), currentTime + oneDayMs);
                long sunriseTomorrow = helper.sunrise;

                long nextUpdateTime;
                // When either of today's times is -1, the next check is 12 hours on. Otherwise it
                // is one minute after the next event: tomorrow's sunrise once past sunset, today's
                // sunset once past sunrise, else today's sunrise. For example, at 14:00 with
                // sunset at 19:30, the next update is 19:31.
                if (sunriseToday == -1L || sunsetToday == -1L) {
                    nextUpdateTime = currentTime + 43200000L; // 12 hours later
                } else if (currentTime > sunsetToday) {
                    nextUpdateTime = sunriseTomorrow + 60000L;
                } else if (currentTime > sunriseToday) {
                    nextUpdateTime = sunsetToday + 60000L;
                } else {
                    nextUpdateTime = sunriseToday + 60000L;
                }

                // Storing the answer and its expiry in the shared TwilightState lets later calls
                // before that time return early.
                twilightState.isNight = isNight;
                twilightState.nextUpdate = nextUpdateTime;
                return !isNight ? 1 : 2;
            }

            Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
            // Field 11 is Calendar.HOUR_OF_DAY. Hours 22 through 5 count as night, so 23 gives 2
            // and 6 gives 1.
            int hour = Calendar.getInstance().get(11);
            return !(hour < 6 || hour >= 22) ? 1 : 2;
        } else {
            return !PowerHelper.isPowerSaveMode((PowerManager) this.source) ? 1 : 2;
        }
    }

    @Override
    public void refresh() {
        if (this.kind != 0) {
            PopupHolder holder = this.owner;
            holder.applyNightMode(true, true);
        } else {
            PopupHolder holder = this.owner;
            holder.applyNightMode(true, true);
        }
    }
}
