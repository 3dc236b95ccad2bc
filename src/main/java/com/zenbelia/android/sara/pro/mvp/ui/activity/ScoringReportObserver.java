/*
 * On each emitted Unit, closes the report dialog and sends the typed report text for the current
 * anchorId through ScoringPresenter.prosecute2.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.mvp.presenter.ScoringPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

class ScoringReportObserver implements Observer<Unit> {
    final ScoringActivity activity;
    final androidx.appcompat.app.AlertDialog dialog;

    ScoringReportObserver(ScoringActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Unit o) {
        // Dismissing first means the dialog is already closed if reading the text or the presenter
        // call throws.
        dialog.dismiss();
        ((ScoringPresenter)activity.mPresenter).prosecute2(activity.anchorId, activity.viewHolder.etReportContent.getText().toString());
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
