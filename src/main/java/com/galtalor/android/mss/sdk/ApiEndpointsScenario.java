package com.galtalor.android.mss.sdk;

import androidx.annotation.Keep;

import com.galtalor.android.mss.sdk.model.GaltalorItems;
import com.galtalor.android.mss.sdk.model.GaltalorSiteScenario;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Scenario and HKP Scenario endpoints
 */
@Keep
interface ApiEndpointsScenario {

    /**
     * Get a HKP scenario
     * @param siteId site identifier
     * @param scenarioId scenario identifier
     * @return see {@code GaltalorSiteScenario}
     */
    @GET("/v3/site/{siteId}/scenario-calendar/{scenarioId}")
    Single<Response<GaltalorSiteScenario>> hkpScenario(@Path("siteId") String siteId,
                                                    @Path("scenarioId") String scenarioId);

    /**
     * Get list of HKP scenarios
     * @param siteId site identifier
     * @return see {@code GaltalorSiteScenario}
     */
    @GET("/v3/site/{siteId}/scenario-calendar")
    Single<Response<GaltalorItems<GaltalorSiteScenario>>> hkpScenario(@Path("siteId") String siteId);

    /**
     * Get list of scenarios
     * @param siteId site identifier
     * @return see {@code GaltalorSiteScenario}
     */
    @GET("/v3/site/{siteId}/scenario")
    Single<Response<GaltalorItems<GaltalorSiteScenario>>> scenario(@Path("siteId") String siteId);

    /**
     * Create a HKP scenario
     * @param siteId site identifier
     */
    @POST("/v3/site/{siteId}/scenario-calendar")
    Single<Response<Object>> addHkpScenario(@Path("siteId") String siteId, @Body Map<String, Object> hkpParameter);

    /**
     * Create a scenario
     * @param siteId site identifier
     */
    @POST("/v3/site/{siteId}/scenario")
    Single<Response<Object>> addScenario(@Path("siteId") String siteId, @Body Map<String, Object> hkpParameter);

    /**
     * Update a HKP scenario
     * @param siteId site identifier
     * @param scenarioId scenario identifier
     * @param scenarioParam scenario parameters
     */
    @PUT("/v3/site/{siteId}/scenario-calendar/{scenarioId}")
    Single<Response<Object>> updateHkpScenario(@Path("siteId") String siteId,
                                               @Path("scenarioId") String scenarioId,
                                               @Body Map<String, Object> scenarioParam);

    /**
     * Update a scenario
     * @param siteId site identifier
     * @param scenarioId scenario identifier
     * @param scenarioParam scenario parameters
     */
    @PUT("/v3/site/{siteId}/scenario/{scenarioId}")
    Single<Response<Object>> updateScenario(@Path("siteId") String siteId,
                                            @Path("scenarioId") String scenarioId,
                                            @Body Map<String, Object> scenarioParam);

    /**
     * Delete a HKP scenario
     * @param siteId site identifier
     * @param scenarioId scenario identifier
     */
    @DELETE("/v3/site/{siteId}/scenario-calendar/{scenarioId}")
    Single<Response<Object>> deleteHkpScenario(@Path("siteId") String siteId,
                                               @Path("scenarioId") String scenarioId);

    /**
     * Delete a scenario
     * @param siteId site identifier
     * @param scenarioId scenario identifier
     */
    @DELETE("/v3/site/{siteId}/scenario/{scenarioId}")
    Single<Response<Object>> deleteScenario(@Path("siteId") String siteId,
                                            @Path("scenarioId") String scenarioId);


}
