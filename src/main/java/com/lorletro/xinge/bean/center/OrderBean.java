/*
 * Wraps a list of order records, each an OrderInfoBean with order number, status codes, amount,
 * timestamps and item details. Both levels keep callers from seeing null. getResult_info hands
 * back an empty list when none was set. Every string getter and setter in OrderInfoBean maps null
 * to an empty string, so a field reads as "" whether it was never set or was set to null.
 */
package com.lorletro.xinge.bean.center;

import java.util.ArrayList;
import java.util.List;

public class OrderBean {

    private List<OrderInfoBean> result_info;

    /**
     * 避免返回的数组为空
     */
    public List<OrderInfoBean> getResult_info() {
        // The empty list made here is not stored, so items added to it are lost and each call
        // while the field is null yields a new instance; a list that was set is returned as the
        // same object, so changes made through it show in this bean.
        return (result_info == null) ? new ArrayList<OrderInfoBean>() : result_info;
    }

    public void setResult_info(List<OrderInfoBean> result_info) {
        this.result_info = result_info;
    }

    /**
     * Static nested, so it can be created without an OrderBean. Strings are normalised in both the
     * setter and the getter, which covers values assigned through the setters and fields left
     * untouched.
     */
    public static class OrderInfoBean {
        private String OrderNo;
        /**
         * Status and AuctionStatus are plain ints with no null handling, so a missing value reads
         * as 0 and cannot be told apart from a real 0.
         */
        private int Status;
        private String addtime;
        private String Amount;
        private String Remark;
        private String HostId;
        private String AP_Name;
        private int AuctionStatus;
        private String EndAuctionTime;
        private String BirthYear;
        private String feathercolor;
        private String ImagePath;

        public String getOrderNo() {
            return OrderNo == null ? "" : OrderNo;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo == null ? "" : orderNo;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getAddtime() {
            return addtime == null ? "" : addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime == null ? "" : addtime;
        }

        public String getAmount() {
            return Amount == null ? "" : Amount;
        }

        public void setAmount(String amount) {
            Amount = amount == null ? "" : amount;
        }

        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public void setRemark(String remark) {
            Remark = remark == null ? "" : remark;
        }

        public String getHostId() {
            return HostId == null ? "" : HostId;
        }

        public void setHostId(String hostId) {
            HostId = hostId == null ? "" : hostId;
        }

        public String getAP_Name() {
            return AP_Name == null ? "" : AP_Name;
        }

        public void setAP_Name(String AP_Name) {
            this.AP_Name = AP_Name == null ? "" : AP_Name;
        }

        public int getAuctionStatus() {
            return AuctionStatus;
        }

        public void setAuctionStatus(int auctionStatus) {
            AuctionStatus = auctionStatus;
        }

        public String getEndAuctionTime() {
            return EndAuctionTime == null ? "" : EndAuctionTime;
        }

        public void setEndAuctionTime(String endAuctionTime) {
            EndAuctionTime = endAuctionTime == null ? "" : endAuctionTime;
        }

        public String getBirthYear() {
            return BirthYear == null ? "" : BirthYear;
        }

        public void setBirthYear(String birthYear) {
            BirthYear = birthYear == null ? "" : birthYear;
        }

        public String getFeathercolor() {
            return feathercolor == null ? "" : feathercolor;
        }

        public void setFeathercolor(String feathercolor) {
            this.feathercolor = feathercolor == null ? "" : feathercolor;
        }

        public String getImagePath() {
            return ImagePath == null ? "" : ImagePath;
        }

        public void setImagePath(String imagePath) {
            ImagePath = imagePath == null ? "" : imagePath;
        }
    }
}
