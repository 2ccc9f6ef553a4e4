/*
 * Robolectric tests of SingleQuoteActivity and the daily quote. They cover paging within bounds, a
 * favourite toggle seen in a new Favoris list, and sharing the rendered card. They also cover the
 * notification NotifyService posts, the quote it opens from there and from MainActivity, and what
 * happens when notifications are off. Favourites are stored in the database, so the test turns one
 * back off before checking that the list is empty.
 */
package com.pelrilia.positive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrilia.positive.activity.MainActivity;
import com.pelrilia.positive.activity.QuotesActivity;
import com.pelrilia.positive.activity.SingleQuoteActivity;
import com.pelrilia.positive.helper.NotifyService;
import com.pelrilia.positive.helper.TinyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class QuoteTest {
    Context app = RuntimeEnvironment.getApplication();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    static String text(SingleQuoteActivity screen, int id) {
        return ListsTest.text(screen.getWindow().getDecorView(), id);
    }

    static int heartColour(SingleQuoteActivity screen) {
        ImageView heart = screen.findViewById(R.id.heart_button);
        // Samples the centre of the heart bitmap and drops alpha, so colours compare as plain RGB.
        return ((BitmapDrawable) heart.getDrawable()).getBitmap().getPixel(24, 24) & 0xffffff;
    }

    @Test
    public void aQuoteMovesTogglesItsFavouriteAndShares() throws Exception {
        QuotesActivity quotes = Nav.tap(main, R.id.ll_quotes, QuotesActivity.class);
        RecyclerView rows = ListsTest.list(quotes);
        // Opens the first row, so the pager starts at index 0.
        Nav.tapRow(rows, 0);
        SingleQuoteActivity single = Nav.follow(quotes, SingleQuoteActivity.class);
        assertEquals("Citations", text(single, R.id.toolbar_title));
        assertEquals("1/12", text(single, R.id.counter));
        String first = text(single, R.id.quote);
        // The pager shows the same text as the row that was tapped.
        assertEquals(ListsTest.text(rows.getChildAt(0), R.id.quote_tv), first);
        // Previous on the first quote changes nothing; the counter still reads "1/12".
        single.findViewById(R.id.previous).performClick();
        assertEquals("1/12", text(single, R.id.counter));
        single.findViewById(R.id.Next).performClick();
        assertEquals("2/12", text(single, R.id.counter));
        single.findViewById(R.id.previous).performClick();
        assertEquals(first, text(single, R.id.quote));

        // The off and on heart drawables differ in their centre pixel, and these two values tell
        // them apart.
        assertEquals(0x90a4ae, heartColour(single));
        single.findViewById(R.id.heart_button).performClick();
        assertEquals(0xe53935, heartColour(single));
        // A newly opened Favoris screen reads the database, so it lists exactly the quote just
        // marked.
        QuotesActivity favouritesScreen = Nav.tap(main, R.id.ll_fav, QuotesActivity.class);
        assertEquals("Favoris", ListsTest.text(favouritesScreen.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals(1, ListsTest.list(favouritesScreen).getAdapter().getItemCount());
        assertEquals(first, ListsTest.text(ListsTest.list(favouritesScreen).getChildAt(0), R.id.quote_tv));
        // Unmarking removes the quote from any favourites list opened afterwards.
        single.findViewById(R.id.heart_button).performClick();
        assertEquals(0x90a4ae, heartColour(single));
        assertEquals(0, ListsTest.list(Nav.tap(main, R.id.ll_fav, QuotesActivity.class)).getAdapter().getItemCount());

        single.findViewById(R.id.share).performClick();
        // Share starts a chooser, and the chooser's EXTRA_INTENT carries the actual send intent.
        Intent chooser = shadowOf(single).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // shared_images is the name the provider uses in URIs for the cache's images folder.
        assertEquals("content://com.pelrilia.positive.provider/shared_images/quote.png", image.toString());
        // The PNG has really been written to the cache by the time the chooser starts.
        assertTrue(new File(app.getCacheDir(), "images/quote.png").length() > 0);
    }

    @Test
    public void theDailyQuoteIsNotifiedAndOpensFromTheNotificationAndTheMainScreen() {
        // Notifications must be switched on for NotifyService to post anything.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("prefNotification", true).commit();
        // Starts the service with INTENT_NOTIFY set to true, as its alarm does.
        Intent alarm = new Intent(app, NotifyService.class).putExtra(NotifyService.INTENT_NOTIFY, true);
        Robolectric.buildService(NotifyService.class, alarm).create().startCommand(0, 1);
        int previous = new TinyDB(app).getInt("id");
        // Each run saves the notified quote's id, so 0 would mean no quote was picked.
        assertNotEquals(0, previous);
        // A later alarm's notification opens its own quote, not the previous one.
        int id;
        // Repeats until a different quote is drawn, since a run may pick the same id again.
        do {
            Robolectric.buildService(NotifyService.class, alarm).create().startCommand(0, 1);
            id = new TinyDB(app).getInt("id");
        } while (id == previous);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.quote_of_the_day), notification.extras.getString(Notification.EXTRA_TITLE));
        String quote = notification.extras.getString(Notification.EXTRA_TEXT);
        Intent[] opened = shadowOf(notification.contentIntent).getSavedIntents();
        // The content intent may carry a back stack, and the last intent in it is the one that
        // opens the quote.
        Intent tap = opened[opened.length - 1];
        // It must carry the newest id, not the one from the first run.
        assertEquals(id, tap.getIntExtra("id", 0));
        SingleQuoteActivity fromNotification = Robolectric.buildActivity(SingleQuoteActivity.class, tap).setup().get();
        assertEquals(quote, text(fromNotification, R.id.quote));

        SingleQuoteActivity fromMain = Nav.tap(main, R.id.ll_quote_day, SingleQuoteActivity.class);
        assertEquals("Citation du jour", text(fromMain, R.id.toolbar_title));
        assertEquals(quote, text(fromMain, R.id.quote));
        // Opened by id, the pager holds a single quote, so the counter reads "1/1".
        assertEquals("1/1", text(fromMain, R.id.counter));
    }

    @Test
    public void noNotificationWhenNotificationsAreOffAndNoQuoteOfTheDayYet() {
        // No quote has been saved yet, so id 0 gives an empty list and the screen finishes at
        // once.
        assertTrue(Nav.tap(main, R.id.ll_quote_day, SingleQuoteActivity.class).isFinishing());

        Intent alarm = new Intent(app, NotifyService.class).putExtra(NotifyService.INTENT_NOTIFY, true);
        Robolectric.buildService(NotifyService.class, alarm).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With the switch off nothing is posted, yet the picked id is still saved.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        assertNotEquals(0, new TinyDB(app).getInt("id"));
    }
}
