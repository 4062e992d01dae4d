/*
 * Backs the slaughterhouse quarantine supervision edit screen: it loads one supervision form,
 * holds its id, guid, checker list and escort signature, and sends edits back through ApiManager.
 * Checkers arrive from the loaded form and from "select_office_vet" events, and the signature path
 * arrives from "sign_escort" events; the constructor registers both on mRxManager. save and submit
 * share one private save that first uploads each check item with its new files and sends the form
 * itself only after every upload has completed. The form submit and delete calls send mGuid, which
 * only getSuperviseForm sets. A successful submit or delete posts a "refresh" event.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppConfig;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.bean.SuperviseFile;
import com.pelranix.callback.JsonCallback;
import com.pelranix.comm.utils.FileUtils;
import com.pelranix.comm.utils.TLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.bither.util.NativeUtil;

public class SlaughterHouseQuarantineSuperviseEditPresenter extends BasePresenter implements SlaughterHouseQuarantineSuperviseEditContract.Presenter {
  private final SlaughterHouseQuarantineSuperviseEditContract.View mView;
  private final SlaughterHouseQuarantineSuperviseEditContract.EmptyView mEmptyView;
  private String id;
  private String mGuid;//督查的guid
  private String signFile;//无纸化点验工单签字
  private static final int SUBMIT_STATE_SAVE = 1;
  private static final int SUBMIT_STATE_SUBMIT = 2;
  private String escortSignState = "0";//随车人员签字 0未添加 1更改
  /**
   * Reset to true at the start of each save or submit; an item upload rejected in that run sends
   * the form as state "0".
   */
  private boolean submitFlag =true;
  /**
   * Shared by the form load, the vet selection event, removeChecker and the final submit, which
   * sends their user guids.
   */
  private List<Checker> checkers=new ArrayList<>();
  public SlaughterHouseQuarantineSuperviseEditPresenter(SlaughterHouseQuarantineSuperviseEditContract.View view, SlaughterHouseQuarantineSuperviseEditContract.EmptyView emptyView) {
    mView = view;
    mEmptyView = emptyView;
    mView.setPresenter(this);
    // Merges the selected vets into checkers, skipping any whose user guid is already present; for
    // example, with A held and A and B selected, only B is added. The view is redrawn even when
    // the event carries null.
    mRxManager.on("select_office_vet", new Consumer<Object>() {
      @Override
      public void accept(@NonNull Object o) throws Exception {
        List<Checker> checkerList = (List<Checker>) o;
        if (checkerList != null) {
          for (int i = 0; i < checkerList.size(); i++) {//屏蔽已选的
            boolean exitChecker = false;
            for (int j = 0; j < checkers.size(); j++) {
              if (checkers.get(j).getUserGuid().equals((checkerList.get(i).getUserGuid()))) {
                exitChecker = true;
                break;
              }
            }
            if (!exitChecker) {
              checkers.add(checkerList.get(i));
            }
          }
        }
        mView.showVet(checkers);
      }
    });
    mRxManager.on("sign_escort", new Consumer<Object>() {
      @Override
      public void accept(@NonNull Object o) throws Exception {
        String s = (String) o;
        TLog.log("path2:" + s);
        // A path that does not exist is ignored, leaving the earlier signature and state
        // unchanged.
        if (FileUtils.checkFilePathExists(s)) {
          SlaughterHouseQuarantineSuperviseEditPresenter.this.signFile = s;
          escortSignState = "1";
          mView.showEscortSign(NativeUtil.getBitmapFromFile(s));
        }
      }
    });
  }


  @Override
  public void onDetached() {
    super.onDetached();
    // Removes the escort signature image when the presenter is detached, whether or not it was
    // sent.
    FileUtils.deleteFileWithPath(signFile);
  }

  @Override
  public void getSuperviseForm(String planGuid, String guid) {
    // The view's onComplete runs only when the request completes; the error path reports NetError
    // instead and never reaches it.
    mRxManager.add(ApiManager.getInstance().getSuperviseForm("3", "0", planGuid, guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
      .subscribe(new Consumer<ResultBean<Supervise>>() {
        @Override
        public void accept(@NonNull ResultBean<Supervise> bean) throws Exception {
          if (bean != null) {
            // Ret 0 loads the form, -1 means no form exists, and any other code or a null bean is
            // treated as a network error.
            if (bean.getRet() == 0) {
              id = String.valueOf(bean.getResult().getId());
              mGuid = bean.getResult().getGuid();
              if (bean.getResult().getCheckerList() != null) {
                // Appended to whatever checkers already holds.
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


        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(@NonNull Throwable throwable) throws Exception {
          mEmptyView.NetError();
        }
      }, new Action() {
        @Override
        public void run() throws Exception {
          mView.onComplete();
        }
      }));
  }

  @Override
  public void save(String corporationName, String tel, String address, String date, String checkCode, String escort, String content, List<SuperviseContent> checkItem) {
    save(SUBMIT_STATE_SAVE, corporationName, tel, address, date, checkCode, escort, content, checkItem);
  }

  @Override
  public void submit(String corporationName, String tel, String address, String date, String checkCode, String escort, String content, List<SuperviseContent> checkItem) {
    save(SUBMIT_STATE_SUBMIT, corporationName, tel, address, date, checkCode, escort, content, checkItem);
  }

  private void save(int state, String corporationName, String tel, String address, String date, String checkCode, String escort, String content, List<SuperviseContent> checkItem) {
    mView.showWaitDialog(R.string.progress_submit);
    submitFlag = true;
    // Each check item becomes one upload request; flatMap runs them without waiting for each
    // other, and an empty list completes at once, so the form is sent straight away.
    Observable.fromIterable(checkItem).flatMap(new Function<SuperviseContent, ObservableSource<ResultBean<Void>>>() {
      @Override
      public ObservableSource<ResultBean<Void>> apply(@NonNull SuperviseContent checkItem) throws Exception {
        Observable<SuperviseContent> result = Observable.just(checkItem);
        String path = AppConfig.DEFAULT_SAVE_TEMP_PATH;
        List<File> files = new ArrayList<>();
        try {
          // Only files with id 0 are collected for upload; if reading the file list throws, the
          // exception is printed and the item is still uploaded with the files gathered so far.
          if (checkItem.getFileList().size() > 0) {
            for (int j = 0; j < checkItem.getFileList().size(); j++) {
              SuperviseFile superviseFile = checkItem.getFileList().get(j);
              if (superviseFile.getId() == 0) {
                File file = new File(superviseFile.getFileUrl());
                files.add(file);
              }
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        return ApiManager.getInstance().subCheck(String.valueOf(checkItem.getId()), checkItem.getStatus(), checkItem.getRemark(), files, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken());
      }
    }).subscribe(new Consumer<ResultBean<Void>>() {
      @Override
      public void accept(@NonNull ResultBean<Void> voidResultBean) throws Exception {
         // Any item rejected with -1 downgrades a submit to state "0"; other codes are not
         // checked.
         if(voidResultBean.getRet()==-1){
           submitFlag=false;
         }
      }
    }, new Consumer<Throwable>() {
      // An error in any upload ends the stream, so the completion action below does not run and
      // the form is not sent.
      @Override
      public void accept(@NonNull Throwable throwable) throws Exception {
        throwable.printStackTrace();
        mView.hideWaitDialog();
        mView.showMessage("上传图片失败！");
      }
    }, new Action() {
      @Override
      public void run() throws Exception {
       // Joins checker user guids with "|" and drops the trailing one: guids a and b give "a|b|"
       // and then "a|b", while an empty list leaves an empty string.
       String _checkers="";
       if(checkers!=null){
         for(int i=0;i<checkers.size();i++){
           _checkers=_checkers+checkers.get(i).getUserGuid()+"|";
         }
         if(_checkers.trim().length()>0){
           _checkers=_checkers.substring(0,_checkers.length()-1);
         }
       }
        // State is "2" only for a submit with every upload accepted; save always sends "0", as
        // does a submit after a rejected upload.
        mRxManager.add(ApiManager.getInstance().submit(String.valueOf(AppContext.getInstance().getLoginUser().getId()),  mGuid,state == SUBMIT_STATE_SUBMIT && submitFlag ? "2" : "0", corporationName, tel, address, date, checkCode, escort, content, _checkers, signFile, escortSignState, AppContext.getInstance().getLoginUser().getToken())
          .subscribe(new Consumer<ResultBean<Void>>() {
            @Override
            public void accept(ResultBean<Void> bean) throws Exception {
              // On success the signature file is removed, a refresh is posted and showSuccess is
              // called; the wait dialog is hidden by the completion action below.
              if (bean.getRet() == 0) {
                mView.showMessage("提交数据成功！");
                FileUtils.deleteFileWithPath(signFile);
                refresh();
                mView.showSuccess();
              } else {
                mView.showMessage("提交数据失败！");
              }

            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              // The signature file is deleted only after a successful submit, so a retry can send
              // it again.
              mView.hideWaitDialog();
              mView.showMessage("提交数据失败！");

            }
          }, new Action() {
            @Override
            public void run() throws Exception {
              mView.hideWaitDialog();
            }
          }));
      }
    });

  }


  @Override
  public void delPic(String pictureUrl, JsonCallback<ResultBean<Void>> stringJsonCallback) {
    // Passes straight to ApiManager; the result goes to the caller's callback, not to the view.
    ApiManager.getInstance().delPic(String.valueOf(AppContext.getInstance().getLoginUser().getId()), pictureUrl, AppContext.getInstance().getLoginUser().getToken(), stringJsonCallback);
  }

  @Override
  public void removeChecker(Checker checker) {
    if (checkers != null) {
      // Removes by equals, so the given Checker must match an element of checkers for anything to
      // change; the view is redrawn either way.
      checkers.remove(checker);
      mView.showVet(checkers);
    }
  }

  @Override
  public void del() {
    // Deletes the form identified by mGuid; a null response is ignored without a message.
    mRxManager.add(ApiManager.getInstance().delSupervise(mGuid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<Void>>() {
      @Override
      public void accept(@NonNull ResultBean<Void> bean) throws Exception {
        if (bean != null) {
          if (bean.getRet() == 0) {
            refresh();
            mView.showSuccess();
          } else {
            mView.showMessage("删除失败");
          }
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(@NonNull Throwable throwable) throws Exception {
        mView.showMessage("删除失败");
      }
    }, new Action() {
      @Override
      public void run() throws Exception {
      }
    }));
  }

  @Override
  public void delEscortSignPic() {
    // Clears the stored path and marks the signature as changed, so the next save reports a change
    // and sends the cleared path instead of the old file.
    this.signFile = "";
    escortSignState = "1";
  }

  @Override
  public void refresh() {
    // Posts on the shared mRxManager bus; whoever subscribes to "refresh" does the reload.
    mRxManager.post("refresh", "1");
  }

  @Override
  public boolean isExistImg(List<SuperviseContent> superviseContents) {
    // Returns true once any file of any item has a non-empty url, breaking out of both loops; an
    // empty list, or items whose files all have empty urls, gives false.
    if (superviseContents.size() > 0) {
      boolean flag = false;
      for (int i = 0; i < superviseContents.size(); i++) {
        List<SuperviseFile> superviseFileList = superviseContents.get(i).getFileList();
        for (int j = 0; j < superviseFileList.size(); j++) {
          if (superviseFileList.get(j).getFileUrl().toString().length() > 0) {
            flag = true;
            break;
          }
        }
        if (flag) {
          break;
        }
      }
      return flag;
    } else {
      return false;
    }
  }
}
