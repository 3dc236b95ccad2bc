package com.zenbelia.android.sara.pro.app.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads theme attributes.
 */
public class AttrUtils {

    /** The dimension attribute in pixels under the context's theme, or 0 when the theme lacks it. */
    public static int resolveDimension(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
    }
}
