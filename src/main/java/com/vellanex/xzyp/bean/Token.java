/*
 * Reply type for the login, registration, token-refresh, withdrawal and recharge calls, so it
 * mixes session fields (token, failuretime, memberid, isexist) with trade fields (money, sendcost,
 * integral and three number strings). Every member is a plain getter or setter with no checks, and
 * fields a reply never sets keep Java's defaults.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;

public class Token implements Serializable {

    /**
     * Stored as a long with no unit conversion; nothing in this class compares it with the current
     * time.
     */
    private long failuretime;
    private String token;
    private boolean isexist;
    private int memberid;
    private int money;
    private String ordernumber;
    private int sendcost;
    private String tradenumber;
    private int integral;
    private String paynumber;

    public String getTradenumber() {
        return tradenumber;
    }

    public void setTradenumber(String tradenumber) {
        this.tradenumber = tradenumber;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getPaynumber() {
        return paynumber;
    }

    public void setPaynumber(String paynumber) {
        this.paynumber = paynumber;
    }

    public long getFailuretime() {
        return failuretime;
    }

    public void setFailuretime(long failuretime) {
        this.failuretime = failuretime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The getter is named isIsexist because the boolean field is called isexist, following the
     * bean convention; renaming it changes the property name that bean-based tools see.
     */
    public boolean isIsexist() {
        return isexist;
    }

    public void setIsexist(boolean isexist) {
        this.isexist = isexist;
    }

    public int getMemberid() {
        return memberid;
    }

    public void setMemberid(int memberid) {
        this.memberid = memberid;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public int getSendcost() {
        return sendcost;
    }

    public void setSendcost(int sendcost) {
        this.sendcost = sendcost;
    }
}
