/*
 * Shows the body of a seal application. initWidget gives the RecyclerView a linear layout and a
 * grouped file adapter over groupEntities. initData then fills the text views from the Seal info
 * and adds up to two file groups. Attachments are split by their trimmed isFile value: "0" goes to
 * the first group and "1" to the second, and a group with no files is not added. Tapping a file
 * builds an ApkModel with its name, file name and full URL and opens the download screen through
 * UIHelper. initData relies on initWidget having created the adapter.
 */
package com.pelranix.ui.document.detail.seal.detail;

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
import com.pelranix.bean.Document;
import com.pelranix.bean.DocumentFileGroupEntity;
import com.pelranix.bean.Seal;
import com.pelranix.bean.SealDetail;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.base.DocumentFileNoFooterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请单正文
 */
public class SealInfoFragment extends BaseFragment {
    /**
     * These views are package-private so that SealInfoFragment_ViewBinding can assign them.
     */
    TextView tv_office_name;
    TextView tv_edit_time;
    TextView tv_name;
    TextView tvContent;
    RecyclerView rv_content;
    private DocumentFileNoFooterAdapter adapter;
    /**
     * This same list is given to the adapter in initWidget. initData adds groups to it and then
     * notifies the adapter.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();

    private SealDetail deatil;

    @Override
    protected void initData() {
        super.initData();

        deatil = (SealDetail) mBundle.getSerializable("data");

        Seal info=deatil.getInfo();

        // With no info, the text views stay as laid out and no file groups are added.
        if(info!=null){
            tv_office_name.setText(info.getDepartment());
            tv_name.setText(info.getEditor());
            tvContent.setText(info.getContent());
            tv_edit_time.setText(info.getEditTime());

            // documentFilter runs twice per group: once to test whether any file matches and once
            // to build the group's list.
            if(documentFilter(deatil.getAttachments(),"0").size()>0){
                groupEntities.add(new DocumentFileGroupEntity("正文", 0, documentFilter(deatil.getAttachments(),"0")));
            }
            if(documentFilter(deatil.getAttachments(),"1").size()>0){
                groupEntities.add(new DocumentFileGroupEntity("附件", 0, documentFilter(deatil.getAttachments(),"1")));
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
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {

            }
        });

        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                ApkModel apkModel = new ApkModel();
                // groupPosition and childPosition index groupEntities directly, which matches the
                // adapter because the adapter was built on this list. Each child is cast to
                // Document.
                apkModel.name = ((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getDocumentName();
                apkModel.fileName = ((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getFileName();
                // The server's relative file path is appended to a server's API base from Urls.
                apkModel.url = Urls.SERVER+((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getFileUrl();
                Bundle bundle = new Bundle();
                bundle.putSerializable("apk", apkModel);
                UIHelper.showDownload(getContext(), bundle);

            }
        });

        rv_content.setAdapter(adapter);
    }


    /**
     * Returns a new list of the documents whose trimmed isFile equals is_file, in their original
     * order. For example, an isFile of " 1 " matches "1". Null or empty input gives an empty list.
     */
    private ArrayList<Document> documentFilter(List<Document> documents,String is_file) {
        ArrayList<Document> filtered = new ArrayList<>();
        if (documents!=null&&documents.size() > 0) {

            for (int i = 0; i < documents.size(); i++) {
                if(documents.get(i).getIsFile().trim().equals(is_file)){
                    filtered.add(documents.get(i));
                }
            }
        }
        return filtered;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_seal;
    }

}
