/*
 * Shows one inspection record for editing and hands the user's edits to the presenter. The
 * presenter pushes a Supervise into showData, which fills the header fields, the checklist rows
 * (mDatas, shown by SuperviseContentAdapter) and the checker list. Row listeners write status,
 * remark and picked files straight back into the items of mDatas. A row's camera button stores its
 * row in curPos and the photo name in mCamImageName, then starts the camera; onActivityResult
 * reads both to stamp the photo and attach it to that row. Save and submit pass the escort, the
 * date, the opinion and mDatas to the presenter, which calls back through the View methods.
 */
package com.pelranix.ui.slaughterHouse.supervise.edit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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

public class SlaughterHouseSuperviseEditFragment extends BaseMvpFragment<SlaughterHouseSuperviseEditContract.Presenter> implements
        SlaughterHouseSuperviseEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    /**
     * Checklist items read by the row adapter and the camera result; showData replaces the
     * reference, so the adapter always reads through this field rather than holding its own copy.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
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
    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_escort)
    EditText etEscort;
    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.iv_escort)
    ImageView ivEscort;
    private ProgressDialog mDialog;
    private SuperviseContentAdapter mAdapter;
    private CheckerListAdapter checkerListAdapter;
    /**
     * Static, so it is shared by every instance of this fragment; the camera button of a row sets
     * it before the camera opens, and onActivityResult uses it to pick the row that gets the
     * photo.
     */
    private static int curPos;
    /**
     * Reset to null at the start of every camera launch and set only once a save directory is
     * known, so a launch that stops early leaves it null and the result handler returns without
     * work.
     */
    private String mCamImageName;
    private CustomDatePicker customDatePicker;

    public static SlaughterHouseSuperviseEditFragment newInstance() {
        return new SlaughterHouseSuperviseEditFragment();

    }

    private String userName;
    /**
     * Directory for the stamped copies of photos; these copies are attached to rows, and onDestroy
     * clears the directory.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";
    /**
     * Camera output directory; it stays empty when no SD card is reported, and toOpenCamera then
     * refuses to start the camera.
     */
    String savePath = "";

    @Override
    protected void initData() {
        super.initData();
        // Cached once here and drawn onto the bottom-right corner of every captured photo.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    /**
     * Puts today's date into tvDate and builds a picker limited to the years 2010 to 2050 with
     * hours and minutes hidden. The handler keeps only the text before the first space of the
     * picked value, so the time part is dropped.
     */
    private void initDatePicker() {
        String now;
        // The pattern ends in a space, so today's date as first shown carries a trailing space
        // until the picker or showData replaces it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        now = sdf.format(new Date());
        tvDate.setText(now);
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口
                tvDate.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动


    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // canScrollVertically returns false, so this list never scrolls itself and vertical
        // scrolling is left to the layout that holds it.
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
        // The delete listener needs the clicked view's tag to hold a Checker. It only asks the
        // presenter to remove it; removeVet is the view method that takes the item out of the
        // adapter.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TLog.log("sdsd:");
                mPresenter.removeChecker((Checker) view.getTag());
            }
        });

        // Runs after the lists are set up and after binding, because it writes to tvDate.
        initDatePicker();

    }

    /**
     * Fills every field from the presenter's record. The check date replaces today's date only
     * when it is nonblank after trimming. The escort signature area is shown only for a nonblank
     * signature source. A status of exactly "2" hides save and delete, and nothing in this method
     * shows them again.
     */
    @Override
    public void showData(Supervise supervise) {
        tvTitle.setText(supervise.getOrganizationName());
        tvCheckCode.setText(supervise.getCode());
        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvCorporationName.setText(supervise.getLegalPerson());
        tvTel.setText(supervise.getTel());
        tvAddress.setText(supervise.getAddress());

        // From here on, the adapter and the camera result read and change whatever list
        // getCheckList returned.
        mDatas = supervise.getCheckList();
        mAdapter.notifyDataSetChanged();

        if (supervise.getCheckDate().trim().length() > 0)
            tvDate.setText(supervise.getCheckDate());
        etEscort.setText(supervise.getEscort());
        etContent.setText(supervise.getCheckOpinion());

        // Cleared first so that loading a record again replaces the checkers instead of adding
        // them a second time.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());

        if (supervise.getEscortSign().trim().length() > 0) {
            // A signature that fails to load shows the fallback image, but the signature area
            // still becomes visible.
            Glide.with(getContext())
                    .load(supervise.getEscortSign())
                    .asBitmap()
                    .centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else
            setGone(R.id.layout_sign);

        if (supervise.getStatus().equals("2")) {
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }


    @Override
    public void showVet(List<Checker> list) {
        checkerListAdapter.clear();
        checkerListAdapter.addAll(list);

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
    public void showNetworkError(int strRes) {

    }

    @Override
    public void showWaitDialog(int resid) {
        String strRes = getResources().getString(resid);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), strRes);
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
    public void onComplete() {

    }


    @Override
    public void showEscortSign(Bitmap bitmap) {
        ivEscort.setImageBitmap(bitmap);
        setVisibility(R.id.layout_sign);
    }

    /**
     * One row per item of mDatas: title, yes/no status, a remark, a picture picker and the photos
     * already attached.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv;
            ImageButton btn_upload;
            TweetPicturesPreviewer mLayImages;
            RadioGroup mState;
            RadioButton mYes;
            RadioButton mNo;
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


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.item_test, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            holder.tv.setText(mDatas.get(position).getContent());
            holder.btn_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard();
                    // Records the row for onActivityResult before the camera starts; hiding the
                    // keyboard first also ends editing in the row.
                    curPos = position;
                    toOpenCamera();
                }
            });

            // Returns false, so touches are not consumed and the previewer handles them as usual.
            holder.mLayImages.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            holder.mLayImages.setSelectImagecallback(new TweetPicturesPreviewer.SelectImagecallback() {
                @Override
                public void path(String[] paths) {
                    // Replaces the item's selected files with the full path array the previewer
                    // reports.
                    mDatas.get(position).setFiles(paths);
                }
            });

            // The listener is attached before the checked state is set below. Checking a button
            // here therefore writes the same status back, and clearCheck reports -1, which matches
            // neither case and leaves the status as it was.
            holder.mState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.rb_yes:
                            mDatas.get(position).setStatus("是");
                            break;
                        case R.id.rb_no:
                            mDatas.get(position).setStatus("否");
                            break;
                    }
                }
            });

            // Only the exact values "是" and "否" select a radio button; any other status clears
            // both buttons.
            if (mDatas.get(position).getStatus().equals("是")) {
                holder.mYes.setChecked(true);
                holder.mNo.setChecked(false);
            } else if (mDatas.get(position).getStatus().equals("否")) {
                holder.mYes.setChecked(false);
                holder.mNo.setChecked(true);
            } else {
                holder.mState.clearCheck();
            }

            // a recycled holder still carries the watcher of its previous position
            if (holder.mContent.getTag() instanceof TextWatcher) {
                holder.mContent.removeTextChangedListener((TextWatcher) holder.mContent.getTag());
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
            // The watcher is added before setText, so setText fires afterTextChanged and writes
            // the shown remark back into the item. The tag keeps the watcher so that the next
            // binding of this holder can remove it.
            holder.mContent.addTextChangedListener(textWatcher);
            holder.mContent.setTag(textWatcher);
            holder.mContent.setText(mDatas.get(position).getRemark());


            // One URL per attached file, in list order; this is a local path for photos taken
            // here. An item with no files gives an empty array.
            String[] url = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                url[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            holder.mLayoutRefImages.setImage(url);
            holder.mLayoutRefImages.setmOnDelClickListener(new TweetPicturesLayout.OnDelClickListener() {
                @Override
                public void onDelClick(final int index) {
                    DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sends the file's id to the presenter. The row is changed only on
                            // success: the file at index is removed and the row rebound.
                            if (mDatas.get(position).getFileList().size() > 0) {
                                mPresenter.delPic(String.valueOf(mDatas.get(position).getFileList().get(index).getId()), new JsonCallback<ResultBean<Void>>() {
                                    @Override
                                    public void onSuccess(Response<ResultBean<Void>> response) {
                                        // Only a ret of 0 counts as success; any other ret, and a
                                        // network error, both show the failure toast and leave the
                                        // list unchanged.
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
            return mDatas.size();
        }

    }

    @Override
    @OnClick({R.id.btn_save, R.id.btn_submit, R.id.btn_add, R.id.rl_date, R.id.iv_sign, R.id.btn_del, R.id.iv_s_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                UIHelper.showSelectChecker(getContext(), new Bundle());
                break;
            case R.id.btn_save:
                mPresenter.save(etEscort.getText().toString(), tvDate.getText().toString(), "", "",
                        etContent.getText().toString(), "", "", mDatas);
                break;
            case R.id.btn_del:
                del();
                break;
            case R.id.btn_submit:
                if (mPresenter.isExistImg(mDatas)) {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.submit(etEscort.getText().toString(), tvDate.getText().toString(), "", "",
                                    etContent.getText().toString(), "", "", mDatas);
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
                // The signature area is hidden at once, without waiting for the presenter's delete
                // to finish.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;
            case R.id.rl_date:
                // Opens the picker at the date currently shown.
                customDatePicker.show(tvDate.getText().toString());
                break;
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

        if (Util.hasSDCard()) {
            savePath = Util.getCameraPath();
            File savedir = new File(savePath);
            // Creates the camera directory when it is missing, so the camera app has somewhere to
            // write.
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
        }

        if (TextUtils.isEmpty(savePath)) {
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }

        mCamImageName = Util.getSaveImageFullName();
        File out = new File(savePath, mCamImageName);
        Uri uri = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //通过FileProvider创建一个content类型的Uri
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(getContext(), "com.gxahimultie.provider", out);
        } else {
            uri = Uri.fromFile(out);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        startActivityForResult(intent, 3);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 3:
                    // The wait dialog is shown after the null check, so an early return here
                    // leaves no dialog showing.
                    if (mCamImageName == null) {
                        return;
                    }
                    showWaitDialog(R.string.handing);
                    Uri localUri = Uri.fromFile(new File(Util.getCameraPath() + mCamImageName));
                    Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);

                    // Asks the media scanner to index the original photo.
                    getActivity().sendBroadcast(localIntent);

                    FileUtils.createDir(photoPath);

                    String filePath = photoPath + File.separator + mCamImageName;
                    // The original is loaded from savePath and stamped twice in opaque red at size
                    // 14: the record title at the top left, then the user name and current date at
                    // the bottom right. Each step takes the previous bitmap as input, so the order
                    // matters only for which text lands on which bitmap.
                    Bitmap bitmap = NativeUtil.getBitmapFromFile(savePath + mCamImageName);
                    Bitmap bitmap1 = ImageUtil.drawTextToLeftTop(getContext(), bitmap, tvTitle.getText().toString(), 14,
                            0xffff0000, 10, 0);
                    Bitmap bitmap2 = ImageUtil.drawTextToRightBottom(getContext(), bitmap1, (userName + "   " + DateUtils.getCurDate()), 14, 0xffff0000, 10, 30);
                    // The stamped copy goes into photoPath under the same file name, and is then
                    // compressed in place, with the same path passed as both source and
                    // destination.
                    ImageUtil.saveBitmap(bitmap2, new File(filePath));

                    NativeUtil.compressBitmap(filePath, filePath);

                    // The new file entry gets id 0 and the stamped copy's path; it is appended to
                    // the row chosen by curPos, which is then rebound so the photo shows.
                    SuperviseFile file = new SuperviseFile();
                    file.setId(0);
                    file.setFileUrl(filePath);
                    file.setFileName(mCamImageName);
                    mDatas.get(curPos).getFileList().add(file);
                    mAdapter.notifyItemChanged(curPos);
                    hideWaitDialog();
                    break;
            }
        }
    }

    private void hideSoftKeyboard() {
        // Clears focus first so that no row EditText keeps the keyboard, then hides the keyboard
        // using the list's window token.
        mRecyclerView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    protected int getLayoutId() {
        return R.layout.fragment_stockyards_edit;
    }

    @Override
    public void onDestroy() {
        // Deletes the stamped copies; the originals in the camera directory are left in place.
        super.onDestroy();
        FileUtils.clearFileWithPath(photoPath);
    }
}
