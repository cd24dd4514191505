/*
 * Serializable holder for one bet rule with its match id and entry fee. Every field is a String
 * that never comes back null from its getter.
 */
package com.lorletro.xinge.bean.match;

import java.io.Serializable;

public class BetOneBean implements Serializable {

	
	private String GID;//规则ID
    private String RuleName;//规则名称
    private String riid;//比赛id
    private String EntryFee;//入场费

    
    
	/**
	 * Each setter stores "" in place of null and each getter checks again, so a field that was
	 * never set also reads as "".
	 */
	public String getGID() {
		return GID == null ? "" : GID;
	}
	public void setGID(String gID) {
		GID = gID == null ? "" : gID;
	}
	public String getRuleName() {
		return RuleName == null ? "" : RuleName;
	}
	public void setRuleName(String ruleName) {
		RuleName = ruleName == null ? "" : ruleName;
	}
	public String getRiid() {
		return riid == null ? "" : riid;
	}
	public void setRiid(String riid) {
		this.riid = riid == null ? "" : riid;
	}
	public String getEntryFee() {
		return EntryFee == null ? "" : EntryFee;
	}
	public void setEntryFee(String entryFee) {
		EntryFee = entryFee == null ? "" : entryFee;
	}
	
	
	
	
}
