/*
 * Boots the app under Robolectric and walks its first screens, printing each one's visible text.
 * main() starts the back end, runs the single test through JUnitCore, prints any failure traces
 * and exits with 0 or 1. start() resolves the launcher activity, then for up to 5 screens builds
 * each activity, prints its text and idles the looper up to 10 seconds for it to start another,
 * whose intent becomes the next screen.
 */
package com.zenbelia.android.sara.pro;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbelia.android.sara.pro.app.JoApplication;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a surefire test: its name ends in neither Test nor Tests): starts the back end
 * on a free local port and points the app at it, launches the manifest's launcher activity under Robolectric and
 * prints each screen's visible text as the app moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public static void main(String[] args) {
        BackEndRule.start();
        System.out.println("Back end: " + System.getProperty("app.base.url"));
        // JUnitCore honours @RunWith, so the test runs under RobolectricTestRunner, which the
        // Android classes need.
        Result r = JUnitCore.runClasses(StartApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.println("StartApp: " + (r.wasSuccessful() ? "ok" : "FAILED"));
        // Robolectric leaves a non-daemon main thread running: end the JVM here
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Restricting the launcher intent to this package resolves only the app's own entry
        // activity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().resolveActivity(launch, 0);
        System.out.println("Application: " + app.getClass().getName() + (app instanceof JoApplication ? " (a JoApplication)" : ""));
        // With no launcher there is nothing to walk; the test passes after saying so.
        if (ri == null) {
            System.out.println("No launcher activity in the manifest");
            return;
        }
        // An explicit class name gives buildActivity a component to instantiate.
        Intent next = launch.setClassName(app, ri.activityInfo.name);
        // At most 5 screens, so an app that keeps starting activities cannot loop forever.
        for (int screen = 0; next != null && screen < 5; screen++) {
            // asSubclass fails at once if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, next).setup();
            System.out.println("== " + type.getSimpleName());
            if (!print(c.get().getWindow().getDecorView())) System.out.println("  (no text)");
            // Idles a second at a time, at most 10 times, until the screen starts another
            // activity; if none starts, next stays null and the walk ends.
            for (int i = 0; i < 10 && (next = shadowOf(app).getNextStartedActivity()) == null; i++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
        }
    }

    private static boolean print(View v) {
        boolean printed = false;
        // Only shown, non-empty TextViews count; buttons are TextViews too, so their labels print
        // as well.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
            printed = true;
        }
        if (v instanceof ViewGroup) {
            // Every child is visited, and printed stays true once any descendant printed.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printed |= print(((ViewGroup) v).getChildAt(i));
        }
        return printed;
    }
}
