/*
 * Robolectric tests of the quiz screens: the score screen, the ranking with its unit filter, the
 * challenge round and the daily round. Each test logs in through ExamScreens.login and may put
 * Questions records whose "_in" list names where they show, such as achievement_detail,
 * ranking_list or day_question_list. Several checks rest on records already in the server, like
 * 韦国庆's ranking row or the questions of an unseeded round. right() reads the correct letter a
 * question shows, and answer() clicks through a round until it starts the next screen.
 */
package com.pelranix.ui.question;

import static com.pelranix.ui.exma.ExamScreens.login;
import static com.pelranix.ui.exma.ExamScreens.record;
import static com.pelranix.ui.exma.ExamScreens.start;
import static com.pelranix.ui.exma.ExamScreens.started;
import static com.pelranix.ui.exma.ExamScreens.waitFor;
import static com.pelranix.ui.user.OfficeScreens.list;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.office;
import static com.pelranix.ui.user.OfficeScreens.recyclerRow;
import static com.pelranix.ui.user.OfficeScreens.rowText;
import static com.pelranix.ui.user.OfficeScreens.rows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.AppContext;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    /** A question's options A to D. */
    private static final int[] OPTIONS = {R.id.rb_a, R.id.rb_b, R.id.rb_c, R.id.rb_d};

    /**
     * A single-choice question with options A and B. The tests pass type "1" for the daily round
     * and "2" for the challenge, and the batch becomes "b1" or "b2" to match.
     */
    private static Map<String, Object> question(String type, String title, String answer) {
        return record("type", type, "questionType", "单选题", "title", title, "answer", answer, "batch", "b" + type,
                "optionA", "病毒", "optionB", "细菌", "explain", "猪瘟由病毒引起",
                "_in", Collections.singletonList("day_question_list"));
    }

    /**
     * Puts zeroed today and challenge points for the logged-in employee next to the questions a
     * test seeds.
     */
    private static void achievement(ApiServer server) {
        server.put("Questions", record("todayGrade", 0, "challengeGrade", 0, "dayChallengeCount", 0,
                "employeeId", AppContext.getInstance().getLoginUser().getEmployeeId(),
                "_in", Collections.singletonList("achievement_detail")));
    }

    /** The names of the rows that the ranking shows. */
    private static List<String> names(Activity ranking) {
        // Collects the row names in list order, so a test can compare the ranking order as a
        // whole.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(ranking); i++) {
            names.add(rowText(ranking, i, R.id.tv_name));
        }
        return names;
    }

    /** The OA menu's quiz entry opens the quiz screen, which shows the user's score, rank title and today's points. */
    @Test
    public void scoresShow() {
        ApiServer server = login();
        // With grade 2500 and todayGrade 6, the screen below must show "2500" and "已获6分/每日上限10分".
        server.put("Questions", record("grade", 2500, "todayGrade", 6, "challengeGrade", 4,
                "employeeId", AppContext.getInstance().getLoginUser().getEmployeeId(),
                "_in", Collections.singletonList("achievement_detail")));
        Activity main = office(OAItem.QUESTION);
        assertEquals(QuestionMainActivity.class, main.getClass());
        TextView integral = main.findViewById(R.id.tv_integral);
        // The score fills in after the request answers, so the first non-empty text is the loaded
        // value.
        waitFor(() -> integral.getText().length() > 0);
        assertEquals("2500", integral.getText().toString());
        // tv_num shows the title that goes with 2500 points.
        assertEquals("三省吾身", ((TextView) main.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("已获6分/每日上限10分", ((TextView) main.findViewById(R.id.tv_day_grade)).getText().toString());
    }

    /** The ranking shows each row's points and rank, a rank past the badges (behind 15 others) as its number. */
    @Test
    public void rankingShows() {
        ApiServer server = login();
        // Fifteen rows with 4999 down to 4985 points, all above 韦国庆's 3200, so 韦国庆 moves back to
        // the sixteenth place.
        for (int i = 1; i <= 15; i++) {
            server.put("Questions", record("name", "兽医" + i, "integral", String.valueOf(5000 - i),
                    "_in", Collections.singletonList("ranking_list")));
        }
        RankingListActivity ranking = start(RankingListActivity.class, null);
        ListView rows = ranking.findViewById(R.id.listView);
        // More than 16 rows means the 15 seeded rows and the existing ones have all arrived, so
        // index 15 exists.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 16);
        // Index 15 is the sixteenth row: behind 15 higher scores it shows "16" as text in tv_no.
        View row = rows.getAdapter().getView(15, null, rows);
        assertEquals("韦国庆", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3200分", ((TextView) row.findViewById(R.id.tv_integral)).getText().toString());
        assertEquals("16", ((TextView) row.findViewById(R.id.tv_no)).getText().toString());
    }

    /** The quiz screen's ranking lists by points, highest first; its 本单位 segment the user's own unit alone. */
    @Test
    public void rankingByPointsAndOwnUnit() {
        ApiServer server = login();
        // 李兽医's 1500 points are below the existing rows, so this row comes last in the order
        // checked below.
        server.put("Questions", record("name", "李兽医", "integral", "1500", "rank", "5",
                "_in", Collections.singletonList("ranking_list")));
        Activity main = office(OAItem.QUESTION);
        main.findViewById(R.id.ll_ranking).performClick();
        Activity ranking = next(main);
        waitFor(() -> rows(ranking) > 0);
        assertEquals(Arrays.asList("韦国庆", "黄丽华", "韦国强", "覃志明", "李兽医"), names(ranking));
        View scv = ranking.findViewById(R.id.scv);
        // An ACTION_UP at three quarters of the width and half the height of scv lands in its
        // right half and picks the 本单位 segment. That leaves only the user's own unit, here 韦国庆 and
        // 韦国强.
        scv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, scv.getWidth() * 0.75f, scv.getHeight() / 2f, 0));
        waitFor(() -> rows(ranking) == 2);
        assertEquals(Arrays.asList("韦国庆", "韦国强"), names(ranking));
    }

    /** The challenge's round is its own four questions; answered right, it ends in success. */
    @Test
    public void challengeRoundSucceeds() {
        // No questions are seeded here, so the round uses the questions already in the server, and
        // "/4" shows it has four.
        login();
        ChallengeAnswerActivity challenge = start(ChallengeAnswerActivity.class, null);
        TextView count = challenge.findViewById(R.id.tv_count);
        waitFor(() -> count.getText().length() > 0);
        assertEquals("/4", count.getText().toString());
        for (int i = 0; i < 4; i++) {
            // right() reads the correct letter the question shows, so each answer is right
            // whatever question comes.
            challenge.findViewById(OPTIONS[right(challenge)]).performClick();
            challenge.findViewById(R.id.btn_submit).performClick();
            // The condition is always true, so this only gives the submit a turn to be handled
            // before the next question is read.
            waitFor(() -> true);
        }
        assertEquals("挑战成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_result)).getText().toString());
    }

    /** A challenge ends at its first wrong answer; a re-take still has the right answer. */
    @Test
    public void challengeEndsOnWrongAnswer() {
        // The one challenge question has answer "A", so clicking rb_b below is a wrong answer.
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
        // After the wrong answer tv_answer turns visible and shows the right one.
        assertEquals(View.VISIBLE, challenge.findViewById(R.id.tv_answer).getVisibility());

        // A new challenge shows the same question with "【正确答案】A", the text that right() parses.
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
        // An empty batch string goes in as the extra "batch".
        bundle.putString("batch", "");
        EverydayAnswerActivity day = start(EverydayAnswerActivity.class, bundle);
        TextView title = day.findViewById(R.id.tv_title);
        // The wait targets the second seeded title, so the round has loaded before answering
        // starts.
        waitFor(() -> "禽流感的病原是".equals(title.getText().toString()));
        // Single-choice questions show rg_single and get rb_a, the others get the first checkbox.
        // Both seeded answers are "A", so the round ends with rightCount 2.
        Intent finish = answer(day, i -> day.findViewById(day.findViewById(R.id.rg_single).getVisibility() == View.VISIBLE
                ? R.id.rb_a : R.id.cb_choice1));
        assertEquals(EverydayFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(2, finish.getIntExtra("rightCount", -1));
        // The finish screen is started with the round's own extras and must show its right count
        // as "2".
        EverydayFinishActivity shown = start(EverydayFinishActivity.class, finish.getExtras());
        assertEquals("2", ((TextView) shown.findViewById(R.id.tv_right)).getText().toString());
    }

    /**
     * A day's round taken from the quiz screen adds the points it earned to the user's own: the quiz screen shows them
     * with the user's ranks, and the challenge then opens its own round.
     */
    @Test
    public void everydayPointsAddToTheUsers() {
        login();
        Activity menu = start(OAMenuActivity.class, null);
        recyclerRow(menu, OAItem.QUESTION.ordinal()).performClick();
        Activity main = next(menu);
        TextView integral = main.findViewById(R.id.tv_integral);
        waitFor(() -> integral.getText().length() > 0);
        // The score before the round, used as the base of the sum checked after it.
        int before = Integer.parseInt(integral.getText().toString());
        main.findViewById(R.id.ll_day).performClick();
        Activity day = next(main);
        TextView title = day.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        // The first question answered wrong, the others right.
        Intent finish = answer(day, i -> {
            // The first question (i = 0) gets a wrong option: index 1 when the right one is A (0),
            // otherwise A. For example, right C (2) gives A.
            int right = right(day);
            return day.findViewById(OPTIONS[i > 0 ? right : right == 0 ? 1 : 0]);
        });
        int points = finish.getIntExtra("rightCount", -1);
        // The first answer is wrong and the rest right, so a count of 2 means this round had three
        // questions.
        assertEquals(2, points);

        // The OA menu stays open under the quiz screens, so its entry opens a fresh quiz screen
        // with reloaded points.
        recyclerRow(menu, OAItem.QUESTION.ordinal()).performClick();
        Activity again = next(menu);
        TextView shown = again.findViewById(R.id.tv_integral);
        waitFor(() -> shown.getText().length() > 0);
        // The new score is the old one plus the round's right answers, and today's points equal
        // those answers.
        assertEquals(String.valueOf(before + points), shown.getText().toString());
        assertEquals("已获" + points + "分/每日上限10分", ((TextView) again.findViewById(R.id.tv_day_grade)).getText().toString());
        assertEquals("本单位排名第2位,全区排名第3位", ((TextView) again.findViewById(R.id.tv_rank)).getText().toString());
        again.findViewById(R.id.ll_challenge).performClick();
        Activity challenge = next(again);
        TextView count = challenge.findViewById(R.id.tv_count);
        waitFor(() -> count.getText().length() > 0);
        assertEquals("/4", count.getText().toString());
    }

    /**
     * Points that pass a colleague's (李兽医, one point ahead in the user's unit) pass the colleague's ranks: on the quiz
     * screen, 本单位 and 全区, and in its 排行榜's badges.
     */
    @Test
    public void ranksFollowThePoints() {
        ApiServer server = login();
        // 李兽医 is put into unit 1 with 2301 points, which sets the user's starting ranks at 3 in
        // the unit and 4 overall.
        server.put("Questions", record("name", "李兽医", "integral", "2301", "deptId", "1",
                "_in", Collections.singletonList("ranking_list")));
        Activity menu = start(OAMenuActivity.class, null);
        recyclerRow(menu, OAItem.QUESTION.ordinal()).performClick();
        Activity main = next(menu);
        TextView rank = main.findViewById(R.id.tv_rank);
        waitFor(() -> rank.getText().length() > 0);
        assertEquals("本单位排名第3位,全区排名第4位", rank.getText().toString());
        main.findViewById(R.id.ll_day).performClick();
        Activity day = next(main);
        waitFor(() -> ((TextView) day.findViewById(R.id.tv_title)).getText().length() > 0);
        // Every answer is right, because each question's shown answer picks the option.
        answer(day, i -> day.findViewById(OPTIONS[right(day)]));

        recyclerRow(menu, OAItem.QUESTION.ordinal()).performClick();
        Activity again = next(menu);
        TextView shown = again.findViewById(R.id.tv_rank);
        waitFor(() -> shown.getText().length() > 0);
        // After the round's points the user passes 李兽医, so both ranks move up by one.
        assertEquals("本单位排名第2位,全区排名第3位", shown.getText().toString());
        again.findViewById(R.id.ll_ranking).performClick();
        Activity ranking = next(again);
        waitFor(() -> rows(ranking) > 0);
        List<Integer> badges = new ArrayList<>();
        for (String name : Arrays.asList("韦国强", "李兽医")) {
            // Each named row's view is built from the adapter at that name's index in the list
            // order.
            View row = list(ranking).getAdapter().getView(names(ranking).indexOf(name), null, list(ranking));
            // Reads the resource id that the row's iv_no background was made from, that is, which
            // badge image it shows.
            badges.add(Shadows.shadowOf(row.findViewById(R.id.iv_no).getBackground()).getCreatedFromResId());
        }
        // 韦国强 shows the third badge and 李兽医 the fourth.
        assertEquals(Arrays.asList(R.mipmap.ic_hot_3, R.mipmap.ic_hot_4), badges);
    }

    /** The index in {@link #OPTIONS} of the right answer that the round's question shows (its 【正确答案】 letter). */
    private static int right(Activity round) {
        // Strips the "【正确答案】" label and turns the first letter left into an index: "【正确答案】C" gives
        // 'C' − 'A' = 2, which is rb_c. tv_answer must hold the letter even while hidden.
        return ((TextView) round.findViewById(R.id.tv_answer)).getText().toString().replace("【正确答案】", "").charAt(0) - 'A';
    }

    /** Answers a round question by question, clicking the option that {@code option} gives for each, to its end. */
    private static Intent answer(Activity day, IntFunction<View> option) {
        // The submit button is kept, so its label can be checked after each click.
        Button submit = day.findViewById(R.id.btn_submit);
        Intent finish = null;
        // Stops once a screen is started, or after 50 questions, and then returns null. option
        // receives the question's index from 0.
        for (int i = 0; i < 50 && finish == null; i++) {
            option.apply(i).performClick();
            submit.performClick();
            waitFor(() -> true);
            // When the submit button reads "下一题" after an answer, one more click moves on to the
            // next question.
            if ("下一题".equals(submit.getText().toString())) {
                submit.performClick();
            }
            waitFor(() -> true);
            // started gives the intent the round launched, if any, and its non-null value ends the
            // loop.
            finish = started(day);
        }
        return finish;
    }
}
