/*
 * Presents a paged list of aquaculture archive statistics and asks the server to build a report
 * for the same filters. A view or list screen calls setSearch to store the guid and date range,
 * then onRefreshing to load page 1 and onLoadMore for later pages; both read the shared page
 * counter. getAquacultureArchivesStatisticsReport sends the same guid and dates to the report call
 * and passes the result to the view for download. Each request is added to mRxManager, and results
 * go to the list view and to a separate empty-state view.
 */
package com.pelranix.ui.stockYards.archives.report.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.bean.AquacultureArchivesStatisticsItem;
import com.pelranix.bean.User;

import java.util.ArrayList;
import java.util.List;

public class ArchivesStatisticsReportListPresenter implements ArchivesStatisticsReportListContract.Presenter {

    /**
     * Holds every subscription this presenter starts; onDetached has no body, so nothing here
     * releases them.
     */
    public final RxManager mRxManager = new RxManager();
    /**
     * Read once, in the constructor. Every request takes its id and token from this object, so a
     * login change later is not seen.
     */
    private User user;
    private final ArchivesStatisticsReportListContract.Model mModel;
    private final ArchivesStatisticsReportListContract.View mView;
    private final ArchivesStatisticsReportListContract.EmptyView mEmptyView;

    /**
     * Next page to request, 1-based. onRefreshing resets it to 1, and both loaders add one only
     * after a full page of pagesize items arrives.
     */
    private int page = 1;
    private int pagesize = 20;
    private String guid;
    /**
     * Sent as the first argument of the list request; setSearch does not assign it.
     */
    private String searchKey;
    private String startTime;
    private String endTime;


    /**
     * Builds its own model and registers itself with the view through setPresenter, so the caller
     * needs only the two views.
     */
    public ArchivesStatisticsReportListPresenter(ArchivesStatisticsReportListContract.View mView, ArchivesStatisticsReportListContract.EmptyView mEmptyView) {
        this.mModel = new ArchivesStatisticsReportListModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {

    }


    @Override
    public void onRefreshing() {
        // Five placeholder rows built before the request; every branch that has no real list shows
        // these, so the list keeps five rows.
        List<AquacultureArchivesStatisticsItem> datas = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            AquacultureArchivesStatisticsItem totalStatisticsItem = new AquacultureArchivesStatisticsItem();
            totalStatisticsItem.setAddNum("0");
            totalStatisticsItem.setAmount("0");
            totalStatisticsItem.setApproach("");
            totalStatisticsItem.setMakeTime("");
            totalStatisticsItem.setBirthNum("0");
            totalStatisticsItem.setSubtractNum("0");
            totalStatisticsItem.setDieNum("0");
            totalStatisticsItem.setDrugName("");
            totalStatisticsItem.setImmuneNum("");
            totalStatisticsItem.setVaccineName("");
            totalStatisticsItem.setManufacturer("");
            totalStatisticsItem.setLotNum("0");
            totalStatisticsItem.setImmuneTime("");
            datas.add(totalStatisticsItem);
        }
        // The page is reset before the request, so the refresh always asks for page 1 even after
        // earlier load-more calls.
        page = 1;
        mRxManager.add(mModel.getAquacultureArchivesStatisticsList(searchKey, guid, startTime, endTime, String.valueOf(page), String.valueOf(pagesize), String.valueOf(user.getId()), user.getToken())
                .subscribe(res -> {
                    if (res != null) {
                        // A ret of 1 is the only value taken as success; any other value, like a
                        // null response, falls back to the placeholder rows.
                        if (res.getRet() == 1) {
                            List<AquacultureArchivesStatisticsItem> list = res.getResult().getItems();
                            if (list != null) {
                                // Short results are padded to five rows. For example, 3 items get
                                // 2 placeholders, making 5.
                                if (list.size() < 5) {
                                    int dValue = 5 - list.size();
                                    for (int i = 0; i < dValue; i++) {
                                        AquacultureArchivesStatisticsItem totalStatisticsItem = new AquacultureArchivesStatisticsItem();
                                        totalStatisticsItem.setAddNum("0");
                                        totalStatisticsItem.setAmount("0");
                                        totalStatisticsItem.setApproach("");
                                        totalStatisticsItem.setMakeTime("");
                                        totalStatisticsItem.setBirthNum("0");
                                        totalStatisticsItem.setSubtractNum("0");
                                        totalStatisticsItem.setDieNum("0");
                                        totalStatisticsItem.setDrugName("");
                                        totalStatisticsItem.setImmuneNum("");
                                        totalStatisticsItem.setVaccineName("");
                                        totalStatisticsItem.setManufacturer("");
                                        totalStatisticsItem.setLotNum("0");
                                        totalStatisticsItem.setImmuneTime("");
                                        list.add(totalStatisticsItem);
                                    }
                                }
                                mView.onRefreshSuccess(list);
                                // The padded size is compared with pagesize (20). A list of 5 to
                                // 19 rows shows no-more and leaves page at 1; a full 20 moves page
                                // to 2 for onLoadMore.
                                if (list.size() < pagesize) {
                                    mView.showNoMore();
                                } else {
                                    page++;
                                }
                                // The download action is shown only when the server returned a
                                // real list; the fallback branches hide it.
                                mEmptyView.showDownload();
                            } else {
                                mView.onRefreshSuccess(datas);
                                mView.showNoMore();
                                mEmptyView.hideDowload();
                            }
                        } else {
                            mView.onRefreshSuccess(datas);
                            mView.showNoMore();
                            mEmptyView.hideDowload();
                        }
                    } else {
                        mView.onRefreshSuccess(datas);
                        mView.showNoMore();
                        mEmptyView.hideDowload();
                    }
                    // Runs after every non-error result, including the fallbacks, so the
                    // empty-state overlay goes away even when only placeholders are shown.
                    mEmptyView.showSuccess();
                    mView.onComplete();
                }, e -> {
                    // On a failed request the empty-state view shows a network error instead, and
                    // the list view is still told to stop its loading state.
                    e.printStackTrace();
                    mEmptyView.showNetworkError();
                    mView.onComplete();
                })
        );
    }

    @Override
    public void onLoadMore() {
        // Requests the page that the last full result moved forward to, with the same filters as
        // the refresh. No padding is added here.
        mRxManager.add(mModel.getAquacultureArchivesStatisticsList(searchKey, guid, startTime, endTime, String.valueOf(page), String.valueOf(pagesize), String.valueOf(user.getId()), user.getToken())
                .subscribe(res -> {
                    if (res != null) {
                        if (res.getRet() == 1) {
                            List<AquacultureArchivesStatisticsItem> list = res.getResult().getItems();
                            if (list != null) {
                                mView.onLoadMoreSuccess(list);
                                // Fewer than pagesize items ends paging. Only a full page advances
                                // the counter, so the next load-more asks for the page after it.
                                if (list.size() < pagesize) {
                                    mView.showNoMore();
                                } else {
                                    page++;
                                }
                            } else {
                                // A null list, a ret other than 1 and a null response are all
                                // treated as the end of the data, with no error shown.
                                mView.showNoMore();
                            }
                        } else {
                            mView.showNoMore();
                        }
                    } else {
                        mView.showNoMore();
                    }
                    mView.onComplete();
                }, e -> {
                    e.printStackTrace();
                    // Load-more failures go to the list view with a string resource; the
                    // empty-state view is left as it is.
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                })
        );
    }

    @Override
    public void setSearch(String guid, String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.guid = guid;
    }

    @Override
    public void getAquacultureArchivesStatisticsReport() {
        // The wait dialog is hidden on error or on completion, the two ways the stream can end. A
        // success result only passes the result to the view.
        mView.showWaitDialog(R.string.progress_making_report);
        // Sends an empty first argument where the list request sends searchKey, together with the
        // stored guid and date range.
        mRxManager.add(mModel.getAquacultureArchivesStatisticsReport("", guid, startTime, endTime, String.valueOf(user.getId()), user.getToken())
                .subscribe(res -> {
                    if (res != null) {
                        if (res.getRet() == 1) {
                            mView.toDownLoad(res.getResult());
                        } else {
                            mView.showMessage("报表生成失败");
                        }
                    } else {
                        mView.showMessage("报表生成失败");
                    }
                }, e -> {
                    mView.hideWaitDialog();
                    mView.showMessage("报表生成失败");
                    e.printStackTrace();
                }, () -> {
                    mView.hideWaitDialog();
                })
        );
    }

}
