/*
 * Renders one supervise record: header text fields, a numbered list of check items with their
 * status icons and pictures, the list of checkers, and an optional escort signature image. The
 * presenter pushes a loaded Supervise into showData, which fills every view and stores the
 * record's guid. The submit and update buttons later use that guid, either to send the handle
 * request through the presenter or to open the edit screen. Both lists use layout managers that
 * never scroll vertically.
 */
package com.pelranix.ui.animalHospital.supervise.handleDetail;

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

public class AnimalHospitalSuperviseHandleDetailFragment extends BaseMvpFragment<AnimalHospitalSuperviseHandleDetailContract.Presenter> implements AnimalHospitalSuperviseHandleDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    private String guid;
    /**
     * The view fields are package-private so the binding class can assign them; they are null
     * until that binding runs and again after unbind.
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

    private SuperviseContentAdapter mAdapter;
    /**
     * Shared with SuperviseContentAdapter, which reads this field on every call, so replacing the
     * list in showData and notifying the adapter is enough to swap the rows shown.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();

    private CheckerListAdapter checkerListAdapter;

    public AnimalHospitalSuperviseHandleDetailFragment() {
    }

    public static AnimalHospitalSuperviseHandleDetailFragment newInstance() {
        return new AnimalHospitalSuperviseHandleDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_animal_hospital_handle_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Vertical scrolling is turned off, so the list never scrolls inside itself.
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
    public void showNetworkError(int str_id) {

    }

    @Override
    public void showData(Supervise supervise) {
        // The guid is kept for the submit and update buttons; until showData has run it is null
        // and a click passes null on.
        guid = supervise.getGuid().toString();
        tvTitle.setText(supervise.getOrganizationName());
        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvCheckCode.setText(supervise.getCode());
        tvCorporationName.setText(supervise.getLegalPerson());
        tvTel.setText(supervise.getTel());
        tvAddress.setText(supervise.getAddress());

        // The list is replaced, not copied into, and notifyDataSetChanged redraws every row from
        // the new list.
        mDatas = supervise.getCheckList();
        mAdapter.notifyDataSetChanged();

        tv_date.setText(supervise.getCheckDate());
        tvEscort.setText(supervise.getEscort());
        tvContent.setText(supervise.getCheckOpinion());
        // The previous checkers are cleared first so a reload shows only the new record's
        // checkers.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());

        // A non-blank signature URL is loaded centre-cropped with a fallback image on error and
        // the sign section is shown; a blank one hides the whole section.
        if (supervise.getEscortSign().trim().length() > 0) {
            Glide.with(getContext())
                    .load(supervise.getEscortSign())
                    .asBitmap()
                    .centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else
            setGone(R.id.layout_sign);
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showVet(List<Checker> checkers) {
        // Replaces the checker rows with the list the presenter received from the checker
        // selection event.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }

    @Override
    public void submitSuccesss() {
        AppContext.showToast("确认成功！");
        // The action bar is hidden and then the activity is closed; the presenter has already
        // posted the list-refresh event before calling this.
        ll_action.setVisibility(View.GONE);
        getActivity().finish();
    }

    @Override
    public void submitFailed() {
        AppContext.showToast("确认失败！");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sends the handle request for the record currently shown.
            case R.id.btn_submit:
                mPresenter.handle_supervise(guid);
                break;
            case R.id.btn_update:
                // Opens the edit screen with the current guid as its only argument.
                Bundle bundle = new Bundle();
                bundle.putString("guid", guid);
                UIHelper.showAnimalHospitalSuperviseEdit(getContext(), bundle);
                break;
        }
    }


    @Override
    public Date getSystemTime() {
        // Returns the current device time for the checker adapter's callback.
        return new Date();
    }

    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // Rows are numbered from 1, so position 0 with content "Fees" shows as "1、Fees".
            holder.tvTitle.setText(String.valueOf(position + 1) + "、" + mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // A blank status hides the icon, the literal "是" shows the checkmark, and any other
            // non-blank value shows the cross; the icon's visibility is set in every branch so a
            // recycled row never keeps an old state.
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
            // File URLs are copied in order into an array sized to the file list, so an item with
            // no files passes an empty array.
            String[] images = new String[mDatas.get(position).getFileList().size()];
            for (int j = 0; j < mDatas.get(position).getFileList().size(); j++) {
                images[j] = mDatas.get(position).getFileList().get(j).getFileUrl();
            }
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
