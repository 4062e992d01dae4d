/*
 * Info tab of a funds record. initWidget creates the adapter over the groupEntities list and wires
 * child clicks. initData reads the FundsDetail from "data" and copies the funds fields into the
 * text views. It then splits the attachments into two groups by their isFile flag and refreshes
 * the adapter. initData uses the views and the adapter, so it depends on initWidget having run
 * first. Tapping a file opens the download screen for it.
 */
package com.pelranix.ui.document.detail.funds.detail;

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
import com.pelranix.bean.Funds;
import com.pelranix.bean.FundsDetail;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.base.DocumentFileNoFooterAdapter;

import java.util.ArrayList;
import java.util.List;

public class FundsInfoFragment extends BaseFragment {

    RecyclerView rv_content;
    TextView tv_name,tvDepartment, tv_edit_time, tvReceiptUnit, tvBank, tvAccounts, tvUse, tvForm, tvAmount;
    private DocumentFileNoFooterAdapter adapter;
    /**
     * The adapter holds this same list, so adding groups here and calling notifyDataSetChanged is
     * enough to update it.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();
    private FundsDetail deatil;
    @Override
    protected void initData() {
        super.initData();
        deatil = (FundsDetail) mBundle.getSerializable("data");
        final Funds funds = deatil.getInfo();
        // If the record has no funds info, the text views stay empty and no attachment groups are
        // built.
        if(funds!=null){
            tvDepartment.setText(funds.getDepartment());
            tv_name.setText(funds.getAgent());
            tvReceiptUnit.setText(funds.getUnit());
            tv_edit_time.setText(funds.getEditTime());
            tvBank.setText(funds.getBank());
            tvAccounts.setText(funds.getAccount());
            tvUse.setText(funds.getUse());
            tvForm.setText(funds.getSettlement());
            tvAmount.setText(funds.getSum());
            // A group is added only when its filter matches at least one file; the filter runs
            // twice, building a new list each time. Files flagged "0" go in the first group and
            // those flagged "1" in the second.
            if(documentFilter(deatil.getAttachments(),"0").size()>0){
                groupEntities.add(new DocumentFileGroupEntity("正文", 0, documentFilter(deatil.getAttachments(),"0")));
            }
            if(documentFilter(deatil.getAttachments(),"1").size()>0) {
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
    protected void initWidget(View view) {
        super.initWidget(view);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DocumentFileNoFooterAdapter(getContext(), groupEntities);
        // Header taps do nothing.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {

            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                ApkModel model = new ApkModel();
                // The children are cast to Document, which matches what documentFilter puts in
                // each group.
                model.name =((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getDocumentName();
                model.fileName =((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getFileName();
                // The download url is the server's API base from Urls plus the file's relative path, e.g.
                // prefix + "files/a.doc".
                model.url = Urls.SERVER + ((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getFileUrl();
                // The model travels under the "apk" key to the download screen.
                final Bundle bundle = new Bundle();
                bundle.putSerializable("apk",model);
                UIHelper.showDownload(getContext(), bundle);
            }
        });
        rv_content.setAdapter(adapter);
    }
    /**
     * Returns a new list of documents whose isFile value, after trimming, equals str exactly. For
     * example, " 1 " matches "1", but "01" does not. A null or empty list gives an empty result.
     */
    private ArrayList<Document> documentFilter(List<Document> list,String str){
        ArrayList<Document> documents = new ArrayList<>();
        if(list!=null&&list.size()>0) {
            for (int i = 0; i < list.size(); i++) {
                if( list.get(i).getIsFile().trim().equals(str)){
                    documents.add(list.get(i));
                }
            }
            return documents;
        }else {
            return documents;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_funds;
    }
}
