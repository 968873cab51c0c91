// Stand-in for com.yalantis.ucrop.UCropActivity (uCrop 2.2.2, not served). The interactive crop screen is not rebuilt:
// this activity crops the source picture at its centre to the requested aspect ratio, scales it down to the maximum
// result size, writes it as JPEG to the destination and returns RESULT_OK (RESULT_CANCELED with the error otherwise).
// It must be declared in the app manifest.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
  public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
    Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
    try {
      if (input == null || output == null) {
        throw new IOException("Both input and output Uri must be specified");
      }
      Bitmap source;
      try (InputStream in = getContentResolver().openInputStream(input)) {
        source = BitmapFactory.decodeStream(in);
      }
      if (source == null) {
        throw new IOException("Could not decode " + input);
      }
      Bitmap cropped = crop(source, intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0),
          intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0),
          intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
      try (OutputStream out = getContentResolver().openOutputStream(output)) {
        if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
          throw new IOException("Could not write " + output);
        }
      }
      setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    } catch (IOException | RuntimeException e) {
      setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_ERROR, e));
    }
    finish();
  }

  static Bitmap crop(Bitmap source, float ratioX, float ratioY, int maxWidth, int maxHeight) {
    int width = source.getWidth();
    int height = source.getHeight();
    if (ratioX > 0 && ratioY > 0) {
      float ratio = ratioX / ratioY;
      if (width > height * ratio) {
        width = Math.round(height * ratio);
      } else {
        height = Math.round(width / ratio);
      }
    }
    Bitmap result = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2,
        width, height);
    float scale = 1f;
    if (maxWidth > 0 && width > maxWidth) {
      scale = maxWidth / (float) width;
    }
    if (maxHeight > 0 && height * scale > maxHeight) {
      scale = maxHeight / (float) height;
    }
    if (scale < 1f) {
      result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(width * scale)),
          Math.max(1, Math.round(height * scale)), true);
    }
    return result;
  }
}
