/*
 * Edits one inspection checklist record. The presenter delivers a Supervise through showData,
 * which fills the header fields and replaces mDatas, the row list that SuperviseContentAdapter
 * renders. The list of checkers is filled the same way. Each row's camera button stores that row's
 * index in curPos and launches the camera. onActivityResult then watermarks the photo, saves a
 * compressed copy under photoPath and appends it to that row's file list. Save and submit send the
 * escort, date, opinion and the edited mDatas back to the presenter, and the temporary photo
 * folder is cleared in onDestroy.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.edit;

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

import butterknife.BindView;
import butterknife.OnClick;
import net.bither.util.NativeUtil;

/**
 * 监督检查表编辑
 */
public class DrugEnterpriseSuperviseEditFragment
        extends BaseMvpFragment<DrugEnterpriseSuperviseEditContract.Presenter>
        implements DrugEnterpriseSuperviseEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {



    /**
     * Checklist rows, one per SuperviseContent in mDatas, drawn by SuperviseContentAdapter.
     */
    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Checkers attached to this inspection; each row's delete view carries its Checker in the view
     * tag.
     */
    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;
    @BindView(R.id.et_escort)
    EditText etEscort;
    @BindView(R.id.et_content)
    EditText etContent;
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Escort signature image, set either from a URL in showData or from a bitmap in
     * showEscortSign.
     */
    @BindView(R.id.iv_escort)
    ImageView ivEscort;


    private SuperviseContentAdapter mAdapter;
    /**
     * Row data shared with the adapter, which reads this field on every bind. showData swaps in a
     * new list, and row edits (status, remark, photos) write straight into these objects, so save
     * and submit send whatever the user changed.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();

    /**
     * Built on the first showWaitDialog call with that call's message, then reused by later calls.
     */
    private ProgressDialog mDialog;
    /**
     * Static, so it is shared by every instance. It is set by a row's upload button just before
     * the camera starts and read in onActivityResult to choose the row that gets the new photo.
     */
    private static int curPos = 0;//点击的图片/视频 对应的位置
    // 拍照的图片名字
    private String mCamImageName;
    // 图片拍照缓存路径
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";
    /**
     * Holds the checker rows; showVet replaces them and removeVet drops one.
     */
    private CheckerListAdapter checkerListAdapter;
    /**
     * Stays empty unless an SD card is found in toOpenCamera; onActivityResult reads the raw photo
     * from savePath plus mCamImageName.
     */
    String savePath = "";//拍摄的图片保存路径
    /**
     * Set in initData from the logged-in user and stamped onto every captured photo.
     */
    private String userName;//检查人员名称
    /**
     * Built in initDatePicker and opened from the date row with the date currently shown.
     */
    private CustomDatePicker customDatePicker;

    /**
     * Takes no arguments; the record is supplied later by the presenter through showData.
     */
    public static DrugEnterpriseSuperviseEditFragment newInstance() {
        DrugEnterpriseSuperviseEditFragment fragment = new DrugEnterpriseSuperviseEditFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stockyards_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        // Read once here, so the watermark uses whoever was logged in when the fragment loaded its
        // data.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();

    }

    private void initDatePicker() {
        // Shows today's date by default. showData replaces it only when the record has a non-blank
        // check date.
        String now = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        tvDate.setText(now);
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns text of the form date, space, time; only the part before the
                // first space is kept, because the time fields are hidden.
                tvDate.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Vertical scrolling is turned off on this list itself.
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
        // A delete click hands the tagged Checker to the presenter; removeVet is the view method
        // that takes an item out of the adapter.
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.removeChecker((Checker) v.getTag());
            }
        });
        // Needs tvDate to be bound already, so it runs after super.initWidget.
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
        // Replaces the list instead of copying into it; the adapter picks up the new list because
        // it reads mDatas directly.
        mDatas = supervise.getCheckList();
        mAdapter.notifyDataSetChanged();
        // A blank check date keeps the date set in initDatePicker.
        if(supervise.getCheckDate().trim().length()>0) tvDate.setText(supervise.getCheckDate());

        etEscort.setText(supervise.getEscort());
        etContent.setText(supervise.getCheckOpinion());
        // Clears first so that a repeated showData does not add the checkers twice.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());

       // A non-blank signature URL is loaded with Glide, center-cropped, with a fallback image on
       // error, and the signature area is shown; otherwise that area is hidden.
       if( supervise.getEscortSign().trim().length()>0){
           Glide.with(getContext())
                   .load(supervise.getEscortSign())
                   .asBitmap()
                   .centerCrop()
                   .error(R.mipmap.ic_split_graph)
                   .into(ivEscort);
           setVisibility(R.id.layout_sign);
       }else {
           setGone(R.id.layout_sign);
       }
       // A record whose status is "2" loses its save and delete buttons; the submit button is left
       // as is.
       if(supervise.getStatus().equals("2")) {
           setGone(R.id.btn_save);
           setGone(R.id.btn_del);
       }
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }


    /**
     * Network errors are not shown here.
     */
    @Override
    public void showNetworkError(int strRes) {

    }

    /**
     * Replaces the whole checker list with the presenter's list.
     */
    @Override
    public void showVet(List<Checker> checkers) {
        checkerListAdapter.clear();
        checkerListAdapter.addAll(checkers);
    }

    @Override
    public void removeVet(Checker v) {
        checkerListAdapter.removeItem(v);
    }


    @Override
    public void onComplete() {
    }

    @Override
    public void showSuccess() {
        // Closes the hosting activity once the presenter reports success.
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int messageId) {
        String message = getResources().getString(messageId);
        if(mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Guarded so it can be called when no dialog exists or the dialog is already closed.
        if(mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    @Override
    public void showEscortSign(final Bitmap bitmap) {
        ivEscort.setImageBitmap(bitmap);
        setVisibility(R.id.layout_sign);
    }

    /**
     * ButterKnife routes every listed view to this one handler, which switches on the view id.
     */
    @OnClick({R.id.btn_save, R.id.btn_submit, R.id.btn_add, R.id.rl_date, R.id.btn_del, R.id.iv_sign, R.id.iv_s_del})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_add:
                // Opens checker selection with an empty bundle.
                UIHelper.showSelectChecker(getContext(),new Bundle());
                break;
            case R.id.btn_save :
                // Arguments in order: escort text, date text, two empty strings, opinion text, two
                // more empty strings, then the rows.
                mPresenter.save(etEscort.getText().toString(),tvDate.getText().toString(), "","",etContent.getText().toString(),""
                        ,"",mDatas);
                break;
            case R.id.btn_submit :
                // Submitting needs the presenter to find at least one image in the rows. A
                // confirmation warning that the record can't be changed after submitting then runs
                // the submit with the same arguments as save.
                if( mPresenter.isExistImg(mDatas)){
                    DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消"
                            , new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mPresenter.submit(etEscort.getText().toString(),tvDate.getText().toString(),"","",etContent.getText().toString(),"",""
                                            ,mDatas);
                                }
                            }).show();
                }else {
                    showMessage(getString(R.string.one_photo_to_need));
                }
                break;
            case R.id.btn_del:
                del();
                break;
            case R.id.iv_sign:
                // Opens the signature drawing screen with an empty bundle.
                PaletteActivity.show(getContext(),new Bundle());
                break;
            case R.id.iv_s_del:
                // Hides the signature area right away, without waiting for the presenter.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;
            case R.id.rl_date:
                 customDatePicker.show(tvDate.getText().toString());
                break;
        }
    }

    private void del(){
        // Deletion runs only after the user confirms.
        DialogHelper.getConfirmDialog(getContext(), "确定删除吗？", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                mPresenter.del();
            }
        }).show();
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    // 启动相机
    private void toOpenCamera() {
        // Cleared first, so that onActivityResult returns early if this launch fails before a name
        // is set.
        mCamImageName = null;
        // 判断是否挂载了SD卡
        if (Util.hasSDCard()) {
            savePath = Util.getCameraPath();
            File savedir = new File(savePath);
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
        }
        // 没有挂载SD卡，无法保存文件
        if (TextUtils.isEmpty(savePath)) {
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }

        mCamImageName = Util.getSaveImageFullName();
        File out = new File(savePath, mCamImageName);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定照片保存路径（SD卡）
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(getContext(), "com.gxahimultie.provider", out);
        }else {
            uri = Uri.fromFile(out);

        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 3 is the one onActivityResult checks for.
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are cancelled or have other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                showWaitDialog(R.string.handing);


                if (mCamImageName == null) {
                    hideWaitDialog();
                    return;
                }

                // Tells the media scanner about the raw photo so it shows up in the gallery.
                Uri uri = Uri.fromFile(new File(Util.getCameraPath() + mCamImageName));
                Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                getActivity().sendBroadcast(localIntent);

                // photoPath holds the watermarked copies and is deleted in onDestroy.
                FileUtils.createDir(photoPath);//创建保存路径
                String photoFullName = photoPath + File.separator + mCamImageName;
                // Decodes the raw capture written by the camera app to savePath plus
                // mCamImageName.
                Bitmap bitmap = NativeUtil.getBitmapFromFile(savePath + mCamImageName);

                // Writes the header title in red at the top left, then the user name and current
                // date in red at the bottom right, using the size and offset arguments as given.
                Bitmap waterBitmap = ImageUtil.drawTextToLeftTop(getContext(), bitmap, tvTitle.getText().toString(),
                        14, Color.RED, 10, 0);
                waterBitmap = ImageUtil.drawTextToRightBottom(getContext(), waterBitmap, userName + "   " + DateUtils.getCurDate(),
                        14, Color.RED, 10, 30);
                // Saves the watermarked bitmap, then compresses the file in place by passing the
                // same path as source and target.
                ImageUtil.saveBitmap(waterBitmap, new File(photoFullName));  //保存带文字的图片
                NativeUtil.compressBitmap(photoFullName, photoFullName);
                // The new entry has id 0, and its URL is the local path of the watermarked copy.
                SuperviseFile item = new SuperviseFile();
                item.setId(0);
                item.setFileUrl(photoFullName);
                item.setFileName(mCamImageName);
                // Appends the photo to the row chosen by curPos and redraws only that row.
                mDatas.get(curPos).getFileList().add(item);
                mAdapter.notifyItemChanged(curPos);
                hideWaitDialog();
            }

        }
    }

    /**
     * Clearing focus first takes it away from any row text field before the soft keyboard is
     * hidden.
     */
    private void hideSoftKeyboard() {
        mRecyclerView.clearFocus();
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the watermarked copies; the raw photos in the camera folder stay.
        FileUtils.clearFileWithPath(photoPath);  //清除临时文件
    }

    /**
     * Binds each SuperviseContent in the outer mDatas to a checklist row and writes user edits
     * back into it.
     */
    class SuperviseContentAdapter
            extends RecyclerView.Adapter<DrugEnterpriseSuperviseEditFragment.SuperviseContentAdapter.MyViewHolder> {

        @Override
        public DrugEnterpriseSuperviseEditFragment.SuperviseContentAdapter.MyViewHolder
        onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder =
                    new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_test, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final DrugEnterpriseSuperviseEditFragment.SuperviseContentAdapter.MyViewHolder holder
                , final int position) {
            holder.tv.setText(mDatas.get(position).getContent());
            holder.btn_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard();
                    // Remembers this row so that the camera result lands in it.
                    curPos = position;
                    toOpenCamera();
                }
            });
            // Returning false leaves the touch unconsumed, so it still reaches the preview's own
            // handlers.
            holder.mLayImages.setOnTouchListener(new View.OnTouchListener() {
                //处理事件冲突，当多选图按钮显示时，阻止其他点击事件
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            holder.mLayImages.setSelectImagecallback(new TweetPicturesPreviewer.SelectImagecallback() {
                @Override
                public void path(String[] paths) {
                    // Stores the paths chosen in the multi-image picker on the row.
                    mDatas.get(position).setFiles(paths);
                }
            });
            // The listener is set before the saved status is restored below, so restoring a status
            // fires it and writes the same value back.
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
            // Status "是" checks yes and "否" checks no; any other value leaves both buttons
            // unchanged.
            if (mDatas.get(position).getStatus().equals("是")) {
                holder.mYes.setChecked(true);
                holder.mNo.setChecked(false);
            } else if (mDatas.get(position).getStatus().equals("否")) {
                holder.mYes.setChecked(false);
                holder.mNo.setChecked(true);
            }

            // The previous watcher is kept in the view tag and removed here. Without this a
            // recycled holder would keep writing into the row it showed before.
            if (holder.mContent.getTag() instanceof TextWatcher) {
                holder.mContent.removeTextChangedListener((TextWatcher) holder.mContent.getTag());
            }
            TextWatcher tw = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the remark on every change; an empty field becomes "".
                    mDatas.get(position).setRemark(s.length() > 0 ? s.toString() : "");
                }
            };
            holder.mContent.addTextChangedListener(tw);
            holder.mContent.setTag(tw);
            // Setting the text after adding the watcher fires it once, which writes the same
            // remark back to this row.
            holder.mContent.setText(mDatas.get(position).getRemark());

            // Collects each file URL, local path or server URL, so the reference image layout can
            // show them.
            String[] url = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                url[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }

            holder.mLayoutRefImages.setImage(url);
            // A delete asks for confirmation, then asks the presenter to delete the file by its id
            // turned into a string. Nothing is sent if the row has no files.
            holder.mLayoutRefImages.setmOnDelClickListener(new TweetPicturesLayout.OnDelClickListener() {
                @Override
                public void onDelClick(final int index) {
                    DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (mDatas.get(position).getFileList().size() > 0)
                                mPresenter.delPic(String.valueOf(mDatas.get(position).getFileList().get(index).getId()),
                                        new JsonCallback<ResultBean<Void>>() {
                                    @Override
                                    public void onSuccess(Response<ResultBean<Void>> response) {
                                        // A ret value of 0 counts as success. The file is then
                                        // removed from the row and the row is redrawn; any other
                                        // value shows a failure toast.
                                        if (response.body().getRet() == 0) {
                                            mDatas.get(position).getFileList().remove(index);

                                            DrugEnterpriseSuperviseEditFragment.SuperviseContentAdapter.this.notifyItemChanged(position);
                                            // Deleting the image at index 0 hides the whole
                                            // reference image layout.
                                            if (index == 0) holder.mLayoutRefImages.setVisibility(View.GONE);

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
                    }).show();
                }
            });
        }


        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Looks up each row's child views once, when the holder is created.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv;
            ImageButton btn_upload;
            TweetPicturesPreviewer mLayImages;//多选图
            RadioGroup mState;//结论
            RadioButton mYes;//结论
            RadioButton mNo;//结论
            EditText mContent;//备注
            TweetPicturesLayout mLayoutRefImages;//参考照片 usage layout

            public MyViewHolder(View itemView) {
                super(itemView);
                this.tv = itemView.findViewById(R.id.tv_title);
                this.btn_upload = itemView.findViewById(R.id.btn_upload);
                this.mLayImages = itemView.findViewById(R.id.recycler_images);
                this.mState = itemView.findViewById(R.id.rg_state);
                this.mYes = itemView.findViewById(R.id.rb_yes);
                this.mNo = itemView.findViewById(R.id.rb_no);
                this.mContent = itemView.findViewById(R.id.et_content);
                this.mLayoutRefImages = itemView.findViewById(R.id.layout_ref_images);
            }
        }

    }


}
