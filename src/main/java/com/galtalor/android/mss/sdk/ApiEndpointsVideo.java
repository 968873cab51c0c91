package com.galtalor.android.mss.sdk;

import androidx.annotation.Keep;
import androidx.annotation.StringDef;

import com.galtalor.android.mss.sdk.model.GaltalorTimelineEvent;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineSequence;

import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Camera timeline, footage and push-to-talk endpoints
 */
@Keep
interface ApiEndpointsVideo {

    /**
     * Source-only retention, so lint checks that callers of cameraEvents pass one of the constants
     * below. At runtime any string reaches the path segment unchecked.
     */
    @StringDef({
            EVENT_TYPE_SECURITY,
            EVENT_TYPE_DIAGNOSIS,
            EVENT_TYPE_ALL
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface EventType {}

    /**
     * Becomes the {eventType} path segment, e.g.
     * "/site/{siteId}/device/{deviceId}/timeline/events/security". These paths start with "/"
     * without "/v3" and resolve against the video server base URL. A leading slash makes Retrofit
     * drop any path part of that base URL.
     */
    String EVENT_TYPE_SECURITY = "security";

    String EVENT_TYPE_DIAGNOSIS = "diagnosis";

    /**
     * Requests both security and diagnosis events in one call, instead of two requests merged by
     * the caller.
     */
    String EVENT_TYPE_ALL = "all";

    /**
     * Get timeline events of a camera
     * @param siteId site identifier
     * @param deviceId device identifier
     * @param eventType see EventType, need to be one of {@link ApiEndpointsVideo.EventType}
     * @param startTime start time of requested events
     * @param endTime end time of requested events
     * @return list of timeline events for requested camera
     */
    @GET("/site/{siteId}/device/{deviceId}/timeline/events/{eventType}")
    Single<Response<List<GaltalorTimelineEvent>>> cameraEvents(@Path("siteId") String siteId,
                                                            @Path("deviceId") String deviceId,
                                                            @EventType @Path("eventType") String eventType,
                                                            @Query("starttime") long startTime,
                                                            @Query("endtime") long endTime);

    /**
     * Get recorded video sequences for a specified camera.
     * @param siteId   site identifier
     * @param deviceId device identifier
     * @param starttime start time of requested sequences
     * @param endtime   end time of requested sequences
     * @return list of sequences recorded by the provided camera in requested period
     */
    @GET("/site/{siteId}/timeline/{deviceId}")
    Single<Response<List<GaltalorTimelineSequence>>> cameraSequences(@Path("siteId") String siteId,
                                                                  @Path("deviceId") String deviceId,
                                                                  @Query("starttime") long starttime,
                                                                  @Query("endtime") long endtime);

    /**
     * Get master playlist of a sequence.
     * @param siteId site identifier
     * @param deviceId device identifier
     * @param sequenceId sequence identifier
     * @return video footage
     */
    @GET("/site/{siteId}/timeline/{deviceId}/sequence/{sequenceId}/master.m3u8")
    Call<ResponseBody> sequenceStream(@Path("siteId") String siteId,
                                      @Path("deviceId") String deviceId,
                                      @Path("sequenceId") String sequenceId,
                                      @Query("starttime") long startTime,
                                      @Query("endtime") long endTime);

    /**
     * Send PTT to camera
     * @param siteId site identifier
     * @param emitDeviceId emitter device identifier
     * @param audioPart audio file
     */
    @Multipart
    @POST("/site/{siteId}/camera/{deviceId}/ptt")
    Single<Response<Object>> cameraPpt(@Path("siteId") String siteId,
                                       @Path("deviceId") String emitDeviceId,
                                       @Part MultipartBody.Part audioPart);
    
}
