/*
 * Fills a supervision-opinion form from a record that the presenter loads, lets the user edit
 * escort, date, content, opinion, checkers and the escort signature, and hands save, submit and
 * delete to the presenter. The presenter pushes data in through showData, showVet and
 * showEscortSign, and reports progress and results through showWaitDialog, hideWaitDialog,
 * showMessage and showSuccess. Clicks in onClick read the current field texts and pass them, with
 * mDatas, back to the presenter. initWidget must run before showData, because it creates the
 * checker adapter and the date picker that showData and onClick use. Stamped camera photos are
 * written under photoPath and appended to the file list of one check item.
 */
package com.pelranix.ui.supervisionOpinion.edit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelranix.AppConfig;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Checker;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.bean.SuperviseFile;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.FileUtils;
import com.pelranix.comm.utils.ImageUtil;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.date.CustomDatePicker;
import com.pelranix.comm.widget.rich.RichEditText;
import com.pelranix.ui.media.Util;
import com.pelranix.ui.palette.PaletteActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.bither.util.NativeUtil;

/**
 * 监督意见书表单编辑
 */
public class SupervisionOpinionEditFragment extends BaseMvpFragment<SupervisionOpinionEditContract.Presenter>
        implements SupervisionOpinionEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    /**
     * Checker rows; initWidget gives it a layout manager that never scrolls vertically and an
     * adapter that the presenter refills through showVet.
     */
    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;
    @BindView(R.id.et_escort)
    EditText etEscort;
    @BindView(R.id.et_content)
    RichEditText etContent;
    @BindView(R.id.et_opinion)
    RichEditText etOpinion;
    @BindView(R.id.iv_escort)
    ImageView ivEscort;
    @BindView(R.id.layout_sign)
    RelativeLayout layoutSign;

    private CheckerListAdapter checkerListAdapter;
    private ProgressDialog mDialog;
    private String mCamImageName;
    /**
     * photoPath is the folder that stamped photos are written to in onActivityResult and cleared
     * in onDestroy; savePath is the prefix the camera file is read from.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s", savePath = "";
    /**
     * Check items of the record; showData replaces this list, save and submit pass it on as is,
     * and photos are added to the file list of one item.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    /**
     * Static, so its value is shared by every instance of this fragment; it picks the check item
     * in mDatas that receives a new photo.
     */
    private static int curPos;
    private CustomDatePicker customDatePicker;
    private String userName;

    public static SupervisionOpinionEditFragment newInstance() {
        return new SupervisionOpinionEditFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_supervision_opinion;
    }

    @Override
    protected void initData() {
        super.initData();
        // Cached once, because onActivityResult stamps this name on every photo.
        userName=AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    /**
     * Shows today's date until showData supplies the record's own date; the picker accepts
     * 2010-01-01 00:00 to 2050-12-31 23:59 and, with showSpecificTime(false), offers only the day.
     */
    private void initDatePicker() {

        // The pattern ends in a space, so the text starts as year-month-day plus one space and is
        // sent to the presenter like that unless it is replaced.
        String now = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        tvDate.setText(now);

        customDatePicker=new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String str) {
                // The picker returns a date and a time joined by a space; only the part before the
                // first space is kept, so the field holds just the date.
                tvDate.setText(str.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Turning off vertical scrolling stops the checker list from scrolling on its own.
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        checkerListAdapter = new CheckerListAdapter(this);
        mRVchecker.setAdapter(checkerListAdapter);

        // A row's delete click carries its Checker in the view tag; the presenter removes it from
        // its own list and sends the whole list back through showVet.
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.removeChecker((Checker) v.getTag());
            }
        });

        // Built last, after the views are bound, because it writes the starting date into tvDate.
        initDatePicker();

    }


    @Override
    public void showData(Supervise supervise) {
        tvTitle.setText(supervise.getOrganizationName());
        tvCheckCode.setText(supervise.getCode());

        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvAddress.setText(supervise.getAddress());

        // Later photo additions and save calls work on this list object from the record.
        mDatas = supervise.getCheckList();
        // A blank record date keeps the date that initDatePicker set.
        if (supervise.getCheckDate().trim().length() > 0) {
            tvDate.setText(supervise.getCheckDate());
        }

        etEscort.setText(supervise.getEscort());

        etContent.setText(supervise.getCheckContent());
        etOpinion.setText(supervise.getCheckOpinion());

        // Cleared first, so that reloading a record does not append its checkers a second time.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());
        // A non-blank signature source is loaded with Glide and shows the signature block; if the
        // load fails, the ic_split_graph image is shown instead. A blank source hides the block.
        if (supervise.getEscortSign().trim().length() > 0) {

            Glide.with(getContext())
                    .load(supervise.getEscortSign())
                    .asBitmap()
                    .centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }

        // Status "2", the value the presenter sends on submit, hides save and delete and leaves
        // submit visible.
        if (supervise.getStatus().equals("2")) {
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }

    }

    @Override
    public void showMessage(String str) {
        AppContext.showToast(str);
    }

    @Override
    public void showVet(List<Checker> vets) {
        // Rebuilt from the presenter's full list each time, so the rows always match the
        // presenter's state.
        checkerListAdapter.clear();
        checkerListAdapter.addAll(vets);
    }

    @Override
    public void removeVet(Checker checker) {

    }

    @Override
    public void showSuccess() {
        // Reached after a successful save, submit or delete, and closes the host activity.
        getActivity().finish();
    }

    @Override
    public void showNetworkError(int str_id) {

    }

    @Override
    public void showWaitDialog(int msgId) {
        String msgString = getResources().getString(msgId);
        // msgString is used only when the dialog is first created; later calls show the same
        // dialog without passing it their message.
        if (mDialog == null)
            mDialog = DialogHelper.getProgressDialog(getActivity(),
                    msgString);

        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showEscortSign(Bitmap b) {

        ivEscort.setImageBitmap(b);
        setVisibility(R.id.layout_sign);
    }


    @OnClick({R.id.btn_save, R.id.btn_submit, R.id.btn_add, R.id.rl_date, R.id.btn_del, R.id.iv_sign, R.id.iv_s_del})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_save:
                // Save and submit send the same values; imgs, checkDept and checkUser are always
                // empty strings from this screen.
                mPresenter.save(
                        etEscort.getText().toString(),
                        tvDate.getText().toString(),
                        etContent.getText().toString(),
                        "",
                        etOpinion.getText().toString(),
                        "",
                        "",
                        mDatas);
                break;

            case R.id.btn_submit:

                // Submitting needs a confirmation, because afterwards the record can no longer be
                // changed; saving goes straight through.
                DialogHelper
                        .getConfirmDialog(getContext(), "提示",
                                "提交后将无法修改", "确定", "取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog, int which) {


                                        mPresenter.submit(
                                                etEscort.getText().toString(),
                                                tvDate.getText().toString(),
                                                etContent.getText().toString(),
                                                "",
                                                etOpinion.getText().toString(),
                                                "",
                                                "",
                                                mDatas);
                                    }
                                }).show();


                break;
            case R.id.iv_s_del:

                // The presenter clears its stored path and marks the signature as changed, so the
                // next save sends the removal; the block is hidden here.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);

                break;
            case R.id.iv_sign:

                // The result is not read here; showEscortSign is how a new signature image reaches
                // this screen.
                PaletteActivity.show(getContext(), new Bundle());

                break;
            case R.id.rl_date:

                // The picker opens at the date currently shown.
                customDatePicker.show(tvDate.getText().toString());

                break;
            case R.id.btn_del:

                del();
                break;
            case R.id.btn_add:

                // The selection is not read here; selected checkers reach this screen only through
                // the presenter and showVet.
                UIHelper.showSelectChecker(getContext(), new Bundle());

                break;
        }
    }

    private void del() {

        // The record is deleted only after confirmation; on success the presenter calls
        // showSuccess, which closes the screen.
        DialogHelper
                .getConfirmDialog(getContext(), "确定删除吗？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                mPresenter.del();
                            }
                        }).show();

    }

    @Override
    public void onComplete() {

    }

    @Override
    public Date getSystemTime() {

        return new Date();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {


        // Only request code 3 with RESULT_OK is handled; other results are ignored.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {

            showWaitDialog(R.string.handing);

            if (mCamImageName == null)
                return;

            File file = new File(Util.getCameraPath() + mCamImageName);
            final Uri uri = Uri.fromFile(file);
            Intent intent1 = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);

            // Broadcasting the scan request lets the media scanner index the new camera file.
            getActivity().sendBroadcast(intent1);


            // The folder is created before the stamped copy is saved into it.
            FileUtils.createDir(photoPath);
            String filename = photoPath + File.separator + mCamImageName;
            Bitmap b = NativeUtil.getBitmapFromFile(savePath + mCamImageName);

            // The current date, the user name and the organisation title, one per line, are drawn
            // in red at size 16 at the top centre of the photo.
            b = ImageUtil.drawTextToTopCenter(getContext(), b,
                    DateUtils.getCurDate() + "\n" + userName + "\n" + tvTitle.getText().toString(), 16,
                    Color.RED);
            ImageUtil.saveBitmap(b, new File(filename));
            // The same path is used as input and output, so the saved file is compressed in place.
            NativeUtil.compressBitmap(filename, filename);

            SuperviseFile superviseFile = new SuperviseFile();
            // The photo is recorded with id 0, its local path as the URL and the camera file name.
            superviseFile.setId(0);
            superviseFile.setFileUrl(filename);
            superviseFile.setFileName(mCamImageName);
            mDatas.get(curPos).getFileList().add(superviseFile);

            hideWaitDialog();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes photoPath to FileUtils.clearFileWithPath when the fragment is destroyed, so
        // stamped photos are not kept there after this point.
        FileUtils.clearFileWithPath(photoPath);
    }


}
