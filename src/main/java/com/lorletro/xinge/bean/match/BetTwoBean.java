/*
 * Serializable holder for one detailed bet rule: prize name, bonus share, minimum payout, entry
 * fee and ids. As in the other bet beans, every accessor replaces null with "", so these string
 * getters never return null.
 */
package com.lorletro.xinge.bean.match;

import java.io.Serializable;

public class BetTwoBean implements Serializable {
	
	private String NGOID;//规则明细id

    private String EntryFee;//入场费

    /**
     * The numeric-looking values here are kept as Strings, so callers must parse them before doing
     * any arithmetic.
     */
    private String BonusProportionProportion;//赛果奖励

    private String GetAmount;//赛果保底

    private String riid;//比赛id

    private String PrizeName;//赛果名称

    private String RuleName;//规则名称
    
    
	/**
	 * Null-to-empty conversion happens in both directions: setNGOID(null) stores "", and an unset
	 * field also returns "".
	 */
	public String getNGOID() {
		return NGOID == null ? "" : NGOID;
	}

	public void setNGOID(String nGOID) {
		NGOID = nGOID == null ? "" : nGOID;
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

	/**
	 * Same null handling as the other accessors; the field name repeats Proportion and the
	 * accessors use it as it stands.
	 */
	public String getBonusProportionProportion() {
		return BonusProportionProportion == null ? ""
				: BonusProportionProportion;
	}

	public void setBonusProportionProportion(String bonusProportionProportion) {
		BonusProportionProportion = bonusProportionProportion == null ? ""
				: bonusProportionProportion;
	}

	public String getGetAmount() {
		return GetAmount == null ? "" : GetAmount;
	}

	public void setGetAmount(String getAmount) {
		GetAmount = getAmount == null ? "" : getAmount;
	}

	public String getPrizeName() {
		return PrizeName == null ? "" : PrizeName;
	}

	public void setPrizeName(String prizeName) {
		PrizeName = prizeName == null ? "" : prizeName;
	}

}
