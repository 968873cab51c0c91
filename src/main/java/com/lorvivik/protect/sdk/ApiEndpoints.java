/*
 * Declares the SDK's REST calls as a Retrofit interface. Each method's annotation gives the HTTP
 * verb and path, and its parameters fill path segments, query strings, headers and the request
 * body. Every path starts with a slash, so Retrofit keeps only the host of the base URL, and the
 * /v3, /v4, /video, /human, /hkp and /nest prefixes all resolve from the server root. The Single
 * of Response methods deliver HTTP error codes as a Response whose isSuccessful is false and leave
 * onError for transport and conversion failures, while the three Call methods must be run by the
 * caller. Several methods share one URL and differ only in body class or reply type.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAddInstaller;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAlarmStart;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCode;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamMountType;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendInvitationV4;
import com.lorvivik.protect.sdk.model.LorvivikGSMSignalMetrics;
import com.lorvivik.protect.sdk.model.LorvivikGSMSignalStrength;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAlexaPasscode;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCameraSnapshot;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCheckout;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCreateSite;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceAction;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceActionWebRtcVideo;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceActionWithDuration;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceInstall;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGenerateQrCode;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheck;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamPassword;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamRegisterMobile;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamReset;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendFeedback;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendGuestInvitation;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendInvitation;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamTagInstall;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdatePassword;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdatePrivacy;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdateSecurityLevel;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUploadPhoto;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUserAction;
import com.lorvivik.protect.sdk.model.GaltalorAvailableService;
import com.lorvivik.protect.sdk.model.GaltalorChangePaymentUrl;
import com.lorvivik.protect.sdk.model.GaltalorCheckoutV2;
import com.lorvivik.protect.sdk.model.GaltalorCurrentService;
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility;
import com.lorvivik.protect.sdk.model.GaltalorHumanDetectSnapshot;
import com.lorvivik.protect.sdk.model.GaltalorHumanDetectStatus;
import com.lorvivik.protect.sdk.model.GaltalorInvoice;
import com.lorvivik.protect.sdk.model.GaltalorInvoiceV2;
import com.lorvivik.protect.sdk.model.GaltalorLorawanTestResult;
import com.lorvivik.protect.sdk.model.GaltalorNestInfo;
import com.lorvivik.protect.sdk.model.GaltalorNestStructures;
import com.lorvivik.protect.sdk.model.GaltalorPartnerService;
import com.lorvivik.protect.sdk.model.GaltalorPhoto;
import com.lorvivik.protect.sdk.model.GaltalorPlan;
import com.lorvivik.protect.sdk.model.GaltalorServiceSotel;
import com.galtalor.android.mss.sdk.model.GaltalorCartType;
import com.galtalor.android.mss.sdk.model.GaltalorChangeCardUrl;
import com.galtalor.android.mss.sdk.model.GaltalorCheckoutResponse;
import com.lorvivik.protect.sdk.model.GaltalorResetKey;
import com.lorvivik.protect.sdk.model.GaltalorServiceAuthority;
import com.lorvivik.protect.sdk.model.GaltalorServiceAxa;
import com.lorvivik.protect.sdk.model.GaltalorServiceV2Ilo;
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig;
import com.lorvivik.protect.sdk.model.GaltalorUnsubscribedServiceParam;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEvent;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.LorvivikUnsubscribedImmediatelyEmail;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfig;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigContact1;
import com.lorvivik.protect.sdk.model.UpdaterApiParamCartService;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigContact2;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigNoContact2;
import com.lorvivik.protect.sdk.model.WebRtcSessionId;

import androidx.annotation.Keep;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

@Keep
public interface ApiEndpoints {

    @POST("/v3/user/{userId}/mobile")
    Single<Response<Object>> registerMobile(@Path("userId") String userId, @Body ApiParamRegisterMobile apiParamRegisterMobile);

    /**
     * This is a DELETE on the mobile path that registerMobile POSTs to, with phoneId as an extra
     * segment and no body.
     */
    @DELETE("/v3/user/{userId}/mobile/{phoneId}")
    Single<Response<Object>> unregisterMobile(@Path("userId") String userId, @Path("phoneId") String phoneId);

    /**
     * The path holds no user id, so nothing in this call's arguments selects the user.
     */
    @GET("/v3/user")
    Single<Response<LorvivikProtectUser>> user();

    /**
     * A null clientId leaves the client-id header out instead of sending it blank.
     */
    @GET("/v3/dictionary/app/{lang}")
    Single<Response<Map<String, String>>> dictionary(@Path("lang") String lang, @Header("client-id") String clientId);

    /**
     * Unlike updateSite, the reply is decoded into a LorvivikProtectSite.
     */
    @POST("/v3/site")
    Single<Response<LorvivikProtectSite>> createSite(@Body ApiParamCreateSite apiParamCreateSite);

    @GET("/v3/site/{siteId}")
    Single<Response<LorvivikProtectSite>> getSite(@Path("siteId") String siteId);

    /**
     * Map bodies are serialized as given, so only the keys present in params appear in the
     * request.
     */
    @PUT("/v3/site/{siteId}")
    Single<Response<Object>> updateSite(@Path("siteId") String siteId, @Body Map<String, Object> params);

    /**
     * No body is sent; siteId alone picks the site to delete.
     */
    @DELETE("/v3/site/{siteId}")
    Single<Response<Object>> deleteSite(@Path("siteId") String siteId);

    /**
     * This and the other v3 list calls wrap their results in LorvivikProtectItems, whereas
     * getInvoicesV2 returns a bare List.
     */
    @GET("/v3/site/{siteId}/device-compatible")
    Single<Response<LorvivikProtectItems<GaltalorDeviceCompatibility>>> devicesCompatible(@Path("siteId") String siteId);

    /**
     * This POST has no body parameter, so Retrofit sends an empty body, since OkHttp requires one
     * for POST.
     */
    @POST("/v3/site/{siteId}/device/lorawan/test")
    Single<Response<Object>> performLorawanCoverage(@Path("siteId") String siteId);

    /**
     * The result is read with a GET on lorawan/covertest, which is a different path from the one
     * the POST above uses.
     */
    @GET("/v3/site/{siteId}/lorawan/covertest")
    Single<Response<GaltalorLorawanTestResult>> checkLorawanCoverage(@Path("siteId") String siteId);

    @GET("/v3/site/{siteId}/device")
    Single<Response<LorvivikProtectItems<LorvivikProtectDevice>>> devices(@Path("siteId") String siteId);

    /**
     * The location is sent as a free-form map. Both ids are path segments, so neither may be null.
     */
    @PUT("/v3/site/{siteId}/user/{userId}/location")
    Single<Response<Object>> location(@Path("siteId") String siteId, @Path("userId") String userId, @Body Map<String, Object> params);

    @GET("/v3/site/{siteId}/user")
    Single<Response<LorvivikProtectItems<LorvivikProtectSiteUser>>> users(@Path("siteId") String siteId);

    @GET("/v3/site/{siteId}/user/{userId}")
    Single<Response<LorvivikProtectSiteUser>> getSiteUser(@Path("siteId") String siteId, @Path("userId") String userId);

    /**
     * Unlike updateSite and userUpdate, this PUT decodes its reply into a LorvivikProtectSiteUser.
     */
    @PUT("/v3/site/{siteId}/user/{userId}")
    Single<Response<LorvivikProtectSiteUser>> updateSiteUser(@Path("siteId") String siteId, @Path("userId") String userId, @Body Map<String, Object> params);

    /**
     * Both ids are in the path, and no body is sent.
     */
    @DELETE("/v3/site/{siteId}/user/{userId}")
    Single<Response<Object>> deleteUserSite(@Path("siteId") String siteId, @Path("userId") String userId);

    @GET("/v3/site/{siteId}/plan/available")
    Single<Response<LorvivikProtectItems<GaltalorAvailableService>>> availableServices(@Path("siteId") String siteId);

    @GET("/v3/site/{siteId}/plan/current")
    Single<Response<GaltalorCurrentService>> currentServices(@Path("siteId") String siteId);

    /**
     * This is the v3 plan checkout; checkoutServiceV2 is the v4 form, which sends a cart body
     * instead.
     */
    @POST("/v3/site/{siteId}/plan/checkout")
    Single<Response<GaltalorCheckoutResponse>> checkout(@Path("siteId") String siteId, @Body ApiParamCheckout apiParamCheckout);

    /**
     * This DELETE targets the v3 plan unsubscribe path and takes only the site id, unlike the v4
     * per-service unsubscribeService calls.
     */
    @DELETE("/v3/site/{siteId}/plan/unsubscribe")
    Single<Response<Object>> cancelPlanUnsubscribe(@Path("siteId") String siteId);

    @POST("/v3/site/{siteId}/plan/unsubscribe/immediately")
    Single<Response<Object>> unsubscribeImmediately(@Path("siteId") String siteId, @Body LorvivikUnsubscribedImmediatelyEmail params);

    @GET("/v3/site/{siteId}/authority-search")
    Single<Response<LorvivikProtectItems<GaltalorServiceAuthority>>> authoritySearch(@Path("siteId") String siteId);

    /**
     * Returns one GaltalorPartnerService object rather than an items wrapper.
     */
    @GET("/v3/site/{siteId}/service")
    Single<Response<GaltalorPartnerService>> partnerServices(@Path("siteId") String siteId);

    /**
     * params is sent with only the keys the caller puts into it, and the reply is decoded as
     * GaltalorServiceSotel.
     */
    @POST("/v3/site/{siteId}/service/{serviceId}")
    Single<Response<GaltalorServiceSotel>> updateServiceCopsSotel(
            @Path("siteId") String siteId,
            @Path("serviceId") String serviceId,
            @Body Map<String, Object> params
    );

    /**
     * The URL and verb are identical to updateServiceCopsSotel. Only the type the reply is decoded
     * into differs, so the caller must choose the method that matches the service behind
     * serviceId.
     */
    @POST("/v3/site/{siteId}/service/{serviceId}")
    Single<Response<GaltalorServiceAxa>> updateServiceAxa(@Path("siteId") String siteId, @Path("serviceId") String serviceId, @Body Map<String, Object> params);

    /**
     * This and saveCartForServiceV2 take the same UpdaterApiParamCartService body but POST to
     * checkout and to cart respectively, and they decode different reply types.
     */
    @POST("/v4/payment/site/{siteId}/service/checkout")
    Single<Response<GaltalorCheckoutV2>> checkoutServiceV2(@Path("siteId") String siteId, @Body UpdaterApiParamCartService params);

    /**
     * Returns the same GaltalorPlan type that saveCartForServiceV2 replies with.
     */
    @GET("/v4/payment/site/{siteId}/service")
    Single<Response<GaltalorPlan>> getServicesV2(@Path("siteId") String siteId);

    /**
     * cartType goes into the query string. A null value leaves the parameter out of the URL rather
     * than sending it empty.
     */
    @POST("/v4/payment/site/{siteId}/service/cart")
    Single<Response<GaltalorPlan>> saveCartForServiceV2(
            @Path("siteId") String siteId,
            @GaltalorCartType.Type @Query("type") String cartType,
            @Body UpdaterApiParamCartService params
    );

    /**
     * Java selects this DELETE form when the call passes no body argument; the POST overload below
     * is used when a GaltalorUnsubscribedServiceParam is given.
     */
    @DELETE("/v4/payment/site/{siteId}/service/{serviceId}/unsubscribe")
    Single<Response<Object>> unsubscribeService(@Path("siteId") String siteId, @Path("serviceId") String serviceId);

    /**
     * This GET targets the service path whose unsubscribe sub-path both unsubscribeService
     * overloads use.
     */
    @GET("/v4/payment/site/{siteId}/service/{serviceId}")
    Single<Response<GaltalorServiceV2Ilo>> getServiceIloDetail(@Path("siteId") String siteId, @Path("serviceId") String serviceId);

    /**
     * The body is required here. Unlike the DELETE overload, this is the only unsubscribe form
     * that sends extra parameters.
     */
    @POST("/v4/payment/site/{siteId}/service/{serviceId}/unsubscribe")
    Single<Response<Object>> unsubscribeService(@Path("siteId") String siteId, @Path("serviceId") String serviceId, @Body GaltalorUnsubscribedServiceParam params);

    /**
     * locale is a path segment that is encoded like the ids, and the reply is a bare List rather
     * than LorvivikProtectItems.
     */
    @GET("/v4/payment/site/{siteId}/locale/{locale}/invoice")
    Single<Response<List<GaltalorInvoiceV2>>> getInvoicesV2(@Path("siteId") String siteId, @Path("locale") String locale);

    /**
     * The v3 form is a POST with no body, decoded into GaltalorChangeCardUrl.
     */
    @POST("/v3/site/{siteId}/payment-method/update")
    Single<Response<GaltalorChangeCardUrl>> updateChangeCardUrl(@Path("siteId") String siteId);

    /**
     * The v4 form is a GET under /v4/payment, decoded into GaltalorChangePaymentUrl.
     */
    @GET("/v4/payment/site/{siteId}/payment-method")
    Single<Response<GaltalorChangePaymentUrl>> updateChangePaymentUrl(@Path("siteId") String siteId);

    /**
     * This is the v3 invoice list inside the items wrapper; compare getInvoicesV2.
     */
    @GET("/v3/site/{siteId}/invoice")
    Single<Response<LorvivikProtectItems<GaltalorInvoice>>> invoice(@Path("siteId") String siteId);

    @POST("/v3/site/{siteId}/alexa-passcode")
    Single<Response<Object>> alexaPasscode(@Path("siteId") String siteId, @Body ApiParamAlexaPasscode apiParamAlexaPasscode);

    /**
     * The body is typed and the reply is Object, so the caller reads only the status and error
     * body.
     */
    @PUT("/v3/site/{siteId}/privacy")
    Single<Response<Object>> updatePrivacy(@Path("siteId") String siteId, @Body ApiParamUpdatePrivacy apiParamUpdatePrivacy);

    @PUT("/v3/site/{siteId}/security")
    Single<Response<Object>> updateSecurityLevel(@Path("siteId") String siteId, @Body ApiParamUpdateSecurityLevel apiParamUpdateSecurityLevel);

    /**
     * Java picks this overload when the body's static type is ApiParamUserAction.
     */
    @POST("/v3/site/{siteId}/user/{userId}/action")
    Single<Response<Object>> userAction(@Path("siteId") String siteId, @Path("userId") String userId, @Body ApiParamUserAction apiParamUserAction);

    /**
     * This has the same verb and path as the overload above. Java picks the overload from the
     * body's static type, and only the serialized body tells the two actions apart.
     */
    @POST("/v3/site/{siteId}/user/{userId}/action")
    Single<Response<Object>> userAction(@Path("siteId") String siteId, @Path("userId") String userId, @Body ApiParamGeofenceCheck apiParamCheckGeofence);

    /**
     * The v3 invitation decodes the reply into a site user, whereas sendInvitationV4 posts under
     * /v4/api and returns Object.
     */
    @POST("/v3/site/{siteId}/invitation")
    Single<Response<LorvivikProtectSiteUser>> sendInvitation(@Path("siteId") String siteId, @Body ApiParamSendInvitation apiParamSendInvitation);

    /**
     * The path has no parameters, so everything this call sends is in the body.
     */
    @POST("/v3/user-guest")
    Single<Response<LorvivikProtectSiteUser>> sendGuestInvitation(@Body ApiParamSendGuestInvitation apiParamSendGuestInvitation);

    /**
     * Each map entry becomes one query parameter. Retrofit throws on a null key or value, and an
     * empty map adds no parameters.
     */
    @GET("/v3/site/{siteId}/history")
    Single<Response<LorvivikProtectItems<LorvivikProtectSiteEvent>>> history(@Path("siteId") String siteId, @QueryMap Map<String, String> params);

    /**
     * The reply is decoded as a GaltalorPhoto; photo reads bytes back by photoId.
     */
    @POST("/v3/photo")
    Single<Response<GaltalorPhoto>> uploadPhoto(@Body ApiParamUploadPhoto apiParamUploadPhoto);

    @GET("/v3/photo/{photoId}")
    Call<ResponseBody> photo(@Path("photoId") String photoId);

    /**
     * This follows the same raw-Call and buffering rule as photo. The format value becomes the
     * last path segment after percent-encoding.
     */
    @GET("/video/site/{siteId}/device/{deviceId}/timeline/events/{eventId}/{format}")
    Call<ResponseBody> eventMedia(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Path("eventId") String eventId, @Path("format") String format);

    /**
     * The reply is kept as raw bytes in a ResponseBody rather than converted to a model, so the
     * caller interprets the content itself.
     */
    @POST("/video/site/{siteId}/device/{deviceId}/snapshot")
    Single<Response<ResponseBody>> cameraSnapshot(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body ApiParamCameraSnapshot apiParamCameraSnapshot);

    /**
     * date and duration are primitives, so both are always sent as decimal numbers and neither can
     * be omitted.
     */
    @GET("/video/site/{siteId}/device/{deviceId}/video_export")
    Single<Response<Object>> cameraVideoExport(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Query("date") long date, @Query("duration") long duration);

    /**
     * As with cameraSnapshot, the reply stays as raw bytes.
     */
    @POST("/video/site/{siteId}/qrcode")
    Single<Response<ResponseBody>> generateQrCode(@Path("siteId") String siteId, @Body ApiParamGenerateQrCode apiParamGenerateQrCode);

    /**
     * This PUT has no body parameter, so Retrofit supplies an empty body, which OkHttp requires
     * for PUT.
     */
    @PUT("/v3/site/{siteId}/alarm/stop")
    Single<Response<Object>> stopAlarm(@Path("siteId") String siteId);

    /**
     * As with stopAlarm, an empty body is sent.
     */
    @PUT("/v3/site/{siteId}/alarm/trigger_manual_alarm")
    Single<Response<Object>> triggerManualAlarm(@Path("siteId") String siteId);

    /**
     * alarmId selects one domestic alarm, whereas the stopAlarm path names only the site.
     */
    @PUT("/v3/site/{siteId}/domestic-alarm/{alarmId}/stop")
    Single<Response<Object>> stopDomesticAlarm(@Path("siteId") String siteId, @Path("alarmId") String alarmId);

    /**
     * The path segment is panic, and the ApiParamAlarmStart body is required.
     */
    @POST("/v3/site/{siteId}/panic")
    Single<Response<Object>> startAlarm(@Path("siteId") String siteId, @Body ApiParamAlarmStart apiParamAlarmStart);

    /**
     * deviceType becomes a path segment, so a null type throws before any request is made.
     */
    @POST("/v3/site/{siteId}/device-install/{deviceType}")
    Single<Response<Object>> deviceInstall(@Path("siteId") String siteId, @Path("deviceType") String deviceType, @Body ApiParamDeviceInstall apiParamDeviceInstall);

    /**
     * The URL and verb match deviceInstall. The body class alone selects the payload shape.
     */
    @POST("/v3/site/{siteId}/device-install/{deviceType}")
    Single<Response<Object>> tagInstall(@Path("siteId") String siteId, @Path("deviceType") String deviceType, @Body ApiParamTagInstall apiParamTagInstall);

    /**
     * The verb is DELETE on the same path that deviceInstall and tagInstall POST to, and no body
     * is sent.
     */
    @DELETE("/v3/site/{siteId}/device-install/{deviceType}")
    Single<Response<Object>> stopDeviceInstall(@Path("siteId") String siteId, @Path("deviceType") String deviceType);

    /**
     * The three diagnosis calls are POSTs without a body, to diagnosis, diagnosis/extend and
     * diagnosis/stop.
     */
    @POST("/v3/site/{siteId}/device/diagnosis")
    Single<Response<Object>> startDiagnosis(@Path("siteId") String siteId);

    @POST("/v3/site/{siteId}/device/diagnosis/extend")
    Single<Response<Object>> extendDiagnosis(@Path("siteId") String siteId);

    @POST("/v3/site/{siteId}/device/diagnosis/stop")
    Single<Response<Object>> stopDiagnosis(@Path("siteId") String siteId);

    /**
     * Java picks this overload for a plain ApiParamDeviceAction body; deviceActionWebRtc takes the
     * same body type but decodes a different reply.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/action")
    Single<Response<Object>> deviceAction(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body ApiParamDeviceAction apiParamDeviceAction);

    /**
     * This is the same request as deviceAction with the same body type, but the reply is decoded
     * into WebRtcSessionId items instead of a plain Object.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/action")
    Single<Response<LorvivikProtectItems<WebRtcSessionId>>> deviceActionWebRtc(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body ApiParamDeviceAction apiParamDeviceAction);

    /**
     * All four action methods hit one URL. The compile-time body class decides which JSON shape is
     * sent.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/action")
    Single<Response<Object>> deviceAction(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body ApiParamDeviceActionWithDuration apiParamDeviceAction);

    /**
     * This overload takes ApiParamDeviceActionWebRtcVideo bodies, and its reply is still Object,
     * unlike deviceActionWebRtc.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/action")
    Single<Response<Object>> deviceAction(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body ApiParamDeviceActionWebRtcVideo apiParamDeviceActionWebRtcVideo);

    /**
     * sound travels as an encoded path segment, not in a body.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/sound/{sound}")
    Single<Response<Object>> sirenPlaySound(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Path("sound") String sound);

    /**
     * This POST has no body, so Retrofit sends an empty one.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/calibration")
    public Single<Response<Object>> startTagCalibration(@Path("siteId") String siteId, @Path("deviceId") String deviceId);

    /**
     * It sits under /video like cameraSnapshot, but it sends no body and returns Object rather
     * than raw bytes.
     */
    @POST("/video/site/{siteId}/device/{deviceId}/refresh-snapshot")
    public Single<Response<Object>> refreshSnapshot(@Path("siteId") String siteId, @Path("deviceId") String deviceId);

    /**
     * Only the keys the caller puts into params are serialized, and the reply is Object.
     */
    @PUT("/v3/site/{siteId}/device/{deviceId}")
    Single<Response<Object>> deviceChangeBehavior(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body Map<String, Object> params);

    /**
     * This sends exactly the same request as deviceChangeBehavior. The keys put in params are the
     * only thing that decides which device fields the request carries.
     */
    @PUT("/v3/site/{siteId}/device/{deviceId}")
    Single<Response<Object>> deviceChangeSetting(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body Map<String, Object> params);

    /**
     * Uninstall is a POST to an uninstall sub-path rather than a DELETE, and it carries no body.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/uninstall")
    Single<Response<Object>> deviceUninstall(@Path("siteId") String siteId, @Path("deviceId") String deviceId);

    /**
     * Unlike the other device calls, the reply is decoded into a GaltalorResetKey.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/reset")
    Single<Response<GaltalorResetKey>> reset(
            @Path("siteId") String siteId,
            @Path("deviceId") String deviceId,
            @Body ApiParamReset apiParamReset
    );

    /**
     * This is a POST without a body, like deviceUninstall.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/reset_wifi")
    Single<Response<Object>> resetWifi(@Path("siteId") String siteId, @Path("deviceId") String deviceId);

    /**
     * The feedback body is typed and the reply is Object.
     */
    @POST("/v3/user/{userId}/feedback")
    Single<Response<Object>> sendFeedback(@Path("userId") String userId, @Body ApiParamSendFeedback apiParamSendFeedback);

    // DELETE with a request body
    @HTTP(hasBody = true, method = "DELETE", path = "/v3/user/gdpr-delete")
    Single<Response<Object>> deleteDataGDPR(@Body ApiParamPassword apiParamPassword);

    /**
     * This takes a map body like updateSite, so only the keys present are sent.
     */
    @PUT("/v3/user/{userId}")
    Single<Response<Object>> userUpdate(@Path("userId") String userId, @Body Map<String, Object> params);

    /**
     * The same client-id rule applies as in dictionary: a null value drops the header.
     */
    @PUT("/v3/user/{userId}/password")
    Single<Response<Object>> userUpdatePassword(@Path("userId") String userId, @Body ApiParamUpdatePassword apiParamUpdatePassword, @Header("client-id") String clientId);

    /**
     * Retrofit matches path values by the annotation's name, so cameraId fills the {deviceId}
     * segment.
     */
    @GET("/human/site/{siteId}/device/{deviceId}/snapshot")
    Single<Response<List<GaltalorHumanDetectSnapshot>>> humanDetectSnapshots(@Path("siteId") String siteId, @Path("deviceId") String cameraId);

    /**
     * Three path segments plus a GaltalorHumanDetectStatus body are sent, and cameraId again fills
     * {deviceId}.
     */
    @POST("/human/site/{siteId}/device/{deviceId}/snapshot/{snapshotId}")
    Single<Response<Object>> sendHumanDetectStatus(@Path("siteId") String siteId, @Path("deviceId") String cameraId, @Path("snapshotId") String snapshotId, @Body GaltalorHumanDetectStatus status);

    /**
     * This is a POST without a body under the /hkp/v1 prefix.
     */
    @POST("/hkp/v1/site/{siteId}/complete-install")
    Single<Response<Object>> siteCompleteInstall(@Path("siteId") String siteId);

    /**
     * The nest calls share /nest/v1/site/{siteId}: GET reads GaltalorNestInfo, PUT sends a map and
     * decodes GaltalorNestInfo, and DELETE sends no body.
     */
    @GET("/nest/v1/site/{siteId}")
    Single<Response<GaltalorNestInfo>> siteNestInfo(@Path("siteId") String siteId);

    /**
     * The structures are read from a sub-path and decoded into GaltalorNestStructures.
     */
    @GET("/nest/v1/site/{siteId}/structure")
    Single<Response<GaltalorNestStructures>> siteNestStructures(@Path("siteId") String siteId);

    @PUT("/nest/v1/site/{siteId}")
    Single<Response<GaltalorNestInfo>> changeSiteNestInfo(@Path("siteId") String siteId, @Body Map<String, Object> params);

    /**
     * No body is sent, and the reply is Object.
     */
    @DELETE("/nest/v1/site/{siteId}")
    Single<Response<Object>> deleteSiteNest(@Path("siteId") String siteId);

    /**
     * This is a raw Call like photo, and the reply body comes back unparsed.
     */
    @GET("/nest/v1/site/{siteId}/start")
    Call<ResponseBody> siteNestWebLogin(@Path("siteId") String siteId);

    /**
     * This GET targets the setup path that the four setPartner* PUTs write to.
     */
    @GET("/v4/payment/site/{siteId}/partner/{partnerId}/setup")
    Single<Response<GaltalorServiceV2ProConfig>> getPartnerInfo(@Path("siteId") String siteId, @Path("partnerId") String partnerId);

    /**
     * The four setPartner* methods share one PUT endpoint and differ only in body class, so the
     * fields that get serialized depend on which method is called.
     */
    @PUT("/v4/payment/site/{siteId}/partner/{partnerId}/setup")
    Single<Response<GaltalorServiceV2ProConfig>> setPartnerNoUser2(@Path("siteId") String siteId, @Path("partnerId") String partnerId, @Body UpdaterApiParamProConfigNoContact2 updaterApiParamProContact1Contact2);

    /**
     * The body class is UpdaterApiParamProConfigContact1, and the reply type is the same as for
     * the other setup PUTs.
     */
    @PUT("/v4/payment/site/{siteId}/partner/{partnerId}/setup")
    Single<Response<GaltalorServiceV2ProConfig>> setPartnerUser1(@Path("siteId") String siteId, @Path("partnerId") String partnerId, @Body UpdaterApiParamProConfigContact1 updaterApiParamProConfigContact1);

    /**
     * The body class is UpdaterApiParamProConfigContact2, which sends a different field set on the
     * same URL.
     */
    @PUT("/v4/payment/site/{siteId}/partner/{partnerId}/setup")
    Single<Response<GaltalorServiceV2ProConfig>> setPartnerUser2(@Path("siteId") String siteId, @Path("partnerId") String partnerId, @Body UpdaterApiParamProConfigContact2 updaterApiParamProConfigContact2);

    /**
     * The full UpdaterApiParamProConfig body is sent, and the reply is decoded as
     * GaltalorServiceV2ProConfig like the other three.
     */
    @PUT("/v4/payment/site/{siteId}/partner/{partnerId}/setup")
    Single<Response<GaltalorServiceV2ProConfig>> setPartnerInfo(@Path("siteId") String siteId, @Path("partnerId") String partnerId, @Body UpdaterApiParamProConfig updaterApiParamProConfig);

    /**
     * The reply is decoded into a LorvivikProtectSiteUser; removal goes through
     * deleteInstallerSite, which is a DELETE with a password body.
     */
    @POST("/v3/site/{siteId}/installer")
    Single<Response<LorvivikProtectSiteUser>> addInstallerSite(@Path("siteId") String siteId, @Body ApiParamAddInstaller apiParamAddInstaller);

    // DELETE with a request body: the user's password confirms the removal
    @HTTP(hasBody = true, method = "DELETE", path = "/v3/site/{siteId}/installer/{userId}")
    Single<Response<Object>> deleteInstallerSite(@Path("siteId") String siteId, @Path("userId") String installerUserId, @Body ApiParamPassword apiParamPassword);

    /**
     * This call is under /v4/api rather than /v4/payment, and its reply is Object.
     */
    @POST("/v4/api/site/{siteId}/invitation")
    Single<Response<Object>> sendInvitationV4(@Path("siteId") String siteId, @Body ApiParamSendInvitationV4 apiParamSendInvitationV4);

    /**
     * Reads a LorvivikGSMSignalStrength from gsm/threshold; putGSMSignalMetrics writes to the
     * sibling gsm/signal-metrics path.
     */
    @GET("/v3/site/{siteId}/gsm/threshold")
    Single<Response<LorvivikGSMSignalStrength>> getGSMThreshold(@Path("siteId") String siteId);

    @PUT("/v3/site/{siteId}/gsm/signal-metrics")
    Single<Response<Object>> putGSMSignalMetrics(@Path("siteId") String siteId, @Body LorvivikGSMSignalMetrics lorvivikGSMSignalMetrics);

    /**
     * The deviceId path is paired with an ApiParamMountType body in a PUT to installation-info.
     */
    @PUT("/v3/site/{siteId}/device/{deviceId}/installation-info")
    Single<Response<Object>> sendDeviceInstallationInfo(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body ApiParamMountType apiParamMountType);

    /**
     * The code travels in the ApiParamCode body, not in the URL.
     */
    @PUT("/v3/site/{siteId}/keypad/code")
    Single<Response<Object>> updateKeypadCode(@Path("siteId") String siteId, @Body ApiParamCode apiParamCode);
}
