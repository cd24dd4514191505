/*
 * Holds one row of a match-rule list, which is either a rule a pigeon can be entered under or a
 * group heading; isTitle() tells the two apart through ordertype. Most members are plain getters
 * and setters over the fields. A few derived methods classify the Type code. Others build styled
 * text for list display: the two count methods colour and enlarge the number in front of the label
 * "报名", and getRuleNameStr greys and shrinks the part of the rule name that starts at "【". The
 * class implements Serializable, so instances can go through Java serialization as a whole.
 */
package com.lorletro.xinge.bean.match;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.io.Serializable;

/**
 * [比赛规则（单级）列表
 * 赛鸽选定某个规则即可报名。
 */

public class SingleLevelBetBean implements Serializable {

    /**
     * Both getIssettle and gerIssettle return this field, and setIssettle writes it.
     */
    private String issettle;
    private String rulename;        //比赛规则名称
    private int riid;               //比赛规则id
    private String ruleid;          //规则编码
    private String prizeamt;        //奖项1
    private String prizegoods;      //奖项2
    private String ruleranking;     //名次
    private int prizesumamt;        //奖金总额
    private int prizecount;         //奖项数量
    private String prizestatus;     //奖项状态#C-取消了#Y-仍然有效#
    private double EntryFee;         //最低费用
    private String Type;            //空=普通 1=公棚赛，2=日常赛，3=一口价,4=荟萃赛, 9=鸽王赛
    private int applycount;         //报名总数
    private int applynum;           //申请数 包括未审核通过的
    private int ordernum;           // ordernum=1代表普通信鸽#ordernum=2代表特殊信鸽#ordernum=4代表老赛鸽#ordernum=5代表拍卖信鸽#ordernum=6代表配对信鸽#ordernum=0代表进标类
    private String morepigorder;
    private String ordertype;       //‘’是比赛项目，'T'是分组标题
    private String orderid;
    private String offRulename;
    private double totalbonus;


    /**
     * getRuleName/setRuleName and getRulename/setRulename read and write the same rulename field,
     * so either pair gives the same value.
     */
    public String getRuleName() {
        return rulename;
    }

    public void setRuleName(String ruleName) {
        this.rulename = ruleName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getApplycount() {
        return applycount;
    }

    public void setApplycount(int applycount) {
        this.applycount = applycount;
    }

    public double getTotalbonus() {
        return totalbonus;
    }

    public void setTotalbonus(double totalbonus) {
        this.totalbonus = totalbonus;
    }

    /**
     * Compares from the literal side, so a null or empty Type gives false and does not throw. Only
     * the codes "2" and "4" return true.
     */
    public boolean isLuckyPrize() {
        return "2".equals(Type) || "4".equals(Type);
    }

    /**
     * True only for the exact string "9". Surrounding spaces or any other code give false.
     */
    public boolean isPigeonKing() {
        return "9".equals(Type);
    }

    /**
     * Builds "<applycount> 报名". For example, applycount 12 gives "12 报名", and lengh is 3, so the
     * red colour and the 16dp size cover "12 " and the label keeps the default style.
     * EXCLUSIVE_INCLUSIVE means text later inserted at index 3 would also take the style, but text
     * inserted at index 0 would not.
     */
    public SpannableStringBuilder getApplycountStr() {
        ForegroundColorSpan ffaaaa = new ForegroundColorSpan(0xffd63131);
        AbsoluteSizeSpan l24 = new AbsoluteSizeSpan(16, true);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(applycount + " ");
        // The length is taken before the label is appended, so that the spans stop at the end of
        // the number and its space.
        int lengh = sb.length();
        sb.append("报名");
        sb.setSpan(ffaaaa, 0, lengh, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sb.setSpan(l24, 0, lengh, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return sb;
    }

    /**
     * Same layout and styling as getApplycountStr, but it shows applynum instead of applycount.
     */
    public SpannableStringBuilder getApplynumStr() {
        ForegroundColorSpan ffaaaa = new ForegroundColorSpan(0xffd63131);
        AbsoluteSizeSpan l24 = new AbsoluteSizeSpan(16, true);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(applynum + " ");
        int lengh = sb.length();
        sb.append("报名");
        sb.setSpan(ffaaaa, 0, lengh, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sb.setSpan(l24, 0, lengh, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return sb;
    }

    public SpannableStringBuilder getRuleNameStr() {
        // A null or empty rulename returns an empty builder here, which keeps indexOf below from
        // being called on null.
        if (TextUtils.isEmpty(rulename))
            return new SpannableStringBuilder();
        ForegroundColorSpan ff666666 = new ForegroundColorSpan(0xff666666);
        AbsoluteSizeSpan l12 = new AbsoluteSizeSpan(12, true);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(rulename);
        int start = rulename.indexOf("【");
        // The bracket must be found past index 0. A name with no "【" returns -1, and a name that
        // begins with "【" returns 0; both stay fully unstyled. For example, in "春季赛【预赛】" the value
        // of start is 3, and characters 3 to the end become grey at 12dp.
        if (start > 0) {
            sb.setSpan(ff666666, start, rulename.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            sb.setSpan(l12, start, rulename.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        return sb;
    }

    public String getRuleid() {
        return ruleid;
    }

    public void setRuleid(String ruleid) {
        this.ruleid = ruleid;
    }

    public String getPrizeamt() {
        return prizeamt;
    }

    public void setPrizeamt(String prizeamt) {
        this.prizeamt = prizeamt;
    }

    public String getPrizegoods() {
        return prizegoods;
    }

    public void setPrizegoods(String prizegoods) {
        this.prizegoods = prizegoods;
    }

    public String getPrizestatus() {
        return prizestatus;
    }

    public void setPrizestatus(String prizestatus) {
        this.prizestatus = prizestatus;
    }

    public String getRuleranking() {
        return ruleranking;
    }

    public void setRuleranking(String ruleranking) {
        this.ruleranking = ruleranking;
    }

    public int getPrizesumamt() {
        return prizesumamt;
    }

    public void setPrizesumamt(int prizesumamt) {
        this.prizesumamt = prizesumamt;
    }

    public int getPrizecount() {
        return prizecount;
    }

    public void setPrizecount(int prizecount) {
        this.prizecount = prizecount;
    }

    public int getSurpluscount() {
        return surpluscount;
    }

    public void setSurpluscount(int surpluscount) {
        this.surpluscount = surpluscount;
    }

    public int getApplynum() {
        return applynum;
    }

    public void setApplynum(int applynum) {
        this.applynum = applynum;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public double getEntryFee() {
        return EntryFee;
    }

    public void setEntryFee(double entryFee) {
        EntryFee = entryFee;
    }

    public String getOffRulename() {
        return offRulename;
    }

    public void setOffRulename(String offRulename) {
        this.offRulename = offRulename;
    }

    /**
     * The match ignores case, so "t" also marks a heading. A null ordertype gives false, so the
     * row counts as a rule.
     */
    public boolean isTitle() {
        return "T".equalsIgnoreCase(ordertype);
    }

    public int getRiid() {
        return riid;
    }

    public void setRiid(int riid) {
        this.riid = riid;
    }

    public String getRirulename() {
        return rirulename;
    }

    public void setRirulename(String rirulename) {
        this.rirulename = rirulename;
    }

    /**
     * This field is separate from rulename; a value set in one is not visible through the other's
     * getters.
     */
    private String rirulename;  //RI表中的ri_rulename

    public String getIssettle() {
        return issettle;
    }

    public String getRulename() {
        return rulename;
    }

    public void setRulename(String rulename) {
        this.rulename = rulename;
    }

    /**
     * Returns the same issettle value as getIssettle.
     */
    public String gerIssettle() {
        return issettle;
    }

    public void setIssettle(String issettle) {
        this.issettle = issettle;
    }

    public String getMorepigorder() {
        return morepigorder;
    }

    public void setMorepigorder(String morepigorder) {
        this.morepigorder = morepigorder;
    }

    /**
     * Read and written only through getSurpluscount and setSurpluscount; it has no part in the
     * derived methods.
     */
    private int surpluscount;

}
