/*
 * Shows the video menu by placing a VideoMenuFragment into fl_content of the basics layout.
 */
package com.pelranix.ui.videoMenu;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

public class VideoMenuActivity extends BaseBackActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        addFragment(R.id.fl_content, VideoMenuFragment.newInstance());
    }

    @Override
    protected int getContentView() {
        // The layout must contain fl_content for the fragment added above.
        return R.layout.activity_basics;
    }
}
