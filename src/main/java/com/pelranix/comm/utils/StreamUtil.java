/*
 * Stream helpers. close shuts any number of closeables, skipping nulls and printing, not throwing,
 * close failures. copyFile copies one file to another through 4 KB buffered streams, creating
 * missing parent directories first.
 */
package com.pelranix.comm.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class StreamUtil {
    /**
     * 关闭I/O流
     */
    public static void close(Closeable... closeables) {
        if (closeables == null || closeables.length == 0) return;

        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * 把一个文件拷贝到另一个文件
     *
     * @return 是否成功
     */

    public static boolean copyFile(File src, File dst) {
        // 如果文件父路径不存在,就根据需要创建多层路径
        File parentFile = dst.getParentFile();
        // For a bare file name getParentFile returns null, and no directory is created.
        if (parentFile != null && !parentFile.exists()) {
            // If the directory cannot be created, the copy ends with false before any stream is
            // opened.
            if (!parentFile.mkdirs()) {
                return false;
            }
        }

        BufferedInputStream in = null;
        BufferedOutputStream out = null;

        try {
            in = new BufferedInputStream(new FileInputStream(src));
            out = new BufferedOutputStream(new FileOutputStream(dst));
            byte[] buff = new byte[1024 * 4];
            int len;
            while ((len = in.read(buff)) != -1) {
                out.write(buff, 0, len);
            }
            out.flush();
            // The finally block still runs and closes both streams before the method returns true.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // This runs on success and on failure alike. A stream that failed to open is still
            // null and is skipped by close.
            StreamUtil.close(in, out);
        }

        // This is reached only after an IOException, and dst may then hold a partial copy.
        return false;
    }


}
