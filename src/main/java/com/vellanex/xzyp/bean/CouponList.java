/*
 * Wraps a coupon response: issuccess reports the outcome as a boolean, and list carries the
 * coupons, each with its id, name, two int cent amounts and a start and end time.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Coupons: granted (api/coupon/grant), mine by state, or those that fit an order. Money in cents,
 * times in unix seconds.
 */
public class CouponList implements Serializable {
    private boolean issuccess;
    private List<Coupon> list;

    public boolean isIssuccess() {
        return issuccess;
    }

    public List<Coupon> getList() {
        return list;
    }

    public static class Coupon implements Serializable {
        private int mycouponid;
        private String name;
        private int reducemoney;
        private int fullmoney;
        /**
         * Both times are long unix seconds, so compare them with System.currentTimeMillis() /
         * 1000, not with the raw milliseconds.
         */
        private long start_time;
        private long end_time;

        public int getMycouponid() {
            return mycouponid;
        }

        public String getName() {
            return name;
        }

        public int getReducemoney() {
            return reducemoney;
        }

        public int getFullmoney() {
            return fullmoney;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }
    }
}
