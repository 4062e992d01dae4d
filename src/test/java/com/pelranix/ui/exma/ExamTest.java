/*
 * Drives the exam screens under Robolectric against a test server. Each test logs in and either
 * puts exam records on the server or uses its seed exam 281. It then starts an activity, waits for
 * the loaded rows or text, and asserts on the views and on the Intent that the screen started. The
 * paper tests share two helpers: choose finds a page by its question stem and taps an option, and
 * handIn walks the two hand-in dialogs and reads the score given to the result screen. Later
 * screens (results, counts) are checked against what earlier steps posted, so the order of steps
 * inside a test matters.
 */
package com.pelranix.ui.exma;

import static com.pelranix.ui.exma.ExamScreens.login;
import static com.pelranix.ui.exma.ExamScreens.paper;
import static com.pelranix.ui.exma.ExamScreens.pause;
import static com.pelranix.ui.exma.ExamScreens.record;
import static com.pelranix.ui.exma.ExamScreens.start;
import static com.pelranix.ui.exma.ExamScreens.started;
import static com.pelranix.ui.exma.ExamScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.Api.ApiManager;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.bean.ExamInfo;
import com.pelranix.ui.exma.info.ExamDetailActivity;
import com.pelranix.ui.exma.main.ExamMainActivity;
import com.pelranix.ui.exma.pager.PagerActivity;
import com.pelranix.ui.exma.pager.PagerResultActivity;
import com.pelranix.ui.exma.pagerList.ExamPagerListActivity;
import com.pelranix.ui.exma.resultList.ExamResultListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * Builds one answer option as a record keyed no, right and title; right marks the option that
     * scores.
     */
    private static Map<String, Object> option(String no, boolean right, String title) {
        return record("no", no, "right", right, "title", title);
    }

    /** The exam list shows the stand-in's exams; a tap opens that exam's detail. */
    @Test
    public void examListOpensDetail() {
        ApiServer server = login();
        // Unique per run, so the id extra checked after the tap can only match the exam put here.
        String exam = "e" + System.nanoTime();
        server.put("Questions", record("examGuid", exam, "title", "兽医法规测验", "duration", "30分钟",
                "_in", Collections.singletonList("exam_list")));
        ExamPagerListActivity list = start(ExamPagerListActivity.class, null);
        ListView rows = list.findViewById(R.id.listView);
        // Loading is asynchronous, so the test blocks until the adapter exists and holds more than
        // one row before it reads row 0.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
        TextView title = rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_title);
        assertEquals("兽医法规测验", title.getText().toString());
        // Tapping row 0 must start ExamDetailActivity with the tapped exam's guid as the id extra,
        // the same bundle shape that examDetailShows starts the detail with.
        rows.performItemClick(null, 0, 0);
        Intent detail = started(list);
        assertEquals(ExamDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(exam, detail.getStringExtra("id"));
    }

    /** The results show each handed-in paper's score, with the certificate offered when it passed. */
    @Test
    public void resultsShow() {
        ApiServer server = login();
        // handState true with score 80 over passScore 60 is the case that should read 已交卷 and show
        // the certificate button.
        server.put("Questions", record("title", "年度防疫考试", "score", 80, "passScore", 60, "handState", true,
                "useTime", 95, "examTime", "2026-12-01", "employeeId", "A001", "_in", Collections.singletonList("exam_results")));
        ExamResultListActivity results = start(ExamResultListActivity.class, null);
        ListView rows = results.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
        android.view.View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("年度防疫考试", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("已交卷", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("80", ((TextView) row.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.btn_download).getVisibility());
    }

    /** The exam opens from its list's bundle and shows what the stand-in holds for it. */
    @Test
    public void examDetailShows() {
        ApiServer server = login();
        String exam = "e" + System.nanoTime();
        server.put("Questions", record("examGuid", exam, "name", "动物防疫法考试", "score", "100",
                "passGrade", "60", "duration", "60分钟", "note", "闭卷", "_in", Collections.singletonList("exam_info")));
        Bundle bundle = new Bundle();
        bundle.putString("id", exam);
        // Started the way the list starts it: a bundle whose id is the exam guid.
        ExamDetailActivity detail = start(ExamDetailActivity.class, bundle);
        TextView title = detail.findViewById(R.id.tv_title);
        // An empty title means the detail has not loaded yet.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("动物防疫法考试", title.getText().toString());
        assertEquals("60", ((TextView) detail.findViewById(R.id.tv_pass_score)).getText().toString());
    }

    /**
     * Answered question by question and handed in, the score comes back computed from the answers; the paper is then
     * among the user's results with that score and its certificate, and counted on the exam screen.
     */
    @Test
    public void paperIsAnsweredAndScored() {
        ApiServer server = login();
        String exam = "e" + System.nanoTime();
        // passScore 2 on three questions means two right answers pass; content 感谢参加 is the text
        // later expected on the result screen.
        server.put("Questions", record("examGuid", exam, "recordGuid", "r" + exam, "leaveTime", 600000, "passScore", 2,
                "useTime", 95, "showType", "2", "content", "感谢参加", "_in", Arrays.asList("start_exam", "paper"),
                "questions", Arrays.asList(
                        record("guid", exam + "1", "title", "牛有几个胃", "type", "单选题", "options", Arrays.asList(
                                option("A", false, "两个"), option("B", true, "四个"))),
                        record("guid", exam + "2", "title", "狂犬病是人畜共患病", "type", "判断题", "options", Arrays.asList(
                                option("A", true, "正确"), option("B", false, "错误"))),
                        record("guid", exam + "3", "title", "猪瘟病原是", "type", "单选题", "options", Arrays.asList(
                                option("A", true, "病毒"), option("B", false, "细菌"))))));
        // The paper screen takes the exam as a serialized ExamInfo under info rather than an id;
        // its name becomes the title, and score 3 with pass grade 2 match the server record.
        ExamInfo info = new ExamInfo();
        info.setGuid(exam);
        info.setName("防疫知识考试");
        info.setScore("3");
        info.setPassGrade("2");
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        PagerActivity paper = start(PagerActivity.class, bundle);
        ViewPager pager = paper.findViewById(R.id.viewPager);
        // All three question pages must exist before choose can find them by stem.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() >= 3);
        assertEquals("防疫知识考试", ((TextView) paper.findViewById(R.id.tv_title)).getText().toString());

        // right, right, wrong
        choose(pager, "牛有几个胃", 1);
        choose(pager, "狂犬病是人畜共患病", 0);
        choose(pager, "猪瘟病原是", 1);

        // Handing in takes two dialogs: the confirm opened from ll_finish, then the 交卷成功 notice.
        paper.findViewById(R.id.ll_finish).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for a new AlertDialog, since the confirm stays the latest dialog until the notice
        // replaces it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != confirm);
        AlertDialog handed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("交卷成功", ((TextView) handed.findViewById(android.R.id.message)).getText().toString());
        handed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        Intent result = started(paper);
        assertEquals(PagerResultActivity.class.getName(), result.getComponent().getClassName());
        // Two of three one-point answers right gives 2.0; -1 would mean the score extra was never
        // set.
        assertEquals(2f, result.getFloatExtra("score", -1f), 0.001f);
        // The result screen is started with exactly the extras that the paper passed on.
        PagerResultActivity shown = start(PagerResultActivity.class, result.getExtras());
        assertEquals("感谢参加", ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());

        ExamResultListActivity results = start(ExamResultListActivity.class, null);
        ListView rows = results.findViewById(R.id.listView);
        // More than two rows leaves room for the seed user's earlier paper beside this one.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2);
        // Row 0 is expected to be this paper: its score of 2 reaches the pass grade of 2, so the
        // certificate button shows.
        android.view.View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.btn_download).getVisibility());
        // The seed user had handed in one paper, and passed.
        ExamMainActivity main = start(ExamMainActivity.class, null);
        TextView count = main.findViewById(R.id.tv_count);
        // The count loads asynchronously; 2 is the seed paper plus this one, and with both passed
        // the pass rate reads 100%.
        waitFor(() -> "2".equals(count.getText().toString()));
        assertEquals("2", count.getText().toString());
        assertEquals("100%", ((TextView) main.findViewById(R.id.tv_pass_count)).getText().toString());
    }

    /** A seed exam, started from its detail and answered right, is handed in with its full score and certificate. */
    @Test
    public void seedExamAnsweredRightPasses() {
        login();
        Bundle bundle = new Bundle();
        // 281 is an exam from the server's seed data, opened by id as the list would open it.
        bundle.putString("id", "281");
        ExamDetailActivity detail = start(ExamDetailActivity.class, bundle);
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_title)).getText().length() > 0);
        // btn_start starts the paper, and the extras of the Intent it started go straight to
        // PagerActivity.
        detail.findViewById(R.id.btn_start).performClick();
        PagerActivity paper = start(PagerActivity.class, started(detail).getExtras());
        ViewPager pager = paper.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() >= 2);
        // Indexes 2 and 0 are the right options of the seed exam's two questions. Both right gives
        // the full 100, while answersAreEachUsersOwn expects 50 for one right answer.
        choose(pager, "《动物防疫法》规定，动物疫病分为几类？", 2);
        choose(pager, "官方兽医可以出具动物检疫证明。", 0);
        paper.findViewById(R.id.ll_finish).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);

        ExamResultListActivity results = start(ExamResultListActivity.class, null);
        ListView rows = results.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2);
        android.view.View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("100", ((TextView) row.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.btn_download).getVisibility());
    }

    /**
     * A paper left by 返回 without 交卷 answers nothing of the next: answering question 1 of another exam's paper turns
     * to question 2 and posts the answer to that exam alone.
     */
    @Test
    public void paperLeftOpenLeavesTheNextAlone() {
        login();
        // Opens the paper of exam 0 and takes it through pause, stop and destroy without handing
        // in, the way 返回 leaves it.
        paper(0).pause().stop().destroy();
        // A second paper, for another exam, stays running, so answers chosen on it must go to that
        // exam.
        ActivityController<PagerActivity> next = paper(2);
        ViewPager pager = next.get().findViewById(R.id.viewPager);
        choose(pager, "《动物防疫法》规定，动物疫病分为几类？", 2);
        // Half a second of main-looper time lets the page turn and the answer's response arrive
        // before the checks.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Index 1 is question 2: answering question 1 turned the page exactly once.
        assertEquals(1, pager.getCurrentItem());
        // This toast would show if the answer were posted against the record of the paper left
        // open.
        assertFalse(ShadowToast.showedToast("record not found"));
        next.pause().stop().destroy();
    }

    /** An answer that the server refuses (the account was logged in again elsewhere meanwhile) is told to the user. */
    @Test
    public void refusedAnswerIsTold() {
        login();
        ActivityController<PagerActivity> taken = paper(2);
        // Logging admin in again through the API gives the server a new token, so the one that the
        // open paper holds is refused.
        TestServer.answer(ApiManager.login("admin", TestServer.ADMIN_PASSWORD));
        choose(taken.get().findViewById(R.id.viewPager), "《动物防疫法》规定，动物疫病分为几类？", 2);
        assertTrue(ShadowToast.showedToast("invalid token, log in again"));
        taken.pause().stop().destroy();
    }

    /** admin takes an exam; cityadmin's paper of it shows no answer chosen and scores only cityadmin's own answers. */
    @Test
    public void answersAreEachUsersOwn() {
        login();
        ActivityController<PagerActivity> taken = paper(2);
        ViewPager pager = taken.get().findViewById(R.id.viewPager);
        // admin answers both seed questions right and hands in, leaving answers on the server that
        // cityadmin's paper must not show.
        choose(pager, "《动物防疫法》规定，动物疫病分为几类？", 2);
        choose(pager, "官方兽医可以出具动物检疫证明。", 0);
        handIn(taken.get());
        taken.pause().stop().destroy();

        // Same exam, another account: its paper must start with nothing chosen.
        TestServer.login("cityadmin", "city123");
        PagerActivity paper = paper(2).get();
        pager = paper.findViewById(R.id.viewPager);
        // Only pages the ViewPager has made into child views are checked; an option's selected
        // state marks a chosen answer.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup options = pager.getChildAt(i).findViewById(R.id.quetion_choice_group);
            for (int o = 0; o < options.getChildCount(); o++) {
                assertFalse(options.getChildAt(o).isSelected());
            }
        }
        choose(pager, "官方兽医可以出具动物检疫证明。", 0);
        // One of two questions right gives 50 of 100, so admin's second right answer is not
        // counted for cityadmin.
        assertEquals(50f, handIn(paper), 0.001f);
    }

    /** Hands the paper in (交卷 → 确定, then 确定 on 交卷成功) and returns the score that the result screen is given. */
    private static float handIn(PagerActivity paper) {
        paper.findViewById(R.id.ll_finish).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Any dialog other than the confirm is taken to be the 交卷成功 notice here.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // Gives -1 when the started Intent carries no score.
        return started(paper).getFloatExtra("score", -1f);
    }

    /** Taps an option of the question that the pager shows with the given stem. */
    private static void choose(ViewPager pager, String stem, int option) {
        // Only pages that the ViewPager currently holds as children are searched. A stem on a page
        // not laid out is therefore not found, and the call fails with AssertionError.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView shown = pager.getChildAt(i).findViewById(R.id.question_stem);
            if (stem.equals(shown.getText().toString())) {
                ViewGroup group = pager.getChildAt(i).findViewById(R.id.quetion_choice_group);
                // option is the 0-based child index within the choice group, so A is 0 and B is 1.
                group.getChildAt(option).performClick();
                // Gives whatever follows the tap, such as the page turn, 600 ms before the next
                // step.
                pause(600);
                return;
            }
        }
        throw new AssertionError("no page shows " + stem);
    }
}
