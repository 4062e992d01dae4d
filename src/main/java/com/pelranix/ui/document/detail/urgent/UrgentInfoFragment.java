/*
 * Shows the info tab of an urgent document: its code, title and summary from the DocumentDetail
 * passed under "data", plus a grouped list of its files. initData needs initWidget to have built
 * the adapter, because it adds groups to groupEntities and then notifies that adapter. Tapping a
 * file builds an ApkModel from that file's name, file name and URL. UIHelper then opens the
 * download screen with it.
 */
package com.pelranix.ui.document.detail.urgent;

import com.pelranix.Api.Urls;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Document;
import com.pelranix.bean.DocumentDetail;
import com.pelranix.bean.DocumentFileGroupEntity;
import com.pelranix.bean.DocumentModel;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.base.DocumentFileNoFooterAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class UrgentInfoFragment extends BaseFragment {

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private DocumentFileNoFooterAdapter adapter;
    /**
     * The adapter is built from this list, and the click handler indexes this same list by the
     * adapter's group position, so the two must stay in the same order.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();
    private DocumentDetail deatil;



    @Override
    protected void initData() {
        super.initData();
        deatil = (DocumentDetail) mBundle.getSerializable("data");
        DocumentModel model = deatil.getInfo();
        // With no info model, neither the header texts nor the file groups are filled, and the
        // adapter is not notified.
        if (model != null) {
            tvCode.setText(model.getDocumentID());
            tvTitle.setText(model.getOfficialTitle());
            tvDescribe.setText(model.getSummary());
            // Each filter runs twice, once to test and once to build the group, and a group is
            // added only when it is non-empty. For example, isFile values " 1", "0" and "1" give a
            // "正文" group of one and a "附件" group of two. With no "0" files, the "附件" group sits at
            // position 0.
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
                model.name = groupEntities.get(groupPosition).getChildren().get(childPosition).getDocumentName();
                model.fileName=groupEntities.get(groupPosition).getChildren().get(childPosition).getFileName();
                // The download URL is Urls.SERVER followed directly by the file's stored URL, with
                // no separator added between them.
                model.url = Urls.SERVER
                        + groupEntities.get(groupPosition).getChildren().get(childPosition).getFileUrl();
                Bundle bundle = new Bundle();
                bundle.putSerializable("apk", model);
                UIHelper.showDownload(getContext(), bundle);

            }
        });
        rv_content.setAdapter(adapter);
    }


    // Keeps the documents whose isFile flag matches s ("0" = main text, "1" = attachment)
    private ArrayList<Document> documentFilter(List<Document> data, String s) {
        ArrayList<Document> documents = new ArrayList<>();
        // Null or empty input returns an empty list, never null.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // isFile is trimmed before the comparison, so " 0" counts as "0"; a null isFile
                // throws here.
                if (data.get(i).getIsFile().trim().equals(s)) {
                    documents.add(data.get(i));
                }
            }
        }
        return documents;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_urgent_doucment;
    }
}
