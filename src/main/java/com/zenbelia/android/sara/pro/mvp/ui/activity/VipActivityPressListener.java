/*
 * Debounced Butter Knife listener for VIPActivity. Each accepted click is forwarded with its view
 * to onViewClicked.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipActivityPressListener extends DebouncingOnClickListener {
    final VIPActivity_ViewBinding binding;
    final VIPActivity activity;

    VipActivityPressListener(VIPActivity_ViewBinding vipActivity_ViewBinding, VIPActivity vipActivity) {
        super();
        this.binding = vipActivity_ViewBinding;
        this.activity = vipActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
