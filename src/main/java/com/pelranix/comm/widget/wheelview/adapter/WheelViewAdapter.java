package com.pelranix.comm.widget.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮视图适配器的接口
 */
public interface WheelViewAdapter {

    /**
     * 获取项目数
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * 获取一个视图，它代表列表指定位置的一个项目
     * @param index the item index 在列表中的索引位置
     * @param convertView the old view to reuse if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the wheel item View
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取在左/右边缘的空项目视图。滚轮视图被旋转时使用
     * @param convertView the old view to reuse if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the empty item View
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册观察者（其数据改变时通知观察者）
     * @param observer the observer to add
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 从观察者列表中删除观察者（无数据时通知观察者）
     * @param observer the observer to remove
     */
    void unregisterDataSetObserver(DataSetObserver observer);

}
