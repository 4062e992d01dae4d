/*
 * Displays one supervise record: the organization header, check items with their photos, checkers,
 * the opinion and an optional escort signature image, with update and submit buttons. The
 * presenter pushes a loaded record into showData, which fills the views, swaps the check-item list
 * read by the inner adapter and refills the checker adapter; showVet replaces only the checkers.
 * Both buttons act on the guid saved in showData: update opens the edit screen with it, and submit
 * asks the presenter to confirm it. A confirmed submit closes the activity.
 */
package com.pelranix.ui.stockYards.supervise.handleDetail;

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
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.TweetPicturesLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class StockYardsSuperviseHandleDetailFragment extends BaseMvpFragment<StockYardsSuperviseHandleDetailContract.Presenter> implements StockYardsSuperviseHandleDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {


    /**
     * Bound fields are package-private so the binding class in this package can assign and clear
     * them.
     */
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
     * SuperviseContentAdapter reads this field directly on every count and bind, so replacing the
     * reference and notifying the adapter is enough to show a new list.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    /**
     * Null until showData has run. Both buttons pass whatever value it holds at click time.
     */
    private String guid;

    public static StockYardsSuperviseHandleDetailFragment newInstance() {
        StockYardsSuperviseHandleDetailFragment fragment = new StockYardsSuperviseHandleDetailFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_stock_yards_handle_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);


        // Vertical scrolling is turned off on both lists, so they never scroll on their own.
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
    public void showData(Supervise bean) {

        guid = bean.getGuid().toString();
        tvTitle.setText(bean.getOrganizationName());
        tvCheckCode.setText(bean.getCode());
        tvOrganizationCode.setText(bean.getOrganizationCode());
        tvCorporationName.setText(bean.getLegalPerson());
        tvTel.setText(bean.getTel());
        tvAddress.setText(bean.getAddress());
        // The reference must be assigned before notifyDataSetChanged, because the notify makes the
        // adapter re-read mDatas.
        mDatas = bean.getCheckList();
        mAdapter.notifyDataSetChanged();

        tv_date.setText(bean.getCheckDate());
        tvEscort.setText(bean.getEscort());
        tvContent.setText(bean.getCheckOpinion());

        // Clearing first makes the list show exactly this record's checkers, instead of adding
        // them to rows from an earlier load or a showVet call.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(bean.getCheckerList());

        // A blank or whitespace-only signature URL hides the whole signature block. Otherwise
        // Glide loads it as a center-cropped bitmap and shows ic_split_graph if loading fails.
        if(bean.getEscortSign().trim().length()>0){
            Glide.with(getContext())
                    .load(bean.getEscortSign())
                    .asBitmap().centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        }else{
            setGone(R.id.layout_sign);
        }


    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void showVet(List<Checker> checkerList) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkerList);
    }



    @Override
    @OnClick({R.id.btn_submit, R.id.btn_update})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                Bundle bundle = new Bundle();
                bundle.putString("guid", guid);
                UIHelper.showStockYardsEdit(getContext(), bundle);
                break;

            case R.id.btn_submit:
                mPresenter.handle_supervise(guid);
                break;
        }
    }

    @Override
    public void submitSuccesss() {
        // Hides the action buttons and then finishes the hosting activity, whose onDestroy
        // detaches the presenter.
        AppContext.showToast("确认成功！");
        ll_action.setVisibility(View.GONE);
        getActivity().finish();
    }

    @Override
    public void submitFailed() {
        AppContext.showToast("确认失败！");
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }



    /**
     * Binds one row per SuperviseContent from mDatas: the item text and remark, a state icon, and
     * a read-only strip of the item's images.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {


        @Override
        public SuperviseContentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SuperviseContentAdapter.MyViewHolder holder = new SuperviseContentAdapter.MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(SuperviseContentAdapter.MyViewHolder holder, int position) {
            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // The trimmed status decides the icon. An empty value such as " " hides it, exactly 是
            // shows the checkmark, and any other non-blank value shows the cross. Every branch
            // sets visibility, so a recycled row never keeps a stale icon.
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

            // Copies each attached file's URL into an array sized to the file list. For example,
            // two files give a two-element array and an empty list gives an empty array.
            String[] imageUrls = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                imageUrls[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            // Deletion is switched off, so the images are display-only here.
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(imageUrls);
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
                tvTitle = view.findViewById(R.id.tv_title);
                ivState = view.findViewById(R.id.iv_state);
                tvContent = view.findViewById(R.id.tv_content);
                mLayoutRefImages = view.findViewById(R.id.layout_ref_images);
            }
        }
    }
}
