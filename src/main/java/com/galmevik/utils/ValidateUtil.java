/*
 * Builds a request signature. Parameters are copied into a TreeMap, so insertion order never
 * changes the result.
 */
package com.galmevik.utils;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求参数签名
 */
public class ValidateUtil {

    /**
     * 参数按名字排序拼成 k1=v1&k2=v2…&key=密钥, 取MD5大写
     */
    public static String getSignature(Map<String, Object> params, String key) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            // Example: {b=2, a=1} with key k gives a=1&b=2&key=k. A null value prints as null.
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(key);
        return MD5Utils.md5(sb.toString()).toUpperCase();
    }
}
