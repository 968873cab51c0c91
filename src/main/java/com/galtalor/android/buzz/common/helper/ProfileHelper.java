/*
 * Converts a role string into a localized label, loads a user's photo as a circle into an
 * ImageView through Glide with a lettered badge as placeholder, and reads an image Uri into a
 * Base64 string. The loadPhoto overloads narrow down to two paths: a remote photo fetched by id
 * and a local Uri.
 */
package com.galtalor.android.buzz.common.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.helper.imagehelper.GlideUrlNoToken;
import com.galtalor.android.buzz.common.widget.CropCircleTransformation;
import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.buzz.core.api.ApiRequest;
import com.galtalor.android.buzz.core.dao.UserSite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProfileHelper {

    /**
     * profile must be non-null; "admin" and "owner" share the owner label, and any other role
     * gives an empty string.
     */
    public static String getProfileLabel(String profile) {
        String label = "";
        if (profile.equals("admin") || profile.equals("owner")) {
            label = ApplicationBuzz.getContext().getString(R.string.role_owner);
        } else if (profile.equals("guest")) {
            label = ApplicationBuzz.getContext().getString(R.string.role_invite);
        } else if (profile.equals("kid")) {
            label = ApplicationBuzz.getContext().getString(R.string.role_kid);
        } else if (profile.equals("family")) {
            label = ApplicationBuzz.getContext().getString(R.string.role_family);
        } else if (profile.equals("neighbor")) {
            label = ApplicationBuzz.getContext().getString(R.string.role_neighbor);
        }
        return label;
    }

    public static void loadPhoto(Context context, ImageView view, UserSite user) {
        String url = user.photo_id;
        // The user's display name supplies the letter of the placeholder badge.
        loadPhoto(context, view, url, user.getDisplayName());
    }

    /**
     * The badge from BadgeLetterHelper shows while loading, and a null photo_id gives a null
     * model, so no request URL is built. The remote URL gets an access token through ApiRequest,
     * and DATA caching keeps the fetched source bytes on disk, so later loads at any size skip the
     * network.
     */
    public static void loadPhoto(Context context, ImageView view, String photo_id, String name) {
        Drawable backup = BadgeLetterHelper.generate(context, name);

        BitmapPool pool = Glide.get(ApplicationBuzz.getContext()).getBitmapPool();
        CropCircleTransformation nothing = new CropCircleTransformation(pool);

        String url = photo_id == null ? "" : Config.BASE_URL + ApiRequest.getUrlWithToken("/v3/photo/" + photo_id, context);
        GlideUrlNoToken glideUrl = (url.isEmpty() ? null : new GlideUrlNoToken(url));

        Glide.with(ApplicationBuzz.getContext())
                .load(glideUrl)
                .placeholder(backup)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .fitCenter()
                .transform(nothing)
                .into(view);
    }

    public static void loadPhoto(Context context, ImageView view, UserSite user, Uri uri) {
        // Delegates to the name-based overload so the badge uses the user's display name.
        loadPhoto(context, view, user.getDisplayName(), uri);
    }

    public static void loadPhoto(Context context, ImageView view, String name, Uri uri) {
        Drawable backup = BadgeLetterHelper.generate(context, name);
        loadPhoto(context, view, backup, uri);
    }

    /**
     * Local images skip both the disk and memory caches, so a picture replaced under the same Uri
     * is read again each time.
     */
    public static void loadPhoto(Context context, ImageView view, Drawable backup, Uri uri) {
        BitmapPool pool = Glide.get(ApplicationBuzz.getContext()).getBitmapPool();
        CropCircleTransformation nothing = new CropCircleTransformation(pool);
        Glide.with(ApplicationBuzz.getContext())
                .load(uri)
                .placeholder(backup)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .fitCenter()
                .transform(nothing)
                .into(view);
    }

    /**
     * Reads all the content behind pictureURI into memory in 1 KB chunks and encodes it with
     * Base64.DEFAULT, which inserts line breaks. Returns null when activity is null or a read
     * throws IOException.
     */
    public static String getPhotoBase64(Activity activity, Uri pictureURI) {
        String base64Photo = null;
        InputStream scaledPictureInputStream;
        if (activity != null) {
            try {
                scaledPictureInputStream = activity.getContentResolver().openInputStream(pictureURI);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = scaledPictureInputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead);
                }
                base64Photo = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);

            } catch (IOException e) {
                Log.e("Buzz/ProfileHelper", "Picture input stream read failed.");
            }
        }
        return base64Photo;
    }
}
