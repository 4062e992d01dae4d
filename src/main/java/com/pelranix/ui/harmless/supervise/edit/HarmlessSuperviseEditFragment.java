/*
 * Edits one harmless-disposal supervision record. The presenter delivers a Supervise to showData,
 * which fills the header fields, the checklist rows in mDatas, the checker list, the escort
 * signature and the disposal checkboxes and counts. The inner adapter both shows mDatas and writes
 * each row's status, remark and picked images back into it, so save and submit can pass mDatas as
 * it stands. A row's upload button stores its position in curPos and opens the camera with request
 * code 3. onActivityResult then stamps the photo, saves it under photoPath and appends it to that
 * row's file list. The disposal choices travel as one pipe-separated string, which getCheckResult
 * builds and showData splits apart again; onDestroy deletes photoPath.
 */
package com.pelranix.ui.harmless.supervise.edit;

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
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pelranix.AppConfig;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.bean.SuperviseFile;
import com.pelranix.callback.JsonCallback;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.FileUtils;
import com.pelranix.comm.utils.ImageUtil;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.TweetPicturesLayout;
import com.pelranix.comm.widget.TweetPicturesPreviewer.TweetPicturesPreviewer;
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
 * View side of the MVP pair: it only reads and writes widgets, and all loading, saving, submitting
 * and deleting goes through mPresenter. The fragment itself is passed to CheckerListAdapter as its
 * BaseGeneralRecyclerAdapter.Callback.
 */
@SuppressWarnings("ConstantConditions")
public class HarmlessSuperviseEditFragment extends BaseMvpFragment<HarmlessSuperviseEditContract.Presenter> implements HarmlessSuperviseEditContract.View,View.OnClickListener,BaseGeneralRecyclerAdapter.Callback{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;
    @BindView(R.id.tv_corporation_name)
    TextView tvCorporationName;
    @BindView(R.id.tv_tel_no)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_escort)
    EditText etEscort;
    @BindView(R.id.et_other_content)
    EditText etOtherContent;
    @BindView(R.id.et_rectify_opinion)
    EditText etRectifyOpinion;

    @BindView(R.id.cb_burn)
    CheckBox cbBurn;
    @BindView(R.id.cb_hydrolysis)
    CheckBox cbHydrolysis;
    @BindView(R.id.cb_temperature)
    CheckBox cbTemperature;
    @BindView(R.id.cb_burial)
    CheckBox cbBurial;
    @BindView(R.id.cb_vitriol)
    CheckBox cbVitriol;
    @BindView(R.id.cb_other)
    CheckBox cbOther;

    @BindView(R.id.et_count)
    EditText etWorkerCount;
    @BindView(R.id.et_device_count)
    EditText etDeviceCount;
    @BindView(R.id.et_device_max)
    EditText etDeviceHandleNum;
    @BindView(R.id.et_day_max)
    EditText etDayNum;

    @BindView(R.id.iv_escort)
    ImageView ivEscort;

    @BindView(R.id.recycler_view_vet)
    RecyclerView mRVchecker;

    /**
     * Checklist rows shared by the adapter, the camera result and save/submit. showData replaces
     * the reference, so the adapter must be notified after every swap, and edits then change the
     * Supervise's own list.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    private SuperviseContentAdapter mAdapter;
    private CheckerListAdapter checkerListAdapter;

    public static HarmlessSuperviseEditFragment newInstance() {
        return new HarmlessSuperviseEditFragment();
    }

    private CustomDatePicker customDatePicker;
    /**
     * Built on the first showWaitDialog call only, so later calls show the dialog again with the
     * message from that first call.
     */
    private ProgressDialog mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_harmless_edit;
    }




    /**
     * The login user's employee name is read once here and later stamped onto every captured
     * photo.
     */
    @Override
    protected void initData() {
        super.initData();
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    /**
     * Today's date is shown first and is replaced only if showData has a non-blank check date. The
     * "yyyy-MM-dd " pattern leaves a trailing space in the text, which is what the picker is
     * opened with.
     */
    private void initDatePicker() {
        String now = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        tvDate.setText(now);
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String s) {
                // The picker returns date and time separated by a space; only the part before the
                // first space is kept, so the label stays date-only.
                tvDate.setText(s.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        // Only the date columns are offered, and the wheels stop at the ends of the range instead
        // of wrapping.
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Vertical scrolling is turned off so the checklist does not scroll on its own and
        // scrolling is left to its parent; the checker list below is set up the same way.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(mAdapter = new SuperviseContentAdapter());
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
        // Each checker row keeps its Checker in the view tag; the click asks the presenter to
        // remove that Checker, and the row itself is removed later through removeVet.
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.removeChecker((Checker) v.getTag());
            }
        });
        initDatePicker();
    }


    @Override
    public void showData(Supervise supervise) {
        tvTitle.setText(supervise.getOrganizationName());
        tvCheckCode.setText(supervise.getCode());
        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvCorporationName.setText(supervise.getLegalPerson());
        tvTel.setText(supervise.getTel());
        tvAddress.setText(supervise.getAddress());

        // The adapter reads mDatas by index on every bind, so the new list only appears after
        // notifyDataSetChanged.
        mDatas = supervise.getCheckList();
        mAdapter.notifyDataSetChanged();
        // A blank check date keeps the date initDatePicker put in place.
        if (supervise.getCheckDate().trim().length() > 0) {
            tvDate.setText(supervise.getCheckDate());
        }
        etEscort.setText(supervise.getEscort());
        etOtherContent.setText(supervise.getCheckContent());
        etRectifyOpinion.setText(supervise.getCheckOpinion());
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());
        // A non-empty signature value is loaded as a centre-cropped bitmap, with a placeholder on
        // error, and the signature area is shown; otherwise the area is hidden.
        if(supervise.getEscortSign().trim().length() > 0){

            Glide.with(getContext()).load(supervise.getEscortSign())
                    .asBitmap().centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        }else{
            setGone(R.id.layout_sign);

        }
        // Parses the getCheckResult format "labels|workers|devices|perDevice|daily". For example,
        // "A*B|3|2|5|10" checks every box whose label occurs inside "A*B" as a substring and fills
        // the four counts with 3, 2, 5 and 10. Boxes are only ever checked here, never cleared.
        if(supervise.getCheckResult().length() > 0){
            String[] parts = supervise.getCheckResult().split("\\|");
            if(parts[0].indexOf(cbBurn.getText().toString()) > -1){
                cbBurn.setChecked(true);
            }
            if(parts[0].indexOf(cbHydrolysis.getText().toString()) > -1){
                cbHydrolysis.setChecked(true);
            }
            if(parts[0].indexOf(cbTemperature.getText().toString()) > -1){
                cbTemperature.setChecked(true);
            }
            if(parts[0].indexOf(cbBurial.getText().toString()) > -1){
                cbBurial.setChecked(true);
            }
            if(parts[0].indexOf(cbVitriol.getText().toString()) > -1){
                cbVitriol.setChecked(true);
            }
            if(parts[0].indexOf(cbOther.getText().toString()) > -1){
                cbOther.setChecked(true);
            }
            etWorkerCount.setText(parts[1]);
            etDeviceCount.setText(parts[2]);
            etDeviceHandleNum.setText(parts[3]);
            etDayNum.setText(parts[4]);
        }
        // Status "2" hides save and delete, so such a record can no longer be changed or removed
        // from this screen.
        if(supervise.getStatus().equals("2")){
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }

    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    /**
     * Replaces the whole checker list with the presenter's targets.
     */
    @Override
    public void showVet(List<Checker> targets) {
        checkerListAdapter.clear();
        checkerListAdapter.addAll(targets);
    }

    @Override
    public void removeVet(Checker supervisePerson) {
        checkerListAdapter.removeItem(supervisePerson);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showSuccess() {
        getActivity().finish();
    }

    /**
     * The resource id is turned into text every time, but the text is only used when the dialog is
     * first built.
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

    /**
     * Shows a signature bitmap handed over by the presenter and makes the signature area visible,
     * undoing a hide done by the delete-signature button.
     */
    @Override
    public void showEscortSign(Bitmap bitmap) {
        ivEscort.setImageBitmap(bitmap);
        setVisibility(R.id.layout_sign);
    }

    @Override
    public void showNetworkError(int strId) {

    }

    /**
     * Save and submit send the same arguments: the escort, the date label, the other content, the
     * encoded check result, the opinion, an empty string, the readable remark and the current
     * rows.
     */
    @OnClick({R.id.btn_save,R.id.rl_date,R.id.btn_submit,R.id.btn_add,R.id.iv_sign,R.id.btn_del,R.id.iv_s_del})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                mPresenter.save(
                        etEscort.getText().toString(),
                        tvDate.getText().toString(),
                        etOtherContent.getText().toString(),
                        getCheckResult(),
                        etRectifyOpinion.getText().toString(),
                        "",
                        getRemark(),
                        mDatas);
                break;
            case R.id.btn_add:
                UIHelper.showSelectChecker(getContext(), new Bundle());
                break;
            // The signature area is hidden at once, without waiting for the presenter.
            case R.id.iv_s_del:
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;
            case R.id.btn_del:
                del();
                break;
            // Submitting needs the presenter to find at least one image in mDatas. Only then does
            // a confirm dialog appear, and the fields are read when OK is pressed, not when the
            // button was tapped.
            case R.id.btn_submit:
                if(mPresenter.isExistImg(mDatas)){
                    DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mPresenter.submit(
                                    etEscort.getText().toString(),
                                    tvDate.getText().toString(),
                                    etOtherContent.getText().toString(),
                                    getCheckResult(),
                                    etRectifyOpinion.getText().toString(),
                                    "",
                                    getRemark(),
                                    mDatas);
                        }
                    }).show();
                }else{
                    showMessage(getString(R.string.one_photo_to_need));
                }

                break;
            // Opens the drawing screen for the escort to sign.
            case R.id.iv_sign:
                PaletteActivity.show(this.getContext(), new Bundle());
                break;
            // The picker opens at the date now shown.
            case R.id.rl_date:
                customDatePicker.show(tvDate.getText().toString());
                break;
        }
    }

    /**
     * Deletion of the whole record happens only after the user confirms.
     */
    private void del() {
        DialogHelper.getConfirmDialog(getContext(), "确定删除吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.del();
            }
        }).show();
    }

    /**
     * The device clock, handed to the presenter when it asks for the current time.
     */
    @Override
    public Date getSystemTime() {
        return new Date();
    }

    ///////////////////////////// camera start

    private static int curPos;// 保存的位置
    /**
     * Set just before the camera is launched and read in onActivityResult. curPos, a static field
     * shared by every instance, names the row the photo belongs to.
     */
    private String mCamImageName;// 图片保存名称
    /**
     * Folder that holds the stamped photos; onDestroy deletes its contents.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";
    private String userName;

    /**
     * Stays empty when no SD card is found, which stops toOpenCamera before the camera is
     * launched.
     */
    String savePath = "";

    /**
     * The name is cleared first, so a result that arrives without a new name is dropped by
     * onActivityResult.
     */
    private void toOpenCamera() {
        mCamImageName = null;
        if (Util.hasSDCard()) { // 判断是否有SD卡
            savePath = Util.getCameraPath();
            File savedir = new File(savePath);
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
        }
        if (TextUtils.isEmpty(savePath)) {
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG)
                    .show();
            return;
        }

        // The camera writes its full-size picture straight to this file in savePath, and
        // onActivityResult reads it back from there.
        mCamImageName = Util.getSaveImageFullName();
        //跳转至系统相机
        File out = new File(savePath, mCamImageName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                FileProvider.getUriForFile(getContext(), "com.gxahimultie.provider", out) : Uri.fromFile(out);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 3 is the only one onActivityResult acts on.
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A canceled capture or another request code does nothing, and the row gets no photo.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            // 显示 等待提示
            showWaitDialog(R.string.handing);
            if (mCamImageName == null) {
                hideWaitDialog();
                return;
            }
            //通知更新相册中的图片
            Uri uri = Uri.fromFile(new File(Util.getCameraPath() + mCamImageName));
            // The media scanner is told about the new camera file so it shows up in the gallery.
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getActivity().sendBroadcast(scannerIntent);
            FileUtils.createDir(photoPath);
            String imagePath = photoPath + File.separator + mCamImageName;
            // The camera's original is decoded, the title is drawn at the top left, and the user
            // name plus current date at the bottom right, both in red at size 14. The copy is
            // saved under photoPath and then compressed in place, keeping the same path.
            Bitmap bitmap = NativeUtil.getBitmapFromFile(savePath + mCamImageName);
            Bitmap result = ImageUtil.drawTextToLeftTop(getContext(), bitmap, tvTitle.getText().toString(), 14, Color.RED, 10, 0);
            result = ImageUtil.drawTextToRightBottom(getContext(), result, userName + "   " + DateUtils.getCurDate(), 14, Color.RED, 10, 30);
            ImageUtil.saveBitmap(result, new File(imagePath));
            NativeUtil.compressBitmap(imagePath, imagePath);
            // The new entry has id 0 and points at the stamped local copy. It is added to the row
            // chosen by curPos, and only that row is rebound.
            SuperviseFile photo = new SuperviseFile();
            photo.setId(0);
            photo.setFileUrl(imagePath);
            photo.setFileName(mCamImageName);
            mDatas.get(curPos).getFileList().add(photo);
            mAdapter.notifyItemChanged(curPos);
            hideWaitDialog();
        }
    }

    /**
     * Joins the labels of checked boxes with "*" and appends the four counts with "|", so an empty
     * count becomes "0". For example, with the first and last boxes checked and only the worker
     * count "3" filled in, the result is "<first>*<last>|3|0|0|0". With nothing checked the label
     * part is "无". showData expects exactly these five parts.
     */
    private String getCheckResult() {
        String item = "";
        if (cbBurn.isChecked()) {
            item += cbBurn.getText().toString() + "*";
        }
        if (cbHydrolysis.isChecked()) {
            item += cbHydrolysis.getText().toString() + "*";
        }
        if (cbTemperature.isChecked()) {
            item += cbTemperature.getText().toString() + "*";
        }
        if (cbBurial.isChecked()) {
            item += cbBurial.getText().toString() + "*";
        }
        if (cbVitriol.isChecked()) {
            item += cbVitriol.getText().toString() + "*";
        }
        if (cbOther.isChecked()) {
            item += cbOther.getText().toString() + "*";
        }
        item = item.length() > 0 ? item.substring(0, item.length() - 1) : "无";

        return item +
                "|" +
                (etWorkerCount.getText().toString().length() > 0 ? etWorkerCount.getText().toString() : "0") +
                "|" +
                (etDeviceCount.getText().toString().length() > 0 ? etDeviceCount.getText().toString() : "0") +
                "|" +
                (etDeviceHandleNum.getText().toString().length() > 0 ? etDeviceHandleNum.getText().toString() : "0") +
                "|" +
                (etDayNum.getText().toString().length() > 0 ? etDayNum.getText().toString() : "0");
    }

    /**
     * Builds the readable summary sent as the remark: a numbered line listing the checked labels
     * separated by "、", then a line with the four counts and their units. An empty count appears
     * as "_____" instead of "0".
     */
    private String getRemark() {
        String item = "1、无害化处理方法：";
        if (cbBurn.isChecked()) {
            item += cbBurn.getText() + "、";
        }
        if (cbHydrolysis.isChecked()) {
            item += cbHydrolysis.getText() + "、";
        }
        if (cbTemperature.isChecked()) {
            item += cbTemperature.getText() + "、";
        }
        if (cbBurial.isChecked()) {
            item += cbBurial.getText() + "、";
        }
        if (cbVitriol.isChecked()) {
            item += cbVitriol.getText() + "、";
        }
        if (cbOther.isChecked()) {
            item += cbOther.getText() + "、";
        }
        // The label prefix means item is never empty, so its last character is always removed.
        // With a box checked, that is the trailing "、".
        item = item.length() > 0 ? item.substring(0, item.length() - 1) : item;
        item += "\n2、从业人员数：" + (etWorkerCount.getText().toString().toString().length() > 0 ? etWorkerCount.getText().toString() : "_____") + "人；" +
                "无害化处理设备数量：" + (etDeviceCount.getText().toString().toString().length() > 0 ? etDeviceCount.getText().toString() : "_____") + "套（各套设备同时" +
                "处理能力为" + (etDeviceHandleNum.getText().toString().toString().length() > 0 ? etDeviceHandleNum.getText().toString() : "_____") + "吨/批次）；日处理量能力" +
                (etDayNum.getText().toString().toString().length() > 0 ? etDayNum.getText().toString() : "_____") + "吨";
        return item;
    }
    //////////////////////////// camera end

    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_test, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            holder.tv.setText(mDatas.get(position).getContent());
            holder.btn_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is closed and the row's position saved in curPos before the
                    // camera opens, so the returning photo lands on this row.
                    hideSoftKeyboard();
                    curPos = position;
                    toOpenCamera();
                }
            });

            // Returns false, so touches on the image previewer are never consumed here.
            holder.mLayImages.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                }
            });
            // The previewer reports its chosen image paths, and they are stored on the row as its
            // files.
            holder.mLayImages.setSelectImagecallback(new TweetPicturesPreviewer.SelectImagecallback() {
                @Override
                public void path(String[] imgPath) {
                    mDatas.get(position).setFiles(imgPath);
                }
            });

            // The listener is replaced before the saved status is applied below, so a recycled
            // view cannot write this row's state into the row it showed before. Restoring "是" or
            // "否" simply writes the same value back. clearCheck reports -1, which matches no case,
            // so the status stays unchanged.
            holder.mState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_yes:
                            mDatas.get(position).setStatus("是");
                            break;
                        case R.id.rb_no:
                            mDatas.get(position).setStatus("否");
                            break;
                    }
                }
            });

            // The radio buttons are set for the statuses "是" or "否". Any other status clears
            // them.
            if(mDatas.get(position).getStatus().equals("是")) {
                holder.mYes.setChecked(true);
                holder.mNo.setChecked(false);
            }else if(mDatas.get(position).getStatus().equals("否")){
                holder.mYes.setChecked(false);
                holder.mNo.setChecked(true);
            }else {
                holder.mState.clearCheck();
            }

            // Only afterTextChanged does anything: it copies the typed text into the row's remark.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mDatas.get(position).setRemark(s.length() > 0 ? s.toString() : "");
                }
            };
            // The watcher is stored as the view's tag so that it can be found again: a recycled
            // EditText drops the one of its earlier row before it takes this one.
            if (holder.mContent.getTag() instanceof TextWatcher) {
                holder.mContent.removeTextChangedListener((TextWatcher) holder.mContent.getTag());
            }
            holder.mContent.addTextChangedListener(watcher);
            holder.mContent.setTag(watcher);
            // Set after the watcher is attached, so this call also stores the same remark back
            // into the row through the watcher.
            holder.mContent.setText(mDatas.get(position).getRemark());

            // The adapter copies the row's file URLs into an array in list order, which fixes the
            // index that a delete click reports.
            String[] imageInfo = new String[mDatas.get(position).getFileList().size()];

            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                imageInfo[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            holder.mLayoutRefImages.setImage(imageInfo);
            holder.mLayoutRefImages.setmOnDelClickListener(new TweetPicturesLayout.OnDelClickListener() {
                @Override
                public void onDelClick(final int index) {
                    // A delete first asks for confirmation. The presenter then deletes the file by
                    // its id, and the entry is removed from the row only when the response's ret
                    // is 0. Any other ret or a request error shows a failure toast and keeps the
                    // image.
                    DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The size check keeps a click on a row without files from reaching
                            // the presenter.
                            if(mDatas.get(position).getFileList().size()>0){
                                mPresenter.delPic(String.valueOf(mDatas.get(position).getFileList().get(index).getId()),new JsonCallback<ResultBean<Void>>(){
                                    @Override
                                    public void onSuccess(Response<ResultBean<Void>> response) {
                                        if(response.body().getRet() == 0){
                                            mDatas.get(position).getFileList().remove(index);
                                            notifyItemChanged(position);
                                            // When the image at index 0 is removed, the strip is
                                            // also hidden right away.
                                            if (index == 0) {
                                                holder.mLayoutRefImages.setVisibility(View.GONE);
                                            }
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

                            }

                        }
                    }).show();

                }
            });

        }

        /**
         * The count is read from mDatas, so it follows whatever list showData last set.
         */
        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Looks up each row's views once, when the holder is created, so binding only sets values
         * and listeners.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv;
            ImageButton btn_upload;
            TweetPicturesPreviewer mLayImages;
            RadioGroup mState;
            RadioButton mYes,mNo;
            EditText mContent;
            TweetPicturesLayout mLayoutRefImages;

            public MyViewHolder(View view) {
                super(view);
                tv = view.findViewById(R.id.tv_title);
                btn_upload = view.findViewById(R.id.btn_upload);
                mLayImages = view.findViewById(R.id.recycler_images);
                mState = view.findViewById(R.id.rg_state);
                mYes = view.findViewById(R.id.rb_yes);
                mNo = view.findViewById(R.id.rb_no);
                mContent = view.findViewById(R.id.et_content);
                mLayoutRefImages = view.findViewById(R.id.layout_ref_images);
            }
        }
    }

    /**
     * Focus is cleared first so the remark EditText in a row gives up input. Then the keyboard is
     * hidden through the list's window token before the camera covers the screen.
     */
    private void hideSoftKeyboard() {
        mRecyclerView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    /**
     * Stamped photos under photoPath are deleted when the fragment is destroyed, whether or not
     * they were saved or submitted.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtils.clearFileWithPath(photoPath);

    }


}
