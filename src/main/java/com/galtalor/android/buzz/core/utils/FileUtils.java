/*
 * Reads and writes whole text files in the app's private storage by name through the Context, and
 * saves bitmaps as JPEG files in a fixed subfolder of the shared public pictures directory. Both
 * gallery helpers build the same subfolder path and create it when missing.
 */
package com.galtalor.android.buzz.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class FileUtils {

	public static String getContentFile(Context context, String file) {
		String content="";
		try {
			FileInputStream f = context.openFileInput(file);
			BufferedReader r = new BufferedReader(new InputStreamReader(f));
			StringBuilder total = new StringBuilder();
			String line;
			while ((line = r.readLine()) != null) {
			    // readLine strips line terminators, so lines "a" and "b" come back as "ab".
			    total.append(line);
			}
			content = total.toString();
		} catch (IOException e) {
			e.printStackTrace();
			// Any read failure, including a missing file, yields an empty string instead of an
			// exception.
			content="";
		}
		return content;
	}
	
	public static void saveContentFile(Context context, String file, String content) throws IOException {
		FileOutputStream f = context.openFileOutput(file, Context.MODE_PRIVATE);
		// Bytes use the platform default charset, and without an append flag an existing file is
		// replaced.
		f.write(content.getBytes());
		f.close();
	}

	public static void savePictureGallery(Context context, String filename, Bitmap bitmap) {
		final String APPNAME = "HomeCam";
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		File path = new File(pictures, APPNAME);
		// exists() is tried first because mkdirs() returns false for a folder that is already
		// there; if neither holds, nothing is written.
		if (path.exists() || path.mkdirs()) {
			File nf = new File(path, filename);
			OutputStream outStream = null;
			try {
				outStream = new FileOutputStream(nf);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outStream);
				outStream.flush();
				outStream.close();
				// The bitmap is recycled once written, so callers must not reuse it after a
				// successful save.
				bitmap.recycle();
				MediaScannerConnection.scanFile(context, new String[] { nf.getPath() }, null, new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
						// No need to do anything
					}
				});
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static File getGalleryFilename(String filename) {
		final String APP_NAME = "HomeCam";
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		File path = new File(pictures, APP_NAME);
		if (path.exists() || path.mkdirs()) {
			return new File(path, filename);
		}
		// null means the folder was missing and could not be created.
		return null;
	}
}
