/*
 * Shows and edits one supervision check record: the presenter fills the header, the check items,
 * the checkers, the escort signature and the date through showData, and the user edits item
 * answers, remarks and photos in place before the save, submit or delete buttons hand the values
 * back to the presenter. Check items live in mDatas, which the item adapter reads directly, so
 * every in-row edit writes straight into the objects later passed to save or submit. A photo is
 * taken by the camera, watermarked, compressed into a temporary folder and appended to the item
 * whose upload button was tapped; curPos carries that row across the camera round trip. The
 * temporary folder is emptied when the fragment is destroyed.
 */
package com.pelranix.ui.drug.drugUse.supervise.edit;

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

public class DrugUseSuperviseEditFragment extends BaseMvpFragment<DrugUseSuperviseEditContract.Presenter> implements DrugUseSuperviseEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {


    TextView tvTitle;
    TextView tvCheckCode;
    TextView tvOrganizationCode;
    TextView tvCorporationName;
    TextView tvTel;
    TextView tvAddress;
    RecyclerView mRecyclerView;
    TextView tvDate;
    EditText etEscort;
    RecyclerView mRVchecker;
    EditText etContent;
    ImageView ivEscort;


    /**
     * Adapter for the check items; it holds no list of its own and always reads the current mDatas
     * field.
     */
    private SuperviseContentAdapter mAdapter;
    /**
     * Starts empty so the item list shows no rows until showData replaces it with the record's
     * check list.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();

    private ProgressDialog mDialog;
    /**
     * Row whose upload button opened the camera, set before the camera starts and read when the
     * photo returns; being static, it is shared by every instance of this fragment.
     */
    private static int curPos;
    /**
     * Name of the photo file the camera is asked to write; reset to null before each capture so a
     * result without a prepared file can be told apart.
     */
    private String mCamImageName;
    /**
     * Camera folder; stays empty when no SD card is present, which stops the capture.
     */
    String savePath = "";

    private CheckerListAdapter checkerListAdapter;

    /**
     * Temporary folder for watermarked photos, created on each capture and cleared in onDestroy.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";
    /**
     * Employee name of the logged-in user, stamped onto every photo taken here.
     */
    private String userName;

    public static DrugUseSuperviseEditFragment newInstance() {
        DrugUseSuperviseEditFragment drugUsesuperviseEditFragment = new DrugUseSuperviseEditFragment();
        return drugUsesuperviseEditFragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // Read once here, so later photos carry the name of the user logged in when the fragment
        // started.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stockyards_edit;
    }

    private CustomDatePicker customDatePicker;

    /**
     * Shows today's date in the date field at once, then prepares a date-only picker whose choice
     * replaces that text.
     */
    private void initDatePicker() {
        // The pattern ends in a space, so the field holds the date followed by one space until
        // showData or the picker replaces it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String beginTime = format.format(new Date());
        tvDate.setText(beginTime);

        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns a date and a time separated by a space; only the date part
                // before that space is kept.
                tvDate.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Vertical scrolling is turned off for this list, so it is left to whatever contains it.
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

        // Checkers are kept in their own adapter, separate from mDatas.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each remove control carries its Checker in the view tag; the presenter is asked
                // to remove it, and removeVet takes it out of the list.
                mPresenter.removeChecker((Checker) v.getTag());
            }
        });

        // Runs after the lists are set up, so the date field already shows today's date before
        // showData can override it.
        initDatePicker();
    }

    @Override
    public void showData(Supervise d) {
        tvTitle.setText(d.getOrganizationName());
        tvCheckCode.setText(d.getCode());
        tvOrganizationCode.setText(d.getOrganizationCode());
        tvCorporationName.setText(d.getLegalPerson());
        tvTel.setText(d.getTel());
        tvAddress.setText(d.getAddress());
        // Replacing the field is enough for the adapter, which reads mDatas on every bind and
        // count.
        mDatas = d.getCheckList();
        mAdapter.notifyDataSetChanged();
        // A blank or whitespace-only date keeps the today's date set by initDatePicker.
        if (d.getCheckDate().trim().length() > 0) {
            tvDate.setText(d.getCheckDate());
        }
        etEscort.setText(d.getEscort());
        etContent.setText(d.getCheckOpinion());

        // Clearing first keeps a reload from doubling the checker list.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(d.getCheckerList());

        // With a signature URL the image is loaded and its panel shown; with a blank one the panel
        // is hidden.
        if (d.getEscortSign().trim().length() > 0) {
            Glide.with(getContext())
                    .load(d.getEscortSign())
                    .asBitmap().centerCrop().error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }
        // A record whose status is "2" can no longer be saved or deleted, so both buttons are
        // hidden; other statuses leave them as they are.
        if (d.getStatus().equals("2")) {
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showVet(List<Checker> checkers) {
        // Replaces, not appends, the shown checkers with the presenter's list.
        checkerListAdapter.clear();
        checkerListAdapter.addAll(checkers);
    }

    @Override
    public void removeVet(Checker vet) {
        checkerListAdapter.removeItem(vet);
    }

    @Override
    public void showSuccess() {
        getActivity().finish();
    }

    /**
     * Only the first call builds the dialog, so later calls show it again with the text of that
     * first call, whatever resid they pass.
     */
    @Override
    public void showWaitDialog(int resid) {
        String text = getResources().getString(resid);
        // 保证只有一个mDialog被实例化
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), text);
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
        // Shows a new signature drawn by the user and reveals its panel.
        ivEscort.setImageBitmap(bitmap);
        setVisibility(R.id.layout_sign);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showNetworkError(int errorCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                UIHelper.showSelectChecker(getContext(), new Bundle());
                break;
            case R.id.btn_save:
                // Save and submit pass the same arguments: escort, date text, remarks and the live
                // mDatas list, with the fixed empty strings in between.
                mPresenter.save(etEscort.getText().toString(), tvDate.getText().toString(),
                        "", "", etContent.getText().toString(), "", "",
                        mDatas);

                break;
            case R.id.iv_s_del:
                // The signature panel is hidden at once, without waiting for the presenter.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;
            case R.id.iv_sign:
                PaletteActivity.show(getContext(), new Bundle());
                break;
            case R.id.rl_date:
                customDatePicker.show(tvDate.getText().toString());
                break;
            case R.id.btn_submit:
                // Submitting requires the presenter to find at least one photo in the items, then
                // asks for confirmation, since a submitted record can no longer be edited.
                if (mPresenter.isExistImg(mDatas)) DialogHelper
                        .getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.submit(etEscort.getText().toString(), tvDate.getText().toString(),
                                        "", "", etContent.getText().toString(), "", "",
                                        mDatas);
                            }
                        }).show();
                else showMessage(getString(R.string.one_photo_to_need));
                break;
            case R.id.btn_del:
                del();
                break;
        }
    }

    private void del() {
        // Deletion goes to the presenter only after the user confirms.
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
     * 检查内容列表
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
            MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_test, viewGroup, false));
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder( final MyViewHolder holder, final int position) {
            holder.tv.setText(mDatas.get(position).getContent());
            holder.btn_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the keyboard and takes focus off the list before the camera opens.
                    hideSoftKeyboard();
                    // Stores the row so onActivityResult knows which item receives the photo.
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
                public void path(String[] strings) {
                    // Paths picked in the previewer replace this item's files.
                    mDatas.get(position).setFiles(strings);
                }
            });

            // The listener is set before the buttons are checked below, so checking them writes
            // the same "是" or "否" back into the item.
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
            // Only "是" and "否" set the buttons; any other status leaves them as they are.
            if (mDatas.get(position).getStatus().equals("是")) {
                holder.mYes.setChecked(true);
                holder.mNo.setChecked(false);
            } else if (mDatas.get(position).getStatus().equals("否")) {
                holder.mYes.setChecked(false);
                holder.mNo.setChecked(true);
            }

            // Keeps this item's remark in step with the text box; an empty box stores an empty
            // string.
            TextWatcher remarkWatcher = new TextWatcher() {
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


            // A case-insensitive "edittext" input type makes the row free text only: the yes/no
            // group is hidden and the box asks for the answer rather than a remark.
            if (mDatas.get(position).getInputType().toLowerCase().equals("edittext")) {
                holder.mState.setVisibility(View.GONE);
                holder.mContent.setHint("请输入");
            } else {
                holder.mState.setVisibility(View.VISIBLE);
                holder.mContent.setHint("请输入备注");
            }

            // The watcher a recycled view keeps in its tag from an earlier position is removed
            // first, so the view writes its text into this row only.
            if (holder.mContent.getTag() instanceof TextWatcher) {
                holder.mContent.removeTextChangedListener((TextWatcher) holder.mContent.getTag());
            }
            holder.mContent.addTextChangedListener(remarkWatcher);
            holder.mContent.setTag(remarkWatcher);
            // Set after the new watcher is added, so this text is written back into the same
            // item's remark.
            holder.mContent.setText(mDatas.get(position).getRemark());

            // Copies the URLs of the item's files, including local paths of photos just taken,
            // into the array the image layout shows.
            String[] urls = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                urls[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            holder.mLayoutRefImages.setImage(urls);

            holder.mLayoutRefImages.setmOnDelClickListener(new TweetPicturesLayout.OnDelClickListener() {
                @Override
                public void onDelClick(final int index) {
                    // A photo is removed only after confirmation and after the presenter reports
                    // success for its id; the local list is left untouched when the request fails.
                    DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Guards against a file list that was emptied while the dialog was
                            // open.
                            if (mDatas.get(position).getFileList().size() > 0) {
                                mPresenter.delPic(String.valueOf(mDatas.get(position).getFileList().get(index).getId()), new JsonCallback<ResultBean<Void>>() {
                                    @Override
                                    public void onSuccess(Response<ResultBean<Void>> response) {
                                        // A ret of 0 is treated as success; any other value keeps
                                        // the photo and shows a failure message.
                                        if (response.body().getRet() == 0) {
                                            // Removing the file and rebinding the row rebuilds its
                                            // image array from the shorter list.
                                            mDatas.get(position).getFileList().remove(index);
                                            notifyItemChanged(position);
                                            // Removing the photo at index 0 also hides the image
                                            // layout of this row.
                                            if (index == 0) {
                                                holder.mLayoutRefImages.setVisibility(View.GONE);
                                            }
                                        } else AppContext.showToastShort("图片删除失败！");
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
            // Follows whatever list mDatas currently points to.
            return mDatas.size();
        }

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
     * Prepares a file in the camera folder and asks a camera app to write the photo there, with
     * request code 3 for onActivityResult.
     */
    private void toOpenCamera() {
        mCamImageName = null;
        // Without an SD card savePath is not updated, and an empty path stops the capture with a
        // message.
        if (Util.hasSDCard()) {
            savePath = Util.getCameraPath();
            File savedir = new File(savePath);
            if (!savedir.exists())
                savedir.mkdirs();
        }
        if (TextUtils.isEmpty(savePath)) {
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }
        mCamImageName = Util.getSaveImageFullName();
        File out = new File(savePath, mCamImageName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(getContext(),
                    "com.gxahimultie.provider",
                    out);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(out));
        }
        startActivityForResult(intent, 3);  //采用ForResult打开
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                showWaitDialog(R.string.handing);

                // Returning here first closes the wait dialog opened just above, since
                // hideWaitDialog is otherwise only reached at the end of this branch.
                if (mCamImageName == null) {
                    hideWaitDialog();
                    return;
                }
                // Asks the media scanner to index the original photo in the camera folder.
                Uri uri = Uri.fromFile(new File(Util.getCameraPath() + mCamImageName));
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                getActivity().sendBroadcast(localIntent);//这样就将文件插入了系统的媒体库中
                FileUtils.createDir(photoPath);
                String desPath = photoPath + File.separator + mCamImageName;
                // Reads the original photo by joining savePath and the file name directly, with no
                // separator added between them.
                Bitmap bitmapWater = NativeUtil.getBitmapFromFile(savePath + mCamImageName);
                // Stamps the organization name at the top left in red, size 14.
                bitmapWater = ImageUtil.drawTextToLeftTop(getContext(), bitmapWater, tvTitle.getText().toString(), 14, Color.RED, 10, 0);
                // Stamps the user name and the current date at the bottom right, then saves the
                // result under the same file name in the temporary folder.
                ImageUtil.saveBitmap(ImageUtil.drawTextToRightBottom(getContext(), bitmapWater, userName + "   " + DateUtils.getCurDate(), 14, Color.RED, 10, 30), new File(desPath));
                // Compresses the saved file in place, overwriting it.
                NativeUtil.compressBitmap(desPath, desPath);

                SuperviseFile file = new SuperviseFile();
                // Id 0 marks a local photo not yet known to the server.
                file.setId(0);
                file.setFileUrl(desPath);
                file.setFileName(mCamImageName);
                // Adds the photo to the row recorded in curPos and rebinds just that row.
                mDatas.get(curPos).getFileList().add(file);
                mAdapter.notifyItemChanged(curPos);
                hideWaitDialog();
            }
        }
    }

    private void hideSoftKeyboard() {
        // Clearing focus first takes focus off the remark box that raised the keyboard.
        mRecyclerView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the watermarked temporary photos, including any not yet saved or submitted.
        FileUtils.clearFileWithPath(photoPath);
    }
}
