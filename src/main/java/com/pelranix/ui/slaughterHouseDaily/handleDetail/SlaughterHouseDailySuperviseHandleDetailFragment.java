/*
 * Shows one supervision form: the organization's details, the check items with their pictures and
 * state icons, and the list of checkers. It also offers the Update and Submit buttons. The
 * presenter calls showData with a loaded form; that call fills the text views, swaps the
 * check-item list and refills the checker adapter. It also records the form's guid, which both
 * buttons use later. showVet replaces the checker rows when another screen posts a selection. A
 * successful submit closes the hosting activity.
 */
package com.pelranix.ui.slaughterHouseDaily.handleDetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Checker;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.comm.widget.TweetPicturesLayout;
import com.pelranix.ui.slaughterHouseDaily.edit.SlaughterHouseDailySuperviseEditActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SlaughterHouseDailySuperviseHandleDetailFragment extends BaseMvpFragment<SlaughterHouseDailySuperviseHandleDetailContract.Presenter> implements SlaughterHouseDailySuperviseHandleDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    /**
     * These views are assigned by the companion _ViewBinding class and set back to null on unbind,
     * so they are valid only between bind and unbind.
     */
    RecyclerView mRecyclerView;
    RecyclerView mRVchecker;
    TextView tvTitle;
    TextView tvCorporationName;
    TextView tvTel;
    TextView tvAddress;
    TextView tv_date;
    TextView tvEscort;
    TextView tvOtherContent;
    TextView tvHandleOpinion;
    TextView tvCheckCode;
    TextView tvOrganizationCode;
    LinearLayout layout_date;
    LinearLayout ll_action;
    ImageView ivEscort;

    private SuperviseContentAdapter mAdapter;
    /**
     * SuperviseContentAdapter reads this field on every call, so assigning a new list and
     * notifying is enough to refresh the rows.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    private CheckerListAdapter checkerListAdapter;
    /**
     * Empty until showData runs; a button tap before that passes null to the edit screen or to the
     * presenter.
     */
    private String guid;

    public static SlaughterHouseDailySuperviseHandleDetailFragment newInstance() {
        return new SlaughterHouseDailySuperviseHandleDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_slaughterhouse_daliy_handle_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Returning false turns off the list's own vertical scrolling.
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
        // The fragment itself acts as the adapter callback that BaseGeneralRecyclerAdapter
        // requires.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
    }

    @Override
    public void showData(Supervise checkForm) {
        // getGuid() is dereferenced directly, so a form without a guid throws here before any view
        // is filled.
        guid = checkForm.getGuid().toString();
        tvTitle.setText(checkForm.getOrganizationName());
        tvCheckCode.setText(checkForm.getCode());
        tvOrganizationCode.setText(checkForm.getOrganizationCode());
        tvCorporationName.setText(checkForm.getLegalPerson());
        tvTel.setText(checkForm.getTel());
        tvAddress.setText(checkForm.getAddress());
        // The list replaces the field without being copied, and it must not be null, because
        // getItemCount calls size() on it.
        mDatas = checkForm.getCheckList();
        mAdapter.notifyDataSetChanged();

        tv_date.setText(checkForm.getCheckDate());
        tvEscort.setText(checkForm.getEscort());
        tvOtherContent.setText(checkForm.getCheckContent());
        tvHandleOpinion.setText(checkForm.getCheckOpinion());

        // Clearing first makes the rows equal the new checker list instead of adding to the
        // previous one.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkForm.getCheckerList());

        // A non-blank sign URL is loaded centre-cropped into ivEscort, with a fallback image on
        // failure. A blank or all-space value hides the whole sign section. A null value throws at
        // trim().
        if (checkForm.getEscortSign().trim().length() > 0) {
            Glide.with(getContext())
                    .load(checkForm.getEscortSign())
                    .asBitmap()
                    .centerCrop()
                    .error(R.mipmap.ic_split_graph)//异常时候显示的图片
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else setGone(R.id.layout_sign);


    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showVet(List<Checker> checkers) {
        // Replaces the checker rows with the selection delivered through the presenter's
        // "select_office_vet" event.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler. Update opens the edit screen with the current guid, and
        // Submit asks the presenter to confirm the form.
        switch (v.getId()) {
            case R.id.btn_update:
                Bundle bundle = new Bundle();
                bundle.putString("guid", guid);
                SlaughterHouseDailySuperviseEditActivity.show(getContext(), bundle);
                break;
            case R.id.btn_submit:
                mPresenter.handle_supervise(guid);
                break;
        }

    }

    @Override
    public void submitSuccesss() {
        AppContext.showToast("确认成功！");
        ll_action.setVisibility(View.GONE);
        // Finishing the activity right after the toast closes the screen. The check-item list was
        // already told to refresh through the posted list event.
        getActivity().finish();
    }

    @Override
    public void submitFailed() {
        AppContext.showToast("确认失败！");
    }


    @Override
    public void showNetworkError(int strRes) {

    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    /**
     * An inner class, so it reads the fragment's current mDatas instead of a list of its own.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // The state icon depends on the trimmed status. "是" shows a checkmark. Any other
            // non-blank value, such as "否", shows a cross. A blank status hides the icon.
            // Visibility is set on every bind so that recycled rows don't keep an old state.
            if (mDatas.get(position).getStatus().trim().length() > 0) {
                holder.ivState.setVisibility(View.VISIBLE);
                if (mDatas.get(position).getStatus().equals("是")) {
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                } else {
                    holder.ivState.setImageResource(R.mipmap.cross);
                }
            } else
                holder.ivState.setVisibility(View.GONE);

            // Copies each file's URL into an array in list order; a row with no files gets an
            // empty array.
            String[] strings = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                strings[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            // Deleting is turned off so the pictures here are display-only.
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(strings);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            ImageView ivState;
            TextView tvContent;
            TweetPicturesLayout mLayoutRefImages;

            public MyViewHolder(View view) {
                super(view);
                tvTitle = (TextView) view
                        .findViewById(R.id.tv_title);
                ivState = (ImageView) view
                        .findViewById(R.id.iv_state);
                tvContent = (TextView) view
                        .findViewById(R.id.tv_content);
                mLayoutRefImages = view
                        .findViewById(R.id.layout_ref_images);
            }
        }
    }
}
