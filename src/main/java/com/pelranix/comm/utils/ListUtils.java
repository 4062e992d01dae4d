/*
 * Reports whether a list is non-null and holds at least one element. Any exception thrown by
 * size() counts as empty.
 */
package com.pelranix.comm.utils;

import java.util.List;

/**
 * list工具类
 */
public class ListUtils {
    /**
     * 有效判断
     * @param list
     * @return
     */
    public static boolean isNotEmpty(List<?> list) {
        if (list != null) {
            try {
                if (list.size() > 0) {
                    return true;
                } else {
                    return false;
                }

            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
