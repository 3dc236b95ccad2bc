/*
 * Declares a fragment-scoped injector for AnchorHostFragment; its nested Builder takes the
 * contract View and the AppComponent, each setter returning the builder for chaining, and build
 * returns the finished component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorHostContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.AnchorHostFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface AnchorHostComponent {

    void inject(AnchorHostFragment fragment);

    interface Builder {

        AnchorHostComponent.Builder view(AnchorHostContract.View view);

        AnchorHostComponent.Builder appComponent(AppComponent appComponent);

        AnchorHostComponent build();
    }
}
