/*
 * Fills the holiday info tab from the bundled HolidayDeatil. initWidget creates the grouped
 * attachment list and its tap handler. initData then writes the applicant fields, normalizes the
 * dates, groups the attachments by their isFile flag and refreshes the adapter. initData calls the
 * adapter, so it depends on initWidget having run first. Tapping a file builds an ApkModel with an
 * absolute URL and opens the download screen.
 */
package com.pelranix.ui.document.detail.holiday.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.Api.Urls;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Document;
import com.pelranix.bean.DocumentFileGroupEntity;
import com.pelranix.bean.Holiday;
import com.pelranix.bean.HolidayDeatil;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.base.DocumentFileNoFooterAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HolidayInfoFragment extends BaseFragment {
    /**
     * These fields are assigned by HolidayInfoFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.tv_office_name)
    TextView tv_office_name;
    @BindView(R.id.tv_edit_time)
    TextView tv_edit_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_join_time)
    TextView tv_join_time;

    @BindView(R.id.tv_holiday_time)
    TextView tv_holiday_time;
    @BindView(R.id.tv_totaldays)
    TextView tv_totaldays;
    @BindView(R.id.tv_useddays)
    TextView tv_useddays;
    @BindView(R.id.tv_usddays)
    TextView tv_usddays;
    @BindView(R.id.tv_givedays)
    TextView tv_givedays;
    @BindView(R.id.tv_where)
    TextView tv_where;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.iv_update)
    ImageView iv_update;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    private HolidayDeatil deatil;

    private DocumentFileNoFooterAdapter adapter;
    /**
     * This single list instance is given to the adapter and never reassigned, so adds made here
     * show up after notifyDataSetChanged. The click handler indexes into it by position.
     */
    private ArrayList<DocumentFileGroupEntity> groupEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_holiday;
    }

    @Override
    protected void initData() {
        super.initData();

        deatil = (HolidayDeatil) mBundle.getSerializable("data");
        Holiday holiday = deatil.getInfo();
        // With no info object, no fields are set and no attachments are listed, even if
        // attachments exist.
        if (null != holiday) {

            tv_office_name.setText(holiday.getDepartment());
            tv_name.setText(holiday.getApplicant());
            tv_job.setText(holiday.getJob());
            // This raw start-end text is the fallback; it is overwritten below only if all date
            // parsing succeeds.
            tv_holiday_time.setText(holiday.getStartTime() + "-" + holiday.getEndTime());
            tv_totaldays.setText(holiday.getTotalDays());
            tv_useddays.setText(holiday.getUsedDays());
            tv_usddays.setText(holiday.getUseDays());
            tv_givedays.setText(holiday.getGiveDays());
            tv_where.setText(holiday.getPlace());
            // The summary sentence combines the year's leave count and the days left after this
            // leave.
            tv_desc.setText("本次年休假为年度第" + holiday.getYearCount().toString() + "次,本次休假后当年未休假天数为" + holiday
                    .getRestDays().toString() + "天");

            // Parsing and re-formatting with yyyy-MM-dd reduces each value to its date. parse
            // reads only the leading part of the string, so any trailing time text is dropped.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // All three conversions share one try block. If the ask time fails to parse, the edit
            // and join times stay unset and the holiday time keeps the raw text from above.
            try {
                Date date = format.parse(holiday.getAskTime());
                tv_edit_time.setText(format.format(date));

                date = format.parse(holiday.getWorkHours());
                tv_join_time.setText(format.format(date));

                date = format.parse(holiday.getStartTime());
                tv_holiday_time.setText(format.format(date) + "至" + format.format(format.parse(holiday.getEndTime())));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Groups are added only when they are non-empty, so group positions shift. For
            // example, with only "1" items, 附件 becomes group 0. Each filter runs twice: once for
            // the check and once for the list.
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
        // Header taps are accepted but do nothing.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder,
                                      int groupPosition) {
            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder,
                                     int groupPosition, int childPosition) {
                // groupPosition and childPosition index directly into groupEntities, which has the
                // same shape as the adapter's data.
                ApkModel apkModel = new ApkModel();
                apkModel.name = groupEntities.get(groupPosition).getChildren().get(childPosition)
                        .getDocumentName();
                apkModel.fileName = groupEntities.get(groupPosition).getChildren().get(childPosition).getFileName();
                // The download URL is the server's API base from Urls plus the file's relative URL.
                apkModel.url = Urls.SERVER + groupEntities.get(groupPosition).getChildren().get(childPosition)
                        .getFileUrl();
                Bundle bundle = new Bundle();
                bundle.putSerializable("apk", apkModel);
                UIHelper.showDownload(getContext(), bundle);
            }
        });
        rv_content.setAdapter(adapter);
    }

    /**
     * Returns a new list, in the original order, of the documents whose trimmed isFile equals the
     * flag. Here "0" feeds 正文 and "1" feeds 附件. A null or empty input yields an empty list.
     */
    private ArrayList<Document> documentFilter(List<Document> documentInfoList, String isFile) {
        ArrayList<Document> entities = new ArrayList<>();
        if (documentInfoList != null && documentInfoList.size() > 0) {
            for (int i = 0; i < documentInfoList.size(); i++) {
                if (documentInfoList.get(i).getIsFile().trim().equals(isFile)) {
                    entities.add(documentInfoList.get(i));
                }
            }
        }
        return entities;
    }
}
