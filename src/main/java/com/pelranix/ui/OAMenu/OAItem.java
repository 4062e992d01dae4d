/*
 * Lists the office menu entries. Each one carries an index, a name string resource, an icon
 * resource, and the activity it opens. Every idx from 0 to 20 equals the constant's ordinal, in
 * declaration order. EXAM_LINK is the only entry with no activity class, so code that launches
 * getClz() must handle null. The documents-group entries (idx 0–3 and 5) share one icon, idx 4 has
 * a link icon, and all later entries share another.
 */
package com.pelranix.ui.OAMenu;

import com.pelranix.R;
import com.pelranix.ui.JobNote.list.JobNoteListActivity;
import com.pelranix.ui.circular.list.CircularListActivity;
import com.pelranix.ui.customer.list.CustomerActivity;
import com.pelranix.ui.document.detail.circulateDocList.CirculateDocListActivity;
import com.pelranix.ui.document.detail.dispatch.list.DispatchListActivity;
import com.pelranix.ui.document.detail.receive.list.ReceiveListActivity;
import com.pelranix.ui.document.detail.urgentList.UrgentDocListActivity;
import com.pelranix.ui.documentMenu.DocumentMenuActivity;
import com.pelranix.ui.duty.list.DutyActivity;
import com.pelranix.ui.efficiency.dailyEfficiency.DailyEfficiencyActivity;
import com.pelranix.ui.efficiency.supervisionEfficiency.SupervisionEfficiencyActivity;
import com.pelranix.ui.emailMenu.EmailMenuActivity;
import com.pelranix.ui.exma.main.ExamMainActivity;
import com.pelranix.ui.netPan.list.PanDirectoryActivity;
import com.pelranix.ui.news.list.NewsListActivity;
import com.pelranix.ui.note.list.NoteListActivity;
import com.pelranix.ui.question.main.QuestionMainActivity;
import com.pelranix.ui.sign.detail.SignDetailActivity;
import com.pelranix.ui.sign.historyList.HistorySignListActivity;
import com.pelranix.ui.user.addressBook.AddressBookListActivity;

/**
 * 办公菜单列表：idx 0/1 为仅限自治区级单位的模块，4 为外部链接（无界面）
 */
public enum OAItem {

    RECEIVE(0, R.string.oa_item_name_receive, R.mipmap.oa_document, ReceiveListActivity.class),
    DISPATCH(1, R.string.oa_item_name_dispatch, R.mipmap.oa_document, DispatchListActivity.class),
    DOCUMENT(2, R.string.oa_item_name_document, R.mipmap.oa_document, DocumentMenuActivity.class),
    URGENT(3, R.string.oa_item_name_urgent, R.mipmap.oa_document, UrgentDocListActivity.class),
    /**
     * Its class is null: this entry opens no activity.
     */
    EXAM_LINK(4, R.string.oa_item_name_exam_link, R.mipmap.oa_link, null),
    CIRCULATE(5, R.string.oa_item_name_circulate, R.mipmap.oa_document, CirculateDocListActivity.class),
    EMAIL(6, R.string.oa_item_name_email, R.mipmap.oa_office, EmailMenuActivity.class),
    CIRCULAR(7, R.string.oa_item_name_circular, R.mipmap.oa_office, CircularListActivity.class),
    NEWS(8, R.string.oa_item_name_news, R.mipmap.oa_office, NewsListActivity.class),
    ADDRESS_BOOK(9, R.string.oa_item_name_address_book, R.mipmap.oa_office, AddressBookListActivity.class),
    NOTE(10, R.string.oa_item_name_note, R.mipmap.oa_office, NoteListActivity.class),
    JOB_NOTE(11, R.string.oa_item_name_job_note, R.mipmap.oa_office, JobNoteListActivity.class),
    NET_PAN(12, R.string.oa_item_name_net_pan, R.mipmap.oa_office, PanDirectoryActivity.class),
    SIGN(13, R.string.oa_item_name_sign, R.mipmap.oa_office, SignDetailActivity.class),
    DUTY(14, R.string.oa_item_name_duty, R.mipmap.oa_office, DutyActivity.class),
    CUSTOMER(15, R.string.oa_item_name_customer, R.mipmap.oa_office, CustomerActivity.class),
    DAILY_EFFICIENCY(16, R.string.oa_item_name_daily_efficiency, R.mipmap.oa_office, DailyEfficiencyActivity.class),
    SUPERVISION_EFFICIENCY(17, R.string.oa_item_name_supervision_efficiency, R.mipmap.oa_office, SupervisionEfficiencyActivity.class),
    EXAM(18, R.string.oa_item_name_exam, R.mipmap.oa_office, ExamMainActivity.class),
    SIGN_HISTORY(19, R.string.oa_item_name_sign_history, R.mipmap.oa_office, HistorySignListActivity.class),
    QUESTION(20, R.string.oa_item_name_question, R.mipmap.oa_office, QuestionMainActivity.class);

    /**
     * Each value is stored once here. No setters exist, so the values stay as declared.
     */
    OAItem(int idx, int resName, int resIcon, Class<?> clz) {
        this.idx = idx;
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    /**
     * Matches ordinal(). Inserting or reordering constants without renumbering breaks that match.
     */
    private int idx;
    private int resName;
    private int resIcon;
    private Class<?> clz;

    /**
     * Returns the position-like index fixed in the declaration.
     */
    public int getIdx() {
        return idx;
    }

    /**
     * A string resource id, to be resolved through Resources.
     */
    public int getResName() {
        return resName;
    }

    /**
     * A mipmap resource id.
     */
    public int getResIcon() {
        return resIcon;
    }

    /**
     * Returns null for EXAM_LINK.
     */
    public Class<?> getClz() {
        return clz;
    }
}
