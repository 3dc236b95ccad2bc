/*
 * Builds the blocked-list screen's pieces: a vertical list layout tied to the view's activity, an
 * empty mutable list, and an adapter over whichever list it is given. The factories in this
 * package call these static methods.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.BlockedListContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.BlockedListAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

public abstract class BlockedListModule {

    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(BlockedListContract.View view) {
        // VERTICAL with reverseLayout false lays items top to bottom. The Context comes from
        // view.getActivity().
        return new LinearLayoutManager(view.getActivity(), RecyclerView.VERTICAL, false);
    }

    @ActivityScope
    static List<BlockedEntity> provideBlockedList() {
        // Starts with size 0. As an ArrayList it accepts later additions.
        return new ArrayList<>();
    }

    @ActivityScope
    static BlockedListAdapter provideAdapter(List<BlockedEntity> data) {
        return new BlockedListAdapter(data);
    }

}
