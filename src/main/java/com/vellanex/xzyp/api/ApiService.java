package com.vellanex.xzyp.api;

import com.vellanex.baselib.bean.BaseBean;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.bean.BaseStringData;
import com.vellanex.xzyp.bean.AddAddressBean;
import com.vellanex.xzyp.bean.AddressInfoBean;
import com.vellanex.xzyp.bean.AddressList;
import com.vellanex.xzyp.bean.BankList;
import com.vellanex.xzyp.bean.BannerBean;
import com.vellanex.xzyp.bean.BaseH5;
import com.vellanex.xzyp.bean.Card;
import com.vellanex.xzyp.bean.CartList;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.bean.Delivery;
import com.vellanex.xzyp.bean.EvaList;
import com.vellanex.xzyp.bean.GetGoodsList;
import com.vellanex.xzyp.bean.GetOrderCount;
import com.vellanex.xzyp.bean.GoodShare;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.bean.GoodsCategoryList;
import com.vellanex.xzyp.bean.GoodsShareInfro;
import com.vellanex.xzyp.bean.IncomeDetailList;
import com.vellanex.xzyp.bean.IntegralList;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.MyIntegral;
import com.vellanex.xzyp.bean.MyUser;
import com.vellanex.xzyp.bean.NewApkInfo;
import com.vellanex.xzyp.bean.Order;
import com.vellanex.xzyp.bean.OrderList;
import com.vellanex.xzyp.bean.OtherSingleBean;
import com.vellanex.xzyp.bean.ReplyEvaList;
import com.vellanex.xzyp.bean.Sku;
import com.vellanex.xzyp.bean.SocialClassifyList;
import com.vellanex.xzyp.bean.SocialList;
import com.vellanex.xzyp.bean.TXList;
import com.vellanex.xzyp.bean.Token;
import com.vellanex.xzyp.bean.UploadImageList;
import com.vellanex.xzyp.bean.ZanList;

import io.reactivex.w;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface; every call returns a w wrapping BaseBean, and a request goes out only when
 * that result is subscribed to.
 */
public interface ApiService {

    /**
     * The FieldMap calls send each map entry as a form field, so key names must match what the
     * server expects.
     */
    @FormUrlEncoded
    @POST("api/captcha/send/mobile")
    w<BaseBean<BaseBoolData>> sendMobileCaptcha(@FieldMap HashMap<String, String> data);


    /**
     * Register, login and mobile login all return a Token, which also carries member id and money
     * fields.
     */
    @POST("api/member/register")
    @FormUrlEncoded
    w<BaseBean<Token>> register(@FieldMap HashMap<String, String> data);


    @POST("api/member/login")
    @FormUrlEncoded
    w<BaseBean<Token>> login(@FieldMap HashMap<String, String> data);


    @POST("api/member/mobile_login")
    @FormUrlEncoded
    w<BaseBean<Token>> loginByMobile(@FieldMap HashMap<String, String> data);


    @GET("api/banner/list")
    w<BaseBean<BannerBean>> getBanners();


    /**
     * Captcha checks are GET requests, so their parameters travel in the URL query rather than in
     * a form body.
     */
    @GET("api/captcha/check/mobile")
    w<BaseBean<BaseIntBoolData>> checkMobileCaptcha(@QueryMap HashMap<String, String> data);


    /**
     * The mobile number goes into the query string as it is.
     */
    @GET("api/member/mobile/check")
    w<BaseBean<BaseBoolData>> checkMobile(@Query("mobile") String mobile);


    @POST("api/member/mobile_status")
    @FormUrlEncoded
    w<BaseBean<BaseIntBoolData>> getMobileStatus(@FieldMap HashMap<String, String> data);


    @POST("api/member/editpwd/usemobile")
    @FormUrlEncoded
    w<BaseBean<BaseIntBoolData>> editPasswordByMobile(@FieldMap HashMap<String, String> data);


    @GET("api/goods/list")
    w<BaseBean<GetGoodsList>> getGoodsList(@QueryMap HashMap<String, String> data);


    @GET("api/goods/info")
    w<BaseBean<Goods>> getGoodsInfo(@QueryMap HashMap<String, String> data);


    @GET("api/cart/list")
    w<BaseBean<CartList>> getCartList(@QueryMap HashMap<String, String> data);

    /**
     * Multipart upload; each part has to be built with its form name before the call.
     */
    @Multipart
    @POST("api/member/uploads")
    w<BaseBean<UploadImageList>> uploadImages(@Part List<MultipartBody.Part> parts);

    @POST("api/member/edit")
    @FormUrlEncoded
    w<BaseBean<BaseIntBoolData>> editMember(@FieldMap HashMap<String, String> data);


    @GET("api/member/integral/detail")
    w<BaseBean<IntegralList>> getIntegralDetail(@QueryMap HashMap<String, String> data);

    @GET("api/member/my-user")
    w<BaseBean<MyUser>> getMyUser(@QueryMap HashMap<String, String> data);


    /**
     * Adds an order from the cart and returns the order and pay numbers together with money and
     * send cost.
     */
    @POST("api/order/add/cart")
    @FormUrlEncoded
    w<BaseBean<OtherSingleBean>> addCartOrder(@FieldMap HashMap<String, String> data);


    /**
     * The confirmation screen reuses the goods list type for its data.
     */
    @GET("api/order/confirm/cart")
    w<BaseBean<GetGoodsList>> getCartConfirm(@QueryMap HashMap<String, String> data);


    @GET("api/delivery/cartsendcost")
    w<BaseBean<OtherSingleBean>> getCartSendCost(@QueryMap HashMap<String, String> data);


    @POST("api/address/add")
    @FormUrlEncoded
    w<BaseBean<AddAddressBean>> addAddress(@FieldMap HashMap<String, String> data);


    @POST("api/cart/add")
    @FormUrlEncoded
    w<BaseBean<BaseIntBoolData>> addToCart(@FieldMap HashMap<String, String> data);


    @POST("api/address/edit")
    @FormUrlEncoded
    w<BaseBean<BaseIntBoolData>> editAddress(@FieldMap HashMap<String, String> data);


    @POST("api/address/delete")
    @FormUrlEncoded
    w<BaseBean<BaseIntBoolData>> deleteAddress(@FieldMap HashMap<String, String> data);

    @POST("api/address/default")
    @FormUrlEncoded
    w<BaseBean<BaseIntBoolData>> setDefaultAddress(@FieldMap HashMap<String, String> data);


    @GET("api/address/info")
    w<BaseBean<AddressInfoBean>> getAddressInfo(@QueryMap HashMap<String, String> data);


    @GET("api/social/list")
    w<BaseBean<SocialList>> getSocialList(@QueryMap HashMap<String, String> data);

    @GET("api/social/like")
    w<BaseBean<BaseIntBoolData>> likeSocial(@QueryMap HashMap<String, String> data);


    @GET("api/social/cancel/like")
    w<BaseBean<BaseIntBoolData>> cancelLike(@QueryMap HashMap<String, String> data);


    @POST("api/cart/delete")
    @FormUrlEncoded
    w<BaseBean<BaseIntBoolData>> deleteFromCart(@FieldMap HashMap<String, String> data);


    /**
     * Same path as getDefaultAddress but parsed as a boolean, so it only tells whether a default
     * exists.
     */
    @GET("api/address/info/default")
    w<BaseBean<BaseBoolData>> checkDefaultAddress(@QueryMap HashMap<String, String> data);


    @GET("api/social/like/list")
    w<BaseBean<ZanList>> getLikeList(@QueryMap HashMap<String, String> data);

    @POST("api/social/comment")
    @FormUrlEncoded
    w<BaseBean<BaseIntBoolData>> addComment(@FieldMap HashMap<String, String> data);

    @GET("api/social/comment/list")
    w<BaseBean<EvaList>> getSocialComments(@QueryMap HashMap<String, String> data);


    /**
     * Detail responses reuse the inner bean types of the list responses.
     */
    @GET("api/social/detail")
    w<BaseBean<SocialList.SocialBean>> getSocialDetail(@QueryMap HashMap<String, String> data);

    @POST("api/social/reply")
    @FormUrlEncoded
    w<BaseBean<BaseStringData>> addReply(@FieldMap HashMap<String, String> data);


    @GET("api/social/reply/list")
    w<BaseBean<ReplyEvaList>> getReplyList(@QueryMap HashMap<String, String> data);


    /**
     * These calls take only the token, sent as a single query parameter.
     */
    @GET("api/bindbank/list")
    w<BaseBean<BankList>> getBankList(@Query("token") String token);


    @GET("api/bindbank/detail")
    w<BaseBean<BankList.BankListBean>> getBankDetail(@QueryMap HashMap<String, String> data);

    @POST("api/bindbank/my/bind")
    @FormUrlEncoded
    w<BaseBean<BaseBoolData>> bindBankCard(@FieldMap HashMap<String, String> data);


    @GET("api/order/list/goods")
    w<BaseBean<OrderList>> getOrderGoodsList(@QueryMap HashMap<String, String> data);


    @GET("api/order/count")
    w<BaseBean<GetOrderCount>> getOrderCount(@Query("token") String token);

    /**
     * Returns the same path as checkDefaultAddress, but parsed as an address entry.
     */
    @GET("api/address/info/default")
    w<BaseBean<AddressList.AddresslistBean>> getDefaultAddress(@Query("token") String token);

    @GET("api/address/list")
    w<BaseBean<AddressList>> getAddressList(@QueryMap HashMap<String, String> data);


    @GET("api/order/info/goods")
    w<BaseBean<Order>> getOrderGoodsInfo(@QueryMap HashMap<String, String> data);


    @GET("api/order/use-integral")
    w<BaseBean<MyIntegral>> getUseIntegral(@QueryMap HashMap<String, String> data);


    @POST("api/order/add")
    @FormUrlEncoded
    w<BaseBean<OtherSingleBean>> addOrder(@FieldMap HashMap<String, String> data);


    /**
     * The pay calls use FormUrlEncoded ahead of POST; the order of the annotations has no effect.
     */
    @FormUrlEncoded
    @POST("api/trade/pay/balance")
    w<BaseBean<BaseBoolData>> payBalance(@FieldMap HashMap<String, String> data);


    /**
     * Third-party pay reuses OtherSingleBean to carry the pay number back.
     */
    @FormUrlEncoded
    @POST("api/trade/pay/thirdparty")
    w<BaseBean<OtherSingleBean>> payThirdParty(@FieldMap HashMap<String, String> data);


    @GET("api/order/confirm/goods")
    w<BaseBean<Goods>> getGoodsConfirm(@QueryMap HashMap<String, String> data);


    @GET("api/delivery/sendcost")
    w<BaseBean<OtherSingleBean>> getSendCost(@QueryMap HashMap<String, String> data);


    @FormUrlEncoded
    @POST("api/order/confirm")
    w<BaseBean<BaseIntBoolData>> confirmOrder(@FieldMap HashMap<String, String> data);


    @POST("api/order/delete")
    @FormUrlEncoded
    w<BaseBean<BaseIntBoolData>> deleteOrder(@FieldMap HashMap<String, String> data);


    @POST("api/order/close")
    @FormUrlEncoded
    w<BaseBean<BaseIntBoolData>> closeOrder(@FieldMap HashMap<String, String> data);


    /**
     * Video upload returns the same list type as image upload.
     */
    @Multipart
    @POST("api/member/uploads-video")
    w<BaseBean<UploadImageList>> uploadVideos(@Part List<MultipartBody.Part> parts);

    @GET("api/social/category")
    w<BaseBean<SocialClassifyList>> getSocialCategories();

    @POST("api/social/release/dynamic")
    @FormUrlEncoded
    w<BaseBean<BaseIntBoolData>> releaseDynamic(@FieldMap HashMap<String, String> data);


    @GET("api/social/my/release")
    w<BaseBean<SocialList>> getMyReleaseList(@QueryMap HashMap<String, String> data);


    @POST("api/social/delete")
    @FormUrlEncoded
    w<BaseBean<BaseIntBoolData>> deleteSocial(@FieldMap HashMap<String, String> data);


    @GET("api/coupon/mycoupon/list")
    w<BaseBean<CouponList>> getMyCouponList(@QueryMap HashMap<String, String> data);


    @GET("api/coupon/goods/list")
    w<BaseBean<CouponList>> getGoodsCouponList(@QueryMap HashMap<String, String> data);


    /**
     * A plain text file read relative to the base URL, but still parsed as a BaseBean.
     */
    @GET("NewAppApkInfoJson.txt")
    w<BaseBean<NewApkInfo>> getNewApkInfo();


    /**
     * An int query parameter is turned into its decimal string form in the URL.
     */
    @GET("api/goodscategory/list/recomand")
    w<BaseBean<GoodsCategoryList>> getRecommendCategories(@Query("parentcategoryid") int pid);


    /**
     * Withdraw and recharge both return Token, so their results come in the shared token fields.
     */
    @POST("api/trade/withdraw/add")
    @FormUrlEncoded
    w<BaseBean<Token>> addWithdraw(@FieldMap HashMap<String, String> data);


    @GET("api/coupon/grant")
    w<BaseBean<CouponList>> getGrantCoupons(@Query("token") String token);


    @GET("api/trade/withdraw/list")
    w<BaseBean<TXList>> getWithdrawList(@QueryMap HashMap<String, String> data);


    @GET("api/member/my-user/list")
    w<BaseBean<MyUser>> getMyUserList(@QueryMap HashMap<String, String> data);


    @GET("api/trade/income/detail")
    w<BaseBean<IncomeDetailList>> getIncomeDetail(@QueryMap HashMap<String, String> data);


    @GET("api/trade/expend/detail")
    w<BaseBean<IncomeDetailList>> getExpendDetail(@QueryMap HashMap<String, String> data);


    @POST("api/trade/recharge")
    @FormUrlEncoded
    w<BaseBean<Token>> recharge(@FieldMap HashMap<String, String> data);


    @GET("api/member/info")
    w<BaseBean<Member>> getMemberInfo(@Query("token") String token);


    @GET("api/member/my-card")
    w<BaseBean<Card>> getMyCard(@Query("token") String token);


    @GET("api/delivery/info")
    w<BaseBean<Delivery>> getDeliveryInfo(@QueryMap HashMap<String, String> data);


    @GET("api/set/service/tel")
    w<BaseBean<BaseH5>> getServiceTel();


    /**
     * getGoodsShareInfo and getGoodShare hit one path but parse the reply into two different
     * types.
     */
    @GET("api/member/share/info")
    w<BaseBean<GoodsShareInfro>> getGoodsShareInfo(@QueryMap HashMap<String, String> data);


    @GET("api/member/share/info")
    w<BaseBean<GoodShare>> getGoodShare(@QueryMap HashMap<String, String> data);


    @GET("api/set/clause/use")
    w<BaseBean<BaseH5>> getClauseUse();


    @GET("api/captcha/check/member")
    w<BaseBean<BaseIntBoolData>> checkMemberCaptcha(@QueryMap HashMap<String, String> data);


    @GET("api/set/integral-rule")
    w<BaseBean<BaseH5>> getIntegralRule();


    @GET("api/set/about-us")
    w<BaseBean<BaseH5>> getAboutUs();


    @GET("api/goods/info/sku")
    w<BaseBean<Sku>> getGoodsSku(@Query("goodsid") String goodsid);


    @FormUrlEncoded
    @POST("api/captcha/send/member")
    w<BaseBean<BaseBoolData>> sendMemberCaptcha(@FieldMap HashMap<String, String> data);


    @GET("api/set/pay/protocol")
    w<BaseBean<BaseH5>> getPayProtocol();


    /**
     * Token refresh sends the current token and a platform string as form fields.
     */
    @FormUrlEncoded
    @POST("api/member/token/refresh")
    w<BaseBean<Token>> refreshToken(@Field("token") String token, @Field("platform") String platform);


    @GET("api/set/privacy-policy")
    w<BaseBean<BaseH5>> getPrivacyPolicy();

}
