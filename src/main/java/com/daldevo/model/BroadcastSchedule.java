/*
 * Describes the next scheduled show and, when one is running, its broadcast. Time helpers parse
 * nextShowTime as an ISO-8601 UTC string and format it for display. selectBroadcast consults
 * SharedPreferences debug flags to hand back either the real broadcast or a test copy built by
 * Broadcast.toTest.
 */
package com.daldevo.model;

import android.content.SharedPreferences;
import android.os.Parcelable;

import com.daldevo.libs.AutoGson;
import com.daldevo.util.DateTimeUtils;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.StringUtils;

import org.joda.time.DateTime;

@AutoGson
public abstract class BroadcastSchedule implements Parcelable {
  public abstract boolean active();
  public abstract String gameKey();
  public abstract String nextShowTime();
  public abstract String nextShowPrize();
  public abstract Broadcast broadcast();
  public abstract boolean broadcastFull();

  public String formattedShowTime() {
    return DateTimeUtils.INSTANCE.formattedShowTime(nextShowDateTime());
  }

  public boolean hasNextShowScheduled() {
    return StringUtils.isNonEmpty(nextShowTime());
  }

  public boolean isLive() {
    Broadcast broadcast = broadcast();
    // Live needs all three conditions: the schedule is active, a broadcast is present, and its
    // state is not "ended". The null check comes before hasEnded so that call never sees null.
    return active() && NullableUtils.isNonNull(broadcast) && !broadcast.hasEnded();
  }

  private DateTime nextShowDateTime() {
    // A null nextShowTime becomes an empty string before parsing.
    return DateTimeUtils.INSTANCE.utcFromISO8601String(StringUtils.emptyIfNull(nextShowTime()));
  }

  public Broadcast selectBroadcast(SharedPreferences sharedPreferences) {
    if (sharedPreferences.getBoolean("use_test_broadcast", false)) {
      boolean useCustomSocketUrl = sharedPreferences.getBoolean("use_custom_websocket_url", false);

      String defaultUrl = broadcast().socketUrl();
      // When no debug URL is stored, the broadcast's own socket URL is the fallback. This value
      // only takes effect if use_custom_websocket_url is true.
      String socketUrl = sharedPreferences.getString("debug_websocket_url", defaultUrl);

      return Broadcast.toTest(broadcast(), useCustomSocketUrl, socketUrl);
    } else {
      return broadcast();
    }
  }

  public static abstract class Builder {
    public abstract BroadcastSchedule build();
  }
}
