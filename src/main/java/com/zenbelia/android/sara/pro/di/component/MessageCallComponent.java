/*
 * Declares the fragment-scoped injector for MessageCallFragment; callers supply the view and the
 * AppComponent to the builder, call build, then pass the fragment to inject.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.MessageCallContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.MessageCallFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface MessageCallComponent {
    void inject(MessageCallFragment fragment);

    interface Builder {
        Builder view(MessageCallContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageCallComponent build();
    }
}
