/*
 * Shows one inspection record for editing and sends the user's edits to the presenter. The
 * presenter fills the screen through showData, showVet and showEscortSign. Each check item in
 * mDatas becomes a row in SuperviseContentAdapter, where the user sets a yes/no status, types a
 * remark and attaches photos. Camera capture uses shared fields: the upload button sets curPos,
 * and toOpenCamera sets savePath and mCamImageName, which onActivityResult reads back to stamp,
 * compress and attach the photo. The save, submit, delete and checker actions all go through
 * mPresenter.
 */
package com.pelranix.ui.animalHospital.supervise.edit;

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

public class AnimalHospitalSuperviseEditFragment extends
        BaseMvpFragment<AnimalHospitalSuperviseEditContract.Presenter> implements
        AnimalHospitalSuperviseEditContract.View, View.OnClickListener,
        BaseGeneralRecyclerAdapter.Callback {

    private CheckerListAdapter checkerListAdapter;
    /**
     * Check items that the adapter reads and that save and submit pass straight to the presenter.
     * showData replaces this list with the record's own list, so the adapter must always index
     * this field, never a copy.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    private SuperviseContentAdapter mAdapter;
    RecyclerView mRVchecker;
    TextView tvTitle, tvOrganizationCode, tvCheckCode, tvCorporationName, tvTel,
            tvAddress, tvDate;
    EditText etEscort, etContent;

    RecyclerView mRecyclerView;

    ImageView ivEscort;

    private String mCamImageName;
    /**
     * Index of the row whose upload button was tapped last. The camera result has no other way to
     * know which item the new photo belongs to.
     */
    private static int curPos;
    /**
     * Scratch folder for the stamped, compressed copies of captured photos. onDestroy empties it.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";
    private ProgressDialog mDialog;
    /**
     * Folder the camera writes into. It stays empty when there is no SD card, and toOpenCamera
     * checks for that before it launches the camera.
     */
    private String savePath = "";
    private String curStatus = "";
    private CustomDatePicker customDatePicker;
    /**
     * Logged-in employee's name, drawn onto every captured photo next to the current date.
     */
    private String userName;

    public static AnimalHospitalSuperviseEditFragment newInstance() {
        return new AnimalHospitalSuperviseEditFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        // Read once here so that each photo stamp uses the same name.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    private void initDatePicker() {
        // The pattern ends in a space, so the date shows in the same shape as the date part of the
        // picker's result.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String format = simpleDateFormat.format(new Date());
        tvDate.setText(format);
        // The picker hands back date and time joined by a space. Only the text before the first
        // space is kept, so tvDate always holds just the date.
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tvDate.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");

        // Only the date columns are shown, and the columns do not wrap around at their ends.
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stockyards_edit;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Vertical scrolling is turned off so these lists do not scroll inside the screen on their
        // own.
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
        // Each checker row's view carries its Checker as the tag. The presenter decides how to
        // remove it, and removeVet is the view callback that drops the row.
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.removeChecker((Checker) view.getTag());
            }
        });
        initDatePicker();
    }

    @Override
    public void showData(Supervise supervise) {
        // Fills every field from the record that the presenter loaded.
        curStatus = supervise.getStatus();
        tvTitle.setText(supervise.getOrganizationName());
        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvCheckCode.setText(supervise.getCode());
        tvCorporationName.setText(supervise.getLegalPerson());
        tvTel.setText(supervise.getTel());
        tvAddress.setText(supervise.getAddress());
        // The reference is swapped rather than copied. A full notify is needed because the row
        // count may change.
        mDatas = supervise.getCheckList();
        mAdapter.notifyDataSetChanged();
        // A blank check date leaves today's date from initDatePicker in place.
        if (supervise.getCheckDate().trim().length() > 0)
            tvDate.setText(supervise.getCheckDate());
        etEscort.setText(supervise.getEscort());
        etContent.setText(supervise.getCheckOpinion());
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());
        // The signature area is shown only when the record has a signature URL. If the image fails
        // to load, a placeholder is shown instead.
        if (supervise.getEscortSign().trim().length() > 0) {
            Glide.with(getContext()).load(supervise.getEscortSign())
                    .asBitmap().centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else
            setGone(R.id.layout_sign);

        // Status "2" hides save and delete. Submit stays visible.
        if (supervise.getStatus().equals("2")) {
            this.setGone(R.id.btn_save);
            this.setGone(R.id.btn_del);
        }
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showVet(List<Checker> vet) {
        // Replaces the whole checker list with the presenter's list.
        checkerListAdapter.clear();
        checkerListAdapter.addAll(vet);
    }

    @Override
    public void removeVet(Checker checker) {
        checkerListAdapter.removeItem(checker);
    }

    @Override
    public void showSuccess() {
        // Closing the host activity is the only thing done after a successful save, submit or
        // delete.
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int message) {
        // The message is used only when the dialog is first built. Later calls show that same
        // dialog again.
        String msg = getResources().getString(message);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), msg);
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
     * Called with a freshly drawn signature. It shows the bitmap at once, with no upload step
     * here.
     */
    @Override
    public void showEscortSign(Bitmap bitmap) {
        ivEscort.setImageBitmap(bitmap);
        setVisibility(R.id.layout_sign);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Save and submit send the same arguments. The four empty strings fill presenter
                // parameters that this screen does not collect, and mDatas carries each item's
                // status, remark and files.
                mPresenter.save(etEscort.getText().toString(), tvDate.getText().toString(), "", "", etContent.getText().toString(), "", "", mDatas);
                break;
            case R.id.btn_submit:
                // Submitting needs at least one photo among the items, checked by the presenter.
                // The user must then confirm, because the dialog warns that the record cannot be
                // changed after submission.
                if (mPresenter.isExistImg(mDatas)) {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.submit(etEscort.getText().toString(), tvDate.getText().toString(), "", "", etContent.getText().toString(), "", "", mDatas);
                        }
                    }).show();
                } else {
                    showMessage(getString(R.string.one_photo_to_need));
                }

                break;
            case R.id.btn_add:
                // Opens checker selection with an empty bundle.
                UIHelper.showSelectChecker(getContext(), new Bundle());
                break;
            case R.id.iv_sign:
                PaletteActivity.show(getContext(), new Bundle());
                break;
            case R.id.iv_s_del:
                // The signature area is hidden right away, without waiting for the presenter.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;
            case R.id.btn_del:
                del();
                break;
            case R.id.rl_date:
                // The picker opens at the date currently shown.
                customDatePicker.show(tvDate.getText().toString());
                break;
        }
    }

    private void del() {
        // Deleting the record only happens after the user confirms in this dialog.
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
        // Cleared first so that an early return leaves no name from an earlier capture.
        mCamImageName = null;
        // 判断内存卡是否存在
        boolean hasSDcard = Util.hasSDCard();
        if (hasSDcard) {
            savePath = Util.getCameraPath();
            File file = new File(savePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        // Without a usable folder the capture is abandoned with a long toast.
        if (TextUtils.isEmpty(savePath)) {
            //照片无法保存
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }
        // This name is kept in a field because the camera result Intent does not return it.
        mCamImageName = Util.getSaveImageFullName();
        File out = new File(savePath, mCamImageName);
        Uri uri;


        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                    this.getContext(),
                    "com.gxahimultie.provider",
                    out);
        } else {
            uri = Uri.fromFile(out);
        }


        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 3 is the one onActivityResult matches to handle the photo.
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed capture changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 3:
                showWaitDialog(com.pelranix.R.string.handing);
                if (mCamImageName == null) {
                    break;
                }
                // Asks the media scanner to index the new photo so that other apps can see it.
                Uri imgUri = Uri.fromFile(new File(Util.getCameraPath() + mCamImageName));
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imgUri);
                getActivity().sendBroadcast(mediaScanIntent);

                // Makes sure the scratch folder exists before the stamped copy is written there.
                FileUtils.createDir(photoPath);

                String newPath = photoPath + File.separator + mCamImageName;
                // Reads the raw capture from savePath, the folder set in toOpenCamera.
                Bitmap bitmap = NativeUtil.getBitmapFromFile(savePath + mCamImageName);
                // Draws the record's title at the top left and the employee name with the current
                // date at the bottom right, both in red at size 14. The result is saved to the
                // scratch folder.
                bitmap = ImageUtil.drawTextToLeftTop(getContext(), bitmap, tvTitle.getText().toString(), 14, Color.RED, 10, 0);
                String text = userName + "   " + DateUtils.getCurDate();
                bitmap = ImageUtil.drawTextToRightBottom(getContext(), bitmap, text, 14, Color.RED, 10, 30);
                ImageUtil.saveBitmap(bitmap, new File(newPath));

                // Source and destination are the same path, so the stamped copy is compressed in
                // place.
                NativeUtil.compressBitmap(newPath, newPath);


                // Id 0 marks a photo that exists only on the device and has no server record yet.
                SuperviseFile file = new SuperviseFile();
                file.setId(0);
                file.setFileUrl(newPath);
                file.setFileName(mCamImageName);

                // Adds the photo to the row chosen by curPos, then rebinds only that row so its
                // thumbnails include the new path.
                mDatas.get(curPos).getFileList().add(file);
                mAdapter.notifyItemChanged(curPos);
                hideWaitDialog();

                break;
        }
    }

    private void hideSoftKeyboard() {
        // Clearing focus first makes a row's remark field give up the keyboard before the camera
        // opens.
        mRecyclerView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the stamped copies that were kept in the scratch folder.
        FileUtils.clearFileWithPath(photoPath);
    }

    /**
     * Binds each check item to a row with a numbered title, a yes/no choice, a remark field and
     * photo thumbnails. Each listener writes straight back into that row's item in mDatas.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext()).inflate((R.layout.item_test), parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            //为了达到效果用字符串拼接一下下标
            holder.tv.setText((position + 1) + "、" + mDatas.get(position).getContent());

            holder.btn_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideSoftKeyboard();
                    curPos = position;
                    toOpenCamera();
                }
            });

            holder.mLayImages.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Returning false leaves the touch unconsumed, so normal handling of the
                    // preview continues.
                    return false;
                }
            });
            holder.mLayImages.setSelectImagecallback(new TweetPicturesPreviewer.SelectImagecallback() {
                @Override
                public void path(String[] paths) {

                    // Stores the paths picked in the previewer on the item as its files. This is
                    // separate from the item's file list.
                    mDatas.get(position).setFiles(paths);
                }
            });

            // The listener is attached before the stored status is restored below. Restoring the
            // status can therefore fire it, and it writes back the same value.
            holder.mState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_no:
                            mDatas.get(position).setStatus("否");
                            break;
                        case R.id.rb_yes:
                            mDatas.get(position).setStatus("是");
                            break;
                    }
                }
            });

            // Restores the radio choice from the item's stored yes or no value.
            if (mDatas.get(position).getStatus().equals("是")) {
                holder.mYes.setChecked(true);
                holder.mNo.setChecked(false);
            } else if (mDatas.get(position).getStatus().equals("否")) {
                holder.mYes.setChecked(false);
                holder.mNo.setChecked(true);
            }

            // Recycled holders still carry the watcher from their last bind. Removing it stops
            // edits in this row from also writing into a previously bound item.
            if (holder.mContent.getTag() instanceof TextWatcher) {
                holder.mContent.removeTextChangedListener(
                        (TextWatcher) holder.mContent.getTag()
                );
            }
            TextWatcher textWatcher = new TextWatcher() {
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
            holder.mContent.addTextChangedListener(textWatcher);
            // The tag keeps the watcher so the next bind of this holder can remove it.
            holder.mContent.setTag(textWatcher);

            holder.mContent.setText(mDatas.get(position).getRemark());
            // Builds the URL array, either local paths or server URLs, in the same order as the
            // file list. The delete index below then matches the file list index.
            String[] urls = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                urls[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            holder.mLayoutRefImages.setImage(urls);
            holder.mLayoutRefImages.setmOnDelClickListener(new TweetPicturesLayout.OnDelClickListener() {
                @Override
                public void onDelClick(final int index) {
                    DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mDatas.get(position).getFileList().size() > 0) {
                                // Asks the server to delete the file by its id as text. A photo
                                // taken on this screen sends "0".
                                mPresenter.delPic(String.valueOf(mDatas.get(position).getFileList().get(index).getId()), new JsonCallback<ResultBean<Void>>() {
                                    @Override
                                    public void onSuccess(Response<ResultBean<Void>> response) {
                                        int ret = response.body().getRet();
                                        // A return code of 0 means the delete succeeded. Only then
                                        // is the photo dropped from the list and the row rebound.
                                        // Any other code, or a network error, leaves the list
                                        // unchanged and shows a short failure toast.
                                        if (ret == 0) {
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
            // The row count follows mDatas directly, so it changes whenever showData swaps the
            // list.
            return mDatas.size();
        }

        /**
         * Looks up each row's views once, when the holder is created, so that rebinding only
         * updates values and listeners.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv;
            ImageButton btn_upload;
            TweetPicturesPreviewer mLayImages;
            RadioGroup mState;
            RadioButton mYes, mNo;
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

}
