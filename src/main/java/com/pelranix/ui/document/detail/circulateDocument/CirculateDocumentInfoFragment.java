/*
 * Shows a document's code, title and remark, and lists its files in up to two groups. Entries
 * whose trimmed isFile value is "0" go under "正文", and those with "1" go under "附件". initWidget
 * builds the adapter over the groupEntities list, and initData later fills that same list and
 * refreshes the adapter. Tapping a file opens the download screen with its name, file name and
 * full URL.
 */
package com.pelranix.ui.document.detail.circulateDocument;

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

public class CirculateDocumentInfoFragment extends BaseFragment {
    TextView tvCode;
    TextView tvTitle;
    TextView tvDescribe;
    RecyclerView rv_content;
    private DocumentDetail deatil;
    private DocumentFileNoFooterAdapter adapter;
    /**
     * The adapter keeps this exact list, so adding to it and notifying the adapter is how groups
     * appear.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<DocumentFileGroupEntity>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_urgent_doucment;
    }

    @Override
    protected void initData() {
        super.initData();
        deatil = (DocumentDetail) mBundle.getSerializable("data");
        // If info is null the method returns early, leaving the texts unset and the file list
        // empty.
        final DocumentModel infoModel = deatil.getInfo();
        if (infoModel == null) {
            return;
        }
        tvCode.setText(infoModel.getDocumentID());
        tvTitle.setText(infoModel.getOfficialTitle());
        tvDescribe.setText(infoModel.getRemark());
        // A group is added only when it is non-empty; an entry with any other isFile value appears
        // in neither group.
        if (documentFilter(deatil.getAttachments(), "0").size() > 0) {
            groupEntities.add(new DocumentFileGroupEntity("正文", 0, documentFilter(deatil.getAttachments(), "0")));
        }
        if (documentFilter(deatil.getAttachments(), "1").size() > 0) {
            groupEntities.add(new DocumentFileGroupEntity("附件", 0, documentFilter(deatil.getAttachments(), "1")));
        }
        // The adapter is created in initWidget, so this relies on initWidget having run first.
        adapter.notifyDataSetChanged();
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
                ApkModel apk = new ApkModel();
                // groupPosition and childPosition index the same groupEntities list the adapter
                // shows, so each child is a Document.
                apk.name = ((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getDocumentName();
                apk.fileName = ((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getFileName();
                // The stored file URL is appended to Urls.SERVER, so it is treated as a path
                // relative to that server.
                apk.url = Urls.SERVER + ((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getFileUrl();
                Bundle bundle = new Bundle();
                // The download screen receives the ApkModel under the key "apk".
                bundle.putSerializable("apk", apk);
                UIHelper.showDownload(getContext(), bundle);
            }
        });
        rv_content.setAdapter(adapter);

    }

    /**
     * Returns a new list and leaves data unchanged. Null or empty input gives an empty list.
     * isFile is trimmed first, so " 1 " matches "1".
     */
    private ArrayList<Document> documentFilter(List<Document> data, String value) {
        ArrayList<Document> list = new ArrayList<>();
        if (data == null || data.size() <= 0) {
            return list;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIsFile().trim().equals(value)) {
                list.add(data.get(i));
            }
        }
        return list;
    }
}
