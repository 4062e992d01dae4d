/*
 * Hosts a single OAFragment: initWidget builds a new fragment and adds it to the fl_content
 * container of the shared activity_basics layout, and the static show method starts the activity
 * from any Context.
 */
package com.pelranix.ui.OAMenu;

import android.content.Context;
import android.content.Intent;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

public class OAMenuActivity extends BaseBackActivity {

    @Override
    protected void initWidget() {
        super.initWidget();

        OAFragment oaFragment = OAFragment.newInstance();

        addFragment(R.id.fl_content, oaFragment);
    }

    //启动这个Activity的Intent
    public static void show(Context context) {
        context.startActivity(new Intent(context, OAMenuActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_basics;
    }
}
