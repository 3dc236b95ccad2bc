package com.zenbelia.android.sara.pro.mvp.ui.widget.image.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation; the fixed key "blur" means every instance shares the same cache entries
 * for a given source.
 */
public class BlurTransformation implements Transformation
{
	RenderScript renderScript ;
	
	public BlurTransformation(Context context)
	{
		// One RenderScript context per instance, created here and reused by every transform.
		renderScript = RenderScript.create(context) ;
	}
	
	@Override
	public Bitmap transform(Bitmap bitmap)
	{
		// Create another bitmap that will hold the results of the filter.
		Bitmap blurredBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

		// Allocate memory for Renderscript to work with
		Allocation input = Allocation.createFromBitmap(
				renderScript,
				blurredBitmap,
				Allocation.MipmapControl.MIPMAP_FULL,
				Allocation.USAGE_SHARED
				);
		// The output has the same type as the input so copyTo can write it back into
		// blurredBitmap.
		Allocation output = Allocation.createTyped(renderScript, input.getType());

		// Load up an instance of the specific script that we want to use.
		ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
		// The radius below is 25, the largest ScriptIntrinsicBlur accepts.
		scriptIntrinsicBlur.setInput(input);

		// Set the blur radius
		scriptIntrinsicBlur.setRadius(25f);

		// Start the ScriptIntrinisicBlur
		scriptIntrinsicBlur.forEach(output);

		// Copy the output to the blurred bitmap
		output.copyTo(blurredBitmap);
		input.destroy();
		output.destroy();
		scriptIntrinsicBlur.destroy();

		// Picasso expects the input recycled when a new bitmap is returned; the copy made above
		// keeps the result valid.
		bitmap.recycle();

		return blurredBitmap;
	}

	@Override
	public String key()
	{
		return "blur";
	}

}
