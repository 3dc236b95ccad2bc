/*
 * Declares the fragment-scoped injector that fills a RankingFragment through inject().
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.RankingContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.RankingFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface RankingComponent {

    void inject(RankingFragment fragment);

    /**
     * Receives the RankingContract view and the AppComponent, and build() returns the component.
     */
    interface Builder {

        Builder view(RankingContract.View view);

        Builder appComponent(AppComponent appComponent);

        RankingComponent build();
    }
}
