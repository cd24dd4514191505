/*
 * Collects constants shared across the client: type codes for login, content, payment, season and
 * relationship fields, numeric network response codes, cache, statistics and link keys, and fixed
 * Chinese texts shown to users. Most type codes are numeric-looking strings compared as text with
 * equals, and the same string (such as 101) recurs in unrelated groups, so a code only has meaning
 * together with the field it came from. The download directory is the only member whose value
 * comes from a method call; it is resolved from the platform's public Downloads directory when the
 * class initializes. APP_DOWNLOAD_FILENAME is the only field that is not final.
 */
package com.lorletro.xinge.common.constant;

import android.Manifest;
import android.os.Environment;

import java.io.File;

/**
 * 通用常量类
 */
public class ComConstants {
    public static final String LOGIN_PWD="LOGIN_PWD_PLACEHOLDER";
    /******************腾讯云********************/

    public static final String wxapppId="WX_APP_ID_PLACEHOLDER";
    public static final String secretId="SECRET_ID_PLACEHOLDER";
    public static final String secretKey="SECRET_KEY_PLACEHOLDER";
    public static final String apppId="APP_ID_PLACEHOLDER";

    /**
     * 登录类型 101 QQ 102 微信 103 快捷  104 验证码
     */
    public static final String LOGIN_TYPE_QQ="101";
    /**
     * Login types are three-digit strings, 101 to 104 in the order declared, and are matched with
     * equals as text rather than parsed as numbers.
     */
    public static final String LOGIN_TYPE_WECHAT="102";
    public static final String LOGIN_TYPE_ONEKEY="103";
    public static final String LOGIN_TYPE_CAPTCHA="104";


    /**
     * 网络请求返回码
     */
    public static final int ERRCODE_HAVE_ENJOYED_VIP_DISCOUNT=805;      // 已经享受过vip优惠
    /**
     * Every code in this group is a distinct int, so a returned code matches at most one constant;
     * ERRCODE_268 is the only one outside the 800s.
     */
    public static final int ERRCODE_PHONE_NUMBER_ALREADY_OCCUPIED=806;  // 手机号已经被占用
    public static final int ERRCODE_804=804;  // 用户授权过期或无效

    public static final int ERRCODE_810=810;  // 参数有问题
    public static final int ERRCODE_811=811;  // 公告或资料类型 有问题

    public static final int ERRCODE_812=812;  // 比赛已经结束
    public static final int ERRCODE_815=815;  // 公棚已无此管家
    public static final int ERRCODE_816=816;  //该公棚未开放管家申请
    public static final int ERRCODE_817=817;  //管家用户id有误

    public static final int ERRCODE_818=818;  //比赛已被确定无法追加只能删除

    public static final int ERRCODE_822=822;  // 公棚管报名通道号已存在
    public static final int ERRCODE_823=823;  // 公棚管环号已存在

    public static final int ERRCODE_830=830;  // 年度账单无记录

    public static final int ERRCODE_847=847;  // 用户不存在
    public static final int ERRCODE_848=848;  // 该用户已有管家权限

    public static final int ERRCODE_851=851;  // 版本更新类型有误

    public static final int ERRCODE_268=268;


    public static final String IMAGETYPE_HOME="1";
    public static final String IMAGETYPE_SPONSOR="2";

    /**
     * Unlike the three numeric club types after it, this one is a word, so passing a club type to
     * Integer.parseInt throws NumberFormatException for recommend.
     */
    public static final String CLUBTYPE_RECOMMEND ="recommend";
    public static final String CLUBTYPE_ASSOCIATION ="0";
    public static final String CLUBTYPE_PUBLIC_SHELF ="1";
    public static final String CLUBTYPE_CLUB ="2";

    /**
     * News types are not contiguous (101, 102, 201, 901), so a range check or a loop over
     * consecutive codes does not cover them.
     */
    public static final String NEWSTYPE_ANNOUNCEMENT ="101";
    public static final String NEWSTYPE_BYLAWS ="102";
    public static final String NEWSTYPE_DYNAMIC ="201";
    public static final String NEWSTYPE_NEWS ="901";



    /**
     * 消息 内容类型字段
     */
    public static final String CONTENTTYPE_TEXT="101";
    /**
     * Content types run 101 to 106; the same 101 also stands for music in GOODNEWSTYPE and for a
     * sponsor in DATATYPE, so a code is read through the field it came from.
     */
    public static final String CONTENTTYPE_IMAGE="102";
    public static final String CONTENTTYPE_VIDEO="103";
    public static final String CONTENTTYPE_PURE_IMAGE="104";  //单图或多图
    public static final String CONTENTTYPE_IMAGE2="105";  //单图
    public static final String CONTENTTYPE_IMAGE3="106";  //多图(限制)

    /**
     * 消息 内容类型字段
     */
    public static final String GOODNEWSTYPE_MUSIC="101";
    public static final String GOODNEWSTYPE_PIC="102";

    /**
     * 缓存的key 类
     */
    public static final String CACHE_KEY_CLUBLIST ="clublist";
    public static final String CACHE_KEY_AGENTLIST ="agentlist";

    public static final String CACHE_KEY_FOCUS_CLUBLIST ="focusclublist";
    public static final String CACHE_KEY_SPONSORLIST="sponsorlist";

    /**
     * 数据类型 101 主办方 102 代理
     */
    public static final String DATATYPE_SPONSOR="101";
    public static final String DATATYPE_AGENT="102";

    public static final  String MAINTYPE_BONUS="1";
    public static final  String MAINTYPE_POPULAR="2";

    /**
     * Menu values repeat 1 and 2 under both main types, so a menu value is read together with the
     * main type: MENUTYPE 1 is the all-bonus list under MAINTYPE_BONUS but the fans list under
     * MAINTYPE_POPULAR.
     */
    public static final  String MENUTYPE_BONUS_ALL="1";
    public static final  String MENUTYPE_BONUS_DAY="2";

    public static final  String MENUTYPE_POPULAR_FANS="1";
    public static final  String MENUTYPE_POPULAR_BIRDS="2";

    /**
     * dialog item 枚举值
     */
    public static final String DIALOGLISTITEM_DELETE ="删除";
    public static final String DIALOGLISTITEM_EDIT ="编辑";
    public static final String DIALOGLISTITEM_REPORT ="举报";

    /**
     * 公棚 开通优惠码 免费提供
     */
    public static final String DES_PROVIDE_INVITE_CODE="function1";
    public static final String DES_PROVIDE_VIPPAY="function2";
    public static final String DES_PROVIDE_PIGEONPAY="function3";

    public static final String DES_PROVIDE_PHONE="function4";
    public static final String DES_PROVIDE_EMAIL="function5";

    /**
     * final fixes only the array reference, so its five elements stay writable; index 0 holds
     * function1 and index 4 function5, in the order of the constants above.
     */
    public static  final String[] DES_PROVIDE=new String[]{DES_PROVIDE_INVITE_CODE,DES_PROVIDE_VIPPAY,DES_PROVIDE_PIGEONPAY,
    DES_PROVIDE_PHONE,DES_PROVIDE_EMAIL};

    /**
     * 比赛类型
     */
    public static final int RACING_TYPE=3;
    public static final int SEASON_TYPE=2;

    /**
     * 赛季类型 S 春 A 秋
     */
    public static final String SEASONTYPE_SPRING="S";
    /**
     * Season codes are single uppercase letters compared case-sensitively, so a lowercase s
     * matches neither.
     */
    public static final String SEASONTYPE_AUTUM="A";

    /**
     * 重要人物 备注名 值
     * 只发信鸽 和 晒赛事
     */
    public static final String ROLE_PIGEONPERSON="3";

    /**
     * 用户存在或注销
     */
    public static final String USER_CANCEL="用户不存在或已注销";

    /**
     * 信鸽 字段类型
     */
    public static final String USETYPE_101="101";
    public static final String USETYPE_102="102";

    /**
     * 第一张png图片 专用riid
     */
    public static final int FIRST_NEW_RIID=23646;


    /**
     * 跳转
     */
    public static final String JUMPTYPE_DEFALE="101";
    public static final String JUMPTYPE_SPONSOR="102";  // 二级跳转公棚
    public static final String JUMPTYPE_MATCH="103";


    /**
     * 游戏类型和游戏ID
     */
    public static final String GAMETYPE_LOTTERY="1001";

    /**
     * 游戏玩法类型和ID
     */
    public static final String GAMEPLANID_LOTTERY="101";
    /**
     * Plan IDs use the 101 and 102 codes, while GAMETYPE_LOTTERY and GAMEID_LOTTERY are separate
     * fields that both hold 1001, so changing one does not change the other.
     */
    public static final String GAMEPLANID_BLESSING="102";


    /**
     * 抽奖游戏ID
     */
    public static final String GAMEID_LOTTERY="1001";

    /**
     * 主办方消息不允许删除和修改
     */
    public static final String SPONSOR_NOT_EDIT="请在公棚管家端编辑";

    /**
     * 信鸽回执字段
     */
    public static final String COLLECTTYPE_NO_HANDIN="101";
    /**
     * Receipt states climb from 101 to 104 along the hand-in steps named: not handed in, not
     * confirmed, accepted, in the shed.
     */
    public static final String COLLECTTYPE_NO_CONFIRM="102";
    public static final String COLLECTTYPE_ACCEPTED="103";
    public static final String COLLECTTYPE_ENTERED_SHED="104";

    /**
     * 保证金审核状态
     */
    public static final String MARGINCHECKTYPE_EMPTY="101";
    public static final String MARGINCHECKTYPE_UNCHECKED="102";
    public static final String MARGINCHECKTYPE_CHECKED="103";
    public static final String MARGINCHECKTYPE_NOT_PASS="104";

    /**
     * 在线支付方式
     */
    public static final String PAYWAY_ALI="Z";
    /**
     * Payment ways are single letters rather than three-digit codes, compared exactly as text.
     */
    public static final String PAYWAY_WECHAT="W";

    /**
     * 消费类型
     */
    public static final String CONSUMETYPE_PAY_PIGEONCOIN="101";
    public static final String CONSUMETYPE_PAY_VIP="102";
    public static final String CONSUMETYPE_PAY_RENEWAL="103";

    /**
     * CUSTRPTYPE reuses the first two consume codes, 101 for pigeon coins and 102 for VIP; renewal
     * (103) has no counterpart here.
     */
    public static final String CUSTRPTYPE_PIGEONCOIN="101";
    public static final String CUSTRPTYPE_VIP="102";

    /**
     * 兑换类型
     */
    public static final String EXCHANGETYPE_VIP="101";
    public static final String EXCHANGETYPE_ENTRYCARD="102";
    public static final String EXCHANGETYPE_PIGEONEGG="103";

    /**
     * Goods type VIP holds the same 101 as EXCHANGETYPE_VIP, yet the two are separate fields.
     */
    public static final String GOODSTYPE_VIP="101";

    /**
     * 比赛记录 发布状态
     * M 直播，其他状态以此类推
     */
    public static final String DYSHOWTYPE_M="M";
    public static final String DYSHOWTYPE_P="P";
    public static final String DYSHOWTYPE_V="V";


    /**
     * 信鸽和电子关系 字段
     */
    public static final String FINARULETYPE_ONE_ONE="101";
    /**
     * By name, the hundreds digit gives the first side of the pigeon-to-electronic relation and
     * the last digit the second, 1 for one and 2 for more; MORE_ONE is therefore 201.
     */
    public static final String FINARULETYPE_ONE_MORE="102";
    public static final String FINARULETYPE_MORE_ONE="201";
    public static final String FINARULETYPE_MORE_MORE="202";


    /**
     * 收藏字段
     */
    public static final String RECORDTYPE_SHARE="101";  //比赛信息

    /**
     * 分享字段
     */
    public static final String CURRENT_DATA_OUTTIME="当前信息已过期";
    public static final String CURRENT_NO_MATCH="暂无比赛信息";

    /**
     * excel 回调响应参数
     */
    public static final String DATAKEY_RIID="RIid";
    /**
     * Key case differs per entry, RIid against ciid, and string keys match case-sensitively, so
     * each must be spelled exactly as the callback sends it.
     */
    public static final String DATAKEY_CIID="ciid";
    public static final String DATAKEY_RCILOOPNO="RCILoopNo";
    public static final String DATAKEY_RULEID="ruleid";
    public static final String DATAKEY_PIGEONMASTER="PigeonMaster";


    /**
     * 分享链接跳转 数据字段
     */
    public static final String URI_SHARETYPE="sharetype";
    public static final String URI_SHAREID="shareid";
    public static final String URI_SHAREURL="shareurl";
    /**
     * URI_RIID holds the same RIid as DATAKEY_RIID, but URI_CIID is CIid while DATAKEY_CIID is
     * ciid, so the link and callback keys for ciid are not interchangeable.
     */
    public static final String URI_RIID="RIid";
    public static final String URI_CIID="CIid";
    public static final String URI_GAMETYPE="gametype";
    public static final String URI_GAMEPLANID="gameplanid";
    public static final String URI_DYSHOWTYPE="dyshowtype";
    public static final String URI_OTHERNAME="othername";       //备注

    public static final String DATAKEY_SID="SID";


    /**
     * 源用户注册信鸽  点击禽主 跳转携带字段
     */
    public static final String DATAKEY_USERNAME="username";     //sgxxxxx 的username

    /**
     * ListView确定ITEM中按钮事件
     */
    public static final String ITEM_SEE_MONEY="查本场赛鸽-奖金";
    public static final String ITEM_SEE_BODY="查本场鸽主-奖金";
    public static final String ITEM_SEE_PIGEON="查赛鸽历史-战绩";


    /**
     * 分享 默认text
     */
    public static final String SHARE_DEFALT_TEXT="青鸽网，查询好帮手";
    public static final String SHARE_TIP="青鸽网 尽晓赛事";

    /**
     * 支付检测 倒计时
     */
    public static final int CHECKPAY_COUNTDOWNTIME=31;

    /**
     * 客服账号
     */
    public static final String CUSTOMER_SERVICE_NUMBER="80000001";
    public static final String BOSS_ID="88888888";

    /**
     * The pattern anchors both ends and needs lowercase sg then at least five digits: sg12345 and
     * sg1234567 match, sg1234 and SG12345 do not.
     */
    public static final String PATTERN_USERNAME="^sg\\d{5,}$";  //正则 有过滤作用

    /**
     * 特殊字符过滤正则
     */
    public static final String SPECIAL_SYMBOL="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\u2019\uff1b\uff1a\u201d\u201c'\u3002\uff0c\u3001\uff1f]";


    /***
     * 年度战报
     */
    public static final String NO_ANNUAL_REPORT="未查询到年度战报";
    public static final String TIP_NOT_BIND_PHONE="请绑定手机号后查看";
    /**
     * 分享 type=1
     */
    public static final String SHARE_TYPE_SHOWDOWN="type=1";

    /**
     * 更新
     */
    public static final String APP_DOWNLOAD_FILEPATH= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+File.separator+"lorletro"+File.separator;
    /**
     * Not final, so it can be reassigned at run time; the directory above is resolved once at
     * class initialization as the public Downloads directory, then lorletro and a trailing
     * separator, so appending this name to APP_DOWNLOAD_FILEPATH needs no extra separator.
     */
    public static String APP_DOWNLOAD_FILENAME="qingge.apk";
    public static final String MIME_JPEG="image/jpeg";

    public static final String GET_NETWORK_FAIL="网络错误，请重试";
    public static final String LINK_EXPIRED="链接已失效";
    public static final String MSG_EXPIRED ="消息已失效";

    /**
     * 亲友关系
     */
    public static final String FRIENDSHIP_SPONSOR_IMPORT ="101";             //主办方导入
    public static final String FRIENDSHIP_USER_ADD_SPONSOR ="102";             //用户添加主办方
    public static final String FRIENDSHIP_IMPORT_USER ="103";             //导入用户
    public static final String FRIENDSHIP_USER_ADD_USER ="104";             //用户添加好友

    /**
     * A relative folder that already ends in a slash, so a file name appends directly.
     */
    public static final String FOLDERNAME_CERTIFICATE ="lorletro/certificate/";
    public static final String NO_ENTRY_CARD ="你还没有参赛卡，详情请联系公棚";
    public static final String USER_NOT_VIP ="*****";
    public static final String USER_VIP_CAN_SEE ="VIP可看";
    /**
     * Starts with a space so that appending it to an existing user-agent string keeps the tag
     * separated from the previous token.
     */
    public static final String WEBVIEW_UA_TAG = " weilipigeon";
    public static final String USER_DATA_ERR = "用户信息有误";
    //是否上传视频，上传状态 0:未上传 1:等待上传 2:正在上传 3：上传失败 4：上传成功
    public static final int UPLOAD_NOT = 0;
    /**
     * Upload states run 0 to 4 in lifecycle order, but failure (3) sits below success (4), so a
     * check like state >= UPLOAD_DOING also admits UPLOAD_FAIL.
     */
    public static final int UPLOAD_WAIT  = 1;
    public static final int UPLOAD_DOING  = 2;
    public static final int UPLOAD_FAIL  = 3;
    public static final int UPLOAD_SUCCESS  = 4;

    //比赛类型
    public static final int CLUB_TYPE  = 1;             //公棚比赛


    /**
     * 相册 分组存储和读取权限
     */
    public static final String[]  GROUP_STORAGE=new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * 鸽币流水 类型
     */
    public static final String WATERTYPE_SPECIFY_FEE="t05";        //鸽币总支出  指定绑定 待扣费
    public static final String WATERTYPE_SPECIFY_REFUND_FEE="t06";  //鸽币总支出  指定绑定退款
    public static final String WATERTYPE_SPECIFY_BONUS="t07";  // 鸽币总收入  指定绑定奖励

    public static final String WATERTYPE_SPECIFY_WITHDRAW="t08";  // 鸽币总收入  指定绑定提现
    public static final String WATERTYPE_SPECIFY_AUCTION="t09";  //鸽币总收入  指定绑定拍卖

    public static final String WATERTYPE_MATCH_FEE="t03";  // 鸽币总支出  赛鸽参赛费 待扣费

    public static final String WATERTYPE_MATCH_REFUND_FEE="t04";  // 鸽币总收入  赛鸽参赛费退款


    public static final String WATERTYPE_FINANCIAL_REFUND_FEE="t10";  //鸽币总收入  理财退费

    /**
     * Flow types span t01 to t10 with none missing, declared out of order; they sort correctly as
     * text because each has two digits, e.g. t02 before t10.
     */
    public static final String WATERTYPE_ANNUAL_BALANCE="t01";  // 鸽币总收入  年度鸽币决算

    public static final String WATERTYPE_FINANCIAL="t02";  // 鸽币总收入  理财



    /**
     * 文案
     */
    public static final String IN_DEVELOPMENT ="功能正在开发中";

    /**
     * 统计事件ID
     */
    public static final String EVENTID_BONUS_RANKING ="bonus_ranking";
    public static final String EVENTID_BONUS_LIVE ="bonus_live";
    public static final String EVENTID_CHECK_ORGANIZER ="check_organizer";
    public static final String EVENTID_CHECK_VIP ="check_vip";
    public static final String EVENTID_CHECK_PIGEON ="check_pigeon";
    public static final String EVENTID_GAME_PREVIEW ="game_preview";
    public static final String EVENTID_PIGEONS_THIS_BONUS ="pigeons_this_bonus";
    public static final String EVENTID_LIST_AWARDS ="list_awards";
    public static final String EVENTID_PIGEONMASTERS_THIS_BONUS ="pigeonmasters_this_bonus";
    public static final String EVENTID_LIST_AWARDS_DETAILS ="list_awards_details";
    public static final String EVENTID_PIGEON_HISTORY_RECORD ="pigeon_history_record";




    /**
     * 启动页
     */
    public static final String AD_APPBANNER ="1001";     //启动页
    public static final String AD_APPLOCA2 ="1003";     //后台下拉弹出框


    /**
     * banner  1 home  
     */
    public static final String ADVERTISINGTYPE_BANNER ="1";

    /**
     * 线上咨询 提示
     */
    public static final String NO_ONLINE_TALK ="主办方未开启在线咨询";
    /**
     * 网络错误
     */
    public static final String NO_NETWORK ="没网了，请检查网络连接";
    /**
     * 游戏类型错误
     */
    public static final String NO_GAME_TYPE ="游戏类型有误，请重试";

    /**
     * 赛鸽 错误提示
     */
    public static final String TIP_NO_BONUS ="俱乐部、协会赛事仅提供排名，如需查看奖金请联系主办方     俱乐部、协会赛事仅提供排名，如需查看奖金请联系主办方";

}
