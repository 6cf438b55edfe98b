/*
 * Builds a radial-gradient oval whose size is given in dp and converted to pixels with the screen
 * density.
 */
package com.bellatra.microfin360v2.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Drawables built from colours.
 */
public class ColorUtils {

    /**
     * A circle of width x height dp shading from centerColor out to shadeColor.
     */
    public static Drawable drawCircle(Context context, int width, int height, int centerColor,
                                      int shadeColor) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable circle = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{centerColor, shadeColor});
        circle.setShape(GradientDrawable.OVAL);
        circle.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // The radius is half the longer side in pixels, so the gradient ends at the oval's edge
        // along its longer axis; 48 x 40 dp at density 2 gives a 48 px radius.
        circle.setGradientRadius(Math.max(width, height) * density / 2f);
        circle.setSize(Math.round(width * density), Math.round(height * density));
        return circle;
    }
}
