/*
 * Holds one request to access or delete a user's data as four final values, and carries it between
 * components as a Parcelable. requestData fills in the current user, the current time as a string
 * and a random UUID token, then hands the request to RequestServiceHelper.
 */
package com.dorbevex.android.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dorbevex.android.internal.service.RequestServiceHelper;
import com.dorbevex.android.internal.utils.DateUtils;
import com.dorbevex.android.internal.utils.TimeUtils;

import java.util.Date;
import java.util.UUID;

/**
 * A user's request to receive or to erase the data held about them. It is stored until the server
 * has accepted it; the token identifies it.
 */
public class GDPR implements Parcelable {

    public enum TYPE {
        ACCESS_DATA, DELETE_DATA
    }

    private final String userId;
    private final String date;
    private final String token;
    private final TYPE typeOfRequests;

    /**
     * typeOfRequests must not be null, because writeToParcel calls name() on it.
     */
    public GDPR(String userId, String date, String token, @NonNull TYPE typeOfRequests) {
        this.userId = userId;
        this.date = date;
        this.token = token;
        this.typeOfRequests = typeOfRequests;
    }

    /**
     * Builds a request for the current user, dated now, and hands it to the request service.
     */
    public static void requestData(@NonNull TYPE type, @NonNull RequestServiceHelper requestServiceHelper) {
        // The token is a random UUID, so two requests of the same type made at the same moment
        // still carry different tokens.
        GDPR gdpr = new GDPR(Configuration.getUserId(),
                DateUtils.convertDateTimeToString(new Date(TimeUtils.getCurrentTimeMillis())),
                UUID.randomUUID().toString(), type);
        requestServiceHelper.requestGDPRData(gdpr);
    }

    public String getUserId() {
        return userId;
    }

    public String getDate() {
        return date;
    }

    public String getToken() {
        return token;
    }

    public TYPE getTypeOfRequests() {
        return typeOfRequests;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(date);
        dest.writeString(token);
        // The enum is written by its name. The four fields are written in a fixed order that
        // createFromParcel reads back in the same order, so adding a field means changing both
        // methods.
        dest.writeString(typeOfRequests.name());
    }

    public static final Creator<GDPR> CREATOR = new Creator<GDPR>() {
        @Override
        public GDPR createFromParcel(Parcel source) {
            // Java evaluates arguments from left to right, so the three readString calls fill
            // userId, date and token in the order they were written. valueOf throws if the stored
            // name is not a TYPE constant.
            return new GDPR(source.readString(), source.readString(), source.readString(), TYPE.valueOf(source.readString()));
        }

        @Override
        public GDPR[] newArray(int size) {
            return new GDPR[size];
        }
    };
}
