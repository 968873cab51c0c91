// Stand-in for eu.inloop.easygcm.EasyGcm (easygcm 1.7.0, not served). Google Cloud Messaging is an outside service
// that can't be had: init() finds no GCM to register with, so no registration id is ever stored, and
// getRegistrationId() answers the stored one or "" (not registered), as the library does before registering.
package eu.inloop.easygcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class EasyGcm {
  private static final String TAG = "EasyGcm";
  private static final String PREFS = "easygcm";
  private static final String PROPERTY_REG_ID = "registration_id";

  private EasyGcm() {
  }

  public static void init(Context context) {
    if (getRegistrationId(context).isEmpty()) {
      Log.w(TAG, "No GCM service available: the device stays unregistered");
    }
  }

  public static String getRegistrationId(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    return prefs.getString(PROPERTY_REG_ID, "");
  }
}
