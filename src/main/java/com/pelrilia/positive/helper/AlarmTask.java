package com.pelrilia.positive.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Schedules a daily alarm that starts NotifyService. run only registers the alarm with
 * AlarmManager and returns.
 */
public class AlarmTask implements Runnable {

	// The date selected for the alarm
	private final Calendar date;

	// The android system alarm manager
	private final AlarmManager am;

	// Your context to retrieve the alarm manager from
	private final Context context;

	public AlarmTask(Context context, Calendar date) {
		// Set the context and the calendar
		this.context = context;
		this.am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		this.date = date;
	}

	@Override
	public void run() {
		// Request to start are service when the alarm date is upon us
		// We don't start an activity as we just want to pop up a notification into the system bar, not
		// stop what the user is doing and pop up the application
		Intent intent = new Intent(context, NotifyService.class);
		intent.putExtra(NotifyService.INTENT_NOTIFY, true);
		// Request code 0 with an equal intent gives back the same PendingIntent, so scheduling
		// again replaces the earlier alarm instead of adding one.
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

		// First trigger at the selected date, then repeat daily
		long firstTime = date.getTimeInMillis();

		// RTC_WAKEUP uses wall-clock time and wakes the device. A date already in the past fires
		// at once.
		am.setRepeating(AlarmManager.RTC_WAKEUP, firstTime, AlarmManager.INTERVAL_DAY, pendingIntent);
	}

}
