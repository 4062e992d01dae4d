/*
 * Declares the four roles of the supervision-efficiency screen: a Model that fetches the
 * efficiency list, a View that draws it and shows a wait dialog, an EmptyView for load outcomes,
 * and a Presenter that joins them. The Model also needs a user id and token, which the Presenter
 * adds, so its own method takes only year, area code and type.
 */
package com.pelranix.ui.efficiency.supervisionEfficiency;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.EfficiencyItem;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface SupervisionEfficiencyContract {

    interface Model extends BaseModelImpl {
        Observable<ResultBean<ListBean<EfficiencyItem>>> getEfficiencyList(String year, String userId, String areaCode, String efftype, String token);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(List<EfficiencyItem> data);

        void showWaitDialog(int resId);

        void hideWaitDialog();
    }

    /**
     * Kept apart from View so the hosting activity, not the fragment, can report load states.
     */
    interface EmptyView {
        void showError(String msg);

        void showSuccess();

        void showNotData();

        void NetError();

        void showSearchError(String result);

    }

    interface Presenter extends BasePresenterImpl {
        void getEfficiencyList(String year, String areaCode, String efftype);
    }
}
