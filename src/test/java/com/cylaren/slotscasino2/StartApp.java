/*
 * Launches the app's launcher activity under Robolectric and lets the main looper run three
 * seconds of queued and delayed work. It then builds each activity that the front one started,
 * printing every activity class name in turn.
 */
package com.cylaren.slotscasino2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here, as Android would: the launcher's activity first,
 * then each activity that the front one asks for. Not a test: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Throws a NullPointerException if the package declares no launcher activity, because the
        // launch intent is then null.
        Activity front = bringToFront(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next;
        // Each getNextStartedActivity call consumes one recorded intent, and only the newest front
        // activity is asked. No looper time passes after the first activity, so delayed work of
        // later activities never runs.
        while ((next = shadowOf(front).getNextStartedActivity()) != null) {
            front = bringToFront(next);
        }
    }

    private static Activity bringToFront(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        System.out.println(activityClass.getName());
        return activity;
    }
}
