package app.shared.user.data;

import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.GaltalorData;
import com.galtalor.android.mss.sdk.model.GaltalorUser;

/**
 * The user of the older SDK's memory cache. The expression names the data source in the error of
 * a missing cache.
 */
public final class AnalyticsEventSender {

    private AnalyticsEventSender() {
    }

    public static GaltalorUser getUserData(String expression) {
        GaltalorData data = Galtalor.getData();
        if (data == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return data.getUser();
    }
}
