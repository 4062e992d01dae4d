/*
 * Shows the exam list through the base list fragment, supplies ExamPagerListAdapter as its
 * adapter, and opens an exam's detail screen when a row is tapped. The presenter reaches this
 * fragment through setPresenter, which the presenter's constructor calls.
 */
package com.pelranix.ui.exma.pagerList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.ExamItem;
import com.pelranix.comm.utils.UIHelper;

public class ExamPagerListFragment extends BaseListFragment<ExamPagerListContract.Presenter, ExamItem>  implements ExamPagerListContract.View{
 
  public static ExamPagerListFragment newInstance() {
    return new ExamPagerListFragment();
  }
  @Override
  protected void initData() {
    super.initData();
  }
  @Override
  public void initWidget(View root) {
    super.initWidget(root);
    // A height of zero plus a null divider drawable removes the lines between rows.
    mListView.setDividerHeight(0);
    mListView.setDivider(null);
  }
  @Override
  protected void init(Bundle savedInstanceState) {
  }
  
  @Override
  protected ListBaseAdapter<ExamItem> getListAdapter() {
    return new ExamPagerListAdapter();
  }
  
  @Override
  public void showNetworkError(int resId) {
    
  }
  
  @Override
  public void showNoMore() {
    
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ExamItem exam = mAdapter.getItem(position);
    Bundle bundle = new Bundle();
    // The exam's guid is converted to text and passed to the detail screen under the "id" key.
    bundle.putString("id", String.valueOf(exam.getExamGuid()));
    UIHelper.showExamDetail(getContext(),bundle);
    
  }
}
