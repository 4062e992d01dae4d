/*
 * Loads and deletes one stock-yard record for the detail screen and pushes the outcome to a view
 * and an empty-state view. The constructor creates its own model and registers itself with the
 * view. It also subscribes to the "refresh_stock_yards_update" event so that the last loaded
 * record is fetched again. getStockYardsDetail remembers the requested id for that refresh, and a
 * successful delete posts "refresh_stock_yards_list" for other listeners. Every request reads the
 * current login user's id and token from AppContext and is registered with mRxManager.
 */
package com.pelranix.ui.stockYards.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.ScaleFarm;

import io.reactivex.functions.Consumer;

public class StockYardsDetailPresenter extends BasePresenter implements StockYardsDetailContract.Presenter{
    private final StockYardsDetailContract.Model mModel;

    private final StockYardsDetailContract.View mView;
    private final StockYardsDetailContract.EmptyView mEmptyView;

    /**
     * Id of the most recent detail request; until getStockYardsDetail runs, a refresh event passes
     * null.
     */
    private String id;

    public StockYardsDetailPresenter( StockYardsDetailContract.View mView,
                                       StockYardsDetailContract.EmptyView mEmptyView) {
        this.mModel = new StockYardsDetailModel();
        this.mView = mView;

        this.mEmptyView = mEmptyView;
        // Gives the view its presenter before any request is made.
        mView.setPresenter(this);

        // Reloads using the stored id rather than anything carried by the event.
        mRxManager.on("refresh_stock_yards_update", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getStockYardsDetail(id);
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getStockYardsDetail(String id) {
        this.id = id;
        mRxManager.add(mModel.getStockYardsDetail(id,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(
                        new Consumer<ResultBean<ScaleFarm>>() {
                            @Override
                            public void accept(ResultBean<ScaleFarm> bean) throws Exception {
                                // Only ret 0 updates the screen; a null bean, any other ret value
                                // or an error leaves both views untouched, and an error is only
                                // printed.
                                if (bean != null && bean.getRet() == 0) {
                                    mView.showData(bean.getResult());
                                    mEmptyView.showSuccess();
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                e.printStackTrace();

                            }
                        }
                ));
    }

    @Override
    public void deteleStockYards(String id) {
        mRxManager.add(
                mModel.deteleStockYards(id,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                        .subscribe(
                        new Consumer<ResultBean<Void>>() {
                            @Override
                            public void accept(ResultBean<Void> bean) throws Exception {
                                if(bean!=null)
                                {

                                    if (bean.getRet() == 0) {

                                        // Posts the list-refresh event before the view is told, so
                                        // list screens can reload.
                                        mRxManager.post("refresh_stock_yards_list","1");
                                        mView.showSuccess();
                                    } else {
                                        // On a nonzero ret the server's own message is shown.
                                        mView.showMessage(bean.getMsg());
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // Stream errors report failure; a null bean reports nothing at
                                // all.
                                mView.showFailed();
                                e.printStackTrace();
                            }
                        }
                ));
    }

    @Override
    public void showArchives() {
        // Passes the call straight to the view.
        mView.showArchives();
    }
}
