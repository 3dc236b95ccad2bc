/*
 * Fills FeedItemHolder's eight view fields by id from the row view, including the nested media
 * RecyclerView, and nulls them in unbind, which may run once per binder.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FeedItemHolder_ViewBinding implements Unbinder {
  private FeedItemHolder target;

  public FeedItemHolder_ViewBinding(FeedItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is of another class.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The field rectListPrivateVideo and the id recrtListPrivateVideo are spelled differently; the
    // lookup goes by the id, and the quoted string only names the field in errors.
    target.rectListPrivateVideo = Utils.findRequiredViewAsType(source, R.id.recrtListPrivateVideo, "field 'rectListPrivateVideo'", RecyclerView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tvTimeAgo, "field 'tvTimeAgo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivFeedHeart = Utils.findRequiredViewAsType(source, R.id.iv_feed_heart, "field 'ivFeedHeart'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llFeedLike = Utils.findRequiredViewAsType(source, R.id.ll_feed_like, "field 'llFeedLike'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedItemHolder target = this.target;
    // target is nulled before the fields, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.rectListPrivateVideo = null;
    target.tvTimeAgo = null;
    target.tvContent = null;
    target.ivFeedHeart = null;
    target.tvLike = null;
    target.llFeedLike = null;
  }
}
