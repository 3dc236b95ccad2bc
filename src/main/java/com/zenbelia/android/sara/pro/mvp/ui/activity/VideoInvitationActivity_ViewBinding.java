/*
 * Binds the invitation screen's views from a root view into the activity's fields and routes the
 * single hang-up view to onViewClicked(). The constructor does all lookups and attaches the
 * listener. unbind, allowed only once, clears the fields and detaches the listener.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoInvitationActivity_ViewBinding implements Unbinder {
    private VideoInvitationActivity target;
    /**
     * Kept so that unbind can detach the listener; the activity has no field for this view.
     */
    private View clickView;

    /**
     * Any missing id or wrong view class makes the lookup throw, naming the field in the error
     * message.
     */
    public VideoInvitationActivity_ViewBinding(VideoInvitationActivity targetParam, View sourceView) {
        this.target = targetParam;

        targetParam.ivPortrait = Utils.findRequiredViewAsType(sourceView, R.id.iv_portrait, "field 'ivPortrait'", RoundedImageView.class);
        targetParam.tvNikeName = Utils.findRequiredViewAsType(sourceView, R.id.tv_nike_name, "field 'tvNikeName'", TextView.class);
        targetParam.tvPrice = Utils.findRequiredViewAsType(sourceView, R.id.tv_price, "field 'tvPrice'", TextView.class);
        targetParam.tvHint = Utils.findRequiredViewAsType(sourceView, R.id.tv_hint, "field 'tvHint'", TextView.class);
        targetParam.tips = Utils.findRequiredViewAsType(sourceView, R.id.tips, "field 'tips'", TextView.class);
        targetParam.ll_coins_minute = Utils.findRequiredViewAsType(sourceView, R.id.ll_coins_minute, "field 'll_coins_minute'", LinearLayout.class);

        clickView = Utils.findRequiredView(sourceView, 2131296691, "method 'onViewClicked'");
        // Rapid repeated taps are filtered, so a double tap requests cancellation once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View sourceView) {
                targetParam.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VideoInvitationActivity targetActivity = this.target;
        // Throws on a second unbind.
        if (targetActivity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        targetActivity.ivPortrait = null;
        targetActivity.tvNikeName = null;
        targetActivity.tvPrice = null;
        targetActivity.tvHint = null;
        targetActivity.tips = null;
        targetActivity.ll_coins_minute = null;

        // The listener captures the activity, so it is removed to stop the view from keeping the
        // activity reachable.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
