/*
 * Wraps withdrawal records: an int count, a total as text, and entries each holding a bank, an
 * account, an int amount, a status code and a creation time as text.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Withdrawal records (api/trade/withdraw/list): status 1 pending, 2 refused, 3 and 4 paid.
 */
public class TXList implements Serializable {
    private int count;
    /**
     * A String while each entry's money is an int, so parse it before combining it with entries.
     */
    private String total_money;
    private List<WithdrawBean> withdraw;

    public int getCount() {
        return count;
    }

    public String getTotal_money() {
        return total_money;
    }

    public List<WithdrawBean> getWithdraw() {
        return withdraw;
    }

    public static class WithdrawBean implements Serializable {
        private String bank;
        private String account;
        private int money;
        /**
         * Both 3 and 4 mean paid, so a check for a paid record must accept either value.
         */
        private int status;
        private String createtime;

        public String getBank() {
            return bank;
        }

        public String getAccount() {
            return account;
        }

        public int getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
