/*
 * Fills the info tab of a car-rental record. initWidget sets up a grouped list whose clicks open a
 * download screen. initData copies the detail's text fields into the views and fills the list's
 * groups from the attachments. The adapter is built in initWidget, and initData calls
 * notifyDataSetChanged on it, so initWidget must have run first.
 */
package com.pelranix.ui.document.detail.carRental.detail;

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
import com.pelranix.bean.CarRental;
import com.pelranix.bean.CarRentalDeatil;
import com.pelranix.bean.Document;
import com.pelranix.bean.DocumentFileGroupEntity;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.base.DocumentFileNoFooterAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class CarRentalInfoFragment extends BaseFragment {

    @BindView(R.id.tv_office_name)
    TextView tv_office_name;
    @BindView(R.id.tv_edit_time)
    TextView tv_edit_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_passenger)
    TextView tvPassenger;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_type_number)
    TextView tvTypeNumber;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_rental_department)
    TextView tvDepartment;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    /**
     * Holds groupEntities itself. Adding groups to that list and then notifying is how the list
     * changes.
     */
    private DocumentFileNoFooterAdapter adapter;
    /**
     * Holds at most two groups, 正文 then 附件, and only the ones that have files.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();
    private CarRentalDeatil deatil;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_car_rental;
    }

    @Override
    protected void initData() {
        super.initData();
        deatil = (CarRentalDeatil) mBundle.getSerializable("data");
        CarRental info = deatil.getInfo();
        // If info is null, no fields are set and no attachment groups are built.
        if (info != null) {
            tv_office_name.setText(info.getDepartment());
            tv_name.setText(info.getEditor());
            tvContent.setText(info.getContent());
            tv_edit_time.setText(info.getEditTime());
            tvPassenger.setText(info.getPassengers());
            tvUse.setText(info.getUsage());
            tvAddress.setText(info.getRentalAddress());
            // Shows the time range as start, "至", then end. For example, "08:00" and "17:00" give
            // "08:00至17:00".
            tvUseTime.setText(info.getStartTime() + "至" + info.getEndTime());
            tvTypeNumber.setText(info.getCarTypeAndNumber());
            tvCost.setText(info.getRentalCost());
            tvDepartment.setText(info.getRentalDepartment());
            // Attachments flagged "0" go under 正文. Each filter is run twice, once to test for
            // emptiness and once to build the group.
            if (documentFilter(deatil.getAttachments(),"0").size() > 0) {
                groupEntities.add(new DocumentFileGroupEntity("正文", 0, documentFilter(deatil.getAttachments(),"0")));
            }

            // Attachments flagged "1" go under 附件. Any other flag value appears in neither group.
            if (documentFilter(deatil.getAttachments(),"1").size() > 0) {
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
        // Header clicks do nothing.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder baseHolder, int groupPosition) {

            }
        });

        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder baseHolder, int groupPosition, int childPosition) {
                ApkModel model = new ApkModel();
                // groupPosition and childPosition index the same groupEntities list the adapter
                // draws from, so the cast child is the one that was tapped.
                model.name = ((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getDocumentName();
                model.fileName = ((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getFileName();
                // The file path is appended to a server's API base from Urls. The value from getFileUrl
                // must be relative to "/api/".
                model.url = Urls.SERVER + ((Document) groupEntities.get(groupPosition).getChildren().get(childPosition)).getFileUrl();
                Bundle bundle = new Bundle();
                bundle.putSerializable("apk", model);
                // The ApkModel, with display name, file name and full URL, is handed to the
                // download screen under "apk".
                UIHelper.showDownload(getContext(), bundle);
            }
        });
        rv_content.setAdapter(adapter);
    }

    /**
     * 按 isFile 标记过滤附件
     */
    private ArrayList<Document> documentFilter(List<Document> list, String isFile) {
        // A null or empty list gives a new empty list and never null, so the caller's size checks
        // always work.
        ArrayList<Document> files = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // The flag is trimmed before comparing. For example, attachments flagged "0", " 1
                // " and "1" give one 正文 file and two 附件 files.
                if (list.get(i).getIsFile().trim().equals(isFile)) {
                    files.add(list.get(i));
                }
            }
        }
        return files;
    }
}
