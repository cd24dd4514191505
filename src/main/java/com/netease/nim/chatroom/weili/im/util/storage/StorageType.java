/*
 * Names storage folders by their path relative to the storage root; only the log folder is
 * defined.
 */
package com.netease.nim.chatroom.weili.im.util.storage;

/**
 * 存储目录类型，值为相对存储根目录的路径
 */
public enum StorageType {
    TYPE_LOG("nim/log/");

    private final String storageDirectoryPath;

    StorageType(String storageDirectoryPath) {
        this.storageDirectoryPath = storageDirectoryPath;
    }

    public String getStoragePath() {
        return storageDirectoryPath;
    }
}
