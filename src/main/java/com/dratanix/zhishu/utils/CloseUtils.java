/*
 * Closes several Closeables in one call, in argument order; an IOException from one is printed and
 * the loop moves on to the next.
 */
package com.dratanix.zhishu.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * 关闭流
 */
public class CloseUtils {

    /** 逐个关闭, 跳过null, 关闭出错时忽略 */
    public static void closeIO(Closeable... closeables) {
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
}
