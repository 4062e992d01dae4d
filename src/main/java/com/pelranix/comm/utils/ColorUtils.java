package com.pelranix.comm.utils;

import android.content.Context;

/**
 * 颜色工具
 */
public class ColorUtils {

    /**
     * 获取内置资源文件color
     *
     * @param context
     * @param id
     * @return 返回颜色int值
     */
    public static int getColorFromResources(Context context, int id) {
        // Uses the single-argument getColor, which ignores the context theme.
        return context.getResources().getColor(id);
    }

}
