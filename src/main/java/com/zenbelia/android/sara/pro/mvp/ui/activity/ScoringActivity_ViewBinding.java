/*
 * Wires ScoringActivity's views and click handlers from its content view and removes them again on
 * unbind. The constructor assigns five plain view fields, then for each of the five stars assigns
 * the field and attaches a separate listener object built from this binding and the activity; the
 * back view gets a listener but no field. The star and back views are also kept here so that
 * unbind can detach their listeners after the activity's fields are cleared.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class ScoringActivity_ViewBinding implements Unbinder {
  private ScoringActivity target;

  /**
   * Kept only so unbind can reach these views and remove their listeners once the activity's
   * fields are nulled.
   */
  private View starOneView;
  private View starTwoView;
  private View starThreeView;
  private View starFourView;
  private View starFiveView;
  private View backView;

  @UiThread
  public ScoringActivity_ViewBinding(final ScoringActivity target, View source) {
    this.target = target;

    View view;
    target.iv_anchor_head = Utils.findRequiredViewAsType(source, R.id.iv_anchor_head, "field 'iv_anchor_head'", ImageView.class);
    target.tv_anchor_nickname = Utils.findRequiredViewAsType(source, R.id.tv_anchor_nickname, "field 'tv_anchor_nickname'", TextView.class);
    target.tv_is_follow = Utils.findRequiredViewAsType(source, R.id.tv_is_follow, "field 'tv_is_follow'", TextView.class);
    target.tv_scoring_submit = Utils.findRequiredViewAsType(source, R.id.tv_scoring_submit, "field 'tv_scoring_submit'", TextView.class);
    target.iv_scoring_report = Utils.findRequiredViewAsType(source, R.id.iv_scoring_report, "field 'iv_scoring_report'", ImageView.class);
    // findRequiredView throws if the id is missing; castView then checks that the view is an
    // ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_scoring_star_1st, "field 'iv_scoring_star_1st' and method 'onClick'");
    target.iv_scoring_star_1st = Utils.castView(view, R.id.iv_scoring_star_1st, "field 'iv_scoring_star_1st'", ImageView.class);
    starOneView = view;
    view.setOnClickListener(new ScoringClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_scoring_star_2st, "field 'iv_scoring_star_2st' and method 'onClick'");
    target.iv_scoring_star_2st = Utils.castView(view, R.id.iv_scoring_star_2st, "field 'iv_scoring_star_2st'", ImageView.class);
    starTwoView = view;
    view.setOnClickListener(new ScoringClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.iv_scoring_star_3st, "field 'iv_scoring_star_3st' and method 'onClick'");
    target.iv_scoring_star_3st = Utils.castView(view, R.id.iv_scoring_star_3st, "field 'iv_scoring_star_3st'", ImageView.class);
    starThreeView = view;
    view.setOnClickListener(new ScoringClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.iv_scoring_star_4st, "field 'iv_scoring_star_4st' and method 'onClick'");
    target.iv_scoring_star_4st = Utils.castView(view, R.id.iv_scoring_star_4st, "field 'iv_scoring_star_4st'", ImageView.class);
    starFourView = view;
    view.setOnClickListener(new ScoringClickListenerD(this, target));
    view = Utils.findRequiredView(source, R.id.iv_scoring_star_5st, "field 'iv_scoring_star_5st' and method 'onClick'");
    target.iv_scoring_star_5st = Utils.castView(view, R.id.iv_scoring_star_5st, "field 'iv_scoring_star_5st'", ImageView.class);
    starFiveView = view;
    view.setOnClickListener(new ScoringActivityClickListener(this, target));
    // Back is looked up only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ScoringActivityTapListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoringActivity target = this.target;
    // A second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_anchor_head = null;
    target.tv_anchor_nickname = null;
    target.tv_is_follow = null;
    target.tv_scoring_submit = null;
    target.iv_scoring_report = null;
    target.iv_scoring_star_1st = null;
    target.iv_scoring_star_2st = null;
    target.iv_scoring_star_3st = null;
    target.iv_scoring_star_4st = null;
    target.iv_scoring_star_5st = null;

    // Removing each click listener drops the listener objects, which hold this binding and the
    // activity, so the views no longer reference either.
    starOneView.setOnClickListener(null);
    starOneView = null;
    starTwoView.setOnClickListener(null);
    starTwoView = null;
    starThreeView.setOnClickListener(null);
    starThreeView = null;
    starFourView.setOnClickListener(null);
    starFourView = null;
    starFiveView.setOnClickListener(null);
    starFiveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
