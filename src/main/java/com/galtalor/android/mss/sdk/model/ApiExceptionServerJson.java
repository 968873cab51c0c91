/*
 * Server error whose message is a dictionary key. The localized message is the Galtalor dictionary
 * entry for that key, or the generic api_error_server resource string when the key is absent.
 * toString prints the numeric code, a space, then the key.
 */
package com.galtalor.android.mss.sdk.model;

import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.R;

public class ApiExceptionServerJson extends ApiException
{
    /**
     * Transient, so Java serialization skips it; the code is set only through setCode.
     */
    private transient int code = 0;
    private String message = "";

    public int getCode()
    {
        return code;
    }

    void setCode(int code)
    {
        this.code = code;
    }

    @Override
    public String getLocalizedMessage()
    {
        if (Galtalor.getData().hasDictionaryString(getMessage()))
        {
            return Galtalor.getData().getStringDictionary(getMessage(), null);
        }
        return Galtalor.getAppContext().getString(R.string.api_error_server);
    }

    @Override
    public String getMessage()
    {
        return message;
    }

    void setMessage(String message)
    {
        this.message = message;
    }

    @Override
    public String toString()
    {
        return code + " " + getMessage();
    }
}
