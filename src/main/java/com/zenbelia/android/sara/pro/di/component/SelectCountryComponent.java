/*
 * Declares an activity-scoped component that injects a SelectCountryActivity. Its Builder receives
 * the AppComponent and a SelectCountryContract.View before build() produces the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.SelectCountryContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.SelectCountryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SelectCountryComponent {



    void inject(SelectCountryActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SelectCountryContract.View view);

        SelectCountryComponent build();
    }
}
