/*
 * Drives the edit screen for one slaughterhouse safe-production supervise form. It loads the form
 * for a product and date, and keeps the checker list and the escort signature, which arrive as bus
 * events. It sends everything back as a save or a submit: first each edited check item is uploaded
 * with its new local images, then the form goes with the joined checker guids and the signature. A
 * successful send posts a refresh event. mGuid is set only by a load answering ret 0, and the form
 * submit and del both send it.
 */
package com.pelranix.ui.slaughterHouse.safeProduct.edit;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.pelranix.Api.ApiManager;
import com.pelranix.AppConfig;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SafeProductionItem;
import com.pelranix.bean.SuperviseFile;
import com.pelranix.callback.JsonCallback;
import com.pelranix.comm.utils.FileUtils;
import com.pelranix.comm.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.bither.util.NativeUtil;

/**
 * Holds the edit state of one supervise form: its id and guid from the server, the checker list,
 * and the escort signature file and state.
 */
public class SlaughterHouseSafeProductSuperviseEditPresenter extends BasePresenter implements SlaughterHouseSafeProductSuperviseEditContract.Presenter {

  private final SlaughterHouseSafeProductSuperviseEditContract.View             mView;
  private final SlaughterHouseSafeProductSuperviseEditContract.EmptyView        mEmptyView;
  private String                                                            id;
  /**
   * Null until a load answers ret 0.
   */
  private String                                                            mGuid;

  /**
   * Records which entry point was used; together with submitFlag it decides the state the form is
   * sent with.
   */
  private static final int SUBMIT_STATE_SAVE   = 1;
  private static final int SUBMIT_STATE_SUBMIT = 2;
  /**
   * Reset to true at the start of each save or submit; an item upload answering ret -1 in that run
   * sends the form as state "0".
   */
  private boolean submitFlag = true;
  /**
   * Shared by the vet-picker event, the form load and removeChecker; its order is the order of the
   * guids sent with the form.
   */
  private List<Checker> checkers = new ArrayList<>();

  /**
   * Sent with the form: "1" once a signature is taken or removed, otherwise "0".
   */
  private String escortSignState = "0";
  /**
   * Path of the escort signature image, empty when there is none; it is sent with every save or
   * submit and deleted on detach.
   */
  private String signFile        = "";

  public SlaughterHouseSafeProductSuperviseEditPresenter(SlaughterHouseSafeProductSuperviseEditContract.View view, SlaughterHouseSafeProductSuperviseEditContract.EmptyView emptyView) {
    this.mView = view;
    this.mEmptyView = emptyView;
    // Registers with the view so the view can call back into this presenter.
    mView.setPresenter(this);

    // Example: with checkers holding guids A and B, a pick of B and C adds only C, and the view
    // then shows A, B, C.
    mRxManager.on("select_office_vet", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // Merges the picked vets into checkers by user guid, so a vet already in the list is not
        // added twice; a null list only redraws the current one.
        List<Checker> vets = (List<Checker>) o;
        if (vets != null) {
          for (int i = 0; i < vets.size(); i++) {
            boolean exist = false;
            for (int j = 0; j < checkers.size(); j++) {
              if (checkers.get(j).getUserGuid().equals(vets.get(i).getUserGuid())) {
                exist = true;
                break;
              }
            }
            if (!exist) {
              checkers.add(vets.get(i));
            }
          }
        }
        // The list is redrawn even when nothing was added.
        mView.showVet(checkers);
      }
    });

    mRxManager.on("sign_escort", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        String sign = (String) o;
        // Only an existing file replaces the signature; a path that does not exist leaves the
        // previous signature and state untouched.
        if (FileUtils.checkFilePathExists(sign)) {
          signFile = sign;
          escortSignState = "1";
          // The bitmap is decoded from the file just stored, so the view shows the same signature
          // that a save would send.
          mView.showEscortSign(NativeUtil.getBitmapFromFile(signFile));
        }
      }
    });
  }

  @Override
  public void onDetached() {
    super.onDetached();
    // The signature file is temporary and is removed when the presenter detaches, whether or not
    // it was sent.
    FileUtils.deleteFileWithPath(signFile);
  }


  @Override
  public void getSuperviseForm(String productGuid, String date) {
    // Sends "15" as the first argument, with the login user's id as text and the token. RxJava
    // does not call the completion action after an error, so the view's onComplete runs only when
    // the request succeeds.
    mRxManager.add(ApiManager.getInstance().getSafeProductSuperviseForm(
        "15",
        productGuid,
        date,
        AppContext.getInstance().getLoginUser().getId() + "",
        AppContext.getInstance().getLoginUser().getToken()
    )
        .subscribe(bean -> {
            if (bean != null) {
              if (bean.getRet() == 0) {
                // ret 0 loads the form, ret -1 means no form for this product and date, and any
                // other code or a null bean is shown as a network error.
                id = bean.getResult().getId() + "";
                // Keeping mGuid here lets a later save, submit or delete address this form.
                mGuid = bean.getResult().getCheckGuid();
                if (bean.getResult().getCheckerList() != null) {
                  // Server checkers are appended to those already held, so the list keeps vets
                  // picked before the load returns.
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
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            mEmptyView.NetError();
          }
        }, new Action() {
          @Override
          public void run() throws Exception {
            mView.onComplete();
          }
        })
    );
  }

  @Override
  public void save(String checkTime, String person, String tel, String address, String unit, String quantity, String licence, String operate, String otherQuestion, String term, String rectify, String remark, List<SafeProductionItem> itemList) {
    // Save and submit share one private method and differ only in the state constant they pass.
    save(SUBMIT_STATE_SAVE, checkTime, person, tel, address, unit, quantity, licence, operate, otherQuestion, term, rectify, remark, itemList);
  }

  @Override
  public void submit(String checkTime, String person, String tel, String address, String unit, String quantity, String licence, String operate, String otherQuestion, String term, String rectify, String remark, List<SafeProductionItem> itemList) {
    save(SUBMIT_STATE_SUBMIT, checkTime, person, tel, address, unit, quantity, licence, operate, otherQuestion, term, rectify, remark, itemList);
  }

  /**
   * Two stages: first each item marked as edited is sent with its new images, then the form itself
   * only after all item uploads complete. An error in any upload stops the chain and the form is
   * not sent.
   */
  private void save(int submitState, String checkTime, String person, String tel, String address, String unit, String quantity, String licence, String operate, String otherQuestion, String term, String rectify, String remark, List<SafeProductionItem> itemList) {
    // The wait dialog is closed either by the upload error handler or by the form request's error
    // or completion handler, so every way out of the chain closes it.
    mView.showWaitDialog(R.string.progress_submit);
    submitFlag = true;

    // Upload the pictures of every edited item first, then submit the form itself
    Observable.fromIterable((List<SafeProductionItem>) Stream.of(itemList).filter(new com.annimon.stream.function.Predicate<SafeProductionItem>() {
      @Override
      public boolean test(SafeProductionItem safeProductionItem) {
        return StringUtils.toBool(safeProductionItem.getEditState());
      }
    }).collect(Collectors.<SafeProductionItem>toList()))
        .flatMap(new Function<SafeProductionItem, ObservableSource<ResultBean<Void>>>() {
          @Override
          public ObservableSource<ResultBean<Void>> apply(SafeProductionItem safeProductionItem) throws Exception {
            Observable.just(safeProductionItem);
            String fileFolder        = AppConfig.DEFAULT_SAVE_TEMP_PATH;
            List<File>  imageFileList = new ArrayList<>();

            // A null or empty file list still sends the item with an empty image list, so its
            // result, state and remark are uploaded.
            if (safeProductionItem.getFileList() != null && safeProductionItem.getFileList().size() > 0) {
              for (int i = 0; i < safeProductionItem.getFileList().size(); i++) {
                SuperviseFile file = safeProductionItem.getFileList().get(i);
                // Only files with id 0 are uploaded, and only if they still exist on disk.
                if(file.getId()==0) {
                  File imageFile = new File(file.getFileUrl());
                  // A file missing from disk is dropped quietly rather than failing the item.
                  if (imageFile.exists()) {
                    imageFileList.add(imageFile);
                  }
                }
              }
            }

            // flatMap does not wait for one item's request to finish before subscribing to the
            // next, so answers may come in any order. That is harmless here, because an answer can
            // only clear submitFlag.
            return ApiManager.getInstance().submitSafeCheckContent(
                safeProductionItem.getContentGuid(),
                safeProductionItem.getCheckResult(),
                safeProductionItem.getCheckState(),
                safeProductionItem.getRemark(),
                imageFileList,
                AppContext.getInstance().getLoginUser().getId() + "",
                AppContext.getInstance().getLoginUser().getToken()
            );
          }
        })
        .subscribe(new Consumer<ResultBean<Void>>() {
          @Override
          public void accept(ResultBean<Void> bean) throws Exception {
            // Only ret -1 clears the flag; other non-zero codes leave it true, so they do not stop
            // a submit from sending state "2".
            if (bean.getRet() == -1) {
              submitFlag = false;
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            throwable.printStackTrace();
            // The dialog must be closed here, since no later step runs after an upload error.
            mView.hideWaitDialog();
            mView.showMessage("上传图片失败！");
          }
        }, new Action() {
          @Override
          public void run() throws Exception {
            // Joins checker guids with "|", dropping the trailing separator; guids a and b give
            // "a|b", no checkers give "".
            String checkStaffGuid = "";
            if(checkers != null) {
              for (int i = 0; i < checkers.size(); i++) {
                checkStaffGuid += checkers.get(i).getUserGuid() + "|";
              }
              // With one checker A the loop builds "A|", and cutting the last character gives "A".
              if(checkStaffGuid.trim().length() > 0) {
                checkStaffGuid = checkStaffGuid.substring(0,checkStaffGuid.length() - 1);
              }
            }
            mRxManager.add(ApiManager.
                getInstance().
                submitSafeCheck(
                    mGuid,
                    (submitFlag && submitState == SUBMIT_STATE_SUBMIT) ? "2" : "0",
                    checkTime,
                    person,
                    tel,
                    address,
                    unit,
                    quantity,
                    licence,
                    operate,
                    otherQuestion,
                    term,
                    rectify,
                    remark,
                    checkStaffGuid,
                    signFile,
                    escortSignState,
                    AppContext.getInstance().getLoginUser().getId() + "",
                    AppContext.getInstance().getLoginUser().getToken()
                )
                .subscribe(new Consumer<ResultBean<Void>>() {
                  @Override
                  public void accept(ResultBean<Void> voidResultBean) throws Exception {
                    // Only ret 0 counts as stored; on success other screens are told to refresh
                    // through the bus before the view hears of it.
                    if (voidResultBean.getRet() == 0) {
                      mView.showMessage("提交数据成功！");
                      refresh();
                      mView.showSuccess();
                    } else {
                      // A non-zero ret leaves the entered data on screen, so the user can send
                      // again; the completion handler still closes the dialog.
                      mView.showMessage("提交数据失败！");
                    }
                  }
                }, new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) throws Exception {
                    // The signature file is kept until the presenter detaches, so a retry can
                    // still send it.
                    mView.hideWaitDialog();
                    mView.showMessage("提交数据失败！");
                  }
                }, new Action() {
                  @Override
                  public void run() throws Exception {
                    mView.hideWaitDialog();
                  }
                })
            );
          }
        });
  }

  @Override
  public void delPic(String guid, final JsonCallback<ResultBean<Void>> callback) {
    ApiManager
        .getInstance()
        .delPic(
            AppContext.getInstance().getLoginUser().getId() + "",
            guid,
            AppContext.getInstance().getLoginUser().getToken(),
            callback
        );
  }

  @Override
  public void removeChecker(Checker checker) {
    // List.remove uses Checker's equals and removes only the first matching element; the view is
    // redrawn afterwards.
    if(checkers != null) {
      checkers.remove(checker);
      mView.showVet(checkers);
    }
  }

  @Override
  public void delEscortSignPic() {
    // Marks the signature as changed with an empty file, so the next save sends state "1" and no
    // file.
    signFile = "";
    escortSignState = "1";
  }

  @Override
  public void del() {
    // Sends mGuid from the last load. A ret 0 answer refreshes other screens and reports success,
    // any other ret or an error shows the same failure message, and a null bean does nothing.
    mRxManager.add(ApiManager
        .getInstance()
        .delSafe(
            mGuid,
            AppContext.getInstance().getLoginUser().getId() + "",
            AppContext.getInstance().getLoginUser().getToken()
        )
        .subscribe(new Consumer<ResultBean<Void>>() {
                     @Override
                     public void accept(ResultBean<Void> bean) throws Exception {
                       if (bean != null) {
                         if (bean.getRet() == 0) {
                           refresh();
                           mView.showSuccess();
                         } else {
                           mView.showMessage("删除失败");
                         }
                       }
                     }
                   },

            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                mView.showMessage("删除失败");
              }
            }, new Action() {
              @Override
              public void run() throws Exception {

              }
            })
    );
  }

  @Override
  public void refresh() {
    // Posts "refresh" on the bus so other screens reload after save, submit or delete.
    mRxManager.post("refresh", "1");
  }

  @Override
  public boolean isExistImg(List<SafeProductionItem> itemList) {
    // Returns true at the first file of any item whose url is not empty, breaking out of both
    // loops; an empty item list returns false.
    if(itemList.size()>0){
      boolean hasImg = false;
      for(int i=0;i<itemList.size();i++){
        List<SuperviseFile> fileList =itemList.get(i).getFileList();
        for(int j=0;j<fileList.size();j++){
          if(fileList.get(j).getFileUrl().toString().length()>0){
            hasImg = true;
            break;
          }
        }
        if(hasImg){
          break;
        }
      }
      return hasImg;
    }
   return false;
  }
}
