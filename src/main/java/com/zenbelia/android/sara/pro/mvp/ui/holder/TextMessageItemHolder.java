/*
 * Declares the views of a chat row with two mirrored sides, "opposite" and "main". Each side has
 * an avatar, a VIP badge, a time, message text, an image, a voice panel and container layouts. A
 * listener interface reports header, image and voice taps with the row position. No data is bound
 * here; the class only holds the view fields for its binder to fill.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.jess.arms.base.BaseHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class TextMessageItemHolder extends BaseHolder<TextMessageEntity> {

    /**
     * The fields are not private so that the binder class in this package can assign and clear
     * them directly.
     */
    @BindView(R.id.iv_opposite_header)
    RoundedImageView ivOppositeHeader;
    @BindView(R.id.iv_main_header)
    RoundedImageView ivMainHeader;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.iv_main_vip)
    ImageView iv_main_vip;
    @BindView(R.id.tv_opposite_time)
    TextView tvOppositeTime;
    @BindView(R.id.tv_main_time)
    TextView tvMainTime;

    @BindView(R.id.tv_opposite_message)
    TextView tvOppositeMessage;
    @BindView(R.id.tv_main_message)
    TextView tvMainMessage;

    @BindView(R.id.iv_main_image)
    ImageView ivMainImage;
    @BindView(R.id.iv_opposite_image)
    ImageView ivOppositeImage;

    @BindView(R.id.ll_main_voice_board)
    LinearLayout llMainVoiceBoard;
    @BindView(R.id.ll_opposite_voice_board)
    LinearLayout llOppositeVoiceBoard;

    @BindView(R.id.iv_main_voice_image)
    ImageView ivMainVoiceImage;
    @BindView(R.id.iv_opposite_voice_image)
    ImageView ivOppositeVoiceImage;

    @BindView(R.id.tv_opposite_voice_text)
    TextView tvOppositeVoiceText;
    @BindView(R.id.tv_main_voice_text)
    TextView tvMainVoiceText;

    @BindView(R.id.rl_opposite_chat)
    RelativeLayout rlOppositeChat;
    @BindView(R.id.rl_main_chat)
    RelativeLayout rlMainChat;
    @BindView(R.id.rl_main_message_board)
    RelativeLayout rlMainMessageBoard;
    @BindView(R.id.rl_opposite_message_board)
    RelativeLayout rlOppositeMessageBoard;

    protected TextMessageItemHolder() {
        super(null);
    }

    /**
     * Each callback receives the tapped view and the row's position, one method per kind of tap
     * target.
     */
    public interface OnItemHolderClickListener {
        void onHeaderClick(View v, int position);

        void onImageClick(View v, int position);

        void onVoiceClick(View v, int position);
    }

}
