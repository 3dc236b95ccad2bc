/*
 * Declares a fragment-scoped component, not an activity-scoped one, that injects a
 * StatusAnchorsFragment. Its Builder takes the AppComponent and a StatusAnchorsContract.View, then
 * build() returns it.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.StatusAnchorsContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.StatusAnchorsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface StatusAnchorsComponent {



    void inject(StatusAnchorsFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(StatusAnchorsContract.View view);

        StatusAnchorsComponent build();
    }
}
