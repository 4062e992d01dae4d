/*
 * Shows one supervise form: header fields, a list of check items with state icons and pictures, a
 * list of checkers and an optional escort signature. The presenter fills it through showData and
 * showVet. The submit button confirms the form and the update button opens its edit screen, both
 * for the loaded guid. A confirm that succeeds hides the action row and closes the host activity.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.handleDetail;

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

public class DrugEnterpriseSuperviseHandleDetailFragment extends BaseMvpFragment<DrugEnterpriseSuperviseHandleDetailContract.Presenter>
        implements DrugEnterpriseSuperviseHandleDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    /**
     * The view fields below are assigned by
     * DrugEnterpriseSuperviseHandleDetailFragment_ViewBinding from the root view and set back to
     * null by its unbind.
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


    private CheckerListAdapter checkerListAdapter;
    private SuperviseContentAdapter mAdapter;

    /**
     * The content adapter reads this field directly, so showData swaps the whole list and then
     * notifies. The list starts empty, so no rows show before data arrives.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    /**
     * Set only by showData, and used as the form id by both the submit and the update button.
     */
    private String guid;


    public static DrugEnterpriseSuperviseHandleDetailFragment newInstance() {
        DrugEnterpriseSuperviseHandleDetailFragment fragment = new DrugEnterpriseSuperviseHandleDetailFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_drug_enterprise_handle_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Overriding canScrollVertically to return false keeps this list from scrolling vertically
        // on its own; the checker list below does the same.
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
    public void showData(Supervise data) {
        guid = data.getGuid().toString();
        tvTitle.setText(data.getOrganizationName());
        tvCheckCode.setText(data.getCode());
        tvOrganizationCode.setText(data.getOrganizationCode());
        tvCorporationName.setText(data.getLegalPerson());
        tvTel.setText(data.getTel());
        tvAddress.setText(data.getAddress());

        mDatas = data.getCheckList();
        mAdapter.notifyDataSetChanged();

        tv_date.setText(data.getCheckDate());
        tvEscort.setText(data.getEscort());

        tvContent.setText(data.getCheckOpinion());

        // Clearing before adding replaces the checker rows instead of appending to the rows from
        // an earlier load.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(data.getCheckerList());
        // The trimmed length decides the case. "   " counts as empty and hides layout_sign. Any
        // other text is loaded by Glide as a centre-cropped bitmap, with ic_split_graph shown if
        // loading fails.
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
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    /**
     * Called for the select_office_vet event. Like showData, it clears before adding, so the
     * picked checkers replace the list.
     */
    @Override
    public void showVet(List<Checker> vets) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(vets);
    }


    /**
     * Both buttons reach here through the ViewBinding's click listeners. The id decides whether to
     * confirm the form or to open its edit screen with guid in a Bundle.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                mPresenter.handle_supervise(guid);
                break;
            case R.id.btn_update:
                Bundle bundle = new Bundle();
                bundle.putString("guid", guid);
                UIHelper.showVeterinaryDrugEnterpriseSuperviseEdit(getContext(), bundle);
                break;
        }
    }


    /**
     * The presenter has already posted refresh_supervise_handle_list by now, and finishing the
     * activity closes this screen.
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

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    @Override
    public void showNetworkError(int strRes) {

    }

    /**
     * An inner class, so it can read the fragment's current mDatas and call getContext() on every
     * bind.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        public SuperviseContentAdapter() {
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // A blank status hides the icon; "是" shows checkmark and any other non-blank text
            // shows cross. Visibility is set in both branches, so a recycled row does not keep the
            // previous item's state.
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
            // Copies each file's URL into an array of the same size. For example, three files fill
            // imgs[0] to imgs[2], and an empty file list gives an empty array.
            String[] imgs = new String[mDatas.get(position).getFileList().size()];
            for (int m = 0; m < mDatas.get(position).getFileList().size(); m++) {
                imgs[m] = mDatas.get(position).getFileList().get(m).getFileUrl();
            }

            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(imgs);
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
