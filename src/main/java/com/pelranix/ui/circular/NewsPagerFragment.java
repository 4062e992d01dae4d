/*
 * Builds a tabbed pager on BasePagerFragment with three NewsListTabFragment pages, created with
 * arguments 1, 2 and 3 and titled from the news_titles array. Reselecting the current tab is
 * passed on to the visible page when that page is a BaseGeneralListTabFragment. The search icon
 * opens a two-choice dialog. The first choice starts CircularListSearchActivity with an empty
 * Bundle. The second calls readAllNotice for the logged-in user and reports the outcome with a
 * toast, with the subscription added to the default RxManager.
 */
package com.pelranix.ui.circular;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.fragments.BaseGeneralListTabFragment;
import com.pelranix.base.fragments.BasePagerFragment;
import com.pelranix.bean.User;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.interf.OnTabReselectListener;
import com.pelranix.ui.circular.list.CircularListSearchActivity;
import com.pelranix.ui.circular.top.NewsListTabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */

public class NewsPagerFragment extends BasePagerFragment
        implements OnTabReselectListener, View.OnClickListener {

    @BindView(R.id.viewStatusBar)
    View mStatusBar;
    @BindView(R.id.iv_search)
    ImageView mSearch;

    public static NewsPagerFragment newInstance() {
        return new NewsPagerFragment();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }


    @Override
    public void onTabReselect() {
        // null pointer check
        if (mViewPager == null || mViewPager.getAdapter() == null)
            return;
        // fragment may be null
        BasePagerFragment.Adapter mAdapter = (BasePagerFragment.Adapter) mViewPager.getAdapter();
        Fragment fragment = mAdapter.getCurFragment();
        // A page of any other type ignores the reselection.
        if (fragment != null && fragment instanceof BaseGeneralListTabFragment) {
            BaseGeneralListTabFragment mFragment = (BaseGeneralListTabFragment) fragment;
            mFragment.onTabReselect();
        }
    }

    @NonNull
    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> mFragments = new ArrayList<>();
        // The order of this list fixes the tab order and must line up with the entries of
        // news_titles, which supply the tab labels.
        mFragments.add(NewsListTabFragment.newInstance(1));
        mFragments.add(NewsListTabFragment.newInstance(2));
        mFragments.add(NewsListTabFragment.newInstance(3));
        return mFragments;
    }

    @Override
    protected String[] getTitles() {
        return getResources().getStringArray(R.array.news_titles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tweet_pager;
    }

    @OnClick({R.id.iv_search})
    @Override
    public void onClick(View v) {
        DialogHelper.getSelectDialog(getContext(), "更多", new String[]{"搜索", "一键已读"}, "",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // i is the index into the options array, where 0 is search and 1 is
                        // mark-all-read. Any other index does nothing.
                        switch (i) {
                            case 0:
                                CircularListSearchActivity.show(getContext(), new Bundle());
                                break;
                            case 1:
                                readAll();
                                break;
                        }

                    }
                }).show();
    }

    private void readAll() {
        // Assumes a user is logged in. The user's numeric id is sent as a string, together with
        // the user's token.
        User loginUser = AppContext.getInstance().getLoginUser();
        RxManager.getDefault().add(ApiManager.getInstance()
                .readAllNotice(String.valueOf(loginUser.getId()),
                        loginUser.getToken())
                .subscribe(resultBean -> {
                    // A ret of 0 counts as success, and any other value shows the failure toast.
                    // The error handler is empty, so a failed request shows nothing.
                    if (resultBean.getRet() == 0) {
                        AppContext.showToast("已阅全部");
                    }else {
                        AppContext.showToast("已阅全部失败");
                    }
                }, throwable -> {

                }));
    }
}
