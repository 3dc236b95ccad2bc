/*
 * Declares an activity-scoped component that injects a TextChatActivity. Its Builder takes the
 * AppComponent and a TextChatContract.View, and build() returns the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.TextChatActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface TextChatComponent {



    void inject(TextChatActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(TextChatContract.View view);

        TextChatComponent build();
    }
}
