/*
 * Drives the edit screen for one stock-yard safety supervision record: it shows enterprise
 * details, the checker list, the escort signature and check items grouped under headings, and it
 * sends save, submit and delete requests to the presenter. The presenter fills the screen by
 * calling showData. That method copies the record's check items into mDatas. Every later edit
 * (yes/no state, result text, adding or deleting a photo) changes the matching entries in mDatas,
 * and setCheckGroupedListAdapter then rebuilds the grouped view from it. Taking a photo happens in
 * two steps: onTakePhotoClick stores the item's content guid and opens the camera, and
 * onActivityResult watermarks the picture and attaches it to that item.
 */
package com.pelranix.ui.stockYards.safeProduct.edit;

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

/**
 * Acts as the contract's View, so the presenter pushes results back through showData, showVet,
 * showEscortSign and showSuccess; it also serves as the Callback handed to CheckerListAdapter.
 */
public class StockYardsSafeProductSuperviseEditFragment extends BaseMvpFragment<StockYardsSafeProductSuperviseEditContract.Presenter> implements StockYardsSafeProductSuperviseEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;

    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;

    @BindView(R.id.tv_corporation_name)
    TextView tvCorporationName;

    @BindView(R.id.tv_tel)
    TextView tvTel;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_license_key)
    TextView tvLicenseKey;

    @BindView(R.id.tv_enterprise_type)
    TextView tvEnterpriseType;

    @BindView(R.id.tv_date)
    TextView tvDate;


    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.et_deadline)
    EditText etDeadline;


    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;

    @BindView(R.id.iv_escort)
    ImageView ivEscort;

    @BindView(R.id.et_escort)
    EditText etEscort;

    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_sign)
    RelativeLayout layoutSign;


    /**
     * Progress dialog created on the first showWaitDialog call and reused after that.
     */
    private ProgressDialog mDialog;
    private CheckerListAdapter checkerListAdapter;
    private CustomDatePicker customDatePicker;

    /**
     * Flat list of every check item, headings and children alike; it is the single source for
     * checkGroups and is what save and submit send to the presenter.
     */
    private List<SafeProductionItem> mDatas = new ArrayList<>();

    /**
     * File name of the photo currently being taken; toOpenCamera sets it to null first, so
     * onActivityResult can tell when no capture is pending.
     */
    private String mCamImageName;
    /**
     * Camera folder, set only when an SD card is present; while it stays empty, toOpenCamera
     * refuses to start the camera.
     */
    private String savePath = "";
    /**
     * Folder that holds the watermarked copies; onDestroy clears it.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";

    /**
     * Employee name of the logged-in user, stamped into photo watermarks.
     */
    private String userName;
    /**
     * Derived from mDatas by setCheckGroupedListAdapter and shared with the grouped adapter, so it
     * must be changed in place rather than replaced.
     */
    private ArrayList<SafeCheckGroupEntity> checkGroups = new ArrayList<>();
    private SafeCheckEditGroupedListAdapter checkGroupedListAdapter;

    public static StockYardsSafeProductSuperviseEditFragment newInstance() {
        return new StockYardsSafeProductSuperviseEditFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stockyards_safe_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        // Read once at start-up; a later change of logged-in user is not reflected in watermarks.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    /**
     * 初始化时间选择器
     */
    private void initDatePicker() {
        // The pattern ends with a space, so the displayed date has a trailing space until the
        // picker replaces it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String now = sdf.format(new Date());
        tvDate.setText(now);

        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns date and time separated by a space; only the part before the
                // first space is kept, which matches the date-only display.
                tvDate.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Turning off vertical scrolling in the layout manager stops this RecyclerView from
        // scrolling rows itself.
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        checkerListAdapter = new CheckerListAdapter(this);
        mRVchecker.setAdapter(checkerListAdapter);
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete button's tag carries the Checker it belongs to; removal goes through
                // the presenter rather than the adapter.
                mPresenter.removeChecker((Checker) v.getTag());
            }
        });

        initDatePicker();

        checkGroupedListAdapter = new SafeCheckEditGroupedListAdapter(mContext, checkGroups);
        checkGroupedListAdapter.setOnCustomClickListener(new SafeCheckEditGroupedListAdapter.OnCustomClickListener() {
            @Override
            public void onDelPhotoClick(SafeProductionItem item, int index) {
                delPhoto(item, index);
            }

            @Override
            public void onTakePhotoClick(SafeProductionItem item) {
                hideSoftKeyboard();
                // Stored before the camera opens, because onActivityResult uses this guid to
                // decide which item receives the new photo.
                curCheckItemGuid = item.getContentGuid();
                toOpenCamera();
            }

            @Override
            public void selectImageCallback(SafeProductionItem item, String[] imagePaths) {
                TLog.log("selectImageCallback:" + imagePaths);
            }

            @Override
            public void onStateCheckedChanged(SafeProductionItem item, RadioGroup group, int checkedId) {
                // Maps the radio choice to a state string: rb_yes gives "1", while rb_no or any
                // other id (for example, none checked) gives "0".
                String checkState;
                if (checkedId == R.id.rb_no) {
                    checkState = "0";
                } else if (checkedId == R.id.rb_yes) {
                    checkState = "1";
                } else {
                    checkState = "0";
                }
                // The stream is lazy, so peek changes only the items with a matching content guid
                // and runs only because the terminal collect forces evaluation; the collected list
                // itself is discarded.
                Stream.of(mDatas).filter(x -> x.getContentGuid().equals(item.getContentGuid())).peek(x -> x.setCheckState(checkState)).collect(Collectors.toList());
            }

            @Override
            public void textChanged(SafeProductionItem item, Editable s) {
                // Writes the typed result text into each mDatas entry with the same content guid,
                // using the same filter, peek and collect pattern as the state change.
                Stream.of(mDatas).filter(x -> x.getContentGuid().equals(item.getContentGuid())).peek(x -> x.setCheckResult(s.toString())).collect(Collectors.toList());
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(checkGroupedListAdapter);
    }

    private void delPhoto(final SafeProductionItem item, final int index) {
        Context context = getContext();
        DialogHelper.getConfirmDialog(context, getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Does nothing when the item has no files, even after confirmation.
                if (item.getFileList().size() > 0) {
                    // A positive id means the file already exists on the server and must be
                    // deleted there first; camera photos added in onActivityResult have id 0 and
                    // are only removed locally.
                    if (item.getFileList().get(index).getId() > 0) {
                        mPresenter.delPic(String.valueOf(item.getFileList().get(index).getId()), new JsonCallback<ResultBean<Void>>() {
                            @Override
                            public void onSuccess(Response<ResultBean<Void>> response) {
                                if (response.body().getRet() == 0) {
                                    // The local copy is removed only after the server reports ret
                                    // 0, so a failed delete leaves the photo on screen.
                                    Stream.of(mDatas).filter(x -> x.getContentGuid().equals(item.getContentGuid())).peek(x -> x.getFileList().remove(index)).collect(Collectors.toList());
                                    setCheckGroupedListAdapter();
                                } else {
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
                        Stream.of(mDatas).filter(x -> x.getContentGuid().equals(item.getContentGuid())).peek(x -> x.getFileList().remove(index)).collect(Collectors.toList());
                        setCheckGroupedListAdapter();
                    }
                }
            }
        }).show();
    }

    @Override
    public void showData(SafeProduction safeProduction) {
        tvTitle.setText(safeProduction.getEnterpriseName());
        tvCheckCode.setText(safeProduction.getCode());
        tvOrganizationCode.setText(safeProduction.getEnterpriseCode());
        tvCorporationName.setText(safeProduction.getDirector());
        tvTel.setText(safeProduction.getTel());
        tvAddress.setText(safeProduction.getAddress());
        tvLicenseKey.setText(safeProduction.getLicenseNumber());
        tvEnterpriseType.setText(safeProduction.getOperate());
        // Today's date from initDatePicker stays unless the record has a non-blank check date.
        if (safeProduction.getCheckDate().trim().length() > 0) {
            tvDate.setText(safeProduction.getCheckDate());
        }

        etContent.setText(safeProduction.getOtherQuestion());
        etDeadline.setText(safeProduction.getTerm());
        checkerListAdapter.clear();
        checkerListAdapter.addItems(safeProduction.getCheckerList());
        //安全员签名
        if (safeProduction.getSign().trim().length() > 0) {
            Glide.with(getContext()).load(safeProduction.getSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }
        // Status "2" hides both save and delete, leaving submit as the only action button.
        if (safeProduction.getStatus().equals("2")) {
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }
        // Without a check guid, delete is hidden even when the status allows it.
        if (StringUtils.isEmpty(safeProduction.getCheckGuid())) {
            setGone(R.id.btn_del);
        }

        // Replaces the whole item list, so photos or edits made before a repeated showData call
        // are dropped from mDatas.
        mDatas.clear();
        mDatas.addAll(safeProduction.getCheckList());
        setCheckGroupedListAdapter();
    }

    private void setCheckGroupedListAdapter() {
        checkGroups.clear();
        // Items whose parent guid is "0" become headings, sorted by sortNo. Each heading's
        // children are the items whose parent guid equals that heading's checkGuid, also sorted by
        // sortNo. Example: headings A (sortNo 2, guid g1) and B (sortNo 1, guid g2) plus child C
        // under g1 give groups B, then A, with C inside A.
        Stream.of(mDatas).filter(x -> x.getCheckItemParentGuid().equals("0")).sortBy(SafeProductionItem::getSortNo).forEach(x -> {
            SafeCheckGroupEntity group = new SafeCheckGroupEntity();
            group.setTitle(x.getCheckContent());
            // Children are the same objects held in mDatas, so the adapter shows edits made
            // through mDatas after this rebuild and notify.
            ArrayList<SafeProductionItem> itemList = (ArrayList<SafeProductionItem>) Stream.of(mDatas).filter(z -> z.getCheckItemParentGuid().equals(x.getCheckGuid())).sortBy(SafeProductionItem::getSortNo).collect(Collectors.toList());
            group.setChildren(itemList);
            checkGroups.add(group);
        });
        checkGroupedListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void removeVet(Checker vetVaccine) {
    }

    @Override
    public void showVet(List<Checker> vetList) {
        checkerListAdapter.clear();
        checkerListAdapter.addAll(vetList);
    }

    @Override
    public void showSuccess() {
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int id) {
        // The message is resolved on every call, but the dialog keeps the text it was created
        // with.
        String str = getResources().getString(id);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), str);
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
    public void showNetworkError(int strId) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void showEscortSign(Bitmap bitmap) {
        ivEscort.setImageBitmap(bitmap);
        setVisibility(R.id.layout_sign);
    }

    @Override
    @OnClick({R.id.btn_save, R.id.btn_submit, R.id.btn_add, R.id.rl_date, R.id.btn_del, R.id.iv_sign, R.id.iv_s_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                save();
                break;
            case R.id.btn_del:
                del();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_add:
                Bundle bundle = new Bundle();
                // Opens checker selection with an empty bundle; the updated list arrives through
                // showVet.
                UIHelper.showSelectChecker(getContext(), bundle);
                break;
            case R.id.rl_date:
                // The picker opens at the date currently shown.
                customDatePicker.show(tvDate.getText().toString());
                break;
            case R.id.iv_s_del:
                // The signature area is hidden right away, without waiting for the presenter.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;
            case R.id.iv_sign:
                // Opens the drawing screen for the escort to sign.
                PaletteActivity.show(getContext(), new Bundle());
                break;
        }
    }

    private void save() {
        String corporationName = tvCorporationName.getText().toString();
        String tel = tvTel.getText().toString();
        String address = tvAddress.getText().toString();
        String enterpriseType = tvEnterpriseType.getText().toString();
        String licenseNumber = tvLicenseKey.getText().toString();
        // The on-screen enterprise texts, date, question text, deadline and the full mDatas list
        // are passed in the order the presenter's save expects, with empty strings in four fixed
        // positions.
        mPresenter.save(tvDate.getText().toString(), corporationName, tel,
                address, "", "", licenseNumber,
                enterpriseType, etContent.getText().toString(), etDeadline.getText().toString(),
                "", "", mDatas);
    }

    private void submit() {
        final String corporationName = tvCorporationName.getText().toString();
        final String tel = tvTel.getText().toString();
        final String address = tvAddress.getText().toString();
        final String enterpriseType = tvEnterpriseType.getText().toString();
        final String licenseNumber = tvLicenseKey.getText().toString();
        // Submission requires the presenter to confirm that mDatas contains at least one image;
        // otherwise only a message is shown.
        if (mPresenter.isExistImg(mDatas)) {
            DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The date and the two edit fields are read when the user confirms, not when
                    // submit was pressed, so edits made while the dialog is open are included.
                    mPresenter.submit(tvDate.getText().toString(), corporationName, tel,
                            address, "", "", licenseNumber,
                            enterpriseType, etContent.getText().toString(), etDeadline.getText().toString(),
                            "", "", mDatas);
                }
            }).show();
        } else {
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
    public Date getSystemTime() {
        return new Date();
    }

    private void toOpenCamera() {
        mCamImageName = null;
        // savePath keeps its earlier value when no SD card is found, so the check below fails only
        // while it is still empty.
        boolean isHasSdcard = Util.hasSDCard();
        if (isHasSdcard) {
            savePath = Util.getCameraPath();
            File file = new File(savePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        if (TextUtils.isEmpty(savePath)) {
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }

        mCamImageName = Util.getSaveImageFullName();
        File out = new File(savePath, mCamImageName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(getContext(), "com.gxahimultie.provider", out);
        } else {
            uri = Uri.fromFile(out);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The request code must match the check in onActivityResult.
        startActivityForResult(intent, 0x003);
    }

    /**
     * Static, so the guid is shared by every instance of this fragment and survives between
     * photos.
     */
    private static String curCheckItemGuid = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //拍照
        if (resultCode == Activity.RESULT_OK && requestCode == 0x003) {
            showWaitDialog(R.string.handing);
            if (mCamImageName == null) {
                hideWaitDialog();
                return;
            }
            Uri localUri = Uri.fromFile(new File((Util.getCameraPath() + mCamImageName)));
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            // Broadcasts a media-scanner request so the original photo shows up in the device
            // gallery.
            getActivity().sendBroadcast(localIntent);
            FileUtils.createDir(photoPath);
            final String photoFilePath = photoPath + File.separator + mCamImageName; //水印图存放路径

            //加水印
            Bitmap bitmap = NativeUtil.getBitmapFromFile(savePath + mCamImageName);
            // Watermark: the enterprise name (tvTitle) goes top-left, and the user name plus the
            // current date goes bottom-right, both in red at size 14.
            bitmap = ImageUtil.drawTextToLeftTop(getContext(), bitmap, tvTitle.getText().toString(), 14, Color.RED, 10, 0);
            bitmap = ImageUtil.drawTextToRightBottom(getContext(), bitmap, userName + "   " + DateUtils.getCurDate(), 14, Color.RED, 10, 30);
            ImageUtil.saveBitmap(bitmap, new File(photoFilePath));
            // The watermarked file is compressed in place, using the same path as both source and
            // target.
            NativeUtil.compressBitmap(photoFilePath, photoFilePath);

            final SuperviseFile file = new SuperviseFile();
            // Id 0 marks the photo as local only, which delPhoto relies on to skip the server
            // call.
            file.setId(0);
            file.setFileUrl(photoFilePath);
            file.setFileName(mCamImageName);

            // Attaches the photo to every item whose content guid matches the one stored when the
            // camera was opened, then rebuilds the grouped list so it appears.
            Stream.of(mDatas).filter(x -> x.getContentGuid().equals(curCheckItemGuid)).peek(x -> x.getFileList().add(file)).collect(Collectors.toList());
            setCheckGroupedListAdapter();
            hideWaitDialog();
        }
    }

    /**
     * 隐藏软件盘
     */
    private void hideSoftKeyboard() {
        // Clearing focus first keeps an item's text field from holding the keyboard open while the
        // camera starts.
        mRecyclerView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the watermarked copies kept in photoPath; the originals in the camera folder are
        // left in place.
        FileUtils.clearFileWithPath(photoPath);
    }
}
