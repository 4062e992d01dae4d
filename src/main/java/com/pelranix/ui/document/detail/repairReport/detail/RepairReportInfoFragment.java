/*
 * Shows the info tab of a repair report: six text fields plus a grouped list of files. initWidget
 * sets up the RecyclerView and an adapter over groupEntities. initData then fills the texts from
 * the detail's info, splits the attachments by their isFile flag into groups, and refreshes the
 * adapter. Tapping a file builds an ApkModel and opens the download screen.
 */
package com.pelranix.ui.document.detail.repairReport.detail;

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
import com.pelranix.bean.RepairReport;
import com.pelranix.bean.RepairReportDetail;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.base.DocumentFileNoFooterAdapter;

import java.util.ArrayList;
import java.util.List;

public class RepairReportInfoFragment extends BaseFragment {

    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_edit_time)
    TextView tvEditTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_repair_name)
    TextView tvRepairName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private RepairReportDetail deatil;
    private DocumentFileNoFooterAdapter adapter;
    /**
     * Group list shared with the adapter. Child click handlers index into it with the adapter's
     * positions, so it must stay in the adapter's group order.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        deatil = (RepairReportDetail) mBundle.getSerializable("data");
        // The detail comes from the "data" bundle key; a missing key makes deatil null and this
        // line throws.
        RepairReport repairReport = deatil.getInfo();
        // With no info, the text fields stay blank and no attachment groups are added, even if
        // attachments exist.
        if (null != repairReport) {
            tvDepartment.setText(repairReport.getDepartment());
            tvName.setText(repairReport.getReporter());
            tvContent.setText(repairReport.getReportContent());
            tvEditTime.setText(repairReport.getEditTime());
            tvRepairName.setText(repairReport.getType());
            tvAmount.setText(repairReport.getAmount());
            // Groups are added only when non-empty, so positions shift. For example, if only
            // isFile "1" documents exist, group 0 is 附件. documentFilter runs twice per type,
            // building a fresh list each time.
            if (documentFilter(deatil.getAttachments(), "0").size() > 0) {
                groupEntities.add(new DocumentFileGroupEntity("正文", 0, documentFilter(deatil.getAttachments(), "0")));
            }
            if (documentFilter(deatil.getAttachments(), "1").size() > 0) {
                groupEntities.add(new DocumentFileGroupEntity("附件", 0, documentFilter(deatil.getAttachments(), "1")));
            }
            // adapter is created in initWidget, so initWidget must have run before initData or
            // this line throws.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DocumentFileNoFooterAdapter(getContext(), groupEntities);
        // Header clicks are accepted and ignored.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {

            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                ApkModel apkModel = new ApkModel();
                // groupPosition and childPosition come from the adapter and are used directly on
                // groupEntities.
                apkModel.name = groupEntities.get(groupPosition).getChildren().get(childPosition).getDocumentName();
                apkModel.fileName = groupEntities.get(groupPosition).getChildren().get(childPosition).getFileName();
                // The download URL is the server's API base from Urls followed by the file's relative URL.
                apkModel.url = Urls.SERVER + groupEntities.get(groupPosition).getChildren().get(childPosition).getFileUrl();


                Bundle bundle = new Bundle();
                bundle.putSerializable("apk", apkModel);
                // The download screen reads the model from the "apk" key.
                UIHelper.showDownload(getContext(), bundle);
            }
        });
        rv_content.setAdapter(adapter);

    }


    /**
     * Returns a new list of the documents whose trimmed getIsFile equals param. For example, " 1 "
     * trims to "1" and matches "1". A null or empty input gives an empty list. A document whose
     * getIsFile is null throws.
     */
    private ArrayList<Document> documentFilter(List<Document> documentList, String param) {
        ArrayList<Document> list = new ArrayList<>();
        if (null != documentList && documentList.size() > 0) {
            for (int i = 0; i < documentList.size(); i++) {
                if (documentList.get(i).getIsFile().trim().equals(param)) {
                    list.add(documentList.get(i));
                }
            }
        }
        return list;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_repair_report;
    }
}
