/*
 * Edits one supervision inspection record. The presenter passes a Supervise to showData, which
 * fills the header fields, the checklist rows, the checker list and the escort signature. Each
 * checklist row lets the user set a yes/no status, type a remark, pick images and take a camera
 * photo, and all of these edits are written straight into the shared mDatas list. That same list
 * goes back to the presenter on save or submit. A photo taken in toOpenCamera is watermarked and
 * compressed in onActivityResult, then appended to the row remembered in curPos; onDestroy deletes
 * the temporary photo folder.
 */
package com.pelranix.ui.stockYards.supervise.edit;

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
import android.widget.RelativeLayout;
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

public class StockYardsSuperviseEditFragment extends BaseMvpFragment<StockYardsSuperviseEditContract.Presenter>
        implements StockYardsSuperviseEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    /**
     * Reads mDatas directly rather than holding its own copy, so replacing mDatas in showData and
     * calling notifyDataSetChanged is enough to rebind every row.
     */
    private SuperviseContentAdapter mAdapter;
    /**
     * Matched in onActivityResult to recognise the result of the camera intent started by
     * toOpenCamera.
     */
    private static final int REQUEST_CODE_CAMERA = 0x03;
    /**
     * Created on the first showWaitDialog call and reused after that, so later calls show the
     * dialog with the message from that first call.
     */
    private ProgressDialog mDialog;
    private CustomDatePicker customDatePicker;
    /**
     * Name of the photo being captured; it is reset to null at the start of each capture, and
     * onActivityResult stops early while it is null.
     */
    private String mCamImageName;

    /**
     * Directory for the full-size camera photo; it stays empty when Util.hasSDCard is false, and
     * toOpenCamera then aborts with a toast.
     */
    private String savePath = ""; // 原图保存路径
    /**
     * Folder that holds the watermarked, compressed copies; onDestroy deletes its contents.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";
    /**
     * Static, so the value is shared by every instance of this fragment; it holds the row index of
     * the last upload tap so that onActivityResult knows which row gets the photo.
     */
    private static int curPos;
    /**
     * Employee name of the logged-in user, drawn into the bottom-right watermark of each photo.
     */
    private String userName;

    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;
    @BindView(R.id.layout_sign)
    RelativeLayout layoutSign;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;//监督检查号
    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;//组织机构代码
    @BindView(R.id.tv_corporation_name)
    TextView tvCorporationName;//法定代表人
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_date)
    TextView tvDate;//检查日期
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_escort)
    ImageView ivEscort;
    @BindView(R.id.et_escort)
    EditText etEscort;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Replaced wholesale by showData with the record's own check list, so row edits change that
     * list object in place.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();

    /**
     * Shows the inspectors attached to the record; showData and showVet each clear it before
     * adding, so entries are never duplicated.
     */
    private CheckerListAdapter checkerListAdapter;//检查人员

    public static StockYardsSuperviseEditFragment newInstance() {
        StockYardsSuperviseEditFragment fragment = new StockYardsSuperviseEditFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // Cached once here so the watermark step does not look up the login user for every photo.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    /**
     * Pre-fills the date field with today's date, using a pattern with a trailing space, and
     * builds a picker limited to the years 2010 through 2050 with hours and minutes hidden. The
     * handler keeps only the text before the first space, so a picker result of the form date,
     * space, hh:mm leaves just the date in tvDate.
     */
    private void initDatePicker() {
        String now = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        tvDate.setText(now);
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tvDate.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59"); // 日期格式：yyyy-MM-dd HH:mm
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stockyards_edit;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Vertical scrolling is turned off in the layout manager, so the rows never scroll inside
        // this recycler itself.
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
        // Each checker row carries its Checker in the clicked view's tag, and the presenter
        // removes it.
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.removeChecker((Checker) v.getTag());
            }
        });
        initDatePicker();
    }

    /**
     * Fills the form from the record. A blank check date keeps the date already shown, which is
     * today's date from initDatePicker, and a blank escort signature hides the signature block.
     */
    @Override
    public void showData(Supervise supervise) {
        tvTitle.setText(supervise.getOrganizationName());
        tvCheckCode.setText(supervise.getCode());//监督检查号
        tvOrganizationCode.setText(supervise.getOrganizationCode());//组织机构代码
        tvCorporationName.setText(supervise.getLegalPerson());//法定代表人
        tvTel.setText(supervise.getTel());//电话
        tvAddress.setText(supervise.getAddress());//地址
        // Assigns the record's list object itself, so the adapter and later save or submit calls
        // all work on that same list.
        mDatas = supervise.getCheckList();
        mAdapter.notifyDataSetChanged();
        if (supervise.getCheckDate().trim().length() > 0) {//检查时间
            tvDate.setText(supervise.getCheckDate());
        }
        etEscort.setText(supervise.getEscort());//陪同人员
        etContent.setText(supervise.getCheckOpinion());//检查结果
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());//检查人员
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
        // Status "2" hides the save and delete buttons; submit and the other controls stay
        // visible.
        if (supervise.getStatus().equals("2")) {
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }
    }

    @Override
    public void showMessage(String s) {
        AppContext.showToast(s);
    }

    /**
     * Replaces the whole checker list with the presenter's list rather than merging into it.
     */
    @Override
    public void showVet(List<Checker> vetEntities) {
        checkerListAdapter.clear();
        checkerListAdapter.addAll(vetEntities);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void removeVet(Checker vetEntity) {
    }

    /**
     * Closes the host activity once the presenter reports success.
     */
    @Override
    public void showSuccess() {
        getActivity().finish();
    }

    @Override
    public void showNetworkError(int str_id) {

    }

    @Override
    public void showWaitDialog(int resid) {
        // The resource string is read on every call but is only used when the dialog is first
        // created.
        String str = getResources().getString(resid);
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

    /**
     * Shows a signature bitmap from the presenter and makes the signature block visible again
     * after it was hidden.
     */
    @Override
    public void showEscortSign(Bitmap bitmap) {
        ivEscort.setImageBitmap(bitmap);
        setVisibility(R.id.layout_sign);
    }

    /**
     * Routes every bound button; ids that have no case fall through with no action.
     */
    @OnClick({R.id.btn_save, R.id.btn_add, R.id.btn_submit, R.id.iv_s_del, R.id.rl_date, R.id.iv_sign, R.id.btn_del})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                UIHelper.showSelectChecker(getContext(), new Bundle());
                break;

            case R.id.btn_save://保存
                // Sends the escort text, the date text, the check opinion and the live mDatas
                // list, with the other four arguments passed as empty strings.
                mPresenter.save(
                        etEscort.getText().toString(),
                        tvDate.getText().toString(),
                        "",
                        "",
                        etContent.getText().toString(),
                        "",
                        "",
                        mDatas);
                break;

            case R.id.btn_del://删除检查信息
                del();
                break;

            case R.id.btn_submit:
                // The presenter must find an image in mDatas before the confirmation dialog
                // appears; if it does not, only a toast is shown. The dialog warns that the record
                // can't be modified after submission.
                if (mPresenter.isExistImg(mDatas)) {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mPresenter.submit(
                                            etEscort.getText().toString(),
                                            tvDate.getText().toString(),
                                            "",
                                            "",
                                            etContent.getText().toString(),
                                            "",
                                            "",
                                            mDatas);
                                }
                            }).show();
                } else {
                    showMessage(getString(R.string.one_photo_to_need));
                }
                break;

            case R.id.iv_s_del:
                // The signature block is hidden right away, without waiting for the presenter's
                // result.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;
            case R.id.rl_date:
                // Opens the picker at the date currently shown, so a date loaded from the record
                // is preselected.
                customDatePicker.show(tvDate.getText().toString());
                break;
            case R.id.iv_sign:
                PaletteActivity.show(getContext(), new Bundle());
                break;
        }
    }

    /**
     * Asks for confirmation first; the presenter's delete runs only when the positive button is
     * pressed.
     */
    private void del() {
        DialogHelper.getConfirmDialog(getContext(),
                "确定删除吗？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.del();
                    }
                }).show();
    }

    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_test, parent, false));
        }

        /**
         * Every listener created here captures the position of this bind, so each edit is written
         * to the row bound at that moment.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            holder.tv.setText(mDatas.get(position).getContent());

            holder.btn_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears focus and hides the keyboard before the camera opens, and records the
                    // row in curPos so the returned photo lands in that row.
                    hideSoftKeyboard();
                    curPos = position;
                    toOpenCamera();
                }
            });
            // Returns false so touches on the image previewer keep their normal handling.
            holder.mLayImages.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            holder.mLayImages.setSelectImagecallback(new TweetPicturesPreviewer.SelectImagecallback() {
                @Override
                public void path(String[] path) {
                    // Picked image paths are stored in the row's files; they are separate from
                    // getFileList, which holds the uploaded or captured images.
                    mDatas.get(position).setFiles(path);
                }
            });

            // The listener is set before the stored status is restored, so the setChecked calls
            // below fire it and write back the same value.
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

            // Only the exact strings "是" and "否" restore a checked button; any other status leaves
            // both buttons unchanged.
            if (mDatas.get(position).getStatus().equals("是")) {
                holder.mYes.setChecked(true);
                holder.mNo.setChecked(false);
            } else if (mDatas.get(position).getStatus().equals("否")) {
                holder.mYes.setChecked(false);
                holder.mNo.setChecked(true);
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
                    // An empty field is stored as an empty string.
                    mDatas.get(position).setRemark(s.length() > 0 ? s.toString() : "");
                }
            };

            // 移除复用时残留的旧监听，避免写入其他条目
            if (holder.mContent.getTag() instanceof TextWatcher) {
                holder.mContent.removeTextChangedListener((TextWatcher) holder.mContent.getTag());
            }
            // The watcher is attached before setText, so restoring the remark also passes through
            // it and writes the same text back to this row.
            holder.mContent.addTextChangedListener(textWatcher);
            // The tag keeps this watcher so that the next bind of this holder can remove it.
            holder.mContent.setTag(textWatcher);
            holder.mContent.setText(mDatas.get(position).getRemark());

            // Collects the file URLs in list order; a photo taken in onActivityResult contributes
            // its local path here, so remote and local images show side by side.
            String[] imgUrl = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                imgUrl[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            holder.mLayoutRefImages.setImage(imgUrl);
            holder.mLayoutRefImages.setmOnDelClickListener(new TweetPicturesLayout.OnDelClickListener() {
                @Override
                public void onDelClick(final int index) {
                    DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletes on the server by the file id, and removes the entry from the
                            // list and rebinds the row only when the response ret is 0; any other
                            // ret and any network error show the same failure toast.
                            if (mDatas.get(position).getFileList().size() > 0) {
                                mPresenter.delPic(String.valueOf(mDatas.get(position).getFileList().get(index).getId()), new JsonCallback<ResultBean<Void>>() {
                                    @Override
                                    public void onSuccess(Response<ResultBean<Void>> response) {
                                        if (response.body().getRet() == 0) {
                                            mDatas.get(position).getFileList().remove(index);
                                            notifyItemChanged(position);
                                            // Deleting the image at index 0 hides the reference
                                            // image strip for this holder.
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

        /**
         * Looks up the row's views once and keeps them, so binding does no view searches.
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
     * Supplies the device's current time to the presenter.
     */
    @Override
    public Date getSystemTime() {
        Date date = new Date();
        return date;
    }

    /**
     * Builds the output file from savePath and a fresh name and asks a camera app to write the
     * photo there. The name is stored before the intent starts because onActivityResult rebuilds
     * the path from it.
     */
    private void toOpenCamera() {
        // 直接拍照
        mCamImageName = null;
        if (Util.hasSDCard()) { // 判断是否有SD卡
            savePath = Util.getCameraPath();
            File dir = new File(savePath);
            if (!dir.exists())
                dir.mkdirs();// 创建照片的存储目录
        }

        if (TextUtils.isEmpty(savePath)) {
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }
        mCamImageName = Util.getSaveImageFullName();
        File out = new File(savePath, mCamImageName);
        Uri uri = null;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

        if (android.os.Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(getContext(), "com.gxahimultie.provider", out);
        } else {
            uri = Uri.fromFile(out);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed capture is ignored, and nothing is added to any row.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // The wait dialog is shown before the name check, so it is still showing if the
                // method returns early.
                showWaitDialog(R.string.handing);
                if (mCamImageName == null)
                    return;
                String full_name = Util.getCameraPath() + mCamImageName;
                Uri uri = Uri.fromFile((new File(full_name)));
                // The media scan broadcast makes the full-size photo appear in the device's
                // gallery.
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                getActivity().sendBroadcast(scanIntent);

                Bitmap bitmap;
                FileUtils.createDir(photoPath);
                String s_name = photoPath + File.separator + mCamImageName;

                // 加水印后保存并压缩
                Bitmap b = NativeUtil.getBitmapFromFile(savePath + mCamImageName);
                bitmap = b;
                // The inspected organisation's title is drawn at the top left, and the user name
                // with the current date at the bottom right, both in red at size 14.
                bitmap = ImageUtil.drawTextToLeftTop(getContext(), bitmap, tvTitle.getText().toString(), 14, Color.RED, 10, 0);
                bitmap = ImageUtil.drawTextToRightBottom(getContext(), bitmap, userName + "   " + DateUtils.getCurDate(), 14, Color.RED, 10, 30);
                // The watermarked bitmap is saved to s_name, then compressed in place because
                // input and output are the same path.
                ImageUtil.saveBitmap(bitmap, new File(s_name));
                NativeUtil.compressBitmap(s_name, s_name);

                // Describes the local photo with id 0 and its local path as the URL, which is the
                // form the row's image strip reads.
                SuperviseFile file = new SuperviseFile();
                file.setId(0);
                file.setFileUrl(s_name);
                file.setFileName(mCamImageName);
                // Appends the photo to the row chosen by the last upload tap and rebinds only that
                // row.
                mDatas.get(curPos).getFileList().add(file);
                mAdapter.notifyItemChanged(curPos);
                hideWaitDialog();
                break;

        }
    }

    private void hideSoftKeyboard() {
        // Clearing focus first makes the focused remark field let go of the keyboard before it is
        // hidden.
        mRecyclerView.clearFocus();
        InputMethodManager inputMethod = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethod.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the watermarked photos in photoPath, including any that rows in mDatas still
        // refer to by local path.
        FileUtils.clearFileWithPath(photoPath);
    }
}
