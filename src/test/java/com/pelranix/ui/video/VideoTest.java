/*
 * Robolectric tests for the video screens: the detail screen and its delete action, the about
 * page, upload from the edit screen, and the player inside the detail screen. The tests log in
 * through the ExamScreens helpers, seed Video records on the returned ApiServer under a guid
 * derived from the clock, and start each screen with that guid as an extra. The upload test runs
 * from the file pick through the submit toast, then queries ApiManager for the uploaded item so
 * that its id can open the detail screen. The player test sets VideoView's private size fields and
 * drives pause and resume through an ActivityController.
 */
package com.pelranix.ui.video;

import static com.pelranix.ui.exma.ExamScreens.login;
import static com.pelranix.ui.exma.ExamScreens.record;
import static com.pelranix.ui.exma.ExamScreens.start;
import static com.pelranix.ui.exma.ExamScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.VideoItem;
import com.pelranix.mdplayer.MDPlayer;
import com.pelranix.ui.video.detail.VideoDetailActivity;
import com.pelranix.ui.video.edit.VideoEditActivity;
import com.pelranix.ui.videoAbout.VideoAboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /** The video opens by its guid and shows the stand-in's record; its editor deletes it. */
    @Test
    public void videoShowsAndIsDeleted() {
        ApiServer server = login();
        // The guid is 900000 plus the clock's low five digits; for example, a nanoTime ending in
        // 12345 gives "912345".
        String guid = String.valueOf(900000 + System.nanoTime() % 100000);
        server.put("Video", record("guid", guid, "title", "屠宰场巡查录像", "department", "监督所",
                "editor", "韦国强", "editorGuid", "A001", "videoUrl", "files/seed/sample.txt"));
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);
        VideoDetailActivity detail = start(VideoDetailActivity.class, bundle);
        TextView name = detail.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("屠宰场巡查录像", name.getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_del).getVisibility());
        detail.findViewById(R.id.btn_submit).performClick();
        // Deleting finishes the screen, so the test waits for isFinishing and only then reads the
        // toast.
        waitFor(detail::isFinishing);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
    }

    /** The page about the videos shows what the stand-in holds. */
    @Test
    public void aboutShows() {
        ApiServer server = login();
        server.put("Video", record("title", "视频监控说明", "editor", "韦国强", "editTime", "2026-12-01",
                "content", "<p>说明</p>", "_in", java.util.Collections.singletonList("video_about_detail")));
        VideoAboutActivity about = start(VideoAboutActivity.class, null);
        TextView title = about.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("视频监控说明", title.getText().toString());
        // The editor is shown with an "@" prefix, so the expected text is "@" followed by the
        // seeded editor.
        assertEquals("@韦国强", ((TextView) about.findViewById(R.id.tv_editor)).getText().toString());
    }

    /** No video chosen is refused; a chosen mp4 with a title is uploaded, and its detail plays it as its uploader's. */
    @Test
    public void videoIsUploaded() throws Exception {
        ApiServer server = login();
        VideoEditActivity edit = start(VideoEditActivity.class, null);
        ((EditText) edit.findViewById(R.id.et_title)).setText("检疫现场");
        // Submitting with a title but no chosen video is refused with a toast, and the test checks
        // that toast without waiting.
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择上传的视频", ShadowToast.getTextOfLatestToast());

        waitFor(() -> true);
        edit.findViewById(R.id.rl_video).performClick();
        // Clicking rl_video starts a picker for a result; its intent is kept so the chosen file
        // can be delivered back to it.
        Intent pick = Shadows.shadowOf((Activity) edit).getNextStartedActivityForResult().intent;
        // A three-byte temp file with an .mp4 suffix is returned as the pick; its generated name
        // must end the url that the detail screen plays.
        File video = File.createTempFile("check", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        Shadows.shadowOf((Activity) edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        waitFor(() -> true);
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        // delete() returns true only if the file still existed; its name stays available for the
        // url check below.
        assertTrue(video.delete());

        AtomicReference<ResultBean<PageBean<VideoItem>>> found = new AtomicReference<>();
        // The search uses the upload's title plus the user's id and token, asking for page 1 with
        // 10 items; the callback stores the result in the AtomicReference, which the test waits
        // on.
        ApiManager.getInstance().getVideoList(String.valueOf(AppContext.getInstance().getLoginUser().getId()), "检疫现场",
                "1", "10", AppContext.getInstance().getLoginUser().getToken()).subscribe(found::set);
        waitFor(() -> found.get() != null);
        Bundle bundle = new Bundle();
        // Item 0 of the first page is taken to be the upload, and its numeric id becomes the guid
        // extra.
        bundle.putString("guid", String.valueOf(found.get().getResult().getItems().get(0).getId()));
        VideoDetailActivity detail = start(VideoDetailActivity.class, bundle);
        TextView name = detail.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("检疫现场", name.getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_del).getVisibility());
        // The play url is a private field of the fragment in fl_content, so it is read by
        // reflection.
        String url = ReflectionHelpers.getField(detail.getSupportFragmentManager().findFragmentById(R.id.fl_content), "url");
        // The url must start with server.getUrl() plus "files/" and end with the temp file's name;
        // the message argument prints the url if it fails.
        assertTrue(url, url.startsWith(server.getUrl() + "files/") && url.endsWith(video.getName()));
    }

    /** The player stretches a wide video over its whole area, and a video paused with the screen plays on from there. */
    @Test
    public void playerFillsItselfAndGoesOnAfterAPause() {
        ApiServer server = login();
        String guid = String.valueOf(900000 + System.nanoTime() % 100000);
        server.put("Video", record("guid", guid, "title", "检疫录像", "editorGuid", "A001", "videoUrl", "files/seed/sample.txt"));
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);
        ActivityController<VideoDetailActivity> screen = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(AppContext.getInstance(), VideoDetailActivity.class).putExtras(bundle)).setup();
        TextView name = screen.get().findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0);
        MDPlayer player = screen.get().findViewById(R.id.view_super_player);
        VideoView video = (VideoView) player.getChildAt(0);

        // VideoView's private video size is set to 160x90, a wide 16:9 clip, without loading any
        // media.
        ReflectionHelpers.setField(video, "mVideoWidth", 160);
        ReflectionHelpers.setField(video, "mVideoHeight", 90);
        // The player is measured at an exact 400x400; a VideoView that kept the aspect ratio would
        // measure 400x225 (400 × 90 / 160), so 400 by 400 shows that the video is stretched.
        player.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        assertEquals(400, video.getMeasuredWidth());
        assertEquals(400, video.getMeasuredHeight());

        // Clicking the control starts playback before the seek, so the pause that follows hits a
        // playing video.
        screen.get().findViewById(R.id.adapter_player_control).performClick();
        video.seekTo(5000);
        // Pause and resume through the controller run the activity's lifecycle callbacks;
        // afterwards the shadow must report START with the position still at 5000 ms.
        screen.pause().resume();
        assertEquals(ShadowVideoView.START, Shadows.shadowOf(video).getCurrentVideoState());
        assertEquals(5000, video.getCurrentPosition());
    }
}
