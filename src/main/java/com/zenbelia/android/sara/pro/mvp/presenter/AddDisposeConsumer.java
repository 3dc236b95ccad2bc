/*
 * Passes each Disposable it receives to the home presenter's addDispose, so a subscription is
 * registered there as soon as it starts.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class AddDisposeConsumer implements Consumer<Disposable> {
    private final HomePresenter presenter;

    AddDisposeConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        presenter.addDispose(disposable);
    }
}
