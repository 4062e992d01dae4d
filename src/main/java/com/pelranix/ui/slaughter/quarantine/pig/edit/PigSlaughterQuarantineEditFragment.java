/*
 * Edits one pig slaughter quarantine record. The presenter hands a Quarantine to showData, which
 * fills the header, the date, the escort, the five result fields, the checkers and the rows of
 * check items. The save, submit and delete buttons then pass the edited values back to the
 * presenter. Each row of SuperviseContentAdapter writes its yes/no status, remark and chosen
 * images straight into the shared mDatas list, and that list is what save and submit send. A row's
 * upload button stores the row index in curPos and starts the camera; onActivityResult stamps the
 * photo, saves it under photoPath and adds it to that row's file list.
 */
package com.pelranix.ui.slaughter.quarantine.pig.edit;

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
import com.pelranix.bean.Quarantine;
import com.pelranix.bean.ResultBean;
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

public class PigSlaughterQuarantineEditFragment extends BaseMvpFragment<PigSlaughterQuarantineEditContract.Presenter> implements PigSlaughterQuarantineEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_corporation_name)
    TextView tvCorporationName;
    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_escort)
    EditText etEscort;
    @BindView(R.id.iv_escort)
    ImageView ivEscort;
    @BindView(R.id.rv_vet)
    RecyclerView mRVchecker;
    @BindView(R.id.et_quarantine_count)
    EditText etQuarantineCount;
    @BindView(R.id.et_qualified_num)
    EditText etQualifiedNum;
    @BindView(R.id.et_unqualifie_num)
    EditText etUnqualifieNum;
    @BindView(R.id.et_unqualifie_kilo)
    EditText etUnqualifieKilo;
    @BindView(R.id.et_scrap_kilo)
    EditText etScrapKilo;
    @BindView(R.id.et_other_content)
    EditText etOtherContent;
    @BindView(R.id.et_content)
    EditText etContent;
    // 日期控件
    private CustomDatePicker customDatePicker;

    private CheckerListAdapter checkerListAdapter;

    private SuperviseContentAdapter mAdapter;

    private ProgressDialog mDialog;
    /**
     * Check items shown by SuperviseContentAdapter and sent on save and submit. showData replaces
     * the list object, but the adapter always reads this field, so after notifyDataSetChanged it
     * shows the new list.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();

    /**
     * File name of the photo being taken. toOpenCamera resets it to null at its start, and
     * onActivityResult checks it before processing a photo.
     */
    private String mCamImageName;

    /**
     * Index of the row whose upload button was pressed last; onActivityResult adds the new photo
     * to this row. Being static, it belongs to the class rather than to one fragment instance.
     */
    private static int curPos;

    //临时图片存储的地址
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";

    /**
     * Employee name of the logged-in user, read in initData and drawn onto each photo.
     */
    private String userName;

    /**
     * Camera folder. It stays empty until an SD card is found, and while it is empty toOpenCamera
     * stops with a toast.
     */
    String savePath = "";

    /**
     * Creates the fragment with no arguments; the record itself arrives later through showData.
     */
    public static PigSlaughterQuarantineEditFragment newInstance() {
        PigSlaughterQuarantineEditFragment fragment = new PigSlaughterQuarantineEditFragment();
        return fragment;
    }


    @Override
    protected void initData() {
        super.initData();
        // Read once here and reused for every photo stamped by onActivityResult.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    private void initDatePicker() {
        // Today's date in yyyy-MM-dd followed by a trailing space is shown until the picker or
        // showData sets another.
        String now = new SimpleDateFormat("yyyy-MM-dd ",
                Locale.CHINA).format(new Date());
        tvDate.setText(now);

        // The picker returns a date and a time separated by a space; only the text before the
        // first space is kept, so the time part is dropped. The range passed below limits which
        // dates can be picked.
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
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

        // Vertical scrolling is turned off for this list, and the same is done for the checker
        // list below.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter reads mDatas, which stays empty until showData fills it.
        mRecyclerView.setAdapter(mAdapter = new SuperviseContentAdapter());

        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Each remove button in a checker row carries its Checker as the view tag. The click
        // passes that Checker to the presenter instead of changing the adapter directly.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.removeChecker((Checker) v.getTag());
            }
        });

        initDatePicker();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quarantine_big_slaughter_edit;
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showNetworkError(int str) {

    }

    @Override
    public void showVet(List<Checker> vet) {
        // Replaces the whole checker list rather than adding to it.
        checkerListAdapter.clear();
        checkerListAdapter.addAll(vet);
    }

    @Override
    public void removeVet(Checker vet) {
        checkerListAdapter.removeItem(vet);
    }

    @Override
    public void showSuccess() {
        // Success closes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int messageId) {
        String message = getResources().getString(messageId);
        // The dialog is created on the first call, with that call's message, and later calls reuse
        // it.
        if (this.mDialog == null) {
            this.mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }

        this.mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing when no dialog has been created yet or the dialog is already hidden.
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mDialog.dismiss();
        }
    }

    @Override
    public void showEscortSign(Bitmap sign) {
        // Shows the signature bitmap and reveals the signature block, which showData or the delete
        // button may have hidden.
        ivEscort.setImageBitmap(sign);
        setVisibility(R.id.layout_sign);
    }

    @Override
    public void showData(Quarantine data) {
        tvTitle.setText(data.getOrganizationName());
        tvCheckCode.setText(data.getCode());
        tvOrganizationCode.setText(data.getOrganizationCode());
        tvCorporationName.setText(data.getLegalPerson());
        tvTel.setText(data.getTel());
        tvAddress.setText(data.getAddress());
        // The adapter reads mDatas, so replacing the list and then notifying is enough to redraw
        // all rows.
        mDatas = data.getCheckList();
        mAdapter.notifyDataSetChanged();

        // An empty check date keeps the date set by initDatePicker.
        if (data.getCheckDate().trim().length() > 0)
            tvDate.setText(data.getCheckDate());

        etEscort.setText(data.getEscort());
        // An empty remark is replaced by the default text from slaughter_pig_content.
        etContent.setText(data.getRemarks().toString().trim().length() > 0 ? data.getRemarks() : getString(R.string.slaughter_pig_content));

        checkerListAdapter.clear();
        checkerListAdapter.addItems(data.getCheckerList());

        // A stored signature is loaded by Glide as a center-cropped bitmap, with ic_split_graph
        // shown on error. Without a stored signature the block is hidden.
        if (data.getEscortSign().trim().length() > 0) {
            Glide.with(getContext()).load(data.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else
            setGone(R.id.layout_sign);

        // The result holds five fields joined by "|" in the order getCheckResult writes them:
        // count, qualified, unqualified head, unqualified kilos, scrap kilos. For example,
        // "10|9|1|25|3" fills the fields with 10, 9, 1, 25 and 3. The indexes need all five parts,
        // which strings from getCheckResult always have because it writes "0" for any empty field.
        if (data.getCheckResult().length() > 0) {
            String[] result = data.getCheckResult().split("\\|");
            etQuarantineCount.setText(result[0]);
            etQualifiedNum.setText(result[1]);
            etUnqualifieNum.setText(result[2]);
            etUnqualifieKilo.setText(result[3]);
            etScrapKilo.setText(result[4]);
        }

        // Status "2" hides save and delete but leaves submit.
        if (data.getStatus().equals("2")) {
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }
    }

    @OnClick({R.id.btn_save, R.id.btn_submit, R.id.btn_add, R.id.rl_date, R.id.iv_sign, R.id.btn_del, R.id.iv_s_del})
    @Override
    public void onClick(View v) {
        // One handler serves all buttons bound by @OnClick; they are told apart by view id.
        int i = v.getId();

        if (i == R.id.rl_date) {
            // 日期格式为yyyy-MM-dd
            customDatePicker.show(tvDate.getText().toString());

        } else if (i == R.id.iv_sign) {
            // Opens the signature pad with an empty bundle.
            PaletteActivity.show(getContext(), new Bundle());

        } else if (i == R.id.btn_add) {
            // Opens checker selection with an empty bundle.
            UIHelper.showSelectChecker(getContext(), new Bundle());

        } else if (i == R.id.iv_s_del) {
            // The presenter deletes the signature, and the block is hidden at once without waiting
            // for a result.
            mPresenter.delEscortSignPic();
            setGone(R.id.layout_sign);

        } else if (i == R.id.btn_del) {
            del();

        } else if (i == R.id.btn_save) {
            // Save sends the escort, the date, the other content, the joined check result, two
            // empty strings, the remark text and the current check items.
            mPresenter.save(etEscort.getText().toString(), tvDate.getText().toString(), etOtherContent.getText().toString(), getCheckResult(), "", "", etContent.getText().toString(), mDatas);

        } else if (i == R.id.btn_submit) {
            // Submit goes ahead only when isExistImg accepts mDatas. Even then it waits for the
            // user to confirm a dialog warning that the record can't be changed after submission.
            if (mPresenter.isExistImg(mDatas)) {
                DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The values are read when the user confirms, not when the button is
                        // pressed.
                        mPresenter.submit(etEscort.getText().toString(), tvDate.getText().toString(), etOtherContent.getText().toString(), getCheckResult(), "", "", etContent.getText().toString(), mDatas);
                    }
                }).show();
            } else
                showMessage(getString(R.string.one_photo_to_need));
        }
    }

    /**
     * Asks for confirmation before the presenter deletes the record.
     */
    private void del() {
        DialogHelper.getConfirmDialog(getContext(), "确定删除吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.del();
            }
        }).show();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public Date getSystemTime() {
        // Returns the device clock's current time.
        return new Date();
    }

    /**
     * Starts the camera app so it writes a full-size photo to savePath plus mCamImageName. It uses
     * request code 3, which is the code onActivityResult waits for.
     */
    private void toOpenCamera() {
        // Cleared first so that a name left from an earlier photo is never processed if this call
        // stops early.
        mCamImageName = null;

        // savePath is set, and its folders created, only when an SD card is present.
        if (Util.hasSDCard()) {
            savePath = Util.getCameraPath();// 保存的确切位置
            File savedir = new File(savePath);
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
        }

        // savePath is empty here only if no SD card has ever been found, because otherwise it
        // keeps its last value.
        if (TextUtils.isEmpty(savePath)) {
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }

        // The name comes from Util and is kept for onActivityResult, which rebuilds the file path
        // from it.
        mCamImageName = Util.getSaveImageFullName();
        File out = new File(savePath, mCamImageName);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE"); // 照相
        // 申明指定你要存储图片的路径
        Uri outuri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
            outuri = FileProvider.getUriForFile(getContext(), "com.gxahimultie.provider", out);
        } else {
            outuri = Uri.fromFile(out);
        }

        // EXTRA_OUTPUT makes the camera write the photo to this file instead of returning only a
        // thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outuri);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 3 is handled, so a cancelled capture leaves
        // the rows unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {

            // A null name means toOpenCamera started no capture.
            if (mCamImageName == null) {
                return;
            }

            showWaitDialog(R.string.handing);

            // The media scanner broadcast makes the new photo visible to gallery apps.
            Uri uri = Uri.fromFile(new File(Util.getCameraPath() + mCamImageName));

            Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getActivity().sendBroadcast(intent1);

            // The stamped copy goes into photoPath under the same file name, while the camera
            // original stays in savePath.
            FileUtils.createDir(photoPath);
            String targetPath = photoPath + File.separator + mCamImageName;
            String sourcePath = savePath + mCamImageName;
            // The photo is decoded from the original and then stamped twice: the unit title at the
            // top left, and the user name with the current date at the bottom right. Both stamps
            // are size 14 and red.
            Bitmap bitmap = NativeUtil.getBitmapFromFile(sourcePath);

            //给相片添加文字
            bitmap = ImageUtil.drawTextToLeftTop(getContext(), bitmap, tvTitle.getText().toString(), 14, Color.RED, 10, 0);
            //给相片添加文字
            bitmap = ImageUtil.drawTextToRightBottom(getContext(), bitmap, userName + "   " + DateUtils.getCurDate(), 14, Color.RED, 10, 30);

            // The stamped bitmap is saved, then compressed in place, using the same path as source
            // and target.
            File vfile = new File(targetPath);
            ImageUtil.saveBitmap(bitmap, vfile);
            NativeUtil.compressBitmap(targetPath, targetPath);

            // The new file gets id 0 and its local path as URL. It is added to the row chosen by
            // curPos, and only that row is redrawn.
            SuperviseFile file = new SuperviseFile();
            file.setId(0);
            file.setFileUrl(targetPath);
            file.setFileName(mCamImageName);


            mDatas.get(curPos).getFileList().add(file);
            mAdapter.notifyItemChanged(curPos);

            hideWaitDialog();
        }
    }

    //获取检验结果
    private String getCheckResult() {
        // Joins the five result fields with "|", writing "0" for any empty one. For example, a
        // count of 10, qualified 10 and the other fields empty give "10|10|0|0|0". Because no part
        // is ever empty, showData can split the string back into exactly five parts.
        StringBuilder result = new StringBuilder();
        result.append(etQuarantineCount.getText().toString().length() > 0 ? etQuarantineCount.getText().toString() : "0").append("|");
        result.append(etQualifiedNum.getText().toString().length() > 0 ? etQualifiedNum.getText().toString() : "0").append("|");
        result.append(etUnqualifieNum.getText().toString().length() > 0 ? etUnqualifieNum.getText().toString() : "0").append("|");
        result.append(etUnqualifieKilo.getText().toString().length() > 0 ? etUnqualifieKilo.getText().toString() : "0").append("|");
        result.append(etScrapKilo.getText().toString().length() > 0 ? etScrapKilo.getText().toString() : "0");
        return result.toString();
    }

    //获取检验备注内容
    private String getRemark() {
        // Builds a sentence from the result fields, with each empty field shown as 0.
        StringBuilder result = new StringBuilder();
        result.append("本批次共检疫生猪（").append(etQuarantineCount.getText().toString().toString().length() > 0 ? etQuarantineCount.getText().toString() : "0").append("）头；");
        result.append("合格（").append(etQualifiedNum.getText().toString().toString().length() > 0 ? etQualifiedNum.getText().toString() : "0").append("）头；");
        result.append("不合格（").append(etUnqualifieNum.getText().toString().toString().length() > 0 ? etUnqualifieNum.getText().toString() : "0").append("）头和（").append(etUnqualifieKilo.getText().toString().toString().length() > 0 ? etUnqualifieKilo.getText().toString() : "0").append("）公斤；局部修割处理病变脏器、组织（").append(etUnqualifieKilo.getText().toString().toString().length() > 0 ? etUnqualifieKilo.getText().toString() : "0").append("）公斤");
        return result.toString();
    }

    /**
     * Shows one row per check item in mDatas. Each row edits its item in place, so save and submit
     * see the status, remark and images set on screen.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.quarantine_item_content, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // The row title is the item's content. The type line is numbered from 1, so position 0
            // shows "1、" before the type.
            holder.tv.setText(mDatas.get(position).getContent());
            holder.tvType.setText((position + 1) + "、" + mDatas.get(position).getType());

            //拍照上传事件
            holder.btn_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden and the row index stored before the camera opens, so
                    // the photo lands on this row.
                    hideSoftKeyboard();
                    curPos = position;
                    toOpenCamera();
                }
            });

            //预览图片
            holder.mLayImages.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Returning false leaves the touch unconsumed, so the view goes on handling it
                    // as usual.
                    return false;
                }
            });

            //本地图片
            holder.mLayImages.setSelectImagecallback(new TweetPicturesPreviewer.SelectImagecallback() {
                @Override
                public void path(String[] result) {
                    // Selected local images are stored on the item as an array of paths.
                    mDatas.get(position).setFiles(result);
                }
            });

            //“是”“否”
            holder.mState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Binding sets the checked state after this listener is attached, so the
                    // listener writes the same status back. clearCheck reports -1, which matches
                    // no case and leaves the status as it was. Because a recycled row gets this
                    // new listener before its state is set, the item of its earlier row is not
                    // touched.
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

            // A status other than "是" or "否" clears both buttons.
            if (mDatas.get(position).getStatus().equals("是")) {
                holder.mYes.setChecked(true);
                holder.mNo.setChecked(false);
            } else if (mDatas.get(position).getStatus().equals("否")) {
                holder.mYes.setChecked(false);
                holder.mNo.setChecked(true);
            } else {
                holder.mState.clearCheck();
            }

            //不符合项描述、评分标准符合项描述
            TextWatcher mPhoneTextWatcher = new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                    // Stores the text as the item's remark, or an empty string when the field is
                    // empty.
                    mDatas.get(position).setRemark(editable.length() > 0 ? editable.toString() : "");
                }

                public void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {

                }

                public void onTextChanged(CharSequence charSequence, int i, int j, int k) {

                }

            };


            // The watcher is attached before setText, so setting the text calls afterTextChanged
            // and writes the same remark back to this row. The tag keeps a reference to the
            // watcher on the view, so a recycled view drops the one of its earlier row first.
            if (holder.mContent.getTag() instanceof TextWatcher) {
                holder.mContent.removeTextChangedListener((TextWatcher) holder.mContent.getTag());
            }
            holder.mContent.addTextChangedListener(mPhoneTextWatcher);
            holder.mContent.setTag(mPhoneTextWatcher);
            holder.mContent.setText(mDatas.get(position).getRemark());

            //远程图片
            String[] ss = new String[mDatas.get(position).getFileList().size()];
            // Collects the URL of each stored file, including the local paths of new photos, for
            // the image strip.
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                ss[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            holder.mLayoutRefImages.setImage(ss);

            // Deleting an image first asks the user, then asks the presenter to remove the file
            // with that id from the server. The row changes only after the reply comes back.
            holder.mLayoutRefImages.setmOnDelClickListener(new TweetPicturesLayout.OnDelClickListener() {
                @Override
                public void onDelClick(final int index) {
                    DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Nothing is sent when the row has no files.
                            if (mDatas.get(position).getFileList().size() > 0) {
                                //删除服务器上面的图片文件
                                mPresenter.delQuarantinePic(String.valueOf(mDatas.get(position).getFileList().get(index).getId()), new JsonCallback<ResultBean<Void>>() {

                                    @Override
                                    public void onSuccess(Response<ResultBean<Void>> response) {
                                        // On ret 0 the file is removed from the item and the row
                                        // is redrawn. Any other ret, or a request error, only
                                        // shows a toast.
                                        if (response.body().getRet() == 0) {
                                            //从集合中删除该项
                                            mDatas.get(position).getFileList().remove(index);
                                            notifyItemChanged(position);
                                            if (index == 0) {
                                                holder.mLayoutRefImages.setVisibility(View.GONE);
                                            }
                                        } else
                                            AppContext.showToastShort("图片删除失败！");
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

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Looks up the row's views once. Ids such as tv_title and et_content are searched within
         * the row, so they don't clash with the fragment's own views of the same id.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv;
            TextView tvType;
            ImageButton btn_upload;
            TweetPicturesPreviewer mLayImages;
            RadioGroup mState;
            RadioButton mYes;
            RadioButton mNo;
            EditText mContent;
            TweetPicturesLayout mLayoutRefImages;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_title);
                tvType = itemView.findViewById(R.id.tv_type);
                btn_upload = itemView.findViewById(R.id.btn_upload);
                mLayImages = itemView.findViewById(R.id.recycler_images);
                mState = itemView.findViewById(R.id.rg_state);
                mYes = itemView.findViewById(R.id.rb_yes);
                mNo = itemView.findViewById(R.id.rb_no);
                mContent = itemView.findViewById(R.id.et_content);
                mLayoutRefImages = itemView.findViewById(R.id.layout_ref_images);
            }
        }
    }


    /**
     * 隐藏输入法键盘
     */
    private void hideSoftKeyboard() {
        // Clearing focus first takes it off any row EditText before the keyboard is hidden using
        // the list's window token.
        mRecyclerView.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears photoPath, where onActivityResult writes the stamped photos, when the fragment is
        // destroyed.
        FileUtils.clearFileWithPath(photoPath);
    }
}
