/*
 * Shows the incoming coordinates in one text field and, on confirm, sends the trimmed text back to
 * the caller as the activity result and closes the screen.
 */
package com.pelranix.ui.baiduPosition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

/**
 * Picks a place's coordinates ("longitude,latitude"). Stands in for a map screen: the coordinates
 * passed in as "position" are shown for editing, and confirming returns them as "position".
 */
public class BaiduPositionActivity extends BaseBackActivity {

    private EditText mPosition;

    @Override
    protected int getContentView() {
        return R.layout.activity_baidu_position;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mPosition = findViewById(R.id.et_position);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras the field stays empty, and a missing key also gives an empty string.
            mPosition.setText(bundle.getString("position", ""));
        }
        findViewById(R.id.btn_position_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The text is trimmed but not checked, so empty or malformed text is still
                // returned with RESULT_OK.
                data.putExtra("position", mPosition.getText().toString().trim());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
