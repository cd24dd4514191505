/*
 * Serializable holder for one lucky-bet prize row: match id, ranking, bonus, rule name and fee.
 * Most accessors turn null into an empty string, so callers can display the values without null
 * checks.
 */
package com.lorletro.xinge.bean.match;

import java.io.Serializable;

public class BetLuckyBean implements Serializable {
	
	
	private String riid;//比赛id

    private String ranking;//名次
 
    private String bonus;//奖金
    
    private String RuleName;//规则名称
    private String LPID;
    private String EntryFee;
	/**
	 * Entry fee, LPID, bonus and ranking replace null with "" in both the getter and the setter.
	 */
	public String getEntryFee() {
		return EntryFee == null ? "" : EntryFee;
	}
	public void setEntryFee(String entryFee) {
		EntryFee = entryFee == null ? "" : entryFee;
	}
	public String getLPID() {
		return LPID == null ? "" : LPID;
	}
	public void setLPID(String lPID) {
		LPID = lPID == null ? "" : lPID;
	}
	public String getBonus() {
		return bonus == null ? "" : bonus;
	}
	public void setBonus(String bonus) {
		this.bonus = bonus == null ? "" : bonus;
	}
	public String getRanking() {
		return ranking == null ? "" : ranking;
	}
	public void setRanking(String ranking) {
		this.ranking = ranking == null ? "" : ranking;
	}
	/**
	 * Rule name and match id skip the null-to-empty conversion, so these two getters can still
	 * return null.
	 */
	public String getRuleName() {
		return RuleName;
	}
	public void setRuleName(String ruleName) {
		RuleName = ruleName;
	}
	public String getRiid() {
		return riid;
	}
	public void setRiid(String riid) {
		this.riid = riid;
	}
    
	
	
}
