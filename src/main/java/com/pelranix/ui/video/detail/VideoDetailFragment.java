/*
 * Shows one video's details above an embedded MDPlayer. The presenter pushes the loaded Video into
 * showData, which fills the text views and stores the url and guid that later clicks use: the
 * control overlay starts playback of that url, and the delete button asks the presenter to delete
 * that guid, with delSuccess closing the activity. The fragment forwards its own lifecycle calls
 * to the player. Orientation changes move the player between the inline frame and the full-screen
 * container, while the presenter relays action bar changes to the activity.
 */
package com.pelranix.ui.video.detail;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Video;
import com.pelranix.mdplayer.MDPlayer;

/**
 * 视频详情界面
 */

public class VideoDetailFragment extends BaseMvpFragment<VideoDetailContract.Presenter> implements VideoDetailContract.View, View.OnClickListener, MDPlayer.OnNetChangeListener {

    /**
     * Set by showData and read by the overlay click that starts playback.
     */
    private String url = "";
    /**
     * Read once in initPlayer, before the listeners are attached.
     */
    private boolean isLive = false;
    /**
     * Guid of the shown video, sent with the delete request.
     */
    private String guid;

    @BindView(R.id.full_screen)
    FrameLayout fullScreen;
    @BindView(R.id.video_screen)
    FrameLayout frameLayout;
    @BindView(R.id.view_super_player)
    MDPlayer player;
    @BindView(R.id.adapter_player_control)
    RelativeLayout playerControlLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_share_type)
    TextView tvShareType;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_reader)
    TextView tvReader;
    @BindView(R.id.tv_editor)
    TextView tvEditor;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.ll_del)
    LinearLayout ll_del;

    public static VideoDetailFragment newInstance() {
        return new VideoDetailFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initPlayer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_detail;
    }


    @Override
    public void showNetworkError(int type) {

    }

    @Override
    public void showData(Video video) {
        url = video.getVideoUrl();
        guid = video.getGuid().toString();
        tvDepartment.setText(video.getDepartment());
        tvName.setText(video.getTitle());
        tvShareType.setText(video.getShare());
        tvDate.setText(video.getMonitorTime());
        tvDesc.setText(video.getDesc());
        tvEditor.setText(video.getEditor());
        tvReader.setText(video.getReaders());
        // The delete row is made visible only when the video's editor guid equals the logged-in
        // user's employee id; nothing here hides it again.
        if(video.getEditorGuid().equals(AppContext.getInstance().getLoginUser().getEmployeeId())){
            ll_del.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void delSuccess() {
        // Closing the host activity ends the screen after a successful delete.
        getActivity().finish();
    }

    @OnClick({R.id.btn_submit, R.id.adapter_player_control})
    @Override
    public void onClick(View v) {
        // The binding class routes clicks from both the submit button and the control overlay
        // here.
        switch (v.getId()) {
            case R.id.btn_submit:
                mPresenter.VideoDel(guid);
                break;
            case R.id.adapter_player_control:
                // The overlay is hidden before playback of the stored url starts.
                playerControlLayout.setVisibility(View.GONE);
                player.play(url);
                break;
        }
    }

    private void initPlayer() {
        if (isLive) {
            player.setLive(true);
        }
        // Passes true for network change support and registers this fragment as the listener for
        // the network callbacks below.
        player.setNetChangeListener(true)//支持
                .setOnNetChangeListener(this)
                .onPrepared(new MDPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared() {

                    }
                }).onComplete(new Runnable() {
            @Override
            public void run() {
                // Completion and errors both leave the control overlay hidden.
                playerControlLayout.setVisibility(View.GONE);
            }
        }).onInfo(new MDPlayer.OnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
            }
        }).onError(new MDPlayer.OnErrorListener() {
            @Override
            public void onError(int what, int extra) {
                playerControlLayout.setVisibility(View.GONE);
            }
        }).setTitle("");
        player.setScaleType("fitXY");
    }

    @Override
    public void onWifi() {
        Toast.makeText(getContext(), "当前网络环境是WIFI", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMobile() {
        Toast.makeText(getContext(), "当前网络环境是手机网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDisConnect() {
        Toast.makeText(getContext(), "网络链接断开", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoAvailable() {
        Toast.makeText(getContext(), "无网络链接", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // player is a bound view, and the binding's unbind sets it to null, so each lifecycle
        // forward checks it first.
        if (player != null) {
            player.onPause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.onDestroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            // The player handles the new configuration before it is moved between containers.
            player.onConfigurationChanged(newConfig);
            switch (newConfig.orientation) {
                // Portrait: both containers are emptied, and the player is detached from any
                // remaining parent, since a view can have only one, then put back into the inline
                // frame.
                case Configuration.ORIENTATION_PORTRAIT:
                    fullScreen.setVisibility(View.GONE);
                    fullScreen.removeAllViews();
                    frameLayout.removeAllViews();
                    ViewGroup viewGroup = (ViewGroup) player.getParent();
                    if (viewGroup != null) {
                        viewGroup.removeView(player);
                    }
                    frameLayout.addView(player);
                    // Drops the hiding, low-profile and immersive flags that the landscape branch
                    // sets, keeping only the layout flags.
                    fullScreen.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    mPresenter.showActionBar();
                    break;
                // Any other orientation: without a parent the player is left where it is and the
                // action bar is untouched. Otherwise its parent is cleared, which also drops any
                // sibling views, and the player goes into the now visible full-screen container.
                default:
                    ViewGroup viewGroup2 = (ViewGroup) player.getParent();
                    if (viewGroup2 == null) {
                        return;
                    }
                    viewGroup2.removeAllViews();
                    fullScreen.addView(player);
                    fullScreen.setVisibility(View.VISIBLE);
                    fullScreen.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
                    // The presenter forwards this to the activity, which hides its action bar if
                    // it has one.
                    mPresenter.hideActionBar();
                    break;
            }
        } else {
            // Without a player, only the full-screen container is hidden and the action bar
            // restored.
            fullScreen.setVisibility(View.GONE);
            mPresenter.showActionBar();
        }
    }
}
