/*
 * Dagger members injector for MeFragment whose instance method does nothing; the static
 * injectMeImageLoader writes the given image loader straight into the fragment's imageLoader
 * field.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class MeFragmentMembersInjector implements MembersInjector<MeFragment> {
    @Override
    public void injectMembers(MeFragment instance) {
        // Injection happens through the static inject methods below.
    }

    public static void injectMeImageLoader(MeFragment instance, ImageLoader mMeImageLoader) {
        instance.imageLoader = mMeImageLoader;
    }

}
