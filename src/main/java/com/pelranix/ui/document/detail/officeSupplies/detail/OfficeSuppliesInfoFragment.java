/*
 * Shows the info page of an office-supplies request from the detail passed in its bundle under
 * "data". Text fields come from the detail's info. Its attachments are split by their isFile flag
 * into up to two groups, those flagged "0" first and "1" second, and listed in a grouped
 * RecyclerView. initWidget builds the adapter over groupEntities, and initData later fills that
 * same list and notifies the adapter, so initWidget has to run first. Tapping a file opens the
 * download screen with its name, file name and full URL.
 */
package com.pelranix.ui.document.detail.officeSupplies.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.Api.Urls;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Document;
import com.pelranix.bean.DocumentFileGroupEntity;
import com.pelranix.bean.OfficeSupplies;
import com.pelranix.bean.OfficeSuppliesDetail;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.base.DocumentFileNoFooterAdapter;

import java.util.ArrayList;
import java.util.List;

public class OfficeSuppliesInfoFragment extends BaseFragment {
  @BindView(R.id.tv_department) TextView tvDepartment;
  @BindView(R.id.tv_edit_time) TextView tvEditTime;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.tv_goods) TextView tvGoods;
  @BindView(R.id.tv_specifications) TextView tvSpecifications;
  @BindView(R.id.tv_quantity) TextView tvQuantity;
  @BindView(R.id.tv_use) TextView tvUse;
  @BindView(R.id.tv_amount) TextView tvAmount;
  @BindView(R.id.rv_content) RecyclerView rv_content;
  /**
   * Shared with the adapter by reference, so changes made here show after notifyDataSetChanged.
   */
  private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();
  private DocumentFileNoFooterAdapter adapter;
  private OfficeSuppliesDetail deatil;

  @Override protected int getLayoutId() {
    return R.layout.fragment_info_office_supplies;
  }

  @Override protected void initData() {
    super.initData();
    deatil = (OfficeSuppliesDetail) mBundle.getSerializable("data");

    OfficeSupplies info = deatil.getInfo();
    // With no info, neither the fields nor any attachment group are shown, even if attachments
    // exist.
    if (info != null) {
      tvDepartment.setText(info.getDepartment());
      tvName.setText(info.getAcceptingOfficer());
      tvGoods.setText(info.getTitle());
      tvEditTime.setText(info.getEditTime());
      tvSpecifications.setText(info.getSize());
      tvQuantity.setText(info.getQuantity());
      tvUse.setText(info.getUse());
      tvAmount.setText(info.getEstimatedAmount());
      // A group is added only when it is non-empty, so when there are no "0" files the "1" group
      // sits at position 0.
      if (documentFilter(deatil.getAttachments(), "0").size()>0){
        groupEntities.add(new DocumentFileGroupEntity("正文",0,documentFilter(deatil.getAttachments(), "0")));
      }
      if (documentFilter(deatil.getAttachments(), "1").size()>0){
        groupEntities.add(new DocumentFileGroupEntity("附件",0,documentFilter(deatil.getAttachments(), "1")));
      }
      adapter.notifyDataSetChanged();
    }
  }

  @Override protected void initBundle(Bundle bundle) {
    super.initBundle(bundle);
  }

  @Override protected void initWidget(View view) {
    super.initWidget(view);
    rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new DocumentFileNoFooterAdapter(getContext(), groupEntities);
    adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
      @Override
      public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {

      }
    });
    adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
      @Override
      public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        ApkModel apkModel = new ApkModel();
        // groupPosition and childPosition index groupEntities directly, which works because the
        // adapter was built over that same list.
        apkModel.name = groupEntities.get(groupPosition).getChildren().get(childPosition).getDocumentName();

        apkModel.fileName = groupEntities.get(groupPosition).getChildren().get(childPosition).getFileName();

        // The server-relative file URL is made absolute by prefixing Urls.SERVER.
        apkModel.url = Urls.SERVER  + groupEntities.get(groupPosition).getChildren().get(childPosition).getFileUrl();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", apkModel);
        UIHelper.showDownload(getContext(), bundle);
      }
    });
    rv_content.setAdapter(adapter);
  }

  /**
   * Returns a new list of the documents whose trimmed isFile equals statu, e.g. " 1" matches "1".
   * A null or empty list gives an empty result, and getIsFile() must not be null because trim() is
   * called on it.
   */
  private  ArrayList<Document> documentFilter(List<Document> list, String statu){
      ArrayList<Document> documents = new ArrayList<>();
    if (list!=null){
      if (list.size()>0){
        for (int i = 0; i < list.size(); i++) {
          if (list.get(i).getIsFile().trim().equals(statu)){
            documents.add(list.get(i));
          }
        }
      }
    }
      return documents;
  }

}
