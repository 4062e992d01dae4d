/*
 * Shows one email. The presenter pushes an Email into showData, which fills the header text views,
 * renders the HTML body in a WebView and fills the attachment list. Which header rows are shown
 * depends on the "type" extra of the host activity's intent; initBundle reads it before initData
 * uses it. Tapping an attachment opens the download screen, and the reply button opens the compose
 * screen prefilled from what is displayed.
 */
package com.pelranix.ui.email.detail;

import com.pelranix.Api.Urls;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Email;
import com.pelranix.bean.EmailFile;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.MyListView;
import com.pelranix.ui.email.sent.edit.EditEmailActivity;
import com.pelranix.ui.notice.NoticeManager;

import java.util.List;

public class EmailDetailFragment extends BaseMvpFragment<EmailDetailContract.Presenter>
    implements EmailDetailContract.View,View.OnClickListener {

  @BindView(R.id.web_content) WebView web_content;
  @BindView(R.id.tv_title) TextView tv_title;
  @BindView(R.id.tv_sender) TextView tv_sender;
  @BindView(R.id.tv_time) TextView tv_time;
  @BindView(R.id.tv_email_receiver) TextView tv_email_receiver;
  @BindView(R.id.file_listview) MyListView file_listview;
  @BindView(R.id.layout_file) LinearLayout layout_file;
  @BindView(R.id.layout_sent) LinearLayout layout_sent;
  @BindView(R.id.layout_receiver) LinearLayout layout_receiver;
  private String id = "";
  private boolean dialogOpen = false;
  /**
   * Set from the host intent's "type" extra. Any value other than "sent" or "inbox" leaves both
   * layout_sent and layout_receiver visible.
   */
  private String formType;
  private ListBaseAdapter<EmailFile> emailFileAdapter;
  private String receiver;

  public static EmailDetailFragment newInstance() {
    EmailDetailFragment fragment = new EmailDetailFragment();
    return fragment;
  }

  @Override protected void initData() {
    super.initData();
    // "sent" hides layout_sent. "inbox" hides layout_receiver and stores the logged-in user's
    // employee name in receiver.
    if (formType.equals("sent")) {
      layout_sent.setVisibility(View.GONE);
    } else if (formType.equals("inbox")) {
      layout_receiver.setVisibility(View.GONE);
      receiver = AppContext.getInstance().getLoginUser().getEmployeeName();
    }
  }

  @Override protected void initBundle(Bundle bundle) {
    super.initBundle(bundle);
    // newInstance sets no arguments, so the type is taken from the host activity's intent extras
    // instead.
    Bundle bundles = getActivity().getIntent().getExtras();
    if (bundles != null) {
      formType = bundles.getString("type");
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_email_detail;
  }

  @Override protected void initWidget(View root) {
    super.initWidget(root);
    emailFileAdapter = new EmailFileAdapter();
    // The cast holds because the field was just assigned an EmailFileAdapter.
    file_listview.setAdapter((EmailFileAdapter) emailFileAdapter);
    file_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> adapterView, View view, int position,
          long id) {
        EmailFile emailFile = emailFileAdapter.getItem(position);
        ApkModel apk = new ApkModel();
        apk.name = emailFile.getFileName();
        apk.fileName = emailFile.getFileName();
        // The file URL is appended to Urls.SERVER, so the stored value must be a path relative to
        // that base.
        apk.url = Urls.SERVER + emailFile.getFileUrl();
        Bundle bundle = new Bundle();
        // The download screen receives the ApkModel under the key "apk". Both name and fileName
        // take the attachment's file name.
        bundle.putSerializable("apk", apk);
        UIHelper.showDownload(getContext(), bundle);
      }
    });
  }

  @Override public void showData(Email bean) {
    tv_sender.setText(bean.getSender());
    tv_title.setText(bean.getTitle());
    tv_time.setText(bean.getSentTime());
    //收件人信息
    tv_email_receiver.setText(bean.getReceiver());
    // When StringUtils.isTrue does not accept the read tag, NoticeManager.refeshServer is called
    // with this fragment's context before the body is rendered.
    if(!StringUtils.isTrue(bean.getReadTag())){
      NoticeManager.refeshServer(this.getContext());
    }

    // With a null base URL, the "text/html" MIME type and UTF-8 encoding, the body string is
    // rendered as HTML markup.
    web_content.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
    showFiles(bean.getFiles());
  }

  @Override public void showMessage(String msg) {
    AppContext.showToast(msg);
  }

  @Override public void showNetworkError(int layoutIndex) {
  }

  @OnClick(R.id.btn_reply) @Override
  public void onClick(View v) {
    Bundle bundle = new Bundle();
    // The subject gets "回复:" prefixed, and the receiver is whatever the sender view shows. These
    // values come from the screen, not from the Email object.
    bundle.putString("title", "回复:" + tv_title.getText().toString());
    bundle.putString("receiver", tv_sender.getText().toString());
    EditEmailActivity.show(getContext(),bundle);
  }

  private void showFiles(List<EmailFile> lists) {
    // The attachment section is shown only for a non-null, non-empty list. Null and empty lists
    // both hide it.
    if (lists != null && lists.size() > 0) {
      layout_file.setVisibility(View.VISIBLE);
    } else {
      layout_file.setVisibility(View.GONE);
    }
    try {
      // Clearing first keeps attachments from an earlier showData call out of the list. A null
      // list leaves the adapter empty.
      emailFileAdapter.clear();
      if (lists != null) {
        emailFileAdapter.addData(lists);
      }
      if (emailFileAdapter.getFooterView() != null) {
        // An existing footer has its text blanked.
        emailFileAdapter.setFooterViewText("");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
