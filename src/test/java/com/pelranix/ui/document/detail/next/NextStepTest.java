/*
 * Drives NextActivity and the screens around it against the ApiServer from login(), using records
 * the tests put in. The first test offers a step whose handlers are two names joined by '|' and
 * picks the first. It then submits and checks that the document record carries the step and the
 * new recipient, and that the to-do list keeps only the other document. The second test moves an
 * Ask form's step on twice and reads the flow step list on the detail's third page. The third taps
 * a NextBar built over the activity's content.
 */
package com.pelranix.ui.document.detail.next;

import static com.pelranix.ui.document.detail.base.Doc1Screens.click;
import static com.pelranix.ui.document.detail.base.Doc1Screens.login;
import static com.pelranix.ui.document.detail.base.Doc1Screens.record;
import static com.pelranix.ui.document.detail.base.Doc1Screens.row;
import static com.pelranix.ui.document.detail.base.Doc1Screens.rows;
import static com.pelranix.ui.document.detail.base.Doc1Screens.start;
import static com.pelranix.ui.document.detail.base.Doc1Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.comm.widget.tagView.TagView;
import com.pelranix.ui.document.behavior.NextBar;
import com.pelranix.ui.document.detail.ask.detail.AskDetailActivity;
import com.pelranix.ui.document.newList.NewDocumentListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Map;

import server.ApiServer;

/**
 * The next-step screen offers the steps the document can go on to and passes it on to a handler, which takes it out
 * of the user's to-do list.
 */
@RunWith(RobolectricTestRunner.class)
public class NextStepTest {

    @Test
    public void aDocumentGoesOnToThePickedStepAndHandler() {
        ApiServer server = login();
        // nanoTime makes the step name distinct, so the later check can only match this submit.
        String step = "拟文" + System.nanoTime();
        // dealEmployee holds two handlers joined by '|'. The screen turns them into the two
        // employee views awaited below.
        server.put("FlowStep", record("stepId", "9182", "stepName", step, "stepType", "单人处理", "type", "0",
                "dealEmployee", "张三|李四"));
        // Both documents are addressed to the logged-in user, so both start in the to-do list.
        String me = AppContext.getInstance().getLoginUser().getEmployeeName();
        // The returned map is the stored record. The assertions after the submit read the server's
        // changes from it.
        Map<String, Object> document = server.put("Document", record("id", 9181, "officialID", "9181",
                "officialTitle", "关于防疫的通知", "officialType", "来文处理", "editor", "李四", "recipient", me,
                "executeState", "流转中", "officialState", "办理", "ponderance", "普通", "stepName", "拟办"));
        server.put("Document", record("officialID", "9183", "officialTitle", "值班安排", "officialType", "来文处理",
                "editor", "李四", "recipient", me, "executeState", "流转中", "officialState", "办理", "ponderance", "普通",
                "stepName", "拟办"));
        Bundle extras = new Bundle();
        extras.putString("id", "9181");
        NextActivity next = start(NextActivity.class, extras);
        ViewGroup employees = next.findViewById(R.id.ft_employees);
        waitFor(() -> employees.getChildCount() == 2);
        assertEquals(2, employees.getChildCount());

        // Picking the first handler puts 张三 into the tag view, which is the recipient the submit
        // sends.
        employees.getChildAt(0).performClick();
        assertEquals("张三", ((TagView) next.findViewById(R.id.tagview)).getTags().get(0).text);
        click(next, R.id.btn_submit);
        // The screen finishes only after the submit is answered.
        waitFor(next::isFinishing);
        assertTrue(next.isFinishing());
        assertEquals(step, document.get("curSetpName"));
        assertEquals("9182", document.get("curSetpId"));
        // Document 9181 now goes to 张三, so it leaves the user's to-do list.
        assertEquals("张三", document.get("recipient"));

        Activity todo = start(NewDocumentListActivity.class, new Bundle());
        waitFor(() -> rows(todo, R.id.recyclerView) > 0);
        // Only 9183 is still addressed to the user.
        assertEquals(1, rows(todo, R.id.recyclerView));
        assertEquals("值班安排", ((TextView) row(todo, R.id.recyclerView, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    /** A form's step moved on is received then: on 步骤, its second handling starts when the first one ended. */
    @Test
    public void aStepMovedOnIsReceivedThen() {
        ApiServer server = login();
        String guid = String.valueOf(System.nanoTime() % 1000000000L);
        // An Ask form with empty comment, step and attachment lists. Its stepInfo id 9191 is the
        // id the next-step screen is opened with.
        server.put("Ask", record("guid", guid, "info", record("id", 9191, "askContent", "请假", "trustPeople", ""),
                "stepInfo", record("id", 9191, "executeState", "流转中", "curSetpName", "科室负责人审核", "isMustEdit", "0",
                        "acceptTime", "2026-01-05 09:30:00"),
                "comments", new ArrayList<>(), "steps", new ArrayList<>(), "attachments", new ArrayList<>()));
        Bundle step = new Bundle();
        step.putString("id", "9191");
        // Two submits in a row give the form two handled steps.
        for (int i = 0; i < 2; i++) {
            NextActivity next = start(NextActivity.class, step);
            ViewGroup employees = next.findViewById(R.id.ft_employees);
            waitFor(() -> employees.getChildCount() > 0);
            employees.getChildAt(0).performClick();
            click(next, R.id.btn_submit);
            waitFor(next::isFinishing);
        }
        Bundle form = new Bundle();
        form.putString("guid", guid);
        Activity detail = start(AskDetailActivity.class, form);
        ((ViewPager) ReflectionHelpers.getField(detail, "mViewPager")).setCurrentItem(2);
        // The flow step page is built only after the pager switches to it, so the list is awaited.
        waitFor(() -> detail.findViewById(R.id.lv_flow_step) != null);
        ListView steps = detail.findViewById(R.id.lv_flow_step);
        assertEquals(2, steps.getAdapter().getCount());
        View first = steps.getAdapter().getView(0, null, steps);
        View second = steps.getAdapter().getView(1, null, steps);
        // The second step's start text is the first step's end text followed by 至, which shows it
        // starts when the first ended.
        assertEquals(((TextView) first.findViewById(R.id.tv_etime)).getText() + "至",
                ((TextView) second.findViewById(R.id.tv_stime)).getText().toString());
    }

    /** A next bar's performClick taps its 下一步 button, so the next listener runs. */
    @Test
    public void nextBarClickRunsTheNextListener() {
        login();
        Bundle extras = new Bundle();
        extras.putString("id", "9181");
        NextActivity next = start(NextActivity.class, extras);
        NextBar bar = NextBar.delegation(next, next.findViewById(android.R.id.content));
        // A one-element array lets the lambda record that it ran.
        boolean[] ran = {false};
        bar.setNextListener(v -> ran[0] = true);
        bar.performClick();
        assertTrue(ran[0]);
    }
}
