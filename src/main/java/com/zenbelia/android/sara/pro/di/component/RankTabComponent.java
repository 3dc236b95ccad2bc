/*
 * Declares the fragment-scoped injector that fills a RankTabFragment through inject().
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.RankTabContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.RankTabFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface RankTabComponent {

    void inject(RankTabFragment fragment);

    /**
     * Receives the RankTabContract view and the AppComponent, and build() returns the component.
     */
    interface Builder {

        Builder view(RankTabContract.View view);

        Builder appComponent(AppComponent appComponent);

        RankTabComponent build();
    }
}
