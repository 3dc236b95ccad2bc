/*
 * Binds SettingsActivity's title view and attaches a separate click listener to each of the seven
 * settings buttons; each listener is built from this binding and the target. Each button view is
 * kept in its own field so unbind can detach its listener. unbind clears the target first and
 * throws if called a second time.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already cleared.
     */
    private SettingsActivity target;

    /**
     * The seven view fields mirror the ids the constructor looks up and are read only by unbind.
     */
    private View languageView;
    private View blockedListView;
    private View privacyPolicyView;
    private View feedbackView;
    private View shareView;
    private View aboutUsView;
    private View logOutView;

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
        // Each lookup throws if the id is missing, so the layout must contain every one of these
        // buttons.
        view = Utils.findRequiredView(source, R.id.btn_settings_language, "method 'onViewClicked'");
        languageView = view;
        // Each button receives its own listener class, constructed with this binding and the
        // target.
        view.setOnClickListener(new SettingsActivityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_settings_blocked_list, "method 'onViewClicked'");
        blockedListView = view;
        view.setOnClickListener(new SettingsActivityTapListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_settings_privacy_policy, "method 'onViewClicked'");
        privacyPolicyView = view;
        view.setOnClickListener(new SettingsActivityClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.btn_settings_feedback, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new SettingsActivityClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.btn_settings_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new SettingsActivityClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.btn_settings_about_us, "method 'onViewClicked'");
        aboutUsView = view;
        view.setOnClickListener(new SettingsActivityClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.btn_log_out, "method 'onViewClicked'");
        logOutView = view;
        view.setOnClickListener(new SettingsActivityClickListener5(this, target));
    }


    @Override
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated unbind fails at the check above.
        this.target = null;

        // Nulling the field lets the activity drop its reference to the title view.
        target.toolbarTitleTemplateOne = null;

        // Detaching every listener removes the views' references to the listeners, which hold the
        // activity.
        languageView.setOnClickListener(null);
        languageView = null;
        blockedListView.setOnClickListener(null);
        blockedListView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        logOutView.setOnClickListener(null);
        logOutView = null;

    }
}
