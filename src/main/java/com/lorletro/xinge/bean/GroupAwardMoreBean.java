/*
 * Models a paged response that lists group award entries: a result_code, a PageSize and an
 * ArrayList of ResultInfoBean rows. Each row describes one group, with IDs and box times for
 * places one to five, ranking and speed figures, and insert and update times with an operator. The
 * class has no logic beyond accessors and is neither Parcelable nor Serializable.
 */
package com.lorletro.xinge.bean;

import java.util.ArrayList;

public class GroupAwardMoreBean {

  /**
   * result_code and PageSize default to 0 and result_info to null until set, so a reader must
   * check the list for null before iterating.
   */
  private int result_code;
  private int PageSize;
  private ArrayList<ResultInfoBean> result_info;

  public int getResult_code() {
    return result_code;
  }

  public void setResult_code(int result_code) {
    this.result_code = result_code;
  }

  public int getPageSize() {
    return PageSize;
  }

  public void setPageSize(int PageSize) {
    this.PageSize = PageSize;
  }

  /**
   * Returns the stored list itself, not a copy, so adding or removing rows through the result
   * changes this bean.
   */
  public ArrayList<ResultInfoBean> getResult_info() {
    return result_info;
  }

  /**
   * Keeps the caller's list by reference, so later changes to that list show up here.
   */
  public void setResult_info(ArrayList<ResultInfoBean> result_info) {
    this.result_info = result_info;
  }

  /**
   * Static, so rows can be created without an enclosing GroupAwardMoreBean instance.
   */
  public static class ResultInfoBean {
    /**
     * CID : 群组ID
     * DisplayID : 组号ID
     * FiveRIid : 第五名公棚ID
     * FiveSunsetTime : 第五名落箱时间
     * FourRIid : 第四名公棚ID
     * FourSunsetTime : 第四名落箱时间
     * GuanShu : 赛鸽总关数
     * InsertTime : 录入时间
     * MFSID : 赛事ID
     * MFSRID : 群组赛事ID
     * Name : 群组名称
     * OneRIid : 第一名公棚ID
     * OneSunsetTime : 第一名落箱时间
     * Operator : 操作人
     * ThreeRIid : 第三名公棚ID
     * ThreeSunsetTime : 第三名落箱时间
     * TwoRIid : 第二名公棚ID
     * TwoSunsetTime : 第二名落箱时间
     * UpdateTime : 修改时间
     */

    private int CID;
    private int DisplayID;
    private int FiveRIid;
    private String FiveSunsetTime;
    private int FourRIid;
    private String FourSunsetTime;
    private int GuanShu;
    private String InsertTime;
    private int MFSID;
    private int MFSRID;
    private String Name;
    private int OneRIid;
    private String OneSunsetTime;
    private String Operator;
    private int ThreeRIid;
    private String ThreeSunsetTime;
    private int TwoRIid;
    private String TwoSunsetTime;
    private String UpdateTime;
    /**
     * RankingRule, LastRanking, TotalPigeons and the three minute-speed doubles are not in the key
     * list above. LastRanking is typed Object, so whatever is assigned comes back unchanged and
     * the caller must cast it.
     */
    private int RankingRule;
    private Object LastRanking;
    private int TotalPigeons;
    /**
     * The speeds are doubles, so a fractional value such as 1234.56 keeps its decimals.
     */
    private double GroupTotalMinuteSpeed;
    private double LastMinuteSpeed;
    private double GroupSynthesizeMinuteSpeed;

    public int getMFSRID() {
      return MFSRID;
    }

    public void setMFSRID(int MFSRID) {
      this.MFSRID = MFSRID;
    }

    public int getMFSID() {
      return MFSID;
    }

    public void setMFSID(int MFSID) {
      this.MFSID = MFSID;
    }

    /**
     * pigeonmaster is declared below this accessor, but Java resolves fields anywhere in the class
     * body, so the order has no effect.
     */
    public String getPigeonmaster() {
      return pigeonmaster;
    }

    public void setPigeonmaster(String pigeonmaster) {
      this.pigeonmaster = pigeonmaster;
    }

    /**
     * pigeonmaster, Group and MFSID1 are declared between methods, but they are ordinary instance
     * fields like those above.
     */
    private String pigeonmaster;
    private int Group;

    public int getGroup() {
      return Group;
    }

    /**
     * The parameter group differs from the field Group only by case, so the unqualified assignment
     * targets the field without needing this.
     */
    public void setGroup(int group) {
      Group = group;
    }

    public int getTotalPigeons() {
      return TotalPigeons;
    }

    public void setTotalPigeons(int totalPigeons) {
      TotalPigeons = totalPigeons;
    }

    public double getGroupSynthesizeMinuteSpeed() {
      return GroupSynthesizeMinuteSpeed;
    }

    public void setGroupSynthesizeMinuteSpeed(double groupSynthesizeMinuteSpeed) {
      GroupSynthesizeMinuteSpeed = groupSynthesizeMinuteSpeed;
    }

    public double getGroupTotalMinuteSpeed() {
      return GroupTotalMinuteSpeed;
    }

    public void setGroupTotalMinuteSpeed(double groupTotalMinuteSpeed) {
      GroupTotalMinuteSpeed = groupTotalMinuteSpeed;
    }

    /**
     * Returns the raw Object, which is null when nothing has been assigned.
     */
    public Object getLastRanking() {
      return LastRanking;
    }

    public void setLastRanking(Object lastRanking) {
      LastRanking = lastRanking;
    }

    public double getLastMinuteSpeed() {
      return LastMinuteSpeed;
    }

    public void setLastMinuteSpeed(double lastMinuteSpeed) {
      LastMinuteSpeed = lastMinuteSpeed;
    }

    /**
     * MFSID1 is a separate field from MFSID, so setting one leaves the other unchanged.
     */
    private int MFSID1;

    public int getMFSID1() {
      return MFSID1;
    }

    public void setMFSID1(int MFSID1) {
      this.MFSID1 = MFSID1;
    }

    public String getName() {
      return Name;
    }

    public void setName(String Name) {
      this.Name = Name;
    }

    public int getCID() {
      return CID;
    }

    public void setCID(int CID) {
      this.CID = CID;
    }

    public String getInsertTime() {
      return InsertTime;
    }

    public void setInsertTime(String InsertTime) {
      this.InsertTime = InsertTime;
    }

    public String getUpdateTime() {
      return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
      this.UpdateTime = UpdateTime;
    }

    public String getOperator() {
      return Operator;
    }

    public void setOperator(String Operator) {
      this.Operator = Operator;
    }

    public int getOneRIid() {
      return OneRIid;
    }

    public void setOneRIid(int OneRIid) {
      this.OneRIid = OneRIid;
    }

    public int getTwoRIid() {
      return TwoRIid;
    }

    public void setTwoRIid(int TwoRIid) {
      this.TwoRIid = TwoRIid;
    }

    public int getThreeRIid() {
      return ThreeRIid;
    }

    public void setThreeRIid(int ThreeRIid) {
      this.ThreeRIid = ThreeRIid;
    }

    public int getFourRIid() {
      return FourRIid;
    }

    public void setFourRIid(int FourRIid) {
      this.FourRIid = FourRIid;
    }

    public int getFiveRIid() {
      return FiveRIid;
    }

    public void setFiveRIid(int FiveRIid) {
      this.FiveRIid = FiveRIid;
    }

    public String getOneSunsetTime() {
      return OneSunsetTime;
    }

    public void setOneSunsetTime(String OneSunsetTime) {
      this.OneSunsetTime = OneSunsetTime;
    }

    public String getTwoSunsetTime() {
      return TwoSunsetTime;
    }

    public void setTwoSunsetTime(String TwoSunsetTime) {
      this.TwoSunsetTime = TwoSunsetTime;
    }

    public String getThreeSunsetTime() {
      return ThreeSunsetTime;
    }

    public void setThreeSunsetTime(String ThreeSunsetTime) {
      this.ThreeSunsetTime = ThreeSunsetTime;
    }

    public String getFourSunsetTime() {
      return FourSunsetTime;
    }

    public void setFourSunsetTime(String FourSunsetTime) {
      this.FourSunsetTime = FourSunsetTime;
    }

    public String getFiveSunsetTime() {
      return FiveSunsetTime;
    }

    public void setFiveSunsetTime(String FiveSunsetTime) {
      this.FiveSunsetTime = FiveSunsetTime;
    }

    public int getDisplayID() {
      return DisplayID;
    }

    public void setDisplayID(int DisplayID) {
      this.DisplayID = DisplayID;
    }

    public int getGuanShu() {
      return GuanShu;
    }

    public void setGuanShu(int GuanShu) {
      this.GuanShu = GuanShu;
    }

    public int getRankingRule() {
      return RankingRule;
    }

    /**
     * The rule is stored as a plain int, and this class does not interpret it.
     */
    public void setRankingRule(int rankingRule) {
      RankingRule = rankingRule;
    }
  }
}
