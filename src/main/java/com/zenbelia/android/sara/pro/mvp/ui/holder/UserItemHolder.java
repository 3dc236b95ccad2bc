/*
 * Shows a User in a list row. The login name goes into a text view, and the avatar URL is loaded
 * into an image view through the image loader taken from the app component in the constructor.
 * onRelease clears the image request for the avatar and nulls every reference the holder keeps.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.User;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class UserItemHolder extends BaseHolder<User> {
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.name)
    TextView mName;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public UserItemHolder(View view) {
        super(view);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
        // Both references are kept for the holder's life so that setData and onRelease use the
        // same loader instance.
        this.mImageLoader = mAppComponent.imageLoader();

    }

    @Override
    public void setData(User user, int position) {
        mName.setText(user.getLogin());
        mImageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl.builder()
                        .url(user.getAvatarUrl())
                        .imageView(mAvatar)
                    .build());
    }

    @Override
    protected void onRelease() {
        // Clearing must happen before mAvatar is nulled, since the config passes that view to the
        // loader.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder()
                .imageViews(mAvatar)
                .build());
        this.mAvatar = null;
        this.mName = null;
        this.mAppComponent = null;
        this.mImageLoader = null;
    }
}
