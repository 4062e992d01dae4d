/*
 * Declares the contract for the detail screen. The model fetches one item by id and token as an
 * observable result, and the presenter starts that fetch. The view receives the item or a message,
 * and the empty view receives the overlay state changes.
 */
package com.pelranix.ui.law.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Jkv9_news_data;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface LawDetailContract {

    interface Model extends BaseModelImpl{

        Observable<ResultBean<Jkv9_news_data>> getLawDetail(String guid, String token);
    }
    interface View extends BaseViewImpl<Presenter>{
        void showData(Jkv9_news_data news);

        void showMessage(String msg);
    }
    interface Presenter extends BasePresenterImpl{
        void getLawDetail(String guid);
    }

    interface EmptyView{
        void showSearchError(String msg);
        void showError(String msg);
        void showErrorLayout(int errorType);
        void hideEmptyLayout();
    }
}
