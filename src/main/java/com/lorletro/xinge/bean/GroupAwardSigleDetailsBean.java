/*
 * Models a paged response of per-pigeon detail rows: result_code, PageSize and an ArrayList of
 * ResultInfoBean. Each row holds an SSBDID, an owner name, a feather color, a ring number and a
 * minute speed, all exposed through plain getters and setters with no validation.
 */
package com.lorletro.xinge.bean;

import java.util.ArrayList;

public class GroupAwardSigleDetailsBean {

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
   * Returns the list itself, which is null until setResult_info is called.
   */
  public ArrayList<ResultInfoBean> getResult_info() {
    return result_info;
  }

  public void setResult_info(ArrayList<ResultInfoBean> result_info) {
    this.result_info = result_info;
  }

  public static class ResultInfoBean {
    /**
     * SSBDID : 单棚公棚ID
     * rciloopno : 足环
     * SynthesizeMinuteSpeed : 分速
     */

    private int SSBDID;
    /**
     * pigeonmaster and feathercolor are strings that are not in the key list above, and they stay
     * null when unset.
     */
    private String pigeonmaster;
    private String feathercolor;
    private String rciloopno;
    private double SynthesizeMinuteSpeed;

    public int getSSBDID() {
      return SSBDID;
    }

    public void setSSBDID(int SSBDID) {
      this.SSBDID = SSBDID;
    }

    public String getRciloopno() {
      return rciloopno;
    }

    public void setRciloopno(String rciloopno) {
      this.rciloopno = rciloopno;
    }

    public String getPigeonmaster() {
      return pigeonmaster;
    }

    public void setPigeonmaster(String pigeonmaster) {
      this.pigeonmaster = pigeonmaster;
    }

    public String getFeathercolor() {
      return feathercolor;
    }

    public void setFeathercolor(String feathercolor) {
      this.feathercolor = feathercolor;
    }

    public double getSynthesizeMinuteSpeed() {
      return SynthesizeMinuteSpeed;
    }

    /**
     * The parameter's case differs from the field name, so the plain assignment writes the field.
     */
    public void setSynthesizeMinuteSpeed(double synthesizeMinuteSpeed) {
      SynthesizeMinuteSpeed = synthesizeMinuteSpeed;
    }
  }
}
