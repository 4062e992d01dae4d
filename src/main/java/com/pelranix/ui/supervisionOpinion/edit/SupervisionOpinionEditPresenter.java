/*
 * Loads a supervision form from the API, keeps the checker list and the escort signature state,
 * and turns the view's save, submit and delete actions into API calls. getSuperviseForm stores
 * mGuid, and save, submit and del send it, so they depend on a successful load first. Event-bus
 * subscriptions made in the constructor merge selected checkers and accept signature files.
 * Results go back to the view and to the separate empty-state view; successful saves and deletes
 * also post a "refresh" event.
 */
package com.pelranix.ui.supervisionOpinion.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.comm.utils.FileUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.bither.util.NativeUtil;

public class SupervisionOpinionEditPresenter extends BasePresenter implements SupervisionOpinionEditContract.Presenter {
    private final SupervisionOpinionEditContract.View mView;
    private final SupervisionOpinionEditContract.EmptyView mEmptyView;

    /**
     * Save sends status "0"; submit sends "2" while submitFlag is true.
     */
    private static final int SUBMIT_STATE_SAVE = 1;
    private static final int SUBMIT_STATE_SUBMIT = 2;

    private String id;
    /**
     * Record identifier from getSuperviseForm; it stays null until a load succeeds.
     */
    private String mGuid;

    /**
     * This class never changes it, so submit always sends status "2".
     */
    private boolean submitFlag = true;
    /**
     * Filled from the loaded record and from selection events; save joins their userGuids into one
     * request field.
     */
    private List<Checker> checkers = new ArrayList<>();
    /**
     * An empty value means there is no new local signature file to upload.
     */
    private String signFile="";//监督人签字图片
    /**
     * Removing the signature also sets "1", so the server is told about deletions as well as new
     * images.
     */
    private String escortSignState="0";//监督人签字图片修改状态，修改后为1

    public SupervisionOpinionEditPresenter(SupervisionOpinionEditContract.View mView, SupervisionOpinionEditContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;

        // Registering first lets the view call back into this presenter as soon as construction
        // finishes.
        mView.setPresenter(this);

        // Adds only the checkers whose userGuid is not already present; with A and B held and B
        // and C selected, the list becomes A, B, C. A repeat inside one selection is skipped,
        // because the first copy is already added. A null selection still refreshes the view.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                List<Checker> checkerList = (List<Checker>) o;
                if (checkerList != null) {
                    for (int i = 0; i < checkerList.size(); i++) {
                        boolean hasExists = false;
                        for (int j = 0; j < checkers.size(); j++) {
                            if (checkers.get(j).getUserGuid().equals(checkerList.get(i).getUserGuid())) {
                                hasExists = true;
                                break;
                            }
                        }

                        if (!hasExists) {
                            checkers.add(checkerList.get(i));
                        }
                    }

                }

                mView.showVet(checkers);
            }
        });

        mRxManager.on("sign_escort", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                String s = (String) o;
                // A path that does not exist is ignored and leaves the signature state unchanged.
                if (FileUtils.checkFilePathExists(s)) {
                    signFile = s;
                    escortSignState = "1";
                    mView.showEscortSign(NativeUtil.getBitmapFromFile(s));
                }
            }
        });


    }

    @Override
    public void onDetached() {
        super.onDetached();
        // The local signature file is removed when the presenter is detached, whether or not it
        // was uploaded.
        FileUtils.deleteFileWithPath(signFile);
    }

    @Override
    public void getSuperviseForm(String productType, String code, String farmingCode) {

        // Ret 0 fills the form; ret -1 shows the no-data state; any other ret, a null bean or a
        // stream error shows the network-error state.
        mRxManager.add(ApiManager.getInstance().getSuperviseForm(
                "9",
                productType,
                code,
                farmingCode,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            id = String.valueOf(bean.getResult().getId());
                            mGuid = bean.getResult().getGuid();
                            if (bean.getResult().getCheckerList( )!=null) {
                                // Added to the checkers already held rather than replacing them.
                                checkers.addAll(bean.getResult().getCheckerList());
                            }

                            mView.showData(bean.getResult());
                            mEmptyView.showSuccess();
                        } else if (bean.getRet() == -1) {
                            mEmptyView.showNotData();
                        } else {
                            mEmptyView.NetError();
                        }
                    } else {
                        mEmptyView.NetError();
                    }
                }, e -> mEmptyView.NetError(), () -> mView.onComplete()));
    }

    @Override
    public void save(String escort, String checkDate, String checkContent, String imgs, String checkOpinion, String checkDept, String checkUser, List<SuperviseContent> data) {
        save(SUBMIT_STATE_SAVE, escort, checkDate, checkContent, imgs, checkOpinion, checkDept, checkUser, data);
    }

    @Override
    public void submit(String escort, String checkDate, String checkContent, String imgs, String checkOpinion, String checkDept, String checkUser, List<SuperviseContent> data) {
        save(SUBMIT_STATE_SUBMIT, escort, checkDate, checkContent, imgs, checkOpinion, checkDept, checkUser, data);
    }

    private void save(final int submitState, String escort, String checkDate, String checkContent, String imgs, String checkOpinion, String checkDept, String checkUser, List<SuperviseContent> data) {
        mView.showWaitDialog(R.string.progress_submit);


        // GUIDs are joined with "|" and the trailing separator is cut off; g1 and g2 give "g1|g2|"
        // and then "g1|g2", and no checkers leaves "".
        String checkGuids = "";
        if (checkers != null) {
            for (int i = 0; i < checkers.size(); i++) {
                checkGuids += checkers.get(i).getUserGuid() + "|";
            }

            if (checkGuids.trim().length() > 0) {
                checkGuids = checkGuids.substring(0, checkGuids.length() - 1);
            }
        }

        mRxManager.add(ApiManager.getInstance().submit(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                mGuid,
                (submitFlag && submitState == SUBMIT_STATE_SUBMIT) ? "2" : "0",
                escort, checkDate, checkContent, imgs, checkOpinion,  checkDept, checkUser, checkGuids, signFile,escortSignState,
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    // On success the signature file is deleted and the screen closes through
                    // showSuccess; after a failure it is kept, so a retry can send it again.
                    if (result.getRet() == 0) {
                        // The refresh event is posted before showSuccess closes the screen, so
                        // other listeners reload first.
                        FileUtils.deleteFileWithPath(signFile);
                        mView.showMessage("提交数据成功！");
                        refresh();

                        mView.showSuccess();

                    } else {
                        mView.showMessage("提交数据失败！");
                    }
                }, e -> {
                    // After an error the completion callback does not run, so the dialog is
                    // hidden here.
                    mView.hideWaitDialog();
                    mView.showMessage("提交数据失败！");
                }, () -> {
                    mView.hideWaitDialog();
                }));

    }

    /**
     * Removes the first element that Checker.equals matches, then pushes the whole list back so
     * the rows update.
     */
    @Override
    public void removeChecker(Checker checker) {
        if (checkers != null) {
            checkers.remove(checker);
            mView.showVet(checkers);
        }
    }

    @Override
    public void delEscortSignPic() {

        // The next save sends an empty signFile with state "1".
        signFile="";
        escortSignState="1";

    }

    @Override
    public void del() {

        mRxManager.add(ApiManager.getInstance().delSupervise(mGuid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean>() {
            @Override
            public void accept(ResultBean bean) throws Exception {
                // A null bean is ignored without any message, and the completion callback does
                // nothing.
                if (bean != null) {
                    if (bean.getRet() == 0) {
                        refresh();
                        mView.showSuccess();
                    } else {
                        mView.showMessage("删除失败");
                    }
                }
            }
        }, e -> mView.showMessage("删除失败"), () -> {
        }));

    }

    @Override
    public void refresh() {

        // Lets other listeners on the "refresh" event reload after a change here.
        mRxManager.post("refresh", "1");
    }
}
