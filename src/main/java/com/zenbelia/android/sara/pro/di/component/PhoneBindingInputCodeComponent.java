/*
 * Declares the fragment-scoped injector that fills a PhoneBindingInputCodeFragment through
 * inject().
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingInputCodeContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingInputCodeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface PhoneBindingInputCodeComponent {
    void inject(PhoneBindingInputCodeFragment fragment);

    /**
     * Receives the PhoneBindingInputCodeContract view and the AppComponent, and build() returns
     * the component.
     */
    interface Builder {
        Builder view(PhoneBindingInputCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneBindingInputCodeComponent build();
    }
}
