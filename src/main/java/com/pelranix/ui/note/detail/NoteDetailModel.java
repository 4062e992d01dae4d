/*
 * Passes the id and token unchanged to the shared ApiManager and returns its Observable, adding no
 * threading or error handling of its own.
 */
package com.pelranix.ui.note.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Note;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class NoteDetailModel implements NoteDetailContract.Model {
    @Override
    public Observable<ResultBean<Note>> getNoteDetail(String detailId, String token) {
        return ApiManager.getInstance().getNoteDetail(detailId,token);
    }
}
