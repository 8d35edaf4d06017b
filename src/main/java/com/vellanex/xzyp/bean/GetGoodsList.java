package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of goods (api/goods/list), or the goods of a cart checkout with their total in cents
 * (api/order/confirm/cart).
 */
public class GetGoodsList implements Serializable {
    /**
     * Which list is filled depends on the request, so expect the other one to be null.
     */
    private List<Goods> goods;
    private List<Goods> cart;
    /**
     * Cents; it is set only for a cart checkout and stays 0 otherwise.
     */
    private int total;

    public List<Goods> getGoods() {
        return goods;
    }

    public List<Goods> getCart() {
        return cart;
    }

    public int getTotal() {
        return total;
    }
}
