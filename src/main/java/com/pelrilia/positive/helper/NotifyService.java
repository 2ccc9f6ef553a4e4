/*
 * Background service that turns a start request into a single "quote of the day" notification and
 * then stops itself. AlarmTask starts it through a PendingIntent carrying INTENT_NOTIFY set to
 * true; onStartCommand checks that flag and calls showNotification. That method picks one random
 * quote from MyDatabase and stores its id in TinyDB under "id". It posts a notification only when
 * the "prefNotification" flag is set. Tapping the notification opens SingleQuoteActivity for that
 * quote.
 */
package com.pelrilia.positive.helper;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.pelrilia.positive.R;
import com.pelrilia.positive.activity.SingleQuoteActivity;

import java.util.ArrayList;

public class NotifyService extends Service {

    private static final String TAG = "NotifyService";
    /**
     * Created afresh on each showNotification call rather than in onCreate.
     */
    TinyDB tinyDB;
    private MyDatabase db;
    private QuotesHelper quote;
    /**
     * Holds the one-row result of getRandomQuotes, so only index 0 is read.
     */
    private ArrayList<QuotesHelper> quotesArrayList = new ArrayList<>();

    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("LocalService", "Received start id " + startId + ": " + intent);

        // Starts without the INTENT_NOTIFY extra post nothing; the default false keeps them inert.
        if (intent.getBooleanExtra(NotifyService.INTENT_NOTIFY, false)) {
            showNotification();
        }

        // After the process is killed, the system does not recreate the service unless start
        // intents are still pending.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return mBinder;
    }

    /**
     * Returned by onBind, so a bound client in this package can reach the running instance through
     * getService.
     */
    public class ServiceBinder extends Binder {
        NotifyService getService() {
            return NotifyService.this;
        }
    }

    private final IBinder mBinder = new ServiceBinder();

    public static final String INTENT_NOTIFY = "com.com.pelrilia.positive.INTENT_NOTIFY";
    /**
     * A fixed id means each new notification replaces the one this service posted before.
     */
    private static final int NOTIFICATION = 1243;

    private void showNotification() {
        tinyDB = new TinyDB(getApplicationContext());
        // Get a database instance
        db = new MyDatabase(getApplicationContext());
        quotesArrayList = db.getRandomQuotes(1);
        // Needs at least one row in the quotes table; on an empty table, get(0) throws
        // IndexOutOfBoundsException.
        quote = quotesArrayList.get(0);

        // The id is saved before the preference check, so it updates even when notifications are
        // turned off.
        tinyDB.putInt("id", quote.getQuoteId());

        if (tinyDB.getBoolean("prefNotification")) {
            String title = getResources().getString(R.string.quote_of_the_day);
            String text = quote.getQuote();
            //build the notification

            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(this)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(title)
                            .setContentText(text)
                            .setAutoCancel(true);

            Intent resultIntent = new Intent(getApplicationContext(), SingleQuoteActivity.class);
            resultIntent.putExtra("id", quote.getQuoteId());
            resultIntent.putExtra(Utils.TYPE, "Citation du jour");

            // The stack builder object will contain an artificial back stack for the
            // started Activity.
            // This ensures that navigating backward from the Activity leads out of
            // your app to the Home screen.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // Adds the parent activities declared for SingleQuoteActivity, so Back from the opened
            // quote walks up that chain.
            stackBuilder.addParentStack(SingleQuoteActivity.class);
            stackBuilder.addNextIntent(resultIntent);

            // FLAG_UPDATE_CURRENT swaps the extras of an existing PendingIntent with request code
            // 0, so a tap opens the newest quote id.
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(
                            0,
                            PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                    );
            builder.setContentIntent(resultPendingIntent);

            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(NOTIFICATION, builder.build());
        }
        // Runs whether or not a notification was posted, so each start ends the service.
        stopSelf();
    }

}
