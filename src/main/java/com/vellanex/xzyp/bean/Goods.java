/*
 * One shape serves list items, the detail page and checkout lines, so any one response fills only
 * some fields and the rest stay 0 or null. Current and original prices come as min and max pairs
 * beside a single goodsprice, all int cents. Divide by 100.0 for display, not by the integer 100:
 * 1999 / 100.0 gives 19.99, while 1999 / 100 gives 19.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods item: list element, detail (api/goods/info) and checkout line (api/order/confirm/goods).
 * Prices are in cents.
 */
public class Goods implements Serializable {
    private int goodsid;
    private String name;
    /**
     * A list of image strings rather than one, unlike activity_img.
     */
    private List<String> image;
    private String activity_img;
    private int minprice;
    private int maxprice;
    private int minoriginalprice;
    private int maxoriginalprice;
    private int goodsprice;
    private int goodscount;
    private int total;
    private int stock;
    private int sendcost;
    private int indexid;
    private String brand;
    private String content;
    private String sku;
    private List<SkuattributeBean> skuattribute;

    public int getGoodsid() {
        return goodsid;
    }

    public String getName() {
        return name;
    }

    public List<String> getImage() {
        return image;
    }

    public String getActivity_img() {
        return activity_img;
    }

    public int getMinprice() {
        return minprice;
    }

    public int getMaxprice() {
        return maxprice;
    }

    public int getMinoriginalprice() {
        return minoriginalprice;
    }

    public int getMaxoriginalprice() {
        return maxoriginalprice;
    }

    public int getGoodsprice() {
        return goodsprice;
    }

    public int getGoodscount() {
        return goodscount;
    }

    public int getTotal() {
        return total;
    }

    public int getStock() {
        return stock;
    }

    public int getSendcost() {
        return sendcost;
    }

    public int getIndexid() {
        return indexid;
    }

    public String getBrand() {
        return brand;
    }

    public String getContent() {
        return content;
    }

    public String getSku() {
        return sku;
    }

    public List<SkuattributeBean> getSkuattribute() {
        return skuattribute;
    }

    /**
     * One attribute group, a name with its list of values. CartList.Cart reuses this type, so
     * changing it changes how both responses parse.
     */
    public static class SkuattributeBean implements Serializable {
        private String name;
        private List<String> attributevalue;

        public String getName() {
            return name;
        }

        public List<String> getAttributevalue() {
            return attributevalue;
        }
    }
}
