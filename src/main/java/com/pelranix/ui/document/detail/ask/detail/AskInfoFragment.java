/*
 * Shows the leave request's form fields and its documents from the AskDetail passed under data.
 * initWidget builds the grouped adapter over groupEntities. initData then fills the text views,
 * appends up to two document groups to that same list and refreshes the adapter, so initWidget
 * must run first. Tapping a document builds an ApkModel from its name, file name and URL and hands
 * it to UIHelper.showDownload.
 */
package com.pelranix.ui.document.detail.ask.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.Api.Urls;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Ask;
import com.pelranix.bean.AskDetail;
import com.pelranix.bean.Document;
import com.pelranix.bean.DocumentFileGroupEntity;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.base.DocumentFileNoFooterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假单基本信息
 * 
 */
public class AskInfoFragment extends BaseFragment {

    TextView tv_office_name;//部门
    TextView tv_edit_time;//时间
    TextView tv_name;//填单人
    TextView tv_job;//职务
    TextView tvLeaveTime;//开始时间
    TextView tvBackTime;//返回时间
    TextView tvAskContent;//事由

    TextView tv_desc;//特殊批示

    RecyclerView rv_content;
    private DocumentFileNoFooterAdapter adapter;
    
    private AskDetail deatil;

    /**
     * Shared by reference with the adapter, so adding to it and calling notifyDataSetChanged is
     * how groups appear. The click handler's groupPosition also indexes straight into it.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();

        deatil = (AskDetail) mBundle.getSerializable("data");
        Ask info = deatil.getInfo();
        // With no info, no field is filled, no group is added and the adapter is not refreshed.
        if (info != null) {
            tv_office_name.setText(info.getDepartment());
            tv_name.setText(info.getEditor());
            tv_job.setText(info.getJob());
            tv_edit_time.setText(info.getEditTime());
            tvLeaveTime.setText(info.getStartTime());
            tvBackTime.setText(info.getEndTime());
            tvAskContent.setText(info.getAskContent());
            // A null getTrustPeople() leaves the delegation text blank. The
            // delegation text is set only when it is non-blank.
            if (info.getTrustPeople() != null && info.getTrustPeople().toString().trim().length()> 0) {

                // For example, a trust-people value of A yields the sentence ending in 由A主持工作.
                tv_desc.setText("外出期间（请假）期间本科室工作由" + info.getTrustPeople().toString() +"主持工作");
            }

            // Only non-empty groups are added, so positions shift: with no "0" documents the 附件
            // group sits at position 0. The filter runs twice per group, once to test and once to
            // fill.
            if (documentFilter(deatil.getAttachments(), "0").size() > 0) {

                groupEntities.add(new DocumentFileGroupEntity("正文", 0, documentFilter(deatil.getAttachments(), "0")));
            }
            if (documentFilter(deatil.getAttachments(), "1").size() > 0) {
                groupEntities.add(new DocumentFileGroupEntity("附件", 0, documentFilter(deatil.getAttachments(), "1")));
            }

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


        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

                ApkModel model = new ApkModel();
                // All three fields come from the same child, picked by the group and child
                // positions the adapter reports.
                model.name = groupEntities.get(groupPosition).getChildren().get(childPosition).getDocumentName();
                model.fileName = groupEntities.get(groupPosition).getChildren().get(childPosition).getFileName();
                // The download URL is this server's API base from Urls followed by the file's relative URL.
                model.url = Urls.SERVER +groupEntities.get(groupPosition).getChildren().get(childPosition).getFileUrl();
                Bundle bundle = new Bundle();
                bundle.putSerializable("apk", model);

                UIHelper.showDownload(getContext(), bundle);
            }
        });

        rv_content.setAdapter(adapter);

    }

    /**
     * Keeps documents whose isFile value, after trimming, equals file; for example, " 1" matches
     * "1". A null or empty list yields an empty list, never null.
     */
    private ArrayList<Document> documentFilter(List<Document> list, String file) {
        ArrayList documents = new ArrayList();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsFile().trim().equals(file)) {
                    documents.add(list.get(i));
                }

            }
        }

        return documents;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_ask;
    }

}
