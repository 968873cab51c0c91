/*
 * Declares the video server calls for one camera of a site. These fetch recorded sequences, fetch
 * events over a time range, upload push-to-talk audio and fetch the HLS master playlist of one
 * sequence. The time-range calls pass starttime and endtime as query parameters.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;

import io.reactivex.rxjava3.core.Single;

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

@Keep
public interface ApiEndpointsVideo {
    @Retention(RetentionPolicy.SOURCE)
    @interface EventType {
    }

    /**
     * Interface fields are implicitly public static final; these three strings are the values
     * named for the eventType path segment of cameraEvents.
     */
    String EVENT_TYPE_SECURITY = "security";
    String EVENT_TYPE_DIAGNOSIS = "diagnosis";
    String EVENT_TYPE_ALL = "all";

    @GET("/site/{siteId}/timeline/{deviceId}")
    Single<Response<List<GaltalorTimelineSequence>>> cameraSequences(@Path("siteId") String siteId,
                                                                  @Path("deviceId") String cameraDeviceId,
                                                                  @Query("starttime") long startTime,
                                                                  @Query("endtime") long endTime);

    @Multipart
    @POST("/site/{siteId}/camera/{deviceId}/ptt")
    Single<Response<Object>> cameraPpt(@Path("siteId") String siteId,
                                       @Path("deviceId") String cameraDeviceId,
                                       @Part MultipartBody.Part data);

    /**
     * Returned as a Call of ResponseBody, so the playlist bytes skip the JSON converter and the
     * caller chooses when to execute the request.
     */
    @GET("/site/{siteId}/timeline/{deviceId}/sequence/{sequenceId}/master.m3u8")
    Call<ResponseBody> sequenceStream(@Path("siteId") String siteId,
                                      @Path("deviceId") String cameraDeviceId,
                                      @Path("sequenceId") String sequenceId,
                                      @Query("starttime") long startTime,
                                      @Query("endtime") long endTime);

    /**
     * eventType fills a path segment, so the chosen constant appears in the URL itself rather than
     * as a query parameter.
     */
    @GET("/site/{siteId}/device/{deviceId}/timeline/events/{eventType}")
    Single<Response<List<GaltalorTimelineEvent>>> cameraEvents(@Path("siteId") String siteId,
                                       @Path("deviceId") String cameraDeviceId,
                                       @Path("eventType") String eventType,
                                       @Query("starttime") long startTime,
                                       @Query("endtime") long endTime);
}
