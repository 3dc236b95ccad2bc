/*
 * Fills a RecyclerView with User entries through the DefaultAdapter base class. Each row inflates
 * recycler_user_item_col and is bound by a UserItemHolder.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.User;
import com.zenbelia.android.sara.pro.mvp.ui.holder.UserItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User> {

    public UserAdapter(List<User> users) {
        super(users);
    }

    @Override
    public BaseHolder<User> getHolder(View v, int viewType) {
        return new UserItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycler_user_item_col;
    }
}
