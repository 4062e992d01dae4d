// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (not served): the
// easing curves that chart animations take.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class Easing {
    public enum EasingOption {
        EaseInOutQuad;

        /**
         * A cosine curve here, not MPAndroidChart's quadratic ease in and out.
         */
        public TimeInterpolator interpolator() {
            return new AccelerateDecelerateInterpolator();
        }
    }
}
