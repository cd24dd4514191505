/*
 * Holds one auctioned pigeon: its id, name, bidder nickname, introduction, starting, current and
 * bid amounts, descriptive details, two int flags and up to ten image paths. The accessors for
 * APID, AP_Name, nickname and Introduction turn null into an empty string when setting and when
 * getting, so those never read as null. The other String properties pass null through unchanged.
 * Integer properties read 0 when never set, and AuctionBidPop treats a CurrentBidAmount or
 * BidAmount of 0 as "none" when it picks a base price and the starting text.
 */
package com.netease.nim.chatroom.weili.module.bean;

public class AuctionPigeonBean {
    /**
     * Must be non-empty for AuctionBidPop to send a bid; its getter returns "" for null.
     */
    private String APID;
    private String AP_Name;
    /**
     * AuctionBidPop overwrites this with the bidding user's nickname after a successful bid.
     */
    private String nickname;
    private String Introduction;
    /**
     * Serves as the base price whenever CurrentBidAmount is 0, e.g. 500 with no bid yet gives a
     * base of 500.
     */
    private int StartingPrice;
    /**
     * AuctionBidPop sets this to the submitted price after a successful bid; a non-zero value
     * replaces StartingPrice as the base, e.g. 800 gives a base of 800.
     */
    private int CurrentBidAmount;
    /**
     * AuctionBidPop only tests this for zero: 0 starts the price field at the base itself and
     * keeps submit enabled below one step above the base.
     */
    private int BidAmount;
    private String LoopNumber;
    private String EyeSand;
    private String feathercolor;
    private int Sex;
    private String Provider;
    private String Fosterer;
    private String Lineage;
    private String BirthYear;
    private int IsPigeonAssistant;
    private int AuctionStatus;

    /**
     * This is the only image AuctionBidPop loads; the other nine paths only have plain accessors.
     */
    private String ImagePath;
    private String ImagePath2;
    private String ImagePath3;
    private String ImagePath4;
    private String ImagePath5;
    private String ImagePath6;
    private String ImagePath7;
    private String ImagePath8;
    private String ImagePath9;
    private String ImagePath10;

    /**
     * Normalized like APID, nickname and Introduction, so a TextView never receives null from it.
     */
    public String getAP_Name() {
        return AP_Name == null ? "" : AP_Name;
    }

    public void setAP_Name(String AP_Name) {
        this.AP_Name = AP_Name == null ? "" : AP_Name;
    }

    public int getCurrentBidAmount() {
        return CurrentBidAmount;
    }

    public void setCurrentBidAmount(int currentBidAmount) {
        CurrentBidAmount = currentBidAmount;
    }

    public int getBidAmount() {
        return BidAmount;
    }

    public void setBidAmount(int bidAmount) {
        BidAmount = bidAmount;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getAPID() {
        return APID == null ? "" : APID;
    }

    public void setAPID(String APID) {
        this.APID = APID == null ? "" : APID;
    }

    public String getIntroduction() {
        return Introduction == null ? "" : Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction == null ? "" : introduction;
    }

    public int getStartingPrice() {
        return StartingPrice;
    }

    public void setStartingPrice(int startingPrice) {
        StartingPrice = startingPrice;
    }

    /**
     * Unlike the four normalized strings, this and the remaining String getters may return null.
     */
    public String getLoopNumber() {
        return LoopNumber;
    }

    public void setLoopNumber(String loopNumber) {
        LoopNumber = loopNumber;
    }

    public String getEyeSand() {
        return EyeSand;
    }

    public void setEyeSand(String eyeSand) {
        EyeSand = eyeSand;
    }

    public String getFeathercolor() {
        return feathercolor;
    }

    public void setFeathercolor(String feathercolor) {
        this.feathercolor = feathercolor;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getProvider() {
        return Provider;
    }

    public void setProvider(String provider) {
        Provider = provider;
    }

    public String getFosterer() {
        return Fosterer;
    }

    public void setFosterer(String fosterer) {
        Fosterer = fosterer;
    }

    public String getLineage() {
        return Lineage;
    }

    public void setLineage(String lineage) {
        Lineage = lineage;
    }

    public String getBirthYear() {
        return BirthYear;
    }

    public void setBirthYear(String birthYear) {
        BirthYear = birthYear;
    }

    public int getIsPigeonAssistant() {
        return IsPigeonAssistant;
    }

    public void setIsPigeonAssistant(int isPigeonAssistant) {
        IsPigeonAssistant = isPigeonAssistant;
    }

    public int getAuctionStatus() {
        return AuctionStatus;
    }

    public void setAuctionStatus(int auctionStatus) {
        AuctionStatus = auctionStatus;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getImagePath2() {
        return ImagePath2;
    }

    public void setImagePath2(String imagePath2) {
        ImagePath2 = imagePath2;
    }

    public String getImagePath3() {
        return ImagePath3;
    }

    public void setImagePath3(String imagePath3) {
        ImagePath3 = imagePath3;
    }

    public String getImagePath4() {
        return ImagePath4;
    }

    public void setImagePath4(String imagePath4) {
        ImagePath4 = imagePath4;
    }

    public String getImagePath5() {
        return ImagePath5;
    }

    public void setImagePath5(String imagePath5) {
        ImagePath5 = imagePath5;
    }

    public String getImagePath6() {
        return ImagePath6;
    }

    public void setImagePath6(String imagePath6) {
        ImagePath6 = imagePath6;
    }

    public String getImagePath7() {
        return ImagePath7;
    }

    public void setImagePath7(String imagePath7) {
        ImagePath7 = imagePath7;
    }

    public String getImagePath8() {
        return ImagePath8;
    }

    public void setImagePath8(String imagePath8) {
        ImagePath8 = imagePath8;
    }

    public String getImagePath9() {
        return ImagePath9;
    }

    public void setImagePath9(String imagePath9) {
        ImagePath9 = imagePath9;
    }

    public String getImagePath10() {
        return ImagePath10;
    }

    public void setImagePath10(String imagePath10) {
        ImagePath10 = imagePath10;
    }
}
