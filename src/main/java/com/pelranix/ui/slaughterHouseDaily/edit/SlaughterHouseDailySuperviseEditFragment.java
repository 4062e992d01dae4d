/*
 * Shows one supervision record for editing and sends it back through the presenter. The presenter
 * pushes data in through showData, showVet, removeVet and showEscortSign. The user marks each
 * check item yes or no, types a remark, attaches camera photos, picks a date, manages the checker
 * list and the escort signature, and finally saves, submits or deletes. The mDatas list of
 * SuperviseContent is shared state: the item adapter's listeners and onActivityResult write into
 * it, and the same list is handed to the presenter on save and submit. A photo flows from the
 * upload button, which records curPos, to toOpenCamera and then onActivityResult, which stamps,
 * stores and attaches the image.
 */
package com.pelranix.ui.slaughterHouseDaily.edit;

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

import net.bither.util.NativeUtil;

/**
 * Acts as the contract's view, as the click listener for the buttons whose ids onClick switches
 * on, and as the Callback handed to CheckerListAdapter.
 */
public class SlaughterHouseDailySuperviseEditFragment extends BaseMvpFragment<SlaughterHouseDailySuperviseEditContract.Presenter> implements SlaughterHouseDailySuperviseEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    RecyclerView mRecyclerView;
    EditText etHandleOpinion;
    EditText etOtherContent;
    EditText etEscort;
    ImageView ivEscort;
    TextView tvTitle;
    TextView tvCheckCode;
    TextView tvOrganizationCode;
    TextView tvCorporationName;
    TextView tvTel;
    TextView tvAddress;
    RecyclerView mRVchecker;
    private CheckerListAdapter checkerListAdapter;
    TextView tvDate;
    private String mCamImageName;
    private String userName;
    /**
     * Index of the check item whose upload button was pressed last; onActivityResult reads it to
     * know which item receives the photo. Being static, it is shared by every instance of this
     * fragment.
     */
    private static int curPos;


    public static SlaughterHouseDailySuperviseEditFragment newInstance() {
        SlaughterHouseDailySuperviseEditFragment fragment = new SlaughterHouseDailySuperviseEditFragment();
        return fragment;
    }

    /**
     * Starts empty and is replaced as a whole by showData; the adapter always reads this field, so
     * a replacement takes effect once the adapter is notified.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();

    private SuperviseContentAdapter mAdapter;
    private CustomDatePicker customDatePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_slaughterhouse_daliy_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        // Read once here and used later as part of the text stamped on each photo.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
        TLog.log("屠宰");
    }


    private void initDatePicker() {
        // The pattern ends with a space, so the initial date text carries a trailing space; dates
        // picked later are cut at the space and do not.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String now = sdf.format(new Date());
        tvDate.setText(now);
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker hands back date and time separated by a space; index 0 keeps only the
                // date part, which fits the hidden hour and minute columns.
                tvDate.setText(time.split(" ")[0]);

            }
        }, "2010-01-01 00:00", "2050-12-31 23:59"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Vertical scrolling is turned off, so this list does not scroll on its own and drag
        // gestures are left to its parent.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new SuperviseContentAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        checkerListAdapter = new CheckerListAdapter(this);
        mRVchecker.setAdapter(checkerListAdapter);
        // The delete view carries its Checker in its tag; the presenter is asked to remove it, and
        // the visible list changes only when removeVet is called back.
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.removeChecker((Checker) v.getTag());
            }
        });

        // Run last because it writes today's date into tvDate, which showData may later overwrite.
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
        mDatas = supervise.getCheckList();
        // Needed because mDatas now points at a different list; without it the rows would keep
        // showing the old items.
        mAdapter.notifyDataSetChanged();
        if (supervise.getCheckDate().trim().length() > 0) {
            tvDate.setText(supervise.getCheckDate());
        }
        etEscort.setText(supervise.getEscort());
        etOtherContent.setText(supervise.getCheckContent());

        if (supervise.getCheckOpinion().toString().length() > 0) {
            etHandleOpinion.setText(supervise.getCheckOpinion());
        } else {
            etHandleOpinion.setText("对上述不符合要求的    事项，应当在    前整改！");
        }
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());
        //签名
        if (supervise.getEscortSign().trim().length() > 0) {
            Glide.with(getContext()).load(supervise.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }
        // When the status equals "2", the save and delete buttons are hidden, while submit stays
        // visible.
        if (supervise.getStatus().equals("2")) {
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }
    }


    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    /**
     * 显示检测人
     */
    @Override
    public void showVet(List<Checker> checkers) {
        // Replaces the whole checker list rather than appending to it.
        checkerListAdapter.clear();
        checkerListAdapter.addAll(checkers);
    }

    @Override
    public void removeVet(Checker checker) {
        checkerListAdapter.removeItem(checker);
    }

    @Override
    public void showSuccess() {
        // Success closes the hosting activity, which also ends this fragment.
        getActivity().finish();
    }


    private ProgressDialog mDialog;

    @Override
    public void showWaitDialog(int resid) {
        String msg = getResources().getString(resid);
        // The dialog is built on the first call only, so later calls reuse it together with the
        // message it was first given.
        if (mDialog == null)
            mDialog = DialogHelper.getProgressDialog(getActivity(), msg);
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {

        // Only a showing dialog is dismissed, so calling this without an earlier show does
        // nothing.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showNetworkError(int strId) {

    }

    @Override
    public void showEscortSign(Bitmap bitmap) {
        // Shows a freshly drawn signature bitmap and reveals the signature area.
        ivEscort.setImageBitmap(bitmap);
        setVisibility(R.id.layout_sign);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.btn_add:
                UIHelper.showSelectChecker(getContext(), new Bundle());
                break;
            case R.id.btn_del:
                del();
                break;
            case R.id.btn_save:
                // Saving sends the escort, date, other content and opinion, empty strings in the
                // fourth, sixth and seventh slots, and the check items with their statuses,
                // remarks and files.
                mPresenter.save(
                        etEscort.getText().toString(),
                        tvDate.getText().toString(),
                        etOtherContent.getText().toString(),
                        "",
                        etHandleOpinion.getText().toString(),
                        "",
                        "",
                        mDatas
                );
                break;
            case R.id.btn_submit:
                // Submitting needs the presenter to report at least one image among the check
                // items; only then is the confirm dialog shown, otherwise a toast explains what is
                // missing.
                if (mPresenter.isExistImg(mDatas)) {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Takes the same arguments as save, read when the dialog is confirmed,
                            // so edits made before confirming are included.
                            mPresenter.submit(
                                    etEscort.getText().toString(),
                                    tvDate.getText().toString(),
                                    etOtherContent.getText().toString(),
                                    "",
                                    etHandleOpinion.getText().toString(),
                                    "",
                                    "",
                                    mDatas
                            );
                        }
                    }).show();
                } else {
                    showMessage(getString(R.string.one_photo_to_need));
                }

                break;
            case R.id.iv_sign:
                PaletteActivity.show(getContext(), new Bundle());
                break;
            case R.id.iv_s_del:
                // The signature area is hidden right away, without waiting for the presenter's
                // result.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;
            case R.id.rl_date:
                // The picker opens on the date currently shown in tvDate.
                customDatePicker.show(tvDate.getText().toString());
                break;
        }
    }

    private void del() {
        // Deletion runs only after the user confirms in the dialog.
        DialogHelper.getConfirmDialog(getContext(), "确定删除吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.del();
            }
        }).show();
    }

    @Override
    public Date getSystemTime() {
        // Supplies the device's current time to the presenter.
        Date date = new Date();
        return date;
    }

    /**
     * Binds one SuperviseContent per row; every listener writes straight into
     * mDatas.get(position), so edits live in the shared list rather than in the views.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_test, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Row title is the type in brackets, a dash, then the content: type "A" and content
            // "x" give "[A]-x".
            holder.tv.setText("[" + mDatas.get(position).getType() + "]-" + mDatas.get(position).getContent());

            holder.btn_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The keyboard is hidden and focus cleared before the camera opens; the
                    // position is stored in curPos for onActivityResult.
                    hideSoftKeyboard();
                    curPos = position;
                    toOpenCamera();
                }
            });
            holder.mLayImages.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning false lets touches go on to the view's normal handling.
                    return false;
                }
            });
            holder.mLayImages.setSelectImagecallback(new TweetPicturesPreviewer.SelectImagecallback() {
                @Override
                public void path(String[] str) {
                    // Paths chosen in the previewer replace the item's files through setFiles.
                    mDatas.get(position).setFiles(str);//保存图片
                }
            });
            // The listener is attached before the state is restored below, so the restoring calls
            // fire it too. They write back the status already stored, and clearCheck reports -1,
            // which matches no case.
            holder.mState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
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
            // A status that is neither "是" nor "否" clears both radio buttons.
            if (mDatas.get(position).getStatus().equals("是")) {
                holder.mYes.setChecked(true);
                holder.mNo.setChecked(false);
            } else if (mDatas.get(position).getStatus().equals("否")) {
                holder.mYes.setChecked(false);
                holder.mNo.setChecked(true);
            } else {
                holder.mState.clearCheck();
            }
            // drop the watcher left over from a previous binding of this holder
            if (holder.mContent.getTag() instanceof TextWatcher) {
                holder.mContent.removeTextChangedListener((TextWatcher) holder.mContent.getTag());
            }
            // Kept in the view's tag so the next binding of this holder can detach it.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    mDatas.get(position).setRemark(editable.length() > 0 ? editable.toString() : "");
                }
            };
            // Attached before setText, so setting the stored remark fires afterTextChanged and
            // writes the remark back; a remark shown as empty is stored as an empty string.
            holder.mContent.addTextChangedListener(textWatcher);
            holder.mContent.setTag(textWatcher);
            holder.mContent.setText(mDatas.get(position).getRemark());

            // Copies each file's URL into an array for the image layout; an item with no files
            // gives an empty array.
            String[] fileUrls = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                fileUrls[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            holder.mLayoutRefImages.setImage(fileUrls);
            // Deleting a picture asks for confirmation, then sends the file id to the presenter.
            // Photos taken in this screen carry id 0, so for them "0" is sent.
            holder.mLayoutRefImages.setmOnDelClickListener(new TweetPicturesLayout.OnDelClickListener() {
                @Override
                public void onDelClick(final int index) {
                    DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mDatas.get(position).getFileList().size() > 0) {
                                mPresenter.delPic(String.valueOf(mDatas.get(position).getFileList().get(index).getId()), new JsonCallback<ResultBean<Void>>() {
                                    @Override
                                    public void onSuccess(Response<ResultBean<Void>> response) {
                                        // A ret of 0 counts as success: the file leaves the item's
                                        // list and the row is rebound; any other ret, or a failed
                                        // request, shows a toast and keeps the file.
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
            // The row count follows whatever list mDatas currently points at.
            return mDatas.size();
        }

        /**
         * Looks up each row's views once, so later bindings reuse them.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv;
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
     * Folder for the stamped photo copies; onDestroy deletes its contents.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";

    /**
     * Stays empty unless an SD card is present, and toOpenCamera stops early when it is empty.
     */
    String savePath = "";

    private void toOpenCamera() {
        // Cleared first, so a camera result that arrives after a failed setup is ignored by
        // onActivityResult.
        mCamImageName = null;
        if (Util.hasSDCard()) {
            savePath = Util.getCameraPath();
            File dirs = new File(savePath);
            if (!dirs.exists())
                dirs.mkdirs();
        }
        if (TextUtils.isEmpty(savePath)) {
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }
        mCamImageName = Util.getSaveImageFullName();
        File out = new File(savePath, mCamImageName);

        Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 24) // 适配Android 7.0文件权限，通过FileProvider创建一个content类型的Uri
        {
            uri = FileProvider.getUriForFile(
                    getContext(), "com.gxahimultie.provider", out);
        } else {
            uri = Uri.fromFile(out);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The request code 3 is the one onActivityResult matches.
        startActivityForResult(cameraIntent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with request code 3 are handled; cancelled captures change
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    // The dialog is shown after the null check, so an early return here leaves no
                    // dialog open.
                    if (mCamImageName == null)
                        return;
                    showWaitDialog(R.string.handing);
                    Uri uri = Uri.fromFile(new File(Util.getCameraPath()
                            + mCamImageName));
                    Intent intent = new Intent(
                            "android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                    // Broadcasts a media scan of the original capture so other apps can see it.
                    getActivity().sendBroadcast(intent);
                    FileUtils.createDir(photoPath);
                    String pathname = photoPath + File.separator + mCamImageName;
                    // The original is read from the camera folder, stamped with the record title
                    // at the top left and the user name plus current date at the bottom right, in
                    // red. It is then saved under the same name into photoPath and compressed in
                    // place.
                    Bitmap bitmap = NativeUtil.getBitmapFromFile(savePath + mCamImageName);
                    bitmap = ImageUtil.drawTextToLeftTop(getContext(), bitmap, tvTitle.getText().toString(), 14,
                            Color.RED, 10, 0);
                    bitmap = ImageUtil.drawTextToRightBottom(getContext(), bitmap,
                            userName + "   " + DateUtils.getCurDate(), 14,
                            Color.RED, 10, 30);
                    ImageUtil.saveBitmap(bitmap, new File(pathname));
                    NativeUtil.compressBitmap(pathname, pathname);

                    // Id 0 marks the photo as new; its URL is the local path of the stamped copy.
                    SuperviseFile file = new SuperviseFile();
                    file.setId(0);
                    file.setFileUrl(pathname);
                    file.setFileName(mCamImageName);
                    // The photo goes to the item at curPos, and rebinding that row shows it
                    // through setImage.
                    mDatas.get(curPos).getFileList().add(file);
                    mAdapter.notifyItemChanged(curPos);
                    hideWaitDialog();
                    break;
            }
        }

    }

    private void hideSoftKeyboard() {
        // Focus is cleared first, then the input method is asked to hide the keyboard for the
        // list's window.
        mRecyclerView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the stamped copies in photoPath; the originals in the camera folder are not
        // touched here.
        FileUtils.clearFileWithPath(photoPath);
    }


}
