/*
 * Declares a holder for permission entries with a name text view and an image view, both bound by
 * id through its binding class.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.PermissionEntity;
import com.jess.arms.base.BaseHolder;

public class PermissionItemHolder extends BaseHolder<PermissionEntity> {
    @BindView(R.id.tv_permissio_name)
    TextView tvPermissioname;
    @BindView(R.id.iv_permission_image)
    ImageView tvPermissionImage;

    protected PermissionItemHolder() {
        super(null);
    }

}
