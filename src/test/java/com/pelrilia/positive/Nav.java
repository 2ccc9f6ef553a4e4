/*
 * Test helpers that move through screens the way a user does. tap fires a view's click. follow
 * takes the intent that the click started and builds that activity through setup, so the screen it
 * returns is already created, started and resumed.
 */
package com.pelrilia.positive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/** Follows the screens as a user does: the next activity that one started, a tap on a list row. */
final class Nav {
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test if the wrong screen was started, before any attempt to build it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T tap(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        return follow(from, type);
    }

    /** Taps a row once the adapters' 300 ms guard after the row was made has passed. */
    static void tapRow(RecyclerView list, int position) throws InterruptedException {
        // Waits 10 ms beyond the guard so the click is not ignored.
        Thread.sleep(310);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
