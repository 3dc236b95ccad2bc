/*
 * Declares the activity-scoped injector for PhoneBindingActivity, which receives its dependencies
 * through inject().
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.PhoneBindingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface PhoneBindingComponent {
    void inject(PhoneBindingActivity activity);
    /**
     * Takes the screen's view and the AppComponent, and build() returns the configured component.
     */
    interface Builder {
        Builder view(PhoneBindingContract.View view);
        Builder appComponent(AppComponent appComponent);
        PhoneBindingComponent build();
    }
}
