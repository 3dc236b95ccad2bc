/*
 * Connects PrivateActivity's annotated fields to views in its layout and attaches the add button's
 * click listener. The constructor looks up each required view and throws if one is missing or of
 * the wrong type. unbind nulls the fields and removes the listener, and it can run only once.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class PrivateActivity_ViewBinding implements Unbinder {
    private PrivateActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity's own field has been nulled.
     */
    private View viewRlAddPrivate;

    public PrivateActivity_ViewBinding(final PrivateActivity target, View source) {
        this.target = target;

        View view;
        target.rectListPrivateMedia = Utils.findRequiredViewAsType(source, R.id.rect_list_private_media, "field 'rectListPrivateMedia'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_add_private, "field 'rlAddPrivate' and method 'onViewClicked'");
        target.rlAddPrivate = view;
        viewRlAddPrivate = view;
        // The listener gets this binding and the activity.
        view.setOnClickListener(new PrivateActivityClickListener(this, target));
        target.emptyTxt = Utils.findRequiredViewAsType(source, R.id.empty_txt, "field 'emptyTxt'", TextView.class);
        target.titleRg =  Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'titleRg'",  RadioGroup.class);
    }

    @Override
    public void unbind() {
        PrivateActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rectListPrivateMedia = null;
        target.rlAddPrivate = null;
        target.emptyTxt = null;
        target.titleRg = null;

        // Detaching the listener stops the view from holding the listener, which references the
        // activity.
        viewRlAddPrivate.setOnClickListener(null);
        viewRlAddPrivate = null;
    }
}
