/*
 * Shows a menu with two entries, inbox and sent mail, and opens the matching list screen when one
 * is tapped. The @OnClick annotation's generated binding routes both views into onClick. show is
 * the static entry point for opening this menu, and getContentView names the layout that holds the
 * two entries.
 */
package com.pelranix.ui.emailMenu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.email.inbox.list.InboxListActivity;
import com.pelranix.ui.email.sent.list.SentListActivity;

/**
 * 邮件菜单
 */

public class EmailMenuActivity extends BaseBackActivity implements View.OnClickListener {


    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @OnClick({R.id.layout_inbox,R.id.layout_sent})
    @Override
    public void onClick(View view) {
        // A view id other than the two cases does nothing.
        switch (view.getId()){
            case R.id.layout_inbox://收件箱
                InboxListActivity.show(EmailMenuActivity.this);
                break;
            case R.id.layout_sent://发件箱
                SentListActivity.show(EmailMenuActivity.this);
                break;
        }
    }



    public static void show(Context context) {
        Intent mIntent = new Intent(context, EmailMenuActivity.class);
        context.startActivity(mIntent);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_more_email;
    }

}
