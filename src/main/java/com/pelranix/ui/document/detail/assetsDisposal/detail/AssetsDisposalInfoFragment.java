/*
 * Shows the basic fields of an asset disposal record and its files, and opens a download screen
 * when a file is tapped. initWidget sets up the list adapter over groupEntities, and initData
 * later fills that list and calls notifyDataSetChanged, so the adapter must exist first. initData
 * reads the record from the bundle under "data" and copies the info fields into the text views. It
 * decides whether the document is editable from the step info, then splits the attachments into a
 * "正文" group (isFile "0") and an "附件" group (isFile "1"). The click handler reads editState,
 * stepId and groupEntities, which initData set.
 */
package com.pelranix.ui.document.detail.assetsDisposal.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.AppConfig;
import com.pelranix.AppContext;
import com.pelranix.Api.Urls;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.AssetsDisposal;
import com.pelranix.bean.AssetsDisposalDetail;
import com.pelranix.bean.Document;
import com.pelranix.bean.DocumentFileGroupEntity;
import com.pelranix.bean.DocumentStep;
import com.pelranix.comm.utils.TLog;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.base.DocumentFileNoFooterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定资产处置 -基本信息fragment
 */
public class AssetsDisposalInfoFragment extends BaseFragment {
    private AssetsDisposalDetail deatil;
    /**
     * These view fields are package-visible so that the generated binding class can assign and
     * clear them.
     */
    TextView tvOfficeName;
    TextView tv_edit_time;
    TextView tv_name;
    TextView tvContent;
    TextView tvAssetsClass;
    TextView tvAssetsFrom;
    TextView tvSpecifications;
    TextView tvQuantity;
    TextView tvUnit;
    TextView tvBuydate;
    TextView tvDisposalWay;
    TextView tvReason;
    TextView tvOriginalValue;
    TextView tvAmount;
    TextView tvNetValue;

    RecyclerView rv_content;

    private DocumentFileNoFooterAdapter adapter;

    /**
     * Becomes true only while the step is in progress and not yet finished; the click handler
     * reads it at the time of each tap.
     */
    private boolean editState = false;
    /**
     * Stays "" unless the document is editable.
     */
    private String stepId = "";
    /**
     * The list that backs the adapter. initData appends groups to it, and the click handler
     * indexes into it by group and child position.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_assetsdisposal;
    }

    @Override
    protected void initData() {
        super.initData();
        deatil = (AssetsDisposalDetail) mBundle.getSerializable("data");
        AssetsDisposal info = deatil.getInfo();
        // With no info, no text is set, no file groups are added, and editState stays false.
        if (info != null) {
            tvOfficeName.setText(info.getDepartment());
            tv_name.setText(info.getAgent());
            tvContent.setText(info.getContent());
            tv_edit_time.setText(info.getEditTime());
            tvSpecifications.setText(info.getType());
            tvQuantity.setText(info.getQuantity());
            tvAssetsClass.setText(info.getAssetClasses());
            tvAssetsFrom.setText(info.getFrom());
            tvUnit.setText(info.getUnit());
            tvAmount.setText(info.getOriginalAmount());
            tvBuydate.setText(info.getBuyDate());
            tvReason.setText(info.getDisposalReason());
            tvDisposalWay.setText(info.getDisposalWay());
            tvOriginalValue.setText(info.getOriginalValue());
            tvNetValue.setText(info.getNetValue());

            DocumentStep documentStep = deatil.getStepInfo();
            if (documentStep != null) {
                TLog.log("editState11", documentStep.getExecuteState() + "," + documentStep.getCurSetpName());
                // The document is editable only when the execute state is "流转中" and the current
                // step is not "完成办理". For example, state "流转中" with step "副所长" sets editState to
                // true and stepId to that step's id.
                if (documentStep.getExecuteState().equals("流转中")) {
                    if (!documentStep.getCurSetpName().equals("完成办理")) {
                        editState = true;
                        stepId = String.valueOf(documentStep.getId());
                    } else {
                        editState = false;
                    }
                } else {
                    editState = false;
                }
            } else {
                // Without step info, editState keeps its default of false.
                TLog.log("editState11", "1111");
            }

            // A group is added only if it has files, so group positions shift. A record with only
            // "1" files gets its "附件" group at position 0.
            if (documentFilter(deatil.getAttachments(), "0").size() > 0) {
                groupEntities.add(new DocumentFileGroupEntity("正文", 0, documentFilter(deatil.getAttachments(), "0")));
            }
            if (documentFilter(deatil.getAttachments(), "1").size() > 0) {
                groupEntities.add(new DocumentFileGroupEntity("附件", 0, documentFilter(deatil.getAttachments(), "1")));
            }
            // This refresh is inside the info check, so a record with no info never triggers it.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DocumentFileNoFooterAdapter(getContext(), groupEntities);
        // Taps on group headers do nothing.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {

            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                ApkModel apkModel = new ApkModel();
                // The tapped file is found by its group and child position in groupEntities, and
                // the same lookup is repeated for each field read.
                apkModel.name = groupEntities.get(groupPosition).getChildren().get(childPosition).getDocumentName();
                apkModel.fileName = groupEntities.get(groupPosition).getChildren().get(childPosition).getFileName();
                // The file URL stored on the server is relative, so this server's API base from Urls is put in
                // front of it.
                apkModel.url = Urls.SERVER + groupEntities.get(groupPosition).getChildren().get(childPosition).getFileUrl();

                TLog.log("editState11", String.valueOf(editState));

                Bundle bundle = new Bundle();
                bundle.putSerializable("apk", apkModel);
                // The download screen receives the edit flag together with the file model.
                bundle.putBoolean("editState", editState);
                if (editState && editState) {
                    // When the document is editable, the local save path
                    // (AppConfig.DEFAULT_SAVE_FILE_PATH plus the file name), the document id and
                    // the step id are stored as app-wide properties, which outlive this fragment.
                    AppContext.getInstance().setProperty("editFilePath", AppConfig.DEFAULT_SAVE_FILE_PATH + apkModel.fileName);
                    AppContext.getInstance().setProperty("documentFileId", groupEntities.get(groupPosition).getChildren().get(childPosition).getDocumentID());
                    AppContext.getInstance().setProperty("stepId", stepId);
                }
                UIHelper.showDownload(getContext(), bundle);
            }
        });
        rv_content.setAdapter(adapter);
    }

    /**
     * Returns a new list of the documents whose trimmed isFile value equals the given one, keeping
     * their original order; for example, " 1" matches "1". A null or empty input gives an empty
     * list.
     */
    private ArrayList<Document> documentFilter(List<Document> documents, String isFile) {
        ArrayList<Document> data = new ArrayList<>();
        if (documents != null && documents.size() > 0)
            for (int i = 0; i < documents.size(); i++) {
                if (documents.get(i).getIsFile().trim().equals(isFile)) {
                    data.add(documents.get(i));
                }
            }
        return data;
    }
}
