package com.lorletro.xinge.enums;

/**
 * What a like is given to: a post, a comment on it or a reply to a comment. The code goes out as
 * the like request's replytype/type.
 */
public enum CommunityLikeStatus {
    DYNAMIC("1"), COMMENT("2"), REPLY("3");

    private final String value;

    CommunityLikeStatus(String value) {
        this.value = value;
    }

    public static String getLikeStatusEnum(CommunityLikeStatus status) {
        return status.value;
    }
}
