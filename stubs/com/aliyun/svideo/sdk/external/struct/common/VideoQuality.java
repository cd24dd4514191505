// Stand-in for the Aliyun short-video SDK: video quality of a recording.
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoQuality {
    HD
}
