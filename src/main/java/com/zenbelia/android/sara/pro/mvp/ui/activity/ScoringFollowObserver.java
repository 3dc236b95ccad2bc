/*
 * On each emitted Unit, lets a signed-in user follow or unfollow the anchor shown by
 * ScoringActivity, then repaints the follow label. Without a stored token it opens the login
 * dialog instead and changes nothing. Subscription, error and completion events are ignored.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.text.TextUtils;

import com.zenbelia.android.sara.pro.mvp.presenter.ScoringPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GoToLoginDailog;
import com.blankj.utilcode.util.SPStaticUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

class ScoringFollowObserver implements Observer<Unit> {
    final ScoringActivity activity;

    ScoringFollowObserver(ScoringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Unit o) {
        // TextUtils.isEmpty treats both a missing and an empty stored token as signed out.
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            new GoToLoginDailog().show();
            return;
        }

        // After a call (1) or a recorded video (2) the anchor is followed through the presenter,
        // whose answer sets followed; the label below shows the old state until then. Any other
        // kind only toggles locally.
        if (activity.followed) {
            if (activity.isAnchor != 0) {
                ((ScoringPresenter) activity.mPresenter).cancelFollow4(String.valueOf(activity.anchorId));
            } else {
                activity.followed = false;
            }
        } else {
            if (activity.isAnchor != 0) {
                ((ScoringPresenter) activity.mPresenter).confirmFollow4(String.valueOf(activity.anchorId));
            } else {
                activity.followed = true;
            }
        }

        //关注状态
        activity.tv_is_follow.setSelected(activity.followed);
        // The one flag picks between two strings and two colours, so the selected state, the text
        // and the colour always agree with each other.
        activity.tv_is_follow.setText(activity.followed ? activity.getString(2131755450) : activity.getString(2131755449));
        activity.tv_is_follow.setTextColor(activity.getResources().getColor(activity.followed ? 2131100034 : 2131099765));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
