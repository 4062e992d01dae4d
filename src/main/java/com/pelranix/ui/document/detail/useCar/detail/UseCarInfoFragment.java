/*
 * Shows the request's text fields and its attachments, grouped for download. initWidget creates
 * the adapter over the groupEntities list, and initData later fills that list and notifies the
 * adapter. Attachments whose trimmed isFile equals "0" go into group "正文", and those equal to "1"
 * go into "附件". A group with no matches is not added. Tapping an attachment builds an ApkModel and
 * opens the download screen. The view fields are assigned by UseCarInfoFragment_ViewBinding.
 */
package com.pelranix.ui.document.detail.useCar.detail;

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
import com.pelranix.bean.UseCar;
import com.pelranix.bean.UseCarDeatil;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.base.DocumentFileNoFooterAdapter;

import java.util.ArrayList;
import java.util.List;

public class UseCarInfoFragment extends BaseFragment {

    TextView tv_office_name;
    TextView tv_edit_time;
    TextView tv_name;
    TextView tvContent;
    RecyclerView rv_content;

    private DocumentFileNoFooterAdapter adapter;
    /**
     * The adapter holds this list by reference. Add to it and then notify the adapter; do not
     * replace it with a new list.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();
    private UseCarDeatil deatil;

    @Override
    protected void initData() {
        super.initData();
        deatil = (UseCarDeatil) mBundle.getSerializable("data");
        UseCar info = deatil.getInfo();
        // With no info, the text views stay empty and no attachment groups are added, even if
        // attachments exist.
        if (info != null) {
            tv_office_name.setText(info.getDepartment());
            tv_name.setText(info.getEditor());
            tvContent.setText(info.getContent());
            tv_edit_time.setText(info.getEditTime());
            // Example: attachments flagged "0", " 1" and "1" give "正文" with one child and "附件"
            // with two. Each flag's list is computed twice, once for the size check and once for
            // the group.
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
        // initData calls adapter.notifyDataSetChanged, so it relies on the adapter having been
        // created here first.
        adapter = new DocumentFileNoFooterAdapter(getContext(), groupEntities);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {

            }
        });
        // groupPosition and childPosition index into groupEntities, the same list the adapter
        // displays, so the lookup matches the tapped row.
        adapter.setOnChildClickListener((GroupedRecyclerViewAdapter.OnChildClickListener) (adapter, holder, groupPosition, childPosition) -> {
            ApkModel model = new ApkModel();
            model.name = groupEntities.get(groupPosition).getChildren().get(childPosition).getDocumentName();
            model.fileName = groupEntities.get(groupPosition).getChildren().get(childPosition).getFileName();
            // The download URL is the server's API base from Urls followed by the file's relative path.
            model.url = Urls.SERVER + groupEntities.get(groupPosition).getChildren().get(childPosition).getFileUrl();
            Bundle bundle = new Bundle();
            bundle.putSerializable("apk", model);
            UIHelper.showDownload(getContext(), bundle);
        });
        rv_content.setAdapter(adapter);
    }

    /**
     * Returns a new list of the items whose trimmed isFile equals flag exactly, in their original
     * order. A null or empty input gives an empty list.
     */
    private ArrayList<Document> documentFilter(List<Document> list, String flag) {
        ArrayList<Document> documents = new ArrayList<>();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsFile().trim().equals(flag)) {
                    documents.add(list.get(i));
                }
            }
        }
        return documents;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_use_car;
    }
}
