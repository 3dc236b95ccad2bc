package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.shape.MaterialShapeDrawable;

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

    /** The colour that a view's image (or, with none, its background) shows in the view's state; fails when it draws nothing. */
    static int colour(View view) {
        Drawable art = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        if (art == null) throw new AssertionError("draws nothing: " + view.getResources().getResourceEntryName(view.getId()));
        return shown(art);
    }

    /** WCAG's contrast ratio between a text's colour and the nearest background under it, both in their current state. */
    static double contrast(TextView text) {
        View under = text;
        while (bare(under.getBackground()) && under.getParent() instanceof View) under = (View) under.getParent();
        return ColorUtils.calculateContrast(text.getCurrentTextColor(), bare(under.getBackground()) ? 0 : shown(under.getBackground()));
    }

    /** True for no background, or a ripple with no layers, which draws nothing at rest. */
    private static boolean bare(Drawable art) {
        return art == null || art instanceof RippleDrawable && ((RippleDrawable) art).getNumberOfLayers() == 0;
    }

    /** The colour of a plain colour, shape or Material shape drawable in its current state. */
    private static int shown(Drawable art) {
        Drawable current = art.getCurrent();
        if (current instanceof MaterialShapeDrawable) return ((MaterialShapeDrawable) current).getFillColor().getDefaultColor();
        return current instanceof ColorDrawable ? ((ColorDrawable) current).getColor() : ((GradientDrawable) current).getColor().getDefaultColor();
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
