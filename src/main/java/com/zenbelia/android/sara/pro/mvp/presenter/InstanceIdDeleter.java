/*
 * When subscribed, deletes the Firebase instance ID, then emits true once and completes.
 * deleteInstanceId blocks, so this must be subscribed off the main thread. Because subscribe may
 * throw, a failure reaches the observer as onError instead of onNext.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class InstanceIdDeleter implements ObservableOnSubscribe<Boolean> {
    final SettingsPresenter settingsPresenter;

    InstanceIdDeleter(SettingsPresenter presenter) {
        this.settingsPresenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        FirebaseInstanceId.getInstance().deleteInstanceId();
        emitter.onNext(true);
        emitter.onComplete();
    }
}
