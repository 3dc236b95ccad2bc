/*
 * Renders one language choice: its name, a selection mark shown only for the selected entry, and a
 * decoration view hidden on the first row. The constructor fetches the app component and image
 * loader, and onRelease nulls them along with the views.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.LanguageEntity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class LanguageItemHolder extends BaseHolder<LanguageEntity> {
    @BindView(R.id.tv_language_name)
    TextView tvLanguageName;
    @BindView(R.id.iv_select_point)
    ImageView ivSelectPoint;
    @BindView(R.id.tv_item_decoration)
    ImageView tvItemDecoration;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public LanguageItemHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(LanguageEntity data, int position) {
        tvLanguageName.setText(data.getName());
        // Visibility is set in both cases because the holder may be reused for a row with the
        // other selection state.
        if (data.isSelected()) {
            ivSelectPoint.setVisibility(View.VISIBLE);
        } else {
            ivSelectPoint.setVisibility(View.GONE);
        }
        // Position 0 hides the decoration and any other position shows it; for example, positions
        // 1 and 2 both show it.
        if (position == 0) {
            tvItemDecoration.setVisibility(View.GONE);
        } else {
            tvItemDecoration.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRelease() {
        tvItemDecoration = null;
        tvLanguageName = null;
        ivSelectPoint = null;
        appComponent = null;
        imageLoader = null;
    }
}
