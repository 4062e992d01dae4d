/*
 * Fragment screen for editing one supervision inspection record of a feed-producing enterprise:
 * the presenter fills it through showData, and the user edits the contact fields, product
 * categories, inspectors, per-item results, photos and signature before save, submit or delete go
 * back to the presenter. The flat item list mDatas is the single source of truth: adapter
 * callbacks write state, result text and photos into it, and setCheckGroupedListAdapter rebuilds
 * the grouped view from it after each structural change. Camera capture is split across
 * toOpenCamera and onActivityResult, which share mCamImageName, savePath and the static
 * curCheckItemGuid. Annotated photo copies live in a temporary folder that onDestroy empties.
 */
package com.pelranix.ui.feedMill.safeProduct.edit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.pelranix.adapter.CheckOperateAdapter;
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

/**
 * 饲料厂监督管理记录
 */
public class FeedMillSafeProductSuperviseEditFragment extends BaseMvpFragment<FeedMillSafeProductSuperviseEditContract.Presenter>
        implements FeedMillSafeProductSuperviseEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    @BindView(R.id.et_escort)
    EditText etEscort;
    @BindView(R.id.iv_escort)
    ImageView ivEscort;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_license)
    EditText etLicense;
    @BindView(R.id.r_checker)
    RecyclerView mRVchecker;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_deadline)
    EditText etDeadline;
    @BindView(R.id.layout_sign)
    RelativeLayout layoutSign;

    /**
     * Shows the inspector list; its click listener removes an inspector through the presenter, and
     * showVet and showData replace its contents.
     */
    private CheckerListAdapter checkerListAdapter;
    /**
     * Created on the first showWaitDialog call and reused afterwards.
     */
    private ProgressDialog mDialog;
    /**
     * Flat list of every check item, both group headers and their children; it is the list passed
     * to save and submit and the one all edits are written into.
     */
    private List<SafeProductionItem> mDatas = new ArrayList<>();
    /**
     * Built over checkGroups, so it only reflects mDatas after setCheckGroupedListAdapter regroups
     * and notifies it.
     */
    private SafeCheckEditGroupedListAdapter checkGroupedListAdapter;
    /**
     * Folder for the annotated photo copies; onDestroy deletes its contents.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";

    /**
     * Camera folder, set in toOpenCamera only when external storage is present; if it is still
     * empty there, capture is refused.
     */
    private String savePath = "";
    /**
     * File name of the pending camera shot; null means there is no capture to handle.
     */
    private String mCamImageName;
    /**
     * Static, so it is shared by every instance of this class and survives the round trip to the
     * camera app; onActivityResult attaches the new photo to the items whose contentGuid equals
     * it.
     */
    private static String curCheckItemGuid = "";
    /**
     * Cleared and refilled in place rather than reassigned, because this same list object was
     * handed to the grouped adapter's constructor.
     */
    private ArrayList<SafeCheckGroupEntity> checkGroups = new ArrayList<>();
    private CustomDatePicker customDatePicker;
    private CheckOperateAdapter operateAdapter;
    @BindView(R.id.rv_operate)
    RecyclerView rvOperate;
    private String userName;

    public static FeedMillSafeProductSuperviseEditFragment newInstance() {
        return new FeedMillSafeProductSuperviseEditFragment();
    }

    /**
     * Uses operateAdapter, which is only created in initWidget, so initWidget has to have run
     * before this method.
     */
    @Override
    protected void initData() {
        super.initData();
        // The employee name is later stamped into the bottom-right corner of every captured photo.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
        //初始化操作项
        List<String> mTitles = new ArrayList<>();
        mTitles.add("配合饲料");
        mTitles.add("浓缩饲料");
        mTitles.add("精料补充料");
        mTitles.add("单一饲料");
        mTitles.add("添加剂预混合饲料");
        mTitles.add("饲料添加剂");
        mTitles.add("混合型饲料添加剂");

        // These titles are the selectable categories; the "|"-joined selection from them becomes
        // the operate value in save and submit.
        operateAdapter.setData(mTitles);
    }

    /**
     * Shows today's date as the default; showData replaces it only when the record carries a
     * non-blank check date.
     */
    private void initDatePicker() {
        // The pattern ends in a space, so the default text carries a trailing blank.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String now = sdf.format(new Date());

        tvDate.setText(now);


        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker hands back date and time separated by a space; keeping the part
                // before the first space stores just the date, matching the hidden hour and minute
                // columns.
                tvDate.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
// 不显示时和分
        customDatePicker.showSpecificTime(false);
// 不允许循环滚动
        customDatePicker.setIsLoop(false);
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Vertical scrolling is turned off on this list so its rows do not scroll inside it.
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        checkerListAdapter = new CheckerListAdapter(this);
        mRVchecker.setAdapter(checkerListAdapter);
        // 设置点击事件
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            // Each row view carries its Checker as the tag; removal goes through the presenter and
            // is not done on the adapter here.
            public void onClick(View v) {
                // 从列表中删除
                mPresenter.removeChecker((Checker) v.getTag());
            }
        });
        initDatePicker();

        checkGroupedListAdapter = new SafeCheckEditGroupedListAdapter(mContext, checkGroups);
        checkGroupedListAdapter.setOnCustomClickListener(new SafeCheckEditGroupedListAdapter.OnCustomClickListener() {
            @Override
            public void onDelPhotoClick(SafeProductionItem clickItem, int position) {
                delPhoto(clickItem, position);
            }

            @Override
            public void onTakePhotoClick(SafeProductionItem clickItem) {
                // Dropping the focus and keyboard first keeps an open result field from staying
                // active while the camera app runs.
                hideSoftKeyboard();
                // Saved before the camera starts, because the result comes back later in
                // onActivityResult without the clicked item.
                curCheckItemGuid = clickItem.getContentGuid();
                toOpenCamera();
            }

            @Override
            public void selectImageCallback(SafeProductionItem clickItem, String[] items) {
                // Only logs; choosing images does not change mDatas here.
                TLog.log("selectImageCallback:" + items);
            }

             @Override
            public void onStateCheckedChanged(SafeProductionItem clickItem, RadioGroup radioGroup, int checkedId) {
                // Any choice other than rb_yes counts as "0", so clicking the other button gives
                // "0" and rb_yes gives "1".
                String state = "0";
                if (checkedId == R.id.rb_yes) {
                    state = "1";
                }
                final String checkState = state;
                // The peek mutates the matching items; collect's result is discarded and only
                // drives the lazy stream so the peek runs. Every item with the same contentGuid is
                // updated, duplicates included.
                Stream.of(mDatas).filter(item -> item.getContentGuid().equals(clickItem.getContentGuid()))
                        .peek(item -> item.setCheckState(checkState)).collect(Collectors.toList());
            }

            @Override
            public void textChanged(SafeProductionItem clickItem, Editable s) {
                // Same filter-peek-collect pattern, copying each edit of the result text into
                // mDatas so save and submit send the typed value.
                Stream.of(mDatas).filter(item -> item.getContentGuid().equals(clickItem.getContentGuid()))
                        .peek(item -> item.setCheckResult(s.toString())).collect(Collectors.toList());
            }

        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mRecyclerView.setAdapter(checkGroupedListAdapter);

        operateAdapter = new CheckOperateAdapter(getContext());
        rvOperate.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOperate.setAdapter(operateAdapter);
    }


    /**
     * A photo with id above 0 is deleted on the server first and dropped locally only if ret is 0;
     * a photo with id 0, as created in onActivityResult, was never uploaded and is dropped locally
     * at once.
     */
    private void delPhoto(SafeProductionItem clickItem, int index) {
        DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), (dialog, which) -> {
            // Guards against an empty file list; index must still be a valid position in
            // clickItem's list.
            if (clickItem.getFileList().size() > 0) {
                if (clickItem.getFileList().get(index).getId() > 0) {
                    mPresenter.delPic(String.valueOf(clickItem.getFileList().get(index).getId()), new JsonCallback<ResultBean<Void>>() {
                        @Override
                        public void onSuccess(Response<ResultBean<Void>> response) {
                            if (response.body().getRet() == 0) {
                                // Removes by position from the matching entries in mDatas, then
                                // regroups so the deleted thumbnail disappears.
                                Stream.of(mDatas).filter(item -> item.getContentGuid().equals(clickItem.getContentGuid()))
                                        .peek(item -> item.getFileList().remove(index)).collect(Collectors.toList());
                                setCheckGroupedListAdapter();
                            } else {
                                // Any ret other than 0 keeps the photo in the list.
                                AppContext.showToastShort("图片删除失败！");
                            }
                        }

                        @Override
                        public void onError(Response<ResultBean<Void>> response) {
                            super.onError(response);
                            AppContext.showToastShort("图片删除失败！");
                        }
                    });
                } else {
                    Stream.of(mDatas).filter(item -> item.getContentGuid().equals(clickItem.getContentGuid()))
                            .peek(item -> item.getFileList().remove(index)).collect(Collectors.toList());
                    setCheckGroupedListAdapter();
                }
            }
        }).show();
    }

    @Override
    public void showData(SafeProduction item) {
        tvTitle.setText(item.getEnterpriseName());
        tvCheckCode.setText(item.getCode());
        etPerson.setText(item.getDirector());
        etTel.setText(item.getTel());
        etLicense.setText(item.getLicenseNumber());
        etAddress.setText(item.getAddress());
        // A blank check date leaves today's date from initDatePicker in place.
        if (item.getCheckDate().trim().length() > 0) {
            tvDate.setText(item.getCheckDate());
        }
//operate
        String operate = item.getOperate();
        if (!StringUtils.isEmpty(operate)) {
            // The operate field is "|"-separated; the bar is escaped because split takes a regular
            // expression, where a bare bar means alternation.
            String[] select = operate.split("\\|");
            List<String> selectItem = new ArrayList<>();
            for (String s : select) {
                selectItem.add(s);
            }
            operateAdapter.setSelectData(selectItem);
        }

        etContent.setText(item.getOtherQuestion());
        etDeadline.setText(item.getTerm());
        checkerListAdapter.clear();
        checkerListAdapter.addItems(item.getCheckerList());
        //执法人员签名图片
        if (item.getSign().trim().length() > 0) {
            Glide.with(getContext()).load(item.getSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }
        // Status "2" hides both save and delete; an empty checkGuid hides only delete, so an
        // unsaved record can still be saved but not deleted.
        if (item.getStatus().equals("2")) {
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }
        if (StringUtils.isEmpty(item.getCheckGuid())) {
            setGone(R.id.btn_del);
        }
        //塞入检查项及图片
        mDatas.clear();
        // Replaces the flat item list with the record's check list, then builds the grouped view
        // from it.
        mDatas.addAll(item.getCheckList());
        setCheckGroupedListAdapter();
    }

    /**
     * Items whose parent guid is "0" become group headers, and each header gets the items whose
     * parent guid equals its checkGuid, both sorted by sortNo. For example, a header with
     * checkGuid A and items with parent A and sort numbers 2 and 1 give one group listing the
     * sort-1 item first.
     */
    private void setCheckGroupedListAdapter() {
        checkGroups.clear();
        Stream.of(mDatas).filter(item -> item.getCheckItemParentGuid().equals("0")).sortBy(SafeProductionItem::getSortNo).forEach(fItem -> {
            SafeCheckGroupEntity headItem = new SafeCheckGroupEntity();
            headItem.setTitle(fItem.getCheckContent());
            // Children are matched against the header's checkGuid, not its contentGuid.
            headItem.setChildren((ArrayList<SafeProductionItem>) Stream.of(mDatas).filter(item -> item.getCheckItemParentGuid().equals(fItem.getCheckGuid())).sortBy(SafeProductionItem::getSortNo).collect(Collectors.toList()));
            checkGroups.add(headItem);
        });

        checkGroupedListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showVet(List<Checker> vets) {
        checkerListAdapter.clear();
        // Replaces the whole inspector list with the presenter's list.
        checkerListAdapter.addAll(vets);
    }

    @Override
    public void removeVet(Checker item) {

    }

    @Override
    public void showSuccess() {
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int messageId) {
        // The dialog is created with the message of the first call; later calls only show the same
        // dialog again.
        String message = getResources().getString(messageId);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void showNetworkError(int strID) {

    }

    @Override
    public void hideWaitDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedmill_safe_edit;
    }

    @Override
    public void showEscortSign(Bitmap bitmap) {
        ivEscort.setImageBitmap(bitmap);
        setVisibility(R.id.layout_sign);
    }

    @OnClick({R.id.btn_save, R.id.btn_submit, R.id.btn_add, R.id.rl_date, R.id.btn_del, R.id.iv_sign, R.id.iv_s_del})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 选择检查人员
            case R.id.btn_add:
                // The selected inspectors are expected back through showVet.
                UIHelper.showSelectChecker(getContext(), new Bundle());
                break;
            case R.id.iv_s_del:
                // Removes the signature through the presenter and hides the signature area right
                // away.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;
            case R.id.iv_sign:
                // The drawn signature comes back through showEscortSign.
                PaletteActivity.show(getContext(), new Bundle());
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_del:
                del();
                break;
            case R.id.rl_date:
                // Opens the picker at the date currently shown.
                customDatePicker.show(tvDate.getText().toString());
                break;
        }
    }

    /**
     * Joins the selected categories with "|": selecting two titles builds "first|second|", and
     * dropping the last character gives "first|second". An empty selection stays "" and skips the
     * trim, which would otherwise call substring with an end of minus one.
     */
    private void save() {
        List<String> list = operateAdapter.getSelectList();
        String operate = "";
        for (String s : list) {
            operate += s + "|";
        }
        if (!StringUtils.isEmpty(operate)) {
            operate = operate.substring(0, operate.length() - 1);
        }
        final String finalOperate = operate;

        final String person = etPerson.getText().toString();
        final String tel = etTel.getText().toString();
        final String address = etAddress.getText().toString();
        final String licence = etLicense.getText().toString();

        // The four empty strings are fixed arguments in both save and submit; all check items,
        // with their states, results and photos, go along in mDatas.
        mPresenter.save(tvDate.getText().toString(),
                person, tel, address, "", "", licence,
                finalOperate, etContent.getText().toString(),
                etDeadline.getText().toString(), "", "", mDatas);
    }

    /**
     * Builds the same arguments as save, but needs at least one photo in mDatas and a confirmation
     * first.
     */
    private void submit() {
        List<String> list = operateAdapter.getSelectList();
        String operate = "";
        for (String s : list) {
            operate += s + "|";
        }
        if (!StringUtils.isEmpty(operate)) {
            operate = operate.substring(0, operate.length() - 1);
        }
        final String finalOperate = operate;

        // These fields and the category string are read when submit is tapped, while the date,
        // content and deadline are read when the dialog is confirmed.
        final String person = etPerson.getText().toString();
        final String tel = etTel.getText().toString();
        final String address = etAddress.getText().toString();
        final String licence = etLicense.getText().toString();

        if (mPresenter.isExistImg(mDatas)) {// 至少需要一张图片才能提交
            DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", (dialog, which) -> {
                mPresenter.submit(tvDate.getText().toString(),
                        person, tel, address, "", "", licence, finalOperate,
                        etContent.getText().toString(),
                        etDeadline.getText().toString(), "", "",
                        mDatas);
            }).show();

        } else {
            showMessage(getString(R.string.one_photo_to_need));
        }
    }

    private void del() {
        // Deleting goes entirely through the presenter once confirmed.
        DialogHelper.getConfirmDialog(getContext(), "确定删除吗？", (dialog, which) -> mPresenter.del()).show();
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    /**
     * 打开相机
     */
    private void toOpenCamera() {
        // Resetting the name first means a failed start leaves no stale name for onActivityResult
        // to process.
        mCamImageName = null;
        if (Util.hasSDCard()) {
            savePath = Util.getCameraPath();
            File ImageCameraDir = new File(savePath);
            if (!ImageCameraDir.exists()) {// 如果该文件夹不存在,则创建.
                ImageCameraDir.mkdirs();
            }
        }
        if (TextUtils.isEmpty(savePath)) {
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }
        mCamImageName = Util.getSaveImageFullName();
        File currentImageFile = new File(savePath, mCamImageName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 a file: Uri handed to another app throws FileUriExposedException, so a
        // FileProvider content Uri is used there and a plain file Uri before.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(getContext(),
                "com.gxahimultie.provider", currentImageFile) : Uri.fromFile(currentImageFile));
        // Request code 3 is the one onActivityResult handles.
        startActivityForResult(intent, 3);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 相机
                case 3:
                    // The wait dialog is shown before this check, so it is closed before returning
                    // early when mCamImageName is null.
                    showWaitDialog(R.string.handing);

                    if (mCamImageName == null) {
                        hideWaitDialog();
                        return;
                    }
                    // Asks the media scanner to index the original shot so it appears in the
                    // gallery.
                    Uri uri = Uri.fromFile(new File(Util.getCameraPath() + mCamImageName));
                    Intent intentBC = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    getActivity().sendBroadcast(intentBC);

                    // 生成新图片
                    FileUtils.createDir(photoPath);
                    String newFilePath = photoPath + File.separator + mCamImageName;

                    // Reads the original from savePath, the folder it was written to in
                    // toOpenCamera.
                    Bitmap bm = NativeUtil.getBitmapFromFile(savePath  + mCamImageName);

                    // Stamps the enterprise title at the top left and then the user name and
                    // current date at the bottom right, each in red at size 14.
                    Bitmap bitmapLT = ImageUtil.drawTextToLeftTop(getContext(), bm, tvTitle.getText().toString(), 14, Color.RED, 10, 0);

                    String dateName = userName + "   " + DateUtils.getCurDate();
                    Bitmap bitmap = ImageUtil.drawTextToRightBottom(getContext(), bitmapLT, dateName, 14, Color.RED, 10, 30);

                    File file = new File(newFilePath);

                    // Writes the annotated copy under photoPath with the same name, then
                    // compresses that file in place, so the original in the camera folder stays
                    // untouched.
                    ImageUtil.saveBitmap(bitmap, file);


                    NativeUtil.compressBitmap(newFilePath,newFilePath);

                    SuperviseFile fileEntity = new SuperviseFile();
                    // Id 0 marks the photo as not yet on the server, which delPhoto uses to remove
                    // it locally only.
                    fileEntity.setId(0);
                    fileEntity.setFileUrl(newFilePath);
                    fileEntity.setFileName(mCamImageName);

                    // Attaches the photo to every item matching the guid stored when the camera
                    // was opened, then regroups so it shows.
                    Stream.of(mDatas).filter(item -> item.getContentGuid().equals(curCheckItemGuid))
                            .peek(item -> item.getFileList().add(fileEntity)).collect(Collectors.toList());
                    setCheckGroupedListAdapter();
                    hideWaitDialog();
                    break;
            }
        }
    }

    private void hideSoftKeyboard() {
        mRecyclerView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the annotated copies in photoPath, so file entries still pointing there have no
        // files once the fragment is gone.
        FileUtils.clearFileWithPath(photoPath);
    }

}
