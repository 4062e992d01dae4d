/*
 * Shows one supervise form and lets the user confirm it or open it for editing. The presenter
 * pushes a Supervise into showData, which fills the header fields and toggles the sign image. It
 * also replaces the check-item list read by SuperviseContentAdapter and the checker list in
 * CheckerListAdapter. The guid kept from that call is what the confirm and edit buttons later
 * send, and a successful confirm closes the host activity. Views and button clicks are wired by
 * the matching _ViewBinding class.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.handleDetail;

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
import com.pelranix.bean.SuperviseFile;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.TweetPicturesLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SlaughterHouseQuarantineSuperviseHandleDetailFragment extends BaseMvpFragment<SlaughterHouseQuarantineSuperviseHandleDetailContract.Presenter>
        implements SlaughterHouseQuarantineSuperviseHandleDetailContract.View,
        View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    /**
     * These view fields carry no binding annotations here; the _ViewBinding class assigns them by
     * id and sets them back to null in unbind.
     */
    RecyclerView mRecyclerView;
    RecyclerView mRVchecker;
    TextView tvTitle;
    TextView tvCorporationName;
    TextView tvTel;
    TextView tvAddress;
    TextView tv_date;
    TextView tvEscort;
    TextView tvContent;
    TextView tvCheckCode;
    TextView tvOrganizationCode;
    LinearLayout layout_date;
    LinearLayout ll_action;
    ImageView ivEscort;

    /**
     * Null until showData runs; both button handlers send this value, so a click before the first
     * successful load passes null.
     */
    private String guid;
    // 表格列表
    private List<SuperviseContent> mDatas = new ArrayList<>();

    private SuperviseContentAdapter mAdapter;
    private CheckerListAdapter checkerListAdapter;


    public static SlaughterHouseQuarantineSuperviseHandleDetailFragment newInstance() {

        return new SlaughterHouseQuarantineSuperviseHandleDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_slaughterhouse_quarantine_handle_detail;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initWidget(android.view.View root) {
        super.initWidget(root);

        // Vertical scrolling is turned off for both lists, so neither list takes vertical scroll
        // gestures itself.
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
        // toString is called on the result's guid, so a null guid throws before any field is
        // filled.
        guid = supervise.getGuid().toString();
        tvTitle.setText(supervise.getOrganizationName());
        tvCheckCode.setText(supervise.getCode());
        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvCorporationName.setText(supervise.getLegalPerson());
        tvTel.setText(supervise.getTel());
        tvAddress.setText(supervise.getAddress());
        // The adapter reads the mDatas field on every call, so replacing the reference and then
        // notifying is enough to show the new check items.
        mDatas = supervise.getCheckList();
        mAdapter.notifyDataSetChanged();
        tv_date.setText(supervise.getCheckDate());
        tvEscort.setText(supervise.getEscort());
        tvContent.setText(supervise.getCheckOpinion());

        // Clearing first keeps checkers from an earlier load, or from a showVet call, from being
        // appended to.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());

        // A blank sign URL hides the whole sign block; otherwise Glide loads it as a
        // center-cropped bitmap and falls back to the split-graph image if loading fails.
        if( supervise.getEscortSign().trim().length()>0){
            Glide.with(getContext()).load(supervise.getEscortSign())
                    .asBitmap().centerCrop().error(R.mipmap.ic_split_graph)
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
    public void showVet(List<Checker> vets) {
        // Replaces the checker rows with the list the presenter received from the
        // select_office_vet event.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(vets);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:

                // Confirms the form on the server; the outcome comes back through submitSuccesss
                // or submitFailed.
                mPresenter.handle_supervise(guid);

                break;

            case R.id.btn_update:
                //编辑屠宰检疫监督送检单
                Bundle bundle = new Bundle();
                bundle.putString("guid", guid);
                UIHelper.showSlaughterHouseQuarantineSuperviseEdit(getContext(), bundle);

                break;

        }
    }

    @Override
    public void submitSuccesss() {
        AppContext.showToast("确认成功！");
        // The action row is hidden before finish, so its buttons cannot be pressed again while the
        // activity closes.
        ll_action.setVisibility(View.GONE);
        getActivity().finish();
    }

    @Override
    public void submitFailed() {
        AppContext.showToast("确认失败！");
    }



    /**
     * 获取系统当前时间
     */
    @Override
    public Date getSystemTime() {
        return new Date();
    }
    @Override
    public void showNetworkError(int emptyViewTypeNetWorkError) {

    }


    /**
     * Binds each check item straight from mDatas: title, remark, a state icon and the attached
     * pictures.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // A non-blank status shows a checkmark only for the exact value 是 and a cross for any
            // other value. A blank status hides the icon, which also clears the icon a recycled
            // holder showed.
            if(mDatas.get(position).getStatus().trim().length()>0){
                holder.ivState.setVisibility(View.VISIBLE);
                if(mDatas.get(position).getStatus().equals("是")){
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                }else{
                    holder.ivState.setImageResource(R.mipmap.cross);
                }
            }else{
                holder.ivState.setVisibility(View.GONE);
            }

            // File list entries are cast to SuperviseFile to read their URLs; for example, a list
            // of two files yields a two-element array in the same order.
            String[] images = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                images[i] = ((SuperviseFile) mDatas.get(position).getFileList().get(i)).getFileUrl();
            }
            // Delete controls are turned off, so the pictures are display-only here.
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(images);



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
}
