/*
 * Declares the fragment-scoped injector that fills a PhoneBindingInputPhoneFragment through
 * inject().
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingInputPhoneContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingInputPhoneFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface PhoneBindingInputPhoneComponent {
    void inject(PhoneBindingInputPhoneFragment fragment);

    /**
     * Receives the PhoneBindingInputPhoneContract view and the AppComponent, and build() returns
     * the component.
     */
    interface Builder {
        Builder view(PhoneBindingInputPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneBindingInputPhoneComponent build();
    }
}
