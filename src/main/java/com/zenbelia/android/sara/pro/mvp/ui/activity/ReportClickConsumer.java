package com.zenbelia.android.sara.pro.mvp.ui.activity;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

/**
 * A tap on the report icon opens the report dialog.
 */
class ReportClickConsumer implements Consumer<Unit> {
    final ScoringActivity activity;

    ReportClickConsumer(ScoringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Unit unit) throws Exception {
        activity.setUnspecifiedOrientation();
    }
}
