package com.vellanex.xzyp.bean;

import java.io.Serializable;

/**
 * How an order was shipped (api/delivery/info): type 1 express, 2 self pick-up; time in unix seconds.
 */
public class Delivery implements Serializable {
    private int type;
    private String expresscompany;
    private String expressnumber;
    /**
     * Unix seconds, so multiply by 1000 for Date. The express fields apply only when type is 1.
     */
    private long deliverytime;

    public int getType() {
        return type;
    }

    public String getExpresscompany() {
        return expresscompany;
    }

    public String getExpressnumber() {
        return expressnumber;
    }

    public long getDeliverytime() {
        return deliverytime;
    }
}
