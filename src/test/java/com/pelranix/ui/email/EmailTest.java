package com.pelranix.ui.email;

import static com.pelranix.ui.start.StartScreens.startedOf;
import static com.pelranix.ui.user.OfficeScreens.list;
import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.office;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.rowText;
import static com.pelranix.ui.user.OfficeScreens.rows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.ui.OAMenu.OAItem;
import com.pelranix.bean.FileModel;
import com.pelranix.ui.email.inbox.newList.NewInboxListActivity;
import com.pelranix.ui.email.selectDepartment.SelectDepartmentListActivity;
import com.pelranix.ui.email.sent.edit.EditEmailActivity;
import com.pelranix.ui.email.sent.edit.EditEmailContract;
import com.pelranix.ui.email.sent.list.SentListActivity;
import com.pelranix.ui.main.MainActivity;
import com.pelranix.ui.user.selectOAUser.SelectOAUserActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class EmailTest {

    private ApiServer server;

    @Before
    public void setUp() {
        // Each test starts logged in as the seed user, with that user's server to seed.
        server = login();
    }

    /** New mail (from the to-do tab) lists the user's unread mail; a tap opens it, and read it leaves the list. */
    @Test
    public void newMailOpensItsDetail() {
        String me = AppContext.getInstance().getLoginUser().getEmployeeName();
        // nanoTime keeps the title unique, so no other mail can match it.
        String title = "会议通知 " + System.nanoTime();
        server.put("Email", record("title", title, "sender", "李四", "sentTime", "2026-12-01 09:00:00",
                "receiver", "王五," + me, "content", "<p>明天开会</p>", "readTag", "0"));
        // Of the four mails only the two that are unread and addressed to me may be listed: one is
        // read, the other is for 王五 alone.
        server.put("Email", record("title", "值班表", "sender", "李四", "receiver", me, "readTag", "0"));
        server.put("Email", record("title", "旧通知", "sender", "李四", "receiver", me, "readTag", "1"));
        server.put("Email", record("title", "给别人", "sender", "李四", "receiver", "王五", "readTag", "0"));
        Activity list = start(NewInboxListActivity.class, null);
        waitFor(() -> rows(list) > 0);
        assertEquals(2, rows(list));
        // The titled mail is expected second, after 值班表.
        assertEquals(title, rowText(list, 1, R.id.tv_title));
        // The row's tv_receiver field shows the sender.
        assertEquals("李四", rowText(list, 1, R.id.tv_receiver));

        list(list).performItemClick(null, 1, 1);
        Activity detail = next(list);
        TextView sender = detail.findViewById(R.id.tv_sender);
        waitFor(() -> "李四".equals(sender.getText().toString()));
        assertEquals(title, ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("李四", sender.getText().toString());

        // Reopened, the list has lost the mail just read, leaving 值班表 at row 0.
        Activity again = start(NewInboxListActivity.class, null);
        waitFor(() -> rows(again) > 0);
        assertEquals(1, rows(again));
        assertEquals("值班表", rowText(again, 0, R.id.tv_title));
    }

    /** Writing a mail: no title is refused; a chosen user or department becomes the receiver; it is sent and listed as sent with its file. */
    @Test
    public void mailToAChosenUserIsSent() throws Exception {
        Activity edit = start(EditEmailActivity.class, new Bundle());
        // With nothing filled in, the title is the first thing refused.
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        String name = "收件人" + System.nanoTime();
        // Users come nested in organizations, so the picker's first row is the one user seeded.
        server.put("User", record("name", "市局", "organizations", Collections.singletonList(record("name", "办公室",
                "users", Collections.singletonList(record("id", 901, "name", name))))));
        Activity pick = start(SelectOAUserActivity.class, new Bundle());
        waitFor(() -> rows(pick) > 0);
        assertEquals(name, rowText(pick, 0, R.id.tv_name));
        list(pick).performItemClick(null, 0, 0);
        // The picker was not started by edit, yet confirming writes the name into edit's receiver
        // field.
        pick.onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_sure));
        EditText receiver = edit.findViewById(R.id.et_receiver);
        assertEquals(name, receiver.getText().toString());

        String department = "科教科" + System.nanoTime();
        server.put("Organization", record("name", department, "code", "450101"));
        Activity departments = start(SelectDepartmentListActivity.class, new Bundle());
        waitFor(() -> rows(departments) > 0);
        assertEquals(department, rowText(departments, 0, R.id.tv_title));
        list(departments).performItemClick(null, 0, 0);
        departments.onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_sure));
        // The department replaces the user chosen before, and it is what the sent mail shows as
        // its receiver.
        assertEquals(department, receiver.getText().toString());

        // A real file with content, so the attachment has something to send.
        File file = File.createTempFile("report", ".txt");
        Files.write(file.toPath(), "周报附件".getBytes("UTF-8"));
        FileModel model = new FileModel();
        model.setFileName(file.getName());
        model.setFileUrl(file.getPath());
        // The presenter is read from the fragment in fl_content, and files are added through it
        // rather than picked on screen.
        EditEmailContract.Presenter presenter = ReflectionHelpers.getField(
                ((FragmentActivity) edit).getSupportFragmentManager().findFragmentById(R.id.fl_content), "mPresenter");
        presenter.addFiles(new ArrayList<>(Collections.singletonList(model)));
        ((EditText) edit.findViewById(R.id.et_title)).setText("周报");
        ((EditText) edit.findViewById(R.id.et_content)).setText("本周工作");
        edit.findViewById(R.id.btn_submit).performClick();
        // The edit screen finishes only once the send succeeds.
        waitFor(edit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        Activity sent = start(SentListActivity.class, null);
        waitFor(() -> rows(sent) > 0);
        assertEquals("周报", rowText(sent, 0, R.id.tv_title));
        list(sent).performItemClick(null, 0, 0);
        Activity detail = next(sent);
        waitFor(() -> "周报".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(department, ((TextView) detail.findViewById(R.id.tv_email_receiver)).getText().toString());
        // The file layout shows because the mail carries the attachment.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_file).getVisibility());
    }

    /** A mail written from the main screen reaches its receiver with the time it was sent, in the list and opened. */
    @Test
    public void sentMailHoldsItsTime() {
        String title = "周报" + System.nanoTime();
        send("黄丽华", title, "本周工作");

        // From here on, the receiver reads as cityadmin.
        TestServer.login("cityadmin", "city123");
        Activity inbox = inbox();
        waitFor(() -> rows(inbox) > 0);
        // The time is checked by its date prefix only.
        String today = LocalDate.now().toString();
        assertEquals(title, rowText(inbox, 0, R.id.tv_title));
        assertTrue(rowText(inbox, 0, R.id.tv_time).startsWith(today));
        list(inbox).performItemClick(null, 0, 0);
        Activity detail = next(inbox);
        waitFor(() -> title.equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        assertTrue(((TextView) detail.findViewById(R.id.tv_time)).getText().toString().startsWith(today));
    }

    /** 韦国强's mail to 黄丽华 and 覃志明, opened by him in 已发送 and by her, stays unread for 覃志明 alone. */
    @Test
    public void mailIsReadByEachReceiver() {
        String title = "会议" + System.nanoTime();
        send("黄丽华,覃志明", title, "");
        // The sender opens the mail in 已发送; this must not mark it read for the receivers.
        Activity mail = office(OAItem.EMAIL);
        mail.findViewById(R.id.layout_sent).performClick();
        Activity sent = next(mail);
        waitFor(() -> rows(sent) > 0);
        list(sent).performItemClick(null, 0, 0);
        next(sent);

        TestServer.login("cityadmin", "city123");
        Activity hers = inbox();
        waitFor(() -> rows(hers) > 0);
        assertEquals(title, rowText(hers, 0, R.id.tv_title));
        list(hers).performItemClick(null, 0, 0);
        next(hers);

        // The second receiver has not opened it.
        TestServer.login("inspector", "inspect123");
        MainActivity main = start(MainActivity.class, null);
        TextView count = main.findViewById(R.id.tv_email_dot);
        waitFor(() -> count.getVisibility() == View.VISIBLE);
        // One unread mail: the one the other receiver opened is still unread for him.
        assertEquals("1", count.getText().toString());
        Activity his = inbox();
        waitFor(() -> rows(his) > 0);
        assertEquals(title, rowText(his, 0, R.id.tv_title));
    }

    /** The city admin's 部门 picker of a new mail lists only the departments within the city its menu shows. */
    @Test
    public void departmentPickerKeepsToItsCity() {
        TestServer.login("cityadmin", "city123");
        Activity edit = write();
        edit.findViewById(R.id.ib_eadd).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Activity pick = next(edit);
        waitFor(() -> rows(pick) > 0);
        assertEquals("南宁市", ((TextView) pick.findViewById(R.id.tv_dropdown_title)).getText().toString());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(pick); i++) {
            names.add(rowText(pick, i, R.id.tv_title));
        }
        // Exactly these two departments, in this order, and none outside the city.
        assertEquals(Arrays.asList("青秀区动物卫生监督所", "兴宁区动物卫生监督所"), names);
    }

    /** The main screen's 未读邮件 list, opened from its to-do tab. */
    private static Activity inbox() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rl_email).performClick();
        // Robolectric records the start rather than performing it, so the list is built here from
        // the extras the main screen gave.
        return start(NewInboxListActivity.class, startedOf(main, NewInboxListActivity.class).getExtras());
    }

    /** 写邮件 of the main screen's 未读邮件 list. */
    private static Activity write() {
        Activity inbox = inbox();
        inbox.onOptionsItemSelected(new RoboMenuItem(R.id.menu_add));
        // The screen that menu_add started.
        return next(inbox);
    }

    /** A mail written from the main screen's 未读邮件 to the receivers (names joined by ",") and sent. */
    private static void send(String receiver, String title, String content) {
        Activity edit = write();
        ((EditText) edit.findViewById(R.id.et_receiver)).setText(receiver);
        ((EditText) edit.findViewById(R.id.et_title)).setText(title);
        ((EditText) edit.findViewById(R.id.et_content)).setText(content);
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
    }
}
