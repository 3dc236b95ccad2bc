/*
 * Binds AnchorsFragment's tab layout, pager and side image, and routes side image clicks to the
 * fragment's onClick through a debouncing listener that drops rapid repeat taps. The side view is
 * also kept in its own field so unbind can detach its click listener after clearing the target's
 * fields. A second unbind throws IllegalStateException.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class AnchorsFragment_ViewBinding implements Unbinder {
    private AnchorsFragment target;

    private View viewIvSide;

    public AnchorsFragment_ViewBinding(final AnchorsFragment target, View source) {
        this.target = target;

        View view;
        target.tlTabHome = Utils.findRequiredViewAsType(source, 2131297118, "field 'tlTabHome'", TabLayout.class);
        target.anchorsViewPager = Utils.findRequiredViewAsType(source, 2131296326, "field 'anchorsViewPager'", ViewPager.class);
        // The description names both the field and the onClick method, so a missing view is
        // reported with both.
        view = Utils.findRequiredView(source, 2131296749, "field 'iv_side' and method 'onClick'");
        target.iv_side = Utils.castView(view, 2131296749, "field 'iv_side'", ImageView.class);
        viewIvSide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AnchorsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTabHome = null;
        target.anchorsViewPager = null;
        target.iv_side = null;

        // Removing the listener stops clicks from reaching the fragment after unbind.
        viewIvSide.setOnClickListener(null);
        viewIvSide = null;
    }
}
