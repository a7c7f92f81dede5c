package com.galmevik.http;

/**
 * 服务器地址的唯一设置: 系统属性 "zhishu.server" (如 http://127.0.0.1:8080)。
 * 设置后, 代码里写死的服务器地址都改发到这里, 路径不变; 未设置时保持原地址。
 */
public class ServerSetting {

    public static String url(String address) {
        String server = System.getProperty("zhishu.server");
        if (server == null || address == null || !address.startsWith("http://")) {
            return address;
        }
        // Keeps everything from the first slash after the host; with no slash, the bare server is
        // returned.
        int path = address.indexOf('/', "http://".length());
        return path < 0 ? server : server + address.substring(path);
    }
}
