/*
 * Shows the upload form: title, content, chosen file name, a share-type radio group and receiver
 * tags, and forwards user actions to the presenter. The whole-group and own-unit choices hide the
 * receiver section and clear both the tags and the presenter's receiver list. The video row opens
 * a system picker whose result goes to the hosting activity. The add button opens the checker
 * selector, and receivers later come back through showVet. Submit passes the form values to
 * editVideo, and showSuccess closes the activity.
 */
package com.pelranix.ui.video.edit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Checker;
import com.pelranix.bean.Video;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.tagView.OnTagDeleteListener;
import com.pelranix.comm.widget.tagView.Tag;
import com.pelranix.comm.widget.tagView.TagView;

import java.util.List;

public class VideoEditFragment extends BaseMvpFragment<VideoEditContract.Presenter> implements VideoEditContract.View, View.OnClickListener {
    /**
     * Passed unchanged as shareType on submit; starts with the same value the rb_all case sets.
     */
    private String shareType = "全体";
    private ProgressDialog mDialog;

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_video_url)
    TextView tvVideoUrl;

    @BindView(R.id.rg_type)
    RadioGroup rgType;

    @BindView(R.id.tagview)
    TagView tagView;

    public static VideoEditFragment newInstance() {
        return new VideoEditFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_video;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        shareType = "全体";
                        setGone(R.id.ll_orientate);
                        tagView.removeAllTags();
                        mPresenter.removeAllReceiver();
                        break;
                    case R.id.rb_department:
                        shareType = "本单位";
                        tagView.removeAllTags();
                        mPresenter.removeAllReceiver();
                        setGone(R.id.ll_orientate);
                        break;
                    case R.id.rb_orientate:
                        // The directed choice shows the receiver section and keeps any tags and
                        // receivers already chosen.
                        shareType = "定向";
                        setVisibility(R.id.ll_orientate);
                        break;
                }
            }
        });

        tagView.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int position, Tag tag) {
                // The tag's index is used to remove the checker at that same index in the
                // presenter's list, so both lists must stay in the same order.
                mPresenter.removeReceiver(position);
            }
        });
    }

    @Override
    public void showData(Video video) {

    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showFileName(String url) {
        tvVideoUrl.setText(url);
    }

    @Override
    public void showSuccess() {
        getActivity().finish();
    }

    @Override
    public void showVet(List<Checker> checkers) {
        // The presenter sends its full merged list each time, so only checkers whose name is not
        // already a tag's text are added. For example, tags [A] and checkers [A, B] add only B.
        for (int i = 0; i < checkers.size(); i++) {
            boolean isAdd = false;
            if (tagView.getTags().size() > 0) {
                for (int j = 0; j < tagView.getTags().size(); j++) {
                    if (tagView.getTags().get(j).text.equals(checkers.get(i).getName())) {
                        isAdd = true;
                    }
                }
            }
            if (!isAdd) {
                Tag tag = new Tag(checkers.get(i).getName());
                tag.isDeletable = true;
                tagView.addTag(tag);
            }
        }
    }

    @Override
    public void showNetworkError(int state) {

    }

    @OnClick({R.id.rl_video, R.id.btn_submit, R.id.ib_eadd})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_video:
                Intent i = new Intent();
                i.setType("video/*");
                i.setAction(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                // Started from the activity so that its onActivityResult receives request code
                // 100.
                getActivity().startActivityForResult(i, 100);
                break;
            case R.id.ib_eadd:
                Bundle bundle = new Bundle();
                // Opens the checker selector with an empty bundle.
                UIHelper.showSelectChecker(getContext(), bundle);
                break;
            case R.id.btn_submit:
                // type is fixed to the value shown here and id to empty; the presenter sends its
                // own guid field instead of this id.
                mPresenter.editVideo(etTitle.getText().toString(), shareType, etContent.getText().toString(), "录制", "");
                break;
        }
    }

    @Override
    public void showWaitDialog(int resId) {
        String msg = getResources().getString(resId);

        // The dialog is built once, with the first message; later calls reuse it, so a different
        // resId does not change the text.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), msg);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
