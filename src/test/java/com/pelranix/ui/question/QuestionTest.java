package com.pelranix.ui.question;

import static com.pelranix.ui.exma.ExamScreens.login;
import static com.pelranix.ui.exma.ExamScreens.record;
import static com.pelranix.ui.exma.ExamScreens.start;
import static com.pelranix.ui.exma.ExamScreens.started;
import static com.pelranix.ui.exma.ExamScreens.waitFor;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.recyclerRow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.ui.OAMenu.OAItem;
import com.pelranix.ui.OAMenu.OAMenuActivity;
import com.pelranix.ui.question.challenge.answer.ChallengeAnswerActivity;
import com.pelranix.ui.question.everyday.answer.EverydayAnswerActivity;
import com.pelranix.ui.question.everyday.finish.EverydayFinishActivity;
import com.pelranix.ui.question.main.QuestionMainActivity;
import com.pelranix.ui.question.ranking.RankingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    private static Map<String, Object> question(String type, String title, String answer) {
        return record("type", type, "questionType", "单选题", "title", title, "answer", answer, "batch", "b" + type,
                "optionA", "病毒", "optionB", "细菌", "explain", "猪瘟由病毒引起",
                "_in", Collections.singletonList("day_question_list"));
    }

    private static void achievement(ApiServer server) {
        server.put("Questions", record("todayGrade", 0, "challengeGrade", 0, "dayChallengeCount", 0,
                "_in", Collections.singletonList("achievement_detail")));
    }

    /** The OA menu's quiz entry opens the quiz screen, which shows the user's score, rank title and today's points. */
    @Test
    public void scoresShow() {
        ApiServer server = login();
        server.put("Questions", record("grade", 2500, "todayGrade", 6, "challengeGrade", 4, "deptRank", 2, "rank", 7,
                "_in", Collections.singletonList("achievement_detail")));
        Activity menu = start(OAMenuActivity.class, null);
        recyclerRow(menu, OAItem.QUESTION.ordinal()).performClick();
        Activity main = next(menu);
        assertEquals(QuestionMainActivity.class, main.getClass());
        TextView integral = main.findViewById(R.id.tv_integral);
        waitFor(() -> integral.getText().length() > 0);
        assertEquals("2500", integral.getText().toString());
        assertEquals("三省吾身", ((TextView) main.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("已获6分/每日上限10分", ((TextView) main.findViewById(R.id.tv_day_grade)).getText().toString());
    }

    /** The ranking shows the stand-in's ranks, a rank past the badges as its number. */
    @Test
    public void rankingShows() {
        ApiServer server = login();
        server.put("Questions", record("name", "李兽医", "integral", "3200", "rank", "16", "deptRank", "2",
                "_in", Collections.singletonList("ranking_list")));
        RankingListActivity ranking = start(RankingListActivity.class, null);
        ListView rows = ranking.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("李兽医", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3200分", ((TextView) row.findViewById(R.id.tv_integral)).getText().toString());
        assertEquals("16", ((TextView) row.findViewById(R.id.tv_no)).getText().toString());
    }

    /** The ranking's 本单位 segment ranks the user's own unit by its ranks there. */
    @Test
    public void rankingOfOwnUnit() {
        ApiServer server = login();
        server.put("Questions", record("name", "李兽医", "integral", "3200", "rank", "16", "deptRank", "17", "deptId", "1",
                "_in", Collections.singletonList("ranking_list")));
        server.put("Questions", record("name", "王兽医", "integral", "3100", "rank", "18", "deptRank", "19", "deptId", "2",
                "_in", Collections.singletonList("ranking_list")));
        RankingListActivity ranking = start(RankingListActivity.class, null);
        ListView rows = ranking.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2);
        View scv = ranking.findViewById(R.id.scv);
        scv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, scv.getWidth() * 0.75f, scv.getHeight() / 2f, 0));
        waitFor(() -> "李兽医".equals(((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_name)).getText().toString()));
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("李兽医", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("17", ((TextView) row.findViewById(R.id.tv_no)).getText().toString());
    }

    /** The challenge's round is its own four questions; answered right, it ends in success. */
    @Test
    public void challengeRoundSucceeds() {
        login();
        ChallengeAnswerActivity challenge = start(ChallengeAnswerActivity.class, null);
        TextView count = challenge.findViewById(R.id.tv_count);
        waitFor(() -> count.getText().length() > 0);
        assertEquals("/4", count.getText().toString());
        int[] options = {R.id.rb_a, R.id.rb_b, R.id.rb_c, R.id.rb_d};
        for (int i = 0; i < 4; i++) {
            String right = ((TextView) challenge.findViewById(R.id.tv_answer)).getText().toString().replace("【正确答案】", "");
            challenge.findViewById(options[right.charAt(0) - 'A']).performClick();
            challenge.findViewById(R.id.btn_submit).performClick();
            waitFor(() -> true);
        }
        assertEquals("挑战成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_result)).getText().toString());
    }

    /** A challenge ends at its first wrong answer; a re-take still has the right answer. */
    @Test
    public void challengeEndsOnWrongAnswer() {
        ApiServer server = login();
        server.put("Questions", question("2", "猪瘟的病原是", "A"));
        achievement(server);
        ChallengeAnswerActivity challenge = start(ChallengeAnswerActivity.class, null);
        TextView title = challenge.findViewById(R.id.tv_title);
        waitFor(() -> "猪瘟的病原是".equals(title.getText().toString()));
        challenge.findViewById(R.id.rb_b).performClick();
        challenge.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView result = ShadowDialog.getLatestDialog().findViewById(R.id.tv_result);
        assertEquals("挑战失败", result.getText().toString());
        assertEquals(View.VISIBLE, challenge.findViewById(R.id.tv_answer).getVisibility());

        ChallengeAnswerActivity again = start(ChallengeAnswerActivity.class, null);
        waitFor(() -> "猪瘟的病原是".equals(((TextView) again.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("【正确答案】A", ((TextView) again.findViewById(R.id.tv_answer)).getText().toString());
    }

    /** The day's round is answered question by question and ends on the finish screen with its count. */
    @Test
    public void everydayRoundFinishes() {
        ApiServer server = login();
        server.put("Questions", question("1", "口蹄疫的病原是", "A"));
        server.put("Questions", question("1", "禽流感的病原是", "A"));
        achievement(server);
        Bundle bundle = new Bundle();
        bundle.putString("batch", "");
        EverydayAnswerActivity day = start(EverydayAnswerActivity.class, bundle);
        TextView title = day.findViewById(R.id.tv_title);
        waitFor(() -> "禽流感的病原是".equals(title.getText().toString()));
        Button submit = day.findViewById(R.id.btn_submit);
        Intent finish = null;
        for (int i = 0; i < 50 && finish == null; i++) {
            View option = day.findViewById(R.id.rg_single).getVisibility() == View.VISIBLE
                    ? day.findViewById(R.id.rb_a) : day.findViewById(R.id.cb_choice1);
            option.performClick();
            submit.performClick();
            waitFor(() -> true);
            if ("下一题".equals(submit.getText().toString())) {
                submit.performClick();
            }
            waitFor(() -> true);
            finish = started(day);
        }
        assertEquals(EverydayFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(2, finish.getIntExtra("rightCount", -1));
        EverydayFinishActivity shown = start(EverydayFinishActivity.class, finish.getExtras());
        assertEquals("2", ((TextView) shown.findViewById(R.id.tv_right)).getText().toString());
    }
}
