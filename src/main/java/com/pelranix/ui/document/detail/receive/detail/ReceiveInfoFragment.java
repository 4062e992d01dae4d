/*
 * Shows the info tab of a received document. It fills the code, department and title text, then a
 * grouped list of files split by the isFile flag into a body group ("0") and an attachment group
 * ("1"). initData depends on the adapter built in initWidget, since it fills the shared
 * groupEntities list and notifies that adapter. Tapping a file opens the download screen with the
 * file's name, its file name and a server-prefixed url.
 */
package com.pelranix.ui.document.detail.receive.detail;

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

public class ReceiveInfoFragment extends BaseFragment {


    TextView tvCode;
    TextView tvDepartment;
    TextView tvTitle;

    RecyclerView rv_content;

    /**
     * This list is shared with the adapter: adding groups here and then notifying is how the list
     * gets filled.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();

    private DocumentFileNoFooterAdapter adapter;

    private DocumentDetail detail;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_receive_doucment;
    }


    @Override
    protected void initData() {
        super.initData();

        detail = (DocumentDetail) mBundle.getSerializable("data");
        // A missing "data" entry makes detail null, and this line then throws.
        DocumentModel info = detail.getInfo();

        // With no info nothing is filled, including the file list.
        if (info != null) {

            tvCode.setText(info.getDocumentID());
            tvDepartment.setText(info.getProseDepartment());
            tvTitle.setText(info.getOfficialTitle());

            // The filter runs twice for each group, and empty groups are skipped. A document with
            // only attachments therefore has a single group, at position 0.
            if (documentFilter(detail.getAttachments(), "0").size() > 0)
                groupEntities.add(new DocumentFileGroupEntity("正文", 0, documentFilter(detail.getAttachments(), "0")));

            if (documentFilter(detail.getAttachments(), "1").size() > 0)
                groupEntities.add(new DocumentFileGroupEntity("附件", 0, documentFilter(detail.getAttachments(), "1")));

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
                ApkModel apkModel = new ApkModel();
                // groupPosition indexes groupEntities directly, which lines up because the adapter
                // was built over this same list.
                apkModel.name = ((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getDocumentName();
                apkModel.fileName = ((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getFileName();
                // The file url is appended to Urls.SERVER as is, so a url of /files/a.doc becomes
                // SERVER followed by /files/a.doc.
                apkModel.url = Urls.SERVER + ((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getFileUrl();
                Bundle b = new Bundle();
                b.putSerializable("apk", apkModel);
                UIHelper.showDownload(getContext(), b);
            }
        });
        rv_content.setAdapter(adapter);
    }


    private ArrayList<Document> documentFilter(List<Document> data, String type) {

        ArrayList<Document> documents = new ArrayList<>();
        // Null or empty input returns an empty list, never null.
        if (data==null|| data.size()<=0)
            return documents;

        for (int i = 0; i < data.size(); i++) {
            // The flag is trimmed, so " 1" still matches type "1"; a null flag would throw here.
            if (data.get(i).getIsFile().trim().equals(type))
                documents.add(data.get(i));
        }
        return documents;
    }



}
