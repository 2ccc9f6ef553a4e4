/*
 * Builds a preference screen from the settings XML, in which a notification-time entry opens a
 * 12-hour time picker. The picked time becomes the next future moment at that hour and minute.
 * That moment is stored in the default SharedPreferences under "notification_time" as epoch
 * milliseconds, shown as the entry's summary and passed to AlarmTask. A stored value of 0 counts
 * as no time set. The status bar is tinted with the dark primary colour.
 */
package com.pelrilia.positive.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TimePicker;

import com.pelrilia.positive.R;
import com.pelrilia.positive.helper.AlarmTask;

import java.util.Calendar;
import java.util.Date;

public class SettingsActivity extends AppCompatPreferenceActivity {

    /**
     * Identifies the time picker for showDialog; onCreateDialog returns null for any other id.
     */
    static final int DIALOG_ID = 10;
    private SharedPreferences sharedPrefs;
    private Preference notification_time;
    /**
     * Read once in onCreate and not updated when a new time is picked. Afterwards only whether it
     * is zero matters, deciding whether the picker starts from the stored time.
     */
    private long notificationTimeMillis;


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Passes the base view through unchanged, including null.
        View baseReturnValue = super.onCreateView(name, context, attrs);
        if(baseReturnValue != null) {
            return baseReturnValue;
        } else {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Needed for the status bar colour set on the next line to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        addPreferencesFromResource(R.xml.settings);
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        notification_time = findPreference("notification_time");
        // 0 is the default when nothing is saved and is treated as unset, which leaves the summary
        // blank.
        notificationTimeMillis = sharedPrefs.getLong("notification_time", 0);
        if(notificationTimeMillis != 0) {
            notification_time.setSummary(DateFormat.getTimeFormat(getBaseContext())
                    .format(notificationTimeMillis));
        } else {
            notification_time.setSummary("");
        }
        notification_time.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference pref) {
                // The managed-dialog API calls onCreateDialog the first time this id is shown and
                // reuses that dialog afterwards. Returning false leaves the click unconsumed.
                showDialog(DIALOG_ID);
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }




    @Override
    protected Dialog onCreateDialog(int id) {
        if(id == DIALOG_ID ) {
            Calendar cal = Calendar.getInstance();
            if(notificationTimeMillis != 0) {
                // With a stored time, the picker opens at that hour and minute. The current-time
                // default here applies only if the key disappeared after onCreate.
                cal.setTimeInMillis(sharedPrefs.getLong("notification_time",
                        System.currentTimeMillis()));
            }

            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);

            // false selects the 12-hour picker with AM/PM rather than a 24-hour one.
            return new TimePickerDialog(this, timePickerListener, hour, minute, false);
        }
        return null;
    }

    private TimePickerDialog.OnTimeSetListener timePickerListener =
            new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    Calendar cal = Calendar.getInstance();
                    // The next such time: today at hourOfDay:minute:00.000, or tomorrow when that
                    // has passed. At 14:05:42.317, choosing 8:30 gives tomorrow 08:30:00.000.
                    cal.setTimeInMillis(System.currentTimeMillis());
                    cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    cal.set(Calendar.MINUTE, minute);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                    // A time equal to the current instant is not moved, so it stays today.
                    if (cal.getTimeInMillis() < System.currentTimeMillis()) {
                        cal.add(Calendar.DAY_OF_MONTH, 1);
                    }

                    SharedPreferences.Editor prefEditor = sharedPrefs.edit();
                    prefEditor.putLong("notification_time", cal.getTimeInMillis());
                    // commit writes synchronously, so the new time is saved before AlarmTask runs
                    // below.
                    prefEditor.commit();

                    notification_time.setSummary(DateFormat.getTimeFormat(getBaseContext())
                            .format(new Date(cal.getTimeInMillis())));


                    // run() is called directly, so AlarmTask's work happens on this thread with
                    // the calendar computed above.
                    new AlarmTask(SettingsActivity.this, cal).run();

                }
            };

}
