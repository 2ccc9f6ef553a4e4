/*
 * Robolectric test that opens the settings screen from the main activity's menu and checks its up
 * button. It then drives the notification-time preference through its TimePickerDialog and reads
 * back the alarm that AlarmManager recorded. choose() does one pick and returns the alarm, so each
 * call reflects the most recent choice.
 */
package com.pelrilia.positive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceManager;

import androidx.appcompat.app.ActionBar;

import com.pelrilia.positive.activity.MainActivity;
import com.pelrilia.positive.activity.SettingsActivity;
import com.pelrilia.positive.helper.NotifyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Milliseconds: DAY is 1440 × 60000 = 86,400,000.
     */
    static final long MINUTE = 60_000, DAY = 24 * 60 * MINUTE;

    /** Picks hour:minute of the given moment in the settings' time dialog; returns the alarm. */
    static ShadowAlarmManager.ScheduledAlarm choose(SettingsActivity settings, long moment) {
        Preference time = settings.findPreference("notification_time");
        // Calls the preference's own click listener directly, so the dialog comes from the
        // activity's code; the newest dialog shown is then taken to be that picker.
        time.getOnPreferenceClickListener().onPreferenceClick(time);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(moment);
        // Only hour and minute reach the dialog, so the seconds of moment are dropped and the
        // alarm falls on a whole minute.
        dialog.updateTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    @Test
    public void theChosenTimeIsStoredAndScheduledDailyAtItsNextOccurrence() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = Nav.follow(main, SettingsActivity.class);
        ActionBar bar = settings.getSupportActionBar();
        // The up arrow counts as shown only if the DISPLAY_HOME_AS_UP bit is set.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        long now = System.currentTimeMillis();
        // Floors now to its minute, e.g. 10:15:42.5 becomes 10:15:00.000.
        long thisMinute = now - now % MINUTE;
        // Later today (or just after midnight): that very time.
        ShadowAlarmManager.ScheduledAlarm later = choose(settings, now + 61 * MINUTE);
        // With now at 10:15:42, the pick is 11:16, and so is the trigger, with no seconds.
        assertEquals(thisMinute + 61 * MINUTE, later.triggerAtTime);
        assertEquals(DAY, later.interval);
        // The chosen trigger time is also stored in the default preferences, as a long.
        assertEquals(later.triggerAtTime, PreferenceManager.getDefaultSharedPreferences(settings).getLong("notification_time", 0));
        // The alarm's PendingIntent must start NotifyService with the INTENT_NOTIFY extra set to
        // true.
        Intent alarm = shadowOf(later.operation).getSavedIntent();
        assertEquals(NotifyService.class.getName(), alarm.getComponent().getClassName());
        assertTrue(alarm.getBooleanExtra(NotifyService.INTENT_NOTIFY, false));

        // A time already past today: tomorrow, not at once.
        assertEquals(thisMinute + DAY, choose(settings, now).triggerAtTime);
    }
}
