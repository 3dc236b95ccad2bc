/*
 * Declares the fragment-scoped component for the call history screen. Builder takes the screen's
 * view and the AppComponent, build() returns the component, and inject fills a
 * CallHistoryFragment.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.CallHistoryFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface CallHistoryComponent {
    void inject(CallHistoryFragment fragment);

    interface Builder {
        Builder view(CallHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        CallHistoryComponent build();
    }
}
