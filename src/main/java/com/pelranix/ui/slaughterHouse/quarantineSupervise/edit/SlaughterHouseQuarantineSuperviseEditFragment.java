/*
 * Edits a supervision record that the presenter loads and shows through showData. The record's
 * header fields fill text views. Its check items fill a RecyclerView whose rows write yes/no
 * status, remark and picked images straight back into the shared mDatas objects. Save and submit
 * then hand that same list to the presenter. A row's upload button stores the row index in curPos
 * and opens the camera; onActivityResult stamps text on the photo, writes a compressed copy under
 * photoPath and appends it to that row's file list. The presenter reports back through the View
 * methods: checker list changes, the escort signature, the wait dialog and success, which closes
 * the activity.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.edit;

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

public class SlaughterHouseQuarantineSuperviseEditFragment extends BaseMvpFragment<SlaughterHouseQuarantineSuperviseEditContract.Presenter> implements SlaughterHouseQuarantineSuperviseEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    /**
     * Rows are Checker objects; a removal click only asks the presenter, and the row goes away
     * when it calls removeVet back.
     */
    private CheckerListAdapter checkerListAdapter;
    /**
     * Built in initDatePicker and opened by the rl_date click with the current tvDate text.
     */
    private CustomDatePicker customDatePicker;
    EditText etContent;
    EditText etEscort;
    ImageView ivEscort;
    RecyclerView mRVchecker;
    RecyclerView mRecyclerView;
    TextView tvAddress;
    TextView tvCheckCode;
    TextView tvCorporationName;
    TextView tvDate;
    TextView tvOrganizationCode;
    TextView tvTel;
    TextView tvTitle;
    private SuperviseContentAdapter mAdapter;
    /**
     * Shared by the adapter, save, submit and onActivityResult; showData replaces the reference,
     * and the adapter reads this field on every bind, so it follows the new list.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    /**
     * Name of the pending camera shot; null means no shot is pending, and onActivityResult then
     * returns without doing anything.
     */
    private String mCamImageName;
    /**
     * Drawn onto every photo together with the current date.
     */
    private String userName;
    /**
     * Created once on the first showWaitDialog call and reused afterwards.
     */
    private ProgressDialog mDialog;
    /**
     * Folder that receives the stamped, compressed photo copies; onDestroy passes it to
     * FileUtils.clearFileWithPath.
     */
    private String photoPath = AppConfig.DEFAULT_SAVE_TEMP_PATH + "s";
    /**
     * Camera folder; it is only set when Util.hasSDCard is true, and an empty value makes
     * toOpenCamera show a toast instead of opening the camera.
     */
    String savePath = "";

    /**
     * One row per SuperviseContent in mDatas; every listener set in onBindViewHolder writes into
     * the item at the bound position.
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

        public SuperviseContentAdapter() {
        }

        @Override
        public SuperviseContentAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            SuperviseContentAdapter.MyViewHolder holder = new SuperviseContentAdapter.MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_test, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final SuperviseContentAdapter.MyViewHolder holder, final int position) {
            holder.tv.setText(mDatas.get(position).getContent());
            holder.btn_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideSoftKeyboard();
                    // The row index must be stored before the camera opens, because
                    // onActivityResult uses curPos to pick the row that gets the new photo.
                    curPos = position;
                    toOpenCamera();
                }
            });
            holder.mLayImages.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the touch unconsumed, so the previewer still handles
                    // it normally.
                    return false;
                }
            });
            holder.mLayImages.setSelectImagecallback(new TweetPicturesPreviewer.SelectImagecallback() {
                @Override
                public void path(String[] list) {
                    // Images picked in the previewer are kept as an array of path strings on the
                    // item.
                    mDatas.get(position).setFiles(list);
                }
            });
            // The listener is attached before the checked state is restored below, so restoring a
            // saved status fires it and writes the same value back; clearCheck reports no id that
            // matches a case, so nothing is written then.
            holder.mState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_yes: {
                            mDatas.get(position).setStatus("是");
                        }
                        break;
                        case R.id.rb_no: {
                            mDatas.get(position).setStatus("否");
                        }
                        break;
                    }
                }
            });
            // Only the values "是" and "否" select a button; any other status clears both buttons.
            if (mDatas.get(position).getStatus().equals("是")) {
                holder.mYes.setChecked(true);
                holder.mNo.setChecked(false);
            } else if (mDatas.get(position).getStatus().equals("否")) {
                holder.mYes.setChecked(false);
                holder.mNo.setChecked(true);
            } else {
                holder.mState.clearCheck();
            }

            // A new watcher per bind, because each one captures the position of the row it was
            // bound for.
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
            // The tag holds the watcher from the previous bind of this recycled view; removing it
            // stops typing here from also changing the item the view showed before.
            if (holder.mContent.getTag() instanceof TextWatcher) {
                holder.mContent.removeTextChangedListener((TextWatcher) holder.mContent.getTag());
            }
            holder.mContent.addTextChangedListener(textWatcher);
            holder.mContent.setTag(textWatcher);
            // setText runs after the new watcher is attached, so the watcher stores the remark
            // again; a null remark shows as empty text and is stored as an empty string.
            holder.mContent.setText(mDatas.get(position).getRemark());

            // Collects the URL of each attached file, e.g. two files give a two-element array; an
            // empty file list gives an empty array.
            String[] str = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                str[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            holder.mLayoutRefImages.setImage(str);
            holder.mLayoutRefImages.setmOnDelClickListener(new TweetPicturesLayout.OnDelClickListener() {
                @Override
                public void onDelClick(final int index) {
                    DialogHelper.getConfirmDialog(getContext(), getString(R.string.message_sure_del), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mDatas.get(position).getFileList().size() > 0) {
                                // The server delete uses the file id as a string; the local list
                                // changes only after the server answers.
                                mPresenter.delPic((String.valueOf(mDatas.get(position).getFileList().get(index).getId())), new JsonCallback<ResultBean<Void>>() {
                                    @Override
                                    public void onSuccess(Response<ResultBean<Void>> response) {
                                        // A ret of 0 counts as success: the entry at index is
                                        // removed and the row is rebound to show the shorter list.
                                        if (response.body().getRet() == 0) {
                                            mDatas.get(position).getFileList().remove(index);
                                            notifyItemChanged(position);
                                            // Deleting the picture at index 0 hides the picture
                                            // strip.
                                            if (index == 0) {
                                                holder.mLayoutRefImages.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // A non-zero ret and a network error show the same
                                            // toast and leave the list unchanged.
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

    public static SlaughterHouseQuarantineSuperviseEditFragment newInstance() {
        return new SlaughterHouseQuarantineSuperviseEditFragment();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stockyards_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        // Read once here and reused as the photo stamp text in onActivityResult.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
        TLog.log("屠宰检疫");
    }

    private void initDatePicker() {
        // The pattern ends with a space, so the initial text carries a trailing space, while
        // picker results are cut at their first space and keep only the date part.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String now = simpleDateFormat.format(new Date());
        tvDate.setText(now);
        // Every picked value replaces tvDate, which save and submit read as the check date.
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
        // The RecyclerView itself never scrolls vertically.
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
        // Each checker row's view carries its Checker as the tag.
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.removeChecker((Checker) v.getTag());
            }
        });
        // Runs last, after the views it writes to have been set up.
        initDatePicker();
    }

    @Override
    public void showData(Supervise data) {
        tvTitle.setText(data.getOrganizationName());
        tvCheckCode.setText(data.getCode());
        tvOrganizationCode.setText(data.getOrganizationCode());
        tvCorporationName.setText(data.getLegalPerson());
        tvTel.setText(data.getTel());
        tvAddress.setText(data.getAddress());

        // Replaces the list instead of copying into it, so the photo and edit handlers work on the
        // record's own SuperviseContent objects.
        mDatas = data.getCheckList();
        mAdapter.notifyDataSetChanged();
        // A record with a blank check date keeps the date filled in by initDatePicker.
        if (data.getCheckDate().trim().length() > 0) {
            tvDate.setText(data.getCheckDate());
        }
        etEscort.setText(data.getEscort());
        etContent.setText(data.getCheckOpinion());
        // Cleared first so loading the same record twice does not double the checker rows.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(data.getCheckerList());
        // The signature block is shown only for a non-blank signature URL; otherwise it is hidden.
        if (data.getEscortSign().trim().length() > 0) {
            Glide.with(getContext())
                    .load(data.getEscortSign())
                    .asBitmap()
                    .centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }
        // A status of "2" hides save and delete, while submit stays visible.
        if (data.getStatus().equals("2")) {
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                Bundle bundle = new Bundle();
                UIHelper.showSelectChecker(getContext(), bundle);
                break;
            case R.id.btn_del:
                del();
                break;
            case R.id.btn_save:
                // Four positional arguments are passed as empty strings; the item edits travel
                // inside mDatas.
                mPresenter.save(etEscort.getText().toString(), tvDate.getText().toString(), "", "", etContent.getText().toString(), "", "", mDatas);
                break;
            case R.id.btn_submit:
                // Submit is offered only when the presenter's isExistImg check on mDatas passes,
                // and even then only after a confirm dialog.
                if (mPresenter.isExistImg(mDatas)) {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mPresenter.submit(etEscort.getText().toString(), tvDate.getText().toString(), "", "", etContent.getText().toString(), "", "", mDatas);
                        }
                    }).show();
                } else {
                    showMessage(getString(R.string.one_photo_to_need));
                }

                break;
            case R.id.rl_date:
                customDatePicker.show(tvDate.getText().toString());
                break;
            case R.id.iv_sign:
                Bundle b = new Bundle();
                PaletteActivity.show(getContext(), b);
                break;
            case R.id.iv_s_del:
                // The presenter clears the signature, and the block is hidden at once without
                // waiting for a reply.
                mPresenter.delEscortSignPic();
                setGone(R.id.layout_sign);
                break;
            default:
                break;
        }
    }

    private void del() {
        // The presenter's delete runs only after the user confirms.
        DialogHelper.getConfirmDialog(getContext(), "确定删除吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.del();
            }
        }).show();
    }

    @Override
    public void showWaitDialog(int msgResid) {
        // The message is used only when the dialog is first created; later calls show the existing
        // dialog with its first message.
        String message = getResources().getString(msgResid);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Safe to call when no dialog was created or it is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showVet(List<Checker> list) {
        // Replaces the whole checker list with the presenter's list.
        checkerListAdapter.clear();
        checkerListAdapter.addAll(list);
    }

    @Override
    public void removeVet(Checker vet) {
        checkerListAdapter.removeItem(vet);
    }

    @Override
    public void showSuccess() {
        // Success on the presenter side ends the hosting activity.
        getActivity().finish();
    }

    @Override
    public void showNetworkError(int type) {

    }

    @Override
    public void showEscortSign(Bitmap bitmap) {
        ivEscort.setImageBitmap(bitmap);
        setVisibility(R.id.layout_sign);
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }


    /**
     * Static, so the index is held at class level and is read by the next camera result.
     */
    private static int curPos;
    private void toOpenCamera() {
        // Reset first so a failed launch leaves no pending shot for onActivityResult to process.
        mCamImageName = null;
        //判断是否挂载了SD卡
        if (Util.hasSDCard()) {
            savePath = Util.getCameraPath();
            File savedir = new File(savePath);
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
        }
        if (!TextUtils.isEmpty(savePath)) {
            String fileName = Util.getSaveImageFullName();
            mCamImageName = fileName;
            File out = new File(savePath, fileName);
            Uri uri;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(getContext(), "com.gxahimultie.provider", out);
            } else {
                uri = Uri.fromFile(out);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Request code 3 is the only case handled in onActivityResult.
            startActivityForResult(intent, 3);
        } else {
            Toast.makeText(getContext(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed capture is ignored, and curPos and mCamImageName keep their
        // values.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 3: {
                showWaitDialog(R.string.handing);

                if (mCamImageName == null) {
                    hideWaitDialog();
                    return;
                }

                Uri u = Uri.fromFile(new File(Util.getCameraPath() + mCamImageName));
                // Asks the media scanner to index the new photo so it appears in the gallery.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, u);
                getActivity().sendBroadcast(intent);
                FileUtils.createDir(photoPath);
                String name = photoPath + File.separator + mCamImageName;
                // Loads the raw shot, stamps the title at the top left and the user name with the
                // current date at the bottom right, saves the result under photoPath, then
                // compresses that file in place using the same path for input and output.
                Bitmap bitmap = NativeUtil.getBitmapFromFile(savePath + mCamImageName);
                bitmap = ImageUtil.drawTextToLeftTop(getContext(), bitmap, tvTitle.getText().toString(), 14, Color.RED, 10, 0);
                bitmap = ImageUtil.drawTextToRightBottom(getContext(), bitmap, userName + "   " + DateUtils.getCurDate(), 14, Color.RED, 10, 30);
                ImageUtil.saveBitmap(bitmap, new File(name));
                net.bither.util.NativeUtil.compressBitmap(name, name);
                SuperviseFile superviseFile = new SuperviseFile();
                // Id 0 with a local path as fileUrl makes the rebound row show the photo from
                // disk.
                superviseFile.setId(0);
                superviseFile.setFileUrl(name);
                superviseFile.setFileName(mCamImageName);
                // Appends to the row chosen when the camera opened and rebinds only that row.
                mDatas.get(curPos).getFileList().add(superviseFile);
                mAdapter.notifyItemChanged(curPos);
                hideWaitDialog();
            }
            break;
            default:
                break;
        }
    }

    private void hideSoftKeyboard() {
        // Clears focus before hiding the keyboard so no remark field keeps the input.
        mRecyclerView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes photoPath to FileUtils.clearFileWithPath when the fragment is destroyed; the raw
        // shots in the camera folder are not passed.
        FileUtils.clearFileWithPath(photoPath);
    }
}
