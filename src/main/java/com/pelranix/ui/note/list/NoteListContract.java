/*
 * Contract for the paged note list: the Model returns one PageBean of Notes for a type, search
 * text, page, page size and token, all passed as strings. The Presenter adds setSearch to the base
 * list operations, and EmptyView switches the host overlay between success, no data and network
 * error.
 */
package com.pelranix.ui.note.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Note;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface NoteListContract {
    interface View extends BaseListViewImpl<Presenter, Note> {

    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<PageBean<Note>>> getNoteList(String type, String search, String page, String limit, String token);
    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String type, String search);
    }
    interface EmptyView{
        void showError(String msg);
        void showSearchError(String msg);
        void showNotData();
        void NetError();
        void showSuccess();
    }
}
