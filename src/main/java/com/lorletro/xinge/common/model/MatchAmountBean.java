/*
 * Holds one race or match record for display: identifiers, race and club names, entry and return
 * counts, fees, bonuses, rankings, times, links and a list of nested check entries, all kept in
 * plain fields behind getters and setters. Some getters derive values instead of returning a
 * field. They turn single-letter codes into booleans, reshape time strings, and build two-line
 * SpannableStringBuilder labels whose first line is styled for the view. Every derived getter
 * reads only the fields as they stand at call time, so set the fields before reading these values.
 * No state is shared between instances.
 */
package com.lorletro.xinge.common.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.blankj.utilcode.util.TimeUtils;
import com.lorletro.xinge.common.utils.NumFormatUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable with no serialVersionUID, so the JVM computes one from the class
 * structure. Adding, removing or renaming a member changes it and stops streams written by the old
 * shape from being read back. Non-transient fields are written by Java serialization, and that
 * includes the UI flags near the end.
 */
public class MatchAmountBean implements Serializable {

	private String masterid;                    // 鸽主ID
	private String maxid;
	private String typesname;				   // 类型名称
	private String videocover;				   // 视频封面
   private String videourl;				     // 视频链接
    private String shareurl;                        // 分享链接
    private String isview;
    
    private int NID;
    private int UID;                             // 用户ID
    private int PageView;
    private String sid;
    private String qgmasterid;
    private String pigeonmaster;                  // 鸽主
    private String username;
    private int TypeID;                          // 比赛类型编号
    private String Name;                         // 比赛名称
    private String Site;                         // 比赛地址
    private int BetType;                         // 玩法编号

    private double TotalAmount;                      // 投注的总金额
    private String bonus;                        // 奖金

    private int EntryAmount;
    private int ReturnAmount;
    private String Ullage;
    private int UserEntryAmount;
    private int UserReturnAmount;
    private double EntryFee;
    private String HomingTime;
    private int ciid;
    private int Returnsnum;
   
    private String DisplayID;
    private int IsShow;
    private String addtime;
  
    /**
     * Read by isMatch, which tests it against "S" ignoring case.
     */
    private String  racingsign;
   private int RpId;
   private int ruleCount;
   
    private int seasonnum;
    private String closenum;
   
    /**
     * setMatching stores "Y" or "N" here, and ismatching() tests for an exact "Y".
     */
    private String ismatching;                     //当前用户是否已经报名参赛
    private int prizenum;
    private int betnum;                          // 比赛的总注数
  
  
    private double passesbonus;
    private double rulebonus;
    private int ruleprizecount;
    private int prizecount;
    private String prizegoods;
    private int bestranking;
    
    private String rciloopno;                    // 脚环号（RCIloopno）
    private int RCIid;
    private int ranking;
    private double totalbonus;					//总奖金
    private String totalamt;
    private String totalruleamt;
    private String payentrynum;					
    private String paypenum;
  
    /**
     * Stays "--" until setFeathercolor runs. The setter stores whatever it is given, null
     * included.
     */
    private String feathercolor = "--";             //羽色
    /**
     * getMinuteSpeed returns "0" in place of a null or empty value.
     */
    private String MinuteSpeed;               //分速
   
    private String RCIaliasName;
    private String RIRacingStartTime;            // 	放飞时间
    private String FirstDayEndTime;
    private String SecondDayStartTime;
    private String SecondDayEndTime;
    private int riid;
    private String riracingname;
	
	/**
	 * "P" makes isProcessing true and "F" makes isEnd true, both ignoring case. Any other value,
	 * null included, makes both false.
	 */
	private String gamestate; 			//比赛状态
	/**
	 * getMinRankingStr treats the value 999999 as "no ranking" and prints 暂无 for it.
	 */
	private int minranking;				  //最佳名次
	private String CoverPicture;
    
	private String CompetitionLink;
	private String newevent;
    /**
     * isBonusNotCal is true only for "n" or "N".
     */
    private String isdistbonus;
    private String pinyin;
    
    private String ciclubname;                  //鸽会名称
    /**
     * May stay null. getCheaklist hides that from callers by handing back an empty list.
     */
    private List<CheckBean> cheaklist;
    
    private String bonusliveurl;
    private String grandname;
    private String grandurl;
    private String grandshareurl;
    private String isbinding;
    
    private String seasonname;
    
    /**
     * getUpdatetimeStr expects the first eight characters to be a yyyyMMdd value.
     */
    private String updatetime;
    
    private String clubshortname;
    
    
    private String HomingRate;
    
    private String logopath;
    
    private String phone;
    
    private String seasonyear;
    private String seasontype;
    
    public String getUpdatetime() {
		return updatetime;
	}
    
    /**
     * 将 yyyyMMdd 格式的更新时间转为“年月日”形式
     */
    public String getUpdatetimeStr() {
		
    	// TextUtils.isEmpty covers both null and "", so both give "".
    	if(TextUtils.isEmpty(updatetime)) {
    		return "";
    	}
    	
    	// Values shorter than 8 characters come back unchanged. For longer values only the first 8
    	// characters are used, and the rest is dropped.
    	if(updatetime.length() < 8) {
    		return updatetime;
    	}else {
    		// Splits the value as 4+2+2 characters, e.g. "12345678" becomes "1234年56月78日".
    		return updatetime.substring(0, 4) + "年" +  updatetime.substring(4, 6) +  "月" + updatetime.substring(6, 8) + "日"; 
    	}
    	 
	}
	

public String getClubshortname() {
		return clubshortname;
	}

	public void setClubshortname(String clubshortname) {
		this.clubshortname = clubshortname;
	}



	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

	public String getSite() {
		return Site;
	}

	public void setSite(String site) {
		Site = site;
	}


	public String getRacingsign() {
		return racingsign;
	}

	public void setRacingsign(String racingsign) {
		this.racingsign = racingsign;
	}


	public String getQgmasterid() {
		return qgmasterid;
	}

	public void setQgmasterid(String qgmasterid) {
		this.qgmasterid = qgmasterid;
	}




	public String getPaypenum() {
		return paypenum;
	}

	public void setPaypenum(String paypenum) {
		this.paypenum = paypenum;
	}

	

	public String getPayentrynum() {
		return payentrynum;
	}

	public void setPayentrynum(String payentrynum) {
		this.payentrynum = payentrynum;
	}

	public String getPayentryamt() {
		return payentryamt;
	}

	public void setPayentryamt(String payentryamt) {
		this.payentryamt = payentryamt;
	}

	private String payentryamt;

	public String getTotalamt() {
		return totalamt;
	}

	public void setTotalamt(String totalamt) {
		this.totalamt = totalamt;
	}

	public String getTotalruleamt() {
		return totalruleamt;
	}

	public void setTotalruleamt(String totalruleamt) {
		this.totalruleamt = totalruleamt;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}


	public int getReturnsnum() {
		return Returnsnum;
	}

	public void setReturnsnum(int returnsnum) {
		Returnsnum = returnsnum;
	}

	
	/**
	 * The constant is the receiver, so a null racingsign gives false instead of throwing.
	 */
	public boolean isMatch() {
		return "S".equalsIgnoreCase(racingsign);
	}



	public int getCiid() {
		return ciid;
	}

	public void setCiid(int ciid) {
		this.ciid = ciid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	private String clubtype;

	public String getClubtype() {
		return clubtype;
	}

	public void setClubtype(String clubtype) {
		this.clubtype = clubtype;
	}
	
	 private double rulewinper;
	
	 public double getRulewinper() {
		return rulewinper;
	}

	public void setRulewinper(double rulewinper) {
		this.rulewinper = rulewinper;
	}

	public double getRuleratio() {
		return ruleratio;
	}

	public void setRuleratio(double ruleratio) {
		this.ruleratio = ruleratio;
	}

	private double ruleratio;

	public int getIsShow() {
		return IsShow;
	}

	public void setIsShow(int isShow) {
		IsShow = isShow;
	}

	
	private int pagenum;

	public int getPagenum() {
		return pagenum;
	}

	public void setPagenum(int pagenum) {
		this.pagenum = pagenum;
	}

	public int getRiid() {
		return riid;
	}

	public void setRiid(int riid) {
		this.riid = riid;
	}

	public int getNID() {
		return NID;
	}

	public void setNID(int nID) {
		this.NID = nID;
	}

	public String getTypesname() {
		return typesname;
	}

	public void setTypesname(String typesname) {
		this.typesname = typesname;
	}

	public String getMaxid() {
		return maxid;
	}

	public void setMaxid(String maxid) {
		this.maxid = maxid;
	}

	public String getMasterid() {
		return masterid;
	}

	public void setMasterid(String masterid) {
		this.masterid = masterid;
	}

	public String getVideocover() {
		return videocover;
	}

	public void setVideocover(String videocover) {
		this.videocover = videocover;
	}

	public String getVideourl() {
		return videourl;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}

	public String getShareurl() {
		return shareurl;
	}

	public void setShareurl(String shareurl) {
		this.shareurl = shareurl;
	}

	public String getIsview() {
		return isview;
	}

	public void setIsview(String isview) {
		this.isview = isview;
	}

	/**
	 * Same pattern as isMatch: "Y" in any case gives true, and null gives false.
	 */
	public boolean isViewed() {
		return "Y".equalsIgnoreCase(isview);
	}

	public String getIsbinding() {
		return isbinding;
	}

	public void setIsbinding(String isbinding) {
		this.isbinding = isbinding;
	}

	/**
	 * Only "Y" or "y" gives true. Null gives false.
	 */
	public boolean isBinded() {
		return "Y".equalsIgnoreCase(isbinding);
	}

	public String getBonusliveurl() {
		return bonusliveurl;
	}

	public void setBonusliveurl(String bonusliveurl) {
		this.bonusliveurl = bonusliveurl;
	}

	public String getGrandname() {
		return grandname;
	}

	public void setGrandname(String grandname) {
		this.grandname = grandname;
	}

	public String getGrandurl() {
		return grandurl;
	}

	public void setGrandurl(String grandurl) {
		this.grandurl = grandurl;
	}

	public String getGrandshareurl() {
		return grandshareurl;
	}

	public void setGrandshareurl(String grandshareurl) {
		this.grandshareurl = grandshareurl;
	}

	public String getRciloopno() {
		return rciloopno;
	}

	public void setRciloopno(String rciloopno) {
		this.rciloopno = rciloopno;
	}

	public int getRanking() {
		return ranking;
	}

	public void setRanking(int ranking) {
		this.ranking = ranking;
	}

	public double getTotalbonus() {
		return totalbonus;
	}

	/**
	 * Builds two lines: the ranking, or 暂无 for the 999999 sentinel, then the label. Only the first
	 * line is bold and 18dp. E.g. minranking 3 gives "3\n最佳排名" with both spans on [0,1).
	 */
	public SpannableStringBuilder getMinRankingStr(){
    	
    	SpannableStringBuilder builder = new SpannableStringBuilder();
        
        // 999999 表示没有名次
        if(minranking != 999999) {
            builder.append(minranking + "");
        }else {
            builder.append("暂无");
        }
        
    	
    	// firstEnd is measured before the label is appended, so the spans end exactly at the value
    	// and skip the newline and the label.
    	int firstEnd = builder.length();
    	builder.append("\n最佳排名");
    	
    	 	// The spans are set after all the text is in. EXCLUSIVE_INCLUSIVE would widen them
    	 	// only for text inserted later at firstEnd.
    	 	builder.setSpan(new StyleSpan(Typeface.BOLD), 0, firstEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);  
        	builder.setSpan(new AbsoluteSizeSpan(18, true), 0, firstEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);  
        	
        	
        	return builder;
    	
	}
	
	  /**
	   * Shows prizecount, not prizenum, in the same two-line layout. E.g. 0 gives "0\n获奖次数" with
	   * bold and 18dp on [0,1).
	   */
	  public SpannableStringBuilder getPrizenumStr(){
	    	
	    	SpannableStringBuilder builder = new SpannableStringBuilder();
	        	
	        builder.append(prizecount + "");
	    	
	        	int firstEnd = builder.length();
	        	builder.append("\n获奖次数");
	        	
	        	
	        	 builder.setSpan(new StyleSpan(Typeface.BOLD), 0, firstEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);  
	        	builder.setSpan(new AbsoluteSizeSpan(18, true), 0, firstEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);  
	        	
	        	
	        	return builder;
	    	
		}

	public String getPrizegoods() {
		return prizegoods;
	}

	public void setPrizegoods(String prizegoods) {
		this.prizegoods = prizegoods;
	}

	/**
	 * With isRes true the formatted totalbonus is shown. With isRes false five asterisks hide it.
	 * In both cases the value line alone is bold and 18dp, above the 总奖金 label.
	 */
	public SpannableStringBuilder getTotalBonusStr(boolean isRes){
    	
    	SpannableStringBuilder builder = new SpannableStringBuilder();
        
        // 5 is the length of "*****", so in the masked branch the spans cover the whole mask.
        int firstEnd = 5;
        
        if(isRes) {
        	
        	// The span end comes from the length of the text NumFormatUtils.d2Str returns,
        	// whatever format it uses.
        	String data = NumFormatUtils.d2Str(totalbonus);
        	
        	builder.append(data);
        	firstEnd = data.length();
        }else {
        	// 不显示时用星号遮挡
        	builder.append("*****");
        }
        
        	
        	builder.append("\n总奖金");
        	
        	
        	 builder.setSpan(new StyleSpan(Typeface.BOLD), 0, firstEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);  
        	builder.setSpan(new AbsoluteSizeSpan(18, true), 0, firstEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);  
        	
        	
        	return builder;
    	
	}
	
	public void setTotalbonus(double totalbonus) {
		this.totalbonus = totalbonus;
	}


	public int getUID() {
		return UID;
	}

	public void setUID(int uID) {
		this.UID = uID;
	}

	public int getPageView() {
		return PageView;
	}

	public void setPageView(int pageView) {
		this.PageView = pageView;
	}

	public int getTypeID() {
		return TypeID;
	}

	public void setTypeID(int typeID) {
		this.TypeID = typeID;
	}

	public int getBetType() {
		return BetType;
	}

	public void setBetType(int betType) {
		this.BetType = betType;
	}

	/**
	 * Returns plain text with no spans. E.g. ReturnAmount 12 gives "归巢：12 羽".
	 */
	public SpannableStringBuilder getReturnAmountOrange(){
    	
    	SpannableStringBuilder builder = new SpannableStringBuilder();
        String str = "" + ReturnAmount;
        	builder.append("归巢：");
        	builder.append(str);
        	builder.append(" 羽");
        	return builder;
    	
	}
	 	
	 	public int getReturnAmount() {
			return ReturnAmount;
		}

		public void setReturnAmount(int returnAmount) {
			ReturnAmount = returnAmount;
		}

    public double getEntryFee() {
		return EntryFee;
	}

	public void setEntryFee(double entryFee) {
		EntryFee = entryFee;
	}
	
	/**
	 * Puts a colour span and an 18dp size span on the fee text only. No bold span is set here,
	 * unlike the other label builders.
	 */
	public SpannableStringBuilder getEntryFeeStr(){
    	
    	SpannableStringBuilder builder = new SpannableStringBuilder();
    	
    	// BigDecimal.valueOf uses the shortest decimal form of the double, and trailing zeros are
    	// stripped. A value such as 12.5 prints as "12.5" and 50.0 as "50", and 0.1 prints as
    	// "0.1".
    	BigDecimal bd = BigDecimal.valueOf(EntryFee).stripTrailingZeros();
    	
        String feeText = bd.toPlainString();
        
        
        	builder.append(feeText);
        	builder.append("\n参赛费");
        	
         // Both spans end at feeText.length(), the first line only, so the 参赛费 label keeps the
         // default style.
         builder.setSpan(new ForegroundColorSpan(Color.parseColor("#090909")),0,feeText.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        	builder.setSpan(new AbsoluteSizeSpan(18, true), 0, feeText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        	return builder;
    	
	}
    
    
    /**
     * Reads none of the bean's fields, so it works on any time string passed in. It returns "--"
     * for empty input, the raw text for short input, and otherwise a relative time span from
     * TimeUtils.
     */
    public String getFriendlyTimeSpanByNow(String time){
      if(TextUtils.isEmpty(time)) {
        return "--";
      }

      try {
        // 19 is the length of "yyyy-MM-dd HH:mm:ss". Anything shorter is shown as given and is
        // never parsed.
        if(time.length() < 19) {
          return time;
        }

        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // threads. It uses the default locale.
        Date date = TimeUtils.string2Date(time, (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        // TimeUtils.string2Date can give null when parsing fails, and that case falls through to
        // "--".
        if(date != null) {
          return TimeUtils.getFriendlyTimeSpanByNow(date);
        }

      }catch (Exception e) {
        // 解析失败时按无效时间处理
      }


      // Reached when the date is null or when any exception was caught above.
      return "--";
    }
    
    public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}



	public int getEntryAmount() {
		return EntryAmount;
	}

	public void setEntryAmount(int entryAmount) {
		this.EntryAmount = entryAmount;
	}



	public int getStoragenum() {
		return Storagenum;
	}

	public void setStoragenum(int storagenum) {
		this.Storagenum = storagenum;
	}

	

	public double getRulebonus() {
		return rulebonus;
	}

	public void setRulebonus(double rulebonus) {
		this.rulebonus = rulebonus;
	}



	public double getPassesbonus() {
		return passesbonus;
	}

	public void setPassesbonus(double passesbonus) {
		this.passesbonus = passesbonus;
	}
	
	private double winbonus;
	
	public double getWinbonus() {
		return winbonus;
	}

	public void setWinbonus(double winbonus) {
		this.winbonus = winbonus;
	}

	public int getMinranking() {
		return minranking;
	}

	public void setMinranking(int minranking) {
		this.minranking = minranking;
	}

	public int getRuleCount() {
		return ruleCount;
	}

	public void setRuleCount(int ruleCount) {
		this.ruleCount = ruleCount;
	}

	public int getRuleprizecount() {
		return ruleprizecount;
	}

	public void setRuleprizecount(int ruleprizecount) {
		this.ruleprizecount = ruleprizecount;
	}

	public int getPrizecount() {
		return prizecount;
	}

	public void setPrizecount(int prizecount) {
		this.prizecount = prizecount;
	}
	
	public String getAddtime() {
		return addtime;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}



	public String getSeasonname() {
		return seasonname;
	}

	public void setSeasonname(String seasonname) {
		this.seasonname = seasonname;
	}

	public String getFeathercolor() {
		return feathercolor;
	}

	public void setFeathercolor(String feathercolor) {
		this.feathercolor = feathercolor;
	}

	/**
	 * Empty or null gives the string "0", so callers never receive null from this getter.
	 */
	public String getMinuteSpeed() {
		
		return TextUtils.isEmpty(MinuteSpeed) ? "0" : MinuteSpeed;
	}

	public void setMinuteSpeed(String minuteSpeed) {
		MinuteSpeed = minuteSpeed;
	}



	public int getRCIid() {
		return RCIid;
	}

	public void setRCIid(int rCIid) {
		RCIid = rCIid;
	}

	public String getPigeonmaster() {
		return pigeonmaster;
	}

	public void setPigeonmaster(String pigeonmaster) {
		this.pigeonmaster = pigeonmaster;
	}

	public String getCoverPicture() {
		return CoverPicture;
	}

	public void setCoverPicture(String coverPicture) {
		CoverPicture = coverPicture;
	}

	public String getRiracingname() {
		return riracingname;
	}

	public void setRiracingname(String riracingname) {
		this.riracingname = riracingname;
	}

	public String getRCIaliasName() {
		return RCIaliasName;
	}

	public void setRCIaliasName(String rCIaliasName) {
		RCIaliasName = rCIaliasName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getRCIAddTime() {
		return RCIAddTime;
	}

	public void setRCIAddTime(String rCIAddTime) {
		RCIAddTime = rCIAddTime;
	}

	public String getHomingTime() {
		return HomingTime;
	}

	public void setHomingTime(String homingTime) {
		HomingTime = homingTime;
	}
	
	private String RCIAddTime;
	private String address;
	
	   public String getCiclubname() {
			return ciclubname;
		}

		public void setCiclubname(String ciclubname) {
			this.ciclubname = ciclubname;
		}

		/**
		 * When the field is null, each call returns a fresh empty ArrayList that is not stored.
		 * Items added to it are lost, so use setCheaklist to attach a list. A non-null field is
		 * returned as the same reference.
		 */
		public List<CheckBean> getCheaklist() {
			return cheaklist == null ? new ArrayList<>() : cheaklist;
		}

		public void setCheaklist(List<CheckBean> cheaklist) {
			this.cheaklist = cheaklist;
		}

		public int getUserEntryAmount() {
			return UserEntryAmount;
		}

		public void setUserEntryAmount(int userEntryAmount) {
			UserEntryAmount = userEntryAmount;
		}

		public int getUserReturnAmount() {
			return UserReturnAmount;
		}

		public void setUserReturnAmount(int userReturnAmount) {
			UserReturnAmount = userReturnAmount;
		}
		
		private int Storagenum;
		
		private int Number;
		
		public String getLogopath() {
			return logopath;
		}

		public void setLogopath(String logopath) {
			this.logopath = logopath;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public int getNumber() {
			return Number;
		}

		public void setNumber(int number) {
			Number = number;
		}

		public double getTotalAmount() {
			return TotalAmount;
		}

		public void setTotalAmount(double totalAmount) {
			this.TotalAmount = totalAmount;
		}

		

		/**
		 * Getters return "" in place of null, so readers never see null. Four of the five setters
		 * also store "" for null; setCiid stores its argument as given. Unlike the outer class,
		 * ciid and totalbonus are Strings here.
		 */
		private static class CheckBean implements Serializable {
		
			
			
			  public String getPigeonMaster() {
				return pigeonmaster == null ? "" : pigeonmaster;
			}
			public void setPigeonMaster(String pigeonMaster) {
				this.pigeonmaster = pigeonMaster == null ? "" : pigeonMaster;
			}
			public String getRciloopno() {
				return rciloopno == null ? "" : rciloopno;
			}
			public void setRciloopno(String rciloopno) {
				this.rciloopno = rciloopno == null ? "" : rciloopno;
			}
			public String getSid() {
				return sid == null ? "" : sid;
			}
			public void setSid(String sid) {
				this.sid = sid == null ? "" : sid;
			}
			public String getCiid() {
				return ciid == null ? "" : ciid;
			}
			public void setCiid(String ciid) {
				this.ciid = ciid;
			}
			public String getTotalbonus() {
				return totalbonus == null ? "" : totalbonus;
			}
			public void setTotalbonus(String totalbonus) {
				this.totalbonus = totalbonus == null ? "" : totalbonus;
			}
			private String pigeonmaster;
			  private String rciloopno; 		// 脚环号（RCIloopno）
			  private String sid;
			  private String ciid;
			  private String totalbonus;
			

		}

		public String getHomingRate() {
			return HomingRate;
		}

		public void setHomingRate(String homingRate) {
			HomingRate = homingRate;
		}

		public String getRIRacingStartTime() {
			return RIRacingStartTime;
		}

		/**
		 * 截取放飞时间中第一个“-”之后到最后一个“:”之前的部分
		 */
		public String getRIRacingStartTimeMD() {
			
			if(TextUtils.isEmpty(RIRacingStartTime)) {
				return "";
			}
			
			StringBuilder md = new StringBuilder();

	        // The +1 turns indexOf's -1 (no "-" found) into 0, which fails the star > 0 test
	        // below.
	        int star = RIRacingStartTime.indexOf("-") + 1;
	        int end =  RIRacingStartTime.lastIndexOf(":");

	        // Gives "" when there is no "-", or when the last ":" does not come after the first
	        // "-".
	        if(star > 0 && end > star) {
	            md.append(RIRacingStartTime.substring(star, end));
	        }

	        return md.toString();
		}
		
		/**
		 * Keeps the first 19 characters, the length of "yyyy-MM-dd HH:mm:ss", so any trailing part
		 * such as a fraction of a second is cut off. Shorter values come back unchanged.
		 */
		public String getAddTimeYMD(){
	        if(TextUtils.isEmpty(addtime)) {
	            return "";
	        }
	        
	        // length > 18 means at least 19 characters, so substring(0, 19) cannot go out of
	        // range.
	        if(addtime.length() > 18) {
	            return addtime.substring(0, 19);
	        }else {
	            return addtime;
	        }

	    }
		
		public void setRIRacingStartTime(String rIRacingStartTime) {
			RIRacingStartTime = rIRacingStartTime;
		}

		public String getFirstDayEndTime() {
			return FirstDayEndTime;
		}

		public void setFirstDayEndTime(String firstDayEndTime) {
			FirstDayEndTime = firstDayEndTime;
		}

		public String getSecondDayStartTime() {
			return SecondDayStartTime;
		}

		public void setSecondDayStartTime(String secondDayStartTime) {
			SecondDayStartTime = secondDayStartTime;
		}

		public String getSecondDayEndTime() {
			return SecondDayEndTime;
		}

		public void setSecondDayEndTime(String secondDayEndTime) {
			SecondDayEndTime = secondDayEndTime;
		}

		/**
		 * Same default as getMinuteSpeed: null or empty gives "0".
		 */
		public String getUllage() {
			return TextUtils.isEmpty(Ullage) ? "0" : Ullage;
		}

		public void setUllage(String ullage) {
			Ullage = ullage;
		}

		public int getRpId() {
			return RpId;
		}

		public void setRpId(int rpId) {
			RpId = rpId;
		}
	    
		public String getBonus() {
			return bonus;
		}

		public void setBonus(String bonus) {
			this.bonus = bonus;
		}

		
	    public String getName() {
			return Name;
		}

		public void setName(String name) {
			Name = name;
		}

		public String getDisplayID() {
			return DisplayID;
		}

		public void setDisplayID(String displayID) {
			DisplayID = displayID;
		}

		public String getClosenum() {
			return closenum;
		}

		public void setClosenum(String closenum) {
			this.closenum = closenum;
		}

		public int getBestranking() {
			return bestranking;
		}

		public void setBestranking(int bestranking) {
			this.bestranking = bestranking;
		}

		public String getGamestate() {
			return gamestate;
		}

		public void setGamestate(String gamestate) {
			this.gamestate = gamestate;
		}

		public String getIsmatching() {
			return ismatching;
		}

		public void setIsmatching(String ismatching) {
			this.ismatching = ismatching;
		}

		public int getPrizenum() {
			return prizenum;
		}

		public void setPrizenum(int prizenum) {
			this.prizenum = prizenum;
		}

		public int getBetnum() {
			return betnum;
		}

		public void setBetnum(int betnum) {
			this.betnum = betnum;
		}

		public int getSeasonnum() {
			return seasonnum;
		}

		public void setSeasonnum(int seasonnum) {
			this.seasonnum = seasonnum;
		}

		/**
		 * These fields are not derived from the record data. They default to false and 0 until
		 * their setters run, and are kept only on this instance.
		 */
		private boolean isShowUntie;
		private boolean isShowOtherSeason;
		private boolean isChecked;
		private int pageTag;
		private boolean isShowBigData;
		
		/**
		 * Compares case-sensitively with equals, so "y" gives false here, unlike isViewed and
		 * isBinded. Null gives false.
		 */
		public boolean ismatching() {
			return "Y".equals(ismatching);
		}
	    
	    /**
	     * Writes into the same String field that getIsmatching returns, so the two stay in step.
	     */
	    public void setMatching(boolean ismatching) {
			this.ismatching = ismatching ? "Y" : "N";
		}

		public boolean isShowUntie() {
			return isShowUntie;
		}

		public void setShowUntie(boolean isShowUntie) {
			this.isShowUntie = isShowUntie;
		}

		public boolean isShowOtherSeason() {
			return isShowOtherSeason;
		}

		

		public boolean isChecked() {
			return isChecked;
		}

		
		public void setChecked(boolean isChecked) {
			this.isChecked = isChecked;
		}

		public int getPageTag() {
			return pageTag;
		}

		public void setPageTag(int pageTag) {
			this.pageTag = pageTag;
		}

		public void setShowOtherSeason(boolean isShowOtherSeason) {
			this.isShowOtherSeason = isShowOtherSeason;
		}
		
		

		public boolean isShowBigData() {
			return isShowBigData;
		}

		/**
		 * True only while gamestate is "P" or "p".
		 */
		public boolean isProcessing() {
			return "P".equalsIgnoreCase(gamestate);
		}

		public void setShowBigData(boolean isShowBigData) {
			this.isShowBigData = isShowBigData;
		}

		public String getIsdistbonus() {
			return isdistbonus;
		}

		public void setIsdistbonus(String isdistbonus) {
			this.isdistbonus = isdistbonus;
		}


		/**
		 * True only when gamestate is "F" or "f". A state can't be both processing and ended.
		 */
		public boolean isEnd() {
			return "F".equalsIgnoreCase(gamestate);
		}

		/**
		 * Null or any value other than "n"/"N" gives false.
		 */
		public boolean isBonusNotCal() {
			return "n".equalsIgnoreCase(isdistbonus);
		}

		public String getCompetitionLink() {
			return CompetitionLink;
		}

		public void setCompetitionLink(String competitionLink) {
			CompetitionLink = competitionLink;
		}

		public String getNewevent() {
			return newevent;
		}

		public void setNewevent(String newevent) {
			this.newevent = newevent;
		}

		public String getSeasonyear() {
			return seasonyear;
		}

		public void setSeasonyear(String seasonyear) {
			this.seasonyear = seasonyear;
		}

		public String getSeasontype() {
			return seasontype;
		}

		public void setSeasontype(String seasontype) {
			this.seasontype = seasontype;
		}

}
