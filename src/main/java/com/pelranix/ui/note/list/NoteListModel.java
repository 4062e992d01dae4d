/*
 * Passes the filter, page, page size and token straight to the shared ApiManager and returns the
 * Observable; paging state lives in the presenter.
 */
package com.pelranix.ui.note.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Note;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class NoteListModel implements NoteListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<Note>>> getNoteList(String type, String search, String page, String limit, String token) {
        return ApiManager.getInstance().getNoteList(type,search,page,limit,token);
    }
}
