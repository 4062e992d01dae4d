/*
 * Fills the info tab of a fly detail with the application's fields and a grouped list of its
 * files. initWidget builds the RecyclerView and an adapter over groupEntities. initData then reads
 * the FlyDetail from the bundle's "data" key, sets the text views and appends up to two file
 * groups chosen by each file's isFile value. Because initData calls adapter.notifyDataSetChanged,
 * initWidget must have run first. Tapping a file builds a download model and opens the download
 * screen.
 */
package com.pelranix.ui.document.detail.fly.detail;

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
import com.pelranix.bean.Fly;
import com.pelranix.bean.FlyDetail;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.base.DocumentFileNoFooterAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 描述：外出申请部的正文部分 fragment
 */
public class FlyInfoFragment extends BaseFragment {

    /**
     * Each view field is filled by FlyInfoFragment_ViewBinding from the view with the same id and
     * set back to null on unbind.
     */
    @BindView(R.id.tv_traveller)
    TextView tvTraveller;
    @BindView(R.id.tv_edit_time)
    TextView tv_edit_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_budget)
    TextView tvBudget;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private DocumentFileNoFooterAdapter adapter;
    /**
     * Shared with the adapter: initData appends groups here, and the child click listener reads
     * children back by position.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();


    private FlyDetail deatil;

    @Override
    protected void initData() {
        super.initData();
        deatil = (FlyDetail) mBundle.getSerializable("data");
        Fly info = deatil.getInfo();
        // With no info object, no text is set and no file groups are added, so the list stays
        // empty.
        if (info != null) {
            tvTraveller.setText(info.getMinders());
            tv_name.setText(info.getEditor());
            tvContent.setText(info.getContent());
            tv_edit_time.setText(info.getEditTime());
            tvAddress.setText(info.getPlace());
            tvWay.setText(info.getLine());
            // Start and end are joined with a hyphen; string concatenation prints a null part as
            // "null".
            tvTime.setText(info.getStartTime()+"-"+info.getEndTime());
            tvBudget.setText(info.getBudget());

            // Files with isFile "0" form the first group and files with "1" form the second, and a
            // group is added only when non-empty. For example, isFile values "0", "1" and " 1 "
            // give one file in the first group and two in the second, because values are trimmed.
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
        // The header listener does nothing, so tapping a group header has no effect.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
            }
        });
        // Group and child positions index groupEntities directly, which matches the adapter's rows
        // because the adapter was built over this same list.
        adapter.setOnChildClickListener((adapter1, holder, groupPosition, childPosition) -> {
            ApkModel model = new ApkModel();
            model.name = ((DocumentFileGroupEntity) groupEntities.get(groupPosition)).getChildren().get(childPosition).getDocumentName();
            model.fileName = ((DocumentFileGroupEntity) groupEntities.get(groupPosition)).getChildren().get(childPosition).getFileName();
            // The download URL is a server's API base from Urls followed by the file's relative path.
            model.url = Urls.SERVER + ((DocumentFileGroupEntity) groupEntities.get(groupPosition)).getChildren().get(childPosition).getFileUrl();
            Bundle bundle = new Bundle();
            bundle.putSerializable("apk", model);
            UIHelper.showDownload(getContext(), bundle);

        });

        rv_content.setAdapter(adapter);


    }

    /**
     * Returns a new list of the documents whose trimmed isFile equals key, in input order; a null
     * or empty input gives an empty list.
     */
    private ArrayList<Document> documentFilter(List<Document> list, String key) {

        ArrayList<Document> childs = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsFile().trim().equals(key)) {
                    childs.add(list.get(i));
                }
            }
        }
        return childs;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_fly;
    }

}
