package com.galtalor.android.mss.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class containing info about the last error
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class GaltalorError implements Parcelable {
    /**
     * This error is returned when the server is unavailable
     */
    public static GaltalorError ERROR_SERVER_UNAVAILABLE;
    /**
     * This error is returned when the network is unavailable
     */
    public static GaltalorError ERROR_NETWORK;

    /**
     * This error is returned when a command has timed out
     */
    public static GaltalorError ERROR_COMMAND_TIMEOUT;

    /**
     * This error is returned when unauthorized
     */
    public static GaltalorError ERROR_UNAUTHORIZED;

    /**
     * type of the error
     */
    @NonNull
    public final String errorType;

    /**
     * Error message
     */
    @NonNull
    public final String errorMessage;

    // Builds an error from a JSON body. The type comes from its "message" key, and the text is
    // looked up from that type.
    GaltalorError(@NonNull String json) throws JSONException {
        JSONObject obj = new JSONObject(json);

        errorType = obj.optString("message", "");

        // A missing or empty "message" is rejected, so every parsed error has a non-empty type.
        if (errorType.isEmpty()) {
            throw new JSONException("");
        }

        // The message text is taken from the error message table for this type, not from the JSON
        // body.
        errorMessage = Galtalor.getErrorMessages().getMessage(errorType, null);
    }


    GaltalorError(@NonNull String type, @NonNull String message) {
        errorType = type;
        errorMessage = message;
    }

    // Fields must be read in the same order writeToParcel writes them: type first, then message.
    protected GaltalorError(Parcel in) {
        errorType = in.readString();
        errorMessage = in.readString();
    }

    @Override
    public boolean equals(Object obj) {
        // Two errors are equal when their types match, whatever their messages. This lets the
        // shared constants compare equal to parsed errors of the same type.
        return obj instanceof GaltalorError && errorType.equals(((GaltalorError) obj).errorType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorType);
        dest.writeString(errorMessage);
    }

    public static final Creator<GaltalorError> CREATOR = new Creator<GaltalorError>() {
        @Override
        public GaltalorError createFromParcel(Parcel in) {
            return new GaltalorError(in);
        }

        @Override
        public GaltalorError[] newArray(int size) {
            return new GaltalorError[size];
        }

    };

    @Override
    public String toString() {
        return "[" + errorType + "] " + errorMessage;
    }
}
