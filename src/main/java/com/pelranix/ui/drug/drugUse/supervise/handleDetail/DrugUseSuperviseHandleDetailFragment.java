/*
 * Renders one supervise record: header fields, a list of check items with a yes/no icon and
 * images, a list of checkers and an optional escort signature image. The presenter calls showData
 * once the form arrives. showData stores the guid that the submit and update buttons later use, so
 * both buttons act on the last loaded record. The checker list is refilled from the loaded form
 * and also from showVet when a selection event arrives. Submit goes through the presenter, and a
 * success result closes the activity.
 */
package com.pelranix.ui.drug.drugUse.supervise.handleDetail;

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

public class DrugUseSuperviseHandleDetailFragment extends BaseMvpFragment<DrugUseSuperviseHandleDetailContract.Presenter>
        implements DrugUseSuperviseHandleDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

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

    private CheckerListAdapter checkerListAdapter;
    /**
     * Set only in showData; until a form has loaded it is null, and both buttons send that null.
     */
    private String guid;
    private SuperviseContentAdapter mAdapter;
    /**
     * The inner SuperviseContentAdapter reads this field on every call, so reassigning it and
     * calling notifyDataSetChanged is enough to swap the rows.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();


    public static DrugUseSuperviseHandleDetailFragment newInstance() {
        return new DrugUseSuperviseHandleDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_drug_use_handle_detail;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Vertical scrolling is turned off on this list's layout manager, so the list does not
        // scroll on its own.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new SuperviseContentAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // This replaces the non-scrolling manager set just above, so the checker list ends up with
        // an ordinary LinearLayoutManager.
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment itself is passed as the click callback for checker rows.
        checkerListAdapter = new CheckerListAdapter(this);
        mRVchecker.setAdapter(checkerListAdapter);
    }


    @Override
    public void showData(Supervise data) {
        // toString is called on the guid, so a null guid throws here before any field is filled.
        guid = data.getGuid().toString();
        tvTitle.setText(data.getOrganizationName());
        tvCheckCode.setText(data.getCode());
        tvOrganizationCode.setText(data.getOrganizationCode());
        tvCorporationName.setText(data.getLegalPerson());
        tvTel.setText(data.getTel());
        tvAddress.setText(data.getAddress());

        // A null check list would make getItemCount throw on the next layout pass.
        mDatas = data.getCheckList();
        mAdapter.notifyDataSetChanged();

        tv_date.setText(data.getCheckDate());
        tvEscort.setText(data.getEscort());
        tvContent.setText(data.getCheckOpinion());

        // Clearing first keeps rows from an earlier load from piling up when the form is reloaded
        // on "refresh".
        checkerListAdapter.clear();
        checkerListAdapter.addItems(data.getCheckerList());

        //陪同人签字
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
    public void showMessage(String string) {
        AppContext.showToast(string);
    }

    @Override
    public void showVet(List<Checker> beans) {
        // Replaces the checker rows with the list the presenter received on "select_office_vet".
        checkerListAdapter.clear();
        checkerListAdapter.addItems(beans);
    }

    @Override
    public void showNetworkError(int errorType) {

    }

    @OnClick({R.id.btn_submit, R.id.btn_update})
    @Override
    public void onClick(View v) {
        // Both buttons reach this method through the ButterKnife binding, which registers it for
        // btn_submit and btn_update.
        switch (v.getId()) {
            case R.id.btn_submit:
                mPresenter.handle_supervise(guid);
                break;
            case R.id.btn_update:
                // The edit screen receives this record's guid under the key "guid".
                Bundle bundle = new Bundle();
                bundle.putString("guid", guid);
                UIHelper.showDrugUseSuperviseEdit(getContext(), bundle);
                break;
        }
    }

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

    /**
     * Binds mDatas entries to rows; each row gets a title, a remark, a state icon and a read-only
     * image strip.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());

            // A blank status hides the icon, "是" shows a check mark, and any other non-blank text
            // shows a cross. Setting visibility in both branches keeps a recycled row from showing
            // a stale icon; for example, a status of " " trims to length 0, so the icon is gone.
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

            // Copies each file's URL in list order into an array of the same size; three files
            // give a three-element array, and an empty list gives an empty array.
            String[] ss = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                ss[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            // Delete controls are turned off, so the images here can only be viewed.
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
