/*
 * Groups the server base addresses and the fixed page, help-document and image addresses used
 * across the app as static string fields. The two base addresses are not final and can be
 * reassigned at runtime; every other field is a constant fixed when the class loads.
 */
package com.lorletro.xinge.common.net.netapi;

public class URLConstant {

   /**
    * Not final, so a reassignment changes the base seen by any code that reads this field
    * afterwards, though not strings already copied from it.
    */
   public static String BASE_URL = "https://www.app-host.example/AppEncrypt/";
   public static String BASE_PAY_URL = "https://www.app-host.example/AppPay/";
    // 帮助文档的资源路径
    public static final String BASE_DOC_URL = "https://static-bucket.example/app/prosperity/donghua/";

    // 大赢家
    public static final String  BIGWINNER_URL="https://www.app-host.example/staticsource/bigWinner.html";
    // 神掌
    public static final String IMMORTALFINGER_URL = "https://www.app-host.example/staticsource/immortalFinger.html";
    // 致富法则(双十分红)
    public static final String BONUSSAND_URL = "https://www.app-host.example/staticsource/bonusSand.html";
    // 奖励一览表
    public static final String BONUSLIST_URL = "https://www.app-host.example/staticsource/bonusList.html";
    //  赛事播报
    public static final String GIF_SAISHI_URL="https://static-bucket.example/image/saishi.gif";
    // 搜歌
    public static final String GIF_SOUGE_URL="https://static-bucket.example/image/souge.gif";
    // 孵化活动图
    public static final String IMG_INCUBATION = "https://static-bucket.example/app/qgw/source/attentionSponsorAT.png";
    // 一键寿命金券
    public static final String AKEYSEEMONEY_URL = "https://www.app-host.example/staticsource/aKeySeeMoney.html";



    public static final String BASE_IP_ADDRESS = "https://www.app-host.example/";

    /**
     * Built by joining BASE_IP_ADDRESS with a relative page path; both parts are final literals,
     * so the result is a compile-time constant.
     */
    public static final String  SGYSZC_URL=BASE_IP_ADDRESS+"sgzs/sgyxzc.html";
    public static final String  SGYHXY_URL=BASE_IP_ADDRESS+"sgzs/sgyhxy.html";
    public static final String  SGBZJ_URL=BASE_IP_ADDRESS+"sgzs/sgbzj.html";
    public static final String FEEDBACK_URL = "https://support.qq.com/product/YOUR_PRODUCT_ID?d-wx-push=1";

}
