/*
 * Lists five video menu entries, each with a name string resource, a description string resource,
 * an icon and the activity class a tap starts.
 */
package com.pelranix.ui.videoMenu;

import com.pelranix.R;
import com.pelranix.ui.video.edit.VideoEditActivity;
import com.pelranix.ui.videoAbout.VideoAboutActivity;

/**
 * 视频菜单列表：第1、2项网络测试中，第3项为外部链接（无界面）
 */
public enum VideoMenuItem {

    /**
     * The first three entries have a null class, so a caller must handle a null getClz for them.
     */
    SLAUGHTER_HOUSE_VIDEO(R.string.video_item_name_slaughter_house, R.string.video_item_name_slaughter_house_desc, R.mipmap.video, null),
    CHECK_POINT_VIDEO(R.string.video_item_name_check_point, R.string.video_item_name_check_point_desc, R.mipmap.video, null),
    RECORDER(R.string.video_item_name_recorder, R.string.video_item_name_recorder_desc, R.mipmap.oa_link, null),
    /**
     * The last two entries have no description and pass 0, which is never a valid resource id.
     */
    VIDEO_EDIT(R.string.video_item_name_edit, 0, R.mipmap.video, VideoEditActivity.class),
    VIDEO_ABOUT(R.string.video_item_name_about, 0, R.mipmap.video, VideoAboutActivity.class);

    VideoMenuItem(int resName, int resDesc, int resIcon, Class<?> clz) {
        this.resName = resName;
        this.resDesc = resDesc;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    private int resName;
    private int resDesc;
    private int resIcon;
    /**
     * Null for entries that have no screen of their own.
     */
    private Class<?> clz;

    public int getResName() {
        return resName;
    }

    public int getResDesc() {
        return resDesc;
    }

    public int getResIcon() {
        return resIcon;
    }

    public Class<?> getClz() {
        return clz;
    }
}
