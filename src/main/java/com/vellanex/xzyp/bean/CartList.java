/*
 * Wraps the cart response as a list of lines, each carrying cart and goods ids, name, image, an
 * int price, quantity, stock, the chosen sku text and the goods' attribute groups, reusing the
 * Goods attribute type. The tick field is the only one with a setter, so a screen can mark lines
 * without touching the parsed data.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The cart (api/cart/list); check is the screen's own tick, not the server's.
 */
public class CartList implements Serializable {
    private List<Cart> cart;

    public List<Cart> getCart() {
        return cart;
    }

    public static class Cart implements Serializable {
        private int cartid;
        private int goodsid;
        private String name;
        private String image;
        private int cartprice;
        private int count;
        private int stock;
        private String sku;
        private List<Goods.SkuattributeBean> skuattribute;
        /**
         * Defaults to false, so every freshly parsed line starts unticked and a reload drops
         * earlier ticks.
         */
        private boolean check;

        public int getCartid() {
            return cartid;
        }

        public int getGoodsid() {
            return goodsid;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getCartprice() {
            return cartprice;
        }

        public int getCount() {
            return count;
        }

        public int getStock() {
            return stock;
        }

        public String getSku() {
            return sku;
        }

        public List<Goods.SkuattributeBean> getSkuattribute() {
            return skuattribute;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
