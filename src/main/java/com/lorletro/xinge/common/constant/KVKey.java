/*
 * Names the keys under which settings and session data are kept in key-value storage: server base
 * URLs, account and token, third-party login identities, one-time prompts, and video upload tool
 * options. Each constant is only a key string, so constants with equal strings address the same
 * stored entry.
 */
package com.lorletro.xinge.common.constant;

/**
 * 键值存储的键
 */
public class KVKey {

    public static final String KEY_BASE_URL = "key_base_url";
    public static final String KEY_BASEPAY_URL = "key_basepay_url";
    /**
     * Values saved under a key are found only by the same string, so editing this key or
     * KEY_AGREEAGREEMENT leaves earlier saved values unread.
     */
    public static final String KEY_USERNAME = "username20210513";              //格式为：email ,uuid_03,uuid_99, 手机号

    /**
     * 用户账号
     */
    public static final String KEY_USER_ACCOUNT="netaccount";
    public static final String KEY_DATATYPE_NEWTIME ="key_datatype_newtime";
    public static final String KEY_AGENTUPDATE_NEWTIME ="key_agentupdate_newtime";
    public static final String KEY_CLUB_USERNAME ="key_club_username";

    public static final String KEY_FROMACCOUNT ="key_fromaccount";

    public static final String KEY_CIID="key_ciid";
    /**
     * Key strings match case-sensitively, and this is the only key that starts with uppercase
     * KEY_, so it must be spelled exactly as here.
     */
    public static final String KEY_CLUB_STAFF="KEY_club_staff";
    public static final String KEY_CIIDSTR="key_ciidstr";

    public static final String KEY_VIDEOPOWER="key_videopower";     // 管家拍摄权限(例：你是10版权，非10管家显示qq私聊提示)
    public static final String KEY_VIDEOPOWERS="key_videopowers";     //管家的所有版本拍摄权限集合，有则不显示提示，只有一次权限则显示提示

    public static final String KEY_AMAPLOCATION ="key_amaplocation";     // 地区  地图  用服务定位后accurate精度低
    public static final String KEY_AGREEAGREEMENT ="agree210902";         // 是否同意协议

    /**
     * 增加内置文件下载
     */
    public static final String KEY_DOWNLOADFILE ="key_downloadfile";
    public static final String KEY_DOWNLOADURL ="key_downloadUrl";



    /**
     * 是否显示 介绍公棚内置
     */
    public static final String KEY_SHOW_IM_SPONSOR ="show_im_sponsor";
    public static final String KEY_UPLOADVIDEO_DEBUG ="key_upload_debug";
    public static final String KEY_SPLASH_INFO ="key_splash_info";      // 启动页数据
    public static final String KEY_FONTSCALE="key_fontscale";

    /**
     * 是否显示 赛事信息内置提示信息
     */
    public static final String KEY_LOOK_BONUS_TIP ="key_look_bonus_tip";
    /***
     * qq 用户信息
     */
    public static final String KEY_QQOPENID="qqopenid";
    public static final String KEY_QQNICKNAME="qqnickname";
    /***
     * wx 用户信息
     */
    public static final String KEY_WXOPENID="wxopenid";
    public static final String KEY_WXNICKNAME="wxnickname";
    public static final String KEY_USERINFO="userinfo";

    /**
     * 摄像头缩放类型
     */
    public final  static String INSHEDPHOTO_TOOLS_CAMERA = "vt_camera";

    /**
     * 用户token
     */
    public static final String KEY_USER_TOKEN = "nettoken";


    /**
     * 视频上传 额外的信息
     */
    public final static String VISIT_TOOLS_OFFLINE = "vt_offline";
    public final static String VISIT_TOOLS_MUTE = "vt_mute";
    /**
     * Holds the same vt_camera string as INSHEDPHOTO_TOOLS_CAMERA, so both constants read and
     * write one shared stored entry.
     */
    public final static String VISIT_TOOLS_CAMERA = "vt_camera";
    public final static String VISIT_TOOLS_UPLOADTIP = "vt_uploadtip";
    public final static String VISIT_TOOLS_FILTER_UPLOADED = "vt_filter_uploaded";
}
