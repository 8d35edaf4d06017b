/*
 * Groups a list of CartList.Cart entries with three whole-number totals: discount_price, integral
 * and total. Every accessor stores or returns the field unchanged, so cart stays null until it is
 * set. The class is Serializable, so the elements in cart must be serializable too for the whole
 * object to serialize.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

public class CartProductList implements Serializable {
    private List<CartList.Cart> cart;
    private int discount_price;
    private int integral;
    private int total;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(int discount_price) {
        this.discount_price = discount_price;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CartList.Cart> getCart() {
        return cart;
    }

    public void setCart(List<CartList.Cart> cart) {
        this.cart = cart;
    }
}
