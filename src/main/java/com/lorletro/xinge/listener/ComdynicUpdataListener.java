package com.lorletro.xinge.listener;

import com.lorletro.xinge.enums.CommunityLikeStatus;

/**
 * Implemented by the post detail screens, so the comment list inside them can like, unlike and
 * change the post's reply count.
 */
public interface ComdynicUpdataListener {
    void doLike(String username, CommunityLikeStatus status, String newspostsid, String commentId, String replyid);

    void cancelLike(String username, CommunityLikeStatus status, String newspostsid, String commentId, String replyid);

    void updateReplyNum(boolean add);
}
