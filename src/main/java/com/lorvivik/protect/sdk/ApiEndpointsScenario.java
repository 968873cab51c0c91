/*
 * Declares the Retrofit calls for a site's scenarios and for its calendar scenarios. Both families
 * can be listed, created, updated and deleted, and a calendar scenario can also be fetched alone
 * by id. Every call returns a Single of the raw Retrofit Response, so an HTTP error code arrives
 * as a Response to inspect rather than as an error in the stream.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;

import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

@Keep
public interface ApiEndpointsScenario {

    @GET("/v3/site/{siteId}/scenario")
    Single<Response<LorvivikProtectItems<LorvivikProtectSiteScenario>>> scenario(@Path("siteId") String siteId);

    /**
     * The Map body is serialized by the converter of the Retrofit instance that built this proxy,
     * so each key becomes a JSON field name as given.
     */
    @PUT("/v3/site/{siteId}/scenario/{scenarioId}")
    Single<Response<Object>> updateScenario(@Path("siteId") String siteId,
                                             @Path("scenarioId") String scenarioId,
                                             @Body Map<String, Object> data);

    @POST("/v3/site/{siteId}/scenario")
    Single<Response<Object>> addScenario(@Path("siteId") String siteId,
                                         @Body Map<String, Object> data);

    @DELETE("/v3/site/{siteId}/scenario/{scenarioId}")
    Single<Response<Object>> deleteScenario(@Path("siteId") String siteId,
                                          @Path("scenarioId") String scenarioId);

    /**
     * hkpScenario is overloaded: this form lists every calendar scenario of the site, and the
     * two-argument form below fetches one by id.
     */
    @GET("/v3/site/{siteId}/scenario-calendar")
    Single<Response<LorvivikProtectItems<LorvivikProtectSiteScenario>>> hkpScenario(@Path("siteId") String siteId);

    @GET("/v3/site/{siteId}/scenario-calendar/{scenarioId}")
    Single<Response<LorvivikProtectSiteScenario>> hkpScenario(@Path("siteId") String siteId,
                                                            @Path("scenarioId") String scenarioId);

    @PUT("/v3/site/{siteId}/scenario-calendar/{scenarioId}")
    Single<Response<Object>> updateHkpScenario(@Path("siteId") String siteId,
                                                 @Path("scenarioId") String scenarioId,
                                                 @Body Map<String, Object> data);

    @POST("/v3/site/{siteId}/scenario-calendar")
    Single<Response<Object>> addHkpScenario(@Path("siteId") String siteId,
                                              @Body Map<String, Object> data);

    @DELETE("/v3/site/{siteId}/scenario-calendar/{scenarioId}")
    Single<Response<Object>> deleteHkpScenario(@Path("siteId") String siteId,
                                             @Path("scenarioId") String scenarioId);


}
