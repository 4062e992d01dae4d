/*
 * The base list fragment drives refresh and load-more through the presenter. This class supplies a
 * NoteListAdapter for the rows and opens the detail screen when a row is tapped.
 */
package com.pelranix.ui.note.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.Note;
import com.pelranix.ui.note.detail.NoteDetailActivity;

public class NoteListFragment extends BaseListFragment<NoteListContract.Presenter,Note>   implements NoteListContract.View {
    public static NoteListFragment newInstance() {
        return new NoteListFragment();
    }
    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ListBaseAdapter<Note> getListAdapter() {
        return new NoteListAdapter();
    }

    @Override
    public void showNetworkError(int strRes) {

    }


    @Override
    public void showNoMore() {

    }





    @Override
    protected void init(Bundle state) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Note note=mAdapter.getItem(position);
        Bundle bundle=new Bundle();
        // The id is sent as a string under "id", the key NoteDetailActivity reads; for example, a
        // note id of 42 becomes "42".
        bundle.putString("id",String.valueOf(note.getId()));
        NoteDetailActivity.show(getContext(),bundle);
    }
}
