/*
 * Wraps points records, each tying an order name and number to a creation time, a change type and
 * a points amount.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Points records (api/member/integral/detail): change_type 1 earned, 2 spent.
 */
public class IntegralList implements Serializable {
    private List<Integral> list;

    public List<Integral> getList() {
        return list;
    }

    public static class Integral implements Serializable {
        private String ordername;
        private String ordernumber;
        /**
         * Here the creation time is a long number, unlike the String createtime in
         * IncomeDetailList, so it must be formatted before it is shown.
         */
        private long createtime;
        private int change_type;
        private int integral_num;

        public String getOrdername() {
            return ordername;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        public long getCreatetime() {
            return createtime;
        }

        public int getChange_type() {
            return change_type;
        }

        public int getIntegral_num() {
            return integral_num;
        }
    }
}
