/*
 * One order with its number, status code, an int total and two int discounts, the receiver's name,
 * mobile and address, a creation time as text, and its goods lines, which reuse Goods.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An order: status 0 closed, 1 to pay, 2 to ship, 3 to receive, 4 done. Money in cents.
 */
public class Order implements Serializable {
    private String ordernumber;
    private int status;
    private int total;
    private int discount_coupon;
    private int discount_integral;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String area;
    /**
     * Holds only the last part of the address; joining province, city, area and address gives the
     * full line, as the address list rows do.
     */
    private String address;
    private String createtime;
    private List<Goods> goods;

    public String getOrdernumber() {
        return ordernumber;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public int getDiscount_coupon() {
        return discount_coupon;
    }

    public int getDiscount_integral() {
        return discount_integral;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getCreatetime() {
        return createtime;
    }

    public List<Goods> getGoods() {
        return goods;
    }
}
