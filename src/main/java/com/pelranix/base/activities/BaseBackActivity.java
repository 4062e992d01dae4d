package com.pelranix.base.activities;

import android.support.v7.app.ActionBar;
import android.view.MenuItem;

/**
 * A screen with a back arrow in its action bar, which closes it.
 */
public abstract class BaseBackActivity extends BaseActivity {

    /**
     * Subclasses that override initWindow must call super to keep the back arrow.
     */
    @Override
    protected void initWindow() {
        super.initWindow();
        ActionBar actionBar = getSupportActionBar();
        // Null when the theme has no action bar; then no back arrow is shown.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the arrow's id. Returning true marks the tap as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
