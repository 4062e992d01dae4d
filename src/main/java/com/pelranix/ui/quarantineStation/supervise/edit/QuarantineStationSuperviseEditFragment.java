/*
 * Shows and edits one inspection record. The presenter pushes a Supervise into showData, which
 * fills the header fields, the checklist rows, the checker list, the date, the escort and opinion
 * text and the escort signature. Edits in each row are written straight back into the shared
 * mDatas list, and save and submit hand that list to the presenter together with the form fields.
 * A row's upload button records its index in curPos and starts the camera. onActivityResult then
 * stamps the photo with text, compresses it into photoPath and adds it to that row. Stored photos
 * and checkers are removed through presenter calls, and photoPath is wiped when the fragment is
 * destroyed.
 */
package com.pelranix.ui.quarantineStation.supervise.edit;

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
 * Acts as the contract's View: clicks become presenter calls, and the presenter reports back
 * through showData, showVet, removeVet, showSuccess and the wait-dialog methods.
 */
public class QuarantineStationSuperviseEditFragment extends BaseMvpFragment<QuarantineStationSuperviseEditContract.Presenter>
        implements QuarantineStationSuperviseEditContract.View,View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {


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

    /**
     * Holds the checklist rows that the adapter displays and that save and submit send. showData
     * replaces the reference, which works because the adapter reads this field on every call
     * instead of keeping its own copy.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();

    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;

    private CustomDatePicker customDatePicker;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.et_escort)
    EditText etEscort;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.iv_escort)
    ImageView ivEscort;

    private SuperviseContentAdapter mAdapter;
    private CheckerListAdapter checkerListAdapter;

    /**
     * Takes no arguments; the record arrives later through the presenter calling showData.
     */
    public static QuarantineStationSuperviseEditFragment newInstance() {
        QuarantineStationSuperviseEditFragment fragment = new QuarantineStationSuperviseEditFragment();

        return fragment;
    }

    private ProgressDialog mDialog;

    private String userName;

    @Override
    protected void initData() {
        super.initData();
        // Read once here and used only in the bottom-right watermark on camera photos.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }


    /**
     * Sets up the date picker and fills tvDate with today's date; showData overwrites it only when
     * the record has a non-blank check date.
     */
    private void initDatePicker() {
        // The pattern ends with a space, so the initial text carries a trailing space, unlike
        // picker results, which are cut at the first space.
        String now = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        tvDate.setText(now);

        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a day plus time; splitting on the space keeps only the day
                // part, matching the time columns being hidden below.
                tvDate.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Turns off the list's own vertical scrolling, so rows move only with whatever contains
        // the RecyclerView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(mAdapter = new SuperviseContentAdapter());

        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The fragment is passed as the adapter's BaseGeneralRecyclerAdapter.Callback.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
        
        // Each checker row's view carries its Checker as the tag. This handler leaves the adapter
        // unchanged and only asks the presenter; the row disappears when removeVet is called back.
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.removeChecker((Checker) v.getTag());
            }
        });

        initDatePicker();
    }

    @Override
    @OnClick({R.id.btn_save, R.id.btn_submit, R.id.btn_add, R.id.rl_date, R.id.btn_del, R.id.iv_sign, R.id.iv_s_del})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_date:
                // Opens the picker positioned at the date currently shown.
                customDatePicker.show(tvDate.getText().toString());
                break;
            case R.id.btn_save:
                // Only escort, date text, opinion and mDatas come from the form; the empty strings
                // are passed in the other positions as they stand.
                mPresenter.save(etEscort.getText().toString(),tvDate.getText().toString(),"","",etContent.getText().toString(),"","",mDatas);
                break;
            case R.id.btn_add:
                Bundle bundle = new Bundle();
                // Opens the checker selection screen with an empty bundle; picked checkers come
                // back through showVet.
                UIHelper.showSelectChecker(getContext(),bundle);
                break;
            case R.id.btn_del:
                del();
                break;
            case R.id.iv_sign:
                Bundle bundle1 = new Bundle();
                // Opens the signature canvas; the resulting signature is shown later through
                // showEscortSign.
                PaletteActivity.show(getContext(),bundle1);
                break;
            case R.id.iv_s_del:
                // Hides the signature area right after asking the presenter, without waiting for
                // any reply.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;
            case R.id.btn_submit:

                // Submitting needs at least one photo, as decided by the presenter's isExistImg.
                // The confirm dialog warns that a submitted record can no longer be changed.
                if (mPresenter.isExistImg(mDatas)) {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.submit(etEscort.getText().toString(),tvDate.getText().toString(),"","",etContent.getText().toString(),"","",mDatas);
                        }
                    }).show();
                } else {
                    showMessage(getString(R.string.one_photo_to_need));
                }

                break;
            default:
                break;
        }
    }


    /**
     * Asks for confirmation before the presenter deletes the record; showSuccess then closes the
     * host activity.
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
    public void showData(Supervise supervise) {

        tvTitle.setText(supervise.getOrganizationName());
        tvCheckCode.setText(supervise.getCode());
        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvCorporationName.setText(supervise.getLegalPerson());
        tvTel.setText(supervise.getTel());
        tvAddress.setText(supervise.getAddress());

        // The list reference is swapped rather than copied, so later row edits change the record's
        // own list.
        mDatas = supervise.getCheckList();

        // A full refresh is needed because the whole backing list was replaced.
        mAdapter.notifyDataSetChanged();


        if(supervise.getCheckDate().trim().length()>0){
            tvDate.setText(supervise.getCheckDate());
        }

        etEscort.setText(supervise.getEscort());
        etContent.setText(supervise.getCheckOpinion());

        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());

        // A non-blank escort signature is loaded by Glide into ivEscort, with a fallback drawable
        // on load failure; otherwise the signature area stays hidden.
        if(supervise.getEscortSign().trim().length()>0){
            Glide.with(getContext())
                    .load(supervise.getEscortSign())
                    .asBitmap()
                    .centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);

            setVisibility(R.id.layout_sign);
        }else{
            setGone(R.id.layout_sign);
        }

        // Status "2" hides save and delete. Submit stays visible.
        if(supervise.getStatus().equals("2")){//已提交不能操作
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stockyards_edit;
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    /**
     * Replaces the whole checker list with the presenter's list.
     */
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
        // Finishes the host activity after a successful save, submit or delete.
        getActivity().finish();
    }

    @Override
    public void showNetworkError(int id) {
    }

    /**
     * The dialog is built once with the first message id. Later calls reuse it and show it again
     * without changing its text.
     */
    @Override
    public void showWaitDialog(int messageId) {
        String message = getResources().getString(messageId);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Null and showing checks let this run before any dialog exists or after it has closed.
        if (null != mDialog && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void showEscortSign(Bitmap bitmap) {
        // Shows the signature bitmap supplied by the presenter and reveals the signature area.
        ivEscort.setImageBitmap(bitmap);
        setVisibility(R.id.layout_sign);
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
     * Binds one row per entry in mDatas. Each row holds the item text, a yes/no state, a remark, a
     * picture previewer and the list of stored photos.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        @Override
        public SuperviseContentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new SuperviseContentAdapter.MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_test, parent, false));
        }

        /**
         * Listeners are re-created on every bind and capture this bind's position, so each row's
         * callbacks write into mDatas at that index.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            holder.tv.setText(mDatas.get(position).getContent());
            holder.btn_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard();
                    // Stored so onActivityResult knows which row receives the captured photo,
                    // since the camera result does not carry the row.
                    curPos = position;

                    toOpenCamera();
                }
            });

            holder.mLayImages.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the touch unconsumed, so the previewer's normal
                    // handling still runs.
                    return false;
                }
            });

            holder.mLayImages.setSelectImagecallback(new TweetPicturesPreviewer.SelectImagecallback() {
                @Override
                public void path(String[] strs) {
                    // Paths chosen in the previewer are stored on the row as its files.
                    mDatas.get(position).setFiles(strs);
                }
            });

            // The listener is set before the checked state below, so restoring 是 or 否 on bind
            // fires it and stores the same value again; a status that is neither clears both
            // buttons.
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

            if (mDatas.get(position).getStatus().equals("是")) {
                holder.mYes.setChecked(true);
                holder.mNo.setChecked(false);
            } else if (mDatas.get(position).getStatus().equals("否")) {
                holder.mYes.setChecked(false);
                holder.mNo.setChecked(true);
            } else {
                holder.mState.clearCheck();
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
                    // An empty field is stored as "" rather than as the Editable's text.
                    mDatas.get(position).setRemark(s.length() > 0 ? s.toString() : "");
                }
            };
            // The watcher a recycled row keeps in its tag from its old position is removed first,
            // so the row writes its text into this position only.
            if (holder.mContent.getTag() instanceof TextWatcher) {
                holder.mContent.removeTextChangedListener((TextWatcher) holder.mContent.getTag());
            }
            holder.mContent.addTextChangedListener(textWatcher);
            holder.mContent.setTag(textWatcher);

            // Set after the new watcher is attached, so this also triggers afterTextChanged, which
            // writes the same remark back.
            holder.mContent.setText(mDatas.get(position).getRemark());


            // Builds the thumbnail list from each stored file's URL; photos from the camera carry
            // their local path here.
            String[] images = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                images[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }

            holder.mLayoutRefImages.setImage(images);
            holder.mLayoutRefImages.setmOnDelClickListener(new TweetPicturesLayout.OnDelClickListener() {
                @Override
                public void onDelClick(final int index1) {

                    // Deleting a thumbnail asks for confirmation, then passes the file's id to the
                    // presenter with a callback.
                    DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (mDatas.get(position).getFileList().size() > 0) {
                                mPresenter.delPic(String.valueOf(mDatas.get(position).getFileList().get(index1).getId()),new JsonCallback<ResultBean<Void>>(){
                                    @Override
                                    public void onSuccess(Response<ResultBean<Void>> response) {

                                        // A ret of 0 counts as success. The file is removed
                                        // locally and the row is rebound; any other ret, or a
                                        // network error, shows a failure toast and keeps the file.
                                        if (response.body().getRet() == 0) {

                                            mDatas.get(position).getFileList().remove(index1);

                                            notifyItemChanged(position);

                                            // After deleting the photo at index 0, the whole
                                            // thumbnail layout of this holder is hidden.
                                            if (index1 == 0) {//第一个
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
         * Looks up the row's child views once per holder so binding does not search for them
         * again.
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
                btn_upload= itemView.findViewById(R.id.btn_upload);
                mLayImages= itemView.findViewById(R.id.recycler_images);
                mState= itemView.findViewById(R.id.rg_state);
                mYes= itemView.findViewById(R.id.rb_yes);
                mNo= itemView.findViewById(R.id.rb_no);
                mContent= itemView.findViewById(R.id.et_content);
                mLayoutRefImages= itemView.findViewById(R.id.layout_ref_images);
            }
        }
    }

    private String mCamImageName;//图片名称
    private static int curPos = 0;//记录是从哪个请求中发出的拍照请求，点击每一个item，都有一个请求，由于startActivityForResult的回调无法知道回调给哪个请求

    /**
     * 请求打开照相机
     */
    private void toOpenCamera() {


        // Cleared first so onActivityResult can tell whether a file name was built for this
        // capture.
        mCamImageName = null;

        // savePath is set only when external storage is present. Otherwise it keeps its previous
        // value, which starts as "" and leads to the toast and early return.
        if (Util.hasSDCard()) {
            savePath = Util.getCameraPath();
            File pathFile = new File(savePath);
            if (!pathFile.exists()) {//目录不存在则生成
                pathFile.mkdirs();
            }
        }

        if (TextUtils.isEmpty(savePath)) {
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }
        mCamImageName = Util.getSaveImageFullName();
        File out = new File(savePath, mCamImageName);
        Uri uri;
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getContext(), "com.gxahimultie.provider", out);

        } else {
            uri = Uri.fromFile(out);
        }
        // The camera app writes the full-size image to this URI instead of returning it in the
        // Intent.
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 3 is the one handled in onActivityResult.
        startActivityForResult(openCameraIntent, 3);
    }

    String savePath = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed captures are ignored, so nothing is added to any row.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:

                    showWaitDialog(R.string.handing);
                    // The wait dialog was already shown above, so it is dismissed before returning
                    // here; mCamImageName is null when toOpenCamera bailed out before building a
                    // file name.
                    if (mCamImageName == null) {
                        hideWaitDialog();
                        return;
                    }
                    Uri uri = Uri.fromFile(new File(Util.getCameraPath() + mCamImageName));
                    // Broadcasts a media scan of the new file so it is indexed in the device's
                    // media store.
                    Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    getActivity().sendBroadcast(scannerIntent);

                    FileUtils.createDir(photoPath);

                    // The stamped copy keeps the camera file name but lives in photoPath, which
                    // onDestroy wipes.
                    String photo_path = photoPath + File.separator + mCamImageName;
                    // 加水印后保存并压缩图片
                    Bitmap bitmap = NativeUtil.getBitmapFromFile(savePath + mCamImageName);
                    // The organization name from tvTitle is drawn at the top left and the user
                    // name with the current date at the bottom right, both in red at size 14. The
                    // result is then saved and compressed in place, with the same input and output
                    // path.
                    Bitmap alterBmp = ImageUtil.drawTextToLeftTop(getContext(), bitmap, tvTitle.getText().toString(), 14, Color.RED, 10, 0);
                    ImageUtil.saveBitmap(ImageUtil.drawTextToRightBottom(getContext(), alterBmp, userName + "   " + DateUtils.getCurDate(), 14, Color.RED, 10, 30), new File(photo_path));
                    NativeUtil.compressBitmap(photo_path, photo_path);


                    // The new record gets id 0 and its local path as URL. It is appended to the
                    // row at curPos, and that row is rebound so its thumbnail appears.
                    SuperviseFile file = new SuperviseFile();
                    file.setId(0);
                    file.setFileUrl(photo_path);
                    file.setFileName(mCamImageName);


                    mDatas.get(curPos).getFileList().add(file);
                    mAdapter.notifyItemChanged(curPos);
                    hideWaitDialog();

                    break;
            }
        }
    }


    /**
     * Temporary folder for stamped photos: the default temp path with "s" appended.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";


    /*
     * 隐藏软键盘
     */
    private void hideSoftKeyboard() {
        // Clearing focus takes it off any row EditText before the keyboard is hidden and the
        // camera opens.
        mRecyclerView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the stamped photo copies when the fragment is destroyed.
        FileUtils.clearFileWithPath(photoPath);
    }
}
