/*
 * Renders one supervision record: header fields, a list of checked items with check-mark or cross
 * icons and photos, the checker list, and an optional escort signature. Data arrives from the
 * presenter through showData and showVet. The submit button asks the presenter to confirm the
 * record, and the update button opens the edit screen with the same guid. On a successful
 * confirmation the hosting activity is closed.
 */
package com.pelranix.ui.slaughterHouse.supervise.handleDetail;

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

public class SlaughterHouseSuperviseHandleDetailFragment extends BaseMvpFragment<SlaughterHouseSuperviseHandleDetailContract.Presenter> implements SlaughterHouseSuperviseHandleDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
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

    /**
     * Starts empty, so the content list shows no rows until showData replaces the reference. The
     * adapter reads this field on every call, so reassigning it is enough.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    private SuperviseContentAdapter mAdapter;
    private CheckerListAdapter checkerListAdapter;

    /**
     * Copied from the last record shown. It stays null until showData runs, and both buttons send
     * whatever value it holds.
     */
    private String guid;

    public static SlaughterHouseSuperviseHandleDetailFragment newInstance() {
        return new SlaughterHouseSuperviseHandleDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_slaughterhouse_handle_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Both lists refuse vertical scrolling, so neither scrolls on its own inside the screen.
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
        // The fragment itself is the click callback for checker rows.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
    }

    @Override
    public void showNetworkError(int err_state) {

    }

    @Override
    public void showData(Supervise supervise) {
        // The record's guid is kept as text for the confirm and update buttons.
        guid = supervise.getGuid().toString();
        tvTitle.setText(supervise.getOrganizationName());
        tvCheckCode.setText(supervise.getCode());
        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvCorporationName.setText(supervise.getLegalPerson());
        tvTel.setText(supervise.getTel());
        tvAddress.setText(supervise.getAddress());
        // The record's list object is swapped into mDatas rather than copied, and then the whole
        // list is rebound.
        mDatas = supervise.getCheckList();
        mAdapter.notifyDataSetChanged();
        tv_date.setText(supervise.getCheckDate());
        tvEscort.setText(supervise.getEscort());
        tvContent.setText(supervise.getCheckOpinion());
        // Clearing first makes the list show exactly this record's checkers instead of adding them
        // to earlier ones.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());

        // Blank or whitespace-only signature text hides the signature block. Otherwise the image
        // is loaded from that value, falling back to ic_split_graph if loading fails.
        // getEscortSign must not be null here.
        if (supervise.getEscortSign().trim().length() > 0) {
            Glide.with(getContext()).load(supervise.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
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
        // Replaces the checker rows with a list picked elsewhere, delivered through the
        // presenter's select_office_vet event.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }

    @Override
    @OnClick({R.id.btn_submit, R.id.btn_update})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                mPresenter.handle_supervise(guid);
                break;
            case R.id.btn_update:
                Bundle bundle = new Bundle();
                bundle.putString("guid", guid);
                UIHelper.showSlaughterHouseSuperviseEdit(getContext(), bundle);
                break;
        }
    }

    @Override
    public void submitSuccesss() {
        AppContext.showToast("确认成功！");
        // After the buttons are hidden the hosting activity is ended, so the screen closes right
        // after the toast is queued.
        ll_action.setVisibility(View.GONE);
        getActivity().finish();
    }

    @Override
    public void submitFailed() {
        AppContext.showToast("确认失败！");
    }

    /**
     * Returns the device clock at the moment of each call.
     */
    @Override
    public Date getSystemTime() {
        return new Date();
    }

    /**
     * Reads mDatas directly instead of holding its own list, which is why showData only needs
     * notifyDataSetChanged.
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
            // Each branch sets visibility again because holders are recycled. For example, status
            // "是" shows the check mark, any other non-blank value shows the cross, and " " hides
            // the icon.
            if (mDatas.get(position).getStatus().trim().length() > 0) {
                holder.ivState.setVisibility(View.VISIBLE);
                if (mDatas.get(position).getStatus().equals("是"))
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                else
                    holder.ivState.setImageResource(R.mipmap.cross);
            } else
                holder.ivState.setVisibility(View.GONE);

            // The item's file list is turned into its URLs in order, so two files give a
            // two-element array and an empty list gives an empty array.
            String[] fileUrls = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                fileUrls[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            // Delete controls are switched off on every bind before the new URLs replace the
            // images of the recycled holder.
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(fileUrls);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Holds the title, status icon, remark text and picture strip of one content row.
         */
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
