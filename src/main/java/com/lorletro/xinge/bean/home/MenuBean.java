package com.lorletro.xinge.bean.home;

import java.io.Serializable;

/**
 * View Name     MenuBean
 * 其他菜单 Bean
 */
public class MenuBean implements Serializable {

    private String SMID;       // 管理主ID
    private String SiteName;   // 栏目名称
    private String SiteURL;    // 网址
    private String SiteLogoURL; // LOGO_URL

    /**
     * 栏目ID
     * @return String SMID 栏目ID
     */
    public String getSMID() {
        // Never returns null. An unset field reads as an empty string.
        return (SMID != null) ? SMID : "";
    }

    /**
     * 设置栏目ID
     * @param SMID 栏目ID
     */
    public void setSMID(String SMID) {
        // Null is stored as an empty string. Fields filled without this setter can still be null,
        // which is why the getters check too.
        this.SMID = (SMID != null) ? SMID : "";
    }

    /**
     * 栏目名称
     * @return String SiteName 栏目名称
     */
    public String getSiteName() {
        return (SiteName != null) ? SiteName : "";
    }

    /**
     * 设置栏目名称
     * @param SiteName 栏目名称
     */
    public void setSiteName(String SiteName) {
        this.SiteName = (SiteName != null) ? SiteName : "";
    }

    /**
     * 栏目网址
     * @return String SiteURL 栏目网址
     */
    public String getSiteURL() {
        return (SiteURL != null) ? SiteURL : "";
    }

    /**
     * 设置栏目网址
     * @param SiteURL 栏目网址
     */
    public void setSiteURL(String SiteURL) {
        this.SiteURL = (SiteURL != null) ? SiteURL : "";
    }

    /**
     * 栏目LOGO_URL
     * @return String SiteLogoURL 栏目LOGO_URL
     */
    public String getSiteLogoURL() {
        return (SiteLogoURL != null) ? SiteLogoURL : "";
    }

    /**
     * 设置栏目LOGO_URL
     * @param SiteLogoURL 栏目LOGO_URL
     */
    public void setSiteLogoURL(String SiteLogoURL) {
        this.SiteLogoURL = (SiteLogoURL != null) ? SiteLogoURL : "";
    }
}
