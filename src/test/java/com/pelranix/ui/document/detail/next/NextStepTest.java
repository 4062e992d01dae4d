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
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.comm.widget.tagView.TagView;
import com.pelranix.ui.document.newList.NewDocumentListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        String step = "拟文" + System.nanoTime();
        server.put("FlowStep", record("stepId", "9182", "stepName", step, "stepType", "单人处理", "type", "0",
                "dealEmployee", "张三|李四"));
        String me = AppContext.getInstance().getLoginUser().getEmployeeName();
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

        employees.getChildAt(0).performClick();
        assertEquals("张三", ((TagView) next.findViewById(R.id.tagview)).getTags().get(0).text);
        click(next, R.id.btn_submit);
        waitFor(next::isFinishing);
        assertTrue(next.isFinishing());
        assertEquals(step, document.get("curSetpName"));
        assertEquals("9182", document.get("curSetpId"));
        assertEquals("张三", document.get("recipient"));

        Activity todo = start(NewDocumentListActivity.class, new Bundle());
        waitFor(() -> rows(todo, R.id.recyclerView) > 0);
        assertEquals(1, rows(todo, R.id.recyclerView));
        assertEquals("值班安排", ((TextView) row(todo, R.id.recyclerView, 0).findViewById(R.id.tv_title)).getText().toString());
    }
}
