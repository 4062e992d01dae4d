/*
 * Shows one quarantine form read-only: organisation details, a numbered checklist with yes/no
 * marks and images, the list of checkers, and an optional escort signature image. Data arrives
 * through showData from the presenter. Its guid is kept so the submit button can confirm that form
 * and the update button can open the edit screen. A successful confirm hides the action row and
 * closes the activity. Both lists have vertical scrolling turned off in their layout managers.
 */
package com.pelranix.ui.slaughter.quarantine.pig.handleDetail;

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
import com.pelranix.bean.Quarantine;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.bean.SuperviseFile;
import com.pelranix.comm.widget.TweetPicturesLayout;
import com.pelranix.ui.slaughter.quarantine.pig.edit.PigSlaughterQuarantineEditActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PigSlaughterQuarantineHandleDetailFragment extends BaseMvpFragment<PigSlaughterQuarantineHandleDetailContract.Presenter>
        implements PigSlaughterQuarantineHandleDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    /**
     * These views carry no annotations; the generated ViewBinding class assigns them, so they must
     * stay non-private.
     */
    RecyclerView mRecyclerView;
    RecyclerView mRVchecker;
    TextView tvTitle;
    TextView tvCorporationName;
    TextView tvTel;
    TextView tvAddress;
    TextView tv_date;
    TextView tvEscort;
    TextView tv_result;
    TextView tvCheckCode;
    TextView tvOrganizationCode;
    LinearLayout layout_date;
    LinearLayout ll_action;
    ImageView ivEscort;
    private SuperviseContentAdapter mAdapter;

    /**
     * The content adapter reads this field directly, so showData can replace the list and just
     * call notifyDataSetChanged.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    /**
     * Null until showData runs, so a submit or update tap before the form loads passes null along.
     */
    private String guid;
    private CheckerListAdapter checkerListAdapter;

    public static PigSlaughterQuarantineHandleDetailFragment newInstance() {

        return new PigSlaughterQuarantineHandleDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quarantine_pig_slaughter_handle_detail;
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Turns off vertical scrolling in the list's own layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new SuperviseContentAdapter();
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRVchecker.setLayoutManager(layoutManager2);
        // The fragment serves as the adapter's callback.
        checkerListAdapter = new CheckerListAdapter(this);
        mRVchecker.setAdapter(checkerListAdapter);
    }


    @Override
    public void showData(Quarantine quarantine) {
        // Throws if the form has no guid, which leaves the rest of the screen unfilled.
        guid = quarantine.getGuid().toString();
        tvTitle.setText(quarantine.getOrganizationName());
        tvCorporationName.setText(quarantine.getLegalPerson());
        tvTel.setText(quarantine.getTel());
        tvAddress.setText(quarantine.getAddress());
        tvCheckCode.setText(quarantine.getCode());
        tvOrganizationCode.setText(quarantine.getOrganizationCode());
        // getItemCount dereferences this list, so a null checklist makes the next layout pass
        // throw.
        mDatas = quarantine.getCheckList();
        mAdapter.notifyDataSetChanged();

        tv_date.setText(quarantine.getCheckDate());
        tvEscort.setText(quarantine.getEscort());
        tv_result.setText(quarantine.getRemarks());

        // Clearing before adding makes a refetch replace the checker rows instead of appending to
        // them.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(quarantine.getCheckerList());

        // A null sign throws here. A blank or whitespace-only value hides the signature block.
        if(quarantine.getEscortSign().trim().length()>0){
            Glide.with(getContext())
                    .load(quarantine.getEscortSign())
                    .asBitmap()//强制Glide返回一个Bitmap对象
                    .centerCrop()
                    .error(R.mipmap.ic_split_graph)//异常时候显示的图片
                    .into(ivEscort);//需要显示到的ImageView控件
            setVisibility(R.id.layout_sign);
        }else{
            setGone(R.id.layout_sign);
        }
    }

    @Override
    public void showNetworkError(int errorType) {

    }

    @Override
    public void showMessage(String error) {
        AppContext.showToast(error);
    }

    /**
     * Called when the presenter receives the "select_office_vet" event, replacing the rows fetched
     * with the form.
     */
    @Override
    public void showVet(List<Checker> checkers) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }

    @Override
    public void onClick(View view) {
        // These clicks arrive through the debounced listeners set up in the ViewBinding class.
        switch (view.getId()) {
            case R.id.btn_submit:
                mPresenter.handleQuarantine(guid);
                break;
            case R.id.btn_update:
                Bundle bundle = new Bundle();
                bundle.putString("guid", guid);
                // Only the guid is passed; the edit screen loads the form on its own.
                PigSlaughterQuarantineEditActivity.show(getContext(),bundle);
                break;
        }
    }

    @Override
    public void submitSuccesss() {
        AppContext.showToast("确认成功！");
        // Hides the submit/update row before finishing, so no second confirm can be sent during
        // the close.
        ll_action.setVisibility(View.GONE);
        getActivity().finish();
    }

    @Override
    public void submitFailed() {
        AppContext.showToast("确认失败！");
    }

    /**
     * Returns the device clock at call time.
     */
    @Override
    public Date getSystemTime() {
        return new Date();
    }


    /**
     * 内容Adapter
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.lay_qurantine_content_detail, parent,
                            false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // The number shown is one-based. Position 0 with type "A" shows "1、A".
            holder.tvType.setText(position+1+"、"+mDatas.get(position).getType());
            // A blank status hides the mark. Otherwise the literal "是" shows the check mark and
            // any other value shows the cross. A null status throws.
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
            // Collects each file's URL in list order. An empty file list gives an empty array, and
            // the cast requires every element to be a SuperviseFile.
            String[] urls = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                urls[i] = ((SuperviseFile) mDatas.get(position).getFileList().get(i)).getFileUrl();
            }
            // Set on every bind, before setImage, because holders are recycled across rows.
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(urls);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            /**
             * 标题
             */
            TextView tvTitle;
            TextView tvType;
            ImageView ivState;
            /**
             * 内容
             */
            TextView tvContent;
            /**
             * 图片
             */
            TweetPicturesLayout mLayoutRefImages;

            public MyViewHolder(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tv_title);
                tvType = view.findViewById(R.id.tv_type);
                ivState = view.findViewById(R.id.iv_state);
                tvContent = view.findViewById(R.id.tv_content);
                mLayoutRefImages = view.findViewById(R.id.layout_ref_images);
            }

        }

    }
}
