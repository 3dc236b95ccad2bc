/*
 * Handles each submit emission from the scoring screen by sending the activity's videoId, score
 * and isAnchor to ScoringPresenter.submitGrade, but only while the submit text view is selected.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.mvp.presenter.ScoringPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

class ScoringSubmitObserver implements Observer<Unit> {

    final ScoringActivity activity;

    ScoringSubmitObserver(ScoringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Unit o) {
        // The selected state of tv_scoring_submit acts as the enable flag, so emissions while it
        // is unselected are dropped; subscribe, error and completion do nothing.
        if (activity.tv_scoring_submit.isSelected()) {
            ((ScoringPresenter) activity.mPresenter)
                    .submitGrade(activity.videoId, activity.score, activity.isAnchor);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
