/*
 * Read-only snapshot of the logged-in member: contact and profile strings, sex and identity codes,
 * and int balance, points and order counters. No serialVersionUID is declared, so adding, removing
 * or retyping a field changes the one the JVM computes, and a copy saved earlier through Java
 * serialization would then fail to read.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;

/**
 * The logged-in member (api/member/info); kept in preferences, so it is Serializable.
 * sex: 0 unset, 1 male, 2 female, 3 unknown. identity 1..4 decides which Mine entries show.
 */
public class Member implements Serializable {
    private int memberid;
    private String mobile;
    private String nickname;
    private String realname;
    private String headimg;
    private int sex;
    private String birth;
    private String province;
    private String city;
    private int balance;
    private int integral;
    private int ordercount;
    private int identity;

    public int getMemberid() {
        return memberid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public int getSex() {
        return sex;
    }

    public String getBirth() {
        return birth;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getBalance() {
        return balance;
    }

    public int getIntegral() {
        return integral;
    }

    public int getOrdercount() {
        return ordercount;
    }

    public int getIdentity() {
        return identity;
    }
}
