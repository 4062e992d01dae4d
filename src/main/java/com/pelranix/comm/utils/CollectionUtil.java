package com.pelranix.comm.utils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 集合工具类
 */
public final class CollectionUtil {

    /**
     * 将 list 转化为 array
     *
     * @param list list 集合
     * @param type 集合泛型 (T) 的类型
     * @return 返回 T[] 数组
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] toArray(List<T> list, Class<T> type) {
        // Returns null rather than an empty array for empty input; callers must check for null.
        if (list == null || list.size() == 0) {
            return null;
        }
        int len = list.size(); //获取集合长度
        T[] arr = null;
        try {
            // The array is sized exactly, so toArray fills and returns this same array.
            arr = list.toArray((T[]) Array.newInstance(type, len)); //将集合 list 转化为数组
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arr;
    }

    /**
     * 将 Set 集合转化为 Array 数组
     *
     * @param set  Set 集合
     * @param type 集合泛型 (T) 的类型
     * @return T[] 数组
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] toArray(Set<T> set, Class<T> type) {
        if (set == null || set.size() == 0) {
            return null;
        }
        int len = set.size(); //获取集合长度
        T[] arr = null;
        try {
            arr = set.toArray((T[]) Array.newInstance(type, len)); //将集合 set 转化为数组
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arr;
    }

    /**
     * 将 Array 数组转化为 HashSet 集合
     *
     * @param arr 需要装换的 Array 数组
     * @return 返回 HashSet 集合
     */
    public static <T> HashSet<T> toHashSet(T[] arr) {
        // Empty input also yields null, not an empty set; duplicates in arr collapse to one entry.
        if (arr == null || arr.length == 0) {
            return null;
        }
        HashSet<T> hashSet = new HashSet<>();
        Collections.addAll(hashSet, arr); //将数组元素添加到一个 collection 中
        return hashSet;
    }

    /**
     * 将 Array 数组转化为 ArrayList 集合
     *
     * @param arr 需要装换的 Array 数组
     * @return 返回 ArrayList 集合
     */
    public static <T> ArrayList<T> toArrayList(T[] arr) {
        if (arr == null || arr.length == 0) {
            return null;
        }
        ArrayList<T> arrayList = new ArrayList<>();
        Collections.addAll(arrayList, arr); //将数组元素添加到一个 collection 中
        return arrayList;
    }

    /**
     * 移动集合中的元素
     *
     * @param fromIndex 需要移动的元素的下标
     * @param toIndex   目标位置的下标
     */
    public static <T> Collection<T> move(List<T> list, int fromIndex, int toIndex) {
        T firstElement, secondElement;
        // size is the last valid index, so an empty list gives -1 and no index passes the bounds
        // check.
        int size = list.size() - 1; //获取集合最大下标索引
        // Negative indexes are not rejected and make get/remove throw; equal or out-of-range
        // indexes leave the list unchanged.
        if (fromIndex != toIndex && fromIndex <= size && toIndex <= size) { //边界判断
            if (fromIndex < toIndex) {  //后移（fromIndex < toIndex）
                firstElement = list.get(fromIndex);
                secondElement = list.get(toIndex);
                list.remove(fromIndex); //删除需要移动的那个元素
                // Re-finds the target by indexOf after the removal shifted it left, so a list
                // holding an equal element earlier inserts after that one instead.
                list.add(list.indexOf(secondElement) + 1, firstElement);
            } else {  //前移（fromIndex > toIndex）
                firstElement = list.get(fromIndex); //需要移动的元素
                list.remove(fromIndex); //删除需要移动的那个元素
                // Moving forward needs no lookup: indexes before fromIndex do not shift when it is
                // removed.
                list.add(toIndex, firstElement); //将 firstElement 插入到 toIndex 位置
            }
        }
        return list;
    }

    /**
     * 根据回调的结果将集合迭代一遍,从中删除不需要的元素
     *
     * @param list list 源数据
     * @param cb   cb 回调
     * @return 返回删除后的原集合
     */
    public static <T> List<T> filter(List<T> list, Checker<T> cb) {
        // Removing through the iterator avoids the ConcurrentModificationException a for-each loop
        // would raise; the list must support remove.
        Iterator<T> iterator = list.iterator(); //foreach 循环中不能删除集合中的元素

        while (iterator.hasNext()) {
            T t = iterator.next();

            if (!cb.check(t)) {
                iterator.remove(); //通过迭代器删除元素
            }

        }
        return list;
    }

    /**
     * 根据回调的结果将数组转为集合并迭代一遍,从中删除不需要的元素
     *
     * @param arr arr 源数据
     * @param cb  cb 回调
     * @return 返回保留下来的元素组成的集合
     */
    public static <T> List<T> filter(T[] arr, Checker<T> cb) {
        // A null array makes toArrayList return null, so this call then fails on
        // null.iterator().
        if (arr != null && arr.length == 0) {
            return new ArrayList<>();
        }
        return filter(toArrayList(arr), cb);
    }

    /**
     * 用于filter
     */
    public interface Checker<T> {

        /**
         * 集合相关
         *
         * @param obj 待检查的元素
         * @return 是否保留该元素
         */
        boolean check(T obj);
    }

}
