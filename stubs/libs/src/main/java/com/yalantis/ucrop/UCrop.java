// Stand-in for com.yalantis.ucrop.UCrop (uCrop 2.2.2, not served): builds the crop request (source, destination, aspect
// ratio, maximum size, options) and starts UCropActivity for a result, which the caller reads back with getOutput.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

/**
 * Puts the source and destination Uris, aspect ratio, maximum size and options into one Bundle,
 * which getIntent copies into the Intent that starts UCropActivity. In this stub, that activity
 * shows no crop screen: it centre-crops on its own and never reads the Options colours, title or
 * hidden controls.
 */
public class UCrop {
  public static final int REQUEST_CROP = 69;

  static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
  static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
  static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
  static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
  static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
  static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

  private final Intent cropIntent = new Intent();
  private final Bundle cropOptionsBundle = new Bundle();

  private UCrop(Uri source, Uri destination) {
    cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
    cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
  }

  public static UCrop of(Uri source, Uri destination) {
    return new UCrop(source, destination);
  }

  public UCrop withAspectRatio(float x, float y) {
    cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
    cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
    return this;
  }

  public UCrop withMaxResultSize(int width, int height) {
    cropOptionsBundle.putInt(EXTRA_MAX_SIZE_X, width);
    cropOptionsBundle.putInt(EXTRA_MAX_SIZE_Y, height);
    return this;
  }

  public UCrop withOptions(Options options) {
    cropOptionsBundle.putAll(options.getOptionBundle());
    return this;
  }

  public void start(Context context, Fragment fragment) {
    fragment.startActivityForResult(getIntent(context), REQUEST_CROP);
  }

  public Intent getIntent(Context context) {
    cropIntent.setClass(context, UCropActivity.class);
    cropIntent.putExtras(cropOptionsBundle);
    return cropIntent;
  }

  public static Uri getOutput(Intent intent) {
    return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
  }

  /** Look of the crop screen. */
  public static class Options {
    static final String EXTRA_TOOL_BAR_COLOR = "com.yalantis.ucrop.ToolbarColor";
    static final String EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";
    static final String EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = "com.yalantis.ucrop.UcropToolbarWidgetColor";
    static final String EXTRA_UCROP_TITLE_TEXT_TOOLBAR = "com.yalantis.ucrop.UcropToolbarTitleText";
    static final String EXTRA_HIDE_BOTTOM_CONTROLS = "com.yalantis.ucrop.HideBottomControls";

    private final Bundle optionBundle = new Bundle();

    public Bundle getOptionBundle() {
      return optionBundle;
    }

    public void setToolbarColor(int color) {
      optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
    }

    public void setStatusBarColor(int color) {
      optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
    }

    public void setToolbarWidgetColor(int color) {
      optionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color);
    }

    public void setToolbarTitle(String text) {
      optionBundle.putString(EXTRA_UCROP_TITLE_TEXT_TOOLBAR, text);
    }

    public void setHideBottomControls(boolean hide) {
      optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
    }
  }
}
