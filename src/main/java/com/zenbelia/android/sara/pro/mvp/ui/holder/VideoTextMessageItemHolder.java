/*
 * Binds a TextMessageEntity to a row of two text views, one for the sender's nickname and one for
 * the message text. The constructor fetches the app component and image loader from the row's
 * context, and onRelease drops them along with both views.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class VideoTextMessageItemHolder extends BaseHolder<TextMessageEntity> {

    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_text)
    TextView tvText;
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public VideoTextMessageItemHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(TextMessageEntity data, int position) {

            // Values are set as they come; a null nickname or text leaves that view empty.
            String nickName = data.getNick_name();
            tvNickname.setText(nickName);
            tvText.setText(data.getText());
    }

    @Override
    protected void onRelease() {
        // Once released, both views are null, so this holder must not be bound again.
        tvText = null;
        tvNickname = null;
        appComponent = null;
        imageLoader = null;
    }
}
