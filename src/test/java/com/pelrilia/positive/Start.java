/*
 * Asks the package manager which activity answers a MAIN/LAUNCHER intent limited to the app's own
 * package, and launches that class with the same intent. It then walks the content view tree
 * depth-first, printing the text of each visible TextView in layout order.
 */
package com.pelrilia.positive;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric, as host, creates App from the manifest, starts the launcher activity
 * and prints what its screen shows. Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Returns null if the manifest declares no launcher activity, and the next line then
        // fails.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> main = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // Passing the launcher intent lets getIntent() in the activity see what a real launch
        // would give it.
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        System.out.println("== " + info.activityInfo.name);
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // isShown also checks every ancestor, so text in a hidden parent is skipped; Buttons and
        // EditTexts are TextViews and get printed too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
