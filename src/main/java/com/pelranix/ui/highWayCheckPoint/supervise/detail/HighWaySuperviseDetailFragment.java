package com.pelranix.ui.highWayCheckPoint.supervise.detail;

import android.app.Dialog;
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
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Checker;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.bean.SuperviseReport;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.TweetPicturesLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HighWaySuperviseDetailFragment extends BaseMvpFragment<HighWaySuperviseDetailContract.Presenter> implements HighWaySuperviseDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    /**
     * The view fields are set by HighWaySuperviseDetailFragment_ViewBinding and are null again
     * after its unbind.
     */
    RecyclerView mRecyclerView;
    RecyclerView mRVchecker;

    LinearLayout ll_action;

    TextView tvTitle;
    TextView tvCorporationName;
    TextView tvTel;
    TextView tvAddress;

    TextView tv_date;
    TextView tvEscort;
    TextView tvOtherContent;
    TextView tvHandleOpinion;
    TextView tvHighwayInformation;
    TextView tvCheckCode;
    TextView tvOrganizationCode;
    LinearLayout layout_date;
    ImageView ivEscort;

    /**
     * Read by SuperviseContentAdapter on every bind; showData replaces the reference with the
     * Supervise's own list instead of filling this one.
     */
    private List<SuperviseContent> mDatas= new ArrayList<>();
    private SuperviseContentAdapter mAdapter;
    private CheckerListAdapter checkerListAdapter;
    /**
     * Created on the first showWaitDialog and reused afterwards, so it keeps the message from that
     * first call.
     */
    private Dialog mDialog;


    public static HighWaySuperviseDetailFragment newInstance() {
        return new HighWaySuperviseDetailFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The manager refuses vertical scrolling, so this list never scrolls by itself.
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
    protected int getLayoutId() {
        return R.layout.fragment_supervise_highway_detail;
    }

    @Override
    public void showData(Supervise data) {
        tvTitle.setText(data.getOrganizationName());
        tvCheckCode.setText(data.getCode());
        tvOrganizationCode.setText(data.getOrganizationCode());
        tvCorporationName.setText(data.getLegalPerson());
        tvTel.setText(data.getTel());
        tvAddress.setText(data.getAddress());
        // After the field is reassigned, notifyDataSetChanged makes the adapter rebind every row
        // from the new list.
        mDatas = data.getCheckList();
        mAdapter.notifyDataSetChanged();
        tv_date.setText(data.getCheckDate());
        tvEscort.setText(data.getEscort());
        tvOtherContent.setText(data.getCheckContent());
        tvHandleOpinion.setText(data.getCheckOpinion());
        ll_action.setVisibility(View.VISIBLE);
        // The delete button shows only when the form's editor id equals the logged-in user's
        // employee id.
        if (data.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId())) {
            setVisibility(R.id.btn_del);
        } else {
            setGone(R.id.btn_del);
        }
        // Clearing first keeps a repeated load, such as a retry from the empty layout, from
        // appending the checkers twice.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(data.getCheckerList());
        // A signature URL that is empty or only whitespace hides layout_sign. Otherwise Glide
        // loads it as a centre-cropped bitmap, with ic_split_graph shown on error.
        if(data.getEscortSign().trim().length()>0) {
            Glide.with(getContext()).load(data.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }
        tvHighwayInformation.setText(data.getRemarks());



    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showVet(List<Checker> select) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(select);
    }

    @Override
    public void showNetworkError(int type) {

    }

    @Override
    public void onClick(View v) {
        // btn_del and btn_download are routed here by the binding class.
        switch(v.getId()) {
            case R.id.btn_del:
                mPresenter.del();
                break;
            case R.id.btn_download:
                mPresenter.getSuperviseReport();
                break;
        }
    }

    @Override
    public void showSuccess() {
        // Closing the host activity ends the screen after a delete; the presenter has already
        // posted "refresh".
        getActivity().finish();
    }

    @Override
    public void toDownLoad(SuperviseReport data) {
        ApkModel apk = new ApkModel();
        apk.name = tvTitle.getText().toString();
        // The title becomes the file name, with the report format as its extension: title "A" and
        // format "pdf" give "A.pdf". The "apk" key hands the model to the download screen.
        apk.fileName = tvTitle.getText().toString()+"."+data.getFormat();
        apk.url = data.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", apk);
        UIHelper.showDownload(getContext(),bundle);
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    @Override
    public void showWaitDialog(int res) {
        // res must be a string resource id; its text is used only when the dialog is created here.
        String message  = getResources().getString(res);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing if no dialog was ever created or it is already dismissed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder>{
        @Override
        public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // A blank status hides the icon. The literal "是" shows the checkmark, and any other
            // non-blank status shows the cross. Visibility is set in both branches because rows
            // are recycled.
            if(mDatas.get(position).getStatus().trim().length()>0) {
                holder.ivState.setVisibility(View.VISIBLE);
                if(mDatas.get(position).getStatus().equals("是")) {
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                } else{
                    holder.ivState.setImageResource(R.mipmap.cross);
                }
            } else {
                holder.ivState.setVisibility(View.GONE);
            }
            // Copies the attachment URLs in order into the array that TweetPicturesLayout takes;
            // an empty file list gives an empty array.
            String[] test = new String[mDatas.get(position).getFileList().size()];
            for (int i=0;i<mDatas.get(position).getFileList().size();i++) {
                test[i]= mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            // These rows are read-only, so picture deletion is switched off before the images are
            // set.
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(test);

        }
        @Override
        public int getItemCount()
        {
            // The count follows whatever list mDatas points to at the moment.
            return mDatas.size();
        }
        class MyViewHolder extends RecyclerView.ViewHolder
        {
            TextView tvTitle,tvContent;
            ImageView ivState;
            TweetPicturesLayout mLayoutRefImages;
            public MyViewHolder(View itemView)
            {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                ivState = itemView.findViewById(R.id.iv_state);
                tvContent = itemView.findViewById(R.id.tv_content);
                mLayoutRefImages = itemView.findViewById(R.id.layout_ref_images);
            }
        }
    }

}
