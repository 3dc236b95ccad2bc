/*
 * Glide target that receives a downloaded image file and opens a share chooser for it, along with
 * a text message ending in the fragment's affCode. The start of loading shows the fragment's
 * loading indicator, and both a ready and a failed load hide it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

class MeShareImageTarget extends CustomTarget<File> {
    final MeFragment fragment;

    MeShareImageTarget(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(File file, Transition<? super File> transition) {
        fragment.hideLoading();
        try {
            // The message is two string resources joined by a space, with affCode appended
            // directly after the second.
            String msg = fragment.getActivity().getString(2131755469)
                    + " " + fragment.getActivity().getString(2131755211) + fragment.affCode;
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(fragment.getContext(), "com.zenbelia.android.sara.pro.fileprovider", file));
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }
            // The same text goes into sms_body and EXTRA_TEXT so that both SMS apps and general
            // share targets pick it up.
            shareIntent.putExtra("sms_body", msg);
            shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
            fragment.startActivity(Intent.createChooser(shareIntent, fragment.getResources().getString(2131755237)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        fragment.hideLoading();
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        fragment.showLoading();
    }
}
