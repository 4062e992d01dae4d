package com.pelranix.interf;

/**
 * 点击首页 Tab 时的 RecyclerView 等滚动到顶部的监听器
 */

public interface OnTabReselectListener {
    /**
     * 在被弹回顶部时调用
     */
    void onTabReselect();
}
