/*
 * Hosts the note detail screen: it reads the note id from the launching intent and adds a
 * NoteDetailFragment for the content. It builds a NoteDetailPresenter that sends data to the
 * fragment and loading/error states to this activity's EmptyLayout overlay. The first fetch is
 * posted to the overlay, a tap on the overlay retries, and onDestroy detaches the presenter.
 * show() is how the list screen opens it, passing the id under "id".
 */
package com.pelranix.ui.note.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class NoteDetailActivity extends BaseBackActivity implements View.OnClickListener , NoteDetailContract.EmptyView {
    private NoteDetailContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
EmptyLayout mEmptyLayout;
    private String id;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // id stays null when the intent has no extras, and is "" when the extras lack "id";
            // either value goes straight into the request.
            id = bundle.getString("id", "");
        }
        NoteDetailFragment fragment = NoteDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment has its
        // presenter before addFragment runs.
        mPresenter = new NoteDetailPresenter(fragment, this);
        // Posting puts the first request on the UI message queue, so it runs after initWidget
        // returns instead of inline.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getNoteDetail(id);
            }
        });
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 = loading state; ignore clicks while a request is in flight
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getNoteDetail(id);
                }
            }
        });
    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showErrorLayout(int state) {
        mEmptyLayout.setErrorType(state);
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter!=null){
            mPresenter.onDetached();
        }
    }

    public static void show(Context context, Bundle bundle){
        Intent intent=new Intent(context,NoteDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
