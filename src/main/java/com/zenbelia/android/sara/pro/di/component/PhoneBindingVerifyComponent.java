/*
 * Declares a fragment-scoped injector whose inject() takes a PhoneBindingSuccessFragment2.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingVerifyContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingSuccessFragment2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface PhoneBindingVerifyComponent {
    void inject(PhoneBindingSuccessFragment2 fragment);
    /**
     * Its view type is PhoneBindingVerifyContract.View, not a contract named after the injected
     * fragment.
     */
    interface Builder {
        Builder view(PhoneBindingVerifyContract.View view);
        Builder appComponent(AppComponent appComponent);
        PhoneBindingVerifyComponent build();
    }
}
