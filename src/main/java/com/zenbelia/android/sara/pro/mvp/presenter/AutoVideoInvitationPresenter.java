/*
 * Drives the ringing for an incoming video invitation. The constructor prepares a player for the
 * device's default ringtone, startRinging loops it while vibrating in a repeating pattern, and
 * pauseRingtone and stopRingtone halt it. onDestroy disposes any pending subscriptions and then
 * stops the ringing.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.zenbelia.android.sara.pro.mvp.contract.AutoVideoInvitationContract;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AutoVideoInvitationPresenter extends BasePresenter<AutoVideoInvitationContract.Model, AutoVideoInvitationContract.View> {

    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    private Disposable invitationDisposable;
    private Disposable timerDisposable = null;

    private MediaPlayer mediaPlayer;
    private boolean ringing = false;

    public AutoVideoInvitationPresenter(AutoVideoInvitationContract.Model model, AutoVideoInvitationContract.View rootView) {
        super(model, rootView);
        // The ringtone is looked up through the top activity. If there is no default ringtone the
        // player stays null, and every method then skips it, leaving vibration alone.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(ActivityUtils.getTopActivity(), RingtoneManager.TYPE_RINGTONE);
        if (uri != null) {
            mediaPlayer = MediaPlayer.create(ActivityUtils.getTopActivity(), uri);
        }
    }

    public void pauseRingtone() {
        // Pausing only happens after startRinging has set the flag. Nothing in this class clears
        // the flag again.
        if (ringing) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
    }

    public void stopRingtone() {
        VibrateUtils.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // After release, this player can no longer be started.
            mediaPlayer.release();
        }
    }

    public void startRinging() {
        ringing = true;
        // Android vibration pattern: wait 1500 ms, vibrate 3000 ms, wait 1500 ms, vibrate 3000 ms.
        // Repeat index 0 restarts the pattern from the beginning until VibrateUtils.cancel() in
        // stopRingtone.
        long[] patter = new long[]{1500, 3000, 1500, 3000};
        VibrateUtils.vibrate(patter, 0);
        if (mediaPlayer != null) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.setLooping(true);
            }
            mediaPlayer.start();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        // Each disposable is checked for null and for already being disposed before it is
        // disposed.
        if (invitationDisposable != null) {
            if (!invitationDisposable.isDisposed()) {
                invitationDisposable.dispose();
            }
        }
        if (timerDisposable != null) {
            if (!timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
        }
        stopRingtone();
    }

}
