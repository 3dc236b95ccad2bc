/*
 * Declares the fragment-scoped injector that fills a PhoneBindingSuccessFragment through inject().
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingSuccessContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingSuccessFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface PhoneBindingSuccessComponent {
    void inject(PhoneBindingSuccessFragment fragment);

    /**
     * Receives the PhoneBindingSuccessContract view and the AppComponent, and build() returns the
     * component.
     */
    interface Builder {
        Builder view(PhoneBindingSuccessContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneBindingSuccessComponent build();
    }
}
