/*
 * Wraps one page of balance records: a record count, a total as text, and entries that each carry
 * a balance, an amount, a type code and a creation time as text.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Balance income or expense records; money in cents (total_money as text).
 * type: 1 consume, 2 recharge, 4 withdraw, 5 commission.
 */
public class IncomeDetailList implements Serializable {
    private int count;
    /**
     * The total arrives as a String while each entry's money is an int, so parse it before doing
     * any arithmetic with the entries.
     */
    private String total_money;
    private List<IncomeBean> list;

    public int getCount() {
        return count;
    }

    public String getTotal_money() {
        return total_money;
    }

    public List<IncomeBean> getList() {
        return list;
    }

    public static class IncomeBean implements Serializable {
        private int balance;
        private int money;
        private int type;
        private String createtime;

        public int getBalance() {
            return balance;
        }

        public int getMoney() {
            return money;
        }

        public int getType() {
            return type;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
