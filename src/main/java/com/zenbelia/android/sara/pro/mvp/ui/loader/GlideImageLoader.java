/*
 * Banner image loader that routes each image through the app component's shared image loader,
 * converting the path to a URL string.
 */
package com.zenbelia.android.sara.pro.mvp.ui.loader;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader
{
	com.jess.arms.http.imageloader.ImageLoader mImageLoader;
	
	@Override
	public void displayImage(Context context, Object path, ImageView imageView)
	{

		// The loader is fetched from the context and stored again on every call. Because
		// path.toString() is called, a null path throws.
		mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
		mImageLoader.loadImage(context, ImageConfigImpl.builder().url(path.toString()).imageView(imageView).build());
	}

}
