package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * How many orders each order tab holds (api/order/count): type 1 all, 2 to pay, 3 to ship, 4 to receive.
 */
public class GetOrderCount implements Serializable {
    /**
     * Look entries up by type, because nothing here ties a list position to a tab.
     */
    private List<OrderCount> ordercount;

    public List<OrderCount> getOrdercount() {
        return ordercount;
    }

    public static class OrderCount implements Serializable {
        private int type;
        private int count;

        public int getType() {
            return type;
        }

        public int getCount() {
            return count;
        }
    }
}
