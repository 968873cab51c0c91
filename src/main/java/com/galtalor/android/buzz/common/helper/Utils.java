/*
 * Static helpers used across the app's screens. They cover click debouncing by view id, dotted
 * version comparison, dp-to-pixel sizing, weekday and initials badges, formatting of prices, ISO
 * 8601 dates and temperatures, locale-based unit checks, soft keyboard control, EditText watchers,
 * and loading a photo or encoding it as Base64. The `loadPhoto` overloads fill in a context, a
 * photo id or initials from their arguments and end in one of two context-taking loaders, each of
 * which builds an initials placeholder first. The only state the class keeps is `clickTimestamps`,
 * which `isAlreadyClicked` reads and updates.
 */
package com.galtalor.android.buzz.common.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.BadgeDrawable;
import com.lorvivik.protect.components.helper.font.AbstractFontHelper;
import com.lorvivik.protect.components.helper.font.FontHelper;
import com.lorvivik.protect.components.helper.imagehelper.ImageExtensionsKt;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;

public class Utils {

    /**
     * Last accepted click time per view id, in `SystemClock.elapsedRealtime` milliseconds. This
     * class only adds or overwrites entries, so each id ever checked keeps one entry.
     */
    public static final SparseArray<Long> clickTimestamps = new SparseArray<>();

    /**
     * Returns true when the same view id was accepted less than `delay` ms ago. The first call for
     * an id, and any call past the delay, records the current time and returns false. A rejected
     * click does not refresh the time, so the window always runs from the last accepted click.
     * Example with delay 500: a click accepted at 1000 makes a call at 1300 return true, and a
     * call at 1600 return false and store 1600.
     */
    public static boolean isAlreadyClicked(@IdRes int viewId, int delay){
        if(clickTimestamps.indexOfKey(viewId) < 0){
            clickTimestamps.put(viewId, SystemClock.elapsedRealtime());
        } else {
            long lastClick = clickTimestamps.get(viewId);
            if(SystemClock.elapsedRealtime() - lastClick < delay){
                return true;
            }
            clickTimestamps.put(viewId, SystemClock.elapsedRealtime());
        }
        return false;
    }

    /**
     * @return 1 if the first version is higher, 2 if the second is higher, 0 if equal, -1 if either is null
     */
    public static int compareVersion(String firstVersion, String secondVersion) {
        // Parts are compared numerically from left to right, and the shorter version is padded
        // with zeros. So "1.2" against "1.2.0" gives 0, "1.10" against "1.9" gives 1 because 10 >
        // 9, and "1.2" against "1.2.1" gives 2.
        if (secondVersion == null || firstVersion == null)
            return -1;
        String[] firstVstr = firstVersion.split("\\.");
        String[] secondVstr = secondVersion.split("\\.");
        int length = Math.max(firstVstr.length, secondVstr.length);
        for (int i = 0; i < length; i++) {
            // `Integer.parseInt` throws `NumberFormatException` for a non-numeric part such as
            // "2-beta", or for an empty part as in "1..2". Nothing in this method catches it.
            int fV = i < firstVstr.length ? Integer.parseInt(firstVstr[i]) : 0;
            int sV = i < secondVstr.length ? Integer.parseInt(secondVstr[i]) : 0;
            if (fV < sV) {
                return 2;
            } else if (fV > sV) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Multiplies dp by the display density, and the cast truncates. For example, 1.5 dp at density
     * 3.0 is 4.5, which becomes 4 px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * @param day is the day of the week the drawable must be created
     * @return a drawable of a day
     */
    public static Drawable generateDay(final Context context, final String day, final boolean isSelected) {
        // A null context or day gives null. An empty day still gives a badge, just with no letter
        // on it.
        if (context == null || day == null) {
            return null;
        }

        String letter;
        if(day.length() > 0) {
            letter = day.substring(0, 1);
        } else {
            letter = "";
        }

        // The badge side is one ninth of the screen width. `widthPixels` divided by density is the
        // width in dp; that is divided by 9 and converted back to px. For example, 1080 px at
        // density 3.0 is 360 dp, which gives 40 dp per badge, or 120 px.
        final int minWidth = dpToPx(context, (context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density) / 9);
        // Selection swaps the two colours. The first colour is `white_background_app` when
        // selected and `secondary_dark` otherwise, and the last colour is `primary` when selected
        // and `white_background_app` otherwise.
        return new BadgeDrawable(minWidth, minWidth, letter,
                ContextCompat.getColor(context, isSelected ? R.color.white_background_app : R.color.secondary_dark),
                new FontHelper().getFont(context, AbstractFontHelper.FontName.FONT_REGULAR),
                ContextCompat.getColor(context, isSelected ? R.color.primary : R.color.white_background_app));

    }

    /**
     * `price` is in hundredths of the currency unit and is divided by 100 before formatting. For
     * example, 1999 with "EUR" is shown as 19.99 in the default locale's currency layout.
     * `Currency.getInstance` throws `IllegalArgumentException` for a code it doesn't know.
     */
    public static String getFormattedPrice(float price, String currencyCode) {
        Currency currency = Currency.getInstance(currencyCode);
        NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance();
        currencyFormatter.setCurrency(currency);
        return currencyFormatter.format(price / 100.0F);
    }

    /**
     * Goes through `floatValue`, so a long or double price is narrowed to float before the
     * division by 100.
     */
    public static String getFormattedPrice(Number price, String currencyCode) {
        return getFormattedPrice(price.floatValue(), currencyCode);
    }

    /**
     * Reads the whole content at `photoUri` into memory in 1 KB chunks and returns it as Base64.
     * With the DEFAULT flag, the output has a line break every 76 characters. A null activity, a
     * null stream or a read failure (which is logged) all give null.
     */
    @Nullable
    public static String getPhotoBase64(Activity activity, Uri photoUri) {
        if (activity == null) {
            return null;
        } else {
            try {
                // If the content can't be found, `openInputStream` throws `FileNotFoundException`,
                // which is an `IOException`, so it lands in the catch below.
                InputStream imageStream = activity.getContentResolver().openInputStream(photoUri);
                if (imageStream != null) {
                    ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

                    int bufferSize = 1024;
                    byte[] buffer = new byte[bufferSize];

                    int len;
                    // `read` returns -1 at the end of the stream. Only `len` bytes of each read
                    // are copied, because the last chunk is usually shorter than the buffer.
                    while ((len = imageStream.read(buffer)) != -1) {
                        byteBuffer.write(buffer, 0, len);
                    }

                    return android.util.Base64.encodeToString(byteBuffer.toByteArray(), android.util.Base64.DEFAULT);
                }
            } catch (IOException e) {
                Log.e("Buzz/Utils", "Picture input stream read failed.");
            }
            return null;
        }
    }

    /**
     * Uses the window token of the currently focused view. Nothing happens when no view has focus
     * or the input method is not active.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null && inputManager.isActive()) {
                View currentFocusView = activity.getCurrentFocus();
                if (currentFocusView != null) {
                    inputManager.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Uses the given view's own window token, so the view does not need to hold focus.
     */
    public static void hideSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null && inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Only the default locale's country is checked, not its language. So es_US selects Fahrenheit
     * while en_GB does not.
     */
    public static boolean isUsingFahrenheit() {
        return "US".equals(Locale.getDefault().getCountry());
    }

    /**
     * Every country other than US, Liberia (LR) and Myanmar (MM) counts as metric.
     */
    public static boolean isUsingMetricSystem() {
        String country = Locale.getDefault().getCountry();

        return !"US".equals(country) && !"LR".equals(country) && !"MM".equals(country);
    }

    /**
     * The overloads that take a user derive both the photo id and the initials from it. The
     * overloads without a context take it from the `ImageView`.
     */
    public static void loadPhoto(ImageView photoImageView, LorvivikProtectSiteUser user) {
        loadPhoto(photoImageView, user.getPhotoId(), LorvivikProtectSiteUserExtensionKt.getInitials(user));
    }

    public static void loadPhoto(ImageView photoImageView, LorvivikProtectSiteUser user, @Nullable Uri photoUri) {
        loadPhoto(photoImageView, LorvivikProtectSiteUserExtensionKt.getInitials(user), photoUri);
    }

    public static void loadPhoto(ImageView photoImageView, String photoId, String initials) {
        loadPhoto(photoImageView.getContext(), photoImageView, photoId, initials);
    }

    /**
     * The String argument is passed on to the Uri-based loader, which uses it as the initials text
     * for the badge.
     */
    public static void loadPhoto(ImageView photoImageView, String photoId, @Nullable Uri photoUri) {
        loadPhoto(photoImageView.getContext(), photoImageView, photoId, photoUri);
    }

    public static void loadPhoto(Context context, ImageView photoImageView, LorvivikProtectSiteUser user) {
        loadPhoto(context, photoImageView, user.getPhotoId(), LorvivikProtectSiteUserExtensionKt.getInitials(user));
    }

    /**
     * The slate-grey initials badge is built first and passed as the placeholder. A non-empty
     * `photoId` is turned into a URL by the SDK's user API; a null or empty id passes a null URL
     * together with the same placeholder.
     */
    public static void loadPhoto(Context context, ImageView photoImageView, String photoId, String initials) {
        final Drawable placeHolder = ImageExtensionsKt.generateBadge(context, initials, R.color.slate_grey_light, R.color.white);

        if (!TextUtils.isEmpty(photoId)) {
            ImageExtensionsKt.loadImageUrl(photoImageView, LorvivikProtect.getApi().user.getPhotoUrl(photoId), placeHolder);
        } else {
            ImageExtensionsKt.loadImageUrl(photoImageView, null, placeHolder);
        }
    }

    public static void loadPhoto(Context context, ImageView photoImageView, LorvivikProtectSiteUser user, @Nullable Uri photoUri) {
        loadPhoto(context, photoImageView, LorvivikProtectSiteUserExtensionKt.getInitials(user), photoUri);
    }

    /**
     * Uses the same placeholder as the id-based loader, but the image comes from a Uri, which may
     * be null.
     */
    public static void loadPhoto(Context context, ImageView photoImageView, String initials, @Nullable Uri photoUri) {
        final Drawable placeHolder = ImageExtensionsKt.generateBadge(context, initials, R.color.slate_grey_light, R.color.white);

        ImageExtensionsKt.loadPhoto(photoImageView, placeHolder, photoUri);
    }

    /**
     * Strips one pair of enclosing double quotes, and only when both the first and last characters
     * are quotes. A string with a quote at one end only is returned unchanged. An empty string
     * throws `StringIndexOutOfBoundsException` at `charAt(0)`, and a single quote character on its
     * own matches both ends and becomes empty.
     */
    public static String removeStringQuotes(String input) {
        if (input.charAt(0) == '"' && input.charAt(input.length() - 1) == '"') {
            return input.substring(1, input.length() - 1);
        }

        return input;
    }

    /**
     * Parses an ISO 8601 timestamp with the SDK helper. It returns either a file-name form or the
     * device's medium date format. Null, empty or unparsable input gives an empty result rather
     * than an exception.
     */
    public static String servicesProcessDate(@Nullable String date, boolean isFileName) {
        if (date == null || TextUtils.isEmpty(date)) {
            return "";
        } else {
            try {
                Calendar calendar = com.lorvivik.protect.sdk.Utils.iso8601ToCalendar(date);

                if (isFileName) {
                    // `Calendar` months start at 0, hence the +1, and no field is zero-padded. For
                    // example, month index 2, day 5, 09:04:07 gives year_3_5-9:4:7.
                    return calendar.get(Calendar.YEAR) + "_" + (calendar.get(Calendar.MONTH) + 1) + "_" +
                            calendar.get(Calendar.DAY_OF_MONTH) + "-" + calendar.get(Calendar.HOUR_OF_DAY) + ":" +
                            calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
                } else {
                    // The application context is used, so the medium format follows the device's
                    // locale and date settings.
                    java.text.DateFormat formatter = DateFormat.getMediumDateFormat(ApplicationBuzz.getContext());
                    return formatter.format(calendar.getTime());
                }
            } catch (ParseException e) {
                return "";
            }
        }
    }

    /**
     * Each field gets its own watcher, which clears that field's error on any text change, so a
     * validation message disappears at the next keystroke. Every call adds new watchers, so
     * calling it twice on the same field stacks two.
     */
    public static void setClearErrorOnTextChange(EditText... editViews) {
        for (EditText editText : editViews) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    editText.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    /**
     * After each edit, a lower-case first character is replaced by its upper-case form. The rest
     * of the text is left as typed.
     */
    public static void setFirstLetterCapitalizeWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //None
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //None
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Guards the `charAt(0)` call below when the field is empty.
                if (editable.length() == 0) {
                    return;
                }

                // The whole text is copied and written back with one `replace`. That `replace`
                // fires this watcher again, but the first character is no longer lower case by
                // then, so the second pass changes nothing and the recursion stops.
                StringBuilder stringBuilder = new StringBuilder(editable);
                if (Character.isLowerCase(stringBuilder.charAt(0))) {
                    stringBuilder.setCharAt(0, Character.toUpperCase(stringBuilder.charAt(0)));
                    editable.replace(0, stringBuilder.length(), stringBuilder, 0, stringBuilder.length());
                }
            }
        });
    }

    /**
     * Underlines the whole text that is current at the time of the call. Text set later replaces
     * this span, so the method must be called again after `setText`.
     */
    public static void setTextViewUnderline(TextView textView) {
        SpannableString content = new SpannableString(textView.getText());

        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        textView.setText(content);
    }

    /**
     * `showSoftInput` only takes effect for the view the input method is currently serving, which
     * is usually the focused view.
     */
    public static void showSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Multiplies by 9/5 and then adds 32. For example, 25 °C becomes 45 + 32 = 77 °F, and -40
     * stays -40.
     */
    public static float convertCelsiusToFahrenheit(float celsiusTemperature) {
        return celsiusTemperature * 9.0f / 5.0f + 32.0f;
    }
}
