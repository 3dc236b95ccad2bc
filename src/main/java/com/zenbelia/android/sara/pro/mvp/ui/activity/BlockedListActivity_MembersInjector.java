/*
 * Static setters that store a layout manager, a list of blocked entries and a list adapter in a
 * BlockedListActivity's package-visible fields. Each setter overwrites its field with whatever is
 * passed, null included, and none checks its input.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.BlockedListAdapter;

import java.util.List;

public final class BlockedListActivity_MembersInjector{

    public static void injectLayoutManager(BlockedListActivity instance,
                                                 RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectBlockedList(BlockedListActivity instance,
                               List<BlockedEntity> blockedList) {
        instance.blockedList = blockedList;
    }

    /**
     * The parameter is named after its type but is stored in blockedAdapter.
     */
    public static void injectAdapter(BlockedListActivity instance,
                               BlockedListAdapter BlockedListAdapter) {
        instance.blockedAdapter = BlockedListAdapter;
    }

}
