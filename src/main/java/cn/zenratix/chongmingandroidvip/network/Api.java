/*
 * Declares the app's HTTP endpoints for Retrofit, which builds a working implementation from these
 * annotations when ApiFactory.getApi is called with this interface. Each method maps to one
 * request and returns an RxJava Observable that sends the request only once subscribed. The
 * Observable emits the response body parsed by Gson into the named bean type. Request bodies are
 * plain maps that Gson writes out as JSON objects, and path and query values come from the method
 * arguments. The shared platform, version and token headers come from the client that ApiFactory
 * builds, not from this interface.
 */
package cn.zenratix.chongmingandroidvip.network;

import cn.zenratix.chongmingandroidvip.model.AddressBean;
import cn.zenratix.chongmingandroidvip.model.ApplyRefundBean;
import cn.zenratix.chongmingandroidvip.model.AreaBean;
import cn.zenratix.chongmingandroidvip.model.BaseBean;
import cn.zenratix.chongmingandroidvip.model.BindPhoneBean;
import cn.zenratix.chongmingandroidvip.model.CancleOrderBean;
import cn.zenratix.chongmingandroidvip.model.ChangeConfigBean;
import cn.zenratix.chongmingandroidvip.model.ChangeNameBean;
import cn.zenratix.chongmingandroidvip.model.ChangePhoneBean;
import cn.zenratix.chongmingandroidvip.model.CloseRefundBean;
import cn.zenratix.chongmingandroidvip.model.ConditionRefundBean;
import cn.zenratix.chongmingandroidvip.model.ConfigBean;
import cn.zenratix.chongmingandroidvip.model.ConfirmOrderBean;
import cn.zenratix.chongmingandroidvip.model.DiscoverDetailBean;
import cn.zenratix.chongmingandroidvip.model.EditPetInfoBean;
import cn.zenratix.chongmingandroidvip.model.LoginByPhoneInfo;
import cn.zenratix.chongmingandroidvip.model.MallLogisticsMessageBean;
import cn.zenratix.chongmingandroidvip.model.MallSearchCouponBean;
import cn.zenratix.chongmingandroidvip.model.MineCouponBean;
import cn.zenratix.chongmingandroidvip.model.MineCustomerServiceBean;
import cn.zenratix.chongmingandroidvip.model.MineEditDepartmentBean;
import cn.zenratix.chongmingandroidvip.model.MineLittleManagerBean;
import cn.zenratix.chongmingandroidvip.model.MineLittleManagerHealthBean;
import cn.zenratix.chongmingandroidvip.model.MinePetsListBean;
import cn.zenratix.chongmingandroidvip.model.MineSystemInformationBean;
import cn.zenratix.chongmingandroidvip.model.NlpAddressBean;
import cn.zenratix.chongmingandroidvip.model.OrderBean;
import cn.zenratix.chongmingandroidvip.model.OrderCountBean;
import cn.zenratix.chongmingandroidvip.model.PetDetailBean;
import cn.zenratix.chongmingandroidvip.model.PetsEntity;
import cn.zenratix.chongmingandroidvip.model.PetsListBean;
import cn.zenratix.chongmingandroidvip.model.PhoneCodeInfo;
import cn.zenratix.chongmingandroidvip.model.QuestionDetailBean;
import cn.zenratix.chongmingandroidvip.model.RefundDetailBean;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.model.TypeBean;
import cn.zenratix.chongmingandroidvip.model.UnreadBean;
import cn.zenratix.chongmingandroidvip.model.UserInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {
	
	/**
	 * Retrofit turns the id into text and URL-encodes it before placing it in the path, so
	 * reserved characters cannot split the path.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@GET("/api/discoveries/{id}")
	Observable<DiscoverDetailBean> getDiscoverDetails(@Path("id") long id);

	@Headers("Content-Type: application/json;charset=UTF-8")
	@GET("/api/questions/{id}")
	Observable<QuestionDetailBean> getQuestionDetail(@Path("id") long id);
	
	/**
	 * Retrofit skips null query values, so a null petType sends the request with no petType
	 * parameter at all.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@GET("/api/pets/categories")
	Observable<PetsEntity> getPetsInfo(@Query("petType") String petType);

	/**
	 * The phone number goes in the path, and a null number makes Retrofit throw while building the
	 * request instead of sending one.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/verifycode/{cellphone}")
	Observable<PhoneCodeInfo> getPhoneCode(@Path("cellphone") String cellphone);

	@Headers("Content-Type: application/json;charset=UTF-8")
	@GET("/isregisted/{cellphone}")
	Observable<SimpleBean> isRegisted(@Path("cellphone") String cellphone);

	/**
	 * Keys and values are typed as strings, so Gson writes every field of the login body as a JSON
	 * string.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/loginbycellphone")
	Observable<LoginByPhoneInfo> loginByPhone(@Body Map<String, String> map);

	/**
	 * Carries no id of its own: unlike the overload below, only the fixed path and the headers the
	 * client adds, the token among them, go with this request.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@GET("/api/pets/me")
	Observable<MinePetsListBean> getPetsList();

	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/api/pets")
	Observable<BaseBean> addPets(@Body Map map);

	@GET("/api/pets/uid/{id}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<PetsListBean> getPetsList(@Path("id") int id);

    /**
     * Four methods post to this same endpoint and differ only in the bean Gson parses the reply
     * into, so the map the caller passes is all that tells one message-list request from another.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/api/message/mobile")
    Observable<MineLittleManagerBean> getMineLittleManagerList(@Body Map map);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/pet/healthnote/reminds/messages")
    Observable<MineLittleManagerHealthBean> getMineLittleManagerPetHealthRemindList();

	@Headers("Content-Type: application/json;charset=UTF-8")
	@GET("/api/pets/types")
	Observable<TypeBean> getPetType();

	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/api/pethealthnotes")
	Observable<SimpleBean> addPetHealthNotesList(@Body Map map);

	/**
	 * The token is passed explicitly as a header argument here, and the client's interceptor also
	 * adds a token header, read from stored preferences, to every request.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/logout")
	Observable<SimpleBean> logout(@Header("token") String token);

	/**
	 * Uses the same PATCH endpoint as setNickName below, and the two differ only in the bean the
	 * reply is parsed into; the body holds only the entries placed in the map.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@PATCH("/api/users/{id}")
	Observable<SimpleBean> uploadUserInfo(@Path("id") int userId, @Body Map<String,String> map);

	@Headers("Content-Type: application/json;charset=UTF-8")
	@PATCH("/api/users/{id}")
	Observable<ChangeNameBean> setNickName(@Path("id") int userId, @Body Map<String,String> map);

	/**
	 * Writes to the same config path that getConfig below reads with a GET.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@PATCH("/api/users/config")
	Observable<ChangeConfigBean> changeConfig(@Body Map map);

	@GET("/api/users/config")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Observable<ConfigBean> getConfig();

	/**
	 * Unlike most paths here, this one has no leading slash, so it resolves relative to the base
	 * URL's path rather than its host root. With the path-less base URLs in CMBaseUrl, both forms
	 * reach the same place.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("api/mall/address")
	Observable<SimpleBean> addAddressData(@Body Map map);

	@GET("api/mall/address")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Observable<AddressBean> getAddressList();

	/**
	 * Region lookup is a POST with a map body, so its parameters travel in the JSON body rather
	 * than the query string.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/api/mall/region")
	Observable<AreaBean> getRegion(@Body Map map);

	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/api/mall/nlp")
	Observable<NlpAddressBean> getNlpData(@Body Map map);

	/**
	 * Uses PUT on the same path that addAddressData posts to; the path holds no id, so anything
	 * that identifies the address must be in the map.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@PUT("api/mall/address")
	Observable<SimpleBean> reviseAddressData(@Body Map map);

	/**
	 * The pet id goes in the path, and this DELETE sends no body.
	 */
	@DELETE("/api/pets/{id}")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Observable<SimpleBean> deletePet(@Path("id") int petId);

	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/api/message/mobile")
	Observable<MineSystemInformationBean> getSystemInformationList(@Body Map map);

	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/api/message/mobile")
	Observable<MineCustomerServiceBean> getCustomerServiceList(@Body Map map);

	/**
	 * The first argument fills the {id} slot of the pet path, and the map becomes the full PUT
	 * body.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@PUT("/api/pets/{id}")
	Observable<EditPetInfoBean> editPets(@Path("id") int userId, @Body Map map);

	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/api/message/mobile")
	Observable<MineEditDepartmentBean> getMineEditDepartmentList(@Body Map map);

	@GET("/api/pets/{id}")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Observable<PetDetailBean>getPetInfo(@Path("id") int petId);

	@Headers("Content-Type: application/json;charset=UTF-8")
	@PATCH("/v1.7/bindcellphone")
	Observable<BindPhoneBean> bindPhone(@Body Map<String, String> map);

	/**
	 * The number goes in the path and the rest of the data in the body map.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/verifycode/{cellphone}/validate")
	Observable<SimpleBean> checkVerifyCode(@Path("cellphone") String cellphone, @Body Map<String, String> map);

	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/api/users/rebind")
	Observable<ChangePhoneBean> rebind(@Body Map<String, String> map);

	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/api/sensitivewords/check")
	Observable<SimpleBean> sensitiveWords(@Body Map<String, String> map);

	/**
	 * Reuses the generic SimpleBean reply type, so callers read the result from its fields rather
	 * than from a dedicated bean.
	 */
	@GET("/api/keypair/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Observable<SimpleBean> getPublicKey();


	/**
	 * The only endpoint declared without the Content-Type header; as a GET with no body it sends
	 * none, and the client interceptor still adds platform, version and token. The primitive
	 * userId means the query parameter is always present.
	 */
	@GET("/v1.4/api/users/info")
	Observable<UserInfo> getUserInfo(@Query("userId") int userId);

	/**
	 * Mall order calls use paths under /app rather than /api, and most of them post their
	 * parameters as map bodies.
	 */
	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/app/mall/order/list")
	Observable<OrderBean> getMineOrder(@Body Map map);

	@GET("/app/mall/order/count")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Observable<OrderCountBean> getOrderCountData();

	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/app/mall/coupon/query")
	Observable<MineCouponBean> getCouponList(@Body Map map);

	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/app/mall/item/v3/search")
	Observable<MallSearchCouponBean> getCouponProduct(@Body Map map);

	@Headers("Content-Type: application/json;charset=UTF-8")
	@POST("/app/mall/order/cancel")
	Observable<CancleOrderBean> cancelOrder(@Body Map map);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/app/mall/order/applyRefund")
    Observable<ApplyRefundBean> applyRefund(@Body Map map);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/app/mall/order/expressConfirm")
    Observable<ConfirmOrderBean> expressConfirm(@Body Map map);

    /**
     * A GET, so the logistics number travels as a query parameter that Retrofit leaves out when it
     * is null.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/app/mall/order/expressLogisticsById")
    Observable<MallLogisticsMessageBean> expressLogisticsById(@Query("logisticsNumber") String logisticsNumber);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/message/mobile/unread")
    Observable<UnreadBean> getMessageUnread();

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/app/mall/order/conditionRefund")
    Observable<ConditionRefundBean> conditionRefund(@Body Map map);

    /**
     * Shares ApplyRefundBean with applyRefund, so both replies are parsed into the same shape.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/app/mall/order/refundModify")
    Observable<ApplyRefundBean> refundModify(@Body Map map);

    /**
     * Even this detail lookup is a POST, with the identifying data in the map body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/app/mall/order/refundDetail")
    Observable<RefundDetailBean> refundDetail(@Body Map map);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/app/mall/order/closeRefund")
    Observable<CloseRefundBean> closeRefund(@Body Map map);
}
