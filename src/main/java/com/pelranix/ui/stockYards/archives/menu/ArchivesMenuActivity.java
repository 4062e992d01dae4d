package com.pelranix.ui.stockYards.archives.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

/**
 * 养殖档案: hosts ArchivesMenuFragment in the shared basics layout; the fragment reads "guid" from
 * this activity's intent.
 */
public class ArchivesMenuActivity extends BaseBackActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        addFragment(R.id.fl_content, ArchivesMenuFragment.newInstance());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_basics;
    }

    /**
     * The extras pass through unchanged, so the caller's bundle decides which stock yard the menu
     * is for.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ArchivesMenuActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
