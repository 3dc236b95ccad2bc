/*
 * Binds SelectCountryActivity's views from an inflated layout and routes taps on the back button
 * to a click listener that holds this binding and the activity. The constructor looks up each
 * required view by id and stores it on the target. unbind clears those fields and detaches the
 * listener, and it may run only once.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class SelectCountryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null value marks the bindings as cleared.
     */
    private SelectCountryActivity target;

    /**
     * Kept so unbind can remove the listener set in the constructor.
     */
    private View backView;

    @UiThread
    public SelectCountryActivity_ViewBinding(final SelectCountryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the layout lacks the id.
        target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
        target.recListCountry = Utils.findRequiredViewAsType(source, R.id.rec_list_country, "field 'recListCountry'", RecyclerView.class);
        target.tvSelectCountry = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'tvSelectCountry'", TextView.class);
        target.etSearchCountry = Utils.findRequiredViewAsType(source, R.id.et_search_country, "field 'etSearchCountry'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new CountryActivityClickListener(this, target));
    }


    @Override
    @CallSuper
    public void unbind() {
        SelectCountryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second call hits the check above and throws.
        this.target = null;

        target.toolbarTitleTemplateOne = null;
        target.recListCountry = null;
        target.tvSelectCountry = null;
        target.etSearchCountry = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}
