/*
 * Shows the info page for one business record: trip fields, an attachment list and a report
 * button. initWidget sets up the RecyclerView with a DocumentFileNoFooterAdapter over
 * groupEntities and subscribes to report text updates. initData reads the BusinessDetail from the
 * "data" bundle entry, fills the TextViews and rebuilds the attachment groups. It shows the report
 * button only to the record's editor. Tapping a file opens a download screen, and tapping the
 * report button opens ReportBusinessActivity for the record's code.
 */
package com.pelranix.ui.document.detail.business.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.AppContext;
import com.pelranix.Api.Urls;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Business;
import com.pelranix.bean.BusinessDetail;
import com.pelranix.bean.Document;
import com.pelranix.bean.DocumentFileGroupEntity;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.base.DocumentFileNoFooterAdapter;
import com.pelranix.ui.document.detail.business.report.ReportBusinessActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class BusinessInfoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * These view fields are set by BusinessInfoFragment_ViewBinding and become null again after
     * unbind.
     */
    TextView tv_office_name;
    TextView tv_edit_time;
    TextView tv_name;
    TextView tvBuinessReason;
    TextView tvStartNumber;
    TextView tvStartDate;
    TextView tvStartWay;
    TextView tvStartPlane;
    TextView tvStartDriving;
    TextView tvStartRemark;
    TextView tvEndNumber;
    TextView tvEndDate;
    TextView tvEndWay;
    TextView tvEndCar;
    TextView tvEndPlane;
    TextView tvEndDriving;
    TextView tvEndRemark;
    TextView tvReport;
    RecyclerView rv_content;
    /**
     * Kept after initData so that onClick can read the record's code.
     */
    private BusinessDetail deatil;
    /**
     * The adapter is built over this same list object, so clearing and refilling it here is what
     * the adapter shows after notifyDataSetChanged.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();
    private DocumentFileNoFooterAdapter adapter;

    @Override
    protected void initData() {
        super.initData();
        deatil = (BusinessDetail) mBundle.getSerializable("data");
        Business info = deatil.getInfo();
        // With no info object nothing is filled: the TextViews keep their layout text, the file
        // groups are left as they were, and the report button keeps its layout visibility.
        if(info!=null){
            tv_office_name.setText(info.getDepartment());
            tv_name.setText(info.getTraveller());
            tv_edit_time.setText(info.getEditTime());
            tvBuinessReason.setText(info.getContent());
            tvStartNumber.setText(info.getStart_numberOfPeople());
            tvStartDate.setText(info.getStart_date());
            tvStartWay.setText(info.getStart_way());
            tvStartPlane.setText(info.getStart_plane());
            tvStartDriving.setText(info.getStart_driving());
            tvStartRemark.setText(info.getStart_remark());
            tvEndNumber.setText(info.getEnd_numberOfPeople());
            tvEndDate.setText(info.getEnd_date());
            tvEndWay.setText(info.getEnd_way());
            tvEndPlane.setText(info.getEnd_plane());
            tvEndDriving.setText(info.getEnd_driving());
            tvEndRemark.setText(info.getEnd_remark());
            tvReport.setText(info.getStatement());

            // Clearing first keeps a repeated initData from stacking duplicate groups.
            groupEntities.clear();
            // Files are split by their trimmed isFile value: "0" goes to the first group, "1" to
            // the second, and any other value is not listed. A group is added only when it has
            // files, so attachments flagged "0", " 1" and "2" give two groups of one file each. No
            // attachments gives zero groups.
            if (documentFilter(deatil.getAttachments(),"0").size()>0) {//正文
                groupEntities.add(new DocumentFileGroupEntity("正文", 0,
                        documentFilter(deatil.getAttachments(),"0")));
            }
            if (documentFilter(deatil.getAttachments(),"1").size()>0) {//附件
                groupEntities.add(new DocumentFileGroupEntity("附件", 0,
                        documentFilter(deatil.getAttachments(), "1")));
            }
            adapter.notifyDataSetChanged();

            //报告按钮
            if(info.getEditor().equals(AppContext.getInstance().getLoginUser().getEmployeeName())){
                setVisibility(R.id.btn_report);
            }else{
                setGone(R.id.btn_report);
            }
        }

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_business;
    }
    @Override
    protected void initBundle(Bundle arg) {
        super.initBundle(arg);
    }
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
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
                ApkModel apkItem = new ApkModel();
                // groupPosition and childPosition index into groupEntities, the same list the
                // adapter was given.
                apkItem.name = groupEntities.get(groupPosition).getChildren().get(childPosition).getDocumentName();
                apkItem.fileName = groupEntities.get(groupPosition).getChildren().get(childPosition).getFileName();
                // Only the relative path comes from the server; it is joined to a server's API base from Urls
                // address.
                apkItem.url = (Urls.SERVER + groupEntities.get(groupPosition).getChildren().get(childPosition).getFileUrl());
                Bundle args = new Bundle();
                args.putSerializable("apk", apkItem);
                UIHelper.showDownload(getContext(), args);
            }
        });
        rv_content.setAdapter(adapter);

        //********************    更新出差报告    *********************
        RxManager.getDefault().on("business_report_content", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                tvReport.setText(o.toString());
            }
        });
    }
    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        // The record's code, not the guid this screen was opened with, is passed on as the "guid"
        // extra.
        args.putString("guid", deatil.getInfo().getCode());
        ReportBusinessActivity.show(getActivity(), args);
    }
    /**
     * 附件过滤
     */
    private ArrayList<Document> documentFilter(List<Document> data, String isFile) {
        ArrayList<Document> filterList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsFile().trim().equals(isFile)) {
                    filterList.add(data.get(i));
                }
            }
        }
        return filterList;
    }
}
