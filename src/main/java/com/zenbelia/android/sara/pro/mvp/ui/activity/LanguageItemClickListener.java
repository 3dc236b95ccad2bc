/*
 * Makes the tapped language the selected entry in LanguageActivity, redraws the list and records
 * the tapped position in selectedPosition.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.model.entity.LanguageEntity;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

class LanguageItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<LanguageEntity> {
    final LanguageActivity activity;

    LanguageItemClickListener(LanguageActivity languageActivity) {
        activity = languageActivity;
    }

    @Override
    public void onItemClick(View view, int viewType, LanguageEntity data, int position) {
        List<LanguageEntity> languages = activity.languages;
        // Every entry gets its flag reset, so an earlier selection is cleared. Example: IDs
        // [1,2,3], tapping ID 2 leaves only the second selected. Entries that share an ID are all
        // selected together.
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).getId() == data.getId())
                languages.get(i).setSelected(true);
            else
                languages.get(i).setSelected(false);
        }
        // The adapter is told the whole data set changed so that every row redraws its flag.
        activity.adapter.notifyDataSetChanged();
        activity.selectedPosition = position;
    }
}
