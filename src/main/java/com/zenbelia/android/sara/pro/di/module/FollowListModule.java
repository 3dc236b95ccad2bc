/*
 * Describes how the follow screen's parts are built from its view: a vertical list layout, an
 * RxPermissions helper bound to the view's activity, an empty mutable list, and an adapter over a
 * given list. The factories in this package invoke each static method.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FollowListAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class FollowListModule {

    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(FollowContract.View view) {
        // Items run top to bottom because the orientation is VERTICAL and reverseLayout is false.
        return new LinearLayoutManager(view.getActivity(), RecyclerView.VERTICAL, false);
    }


    @ActivityScope
    static RxPermissions provideRxPermissions(FollowContract.View view) {
        // The cast requires view.getActivity() to be a FragmentActivity. Any other activity type
        // makes this line throw ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }


    @ActivityScope
    static List<FollowEntity> provideFollowList() {
        // Begins with size 0, and because it is an ArrayList it can grow later.
        return new ArrayList<>();
    }

    @ActivityScope
    static FollowListAdapter provideAdapter(List<FollowEntity> data) {
        return new FollowListAdapter(data);
    }

}
