/*
 * Models a response that lists group award entries and makes it Java Serializable, so it can be
 * written with ObjectOutputStream or put in a Bundle as a Serializable extra. It carries a
 * result_code and a List of ResultInfoBean rows. Each row has the group identity, IDs and box
 * times for places one to five, an SSID string, an isSingle flag, a RankingRule and insert and
 * update details. Compared with GroupAwardMoreBean, it has no PageSize and no speed or
 * ranking-result fields.
 */
package com.lorletro.xinge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field changes that value, and previously serialized instances then fail to deserialize.
 */
public class GroupAwradMoreBean implements Serializable{

  private int result_code;
  /**
   * Declared as List, so serialization succeeds only if the list assigned at runtime is itself
   * Serializable, as ArrayList is.
   */
  private List<ResultInfoBean> result_info;

  public int getResult_code() {
    return result_code;
  }

  public void setResult_code(int result_code) {
    this.result_code = result_code;
  }

  /**
   * Returns the stored list reference, which is null until set.
   */
  public List<ResultInfoBean> getResult_info() {
    return result_info;
  }

  public void setResult_info(List<ResultInfoBean> result_info) {
    this.result_info = result_info;
  }

  /**
   * Must stay Serializable, because serializing the outer bean also serializes every element of
   * result_info, and a non-serializable element raises NotSerializableException.
   */
  public static class ResultInfoBean implements Serializable{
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
     * Name : 群组名称
     * OneRIid : 第一名公棚ID
     * OneSunsetTime : 第一名落箱时间
     * Operator : 操作人
     * SSID : 单棚赛鸽ID
     * ThreeRIid : 第三名公棚ID
     * ThreeSunsetTime : 第三名落箱时间
     * TwoRIid : 第二名公棚ID
     * TwoSunsetTime : 第二名落箱时间
     * UpdateTime : 修改时间
     * isSingle : 更新标记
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
    private String Name;
    private int OneRIid;
    private String OneSunsetTime;
    private String Operator;
    /**
     * SSID is a String while the other IDs are ints, so callers must parse it if they need a
     * number.
     */
    private String SSID;
    private int ThreeRIid;
    private String ThreeSunsetTime;
    private int TwoRIid;
    private String TwoSunsetTime;
    private String UpdateTime;
    /**
     * isSingle is an int flag that defaults to 0 when not set.
     */
    private int isSingle;
    private int RankingRule;

    public String getSSID() {
      return SSID;
    }

    public void setSSID(String SSID) {
      this.SSID = SSID;
    }

    public int getIsSingle() {
      return isSingle;
    }

    public void setIsSingle(int isSingle) {
      this.isSingle = isSingle;
    }

    public int getMFSID() {
      return MFSID;
    }

    public void setMFSID(int MFSID) {
      this.MFSID = MFSID;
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
     * The parameter's case differs from the field name, so the unqualified assignment writes the
     * field.
     */
    public void setRankingRule(int rankingRule) {
      RankingRule = rankingRule;
    }
  }
}
