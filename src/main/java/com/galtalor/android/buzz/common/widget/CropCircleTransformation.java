/*
 * Glide transformation that crops a bitmap to its centered square and draws it as a circle,
 * reusing a bitmap from the pool when it can.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class CropCircleTransformation implements Transformation<Bitmap> {

    private BitmapPool pool;

    public CropCircleTransformation(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // The size comes from the shorter source side, not from outWidth/outHeight; for a 400x300
        // source, width is 300, dx is 50 and dy is 0, which centres the crop.
        final int width = Math.min(source.getWidth(), source.getHeight());
        final int dx = (source.getWidth() - width) / 2;
        final int dy = (source.getHeight() - width) / 2;
        Bitmap neww = pool.get(width, width, Bitmap.Config.ARGB_8888);

        if (neww == null) {
            neww = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(neww);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source,
                BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            // Shifting the shader by the offsets maps the centered square of the source onto the
            // canvas origin.
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);
        float radius = width / 2f;
        // Only the inscribed circle is painted, with anti-aliased edges.
        canvas.drawCircle(radius, radius, radius, paint);
        // Wrapping the bitmap with the pool lets Glide return it to the pool when the resource is
        // released.
        return BitmapResource.obtain(neww, pool);
    }

    @Override
    public void updateDiskCacheKey(java.security.MessageDigest messageDigest) {
        // Every instance has this same id.
        messageDigest.update("CropCircleTransformation()".getBytes(CHARSET));
    }
}
