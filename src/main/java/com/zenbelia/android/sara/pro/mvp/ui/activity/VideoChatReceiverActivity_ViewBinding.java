/*
 * Binds the video chat screen's views from a root view into the activity's fields, and routes the
 * screen's clickable views to the activity's single onViewClicked(View) handler. The constructor
 * does all lookups and wires the click listeners. unbind later clears the activity's fields and
 * detaches every listener. Views that only have a click handler, and no field on the activity, are
 * kept in this object's own fields so that unbind can still reach them. The constructor must run
 * once before unbind, and unbind may run only once.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class VideoChatReceiverActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; set by the constructor and cleared at the start of
     * unbind, so null here means the bindings are already released.
     */
    private VideoChatReceiverActivity target;
    /**
     * These three views are also stored in activity fields, but they are kept here as well so that
     * unbind can remove their listeners after the activity fields are nulled.
     */
    private View remoteVideoContainerView;
    private View btnListView;
    private View llGiftView;
    /**
     * Views bound only for click handling, with no matching activity field; these references are
     * the only way unbind can detach their listeners.
     */
    private View clickTarget1;
    private View clickTarget2;
    private View clickTarget3;
    private View clickTarget4;
    private View clickTarget5;
    private View clickTarget6;
    private View clickTarget7;

    /**
     * Every lookup searches sourceView. A missing id makes the lookup throw, and a view of the
     * wrong class makes the cast throw. The quoted text names the field or method in that error
     * message.
     */
    public VideoChatReceiverActivity_ViewBinding(VideoChatReceiverActivity targetParam, View sourceView) {
        this.target = targetParam;

        // Lookup and cast are split here because this view needs both an activity field and a
        // click listener. Views that only need a field use findRequiredViewAsType instead.
        View remoteContainerView = Utils.findRequiredView(sourceView, R.id.remote_video_view_container, "field 'remoteVideoViewContainer' and method 'onViewClicked'");
        targetParam.remoteVideoViewContainer = Utils.castView(remoteContainerView, R.id.remote_video_view_container, "field 'remoteVideoViewContainer'", RelativeLayout.class);
        remoteVideoContainerView = remoteContainerView;
        // The debouncing listener drops clicks that arrive in rapid succession, so a double tap
        // reaches onViewClicked once. Every clickable view here forwards to the same handler,
        // which must tell the views apart by the view it is passed.
        remoteContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View sourceView) {
                targetParam.onViewClicked(sourceView);
            }
        });

        // Field-only views: one call finds the view and checks its class, and no listener is
        // attached.
        targetParam.localVideoViewContainer = Utils.findRequiredViewAsType(sourceView, R.id.local_video_view_container, "field 'localVideoViewContainer'", FrameLayout.class);
        targetParam.svgGift = Utils.findRequiredViewAsType(sourceView, R.id.svg_gift, "field 'svgGift'", SVGAImageView.class);

        View gotoVideoRankingView = Utils.findRequiredView(sourceView, R.id.btn_list, "field 'btnList' and method 'onViewClicked'");
        targetParam.btnList = Utils.castView(gotoVideoRankingView, R.id.btn_list, "field 'btnList'", LinearLayout.class);
        btnListView = gotoVideoRankingView;
        gotoVideoRankingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View sourceView) {
                targetParam.onViewClicked(sourceView);
            }
        });

        View llGiftPanelView = Utils.findRequiredView(sourceView, R.id.ll_gift, "field 'llGift' and method 'onViewClicked'");
        targetParam.llGift = Utils.castView(llGiftPanelView, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
        llGiftView = llGiftPanelView;
        llGiftPanelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View sourceView) {
                targetParam.onViewClicked(sourceView);
            }
        });

        targetParam.giftViewPager = Utils.findRequiredViewAsType(sourceView, R.id.gift_view_pager, "field 'giftViewPager'", ViewPager.class);
        targetParam.dotHorizontal = Utils.findRequiredViewAsType(sourceView, R.id.dotHorizontal, "field 'dotHorizontal'", LinearLayout.class);
        targetParam.ivPortrait  =  Utils.findRequiredViewAsType(sourceView, R.id.iv_portrait, "field 'ivPortrait'", RoundedImageView.class);
        targetParam.switchBlur = Utils.findRequiredViewAsType(sourceView, R.id.switch_blur, "field 'switchBlur'", Switch.class);
        targetParam.tvBlur  =  Utils.findRequiredViewAsType(sourceView, R.id.tv_blur, "field 'tvBlur'", TextView.class);
        targetParam.tvCountdown = Utils.findRequiredViewAsType(sourceView, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        targetParam.rlText = Utils.findRequiredViewAsType(sourceView, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
        targetParam.edtText =  Utils.findRequiredViewAsType(sourceView, R.id.edt_text, "field 'edtText'", EditText.class);
        targetParam.tvTest = Utils.findRequiredViewAsType(sourceView, R.id.tv_test, "field 'tvTest'", TextView.class);
        targetParam.tvTimeCountDown = Utils.findRequiredViewAsType(sourceView, R.id.tv_time_count_down, "field 'tvTimeCountDown'", TextView.class);
        targetParam.recyclerView = Utils.findRequiredViewAsType(sourceView, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        targetParam.ivRemoteBg = Utils.findRequiredViewAsType(sourceView, R.id.iv_remote_bg, "field 'ivRemoteBg'", ImageView.class);
        targetParam.ivLocationBg = Utils.findRequiredViewAsType(sourceView, R.id.iv_location_bg, "field 'ivLocationBg'", ImageView.class);
        targetParam.llCountDown = Utils.findRequiredViewAsType(sourceView, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);

        // Like every lookup above, these throw if the layout lacks the id, so the layout and this
        // list must change together.
        targetParam.tvRestCoin =  Utils.findRequiredViewAsType(sourceView, R.id.tv_rest_coin, "field 'tvRestCoin'", TextView.class);
        targetParam.ivStaticGift = Utils.findRequiredViewAsType(sourceView, R.id.iv_static_gift, "field 'ivStaticGift'", ImageView.class);

        // Four click-only views are found by raw numeric ids rather than R.id names. They are
        // still resolved in sourceView and fail the same way if absent.
        clickTarget1 = Utils.findRequiredView(sourceView, 2131296663, "method 'onViewClicked'");
        clickTarget1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View sourceView) {
                targetParam.onViewClicked(sourceView);
            }
        });
        clickTarget2 = Utils.findRequiredView(sourceView, 2131296753, "method 'onViewClicked'");
        clickTarget2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View sourceView) {
                targetParam.onViewClicked(sourceView);
            }
        });
        clickTarget3 = Utils.findRequiredView(sourceView, 2131296660, "method 'onViewClicked'");
        clickTarget3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View sourceView) {
                targetParam.onViewClicked(sourceView);
            }
        });
        clickTarget4 = Utils.findRequiredView(sourceView, 2131296733, "method 'onViewClicked'");
        clickTarget4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View sourceView) {
                targetParam.onViewClicked(sourceView);
            }
        });
        // These two click-only views use named ids; they behave the same as the numeric ones.
        clickTarget5 = Utils.findRequiredView(sourceView, R.id.iv_charge, "method 'onViewClicked'");
        clickTarget5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View sourceView) {
                targetParam.onViewClicked(sourceView);
            }
        });
        clickTarget6 = Utils.findRequiredView(sourceView, R.id.send_text, "method 'onViewClicked'");
        clickTarget6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View sourceView) {
                targetParam.onViewClicked(sourceView);
            }
        });
        // Last click-only view. Adding a new clickable view needs a new field, a binding here and
        // a matching release in unbind.
        clickTarget7 = Utils.findRequiredView(sourceView, 2131296390, "method 'onViewClicked'");
        clickTarget7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View sourceView) {
                targetParam.onViewClicked(sourceView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target before clearing it, so the field-clearing below still has the activity
        // to work on.
        VideoChatReceiverActivity targetActivity = this.target;
        // A second unbind, or an unbind with no prior binding, throws here instead of silently
        // doing nothing.
        if (targetActivity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to views so the destroyed view tree is not kept alive
        // through the activity.
        targetActivity.remoteVideoViewContainer = null;
        targetActivity.localVideoViewContainer = null;
        targetActivity.svgGift = null;
        targetActivity.btnList = null;
        targetActivity.llGift = null;
        targetActivity.giftViewPager = null;
        targetActivity.dotHorizontal = null;
        targetActivity.ivPortrait = null;
        targetActivity.switchBlur = null;
        targetActivity.tvBlur = null;
        targetActivity.tvCountdown = null;
        targetActivity.rlText = null;
        targetActivity.edtText = null;
        targetActivity.tvTest = null;
        targetActivity.tvTimeCountDown = null;
        targetActivity.recyclerView = null;
        targetActivity.ivRemoteBg = null;
        targetActivity.ivLocationBg = null;
        targetActivity.llCountDown = null;
        targetActivity.tvRestCoin = null;
        targetActivity.ivStaticGift = null;

        // The anonymous listeners capture the activity, so each view's listener is removed before
        // the reference is dropped. Otherwise the views would keep the activity reachable.
        remoteVideoContainerView.setOnClickListener(null);
        remoteVideoContainerView = null;
        btnListView.setOnClickListener(null);
        btnListView = null;
        llGiftView.setOnClickListener(null);
        llGiftView = null;

        // Click-only views get the same release: detach the listener, then drop the reference.
        clickTarget1.setOnClickListener(null);
        clickTarget1 = null;
        clickTarget2.setOnClickListener(null);
        clickTarget2 = null;
        clickTarget3.setOnClickListener(null);
        clickTarget3 = null;
        clickTarget4.setOnClickListener(null);
        clickTarget4 = null;
        clickTarget5.setOnClickListener(null);
        clickTarget5 = null;
        clickTarget6.setOnClickListener(null);
        clickTarget6 = null;
        clickTarget7.setOnClickListener(null);
        clickTarget7 = null;
    }
}
