/*
 * Renders one supervise record and lets the user confirm it or open it for re-entry. The presenter
 * calls showData with the fetched Supervise, which fills the text fields, swaps in the check-item
 * list that SuperviseContentAdapter reads, refills the checker adapter and shows or hides the
 * escort signature; showVet later replaces only the checker rows. Both buttons use the guid saved
 * by showData, so before the first successful load it is null. A successful confirm hides the
 * action row and closes the hosting activity.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.handleDetail;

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
import com.pelranix.comm.widget.TweetPicturesLayout;
import com.pelranix.ui.highWayCheckPoint.supervise.edit.HighWaySuperviseEditActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 高速公路监督检查登记详情
 */
public class HighWaySuperviseHandleDetailFragment extends BaseMvpFragment<HighWaySuperviseHandleDetailContract.Presenter> implements HighWaySuperviseHandleDetailContract.View,View.OnClickListener,BaseGeneralRecyclerAdapter.Callback{

    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //当事人名称
    @BindView(R.id.tv_corporation_name)
    TextView tvCorporationName;
    //当事人电话
    @BindView(R.id.tv_tel)
    TextView tvTel;
    //当事人地址
    @BindView(R.id.tv_address)
    TextView tvAddress;
    //监督检查日期
    @BindView(R.id.tv_date)
    TextView tv_date;

    //到场人员
    @BindView(R.id.tv_escort)
    TextView tvEscort;
    //其他情况
    @BindView(R.id.tv_other_content)
    TextView tvOtherContent;

    //检查意见
    @BindView(R.id.tv_handle_opinion)
    TextView tvHandleOpinion;
    //高路信息
    @BindView(R.id.tv_highway_information)
    TextView tvHighInformation;

    //随机码
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;

    //组织机构代码
    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;
    /**
     * Set only by showData and read by the update and submit buttons.
     */
    private String guid;
    /**
     * 检查内容
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();

    private SuperviseContentAdapter mAdapter;
    @BindView(R.id.layout_date)
    LinearLayout layout_date;

    @BindView(R.id.ll_action)
    LinearLayout ll_action;

    @BindView(R.id.iv_escort)
    ImageView ivEscort;
    public static HighWaySuperviseHandleDetailFragment newInstance() {
        HighWaySuperviseHandleDetailFragment fragment = new HighWaySuperviseHandleDetailFragment();
        return fragment;
    }
    /**
     * 检查人员
     */
    private CheckerListAdapter checkerListAdapter;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Both lists have vertical scrolling switched off in their layout managers, so neither
        // scrolls by itself.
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
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
    }

    @Override
    public void showData(Supervise detail) {
        // This is set before anything else, and getGuid() must not be null here: if it is, the
        // call throws and the rest of the screen stays unfilled.
        guid = detail.getGuid().toString();
        tvTitle.setText(detail.getOrganizationName());
        //检查码
        tvCheckCode.setText(detail.getCode());

        //组织机构代码
        tvOrganizationCode.setText(detail.getOrganizationCode());
        tvCorporationName.setText(detail.getLegalPerson());
        tvTel.setText(detail.getTel());
        tvAddress.setText(detail.getAddress());

        // The adapter reads mDatas at count and bind time, so swapping the reference and then
        // notifying is enough; a null check list would make getItemCount throw.
        mDatas = detail.getCheckList();
        mAdapter.notifyDataSetChanged();

        tv_date.setText(detail.getCheckDate());

        tvEscort.setText(detail.getEscort());
        tvOtherContent.setText(detail.getCheckContent());
        tvHandleOpinion.setText(detail.getCheckOpinion());
        // Clearing first means that a reload after a refresh event replaces the rows instead of
        // appending a second copy.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(detail.getCheckerList());
        // A blank or whitespace-only signature URL hides layout_sign; otherwise Glide loads it as
        // a centre-cropped bitmap and falls back to ic_split_graph on failure. A null value would
        // throw at trim.
        if(detail.getEscortSign().trim().length()>0) {
            Glide.with(getContext()).load(detail.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        }
        else
            setGone(R.id.layout_sign);
        tvHighInformation.setText(detail.getRemarks());
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }


    /**
     * Called for the select_office_vet event; it replaces the checker rows without touching the
     * other fields.
     */
    @Override
    public void showVet(List<Checker> checkers) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }

    /**
     * Wired to both buttons through the binding class. The update button passes the current guid
     * to the edit screen, and the submit button sends the confirm request.
     */
    @OnClick({R.id.btn_submit, R.id.btn_update})
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_update:
                // 重新填报
                Bundle bundle = new Bundle();
                bundle.putString("guid",guid);
                HighWaySuperviseEditActivity.show(getContext(),bundle);
                break;
            case R.id.btn_submit:
                // 确认
                mPresenter.handle_supervise(guid);
                break;
        }
    }

    /**
     * Hides the action row and then closes the hosting activity, so getActivity() must still
     * return it at this point.
     */
    @Override
    public void submitSuccesss() {
        AppContext.showToast("确认成功！");
        ll_action.setVisibility(View.GONE);
        getActivity().finish();
    }

    @Override
    public void submitFailed() {
        AppContext.showToast("确认失败！");
    }

    /**
     * Returns the device's current time on each call.
     */
    @Override
    public Date getSystemTime() {
        return new Date();
    }

    /**
     * Adapter for the check items, backed by the fragment's mDatas; each row shows the item's
     * content, its remark, a status icon and the item's attached pictures.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // The status picks the icon. Blank after trimming hides it, exactly "是" shows the
            // checkmark, and any other text shows the cross; for example, " 是" is not blank but is
            // not equal either, so it shows the cross.
            if(mDatas.get(position).getStatus().trim().length()>0){
                holder.ivState.setVisibility(View.VISIBLE);
                if(mDatas.get(position).getStatus().equals("是"))
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                else
                    holder.ivState.setImageResource(R.mipmap.cross);
            }else{
                holder.ivState.setVisibility(View.GONE);
            }
            // Copies each attached file's URL into an array of the same length, so an item without
            // files gives an empty array.
            String[] path = new String[mDatas.get(position).getFileList().size()];
            for (int t =0;t<mDatas.get(position).getFileList().size();t++){
                path[t]= mDatas.get(position).getFileList().get(t).getFileUrl();

            }
            // Set on every bind because holders are reused across items.
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(path);


        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Caches the row's views once so that recycled rows skip the lookups.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {



            TextView tvTitle;

            ImageView ivState;

            TextView tvContent;

            TweetPicturesLayout mLayoutRefImages;
            public MyViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                ivState = (ImageView) itemView
                        .findViewById(R.id.iv_state);
                tvContent = itemView.findViewById(R.id.tv_content);
                mLayoutRefImages = itemView.findViewById(R.id.layout_ref_images);

            }
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_highway_handle_detail;
    }

    @Override
    public void showNetworkError(int strRes) {

    }

}
