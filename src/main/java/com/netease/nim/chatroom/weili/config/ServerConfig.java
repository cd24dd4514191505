/*
 * Defines the server environments and tells callers whether the build targets the test one, as
 * fixed in ServerEnvs.
 */
package com.netease.nim.chatroom.weili.config;

/**
 * 服务器环境配置
 *
 */
final class ServerConfig {

    /**
     * True only when ServerEnvs.SERVER is TEST.
     */
    public static boolean testServer() {
        return ServerEnvs.SERVER == ServerEnv.TEST;
    }
    /**
     * Each constant carries a one-letter tag passed to the constructor.
     */
    public enum ServerEnv {
        TEST("t"),
        PRE_REL("p"),
        REL("r");

        ServerEnv(String tag) {
            this.tag = tag;
        }

        String tag;
    }
}
