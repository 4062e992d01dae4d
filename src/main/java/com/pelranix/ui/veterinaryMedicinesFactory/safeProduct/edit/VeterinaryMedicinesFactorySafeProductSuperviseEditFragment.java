/*
 * Edits one safety-production supervision check record. The presenter pushes a SafeProduction into
 * showData, which fills the header fields, the checker list and the flat check-item list mDatas.
 * setCheckGroupedListAdapter then turns mDatas into header/child groups for the grouped adapter.
 * Row edits (yes/no state, result text, photos) are written back into the items of mDatas with the
 * same content guid, so mDatas, not checkGroups, is what save and submit hand to the presenter. A
 * photo is a round trip: onTakePhotoClick stores the item's guid in curCheckItemGuid and starts
 * the camera, and onActivityResult watermarks the image, copies it into photoPath and attaches it
 * to that item.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.edit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.pelranix.AppConfig;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.adapter.SafeCheckEditGroupedListAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SafeCheckGroupEntity;
import com.pelranix.bean.SafeProduction;
import com.pelranix.bean.SafeProductionItem;
import com.pelranix.bean.SuperviseFile;
import com.pelranix.callback.JsonCallback;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.FileUtils;
import com.pelranix.comm.utils.ImageUtil;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.TLog;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.date.CustomDatePicker;
import com.pelranix.ui.media.Util;
import com.pelranix.ui.palette.PaletteActivity;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;
import net.bither.util.NativeUtil;

public class VeterinaryMedicinesFactorySafeProductSuperviseEditFragment extends
        BaseMvpFragment<VeterinaryMedicinesFactorySafeProductSuperviseEditContract.Presenter>
        implements VeterinaryMedicinesFactorySafeProductSuperviseEditContract.View,
        View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {


    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;
    /**
     * Shows the record's checkers; it is refilled by showData and showVet, and its row listener
     * asks the presenter to remove a checker.
     */
    private CheckerListAdapter checkerListAdapter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_line)
    EditText etLine;
    @BindView(R.id.et_rectification_content)
    EditText etRectificationContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;

    @BindView(R.id.et_escort)
    EditText etEscort;
    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.iv_escort)
    ImageView ivEscort;

    /**
     * Taken from the loaded record in showData and sent back unchanged as an argument to save and
     * submit.
     */
    String licence = "";
    @BindView(R.id.layout_sign)
    RelativeLayout layoutSign;

    private CustomDatePicker customDatePicker;

    /**
     * Flat list of every check item, both group headers and children, and the single source of
     * truth for row state; checkGroups is rebuilt from it.
     */
    private  List<SafeProductionItem> mDatas = new ArrayList<SafeProductionItem>();

    /**
     * Name of the picture the pending camera capture writes; it is reset to null before each
     * capture so onActivityResult can tell that no file was named.
     */
    private String mCamImageName;
    /**
     * Camera directory, set only when an SD card is present; it stays empty until then, and
     * toOpenCamera refuses to start the camera while it is empty.
     */
    private String savePath = "";

    /**
     * Static, so one value is shared by every instance of this fragment; it carries the target
     * item's content guid from onTakePhotoClick to onActivityResult.
     */
    private static String curCheckItemGuid = "";
    private ProgressDialog mDialog;
    private String userName;
    /**
     * Directory that holds the watermarked copies attached to items; onDestroy empties it, so
     * local file URLs of unsaved photos are only valid while the fragment lives.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";

    private SafeCheckEditGroupedListAdapter checkGroupedListAdapter;
    /**
     * Rebuilt in place by setCheckGroupedListAdapter; this same instance is the one handed to the
     * adapter's constructor.
     */
    private ArrayList<SafeCheckGroupEntity> checkGroups = new ArrayList<SafeCheckGroupEntity>();

    public static VeterinaryMedicinesFactorySafeProductSuperviseEditFragment newInstance() {
        return new VeterinaryMedicinesFactorySafeProductSuperviseEditFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_veterinary_medicines_factory_safe_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        // The logged-in employee name is stamped onto each photo's bottom-right corner with the
        // current date.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    private void initDatePicker() {
        // Defaults the shown date to today; the trailing space in the pattern leaves a blank after
        // the date, as in "2024-05-01 ".
        String now = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        tvDate.setText(now);
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a date and time; only the part before the first space is
                // kept, so "2024-05-01 00:00" shows as "2024-05-01".
                VeterinaryMedicinesFactorySafeProductSuperviseEditFragment.this.tvDate.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false; //不能滚动
            }
        });
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each checker row carries its Checker object in the view tag, which is handed
                // straight to the presenter.
                mPresenter.removeChecker((Checker) view.getTag());
            }
        });

        initDatePicker();
        checkGroupedListAdapter = new SafeCheckEditGroupedListAdapter(mContext, checkGroups);
        checkGroupedListAdapter.setOnCustomClickListener(new SafeCheckEditGroupedListAdapter.OnCustomClickListener() {
            @Override
            public void onDelPhotoClick(SafeProductionItem item, int postion) {
                delPhoto(item,postion);
            }
            @Override
            public void onTakePhotoClick(SafeProductionItem item) {
                // Focus and keyboard are dropped before the camera opens, so a row's EditText is
                // not left focused.
                hideSoftKeyboard();
                curCheckItemGuid = item.getContentGuid();
                toOpenCamera();
            }
            @Override
            public void selectImageCallback(SafeProductionItem item, String[] files) {
                TLog.log("selectImageCallback:" + files);
            }
            @Override
            public void onStateCheckedChanged(SafeProductionItem item, RadioGroup radioGroup, int checkedId) {
                // rb_no maps to "0", rb_yes to "1", and any other id falls back to "0".
                String checkState = "0";
                if (checkedId == R.id.rb_no){
                    checkState = "0";
                }else if (checkedId == R.id.rb_yes){
                    checkState = "1";
                }
                // A lambda can only capture an effectively final local, so the chosen state is
                // copied here.
                String finalCheckState = checkState;
                // collect is the terminal step that makes peek run; the collected list itself is
                // not used, and every item with the same content guid gets the new state.
                List<SafeProductionItem> items = Stream.of(mDatas)
                        .filter(x ->  x.getContentGuid().equals(item.getContentGuid()))
                        .peek(x -> x.setCheckState(finalCheckState))
                        .collect(Collectors.toList());
            }
            @Override
            public void textChanged(SafeProductionItem item, Editable text) {
                // Same pattern as the state change: collect forces peek to copy the typed text
                // into each matching item of mDatas.
                List<SafeProductionItem> items = Stream.of(mDatas)
                        .filter(x ->  x.getContentGuid().equals(item.getContentGuid()))
                        .peek(x -> x.setCheckResult(text.toString()))
                        .collect(Collectors.toList());
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false; //不能滚动
            }
        });
        mRecyclerView.setAdapter(checkGroupedListAdapter);
    }

    /**
     * After the user confirms, a photo with a positive id is deleted on the server first and only
     * removed locally if the reply's ret is 0. A photo with id 0 or below was attached in this
     * session, as onActivityResult does with id 0, and is removed locally at once. Either way the
     * groups are rebuilt afterwards.
     */
    private void delPhoto(SafeProductionItem item,int postion){
        DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty file list skips deletion entirely; the position is used as given for
                // both the id lookup and the removal.
                if (item.getFileList().size() > 0){
                    if (item.getFileList().get(postion).getId() > 0){
                        mPresenter.delPic(String.valueOf(item.getFileList().get(postion).getId()), new JsonCallback<ResultBean<Void>>() {
                            @Override
                            public void onSuccess(Response<ResultBean<Void>> response) {
                                if (response.body().getRet() == 0) {
                                    Stream.of(mDatas)
                                            .filter(x ->  x.getContentGuid().equals(item.getContentGuid()))
                                            .peek(x -> x.getFileList().remove(postion))
                                            .collect(Collectors.toList());
                                    setCheckGroupedListAdapter();
                                }else{
                                    AppContext.showToastShort("图片删除失败！");
                                }
                            }
                            @Override
                            public void onError(Response<ResultBean<Void>> response) {
                                super.onError(response);
                                AppContext.showToastShort("图片删除失败！");
                            }
                        });
                    }else{
                        Stream.of(mDatas)
                                .filter(x ->  x.getContentGuid().equals(item.getContentGuid()))
                                .peek(x -> x.getFileList().remove(postion))
                                .collect(Collectors.toList());
                        setCheckGroupedListAdapter();
                    }
                }
            }
        }).show();
    }

    /**
     * Fills the form from a loaded record and rebuilds the grouped check list; fields that are
     * blank in the record keep their defaults.
     */
    @Override
    public void showData(SafeProduction data) {

        tvTitle.setText(data.getEnterpriseName());
        tvCheckCode.setText(data.getCode());
        etLine.setText(data.getOperate());
        etRectificationContent.setText(data.getRectify());
        licence = data.getLicenseNumber();

        // A blank or all-space check date keeps the default of today set in initDatePicker.
        if (data.getCheckDate().trim().length() > 0){
            tvDate.setText(data.getCheckDate());
        }

        etContent.setText(data.getOtherQuestion());

        checkerListAdapter.clear();
        checkerListAdapter.addItems(data.getCheckerList());

        // A non-blank sign value is loaded as a bitmap into the escort image and the signature
        // block is shown; otherwise the block is hidden.
        if (data.getSign().trim().length() > 0){
            Glide.with(getContext())
                    .load(data.getSign())
                    .asBitmap()
                    .centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        }else{
            setGone(R.id.layout_sign);
        }

        // Status "2" hides both save and delete, leaving submit as the only action.
        if (data.getStatus().equals("2")){
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }

        // A record with no check guid has nothing stored to delete, so only the delete button is
        // hidden.
        if (StringUtils.isEmpty(data.getCheckGuid())){
            setGone(R.id.btn_del);
        }

        mDatas.clear();
        mDatas.addAll(data.getCheckList());
        setCheckGroupedListAdapter();
    }

    /**
     * Group headers are the items whose parent guid is "0", ordered by sortNo. Each header's
     * children are the items whose parent guid equals that header's check guid, also ordered by
     * sortNo. For example, headers with sortNo 2 and 1 appear as the sortNo 1 group first. An item
     * whose parent guid matches no header and is not "0" is shown in no group.
     */
    private void setCheckGroupedListAdapter(){
        checkGroups.clear();
        Stream.of(mDatas)
                .filter(x -> x.getCheckItemParentGuid().equals("0"))
                .sortBy(x -> x.getSortNo())
                .forEach(x ->{
                    SafeCheckGroupEntity safeCheckGroupEntity = new SafeCheckGroupEntity();
                    safeCheckGroupEntity.setTitle(x.getCheckContent());
                    List<SafeProductionItem> items = Stream.of(mDatas)
                            .filter(y -> y.getCheckItemParentGuid().equals(x.getCheckGuid()))
                            .sortBy(x1 -> x1.getSortNo())
                            .collect(Collectors.toList());
                    ArrayList<SafeProductionItem> safeProductionItems = new ArrayList<SafeProductionItem>(items);
                    safeCheckGroupEntity.setChildren(safeProductionItems);

                    checkGroups.add(safeCheckGroupEntity);
                });


        checkGroupedListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showNetworkError(int resid) {

    }

    @Override
    public void showVet(List<Checker> data) {
        checkerListAdapter.clear();
        checkerListAdapter.addAll(data);
    }

    @Override
    public void removeVet(Checker checker) {

    }

    @Override
    public void showSuccess() {
        getActivity().finish();
    }

    @Override
    public void onComplete() {

    }

    /**
     * The dialog is built once with the first message; later calls reuse it and show it again
     * without changing its text.
     */
    @Override
    public void showWaitDialog(int resid) {
        String message = getResources().getString(resid);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showEscortSign(Bitmap bitmap) {
        ivEscort.setImageBitmap(bitmap);
        setVisibility(R.id.layout_sign);
    }

    @OnClick({R.id.btn_save, R.id.btn_submit,R.id.btn_add,R.id.rl_date,R.id.btn_del,
            R.id.iv_sign, R.id.iv_s_del})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_date:
                // Opens the picker at the date currently shown.
                customDatePicker.show(tvDate.getText().toString());
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_add:
                UIHelper.showSelectChecker(getContext(),new Bundle());
                break;
            case R.id.btn_del:
                del();
                break;
            case R.id.iv_sign:
                PaletteActivity.show(getContext(), new Bundle());
                break;
            case R.id.iv_s_del:
                // The presenter is asked to drop the escort signature, and the block is hidden at
                // once without waiting for a reply.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;
        }
    }

    /**
     * Operator and result address both come from the same etLine field; the other positional
     * arguments are empty strings, and the date is taken from tvDate as shown.
     */
    private void save() {
        String operator = etLine.getText().toString();
        String rectify = etRectificationContent.getText().toString();
        String resultAddress = etLine.getText().toString();
        mPresenter.save(tvDate.getText().toString(),"",
                "",resultAddress,"",
                "",licence,operator,
                etContent.getText().toString(),"",
                rectify,"", mDatas);
    }

    private void submit() {
        String operator = etLine.getText().toString();
        String rectify = etRectificationContent.getText().toString();
        String resultAddress = etLine.getText().toString();

        // Submitting requires the presenter's isExistImg check on mDatas to pass; otherwise a
        // message is shown and nothing is sent. On success the user must confirm, since a
        // submitted record can no longer be changed.
        if (mPresenter.isExistImg(mDatas)){
            DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改","确定", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mPresenter.submit(tvDate.getText().toString(),"",
                            "",resultAddress,"",
                            "",licence,operator,
                            etContent.getText().toString(),"",
                            rectify,"", mDatas);
                }
            }).show();
        }else{
            showMessage(getString(R.string.one_photo_to_need));
        }
    }

    private void del() {
        DialogHelper.getConfirmDialog(getContext(), "确定删除吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.del();
            }
        }).show();
    }

    @Override
    public Date getSystemTime(){
        return  new Date();
    }


    /**
     * 调用拍照
     *
     */
    private void toOpenCamera() {
        // Cleared first so that an aborted start leaves no stale name for onActivityResult to use.
        mCamImageName = null;
        if (Util.hasSDCard()) {
            savePath = Util.getCameraPath();
            File out = new File(savePath);
            if (!out.exists()) {
                out.mkdirs();
            }
        }
        if (TextUtils.isEmpty(savePath))
        {
            Toast.makeText(getContext(),"无法保存照片，请检查SD卡是否挂载",Toast.LENGTH_LONG).show();
            return;
        }
        mCamImageName = Util.getSaveImageFullName();
        File mTmpFile =  new File(savePath,mCamImageName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // On API 24 and up the camera receives a FileProvider content URI for the target file; on
        // older versions it receives a plain file URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= 24 ?
                FileProvider.getUriForFile(getContext(), "com.gxahimultie.provider", mTmpFile) : Uri.fromFile(mTmpFile));
        // Request code 3 is the value onActivityResult checks for a capture.
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled or failed result is ignored, leaving every item's file list unchanged.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        if (requestCode == 3) {//拍照
            showWaitDialog(R.string.handing);
            // The wait dialog is already showing at this point, so it is closed before returning.
            if (mCamImageName == null) { hideWaitDialog(); return; }
            // The media scanner is told about the full-size capture in the camera directory; only
            // the watermarked copy is attached to the item.
            Uri localUri = Uri.fromFile(new File((Util.getCameraPath()) + mCamImageName));
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            getActivity().sendBroadcast(localIntent);
            FileUtils.createDir(photoPath);
            final String newImagePath = photoPath + File.separator + mCamImageName;

            // The original is read from savePath plus the name, then the title is drawn at the top
            // left and the user and date at the bottom right, both in red.
            Bitmap newBitmap = NativeUtil.getBitmapFromFile(savePath + mCamImageName);

            newBitmap = ImageUtil.drawTextToLeftTop(getContext(),newBitmap,
                    tvTitle.getText().toString(),14, Color.RED,10,0);

            newBitmap = ImageUtil.drawTextToRightBottom(getContext(),newBitmap,
                    userName + "   " + DateUtils.getCurDate(),14, Color.RED,10,30);
            ImageUtil.saveBitmap(newBitmap, new File(newImagePath) );

            // Compresses the saved copy in place, since the source and target paths are the same.
            NativeUtil.compressBitmap(newImagePath, newImagePath);

            SuperviseFile superviseFile = new SuperviseFile();
            // Id 0 marks the photo as local, which delPhoto uses to skip the server delete.
            superviseFile.setId(0);
            superviseFile.setFileUrl(newImagePath);
            superviseFile.setFileName(mCamImageName);


            // The photo is appended to each item whose content guid matches the one stored when
            // the camera was started.
            Stream.of(mDatas)
                    .filter(x ->  x.getContentGuid().equals(curCheckItemGuid))
                    .peek(x -> {x.getFileList().add(superviseFile);})
                    .collect(Collectors.toList());

            setCheckGroupedListAdapter();

            hideWaitDialog();
        }
    }

    private void hideSoftKeyboard() {
        mRecyclerView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    /**
     * Deletes the watermarked copies in photoPath when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtils.clearFileWithPath(photoPath);
    }
}
