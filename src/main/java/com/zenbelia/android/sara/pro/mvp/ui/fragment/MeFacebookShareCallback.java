/*
 * Receives the outcome of a share started from MeFragment through the Facebook SDK and shows a
 * short toast for each outcome; only a success is also logged through EventCounter.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.widget.Toast;

import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

class MeFacebookShareCallback implements FacebookCallback<Sharer.Result> {
    final MeFragment fragment;

    MeFacebookShareCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        Toast.makeText(fragment.getActivity(), "onSuccess", Toast.LENGTH_SHORT).show();
        EventCounter.getInstance().logEvent("share_fb_success_event");
    }

    @Override
    public void onCancel() {
        Toast.makeText(fragment.getActivity(), "onCancel", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(FacebookException error) {
        // The toast text appends error.toString(), so the exception's class and message are shown
        // as-is.
        Toast.makeText(fragment.getActivity(), "onError," + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
