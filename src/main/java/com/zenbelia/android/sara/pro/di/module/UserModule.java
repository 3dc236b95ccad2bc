/*
 * Builds the user screen's pieces: a two-column grid layout manager and an RxPermissions instance,
 * both from the View's activity, plus an empty user list and a UserAdapter constructed with a
 * given list.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.UserContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.User;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.UserAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class UserModule {

    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
        // The span count is 2, so five users fill three rows (2 + 2 + 1).
        return new GridLayoutManager(view.getActivity(), 2);
    }

    @ActivityScope
    static RxPermissions provideRxPermissions(UserContract.View view) {
        // The cast requires getActivity() to return a FragmentActivity; any other Activity throws
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    static List<User> provideUserList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static RecyclerView.Adapter provideUserAdapter(List<User> list) {
        return new UserAdapter(list);
    }
}
