/*
 * Serializable wrapper for the member's bound cards. Each BankListBean carries the binding id,
 * bank name, holder name and account, read through getters only.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The member's bound bank cards (api/bindbank/list).
 */
public class BankList implements Serializable {
    private List<BankListBean> list;

    public List<BankListBean> getList() {
        return list;
    }

    public static class BankListBean implements Serializable {
        /**
         * Id of the binding record, separate from the account string.
         */
        private int bindid;
        private String bankname;
        private String name;
        private String account;

        public int getBindid() {
            return bindid;
        }

        public String getBankname() {
            return bankname;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }
    }
}
