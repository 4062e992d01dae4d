/*
 * Drives the circulate screen: it loads the user tree for the signed-in user and flattens it into
 * a name list, and it sends a document to the chosen names. Both requests go through ApiManager
 * and are registered with the base presenter's mRxManager. They report back only through the view
 * and empty view passed in, which must exist when the presenter is built because the constructor
 * calls setPresenter.
 */
package com.pelranix.ui.document.detail.circulate;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AreaAndOrganizations;
import com.pelranix.bean.AreaOrganizations;
import com.pelranix.bean.OAUser;
import com.pelranix.bean.User;

import java.util.ArrayList;
import java.util.List;

public class CirculateDocumentPresenter extends BasePresenter implements CirculateDocumentContract.Presenter {

    private final CirculateDocumentContract.View mView;
    private final CirculateDocumentContract.EmptyView mEmptyView;
    /**
     * Captured once in the constructor; its id and token go with both requests.
     */
    private final User user;

    CirculateDocumentPresenter(CirculateDocumentContract.View view, CirculateDocumentContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void getCirculateUserList() {
        mRxManager.add(ApiManager.getInstance().getCirculateUserList(String.valueOf(user.getId()), user.getToken())
                .subscribe(bean -> {
                    // A null bean, a non-zero ret or a null item list all show error state 3,
                    // while a thrown error shows state 1.
                    if (bean != null && bean.getRet() == 0 && bean.getResult().getItems() != null) {
                        // Every user of every organization of every area, each name once.
                        List<String> names = new ArrayList<>();
                        for (AreaAndOrganizations area : bean.getResult().getItems()) {
                            if (area.getOrganizations() == null) continue;
                            for (AreaOrganizations org : area.getOrganizations()) {
                                if (org.getUsers() == null) continue;
                                for (OAUser u : org.getUsers()) {
                                    // Names are deduplicated by equality with a linear search,
                                    // keeping first-seen order. Example: organizations with users
                                    // p, q and q, r give p, q, r.
                                    if (!names.contains(u.getName())) names.add(u.getName());
                                }
                            }
                        }
                        mView.showUsers(names);
                        mEmptyView.hideEmptyLayout();
                    } else {
                        mEmptyView.showErrorLayout(3);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mEmptyView.showErrorLayout(1);
                }));
    }

    @Override
    public void circulated(String guid, List<String> receivers) {
        // Stops before any request is made and leaves the screen open.
        if (receivers.isEmpty()) {
            mView.showMessage("请选择传阅人员");
            return;
        }
        // Receivers go as one comma-separated string of names, as the next-step screen sends them.
        StringBuilder receiver = new StringBuilder();
        for (String name : receivers) {
            // The separator is added only once the builder holds text, so p, q, r joins to "p,q,r"
            // with no leading comma.
            receiver.append(receiver.length() > 0 ? "," : "").append(name);
        }
        mRxManager.add(ApiManager.getInstance().circulated(guid, receiver.toString(), String.valueOf(user.getId()), user.getToken())
                .subscribe(bean -> {
                    if (bean != null && bean.getRet() == 0) {
                        mView.showMessage("传阅成功！");
                        // The success message is shown before onSuccess closes the screen.
                        mView.onSuccess();
                    } else {
                        mView.showMessage("传阅失败！");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showMessage("传阅失败！");
                }));
    }
}
