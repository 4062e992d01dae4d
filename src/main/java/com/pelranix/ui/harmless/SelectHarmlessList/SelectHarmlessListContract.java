/*
 * Defines what the picker's model, list view, presenter and load-state screen must offer each
 * other.
 */
package com.pelranix.ui.harmless.SelectHarmlessList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.HarmlessItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 选择无害化处理场：列表契约类
 */
public interface SelectHarmlessListContract {

    interface Model extends BaseModelImpl {
        /**
         * All arguments, page numbers included, are strings, in the order orgId, applyPersonID,
         * mainHarmlessName, pageNow, pageSize, Token.
         */
        Observable<ResultBean<PageBean<HarmlessItem>>> getHarmlessList(String orgId, String applyPersonID, String mainHarmlessName, String pageNow, String pageSize, String Token);
    }

    interface View extends BaseListViewImpl<Presenter, HarmlessItem> {

    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String city, String key);
    }

    /**
     * Kept apart from View so that a different object can show the load state.
     */
    interface EmptyView {
        void showSuccess();

        void showNotData();

        void showError(String error);

        void showSearchError(String error);
    }
}
