// Stand-in for the NetEase NIM SDK: content of a custom message; toJson gives its wire form.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
