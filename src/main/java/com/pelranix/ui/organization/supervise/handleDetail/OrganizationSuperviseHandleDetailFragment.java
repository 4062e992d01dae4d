/*
 * Renders one supervision record for confirmation. initWidget sets up two non-scrolling lists:
 * check items through the inner SuperviseContentAdapter, and checkers through CheckerListAdapter.
 * The presenter pushes data in through showData, which fills the header fields, swaps the check
 * items, reloads the checkers and shows or hides the escort signature. It also uses showVet, which
 * replaces only the checkers. The guid kept from showData is what the submit and update buttons
 * act on, and a successful submit closes the host activity.
 */
package com.pelranix.ui.organization.supervise.handleDetail;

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
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.TweetPicturesLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 监管处理详情
 */

public class OrganizationSuperviseHandleDetailFragment extends BaseMvpFragment<OrganizationSuperviseHandleDetailContract.Presenter>
        implements OrganizationSuperviseHandleDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;

    private SuperviseContentAdapter mAdapter;

    private List<SuperviseContent> mDatas = new ArrayList<>();

    @BindView(R.id.tv_title)
    TextView tvTitle;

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

    private CheckerListAdapter checkerListAdapter;

    @BindView(R.id.iv_escort)
    ImageView ivEscort;

    /**
     * Null until showData runs; both buttons send whatever value it holds at click time.
     */
    private String guid;

    /**
     * 新建
     */
    public static OrganizationSuperviseHandleDetailFragment newInstance() {
        return new OrganizationSuperviseHandleDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_organization_handle_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Vertical scrolling is turned off on both lists, so neither list scrolls by itself and
        // each lays out all of its rows.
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
        checkerListAdapter = new CheckerListAdapter(this);
        mRVchecker.setAdapter(checkerListAdapter);
    }

    @Override
    public void showData(Supervise form) {
        // toString is called on the guid, so a null guid in the response throws here before any
        // field is filled.
        guid = form.getGuid().toString();
        tvTitle.setText(form.getOrganizationName());
        tvCheckCode.setText(form.getCode());
        tvOrganizationCode.setText(form.getOrganizationCode());
        tvAddress.setText(form.getAddress());
        // The inner adapter reads mDatas directly, so reassigning the reference and then calling
        // notifyDataSetChanged is what refreshes the list.
        mDatas = form.getCheckList();
        mAdapter.notifyDataSetChanged();
        tv_date.setText(form.getCheckDate());
        tvEscort.setText(form.getEscort());
        tvContent.setText(form.getCheckOpinion());
        // Clearing before adding makes a repeated load, such as one triggered by a refresh event,
        // replace the checkers rather than append to them.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(form.getCheckerList());
        // A blank or whitespace-only signature URL hides the signature block. Otherwise Glide
        // loads it as a centre-cropped bitmap, falling back to ic_split_graph on error. A null
        // value throws at trim.
        if (form.getEscortSign().trim().length() > 0) {
            Glide.with(getContext()).load(form.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }
    }

    @Override
    public void showNetworkError(int no_network) {

    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    /**
     * Reached when the presenter receives a select_office_vet event; it replaces the whole checker
     * list and leaves the rest of the form as it was.
     */
    @Override
    public void showVet(List<Checker> checkers) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }

    /**
     * Both buttons arrive here through the binding class's debounced listeners. Submit asks the
     * presenter to confirm the record, and update opens the edit screen with the same guid under
     * the key "guid".
     */
    @OnClick({R.id.btn_submit, R.id.btn_update})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                mPresenter.handle_supervise(guid);
                break;
            case R.id.btn_update:
                Bundle b = new Bundle();
                b.putString("guid", guid);
                UIHelper.showOrganizationSuperviseEdit(getContext(), b);
                break;
        }
    }

    @Override
    public void submitSuccesss() {
        AppContext.showToast("确认成功！");
        // By this point the presenter has already posted refresh_supervise_handle_list; the action
        // row is hidden and then the host activity is finished.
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
     * Binds each SuperviseContent in the fragment's mDatas to a row with a title, a remark, a
     * state icon and read-only images. It keeps no list of its own, so its count always follows
     * mDatas.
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
            // Status drives the icon. A blank status hides it, "是" shows a checkmark, and any
            // other non-blank value shows a cross; for example, "否" gives a cross.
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
            // Copies each attachment's file URL into an array of the same length, in list order;
            // an empty file list gives an empty array.
            String[] urls = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                urls[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            // Delete controls are turned off before the images are set, so the pictures are
            // display-only.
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
