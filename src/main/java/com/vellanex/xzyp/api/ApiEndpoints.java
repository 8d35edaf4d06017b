/*
 * Collects the server endpoint paths the app calls, grouped by feature: settings, goods, cart,
 * orders, social posts, members, coupons, trade and addresses. It also holds the base URL the
 * paths sit under. Each path is a compile-time String constant, so callers get it inlined and
 * reading one does not initialize this class. Only baseUrl and rootUrl are computed at runtime,
 * from the AppContext singleton, when the class is first initialized, so that singleton must be
 * ready by then.
 */
package com.vellanex.xzyp.api;

import com.vellanex.xzyp.AppContext;

/**
 * Holds only static fields and no methods, so it is used without creating an instance.
 */
public class ApiEndpoints {
    //系统设置
    public static final String setPayProtocol = "api/set/pay/protocol";
    /**
     * Like the other api/ routes here, this path has no leading slash and no host part, only the
     * route below baseUrl.
     */
    public static final String setAboutUs = "api/set/about-us";
    public static final String bankBindMy = "api/bindbank/my/bind";
    public static final String bankBindList = "api/bindbank/list";
    public static final String bankBindDetail = "api/bindbank/detail";
    //商品管理
    public static final String goodsList = "api/goods/list";
    public static final String goodsInfo = "api/goods/info";
    public static final String goodsInfoSku = "api/goods/info/sku";
    //购物车
    public static final String cartAdd = "api/cart/add";
    public static final String cartList = "api/cart/list";
    public static final String cartDelete = "api/cart/delete";
    //商品类目
    public static final String goodsCategoryRecommend = "api/goodscategory/list/recomand";
    //轮播图
    public static final String bannerList = "api/banner/list";
    //订单
    public static final String orderAdd = "api/order/add";
    /**
     * Cart-based orders have their own routes beside the single-goods ones: orderAdd and
     * orderAddCart, orderConfirmGoods and orderConfirmCart, deliverySendCost and
     * deliveryCartSendCost.
     */
    public static final String orderAddCart = "api/order/add/cart";
    public static final String orderConfirmGoods = "api/order/confirm/goods";
    public static final String orderConfirmCart = "api/order/confirm/cart";
    public static final String deliverySendCost = "api/delivery/sendcost";
    public static final String deliveryCartSendCost = "api/delivery/cartsendcost";
    public static final String tradePayThirdparty = "api/trade/pay/thirdparty";

    //地址
    public static final String addressInfoDefault = "api/address/info/default";

    //社交--动态
    public static final String socialCategory = "api/social/category";
    public static final String socialList = "api/social/list";
    public static final String socialLike = "api/social/like";
    public static final String socialCancelLike = "api/social/cancel/like";
    public static final String socialReleaseDynamic = "api/social/release/dynamic";

    //会员分享
    public static final String memberShareInfo = "api/member/share/info";
    public static final String setIntegralRule = "api/set/integral-rule";
    /**
     * Holds the same path as memberShareInfo, so either name reaches the same endpoint.
     */
    public static final String memberShareInfoAlt = "api/member/share/info";

    public static final String memberMyUser = "api/member/my-user";
    public static final String setServiceTel = "api/set/service/tel";

    public static final String deliveryInfo = "api/delivery/info";
    public static final String memberMyUserList = "api/member/my-user/list";
    public static final String memberUploadsVideo = "api/member/uploads-video";


    //社交
    public static final String socialDetail = "api/social/detail";
    public static final String socialCommentList = "api/social/comment/list";
    public static final String socialLikeList = "api/social/like/list";
    public static final String socialComment = "api/social/comment";
    public static final String socialReply = "api/social/reply";

    public static final String socialReplyList = "api/social/reply/list";
    public static final String orderUseIntegral = "api/order/use-integral";

    public static final String couponGrant = "api/coupon/grant";
    public static final String couponGoodsList = "api/coupon/goods/list";
    //订单
    public static final String orderCount = "api/order/count";
    public static final String orderListGoods = "api/order/list/goods";
    public static final String orderInfoGoods = "api/order/info/goods";
    public static final String orderClose = "api/order/close";

    public static final String orderConfirm = "api/order/confirm";
    public static final String orderDelete = "api/order/delete";

    public static final String tradePayBalance = "api/trade/pay/balance";

    public static final String socialMyRelease = "api/social/my/release";
    public static final String socialDelete = "api/social/delete";

    public static final String couponMyCouponList = "api/coupon/mycoupon/list";
    public static final String memberMyCard = "api/member/my-card";

    public static final String tradeWithdrawAdd = "api/trade/withdraw/add";
    public static final String tradeWithdrawList = "api/trade/withdraw/list";

    public static final String memberIntegralDetail = "api/member/integral/detail";
    public static final String tradeIncomeDetail = "api/trade/income/detail";
    public static final String tradeExpendDetail = "api/trade/expend/detail";
    public static final String tradeRecharge = "api/trade/recharge";

    /**
     * Unlike the routes around it, this is a plain file name and does not start with api/.
     */
    public static final String apkInfoFile = "NewAppApkInfoJson.txt";

    public static final String setClauseUse = "api/set/clause/use";
    public static final String setPrivacyPolicy = "api/set/privacy-policy";





    /**
     * Not a compile-time constant, because it calls AppContext.getInstance().getBaseUrl() once
     * during class initialization. The field keeps that value from then on, so a base URL changed
     * later in AppContext is not reflected here. Reading this field is what triggers that
     * initialization.
     */
    public static final String baseUrl = AppContext.getInstance().getBaseUrl();
    /**
     * The same reference as baseUrl, so both fields always hold the same value.
     */
    public static final String rootUrl = baseUrl;


    //登录
    public static final String memberTokenRefresh = "api/member/token/refresh";

    /**
     * In the login group, the captcha routes come in a send form and a check form, each for mobile
     * and for member.
     */
    public static final String memberMobileCheck = "api/member/mobile/check";
    public static final String captchaSendMobile = "api/captcha/send/mobile";
    public static final String captchaSendMember = "api/captcha/send/member";
    /**
     * This route and memberMobileLogin join words with an underscore rather than a hyphen, so copy
     * them exactly.
     */
    public static final String memberMobileStatus = "api/member/mobile_status";
    public static final String captchaCheckMobile = "api/captcha/check/mobile";
    public static final String captchaCheckMember = "api/captcha/check/member";
    public static final String memberRegister = "api/member/register";
    public static final String memberLogin = "api/member/login";
    public static final String memberMobileLogin = "api/member/mobile_login";

    public static final String memberInfo = "api/member/info";
    public static final String memberEdit = "api/member/edit";
    public static final String memberEditPwdUseMobile = "api/member/editpwd/usemobile";
    public static final String memberUploads = "api/member/uploads";

    //地址管理
    public static final String addressAdd = "api/address/add";
    public static final String addressEdit = "api/address/edit";
    public static final String addressDefault = "api/address/default";
    public static final String addressDelete = "api/address/delete";
    public static final String addressInfo = "api/address/info";

    /**
     * Same path as addressInfoDefault, declared again in the address group.
     */
    public static final String addressInfoDefaultAlt = "api/address/info/default";
    public static final String addressList = "api/address/list";


}
