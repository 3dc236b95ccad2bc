// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer 2.5 API shape): no SVGA renderer; a
// parse completes, and the view shows its drawable without animating it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** There is no animation to play. */
    public void startAnimation() {
    }

    public void stopAnimation() {
    }
}
