/*
 * Holds the build-wide choice of server environment, set to release.
 */
package com.netease.nim.chatroom.weili.config;

final class ServerEnvs {

    static final ServerConfig.ServerEnv SERVER = ServerConfig.ServerEnv.REL;
}
