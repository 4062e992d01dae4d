/*
 * Shows and edits one organization's supervision record. The presenter hands a Supervise to
 * showData, which fills the header fields, the checker list and the list of check items. Each
 * check-item row writes its yes/no status, remark text and photos straight back into the shared
 * mDatas list. A row's upload button records the row in curPos and opens the camera;
 * onActivityResult (request code 3) watermarks and compresses the shot into photoPath and appends
 * it to that row's file list. Save and submit pass the escort, date, opinion and mDatas to the
 * presenter, and onDestroy deletes the photoPath copies.
 */
package com.pelranix.ui.organization.supervise.edit;

import android.app.Activity;
import android.app.ProgressDialog;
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
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.bean.SuperviseFile;
import com.pelranix.callback.JsonCallback;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.FileUtils;
import com.pelranix.comm.utils.ImageUtil;
import com.pelranix.comm.utils.TLog;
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
 * Acts as the contract's View for the presenter. Button clicks reach onClick through ButterKnife,
 * and the checker list reports back through BaseGeneralRecyclerAdapter.Callback.
 */
public class OrganizationSuperviseEditFragment extends BaseMvpFragment<OrganizationSuperviseEditContract.Presenter> implements OrganizationSuperviseEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    private String userName;
    private CheckerListAdapter checkerListAdapter;
    /**
     * The row adapter reads this field by position on every bind. Save, submit and each photo
     * append therefore work on whichever list showData last stored here.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    private SuperviseContentAdapter mAdapter;
    private ProgressDialog mDialog;
    /**
     * Folder for the watermarked and compressed copies of camera shots; onDestroy clears it.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";
    /**
     * Because it is static, all instances of this fragment share the value. A row's upload button
     * sets it before the camera opens, and onActivityResult reads it when the shot returns.
     */
    private static int curPos = 0;//选中上传图片的部件ID
    /**
     * Reset to null at the start of toOpenCamera, so an early return there leaves onActivityResult
     * nothing to process.
     */
    private String mCamImageName;
    /**
     * Holds the camera directory only when Util.hasSDCard() is true; if it stays empty,
     * toOpenCamera stops with a toast.
     */
    String savePath = "";
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_checkers)
    RecyclerView mRVchecker;

    @BindView(R.id.recycler_check)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;
    @BindView(R.id.et_escort)
    EditText etEscort;
    @BindView(R.id.iv_sign)
    ImageView ivEscort;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * 日期选择器
     */
    private CustomDatePicker customDatePicker;

    public static OrganizationSuperviseEditFragment newInstance() {
        return new OrganizationSuperviseEditFragment();
    }


    @Override
    protected void initData() {
        super.initData();
        // The employee name is drawn into the bottom-right corner of each photo.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    private void initDatePicker() {
        // The pattern ends with a space, so the initial text is today's year-month-day plus a
        // trailing space; dates picked later are trimmed by the split in the handler.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String now = sdf.format(new Date());
        tvDate.setText(now);
        // The picker returns a date-time string, and only the part before the first space is kept,
        // so "… 00:00" loses its time.
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tvDate.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // With vertical scrolling switched off, the list does not scroll on its own and leaves
        // vertical scrolling to whatever contains it; the checker list below is set up the same
        // way.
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
        // Each checker row carries its Checker in the view tag. The presenter is asked to remove
        // it, and removeVet is what takes it out of the adapter.
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.removeChecker((Checker) v.getTag());
            }
        });

        initDatePicker();
    }

    @Override
    public void showData(Supervise data) {
        tvTitle.setText(data.getOrganizationName());
        tvCheckCode.setText(data.getCode());
        tvOrganizationCode.setText(data.getOrganizationCode());
        tvAddress.setText(data.getAddress());

        // The adapter reads mDatas directly, so swapping the list requires a full
        // notifyDataSetChanged.
        this.mDatas = data.getCheckList();
        mAdapter.notifyDataSetChanged();

        // A blank stored date keeps the today's date set by initDatePicker.
        if (data.getCheckDate().trim().length() > 0) {
            tvDate.setText(data.getCheckDate());
        }
        etEscort.setText(data.getEscort());
        etContent.setText(data.getCheckOpinion());
        // Clearing before adding prevents a second showData call from duplicating checkers.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(data.getCheckerList());

        // A stored signature URL is loaded into the image and its layout shown; otherwise the
        // layout is hidden.
        if (data.getEscortSign().trim().length() > 0) {
            Glide.with(getContext()).load(data.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }

        // For a record whose status is "2", the save and delete buttons are hidden; the submit
        // button is not touched here.
        if (data.getStatus().equals("2")) {
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }
    }


    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }


    @Override
    public void showVet(List<Checker> checkers) {
        checkerListAdapter.clear();
        checkerListAdapter.addAll(checkers);
    }

    @Override
    public void removeVet(Checker checker) {
        checkerListAdapter.removeItem(checker);
    }

    @Override
    public void showSuccess() {
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int message) {
        // The argument is a string resource id, resolved here.
        String strMsg = getResources().getString(message);
        // The dialog is built only on the first call, so later calls show it again with that first
        // text.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), strMsg);
        }
        mDialog.show();
    }

    @Override
    public void showNetworkError(int strRes) {
    }

    @Override
    public void onComplete() {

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

    @OnClick({R.id.btn_add, R.id.btn_submit, R.id.btn_save, R.id.btn_del, R.id.iv_sign, R.id.iv_s_del,
            R.id.rl_date})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_s_del:
                // The presenter drops the signature, and the sign layout is hidden immediately
                // without waiting for it.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;

            case R.id.iv_sign:
                // Opens the drawing screen with an empty bundle; a signature bitmap is shown
                // through showEscortSign.
                PaletteActivity.show(getContext(), new Bundle());
                break;

            case R.id.btn_add:
                // Opens the checker selection screen with an empty bundle.
                UIHelper.showSelectChecker(getContext(), new Bundle());
                break;

            case R.id.btn_del:
                del();
                break;

            case R.id.btn_save://保存
                // Passes the same arguments as submit below, but with no image check and no
                // confirmation.
                mPresenter.save(etEscort.getText().toString(), tvDate.getText().toString(), "",
                        "", etContent.getText().toString(), "", "", mDatas);
                break;

            case R.id.btn_submit://提交
                // Submitting first needs isExistImg to accept mDatas; otherwise a toast asks for a
                // photo. It then needs a confirmation warning that the record cannot be changed
                // after submission.
                if (mPresenter.isExistImg(mDatas)) {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.submit(etEscort.getText().toString(), tvDate.getText().toString(), "",
                                    "", etContent.getText().toString(), "", "", mDatas);
                        }
                    }).show();

                } else {
                    showMessage(getString(R.string.one_photo_to_need));
                }

                break;


            case R.id.rl_date:
                // The picker opens at the date currently shown.
                customDatePicker.show(tvDate.getText().toString());
                break;
        }
    }

    private void del() {
        // Deletion runs only from the dialog's positive button.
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

    /**
     * Prepares the camera directory, picks a file name and starts the capture intent writing to
     * that file. The result arrives in onActivityResult.
     */
    private void toOpenCamera() {
        mCamImageName = null;
        if (Util.hasSDCard()) {
            savePath = Util.getCameraPath();
            File savedir = new File(savePath);
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
        }
        // Without a camera directory, a toast is shown and mCamImageName is left null.
        if (TextUtils.isEmpty(savePath)) {
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }

        mCamImageName = Util.getSaveImageFullName();
        File out = new File(savePath, mCamImageName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(getContext(), "com.gxahimultie.provider", out);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);

        } else {
            Uri u = Uri.fromFile(out);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
        }
        // Request code 3 is the one onActivityResult checks for.
        startActivityForResult(intent, 3);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled captures and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                showWaitDialog(R.string.handing);
                // A null name means no target file was set, so the dialog is closed and nothing is
                // added.
                if (mCamImageName == null) {
                    hideWaitDialog();
                    return;
                }
                Uri imageUri = Uri.fromFile(new File(Util.getCameraPath() + mCamImageName));
                // The media-scan broadcast makes the new camera file visible to other apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri);
                getActivity().sendBroadcast(intent);

                FileUtils.createDir(photoPath);

                // The processed copy keeps the camera file's name but lives under photoPath.
                String fullPath = photoPath + File.separator + mCamImageName;
                //打水印
                Bitmap bitmap = NativeUtil.getBitmapFromFile(savePath + mCamImageName);
                // Draws the record title at the top-left, then the user name and current date at
                // the bottom-right, both red at size 14.
                bitmap = ImageUtil.drawTextToLeftTop(getContext(), bitmap, tvTitle.getText().toString(), 14, Color.RED, 10, 0);
                bitmap = ImageUtil.drawTextToRightBottom(getContext(), bitmap, userName + "   " + DateUtils.getCurDate(), 14, Color.RED, 10, 30);
                ImageUtil.saveBitmap(bitmap, new File(fullPath));
                //图片压缩
                NativeUtil.compressBitmap(fullPath, fullPath);
                SuperviseFile file = new SuperviseFile();
                // The new entry gets id 0 and its local path as the URL; the row's delete action
                // sends this id to presenter.delPic.
                file.setId(0);
                file.setFileUrl(fullPath);
                file.setFileName(mCamImageName);
                // Appends to the row chosen before the camera opened; rebinding that row adds the
                // photo to mLayoutRefImages.
                mDatas.get(curPos).getFileList().add(file);
                mAdapter.notifyItemChanged(curPos);
                hideWaitDialog();
            }
        }
    }

    private void hideSoftKeyboard() {
        // Clears focus from the remark fields before the camera screen opens.
        mRecyclerView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    /**
     * Binds each SuperviseContent in mDatas to a row, and writes the row's status, remark and
     * photo edits back into that same object.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {
        private boolean ischange = true;

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_test, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            holder.tv.setText(mDatas.get(position).getContent());
            holder.btn_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideSoftKeyboard();
                    // Stores the row index for onActivityResult before the camera is launched.
                    curPos = position;
                    toOpenCamera();
                }
            });

            holder.mLayImages.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            holder.mLayImages.setSelectImagecallback(new TweetPicturesPreviewer.SelectImagecallback() {
                @Override
                public void path(String[] photos) {
                    // Paths chosen in the previewer are stored on the row's item through setFiles.
                    mDatas.get(position).setFiles(photos);
                }
            });

            //单选布局单选变化监听
            holder.mState.setOnCheckedChangeListener(null);
            // The checked-change listener was detached just above. Setting the buttons here
            // therefore does not write back into this or a previously bound item. A status other
            // than 是 or 否 clears the buttons.
            if (mDatas.get(position).getStatus().equals("是")) {
                holder.mYes.setChecked(true);
                holder.mNo.setChecked(false);
            } else if (mDatas.get(position).getStatus().equals("否")) {
                holder.mYes.setChecked(false);
                holder.mNo.setChecked(true);
            } else {
                holder.mState.clearCheck();
            }

            // Re-attached only after the buttons reflect the stored status, so binding never
            // changes the data; taps after that store 是 or 否.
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

            //EditText填写记录监听
            //点开始 保证其他editText不受影响
            if (holder.mContent.getTag() instanceof TextWatcher) {
                holder.mContent.removeTextChangedListener((TextWatcher) holder.mContent.getTag());
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    TLog.log(String.valueOf(position) + "aaaaa:" + s.toString());
                    // An empty field is stored as "", so a null remark becomes "" once the field
                    // is set below.
                    mDatas.get(position).setRemark(s.length() > 0 ? s.toString() : "");
                }
            };
            // The watcher is attached before setText, so setText runs it once and writes the same
            // remark back.
            holder.mContent.addTextChangedListener(watcher);
            holder.mContent.setTag(watcher);
            //点结束

            holder.mContent.setText(mDatas.get(position).getRemark());

            //参考图片布局逻辑
            String[] photos = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                photos[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            holder.mLayoutRefImages.setImage(photos);
            // After a confirmation, deletes the picture on the server by its id and, only if that
            // succeeds, removes it from the row's list and rebinds the row.
            holder.mLayoutRefImages.setmOnDelClickListener(new TweetPicturesLayout.OnDelClickListener() {
                @Override
                public void onDelClick(final int index) {
                    DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Guards against an empty file list before the index is read.
                            if (mDatas.get(position).getFileList().size() > 0) {
                                mPresenter.delPic(String.valueOf(mDatas.get(position).getFileList().get(index).getId()), new JsonCallback<ResultBean<Void>>() {
                                    @Override
                                    public void onSuccess(Response<ResultBean<Void>> response) {
                                        // A ret of 0 means success here; any other ret, or a
                                        // network error, shows a "picture deletion failed" toast.
                                        if (response.body().getRet() == 0) {
                                            mDatas.get(position).getFileList().remove(index);
                                            notifyItemChanged(position);
                                            if (index == 0) {
                                                holder.mLayoutRefImages.setVisibility(View.GONE);
                                            }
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
                            }
                        }
                    }).show();
                }
            });


        }

        @Override
        public int getItemCount() {
            // The count follows mDatas, so the list replaced in showData drives the row count.
            return mDatas.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looks up each row's views once in the constructor, so binds reuse them instead of
             * searching the layout again.
             */
            TextView tv;
            ImageButton btn_upload;
            TweetPicturesPreviewer mLayImages;
            TweetPicturesLayout mLayoutRefImages;
            RadioGroup mState;
            RadioButton mYes;
            RadioButton mNo;
            EditText mContent;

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


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_organization_edit;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the watermarked copies made in onActivityResult; the camera originals in
        // savePath are not touched here.
        FileUtils.clearFileWithPath(photoPath);
    }
}
