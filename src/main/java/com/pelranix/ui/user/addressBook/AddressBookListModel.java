/*
 * Requests one page of address book entries from the ApiManager singleton and applies the shared
 * RxSchedulers.io_main() transformer before returning the Observable.
 */
package com.pelranix.ui.user.addressBook;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AddressBook;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.comm.utils.RxSchedulers;

import io.reactivex.Observable;

public class AddressBookListModel implements AddressBookListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<AddressBook>>> getAddressBookList(String userId, String city, String searchKey,
                                                                             String page, String pagesize, String token) {

        // Arguments pass through unchanged and in the same order. The pagesize parameter becomes
        // the API's page size.
        return ApiManager.getInstance().getAddressBookList(userId, city, searchKey, page,pagesize, token)
                .compose(RxSchedulers.<ResultBean<PageBean<AddressBook>>>io_main());
    }

}
