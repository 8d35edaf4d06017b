/*
 * Int constants that receivers match only by value. They are compile-time constants inlined into
 * callers, so changing a value requires recompiling every user. Java rejects two case labels of
 * equal value in one switch, so constants that share a value cannot be separate cases there.
 */
package com.vellanex.xzyp.constant;

/**
 * 消息标识码
 * Event codes carried by EventBean on the EventBus.
 */
public class MessageCodes {
    public static final int LOGGED_IN = 4097;
    public static final int LOGGED_OUT = 4098;
    public static final int CODE_4099 = 4099;
    public static final int CART_ADDED = 4100;
    public static final int OPEN_CART = 4101;
    public static final int CART_TAB_TAPPED = 4102;
    public static final int ADDRESS_SELECTED = 4103;
    public static final int ORDERS_CHANGED = 4104;
    public static final int ORDER_CREATED = 4105;
    public static final int COUPON_SELECTED = 4112;
    public static final int REGISTERED = 4113;
    public static final int CODE_8193 = 8193;
    public static final int CODE_8194 = 8194;
    public static final int WX_PAID = 8195;
    public static final int CODE_8196 = 8196;
    public static final int CODE_8197 = 8197;
    public static final int PERSON_EDIT_LEFT = 12289;
    public static final int ADDRESS_CHANGED = 12290;
    public static final int PERSON_SAVED = 12291;
    public static final int BANK_CARD_ADDED = 12292;
    public static final int BANK_CARD_SELECTED = 12293;
    public static final int DYNAMIC_PUBLISHED = 12294;
    public static final int DYNAMIC_LIKED = 12295;
    public static final int DYNAMIC_COMMENTED = 12296;
    public static final int REPLY_ADDED = 12297;
    public static final int WITHDRAWN = 12304;
    public static final int RECHARGED = 12305;
    public static final int MY_DYNAMICS_DELETED = 12306;
    /**
     * Posted after a share; it has the same value as WITHDRAWN, so a screen listening for one also
     * gets the other.
     */
    public static final int SHARED = 12304;
}
