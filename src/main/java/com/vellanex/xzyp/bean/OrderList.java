/*
 * Pairs an int count with the page's Order list; either stays 0 or null if the response omits it.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of orders (api/order/list/goods).
 */
public class OrderList implements Serializable {
    private int count;
    private List<Order> order;

    public int getCount() {
        return count;
    }

    public List<Order> getOrder() {
        return order;
    }
}
