/*
 * Single transformer that passes a Retrofit response through ApiRetrofitResponse, subscribes on
 * the io scheduler and delivers results on the Android main thread. One stateless INSTANCE serves
 * every caller.
 */
package app.library;

import com.lorvivik.protect.sdk.ApiRetrofitResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Response;

public final class ApiResponseTransformer implements SingleTransformer {
    public static final ApiResponseTransformer INSTANCE = new ApiResponseTransformer();

    /** INSTANCE, typed for Kotlin callers: Single<Response<T>> to Single<T>. */
    @SuppressWarnings("unchecked")
    public static <T> SingleTransformer<Response<T>, T> transformer() {
        return INSTANCE;
    }

    @Override
    public SingleSource apply(Single single) {
        // observeOn comes last, so the upstream work runs on io and only the final value or error
        // is moved to the main thread.
        return single.compose(new ApiRetrofitResponse()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
