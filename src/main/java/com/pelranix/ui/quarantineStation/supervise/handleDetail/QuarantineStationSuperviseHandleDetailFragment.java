/*
 * Renders one supervise form and lets the user confirm it or open it for editing. initWidget sets
 * up two lists that do not scroll by themselves. The check items are bound by the inner
 * SuperviseContentAdapter from mDatas, and the checkers by CheckerListAdapter. After a load, the
 * presenter calls showData, which fills the text fields, swaps in the check items and checkers,
 * and shows or hides the escort signature. The presenter may later replace the checkers through
 * showVet. The guid saved by showData is what the submit and update buttons act on.
 */
package com.pelranix.ui.quarantineStation.supervise.handleDetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Checker;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.bean.SuperviseFile;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.TweetPicturesLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuarantineStationSuperviseHandleDetailFragment extends BaseMvpFragment<QuarantineStationSuperviseHandleDetailContract.Presenter> implements QuarantineStationSuperviseHandleDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;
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
    @BindView(R.id.et_content)
    TextView tvContent;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;
    @BindView(R.id.layout_date)
    LinearLayout layout_date;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.iv_escort)
    ImageView ivEscort;
    private SuperviseContentAdapter mAdapter;
    private CheckerListAdapter checkerListAdapter;
    /**
     * Starts empty so getItemCount returns 0 before any form arrives. showData replaces the
     * reference, and the adapter picks this up because it reads this field on every call.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    /**
     * Null until showData runs, so a button tap before the first load passes null on.
     */
    private String guid;


    public static QuarantineStationSuperviseHandleDetailFragment newInstance() {
        QuarantineStationSuperviseHandleDetailFragment fragment = new QuarantineStationSuperviseHandleDetailFragment();
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_quarantine_handle_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Vertical scrolling is turned off in the list's own layout manager; the checker list
        // below gets the same treatment.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext())
        {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mRecyclerView.setAdapter(mAdapter = new SuperviseContentAdapter());

        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext())
        {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The fragment is passed as the BaseGeneralRecyclerAdapter.Callback it implements.
        mRVchecker.setAdapter(checkerListAdapter=new CheckerListAdapter(this));
    }

    @Override
    public void showNetworkError(int errCode) {

    }

    @Override
    public void showData(Supervise content) {
        // Kept for the submit and update buttons.
        this.guid = content.getGuid().toString();
        tvTitle.setText(content.getOrganizationName());
        tvCheckCode.setText(content.getCode());
        tvOrganizationCode.setText(content.getOrganizationCode());
        tvCorporationName.setText(content.getLegalPerson());
        tvTel.setText(content.getTel());
        tvAddress.setText(content.getAddress());
        mDatas = content.getCheckList();
        // notifyDataSetChanged is needed because mDatas now points at a different list that the
        // adapter has not yet drawn.
        mAdapter.notifyDataSetChanged();
        tv_date.setText(content.getCheckDate());
        tvEscort.setText(content.getEscort());
        tvContent.setText(content.getCheckOpinion());
        // Clearing first keeps checkers from an earlier load from piling up when the form is
        // reloaded.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(content.getCheckerList());

        // A signature value that trims to empty hides the signature block. Otherwise Glide loads
        // it into ivEscort, falling back to ic_split_graph on error, and the block is shown.
        if (content.getEscortSign().trim().length() > 0) {
            Glide.with(getContext())
                    .load(content.getEscortSign())
                    .asBitmap()
                    .centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showVet(List<Checker> checkers) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }

    @Override
    @OnClick({R.id.btn_submit, R.id.btn_update})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Confirms the form; the presenter answers with submitSuccesss or submitFailed.
                mPresenter.handle_supervise(guid);
                break;
            case R.id.btn_update:
                // The edit screen gets the same guid under the key "guid".
                Bundle bundle = new Bundle();
                bundle.putString("guid", guid);
                //跳转到编辑
                UIHelper.showQuarantineStationSuperviseEdit(getContext(), bundle);
                break;
        }
    }

    @Override
    public void submitSuccesss() {
        AppContext.showToast("确认成功！");
        // Hides the buttons and then closes the screen, since the form is now confirmed.
        ll_action.setVisibility(View.GONE);
        getActivity().finish();

    }

    @Override
    public void submitFailed() {
        AppContext.showToast("确认失败！");
    }


    /**
     * Binds each SuperviseContent in mDatas to a lay_supervise_content_detail row: content as the
     * title, remark as the text, a status icon and the item's file images.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {


        @Override
        public SuperviseContentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SuperviseContentAdapter.MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(SuperviseContentAdapter.MyViewHolder holder, int position) {

            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());


            // A status that trims to empty hides the icon. "是" shows the checkmark and any other
            // value shows the cross, so "否" gives the cross. Visibility is set on both paths
            // because holders are recycled.
            if (mDatas.get(position).getStatus().trim().length() > 0) {
                holder.ivState.setVisibility(View.VISIBLE);
                if (mDatas.get(position).getStatus().equals("是")) {
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                } else {
                    holder.ivState.setImageResource(R.mipmap.cross);
                }
            } else {
                holder.ivState.setVisibility(View.GONE);
            }


            // Copies the file URLs, in order, into an array of the same size. For example, two
            // files give a two-entry array, and an empty file list gives an empty array.
            String[] ss = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                SuperviseFile imgVeterinaryDrug = mDatas.get(position).getFileList().get(i);
                ss[i] = imgVeterinaryDrug.getFileUrl();
            }
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(ss);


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

            public MyViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                ivState = itemView.findViewById(R.id.iv_state);
                tvContent = itemView.findViewById(R.id.tv_content);
                mLayoutRefImages = itemView.findViewById(R.id.layout_ref_images);
            }
        }

    }

    /**
     * Reports the device clock at the time of the call.
     */
    @Override
    public Date getSystemTime() {
        return new Date();
    }


}
