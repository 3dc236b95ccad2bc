/*
 * Declares the activity-scoped injector that fills a PrivacyPolicyActivity through inject().
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.PrivacyPolicyContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.PrivacyPolicyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface PrivacyPolicyComponent {
    void inject(PrivacyPolicyActivity privacyPolicyActivity);

    /**
     * Receives the PrivacyPolicyContract view and the AppComponent, and build() returns the
     * component.
     */
    interface Builder {

        Builder view(PrivacyPolicyContract.View view);

        Builder appComponent(AppComponent appComponent);

        PrivacyPolicyComponent build();
    }
}
