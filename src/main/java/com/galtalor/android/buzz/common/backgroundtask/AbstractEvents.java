/*
 * Event base types that the background-task helpers subclass and post on EventBus; OnErrorApi
 * carries an API failure's cause code, error string and JSON content.
 */
package com.galtalor.android.buzz.common.backgroundtask;

import org.json.JSONObject;

@SuppressWarnings("unused")
public interface AbstractEvents {
    abstract class OnStart {
    }

    abstract class OnError {
    }

    abstract class OnSuccess {
    }

    abstract class OnErrorApi extends OnError {
        public int cause;
        public String json_error;
        public JSONObject content;
        OnErrorApi(int c, String j, JSONObject o) { cause = c; json_error =j; content = o; }
    }

}
