/*
 * Binds LanguageEntity entries into rows of the item_lanugage layout, creating a
 * LanguageItemHolder for every view type.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.LanguageEntity;
import com.zenbelia.android.sara.pro.mvp.ui.holder.LanguageItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class LanguageAdapter extends DefaultAdapter<LanguageEntity> {

    /**
     * The list goes to DefaultAdapter unchanged, and each LanguageItemHolder reads its entry from
     * it.
     */
    public LanguageAdapter(List<LanguageEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<LanguageEntity> getHolder(View v, int viewType) {
        return new LanguageItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_lanugage;
    }
}
