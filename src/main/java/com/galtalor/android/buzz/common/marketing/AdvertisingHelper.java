/*
 * Decides whether to show the advertising screen, using a flag string from the SDK's API info and
 * a private preferences file. advertisingShown replaces the file's contents with the current flag.
 * shouldDisplayAdvertising returns true only when the flag's date has been reached and that flag
 * has not yet been stored.
 */
package com.galtalor.android.buzz.common.marketing;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.GaltalorApiInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AdvertisingHelper {

	@Nullable
	private static String getAdvertisingFlag() {
		GaltalorApiInfo apiInfo = Galtalor.getData().getApiInfo();
		if (apiInfo != null) {
			return apiInfo.getServiceAdvertisingFlag();
		}
		return null;
	}

	public static void advertisingShown(Context context) {
		String flag = getAdvertisingFlag();
		if (!TextUtils.isEmpty(flag)) {
			SharedPreferences settings = context.getSharedPreferences("advertising_prefs", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// Clearing first keeps only the latest flag, so a new flag value makes the advertising
			// eligible again.
			editor.clear();
			editor.putString(flag, flag);
			editor.apply();
		}
	}

	public static boolean shouldDisplayAdvertising(Context context) {
		boolean isSubscriptionSpan = false;
		String advFlag = getAdvertisingFlag();
		if (!TextUtils.isEmpty(advFlag)) {
			// A flag made of webview_service_ and eight ddMMyyyy digits becomes just those digits.
			// The parsed date is midnight of that day in the default time zone, so the span starts
			// at that moment.
			String formatFlag = advFlag.replace("webview_service_", "");
			if (!TextUtils.isEmpty(formatFlag)) {
				SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy", Locale.getDefault());
				try {
					Date flagDate = sdf.parse(formatFlag);
					isSubscriptionSpan = flagDate.before(new Date());
				} catch (ParseException e) {
					// An unparsable suffix leaves isSubscriptionSpan false, so nothing is
					// displayed.
					e.printStackTrace();
				}
			}
		}

		// Without a flag, the advertising is treated as already displayed
		boolean hasDisplayedAdvertising = true;
		if (isSubscriptionSpan) {
			SharedPreferences preferences = context.getSharedPreferences("advertising_prefs", Context.MODE_PRIVATE);
			String tempFlag = getAdvertisingFlag();
			if (!TextUtils.isEmpty(tempFlag)) {
				String checkFlag = preferences.getString(tempFlag, "");
				hasDisplayedAdvertising = !TextUtils.isEmpty(checkFlag);
			}
		}

		return !hasDisplayedAdvertising && isSubscriptionSpan;
	}
}
