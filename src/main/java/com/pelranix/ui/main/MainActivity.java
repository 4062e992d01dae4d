/*
 * Runs the main screen: three tab fragments share one container, other buttons open the app's
 * menus, and the to-do tab carries a badge. initWidget picks each tab's fragment, reusing any that
 * the fragment manager restored under the tab's index tag, and then shows tab 0. initData binds
 * this screen to NoticeManager, restarts its polling and starts three requests, collecting them in
 * mRxManager; onDestroy releases them and unbinds. The tab order 0 = to-do, 1 = news, 2 = me is
 * shared by mTabs, mFragments, the fragment tags and onClick.
 */
package com.pelranix.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.activities.BaseActivity;
import com.pelranix.bean.ThirdApp;
import com.pelranix.bean.User;
import com.pelranix.comm.db.AreaDatabase;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.OAMenu.OAMenuActivity;
import com.pelranix.ui.circular.top.TopNewsTabFragment;
import com.pelranix.ui.dealt.DealtFragment;
import com.pelranix.ui.lawMenu.LawMenuActivity;
import com.pelranix.ui.main.update.UpdateActivity;
import com.pelranix.ui.me.MeFragment;
import com.pelranix.ui.notice.NoticeBean;
import com.pelranix.ui.notice.NoticeManager;
import com.pelranix.ui.supervise.queryList.supervisionQueryMenu.SupervisionQueryMenuActivity;
import com.pelranix.ui.supervisionMenu.thirdSupervisionMenu.SupervisionMenuActivity;
import com.pelranix.ui.videoMenu.VideoMenuActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

/**
 * 主界面：待办、新闻、我的三个页签，各菜单的入口，待办数的角标
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, NoticeManager.NoticeNotify {

    /**
     * Bound in the order to-do, news, me, so mTabs[i] is the button for mFragments[i]; showTab
     * marks only the button at its own index as selected.
     */
    @BindViews({R.id.tab_dealt, R.id.tab_news, R.id.tab_me})
    TextView[] mTabs;
    @BindView(R.id.tv_dealt_dot)
    TextView tvDealtDot;

    /**
     * Slot i holds tab i's fragment; once added it carries the tag String.valueOf(i), which is the
     * tag initWidget looks it up by.
     */
    private final Fragment[] mFragments = new Fragment[3];
    private final RxManager mRxManager = new RxManager();

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Fragment[] made = {new DealtFragment(), new TopNewsTabFragment(), new MeFragment()};
        for (int i = 0; i < mFragments.length; i++) {
            // 重建的界面（如转屏）沿用系统恢复的页签，不再添一份
            Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            mFragments[i] = restored != null ? restored : made[i];
        }
        // showTab(0) also hides any other restored tab, so the screen opens on the to-do tab even
        // after recreation.
        showTab(0);
    }

    @Override
    protected void initData() {
        super.initData();
        // Binding comes first: if NoticeManager already holds counts, bindNotify calls
        // onNoticeArrived at once; refeshServer then stops any earlier polling and asks again now
        // and every 60 seconds while logged in.
        NoticeManager.bindNotify(this);
        NoticeManager.refeshServer(this);
        User user = AppContext.getInstance().getLoginUser();
        // 第三方APP的地址，各菜单按字段名从 AppContext.get 读取
        mRxManager.add(ApiManager.getInstance().getThirdApp().subscribe(res -> {
            ThirdApp app = res.getResult();
            // The properties are written only on ret 0 with a result; a failed or empty reply
            // leaves whatever AppContext already held.
            if (res.getRet() == 0 && app != null) {
                AppContext.getInstance().setProperty("exam", app.getExam());
                AppContext.getInstance().setProperty("recorder", app.getRecorder());
                AppContext.getInstance().setProperty("animalscan", app.getAnimalscan());
                AppContext.getInstance().setProperty("gxanimaltransport", app.getGxanimaltransport());
            }
        }, Throwable::printStackTrace));
        // 各列表的地区筛选读取本地地区表
        mRxManager.add(ApiManager.getInstance().getAreaList(String.valueOf(user.getId()), "", user.getToken())
                .subscribe(res -> {
                    if (res.getRet() == 0 && res.getResult() != null) {
                        new AreaDatabase(this).reset(res.getResult().getItems());
                    }
                }, Throwable::printStackTrace));
        mRxManager.add(ApiManager.getInstance().getVersion().subscribe(res -> {
            if (res.getRet() == 0 && res.getResult() != null) {
                // The update screen opens on any successful reply that carries a result; this code
                // makes no version comparison of its own.
                UpdateActivity.show(this, res.getResult());
            }
        }, Throwable::printStackTrace));
    }

    /**
     * Hides every other added tab, then shows the target or, on its first display, adds it to
     * fl_main_content with its index as tag, all in one transaction. Example: the first showTab(1)
     * hides tab 0 and adds tab 1 as "1"; a later showTab(0) hides tab 1 and only shows tab 0
     * again.
     */
    private void showTab(int index) {
        Fragment target = mFragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment other : mFragments) {
            if (other != target && other.isAdded()) {
                transaction.hide(other);
            }
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.fl_main_content, target, String.valueOf(index));
        }
        transaction.commit();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
    }

    @OnClick({R.id.tab_dealt, R.id.tab_news, R.id.tab_me, R.id.entry_oa, R.id.entry_basic,
            R.id.entry_supervision_query, R.id.entry_law, R.id.entry_supervision, R.id.entry_video})
    @Override
    public void onClick(View v) {
        // The three tab ids map to indexes 0, 1 and 2 in the same order as mTabs; the six entry
        // ids open their menus and leave the current tab as it is.
        switch (v.getId()) {
            case R.id.tab_dealt:
                showTab(0);
                break;
            case R.id.tab_news:
                showTab(1);
                break;
            case R.id.tab_me:
                showTab(2);
                break;
            case R.id.entry_oa:
                OAMenuActivity.show(this);
                break;
            case R.id.entry_basic:
                UIHelper.showBasic(this);
                break;
            case R.id.entry_supervision_query:
                UIHelper.showActivityItem(this, SupervisionQueryMenuActivity.class);
                break;
            case R.id.entry_law:
                UIHelper.showActivityItem(this, LawMenuActivity.class);
                break;
            case R.id.entry_supervision:
                UIHelper.showActivityItem(this, SupervisionMenuActivity.class);
                break;
            case R.id.entry_video:
                UIHelper.showActivityItem(this, VideoMenuActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 待办页签的角标显示各类待办数之和
     */
    @Override
    public void onNoticeArrived(NoticeBean noticeBean) {
        if (noticeBean != null) {
            // 公文一行只在 450000 的待办页签显示
            int count = (AppContext.getInstance().getLoginUser().getAreaCode().trim().equals("450000")
                    ? noticeBean.getDocument() : 0) + noticeBean.getSupervision() + noticeBean.getEmail()
                    + noticeBean.getQuarantine() + noticeBean.getDrugSample() + noticeBean.getCharge()
                    + noticeBean.getSafeProduce();
            // Example: with document 2, supervision 1 and the rest 0, a user whose area code trims
            // to "450000" sees 3 and any other user sees 1; a total of 0 hides the badge, though
            // its text is still set to "0".
            tvDealtDot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            tvDealtDot.setText(String.valueOf(count));
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the requests started in initData and unbinds from NoticeManager, so no later
        // poll result reaches this screen's badge.
        mRxManager.clear();
        NoticeManager.unbindNotify(this);
        super.onDestroy();
    }
}
