/*
 * Holds a list of User records with three whole-number summaries, usercount, month_sale and
 * total_sale, and is the reply type of getMyUser and getMyUserList. Nothing ties usercount to the
 * size of the list; each value is simply whatever was set.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

public class MyUser implements Serializable {

    /**
     * Null until set, with no empty-list default, unlike the lists in ProvinceCityDistrict.
     */
    private List<User> list;
    private int usercount;
    private int month_sale;
    private int total_sale;

    public List<User> getList() {
        return list;
    }

    public void setList(List<User> list) {
        this.list = list;
    }

    public int getUsercount() {
        return usercount;
    }

    public void setUsercount(int usercount) {
        this.usercount = usercount;
    }

    public int getMonth_sale() {
        return month_sale;
    }

    public void setMonth_sale(int month_sale) {
        this.month_sale = month_sale;
    }

    public int getTotal_sale() {
        return total_sale;
    }

    public void setTotal_sale(int total_sale) {
        this.total_sale = total_sale;
    }

    /**
     * Declared without static, so each User carries a hidden reference to an enclosing MyUser.
     * Java code must create one as myUser.new User(), and serializing a User also writes that
     * enclosing object.
     */
    public class User implements Serializable{

        /**
         * The text fields, join_date included, are kept as raw strings with no parsing or format
         * checks.
         */
        private String member_mark;
        private String mobile;
        private String headimg;
        private String realname;
        private String join_date;
        /**
         * total_money and rebate are ints, so they hold whole numbers only.
         */
        private int total_money;
        private int rebate;
        private int user_type;

        public String getMember_mark() {
            return member_mark;
        }

        public void setMember_mark(String member_mark) {
            this.member_mark = member_mark;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getJoin_date() {
            return join_date;
        }

        public void setJoin_date(String join_date) {
            this.join_date = join_date;
        }

        public int getTotal_money() {
            return total_money;
        }

        public void setTotal_money(int total_money) {
            this.total_money = total_money;
        }

        public int getRebate() {
            return rebate;
        }

        public void setRebate(int rebate) {
            this.rebate = rebate;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }
    }
}
