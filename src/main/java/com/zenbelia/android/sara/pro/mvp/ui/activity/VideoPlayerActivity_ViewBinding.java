/*
 * Binds a VideoPlayerActivity to its inflated layout: the constructor looks up sixteen views by
 * resource id and stores them in the activity's fields, then attaches a click listener to each of
 * seven more views. Every lookup is required, so the layout must already be present under source
 * when the constructor runs. Each click view is kept in its own field so unbind can detach its
 * listener. unbind undoes all of this and can run only once, because it clears target and throws
 * on a later call.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ralterix.camera.view.CameraFocusView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
    private VideoPlayerActivity target;
    /**
     * Each click view is held here so unbind can clear its listener; the field name carries the
     * view's resource id.
     */
    private View view2131296660;
    private View view2131296663;
    private View view2131296690;
    private View view2131296733;
    private View view2131297393;
    private View view2131296989;
    private View view2131296390;

    public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only in the exception raised when the id is missing or
        // the view has another type.
        target.mVideoView = Utils.findRequiredViewAsType(source, 2131297438, "field 'mVideoView'", VideoView.class);
        target.surfaceView = Utils.findRequiredViewAsType(source, 2131297106, "field 'surfaceView'", CameraFocusView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, 2131297392, "field 'mImageView'", RoundedImageView.class);
        target.rlText = Utils.findRequiredViewAsType(source, 2131297396, "field 'rlText'", RelativeLayout.class);
        target.svgGift = Utils.findRequiredViewAsType(source, 2131297397, "field 'svgGift'", SVGAImageView.class);
        target.btnList = Utils.findRequiredViewAsType(source, 2131297390, "field 'btnList'", LinearLayout.class);
        target.llGift = Utils.findRequiredViewAsType(source, 2131297394, "field 'llGift'", LinearLayout.class);
        target.edtText = Utils.findRequiredViewAsType(source, 2131297391, "field 'edtText'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131297395, "field 'recyclerView'", RecyclerView.class);
        target.tvRestCoin = Utils.findRequiredViewAsType(source, 2131297269, "field 'tvRestCoin'", TextView.class);
        target.giftViewPager = Utils.findRequiredViewAsType(source, 2131296554, "field 'giftViewPager'", ViewPager.class);
        target.dotHorizontal = Utils.findRequiredViewAsType(source, 2131296499, "field 'dotHorizontal'", LinearLayout.class);
        target.mCount = Utils.findRequiredViewAsType(source, 2131297287, "field 'mCount'", TextView.class);
        target.switchBlur = Utils.findRequiredViewAsType(source, 2131297072, "field 'switchBlur'", Switch.class);
        target.tvBlur = Utils.findRequiredViewAsType(source, 2131297159, "field 'tvBlur'", TextView.class);
        target.ivLocationBg = Utils.findRequiredViewAsType(source, 2131296706, "field 'ivLocationBg'", ImageView.class);


        // One local variable is reused for every click view; each view is copied into its field
        // before the listener is set, so unbind can reach it later.
        view = Utils.findRequiredView(source, 2131296663, "method 'onClick'");
        view2131296663 = view;
        // Each listener gets this binding and the activity; the listener class decides which
        // activity method runs.
        view.setOnClickListener(new VideoPlayerClickListener2(this, target));

        view = Utils.findRequiredView(source, 2131297393, "method 'onClick'");
        view2131297393 = view;
        view.setOnClickListener(new VideoPlayerTapListener(this, target));

        view = Utils.findRequiredView(source, 2131296660, "method 'onClick'");
        view2131296660 = view;
        view.setOnClickListener(new VideoPlayerClickListenerC(this, target));

        view = Utils.findRequiredView(source, 2131296690, "method 'onClick'");
        view2131296690 = view;
        view.setOnClickListener(new VideoPlayerClickListenerD(this, target));

        view = Utils.findRequiredView(source, 2131296989, "method 'onClick'");
        view2131296989 = view;
        view.setOnClickListener(new VideoPlayerClickListenerE(this, target));

        view = Utils.findRequiredView(source, 2131296733, "method 'onClick'");
        view2131296733 = view;
        view.setOnClickListener(new VideoPlayerClickListenerB(this, target));

        view = Utils.findRequiredView(source, 2131296390, "method 'onClick'");
        view2131296390 = view;
        view.setOnClickListener(new VideoPlayerClickListener3(this, target));
    }

    /**
     * Drops every view reference the activity and this binding hold, and detaches the seven
     * listeners.
     */
    @Override
    public void unbind() {
        VideoPlayerActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above trips on any later call even if this
        // one stops partway.
        this.target = null;

        target.mVideoView = null;
        target.surfaceView = null;
        target.mImageView = null;
        target.rlText = null;
        target.svgGift = null;
        target.btnList = null;
        target.llGift = null;
        target.edtText = null;
        target.recyclerView = null;
        target.tvRestCoin = null;
        target.giftViewPager = null;
        target.dotHorizontal = null;
        target.mCount = null;
        target.switchBlur = null;
        target.tvBlur = null;
        target.ivLocationBg = null;

        // Listeners are detached before the references are dropped, so the views stop holding
        // listeners that point back at the activity.
        view2131296663.setOnClickListener(null);
        view2131296663 = null;
        view2131297393.setOnClickListener(null);
        view2131297393 = null;
        view2131296660.setOnClickListener(null);
        view2131296660 = null;
        view2131296690.setOnClickListener(null);
        view2131296690 = null;
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
        view2131296733.setOnClickListener(null);
        view2131296733 = null;
        view2131296390.setOnClickListener(null);
        view2131296390 = null;
    }
}
