/*
 * One reply shape shared by the order-creation, send-cost and third-party-payment calls: money and
 * sendcost as ints, and ordernumber and paynumber as strings. Fields that are never set keep
 * Java's defaults, 0 for the ints and null for the strings.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;

public class OtherSingleBean implements Serializable {

    private int money;
    private String ordernumber;
    private String paynumber;
    private int sendcost;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getPaynumber() {
        return paynumber;
    }

    public void setPaynumber(String paynumber) {
        this.paynumber = paynumber;
    }

    public int getSendcost() {
        return sendcost;
    }

    public void setSendcost(int sendcost) {
        this.sendcost = sendcost;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }
}
