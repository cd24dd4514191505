/*
 * Plain data holder for one bid in a bid history: the bidder's image and nickname, the bid time
 * kept as text, the whole-number amount and the status code.
 */
package com.netease.nim.chatroom.weili.module.bean;

/**
 * 出价记录的一行
 */
public class AuctionPigeonBidBean {

    private String img;
    private String nickname;
    /**
     * The capitalized field names are kept as they stand; their getters and setters use the usual
     * camel case.
     */
    private String BidTime;
    private int BidAmount;
    /**
     * 0、1 领先，2 成交，其他为出局
     */
    private int AuctionStatus;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBidTime() {
        return BidTime;
    }

    public void setBidTime(String bidTime) {
        BidTime = bidTime;
    }

    public int getBidAmount() {
        return BidAmount;
    }

    public void setBidAmount(int bidAmount) {
        BidAmount = bidAmount;
    }

    public int getAuctionStatus() {
        return AuctionStatus;
    }

    public void setAuctionStatus(int auctionStatus) {
        AuctionStatus = auctionStatus;
    }
}
