/*
 * Connects a VideoResponseActivity to its layout. Three views go straight into fields, while the
 * view bound to ivAccept and one more view each get a click listener built with this binding and
 * the activity. unbind nulls those fields, detaches both listeners and throws if called a second
 * time.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class VideoResponseActivity_ViewBinding implements Unbinder {
    private VideoResponseActivity target;
    private View view2131296644;
    private View view2131296691;

    public VideoResponseActivity_ViewBinding(final VideoResponseActivity target, View source) {
        this.target = target;

        View view;
        target.ivPortrait = Utils.findRequiredViewAsType(source, 2131296731, "field 'ivPortrait'", RoundedImageView.class);
        target.tvNikeName = Utils.findRequiredViewAsType(source, 2131297241, "field 'tvNikeName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, 2131297262, "field 'tvPrice'", TextView.class);

        // The view is looked up once as a plain View and then cast, because it both fills ivAccept
        // and carries a listener.
        view = Utils.findRequiredView(source, 2131296644, "field 'ivAccept' and method 'onViewClicked'");
        target.ivAccept = Utils.castView(view, 2131296644, "field 'ivAccept'", ImageView.class);
        view2131296644 = view;
        view.setOnClickListener(new VideoResponseClickListener(this, target));

        view = Utils.findRequiredView(source, 2131296691, "method 'onViewClicked'");
        view2131296691 = view;
        view.setOnClickListener(new VideoResponseTapListener(this, target));
    }

    @Override
    public void unbind() {
        VideoResponseActivity target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPortrait = null;
        target.tvNikeName = null;
        target.tvPrice = null;
        target.ivAccept = null;

        // Listeners are removed before the stored views are dropped.
        view2131296644.setOnClickListener(null);
        view2131296644 = null;
        view2131296691.setOnClickListener(null);
        view2131296691 = null;
    }
}
