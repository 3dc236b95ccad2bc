/*
 * Declares an activity-scoped component that injects a ScoringActivity. Its Builder takes the
 * AppComponent and a ScoringContract.View, and build() returns the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.ScoringContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.ScoringActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface ScoringComponent {



    void inject(ScoringActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ScoringContract.View view);

        ScoringComponent build();
    }
}
