// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ColorTemplate (not served):
// a few palettes of slice colours, distinct from one another and light enough for black text.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /**
     * These palettes hold other colours than MPAndroidChart's lists of the same names, so slices
     * come out in different shades than with the library.
     */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(244, 190, 120), Color.rgb(167, 214, 142), Color.rgb(140, 196, 232),
            Color.rgb(232, 160, 200), Color.rgb(250, 232, 130)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(236, 110, 96), Color.rgb(250, 170, 60), Color.rgb(120, 200, 110),
            Color.rgb(90, 170, 220), Color.rgb(190, 130, 210)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(230, 80, 80), Color.rgb(240, 200, 40), Color.rgb(70, 180, 120),
            Color.rgb(60, 140, 230), Color.rgb(220, 110, 170)
    };
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 230, 225), Color.rgb(150, 200, 190), Color.rgb(110, 170, 165),
            Color.rgb(180, 215, 240), Color.rgb(130, 185, 215)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(200, 180, 230), Color.rgb(255, 200, 180), Color.rgb(180, 230, 200),
            Color.rgb(255, 230, 170), Color.rgb(190, 210, 250)
    };

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
