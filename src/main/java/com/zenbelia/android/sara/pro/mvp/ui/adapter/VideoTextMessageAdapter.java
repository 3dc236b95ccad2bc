/*
 * Binds TextMessageEntity entries into item_video_text_mes rows, using a
 * VideoTextMessageItemHolder for every view type, so all messages share one layout.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.ui.holder.VideoTextMessageItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class VideoTextMessageAdapter extends DefaultAdapter<TextMessageEntity> {

    public VideoTextMessageAdapter(List<TextMessageEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TextMessageEntity> getHolder(View v, int viewType) {
        return new VideoTextMessageItemHolder(v);
    }

    /**
     * viewType is ignored, so incoming and outgoing messages share this single layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_video_text_mes;
    }
}
