/*
 * Declares a fragment-scoped component, not an activity-scoped one. Its Builder takes the
 * GiftFragmentContract view and the AppComponent, and the built component injects a
 * GiftFragmentFragment instance.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.GiftFragmentContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.GiftFragmentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * 礼物页面
 */
@FragmentScope
public interface GiftFragmentComponent {
    void inject(GiftFragmentFragment fragment);

    interface Builder {
        Builder view(GiftFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        GiftFragmentComponent build();
    }
}
