package com.pelranix.ui.organization.supervise.detail;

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

public class OrganizationSuperviseDetailFragment extends
    BaseMvpFragment<OrganizationSuperviseDetailContract.Presenter>
    implements OrganizationSuperviseDetailContract.View, View.OnClickListener,
    BaseGeneralRecyclerAdapter.Callback {
  RecyclerView mRecyclerView;
  RecyclerView mRVchecker;
  TextView tvTitle;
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
   * Backs SuperviseContentAdapter. The adapter reads this field on every call, so replacing the
   * list and notifying is enough to show new data.
   */
  private List<SuperviseContent> mDatas = new ArrayList<>();


  public static OrganizationSuperviseDetailFragment newInstance() {
    return new OrganizationSuperviseDetailFragment();
  }

  @Override protected void initData() {
    super.initData();
  }

  @Override protected void initWidget(View root) {
    super.initWidget(root);
    // Vertical scrolling is disabled so the list does not scroll on its own inside the page.
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    });
    mRecyclerView.setAdapter(mAdapter = new SuperviseContentAdapter());

    mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    });
    mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_supervise_organization_detail;
  }


  @Override public void showNetworkError(int id) {
  }



  @Override public void showData(Supervise data) {
    tvTitle.setText(data.getOrganizationName());
    tvCheckCode.setText(data.getCode());
    tvOrganizationCode.setText(data.getOrganizationCode());
    tvAddress.setText(data.getAddress());
    // Assigned before notifyDataSetChanged so the adapter counts and binds the new list.
    mDatas = data.getCheckList();
    mAdapter.notifyDataSetChanged();
    tv_date.setText(data.getCheckDate());
    tvEscort.setText(data.getEscort());
    tvContent.setText(data.getCheckOpinion());

    ll_action.setVisibility(View.VISIBLE);
    // The delete button is shown only when the record's editor id equals the logged-in user's
    // employee id.
    if (data.getEditorId()
        .equals(AppContext.getInstance().getLoginUser().getEmployeeId())) {
      setVisibility(R.id.btn_del);
    } else {
      setGone(R.id.btn_del);
    }
    // Cleared first so that repeated showData calls replace the checkers instead of appending to
    // them.
    checkerListAdapter.clear();
    checkerListAdapter.addItems(data.getCheckerList());
    // A non-blank signature URL loads into ivEscort, with the error image shown if loading fails.
    // A blank one hides the whole signature block.
    if (data.getEscortSign()
        .trim()
        .length() > 0) {//陪同人签名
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

  @Override public void showMessage(String e) {
    AppContext.showToast(e);
  }

  @Override public void showVet(List<Checker> checkerList) {
    checkerListAdapter.clear();
    checkerListAdapter.addItems(checkerList);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_del:
        mPresenter.del();
        break;
      case R.id.btn_download:
        mPresenter.getSuperviseReport();
        break;
    }
  }

  @Override public void showSuccess() {
    getActivity().finish();
  }

  @Override public void toDownLoad(SuperviseReport report) {
    ApkModel model = new ApkModel();
    model.name = tvTitle.getText()
        .toString();
    // The file name joins the title and the report format, so title "A" with format "pdf" gives
    // "A.pdf".
    model.fileName = tvTitle.getText()
        .toString() + "." + report.getFormat();
    model.url = report.getUrl()
        .toString();
    Bundle bundle = new Bundle();
    // The model is passed to the download screen under the key "apk".
    bundle.putSerializable("apk", model);
    UIHelper.showDownload(getContext(), bundle);
  }

  @Override public Date getSystemTime() {
    return new Date();
  }


  private Dialog mDialog;

  @Override public void showWaitDialog(int resid) {
    String msg = getResources().getString(resid);
    // The dialog is built once, with the first message. Later calls show that same dialog again
    // without changing its text.
    if (mDialog == null) {
      mDialog = DialogHelper.getProgressDialog(getActivity(), msg);
    }
    mDialog.show();
  }

  @Override public void hideWaitDialog() {
    // Does nothing if the dialog was never created or is already hidden.
    if (mDialog != null && mDialog.isShowing()) {
      mDialog.dismiss();
    }
  }

  class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

    @Override public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail,parent,false));
    }

    @Override public void onBindViewHolder(MyViewHolder holder, int position) {
      holder.tvTitle.setText(mDatas.get(position).getContent());
      holder.tvContent.setText(mDatas.get(position).getRemark());


      // A blank status hides the icon; "是" shows a checkmark and any other text shows a cross.
      // Visibility is set on every bind because holders are recycled.
      if (mDatas.get(position).getStatus().trim().length()>0){
        holder.ivState.setVisibility(View.VISIBLE);
        if (mDatas.get(position).getStatus().equals("是")){
          holder.ivState.setImageResource(R.mipmap.checkmark);
        }else {
          holder.ivState.setImageResource(R.mipmap.cross);
        }

      }else {
        holder.ivState.setVisibility(View.GONE);
      }

      // Collects each attached file's URL in order. An item with no files passes an empty array.
      String[] url=new String[mDatas.get(position).getFileList().size()];
      for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
        url[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
      }

      // Deletion is turned off so the images can only be viewed.
      holder.mLayoutRefImages.setShowDel(false);
      holder.mLayoutRefImages.setImage(url);
    }

    @Override public int getItemCount() {
      return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

      TextView tvTitle;
      ImageView ivState;
      TextView tvContent;
      TweetPicturesLayout mLayoutRefImages;

      public MyViewHolder(View itemView) {
        super(itemView);
        tvTitle= itemView.findViewById(R.id.tv_title);
        ivState= itemView.findViewById(R.id.iv_state);
        tvContent= itemView.findViewById(R.id.tv_content);
        mLayoutRefImages= itemView.findViewById(R.id.layout_ref_images);
      }
    }
  }
}
