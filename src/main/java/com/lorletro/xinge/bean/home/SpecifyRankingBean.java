/*
 * Names a ranking rule set through offRulename and holds its rules as a list of SingleLevelBetBean
 * from the match package; the list is null until set and is returned as stored.
 */
package com.lorletro.xinge.bean.home;

import com.lorletro.xinge.bean.match.SingleLevelBetBean;

import java.util.List;

/**
 * 指定排名规则
 */
public class SpecifyRankingBean {

    private String offRulename;

    private List<SingleLevelBetBean> ruleList;

    public String getOffRulename() {
        return offRulename;
    }

    public void setOffRulename(String offRulename) {
        this.offRulename = offRulename;
    }

    public List<SingleLevelBetBean> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<SingleLevelBetBean> ruleList) {
        this.ruleList = ruleList;
    }
}
