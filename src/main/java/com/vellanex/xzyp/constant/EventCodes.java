/*
 * Int constants with no behaviour, matched only by value. Every value in this class is distinct,
 * so a receiver can tell each case apart. They are compile-time constants inlined into callers, so
 * changing a value means rebuilding every user.
 */
package com.vellanex.xzyp.constant;

/**
 * 事件标识码
 * Codes a presenter passes to BaseView.showLayoutState when a load comes back empty or fails.
 */
public class EventCodes {

    public static final int ACTIVITY_GOODS_EMPTY = 77825;
    public static final int GOODS_EMPTY = 77826;
    public static final int CART_EMPTY = 77827;
    public static final int CATEGORIES_EMPTY = 77828;
    public static final int CART_CONFIRM_EMPTY = 77829;
    public static final int COUPONS_EMPTY = 77830;

    public static final int BANK_CARDS_EMPTY = 135168;
    public static final int DYNAMICS_EMPTY = 135169;
    public static final int COMMENTS_EMPTY = 135170;
    public static final int LIKES_EMPTY = 135171;
    public static final int CODE_135172 = 135172;
    public static final int ORDERS_EMPTY = 135173;
    public static final int ORDER_COUNTS_EMPTY = 135174;
    public static final int WITHDRAWALS_EMPTY = 135175;
    public static final int POINTS_EMPTY = 135176;
    public static final int INCOME_DETAILS_EMPTY = 135177;
    public static final int EXPENSE_DETAILS_EMPTY =135184;
    public static final int TEAM_MEMBERS_EMPTY = 135185;

    public static final int EMPTY_RESPONSE = 69632;
    public static final int BANNERS_EMPTY = 69633;
    public static final int CODE_69634 = 69634;
}
