// Stand-in for the Aliyun short-video SDK: flash mode of a recording.
package com.aliyun.svideo.sdk.external.struct.recorder;

public enum FlashType {
    ON
}
