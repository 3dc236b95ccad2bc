package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * A person's tap on a view. Bound clicks are debounced until the main looper runs again; a test
 * whose looper was reset before that leaves them off, so each tap starts and ends with them on.
 */
public final class Taps {
    private Taps() {
    }

    static void tap(View view) {
        enable();
        view.performClick();
        enable();
    }

    /** Turns bound clicks back on (also at each test's start, from HostJoApplication). */
    public static void enable() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
