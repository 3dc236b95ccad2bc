/*
 * On each emitted Unit, closes the dialog, files a report with the typed text for anchorId, then
 * adds that same anchor to the blacklist through ScoringPresenter, in that order.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.mvp.presenter.ScoringPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

class ScoringReportSubmitObserver implements Observer<Unit> {
    final ScoringActivity activity;
    final androidx.appcompat.app.AlertDialog dialog;

    ScoringReportSubmitObserver(ScoringActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Unit o) {
        // The dialog closes before either request, so it is gone even if one of them throws.
        dialog.dismiss();
        ((ScoringPresenter)activity.mPresenter).prosecute2(activity.anchorId, activity.viewHolder.etReportContent.getText().toString());
        ((ScoringPresenter)activity.mPresenter).addBlacklist2(activity.anchorId);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
