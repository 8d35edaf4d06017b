/*
 * Declares the app's HTTP endpoints for Retrofit: ApiClient.getService creates a proxy for this
 * interface, and each method's annotations fix the verb, a path resolved against the client's base
 * URL, and where the arguments go. Most methods take a Map of strings, so callers choose the
 * parameter names and nothing here checks them; a few bind one named parameter instead. Several
 * reply types are shared by many endpoints, so changing one of those classes changes what every
 * method that returns it can read.
 */
package com.vellanex.xzyp.api;

import com.vellanex.baselib.bean.BaseBean;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.bean.BaseStringData;
import com.vellanex.xzyp.bean.AddAddressBean;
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

import io.reactivex.Observable;

import java.util.Map;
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
 * Retrofit interface; every call returns an Observable wrapping BaseBean, and a request goes out only when
 * that result is subscribed to.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("api/captcha/send/mobile")
    Observable<BaseBean<BaseBoolData>> sendMobileCaptcha(@FieldMap Map<String, String> data);


    /**
     * register, login and loginByMobile all parse into Token, the class that refreshToken,
     * addWithdraw and recharge also return, so it mixes session and trade fields.
     */
    @POST("api/member/register")
    @FormUrlEncoded
    Observable<BaseBean<Token>> register(@FieldMap Map<String, String> data);


    @POST("api/member/login")
    @FormUrlEncoded
    Observable<BaseBean<Token>> login(@FieldMap Map<String, String> data);


    @POST("api/member/mobile_login")
    @FormUrlEncoded
    Observable<BaseBean<Token>> loginByMobile(@FieldMap Map<String, String> data);


    @GET("api/banner/list")
    Observable<BaseBean<BannerBean>> getBanners();


    @GET("api/captcha/check/mobile")
    Observable<BaseBean<BaseIntBoolData>> checkMobileCaptcha(@QueryMap Map<String, String> data);


    /**
     * Sends the single parameter mobile, while checkMobileCaptcha and checkMemberCaptcha take a
     * whole map instead.
     */
    @GET("api/member/mobile/check")
    Observable<BaseBean<BaseBoolData>> checkMobile(@Query("mobile") String mobile);


    @POST("api/member/mobile_status")
    @FormUrlEncoded
    Observable<BaseBean<BaseIntBoolData>> getMobileStatus(@FieldMap Map<String, String> data);


    @POST("api/member/editpwd/usemobile")
    @FormUrlEncoded
    Observable<BaseBean<BaseIntBoolData>> editPasswordByMobile(@FieldMap Map<String, String> data);


    @GET("api/goods/list")
    Observable<BaseBean<GetGoodsList>> getGoodsList(@QueryMap Map<String, String> data);


    @GET("api/goods/info")
    Observable<BaseBean<Goods>> getGoodsInfo(@QueryMap Map<String, String> data);


    @GET("api/cart/list")
    Observable<BaseBean<CartList>> getCartList(@QueryMap Map<String, String> data);

    /**
     * Multipart POST: each MultipartBody.Part in the list goes out as its own part, so the caller
     * sets each part's name and media type. uploadVideos sends the same shape to another path and
     * also parses into UploadImageList.
     */
    @Multipart
    @POST("api/member/uploads")
    Observable<BaseBean<UploadImageList>> uploadImages(@Part List<MultipartBody.Part> parts);

    @POST("api/member/edit")
    @FormUrlEncoded
    Observable<BaseBean<BaseIntBoolData>> editMember(@FieldMap Map<String, String> data);


    @GET("api/member/integral/detail")
    Observable<BaseBean<IntegralList>> getIntegralDetail(@QueryMap Map<String, String> data);

    @GET("api/member/my-user")
    Observable<BaseBean<MyUser>> getMyUser(@QueryMap Map<String, String> data);


    /**
     * addCartOrder, addOrder, payThirdParty, getCartSendCost and getSendCost all parse into
     * OtherSingleBean, so a field added there appears on every one of these replies.
     */
    @POST("api/order/add/cart")
    @FormUrlEncoded
    Observable<BaseBean<OtherSingleBean>> addCartOrder(@FieldMap Map<String, String> data);


    /**
     * getCartConfirm reuses GetGoodsList, the type getGoodsList returns, and getGoodsConfirm
     * reuses Goods from getGoodsInfo.
     */
    @GET("api/order/confirm/cart")
    Observable<BaseBean<GetGoodsList>> getCartConfirm(@QueryMap Map<String, String> data);


    @GET("api/delivery/cartsendcost")
    Observable<BaseBean<OtherSingleBean>> getCartSendCost(@QueryMap Map<String, String> data);


    @POST("api/address/add")
    @FormUrlEncoded
    Observable<BaseBean<AddAddressBean>> addAddress(@FieldMap Map<String, String> data);


    @POST("api/cart/add")
    @FormUrlEncoded
    Observable<BaseBean<BaseIntBoolData>> addToCart(@FieldMap Map<String, String> data);


    @POST("api/address/edit")
    @FormUrlEncoded
    Observable<BaseBean<BaseIntBoolData>> editAddress(@FieldMap Map<String, String> data);


    @POST("api/address/delete")
    @FormUrlEncoded
    Observable<BaseBean<BaseIntBoolData>> deleteAddress(@FieldMap Map<String, String> data);

    @POST("api/address/default")
    @FormUrlEncoded
    Observable<BaseBean<BaseIntBoolData>> setDefaultAddress(@FieldMap Map<String, String> data);


    /**
     * Parses into the nested AddressList.AddresslistBean rather than the AddressList wrapper that
     * getAddressList returns.
     */
    @GET("api/address/info")
    Observable<BaseBean<AddressList.AddresslistBean>> getAddressInfo(@QueryMap Map<String, String> data);


    @GET("api/social/list")
    Observable<BaseBean<SocialList>> getSocialList(@QueryMap Map<String, String> data);

    /**
     * likeSocial and cancelLike are declared as GET, so their map travels in the query string
     * rather than in a form body.
     */
    @GET("api/social/like")
    Observable<BaseBean<BaseIntBoolData>> likeSocial(@QueryMap Map<String, String> data);


    @GET("api/social/cancel/like")
    Observable<BaseBean<BaseIntBoolData>> cancelLike(@QueryMap Map<String, String> data);


    @POST("api/cart/delete")
    @FormUrlEncoded
    Observable<BaseBean<BaseIntBoolData>> deleteFromCart(@FieldMap Map<String, String> data);


    /**
     * Same path as getDefaultAddress, but this method sends a query map and parses the reply as
     * BaseBoolData, so the two declare different reply shapes for one endpoint.
     */
    @GET("api/address/info/default")
    Observable<BaseBean<BaseBoolData>> checkDefaultAddress(@QueryMap Map<String, String> data);


    @GET("api/social/like/list")
    Observable<BaseBean<ZanList>> getLikeList(@QueryMap Map<String, String> data);

    @POST("api/social/comment")
    @FormUrlEncoded
    Observable<BaseBean<BaseIntBoolData>> addComment(@FieldMap Map<String, String> data);

    @GET("api/social/comment/list")
    Observable<BaseBean<EvaList>> getSocialComments(@QueryMap Map<String, String> data);


    @GET("api/social/detail")
    Observable<BaseBean<SocialList.SocialBean>> getSocialDetail(@QueryMap Map<String, String> data);

    /**
     * addReply is the only call here whose payload type is BaseStringData.
     */
    @POST("api/social/reply")
    @FormUrlEncoded
    Observable<BaseBean<BaseStringData>> addReply(@FieldMap Map<String, String> data);


    @GET("api/social/reply/list")
    Observable<BaseBean<ReplyEvaList>> getReplyList(@QueryMap Map<String, String> data);


    @GET("api/bindbank/list")
    Observable<BaseBean<BankList>> getBankList(@Query("token") String token);


    /**
     * Parses into the nested BankList.BankListBean rather than the BankList that getBankList
     * returns.
     */
    @GET("api/bindbank/detail")
    Observable<BaseBean<BankList.BankListBean>> getBankDetail(@QueryMap Map<String, String> data);

    @POST("api/bindbank/my/bind")
    @FormUrlEncoded
    Observable<BaseBean<BaseBoolData>> bindBankCard(@FieldMap Map<String, String> data);


    @GET("api/order/list/goods")
    Observable<BaseBean<OrderList>> getOrderGoodsList(@QueryMap Map<String, String> data);


    @GET("api/order/count")
    Observable<BaseBean<GetOrderCount>> getOrderCount(@Query("token") String token);

    /**
     * Shares its path with checkDefaultAddress; this one sends only the token and expects an
     * address object back.
     */
    @GET("api/address/info/default")
    Observable<BaseBean<AddressList.AddresslistBean>> getDefaultAddress(@Query("token") String token);

    @GET("api/address/list")
    Observable<BaseBean<AddressList>> getAddressList(@QueryMap Map<String, String> data);


    @GET("api/order/info/goods")
    Observable<BaseBean<Order>> getOrderGoodsInfo(@QueryMap Map<String, String> data);


    @GET("api/order/use-integral")
    Observable<BaseBean<MyIntegral>> getUseIntegral(@QueryMap Map<String, String> data);


    @POST("api/order/add")
    @FormUrlEncoded
    Observable<BaseBean<OtherSingleBean>> addOrder(@FieldMap Map<String, String> data);


    /**
     * payBalance yields only BaseBoolData, while payThirdParty parses into OtherSingleBean and so
     * can carry money, ordernumber and paynumber.
     */
    @FormUrlEncoded
    @POST("api/trade/pay/balance")
    Observable<BaseBean<BaseBoolData>> payBalance(@FieldMap Map<String, String> data);


    @FormUrlEncoded
    @POST("api/trade/pay/thirdparty")
    Observable<BaseBean<OtherSingleBean>> payThirdParty(@FieldMap Map<String, String> data);


    @GET("api/order/confirm/goods")
    Observable<BaseBean<Goods>> getGoodsConfirm(@QueryMap Map<String, String> data);


    @GET("api/delivery/sendcost")
    Observable<BaseBean<OtherSingleBean>> getSendCost(@QueryMap Map<String, String> data);


    @FormUrlEncoded
    @POST("api/order/confirm")
    Observable<BaseBean<BaseIntBoolData>> confirmOrder(@FieldMap Map<String, String> data);


    @POST("api/order/delete")
    @FormUrlEncoded
    Observable<BaseBean<BaseIntBoolData>> deleteOrder(@FieldMap Map<String, String> data);


    @POST("api/order/close")
    @FormUrlEncoded
    Observable<BaseBean<BaseIntBoolData>> closeOrder(@FieldMap Map<String, String> data);


    @Multipart
    @POST("api/member/uploads-video")
    Observable<BaseBean<UploadImageList>> uploadVideos(@Part List<MultipartBody.Part> parts);

    @GET("api/social/category")
    Observable<BaseBean<SocialClassifyList>> getSocialCategories();

    @POST("api/social/release/dynamic")
    @FormUrlEncoded
    Observable<BaseBean<BaseIntBoolData>> releaseDynamic(@FieldMap Map<String, String> data);


    @GET("api/social/my/release")
    Observable<BaseBean<SocialList>> getMyReleaseList(@QueryMap Map<String, String> data);


    @POST("api/social/delete")
    @FormUrlEncoded
    Observable<BaseBean<BaseIntBoolData>> deleteSocial(@FieldMap Map<String, String> data);


    /**
     * getMyCouponList, getGoodsCouponList and getGrantCoupons all parse into CouponList.
     */
    @GET("api/coupon/mycoupon/list")
    Observable<BaseBean<CouponList>> getMyCouponList(@QueryMap Map<String, String> data);


    @GET("api/coupon/goods/list")
    Observable<BaseBean<CouponList>> getGoodsCouponList(@QueryMap Map<String, String> data);


    /**
     * The path has no api/ prefix and names a text file, yet it is resolved against the same base
     * URL and its body is still parsed as BaseBean<NewApkInfo>, so the file has to hold that same
     * envelope.
     */
    @GET("NewAppApkInfoJson.txt")
    Observable<BaseBean<NewApkInfo>> getNewApkInfo();


    /**
     * The int is boxed and always sent as parentcategoryid, because a primitive argument can never
     * be null and so is never dropped.
     */
    @GET("api/goodscategory/list/recomand")
    Observable<BaseBean<GoodsCategoryList>> getRecommendCategories(@Query("parentcategoryid") int pid);


    @POST("api/trade/withdraw/add")
    @FormUrlEncoded
    Observable<BaseBean<Token>> addWithdraw(@FieldMap Map<String, String> data);


    @GET("api/coupon/grant")
    Observable<BaseBean<CouponList>> getGrantCoupons(@Query("token") String token);


    @GET("api/trade/withdraw/list")
    Observable<BaseBean<TXList>> getWithdrawList(@QueryMap Map<String, String> data);


    @GET("api/member/my-user/list")
    Observable<BaseBean<MyUser>> getMyUserList(@QueryMap Map<String, String> data);


    /**
     * getIncomeDetail and getExpendDetail share IncomeDetailList and differ only in path.
     */
    @GET("api/trade/income/detail")
    Observable<BaseBean<IncomeDetailList>> getIncomeDetail(@QueryMap Map<String, String> data);


    @GET("api/trade/expend/detail")
    Observable<BaseBean<IncomeDetailList>> getExpendDetail(@QueryMap Map<String, String> data);


    @POST("api/trade/recharge")
    @FormUrlEncoded
    Observable<BaseBean<Token>> recharge(@FieldMap Map<String, String> data);


    @GET("api/member/info")
    Observable<BaseBean<Member>> getMemberInfo(@Query("token") String token);


    @GET("api/member/my-card")
    Observable<BaseBean<Card>> getMyCard(@Query("token") String token);


    @GET("api/delivery/info")
    Observable<BaseBean<Delivery>> getDeliveryInfo(@QueryMap Map<String, String> data);


    /**
     * getServiceTel, getClauseUse, getIntegralRule, getAboutUs, getPayProtocol and
     * getPrivacyPolicy all take no arguments and parse into BaseH5.
     */
    @GET("api/set/service/tel")
    Observable<BaseBean<BaseH5>> getServiceTel();


    /**
     * getGoodsShareInfo and getGoodShare hit one path and parse the reply into one type.
     */
    @GET("api/member/share/info")
    Observable<BaseBean<GoodsShareInfro>> getGoodsShareInfo(@QueryMap Map<String, String> data);


    @GET("api/member/share/info")
    Observable<BaseBean<GoodsShareInfro>> getGoodShare(@QueryMap Map<String, String> data);


    @GET("api/set/clause/use")
    Observable<BaseBean<BaseH5>> getClauseUse();


    @GET("api/captcha/check/member")
    Observable<BaseBean<BaseIntBoolData>> checkMemberCaptcha(@QueryMap Map<String, String> data);


    @GET("api/set/integral-rule")
    Observable<BaseBean<BaseH5>> getIntegralRule();


    @GET("api/set/about-us")
    Observable<BaseBean<BaseH5>> getAboutUs();


    /**
     * goodsid goes out as a string query parameter; the Sku reply holds a map whose values are
     * string-to-string maps.
     */
    @GET("api/goods/info/sku")
    Observable<BaseBean<Sku>> getGoodsSku(@Query("goodsid") String goodsid);


    @FormUrlEncoded
    @POST("api/captcha/send/member")
    Observable<BaseBean<BaseBoolData>> sendMemberCaptcha(@FieldMap Map<String, String> data);


    @GET("api/set/pay/protocol")
    Observable<BaseBean<BaseH5>> getPayProtocol();


    /**
     * Unlike the other form calls, the two fields are named here, so Retrofit encodes them as
     * token=…&platform=…; a null argument is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/member/token/refresh")
    Observable<BaseBean<Token>> refreshToken(@Field("token") String token, @Field("platform") String platform);


    @GET("api/set/privacy-policy")
    Observable<BaseBean<BaseH5>> getPrivacyPolicy();

}
