/*
 * Checks the zoom screen for a still image. A tap on a ZoomImageView starts ImageZoomActivity with
 * the image's resource id, and two-finger touches scale the ImageZoomView it shows. The
 * accumulated scale is kept in mScaleFactor on ImageZoomActivity's companion, state that outlives
 * a test, so it is set back to 1 before each one. One test sends real MotionEvents through the
 * activity. The other calls ScaleListener.onScale directly, with a detector whose scale factor is
 * fixed, to check the limits.
 */
package com.galtalor.android.buzz.activity.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.ImageZoomView;
import com.galtalor.android.buzz.common.widget.ZoomImageView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.Session;

/** Viewing a snapshot zoomed: activity.zoom.ImageZoomActivity, opened from a ZoomImageView. */
@RunWith(RobolectricTestRunner.class)
public class ImageZoomJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** The app's screens open signed in. */
    @Before
    public void signedInUnzoomed() throws Exception {
        Session.signIn();
        // Without this reset the pinch test would start from whatever factor the last test left,
        // such as 0.1, and would not end at 2.
        ImageZoomActivity.Companion.setMScaleFactor(1f);
    }

    /** A tap on a zoomable image opens the zoom screen with that image; a two-finger pinch scales it. */
    @Test
    public void tapOpensTheImageZoomedAndPinchScalesIt() throws Exception {
        // A plain Activity hosts the view, so the start of the zoom screen is recorded by its
        // shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ZoomImageView image = new ZoomImageView(host);
        image.setImageResource(R.drawable.camera_illustration);
        image.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))); // its first draw wires the tap
        assertTrue(image.performClick());

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 is not a drawable id, so a missing extra fails this check.
        assertEquals(R.drawable.camera_illustration, next.getIntExtra(ImageZoomActivity.RESOURCE, 0));
        ImageZoomActivity zoom = Robolectric.buildActivity(ImageZoomActivity.class, next).setup().get();
        ImageZoomView shown = zoom.findViewById(R.id.imageView);
        assertNotNull(shown.getDrawable());
        // The zoom screen loads its own drawable instance, so the two are compared by intrinsic
        // width rather than by identity.
        assertEquals(host.getDrawable(R.drawable.camera_illustration).getIntrinsicWidth(), shown.getDrawable().getIntrinsicWidth());

        // fingers 400 px apart, then 800, then 1600: the scale starts at 800 and doubles once
        long t = SystemClock.uptimeMillis();
        zoom.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 500, 0));
        // The pointer-down action with index 1 shifted in marks the second finger going down. At
        // half distance 200 the pointers sit at x 300 and 700, and the first matches the
        // ACTION_DOWN at 300.
        zoom.onTouchEvent(pinch(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200));
        zoom.onTouchEvent(pinch(t, t + 20, MotionEvent.ACTION_MOVE, 400));
        zoom.onTouchEvent(pinch(t, t + 30, MotionEvent.ACTION_MOVE, 800));
        // 1 from the reset times 1600 / 800 gives 2, held to within 0.01.
        assertEquals(2f, shown.getScaleX(), 0.01f);
        assertEquals(2f, shown.getScaleY(), 0.01f);
    }

    /** Rule: the accumulated zoom is held between 0.1 and 10. */
    @Test
    public void zoomIsClampedBetweenATenthAndTen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ImageZoomActivity.ScaleListener listener = new ImageZoomActivity.ScaleListener();
        // The factor multiplies: 1 × 8 is 8. Then 8 × 1.5 is 12, held to 10. Then 10 × 0.001 is
        // 0.01, raised to 0.1.
        listener.onScale(detector(host, listener, 8f));
        assertEquals(8f, ImageZoomActivity.Companion.getMScaleFactor(), 0f);
        listener.onScale(detector(host, listener, 1.5f));
        assertEquals(10f, ImageZoomActivity.Companion.getMScaleFactor(), 0f);
        listener.onScale(detector(host, listener, 0.001f));
        assertEquals(0.1f, ImageZoomActivity.Companion.getMScaleFactor(), 0.0001f);
    }

    /** Two pointers on one line, each halfDistance from x = 500. */
    private static MotionEvent pinch(long down, long time, int action, float halfDistance) {
        // Pointer ids 0 and 1 match their indices, so index 1 in the pointer-down action names the
        // second finger.
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i].x = i == 0 ? 500 - halfDistance : 500 + halfDistance;
            coords[i].y = 500;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Two pointers, with no meta or button state, precision 1 on both axes, and device, edge
        // flags, source and flags all 0.
        return MotionEvent.obtain(down, time, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static ScaleGestureDetector detector(Activity context, ScaleGestureDetector.OnScaleGestureListener listener, float factor) {
        // An anonymous subclass returns a chosen factor, so onScale can be called with no touch
        // events.
        return new ScaleGestureDetector(context, listener) {
            @Override
            public float getScaleFactor() {
                return factor;
            }
        };
    }
}
