/*
 * Hosts the document upload screen by creating a DocumentUploadFragment, pairing it with a
 * DocumentUploadPresenter and adding it to the fl_content container inside activity_comm_detail.
 * Callers open it through show, whose bundle becomes the intent extras that the fragment later
 * reads for its file path. The presenter created here is kept so that it can be detached when the
 * activity is destroyed.
 */
package com.pelranix.ui.document.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class DocumentUploadActivity extends BaseBackActivity implements View.OnClickListener {

    private DocumentUploadContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        DocumentUploadFragment mFragment = DocumentUploadFragment.newInstance();
        mPresenter = new DocumentUploadPresenter(mFragment);
        addFragment(R.id.fl_content, mFragment);

        mEmptyLayout.setErrorType(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Skipped when initWidget never ran, because the field is then still null.
            mPresenter.onDetached();
        }
    }

    @Override
    public void onClick(View v) {
    }

    public static void show(Context context, Bundle bundle) {
        TLog.log("thirdPackage", "DocumentUploadActivity");
        Intent intent = new Intent(context, DocumentUploadActivity.class);
        // This flag is needed when the context passed in is not an Activity, for example an
        // application or service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The fragment reads the "SavePath" entry from these extras to find the file to upload.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
