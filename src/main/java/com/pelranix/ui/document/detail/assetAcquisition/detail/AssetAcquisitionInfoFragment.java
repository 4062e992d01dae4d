/*
 * Info tab of an asset-acquisition detail. It fills text fields from the record's info part and
 * lists its attachments in up to two groups: isFile "0" and isFile "1". initWidget creates the
 * adapter over groupEntities and the click handlers. initData then fills that same list and
 * notifies the adapter, so it depends on initWidget having already run. Tapping a file builds an
 * ApkModel with its name, file name and full URL, and opens the download screen with it.
 */
package com.pelranix.ui.document.detail.assetAcquisition.detail;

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
import com.pelranix.bean.AssetAcquisition;
import com.pelranix.bean.AssetAcquisitionDetail;
import com.pelranix.bean.Document;
import com.pelranix.bean.DocumentFileGroupEntity;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.base.DocumentFileNoFooterAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class AssetAcquisitionInfoFragment extends BaseFragment {

    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_edit_time)
    TextView tv_edit_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R.id.tv_specifications)
    TextView tvSpecifications;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    /**
     * The same list is given to the adapter in initWidget and filled later in initData. Replacing
     * the list object would break that link.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();
    private DocumentFileNoFooterAdapter adapter;

    private AssetAcquisitionDetail deatil;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_asset_acquisition;
    }

    @Override
    protected void initData() {
        super.initData();
        deatil = (AssetAcquisitionDetail) mBundle.getSerializable("data");
        AssetAcquisition info = deatil.getInfo();
        // With no info part, neither the text fields nor the attachment groups are filled.
        if (info != null) {
            tvDepartment.setText(info.getDepartment());
            tv_name.setText(info.getAgent());
            tvBuyName.setText(info.getContent());
            tv_edit_time.setText(info.getEditTime());
            tvSpecifications.setText(info.getType());
            tvQuantity.setText(info.getQuantity());
            tvUse.setText(info.getPurpose());
            tvAmount.setText(info.getAmount());

            // A group is added only if it has at least one file, so a record with only "1" files
            // shows a single group. The filter runs twice per group; the result of the first call
            // is used only for the size check.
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
        // The listener does nothing, so tapping a group header does not collapse or expand the
        // group.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                //关闭折叠展开功能
            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {

            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // groupPosition and childPosition index straight into groupEntities, which
                // therefore must match what the adapter shows.
                ApkModel apkModel = new ApkModel();
                apkModel.name = groupEntities.get(groupPosition).getChildren().get(childPosition).getDocumentName();
                apkModel.fileName = groupEntities.get(groupPosition).getChildren().get(childPosition).getFileName();
                // The download address is a server's API base from Urls plus the file's relative URL.
                String url = Urls.SERVER + groupEntities.get(groupPosition).getChildren().get(childPosition).getFileUrl();
                apkModel.url = url;
                Bundle bundle = new Bundle();
                bundle.putSerializable("apk", apkModel);
                // The model is passed under the "apk" key to the download screen opened by
                // UIHelper.showDownload.
                UIHelper.showDownload(getContext(), bundle);
            }
        });
        rv_content.setAdapter(adapter);
    }

    /**
     * Returns a new list of the documents whose isFile value, trimmed, equals the given key,
     * keeping their order. For example, isFile " 1 " matches "1". A null or empty input returns an
     * empty list rather than null.
     */
    private ArrayList<com.pelranix.bean.Document> documentFilter(List<com.pelranix.bean.Document> list, String isFile) {
        ArrayList<com.pelranix.bean.Document> infos = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsFile().trim().equals(isFile)) {
                    infos.add(list.get(i));
                }
            }
        }
        return infos;
    }
}
