/*
 * Builds the demo API base URL for the server environment that ServerConfig reports, and the
 * chat-room path under that base.
 */
package com.netease.nim.chatroom.weili.config;

public class DemoServers {

    /**
     * NEWAPP API DEMO SERVER
     */
    private static final String API_SERVER_TEST = "http://apptest.netease.im/api/";
    private static final String API_SERVER = "https://app.netease.im/api/";

    /**
     * 获取App Demo服务器地址
     */
    public static final String apiServer() {
        String url = "";
        // Only the TEST environment gets the test host; PRE_REL and REL both use the release host.
        if (ServerConfig.testServer()) {
            url = API_SERVER_TEST;
        } else {
            url = API_SERVER;
        }
        return url;
    }


    public static final String chatRoomAPIServer(){
        // Both bases end with a slash, so the result does too and callers can append endpoint
        // names directly.
        return apiServer() + "chatroom/";
    }

}
