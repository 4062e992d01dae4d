/*
 * Contract for the detail screen: the Model fetches one Note in a ResultBean by id and login
 * token, and the Presenter exposes a fetch by id. The View receives the note or a message, and
 * EmptyView lets the presenter drive the host activity's overlay.
 */
package com.pelranix.ui.note.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Note;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface NoteDetailContract {
    interface View extends BaseViewImpl<Presenter> {

        void showData(Note data);

        void showMessage(String message);

    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<Note>> getNoteDetail(String detailId, String token);
    }

    interface Presenter extends BasePresenterImpl {

        void getNoteDetail(String detailId);
    }

    interface EmptyView {

        void showError(String msg);
        void hideEmptyLayout();
        void showSearchError(String msg);
        void showErrorLayout(int state);
    }
}
