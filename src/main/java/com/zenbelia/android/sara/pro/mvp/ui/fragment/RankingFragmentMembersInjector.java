/*
 * Dagger members injector for RankingFragment; injectMembers does nothing, and the static
 * injectRankingImageLoader assigns the given image loader directly to the fragment's imageLoader
 * field.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class RankingFragmentMembersInjector implements MembersInjector<RankingFragment> {
    @Override
    public void injectMembers(RankingFragment instance) {
        // Injection happens through the static inject methods below.
    }

    public static void injectRankingImageLoader(RankingFragment instance, ImageLoader mRankingImageLoader) {
        instance.imageLoader = mRankingImageLoader;
    }

}
