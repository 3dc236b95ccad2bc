/*
 * Declares the fragment-scoped component for the explore screen. Builder takes the explore view
 * and the AppComponent, build() produces the component, and inject fills an ExploreFragment.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.ExploreContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.ExploreFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface ExploreComponent {
    void inject(ExploreFragment fragment);

    interface Builder {
        Builder view(ExploreContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExploreComponent build();
    }
}
