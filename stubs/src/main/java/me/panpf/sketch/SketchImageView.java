// Stand-in for Sketch (me.panpf.sketch 2.7 API shape): an ImageView that loads an image URI
// through Glide.
package me.panpf.sketch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SketchImageView extends ImageView {

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the image at this URI (URL, file path or content URI) into the view. */
    public void displayImage(String uri) {
        Glide.with(this).load(uri).into(this);
    }
}
