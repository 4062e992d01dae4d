// Stand-in for KJFrame's org.kymjs.kjframe.Core (not served): loads an image from a url into an
// ImageView, handed on to Glide (served).
package org.kymjs.kjframe;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class Core {
    public static class Builder {
        private String url;
        private View view;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder view(View view) {
            this.view = view;
            return this;
        }

        public void doTask() {
            Glide.with(view.getContext()).load(url).into((ImageView) view);
        }
    }
}
