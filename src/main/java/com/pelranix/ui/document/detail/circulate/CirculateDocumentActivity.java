/*
 * Lets the user pick readers for a document and send it to them. On start it loads every circulate
 * user into a multiple-choice list, and the circulate menu item passes the checked names with the
 * document's guid to the presenter. The activity is both the presenter's view and its empty view,
 * so load progress, failures and retry all run through the state layout. A successful send closes
 * the screen.
 */
package com.pelranix.ui.document.detail.circulate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 传阅：选择传阅人员后把公文（"guid"）发给他们
 */
public class CirculateDocumentActivity extends BaseBackActivity implements CirculateDocumentContract.View,
        CirculateDocumentContract.EmptyView {

    @BindView(R.id.lv_user)
    ListView mListView;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private String guid;
    private ArrayAdapter<String> mAdapter;
    private CirculateDocumentContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_circulate_document;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Null if the launching bundle had no "guid" entry.
        guid = getIntent().getStringExtra("guid");
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<String>());
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setAdapter(mAdapter);
        // The presenter's constructor calls setPresenter with itself, so mPresenter holds the same
        // object either way.
        mPresenter = new CirculateDocumentPresenter(this, this);
        // Tapping the state layout reloads the user list.
        mEmptyLayout.setOnLayoutClickListener(v -> requestData());
    }

    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.getCirculateUserList();
    }

    @Override
    public void setPresenter(CirculateDocumentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showUsers(List<String> names) {
        // Replaces rather than appends, so a reload does not duplicate names.
        mAdapter.clear();
        mAdapter.addAll(names);
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void showNetworkError(int strId) {
    }

    @Override
    public void showErrorLayout(int errorState) {
        mEmptyLayout.setErrorType(errorState);
    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.circulate_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_circulate) {
            List<String> receivers = new ArrayList<>();
            // Checked states are kept by position, so names are read back by index. Example: with
            // four names and positions 0 and 2 checked, receivers holds the first and third names
            // in list order.
            SparseBooleanArray checked = mListView.getCheckedItemPositions();
            for (int i = 0; i < mAdapter.getCount(); i++) {
                if (checked.get(i)) receivers.add(mAdapter.getItem(i));
            }
            // An empty selection is handled by the presenter, which only shows a prompt.
            mPresenter.circulated(guid, receivers);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CirculateDocumentActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
