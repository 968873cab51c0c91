/*
 * Request payload holding either a JSON object or a file, depending on which constructor ran; the
 * other getter returns null.
 */
package com.dorbevex.android.internal.network;

import androidx.annotation.Nullable;

import java.io.File;

import org.json.JSONObject;

public class HTTPBody {

    private JSONObject json;
    private File file;

    HTTPBody(JSONObject json){
        this.json = json;
    }

    HTTPBody(File file){
        this.file = file;
    }

    @Nullable
    public File getFile() {
        return file;
    }

    @Nullable
    public JSONObject getJson() {
        return json;
    }
}
