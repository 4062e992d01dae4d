/*
 * Shows the paged company list through the base list fragment and the row adapter. Tapping a row
 * opens that company's statistics report for the current year so far. The presenter is not built
 * here; it attaches itself when constructed by the activity.
 */
package com.pelranix.ui.stockYards.archives.company;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.ScaleFarmItem;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.stockYards.archives.report.list.ArchivesStatisticsReportListActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ArchivesCompanyListFragment extends BaseListFragment<ArchivesCompanyListContract.Presenter, ScaleFarmItem> implements ArchivesCompanyListContract.View {

	public static ArchivesCompanyListFragment newInstance () {
		return new ArchivesCompanyListFragment();
	}


	@Override
	protected void init(Bundle savedInstanceState) {

	}

	@Override
	protected boolean isShowHome() {
		return true;
	}

	@Override
	protected void initData() {
		super.initData();
	}

	@Override
	protected ListBaseAdapter<ScaleFarmItem> getListAdapter() {
		return new ArchivesCompanyListAdapter();
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The start time is "<year>-01-01 " with a trailing space. The end time is today's date,
		// with the trailing space of the pattern removed by the split.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
		String now = df.format(new Date());
		String startTime = DateUtils.getSysYear() + "-01-01 ";
		String endTime = now.split(" ")[0];

		ScaleFarmItem item = mAdapter.getItem(position);
		Bundle bundle = new Bundle();
		bundle.putString("guid", item.getGuid());
		bundle.putString("startTime", startTime);
		bundle.putString("endTime", endTime);
		// The report screen opens only when the item's guid is not empty; otherwise the tap does
		// nothing.
		if (StringUtils.isEmpty(item.getGuid())){
		}else {
			ArchivesStatisticsReportListActivity.show(getContext(), bundle);
		}
	}


	@Override
	public void showNetworkError(int message) {

	}

	@Override
	public void showNoMore() {
		// The presenter calls this when a page returns between 1 and 19 items, or when load-more
		// gets a ret other than 1.
		mAdapter.setState(2);
	}
}
