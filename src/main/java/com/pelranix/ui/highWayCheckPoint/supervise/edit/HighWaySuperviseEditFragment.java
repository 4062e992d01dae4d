/*
 * Shows and edits one highway checkpoint supervision record, then hands the collected values to
 * the presenter to save, submit or delete. showData fills the header, date, escort, opinion,
 * checker list, signature and the six counts from a Supervise, and points mDatas at the record's
 * check list. SuperviseContentAdapter renders that same list, and its row listeners write status,
 * remark and photo changes straight back into it, so save and submit send whatever the rows hold.
 * Taking a photo spans two calls: toOpenCamera records the row index, directory and file name, and
 * onActivityResult reads them back to watermark, compress and attach the image. onDestroy empties
 * the temporary photo directory.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.edit;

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

/***
 * 添加 编辑行检监督
 */

public class HighWaySuperviseEditFragment extends BaseMvpFragment<HighWaySuperviseEditContract.Presenter>
        implements HighWaySuperviseEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    /**
     * Escort name; its text is the first argument to both save and submit.
     */
    @BindView(R.id.et_escort)
    EditText etEscort;
    /**
     * Escort signature image; tapping it opens PaletteActivity, and it is filled either from a URL
     * in showData or from a bitmap in showEscortSign.
     */
    @BindView(R.id.iv_sign)
    ImageView ivEscort;

    /**
     * The six count fields are joined in this order by getCheckResult and split back in the same
     * order by showData, so reordering one side breaks the other.
     */
    @BindView(R.id.et_worker_count)
    EditText etWorkerCount;
    @BindView(R.id.et_yearCarCount)
    EditText etYearCarCount;
    @BindView(R.id.et_animalCarCount)
    EditText etAnimalCarCount;
    @BindView(R.id.et_cattleCount)
    EditText etCattleCount;
    @BindView(R.id.et_poultryCount)
    EditText etPoultryCount;
    @BindView(R.id.et_animalProductNum)
    EditText etAnimalProductNum;
    /**
     * Holds the organization name, which onActivityResult also draws in the top-left corner of
     * every photo taken here.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.tv_organizationCode)
    TextView tvOrganizationCode;
    @BindView(R.id.tv_corporationName)
    TextView tvCorporationName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    /**
     * Starts as today's date from initDatePicker; the pattern leaves a trailing space on that
     * first value, while dates picked later have their time part removed.
     */
    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_otherContent)
    EditText etOtherContent;

    @BindView(R.id.et_rectify_opinion)
    EditText etRectifyOpinion;

    /**
     * Check item rows; vertical scrolling is turned off in initWidget, so the list does not scroll
     * on its own.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.rvChecker)
    RecyclerView mRVchecker;


    private CheckerListAdapter checkerListAdapter;

    /**
     * Starts empty, so the adapter shows no rows until showData replaces this reference with the
     * record's list.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    private SuperviseContentAdapter mAdapter;
    private String userName;
    /**
     * Index of the row whose upload button started the camera; onActivityResult attaches the new
     * photo to this row.
     */
    private static int curPos;
    /**
     * Reset to null at the start of each camera launch and only set once a save directory exists;
     * onActivityResult stops early while it is null.
     */
    private String mCamImageName;
    private ProgressDialog mDialog;
    /**
     * Temporary folder for watermarked copies; onDestroy deletes its contents.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";

    public static HighWaySuperviseEditFragment newInstance(){
        return new HighWaySuperviseEditFragment();
    }

    @Override
    protected void initData() {
        // Stores the logged-in employee's name, which is later drawn in the bottom-right corner of
        // each photo along with the current date.
        super.initData();
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    private CustomDatePicker customDatePicker;

    /**
     * Called from initWidget once tvDate is bound; it puts today's date in the field and builds a
     * picker limited to 2010 through 2050.
     */
    private void initDatePicker() {
        String now = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        tvDate.setText(now);

        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns date and time separated by a space; keeping the part before
                // the first space stores only the date.
                tvDate.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }



    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The list cannot scroll itself, so its rows move with the surrounding layout.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Assigning inline keeps mAdapter pointing at the adapter actually attached, which later
        // row refreshes rely on.
        mRecyclerView.setAdapter(mAdapter = new SuperviseContentAdapter());

        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The fragment itself is passed as the adapter's Callback, since it implements
        // BaseGeneralRecyclerAdapter.Callback.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));

        // Each checker row's clicked view carries its Checker as the tag, and the presenter is
        // asked to remove that one; removeVet is the view method that drops an item from this
        // adapter.
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //移除检查人员
                    mPresenter.removeChecker((Checker) v.getTag());
                }
            });
        // Must come after the views are bound, because it writes into tvDate.
        initDatePicker();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_highway_edit;
    }

    @Override
    public void onComplete() {

    }

    /**
     * Every string read here is trimmed or compared without a null check, so the Supervise is
     * expected to carry non-null values for date, signature, result and status.
     */
    @Override
    public void showData(Supervise data) {
        //base info
        tvTitle.setText(data.getOrganizationName());
        tvCheckCode.setText(data.getCode());
        tvOrganizationCode.setText(data.getOrganizationCode());
        tvCorporationName.setText(data.getLegalPerson());
        tvTel.setText(data.getTel());
        tvAddress.setText(data.getAddress());

        //check content
        mDatas = data.getCheckList();
        // mDatas was just reassigned; the adapter reads the field on each call, so a full refresh
        // rebinds every row from the new list.
        mAdapter.notifyDataSetChanged();

        // A blank date keeps the today value set by initDatePicker instead of clearing the field.
        if(data.getCheckDate().trim().length()>0){
            tvDate.setText(data.getCheckDate());
        }
        etEscort.setText(data.getEscort());
        etOtherContent.setText(data.getCheckContent());
        etRectifyOpinion.setText(data.getCheckOpinion());

        //checker
        checkerListAdapter.clear();
        // Clearing first makes the shown checkers exactly the record's list, with no duplicates
        // from an earlier call.
        checkerListAdapter.addItems(data.getCheckerList());

        //sign
        if(data.getEscortSign().trim().length()>0){
            // Loads the stored signature URL into the image and shows a placeholder if loading
            // fails; the signature block is hidden when no URL is stored.
            Glide.with(getContext()).load(data.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        }else{
            setGone(R.id.layout_sign);
        }


        //result
        if(data.getCheckResult().length()>0){
            // split takes a regex, so the pipe is escaped; for example, "3|120|40|500|1000|2"
            // yields six parts.
            String result[] = data.getCheckResult().split("\\|");
            // Any other part count leaves all six fields untouched; split also drops trailing
            // empty parts, so "3|0|0|0|0|" gives only five.
            if(result.length==6){
                etWorkerCount.setText(result[0]);
                etYearCarCount.setText(result[1]);
                etAnimalCarCount.setText(result[2]);
                etCattleCount.setText(result[3]);
                etPoultryCount.setText(result[4]);
                etAnimalProductNum.setText(result[5]);
            }
        }

        // A status of "2" hides the save and delete buttons.
        if(data.getStatus().equals("2")){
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
        // Replaces the whole checker list rather than appending to it.
        checkerListAdapter.clear();

        checkerListAdapter.addAll(checkers);
    }

    @Override
    public void removeVet(Checker checker){
        checkerListAdapter.removeItem(checker);
    }

    @Override
    public void showSuccess() {
        // Closes the host activity once the presenter reports success.
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int resId) {
        String message = getResources().getString(resId);

        // The dialog is created on first use with that call's message; later calls reuse it
        // without changing its text.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Safe to call before any dialog exists or when it is already closed.
        if(null!=mDialog&&mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    @Override
    public void showEscortSign(Bitmap bitmap) {
        // Shows a freshly drawn signature bitmap and makes the signature block visible.
        ivEscort.setImageBitmap(bitmap);
        setVisibility(R.id.layout_sign);
    }


    @Override
    public void showNetworkError(int resId) {

    }

    @OnClick({R.id.btn_save, R.id.btn_submit, R.id.btn_add, R.id.rl_date, R.id.iv_sign, R.id.btn_del, R.id.iv_s_del})
    @Override
    public void onClick(View v) {

        // The arguments are: escort, date, other content, joined counts, rectify opinion, an empty
        // string, the prose remark and the live check item list.
        switch (v.getId()) {
            case R.id.btn_save:
                mPresenter.save(etEscort.getText().toString(),tvDate.getText().toString(),etOtherContent.getText().toString(),getCheckResult(),etRectifyOpinion.getText().toString(),"",getRemark(),mDatas);
                break;
            case R.id.btn_submit:
                // Submitting needs the presenter to confirm the items hold at least one image,
                // then asks for confirmation, because a submitted record can no longer be changed.
                if(mPresenter.isExistImg(mDatas))
                    DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.submit(etEscort.getText().toString(),tvDate.getText().toString(),etOtherContent.getText().toString(),getCheckResult(),etRectifyOpinion.getText().toString(),"",getRemark(),mDatas);
                    }
                }).show();
                else{
                    showMessage(getString(R.string.one_photo_to_need));
                }
                break;
            case R.id.btn_add:
                // Opens checker selection with an empty bundle.
                UIHelper.showSelectChecker(getContext(),new Bundle());
                break;
            case R.id.btn_del:
                del();
                break;
            case R.id.rl_date:
                customDatePicker.show(tvDate.getText().toString());
                break;
            case R.id.iv_sign:
                PaletteActivity.show(getContext(),new Bundle());
                break;
            case R.id.iv_s_del:
                // Asks the presenter to drop the signature and hides the block right away.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;
        }

    }

    /**
     * The delete goes to the presenter only after the user confirms.
     */
    private void del() {
        DialogHelper.getConfirmDialog(getContext(), "确定删除吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mPresenter.del();

            }
        }).show();
    }


    @Override
    public Date getSystemTime() {
        return new Date();
    }

    /**
     * Binds each SuperviseContent to a row. Listeners are set anew on every bind and write
     * straight into mDatas at the bound position.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_test, parent,
                    false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            holder.tv.setText(mDatas.get(position).getContent());

            holder.btn_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard();
                    // Stores the row index before launching the camera so that the result can find
                    // this row again.
                    curPos = position;
                    toOpenCamera();
                }
            });

            // Returning false leaves every touch event to the previewer's own handling.
            holder.mLayImages.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            // Paths picked in the previewer are written into the item with setFiles.
            holder.mLayImages.setSelectImagecallback(new TweetPicturesPreviewer.SelectImagecallback() {
                @Override
                public void path(String[] strings) {
                    mDatas.get(position).setFiles(strings);
                }
            });

            // The listener is attached before the saved state is restored below, so restoring
            // fires it and writes the same value back; clearCheck reports -1, which matches
            // neither case, so the status stays as it was.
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

            // A status other than "是" or "否" clears both buttons.
            if(mDatas.get(position).getStatus().equals("是")){
                holder.mYes.setChecked(true);
                holder.mNo.setChecked(false);
            }else if(mDatas.get(position).getStatus().equals("否")){
                holder.mYes.setChecked(false);
                holder.mNo.setChecked(true);
            }else {
                holder.mState.clearCheck();
            }

            // Stores the typed text as the item's remark, and an empty field stores "".
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    mDatas.get(position).setRemark(editable.length() > 0 ? editable.toString() : "");
                }
            };
            // A recycled view still has the watcher from its previous row in its tag; removing it
            // stops edits here from being written into that old item.
            if (holder.mContent.getTag() instanceof TextWatcher) {
                holder.mContent.removeTextChangedListener((TextWatcher) holder.mContent.getTag());
            }
            holder.mContent.addTextChangedListener(textWatcher);
            holder.mContent.setTag(textWatcher);
            // Runs after the new watcher is attached, so setting the text writes the same remark
            // back into the item.
            holder.mContent.setText(mDatas.get(position).getRemark());
            // Collects each file URL so the reference layout can show both stored and newly taken
            // photos; an empty file list gives an empty array.
            String[] strUrl = new String[mDatas.get(position).getFileList().size()];
            for (int size = 0; size < mDatas.get(position).getFileList().size(); size++)
            {
                strUrl[size] = mDatas.get(position).getFileList().get(size).getFileUrl();
            }
            holder.mLayoutRefImages.setImage(strUrl);
            // After confirmation, the presenter is asked to delete the file by its id; only a ret
            // of 0 removes it from the list and rebinds the row, and any other result or an error
            // shows a failure toast.
            holder.mLayoutRefImages.setmOnDelClickListener(new TweetPicturesLayout.OnDelClickListener() {
                @Override
                public void onDelClick(final int index1) {
                    DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mDatas.get(position).getFileList().size() > 0) {
                                mPresenter.delPic(String.valueOf(mDatas.get(position).getFileList().get(index1).getId()), new
                                        JsonCallback<ResultBean<Void>>() {
                                            @Override
                                            public void onSuccess(Response<ResultBean<Void>> response) {
                                                if (response.body().getRet() == 0) {
                                                    mDatas.get(position).getFileList().remove(index1);
                                                    SuperviseContentAdapter.this.notifyItemChanged(position);
                                                    if (index1 == 0) {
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
            // The row count follows mDatas, which is empty until showData runs.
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
     * Chooses a file in the camera folder and starts the capture with request code 3. If no SD
     * card is found and savePath is still empty, it shows a toast and stops before starting any
     * capture.
     */
    private void toOpenCamera() {
        mCamImageName = null;
        if (Util.hasSDCard()) {// 判断内存状态
            savePath = Util.getCameraPath();// 得到系统目录 + 自定义目录
            File f = new File(savePath);
            if (!f.exists()) {// 如果目录不存在
                f.mkdirs();// 创建目录
            }
        }
        if (TextUtils.isEmpty(savePath)) {
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }
        mCamImageName = Util.getSaveImageFullName();// 得到照片名称
        File out = new File(savePath, mCamImageName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getContext(), "com.gxahimultie.provider", out);
        } else {
            uri = Uri.fromFile(out);
        }

        // 照相的现将照片写入到uri中，然后在又uri中取出写入到Sdcard中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 3);
    }

    /**
     * Only a successful result with request code 3 is handled, so a cancelled capture leaves
     * everything as it was. The photo is stamped with the title in the top-left and the user and
     * date in the bottom-right in red, saved into photoPath, compressed in place, and added to row
     * curPos as a SuperviseFile with id 0 and a local path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String sourcePath;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    showWaitDialog(R.string.handing);
                    if (mCamImageName != null)
                        sourcePath = savePath + mCamImageName;
                    else {
                        hideWaitDialog();
                        return;
                    }
                    Uri localUri = Uri.fromFile(new File(Util.getCameraPath() + mCamImageName));
                    Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                    // Tells the media scanner about the original camera file so it shows up in the
                    // gallery.
                    getActivity().sendBroadcast(localIntent);
                    //处理图片 文字水印+压缩
                    FileUtils.createDir(photoPath);
                    String newFileName = photoPath + File.separator + mCamImageName;
                    Bitmap srcBitmap = NativeUtil.getBitmapFromFile(sourcePath);
                    Bitmap textBitmap = ImageUtil.drawTextToLeftTop(getContext(), srcBitmap, tvTitle.getText().toString(), 14, 0xffff0000, 10, 0);
                    textBitmap = ImageUtil.drawTextToRightBottom(getContext(), textBitmap, userName + "   " + DateUtils.getCurDate(), 14, 0xffff0000, 10, 30);
                    ImageUtil.saveBitmap(textBitmap, new File(newFileName));
                    // Uses the same path for input and output, so the watermarked copy is replaced
                    // by its compressed version.
                    NativeUtil.compressBitmap(newFileName, newFileName);
                    SuperviseFile file = new SuperviseFile();
                    file.setId(0);
                    file.setFileUrl(newFileName);
                    file.setFileName(mCamImageName);
                    mDatas.get(curPos).getFileList().add(file);
                    mAdapter.notifyItemChanged(curPos);
                    hideWaitDialog();
                    break;
            }
        }

    }

    /**
     * Remains "" until an SD card is found once; toOpenCamera treats an empty value as unable to
     * save.
     */
    private String savePath = "";// 文件路径

    /**
     * Joins the six counts with "|", using "0" for an empty field; for example, workers "3" with
     * every other field empty gives "3|0|0|0|0|0", which showData can split back into six parts.
     */
    private String getCheckResult(){
        StringBuilder sb = new StringBuilder();
        sb.append(etWorkerCount.getText().toString().length()>0 ? etWorkerCount.getText().toString():"0").append("|");
        sb.append(etYearCarCount.getText().toString().length()>0 ? etYearCarCount.getText().toString():"0").append("|");
        sb.append(etAnimalCarCount.getText().toString().length()>0 ? etAnimalCarCount.getText().toString():"0").append("|");
        sb.append(etCattleCount.getText().toString().length()>0 ? etCattleCount.getText().toString():"0").append("|");
        sb.append(etPoultryCount.getText().toString().length()>0 ? etPoultryCount.getText().toString():"0").append("|");
        sb.append(etAnimalProductNum.getText().toString().length()>0 ? etAnimalProductNum.getText().toString():"0");
        return sb.toString();
    }

    /**
     * Builds the Chinese summary sentence from the same six fields, putting "_____" where a field
     * is empty so the blank still shows in the text.
     */
    private String getRemark(){
        StringBuilder sb = new StringBuilder();
        sb.append(" 有工作人员").append(etWorkerCount.getText().toString().length()>0 ? etWorkerCount.getText().toString():"_____").append("人；当年检查运载动物车辆：");
        sb.append(etYearCarCount.getText().toString().length()>0 ? etYearCarCount.getText().toString():"_____").append("辆次，运载动物产品车辆");
        sb.append(etAnimalCarCount.getText().toString().length()>0 ? etAnimalCarCount.getText().toString():"_____").append("辆次；检查家畜").append(etCattleCount.getText().toString().length()>0 ? etCattleCount.getText().toString():"_____");
        sb.append("头（只），家禽").append(etPoultryCount.getText().toString().length()>0 ? etPoultryCount.getText().toString():"_____");
        sb.append("羽；检查动物产品").append(etAnimalProductNum.getText().toString().length()>0 ? etAnimalProductNum.getText().toString():"_____").append("吨");
        return sb.toString();
    }

    /**
     * Clearing focus from the list takes focus away from any row's text field before the keyboard
     * is hidden and the camera opens.
     */
    private void hideSoftKeyboard() {
        mRecyclerView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the watermarked copies, including any photo added here but not yet saved, since
        // its SuperviseFile holds only a local path in this folder.
        FileUtils.clearFileWithPath(photoPath);
    }
}
