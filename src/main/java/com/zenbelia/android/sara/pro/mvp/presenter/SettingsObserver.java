/*
 * Drives the settings screen through a Boolean task. Loading is shown on subscribe and hidden on
 * completion or error, and the subscription is tracked by SettingsPresenter. Any emitted value
 * triggers logout. The view calls are skipped once the view is detached.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.utils.LogoutUtils;
import com.zenbelia.android.sara.pro.mvp.contract.SettingsContract;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SettingsObserver implements Observer<Boolean> {
    final SettingsPresenter settingsPresenter;

    SettingsObserver(SettingsPresenter presenter) {
        this.settingsPresenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        settingsPresenter.addDispose(disposable);
        if (settingsPresenter.mRootView != null) {
            ((SettingsContract.View) settingsPresenter.mRootView).showLoading();
        }

    }

    @Override
    public void onError(Throwable throwable) {
        // Errors hide loading and toast the exception message. Logout happens only through onNext.
        onComplete();
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public void onComplete() {
        if (settingsPresenter.mRootView != null) {
            ((SettingsContract.View) settingsPresenter.mRootView).hideLoading();
        }

    }

    @Override
    public void onNext(Boolean deleted) {
        // The Boolean is ignored, so false logs out just as true does; reaching onNext at all
        // counts as success.
        LogoutUtils.logout2();
    }
}
