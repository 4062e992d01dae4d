/*
 * Renders one supervision record loaded by the presenter: header text fields, check items with a
 * yes/no icon and attached images, a list of checkers and an optional escort signature image.
 * initWidget sets up both lists, and showData fills everything and keeps the record's guid. The
 * edit button passes that guid to the edit screen, and the confirm button passes it to the
 * presenter. After a confirmation succeeds, the screen hides its action bar and closes the host
 * activity.
 */
package com.pelranix.ui.harmless.supervise.handleDetail;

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
import com.pelranix.ui.harmless.supervise.edit.HarmlessSuperviseEditActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 无害化处理监督现场记录表详细
 **/
public class HarmlessSuperviseHandleDetailFragment extends BaseMvpFragment<HarmlessSuperviseHandleDetailContract.Presenter>
        implements HarmlessSuperviseHandleDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;

    /**
     * Filled by showData and by showVet, which both clear it first, so the newest list replaces
     * the old one.
     */
    private CheckerListAdapter checkerListAdapter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_corporation_name)
    TextView tvCorporationName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_escort)
    TextView tvEscort;

    @BindView(R.id.tv_other_content)
    TextView tvOtherContent;
    @BindView(R.id.tv_handle_opinion)
    TextView tvHandleOpinion;
    @BindView(R.id.tv_harmless_information)
    TextView tvHarmlessInformation;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;

    @BindView(R.id.layout_date)
    LinearLayout layout_date;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    private SuperviseContentAdapter mAdapter;
    /**
     * SuperviseContentAdapter reads this field on every bind, so replacing the reference and
     * calling notifyDataSetChanged is enough to update the rows. It starts empty, so the list
     * shows zero rows before data arrives.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    @BindView(R.id.iv_escort)
    ImageView ivEscort;


    /**
     * Set only in showData. Until then it is null, and both buttons use whatever value it holds.
     */
    private String guid;

    public static HarmlessSuperviseHandleDetailFragment newInstance() {
        HarmlessSuperviseHandleDetailFragment fragment = new HarmlessSuperviseHandleDetailFragment();
        return fragment;
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(android.view.View root) {
        super.initWidget(root);
        // Vertical scrolling is turned off for both lists, so RecyclerView never scrolls them
        // itself.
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
    }

    @Override
    public void showData(Supervise supervise) {
        // The guid comes from the loaded record, not from the intent, so edit and confirm act on
        // the record actually shown.
        guid = supervise.getGuid().toString();
        tvTitle.setText(supervise.getOrganizationName());
        tvCheckCode.setText(supervise.getCode());
        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvCorporationName.setText(supervise.getLegalPerson());
        tvTel.setText(supervise.getTel());
        tvAddress.setText(supervise.getAddress());
        mDatas = supervise.getCheckList();
        mAdapter.notifyDataSetChanged();

        tv_date.setText(supervise.getCheckDate());
        tvEscort.setText(supervise.getEscort());
        tvOtherContent.setText(supervise.getCheckContent());
        tvHandleOpinion.setText((supervise.getCheckOpinion()));
        // Clearing before adding stops a reload, such as one started by the refresh event, from
        // appending duplicate checkers.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());
        // A blank or whitespace-only signature URL hides the whole signature block. Otherwise
        // Glide loads it as a center-cropped bitmap and falls back to ic_split_graph if loading
        // fails.
        if (supervise.getEscortSign().trim().length() > 0) {
            Glide.with(getContext()).load(supervise.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }
        tvHarmlessInformation.setText(supervise.getRemarks());
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showVet(List<Checker> checkers) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_harmless_handle_detail;
    }

    @Override
    public void showNetworkError(int errorType) {

    }

    /**
     * Both buttons reach this method through the click listeners set in the view binding, and the
     * view id picks the action.
     */
    @OnClick({R.id.btn_submit, R.id.btn_update})
    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.btn_update:

                Bundle bundle = new Bundle();
                bundle.putString("guid", guid);
                HarmlessSuperviseEditActivity.show(getContext(), bundle);
                break;
            case R.id.btn_submit:
                // The result comes back through submitSuccesss or submitFailed.
                mPresenter.handle_supervise(guid);
                break;
        }
    }

    @Override
    public void submitSuccesss() {
        // The presenter has already posted refresh_supervise_handle_list when this runs. Hiding
        // the action bar stops a second confirm before finish takes effect.
        AppContext.showToast("确认成功！");
        ll_action.setVisibility(android.view.View.GONE);
        getActivity().finish();
    }

    @Override
    public void submitFailed() {
        AppContext.showToast("确认失败！");
    }

    /**
     * Binds SuperviseContent items from the enclosing fragment's mDatas into
     * lay_supervise_content_detail rows.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(
                    getContext()).inflate(
                    R.layout.lay_supervise_content_detail, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // A non-blank status shows an icon: exactly "是" gives the checkmark, and any other
            // value, for example "否", gives the cross. A blank status hides the icon, which also
            // resets a recycled row.
            if (mDatas.get(position).getStatus().trim().length() > 0) {
                holder.ivState.setVisibility(android.view.View.VISIBLE);
                if (mDatas.get(position).getStatus().equals("是"))
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                else
                    holder.ivState.setImageResource(R.mipmap.cross);
            } else
                holder.ivState.setVisibility(android.view.View.GONE);

            // Collects each attached file's URL in list order. For example, two files give urls[0]
            // and urls[1], and no files give an empty array.
            String[] urls = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                urls[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(urls);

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

            public MyViewHolder(android.view.View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tv_title);
                ivState = view.findViewById(R.id.iv_state);
                tvContent = view.findViewById(R.id.tv_content);
                mLayoutRefImages = view.findViewById(R.id.layout_ref_images);
            }
        }
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }
}
