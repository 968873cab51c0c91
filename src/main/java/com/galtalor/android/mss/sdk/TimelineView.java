/*
 * Draws a horizontal camera timeline: a ruler strip with tick marks and time or date labels, an
 * event band coloured by event type, a centre position marker, and a bottom track showing where
 * the position sits in the whole range. All geometry comes from position, rangeStart, latestTime
 * and msPerPixel. Every path that changes them (setZoom, initRange, drags, flings, host calls)
 * goes through updatePosition before invalidating. Drags, flings and picker jumps set
 * userControlling, and the self-reposting positionUpdater waits for a quiet period before
 * reporting the settled position to the TimelineListener; host-driven setCurrentPosition calls are
 * ignored meanwhile. Calendars, locale and date format follow the camera configuration reached
 * through the host context, with default fallbacks until it is available.
 */
package com.galtalor.android.mss.sdk;

import common.util.math.helper.TimelineInterpolation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.mss.sdk.model.GaltalorTimelineEvent;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineGenericEvent;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineSequence;
import com.galtalor.android.mss.sdk.utils.DrawableHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimelineView extends View {
    /**
     * Quiet time after the last user-caused change before the position counts as settled. Because
     * the updater polls every 500 ms, the report arrives roughly 750 to 1250 ms after the last
     * change.
     */
    private static final int SCROLL_TIMEOUT_MS = 750;

    /**
     * Width used to decide whether an event rectangle is wide enough for an icon, and to centre
     * every icon. It is taken from pirMotionBitmap, or is 100 px when that bitmap is missing.
     */
    private int iconWidth;

    /**
     * Smallest on-screen width of an event rectangle in pixels; drawEvent widens narrower events
     * symmetrically to reach it.
     */
    private int minEventWidth;
    /**
     * Pixel densities for one second, minute and hour, recomputed by updatePosition; onDraw
     * compares them with thresholds to pick the tick granularity.
     */
    private float pixelsPerSecond;
    private float pixelsPerMinute;
    private float pixelsPerHour;
    private int viewHeight;
    private int viewWidth;
    private GestureDetector gestureDetector;
    private DecelerateInterpolator interpolator;
    /**
     * Last position passed to onNewUserPosition. initRange sets it too, so the initial position is
     * not reported as a user change.
     */
    private long lastReportedPosition;
    /**
     * Wall-clock time of the last position change made while userControlling was set;
     * positionUpdater measures the quiet period from it.
     */
    private long lastUserChangeTime;
    private long latestTime;  // End of the range
    /**
     * Holds the number of milliseconds spanned by the full view width: timeSpanToPixels divides by
     * it and fractionToPixels multiplies by viewWidth. The visible window is centred on position
     * and is this many ms wide.
     */
    private long msPerPixel;
    /**
     * Time under the marker in epoch ms, kept within rangeStart..latestTime by updatePosition.
     */
    private long position;

    private Scroller scroller;

    private long rangeStart;  // Beginning of the range

    /**
     * Window bounds, set to position minus and plus half of msPerPixel; drawing converts times to
     * x relative to visibleStart.
     */
    private long visibleEnd;

    private long visibleStart;

    /**
     * Event icons; each is null when its style attribute is absent, and drawEvent then draws the
     * rectangle alone.
     */
    private Bitmap pirBitmap;
    private Bitmap pirMotionBitmap;
    private Bitmap smokeBitmap;
    private Bitmap tagBitmap;
    private Bitmap shutterBitmap;
    private Bitmap upsellBitmap;

    private Paint backgroundPaint;
    private Paint indicatorPaint;
    private Paint pirMotionPaint;
    private Paint rulerBackgroundPaint;
    private Paint rulerLabelPaint;
    private Paint rulerPaint;
    private Paint sectionPaint;
    private Paint shutterPaint;
    private Paint smallLabelPaint;
    private Paint smokePaint;
    private Paint tagPaint;
    private Paint tagEventPaint;
    private Paint timeLabelPaint;
    private Paint trackPaint;
    private Paint visiblePaint;

    /**
     * Scratch rectangle reused for every rectangle drawn, so onDraw does not allocate one per
     * shape; its contents are valid only until the next set call.
     */
    private RectF rectBuffer;

    /**
     * Receives measured label sizes so drawTimeLabel can centre text on a tick.
     */
    private Rect textBounds;
    private Rect upsellBounds = null;

    /**
     * Polls every 500 ms while attached. Once the user has stopped changing the position for
     * longer than SCROLL_TIMEOUT_MS, it clears userControlling and reports the position if it
     * differs from the last report. It reposts itself unconditionally, so onDetachedFromWindow
     * must remove it to stop the loop.
     */
    private Runnable positionUpdater = new Runnable() {
        @Override
        public void run() {
            if (userControlling) {
                if (System.currentTimeMillis() - lastUserChangeTime > SCROLL_TIMEOUT_MS) {
                    userControlling = false;
                    // A drag or picker jump that ends where the last report was does not trigger a
                    // duplicate callback.
                    if (lastReportedPosition != position) {
                        lastReportedPosition = position;
                        if (timelineListener != null) {
                            timelineListener.onNewUserPosition(lastReportedPosition);
                        }
                    }
                }
            }
            postDelayed(positionUpdater, 500);
        }
    };

    /**
     * Cached only once a manager exists; before that, getFormatDate builds a default-locale
     * formatter on each call.
     */
    @Nullable
    private SimpleDateFormat dateFormat;
    /**
     * Calendars in the camera time zone, created lazily once the configuration is reachable. The
     * default-zone ones are used until then, and the camera ones are never rebuilt afterwards.
     */
    private Calendar rulerTextCalendar;
    private Calendar startTimeCalendar;
    private Calendar defaultRulerTextCalendar;
    private Calendar defaultStartTimeCalendar;

    /**
     * True while a drag, fling or picker owns the position; host updates through
     * setCurrentPosition are ignored until positionUpdater clears it.
     */
    private boolean userControlling;

    @Nullable
    private TimelineListener timelineListener;

    public TimelineView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    /**
     * Returns the host only when the context itself implements GaltalorCameraPlayerHost. A context
     * that does not implement it yields null, and then every configuration-dependent feature falls
     * back to defaults.
     */
    @Nullable
    private GaltalorCameraPlayerHost getCameraHost() {
        return getContext() != null && getContext() instanceof GaltalorCameraPlayerHost ? (GaltalorCameraPlayerHost) getContext() : null;
    }

    @Nullable
    private CameraPlayerConfiguration getConfiguration() {
        return getManager() != null ? getManager().getPlayerConfiguration() : null;
    }

    /**
     * Builds "d MMM" date labels in the player locale. Without a manager it returns a fresh
     * default-locale formatter and caches nothing, so the player locale can still be picked up
     * later.
     */
    private SimpleDateFormat getFormatDate() {
        if (this.dateFormat == null) {
            if (getManager() == null) {
                return new SimpleDateFormat("d MMM", Locale.getDefault());
            }
            this.dateFormat = new SimpleDateFormat("d MMM", getPlayerLocale());
        }
        return this.dateFormat;
    }

    @Nullable
    private CameraManagerFragment getManager() {
        return getCameraHost() != null ? getCameraHost().getManager() : null;
    }

    @NonNull
    private Locale getPlayerLocale() {
        return getConfiguration() != null ? getConfiguration().getLocale() : Locale.getDefault();
    }

    /**
     * Calendar for label fields; the camera time zone is used and cached only when both the
     * manager and the configuration are present.
     */
    private Calendar getRulerTextCalendar() {
        if (this.rulerTextCalendar == null) {
            if (getManager() == null || getConfiguration() == null) {
                if (this.defaultRulerTextCalendar == null) {
                    this.defaultRulerTextCalendar = new GregorianCalendar(TimeZone.getDefault());
                }
                return this.defaultRulerTextCalendar;
            }
            this.rulerTextCalendar = new GregorianCalendar(getConfiguration().getCameraDevice().getTimezone());
        }
        return this.rulerTextCalendar;
    }

    /**
     * Calendar used to truncate visibleStart to whole minutes, hours or days in the camera zone,
     * so ticks line up with the camera's local clock.
     */
    private Calendar getStartTimeCalendar() {
        if (this.startTimeCalendar == null) {
            if (getConfiguration() == null) {
                if (this.defaultStartTimeCalendar == null) {
                    this.defaultStartTimeCalendar = new GregorianCalendar(TimeZone.getDefault());
                }
                return this.defaultStartTimeCalendar;
            }
            this.startTimeCalendar = new GregorianCalendar(getConfiguration().getCameraDevice().getTimezone());
        }
        return this.startTimeCalendar;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the range from the camera's timeline span in days, with the position at now,
        // then starts the positionUpdater loop. Without a configuration, the one-day range set at
        // construction stays.
        long current = System.currentTimeMillis();
        if (getConfiguration() != null) {
            initRange(getConfiguration().getCameraDevice().getCvrTimelineSpan(), current);
        }
        this.positionUpdater.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the reposting updater so it does not keep running while detached.
        removeCallbacks(this.positionUpdater);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ruler strip spans y 0..90, the event band 90..height-10 and the range track the last
        // 10 px; the same constants appear in drawEvent and in the marker code.
        this.rectBuffer.set(0.0f, 0.0f, (float) this.viewWidth, 90.0f);
        canvas.drawRect(this.rectBuffer, this.rulerBackgroundPaint);
        this.rectBuffer.set(0.0f, 90.0f, (float) this.viewWidth,  this.viewHeight - 10.0f);
        canvas.drawRect(this.rectBuffer, this.backgroundPaint);

        this.rectBuffer.set(90.0f, 90.0f, 90.0f,  this.viewHeight - 10.0f);
        canvas.drawRect(this.rectBuffer, this.tagEventPaint);
        canvas.drawLine(0.0f, 90.0f, (float) this.viewWidth, 90.0f, this.rulerPaint);
        // Uses the finest level that still leaves room: seconds at 5 px or more per second,
        // minutes at 10 px per minute, quarter hours at 25 px per quarter, hours at 20 px per
        // hour. Below that, no ticks or labels are drawn. Example: a 1080 px view showing 60000 ms
        // gives 18 px per second, so seconds are used.
        if (this.pixelsPerSecond >= 5.0f) {
            int markCountSecond = 0;
            getStartTimeCalendar().setTimeInMillis(this.visibleStart);
            // Truncating to the minute makes counter value 0 land on a whole minute, so labels
            // fall on :00.
            getStartTimeCalendar().set(Calendar.SECOND, 0);
            // Starting before visibleStart gives negative x for the first ticks, which fall off
            // the left edge. The counter tracks seconds past the minute: long ticks at :00 and
            // :30, labels only at :00.
            for (long start = getStartTimeCalendar().getTimeInMillis(); start < this.visibleEnd; start += 1000) {
                float x = fractionToPixels(timeSpanToPixels(this.visibleStart, start));
                if (markCountSecond % 30 == 0) {
                    canvas.drawLine(x, 75.0f, x, 90.0f, this.rulerPaint);
                } else {
                    canvas.drawLine(x, 83.0f, x, 90.0f, this.rulerPaint);
                }
                if (markCountSecond % 60 == 0) {
                    drawTimeLabel(canvas, x, start);
                }
                // Wrapping after 59 keeps the counter equal to the second of the minute, because
                // steps are whole seconds from a truncated start.
                if (markCountSecond == 59) {
                    markCountSecond = 0;
                } else {
                    markCountSecond++;
                }
            }
        } else {
            boolean showPartialLabelsForSmall;
            int markCountHour;
            if (this.pixelsPerMinute >= 10.0f) {
                // Between 10 and 20 px per minute, labels thin out to :00 and :30 and short ticks
                // to even minutes. From 20 px up, every 5-minute tick is labelled and every minute
                // gets a tick. Example: 15 px per minute puts labels 450 px apart.
                showPartialLabelsForSmall = this.pixelsPerMinute < 20.0f;
                getStartTimeCalendar().setTimeInMillis(this.visibleStart);
                getStartTimeCalendar().set(Calendar.SECOND, 0);
                getStartTimeCalendar().set(Calendar.MINUTE, 0);
                markCountHour = 0;
                // Steps one minute at a time despite the variable name; the counter equals the
                // minute of the hour because the start was truncated to the hour.
                for (long hourStart = getStartTimeCalendar().getTimeInMillis(); hourStart < this.visibleEnd; hourStart += 60000) {
                    float x2 = fractionToPixels(timeSpanToPixels(this.visibleStart, hourStart));
                    if (markCountHour % 5 == 0) {
                        canvas.drawLine(x2, 75.0f, x2, 90.0f, this.rulerPaint);
                        if (!showPartialLabelsForSmall || markCountHour % 30 == 0) {
                            drawTimeLabel(canvas, x2, hourStart);
                        }
                    } else if (!showPartialLabelsForSmall || markCountHour % 2 == 0) {
                        canvas.drawLine(x2, 83.0f, x2, 90.0f, this.rulerPaint);
                    }
                    if (markCountHour == 59) {
                        markCountHour = 0;
                    } else {
                        markCountHour++;
                    }
                }
            } else {
                // Quarter-hour level, used when 15 minutes cover at least 25 px. Below 60 px per
                // quarter, labels appear only on whole hours (every fourth step); otherwise every
                // half hour (every second step).
                if (this.pixelsPerMinute * 15.0f >= 25.0f) {
                    showPartialLabelsForSmall = this.pixelsPerMinute * 15.0f < 60.0f;
                    getStartTimeCalendar().setTimeInMillis(this.visibleStart);
                    getStartTimeCalendar().set(Calendar.SECOND, 0);
                    getStartTimeCalendar().set(Calendar.MINUTE, 0);
                    int markCountQuarter = 0;
                    for (long hourStart = getStartTimeCalendar().getTimeInMillis(); hourStart < this.visibleEnd; hourStart += 900000) {
                        float x3 = fractionToPixels(timeSpanToPixels(this.visibleStart, hourStart));
                        if (markCountQuarter % 2 == 0) {
                            canvas.drawLine(x3, 75.0f, x3, 90.0f, this.rulerPaint);
                            if (!showPartialLabelsForSmall || markCountQuarter % 4 == 0) {
                                drawTimeLabel(canvas, x3, hourStart);
                            }
                        } else {
                            canvas.drawLine(x3, 83.0f, x3, 90.0f, this.rulerPaint);
                        }
                        // The counter is never wrapped; since the start is on a whole hour and
                        // four quarters make an hour, counter modulo 4 still lands on hours.
                        markCountQuarter++;
                    }
                } else if (this.pixelsPerHour >= 20.0f) {
                    showPartialLabelsForSmall = this.pixelsPerHour < 60.0f;
                    getStartTimeCalendar().setTimeInMillis(this.visibleStart);
                    getStartTimeCalendar().set(Calendar.SECOND, 0);
                    getStartTimeCalendar().set(Calendar.MINUTE, 0);
                    getStartTimeCalendar().set(Calendar.HOUR_OF_DAY, 0);
                    markCountHour = 0;
                    for (long hourStart = getStartTimeCalendar().getTimeInMillis(); hourStart < this.visibleEnd; hourStart += 3600000) {
                        float x4 = fractionToPixels(timeSpanToPixels(this.visibleStart, hourStart));
                        if (markCountHour % 3 == 0) {
                            canvas.drawLine(x4, 75.0f, x4, 90.0f, this.rulerPaint);
                            if (!showPartialLabelsForSmall || markCountHour % 6 == 0) {
                                drawTimeLabel(canvas, x4, hourStart);
                            }
                        } else {
                            canvas.drawLine(x4, 83.0f, x4, 90.0f, this.rulerPaint);
                        }
                        if (markCountHour == 23) {
                            markCountHour = 0;
                        } else {
                            markCountHour++;
                        }
                    }
                }
            }
        }

        // Position thumb on the full range track, kept at least 30px wide
        float visibleTimespan = this.latestTime - this.rangeStart;
        // Left and right are the shares of the range before and after position, so together they
        // span the whole width and the raw thumb width is near zero; the 30 px minimum then yields
        // a thumb centred on position. Example: 1000 px wide with position midway gives left 500
        // and right 500, adjusted to 485 each, so the thumb runs from 485 to 515.
        float left = (this.position - this.rangeStart) / visibleTimespan * this.viewWidth;
        float right = (this.latestTime - this.position) / visibleTimespan * this.viewWidth;
        this.rectBuffer.set(0.0f, (float) (this.viewHeight - 10),  this.viewWidth, (float) this.viewHeight);
        canvas.drawRect(this.rectBuffer, this.trackPaint);
        float viewableWidth = this.viewWidth - left - right;
        if (viewableWidth < 30.0f) {
            float pixelsAdjust = (30.0f - viewableWidth) / 2.0f;
            left -= pixelsAdjust;
            right -= pixelsAdjust;
        }

        this.rectBuffer.set(left, (float) (this.viewHeight - 10), (float) this.viewWidth - right, (float) this.viewHeight);
        canvas.drawRect(this.rectBuffer, this.visiblePaint);

        // Events come from the SDK data store keyed by the camera device id. Their times are in
        // seconds, so the window is converted to seconds before filtering with includes.
        if (!isInEditMode() && getConfiguration() != null) {
            List<GaltalorTimelineEvent> cameraEvents = Galtalor.getData().getCameraEvents(getConfiguration().getCameraDevice().getDeviceId());
            List<GaltalorTimelineSequence> cameraSequences = Galtalor.getData().getCameraSequences(getConfiguration().getCameraDevice().getDeviceId());
            long startSeconds = this.visibleStart / 1000;
            long endSeconds = this.visibleEnd / 1000;
            boolean noEvents = cameraEvents.size() == 0 && cameraSequences.size() == 0;

            // Sequences are drawn first so individual events paint over them.
            for (GaltalorTimelineSequence seq : cameraSequences) {
                if (seq.includes(startSeconds, endSeconds)) {
                    drawEvent(canvas, seq);
                }
            }

            for (GaltalorTimelineEvent record : cameraEvents) {
                if (record.includes(startSeconds, endSeconds)) {
                    drawEvent(canvas, record);
                }
            }

            // With nothing recorded and the camera online in privacy mode, a synthetic
            // shutter-closed event from rangeStart to now fills the band, so the closed state is
            // visible.
            if (noEvents && (getConfiguration().getCameraDevice().getStatus().isOnline() && getConfiguration().getCameraDevice().getStatus().isPrivacyEnabled())) {
                GaltalorTimelineEvent dummy = GaltalorTimelineEvent.newEmptyShutterClosedEvent((int) (this.rangeStart / 1000L), (int) (System.currentTimeMillis() / 1000L));
                drawEvent(canvas, dummy);
            }
            if (getConfiguration() != null) {
                getConfiguration().getCameraDevice().getCvrTimelineSpan();
            }
        }

        // Because the window is centred on position, the marker lands at about half of viewWidth:
        // (msPerPixel/2)/msPerPixel*viewWidth. The line starts at y 105, under the 30 px wide
        // triangle that points down from the ruler edge.
        if (this.visibleStart < this.position && this.position < this.visibleEnd) {
            int x5 = (int) fractionToPixels(timeSpanToPixels(this.visibleStart, this.position));
            canvas.drawLine((float) x5, 105.0f, (float) x5, (float) (this.viewHeight - 10), this.indicatorPaint);
            Path path1 = new Path();
            path1.setFillType(Path.FillType.EVEN_ODD);
            path1.moveTo((float) (x5 - 15), 90.0f);
            path1.lineTo((float) (x5 + 15), 90.0f);
            path1.lineTo((float) x5, 105.0f);
            path1.close();
            canvas.drawPath(path1, this.indicatorPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the first layout viewWidth is 0, so all pixel densities stay 0 until this
        // recalculates them through updatePosition.
        viewWidth = getWidth();
        viewHeight = getHeight();
        updatePosition(position);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        int x;
        int y;
        // The event still goes on to the gesture detector.
        if (event.getAction() == MotionEvent.ACTION_UP && this.upsellBounds != null && getCameraHost() != null) {
            x = (int) event.getX();
            y = (int) event.getY();
            if (this.upsellBounds.contains(x, y)) {
                getCameraHost().presentUpsell();
            }
        }
        // When the view is disabled, touches are not consumed. Because FlingManager.onDown returns
        // true, an accepted ACTION_DOWN keeps the rest of the gesture coming to this view.
        return isEnabled() && this.gestureDetector.onTouchEvent(event);
    }

    /**
     * Host playback updates, dropped while the user controls the timeline so playback does not
     * fight a drag. Each accepted call also moves latestTime to now, extending the range's end.
     */
    void setCurrentPosition(long position) {
        if (!this.userControlling) {
            this.latestTime = System.currentTimeMillis();
            updatePosition(position);
        }
    }

    /**
     * Picker jumps count as user input: after the quiet period, the position is reported through
     * onNewUserPosition if it differs from the last report.
     */
    void setCurrentPositionFromPicker(long position) {
        this.latestTime = System.currentTimeMillis();
        this.userControlling = true;
        updatePosition(position);
    }

    void setTimelineListener(TimelineView.TimelineListener l) {
        this.timelineListener = l;
    }

    void setZoom(float fraction) {
        // The decelerate curve value is passed with 86340000 and 60000 ms to
        // TimelineInterpolation, and the result becomes the window width in msPerPixel; initRange
        // uses fraction 1. Any running fling is stopped first so it does not continue at the new
        // scale.
        this.msPerPixel = (long) TimelineInterpolation.interpolate(1.0f, this.interpolator.getInterpolation(fraction), 86340000L, 60000L);
        this.scroller.forceFinished(true);
        updatePosition(this.position);
    }

    // Moves the position by a fraction of the visible time span
    private void scrollByFraction(float fraction) {
        // Dragging a full view width moves by one whole window. Example: a 60000 ms window on 1080
        // px with a 108 px drag gives fraction 0.1 and a 6000 ms step. onScrolling receives the
        // position before the step.
        long offset = (long) (fraction * this.msPerPixel);
        this.userControlling = true;
        if (this.timelineListener != null) {
            this.timelineListener.onScrolling(this.position);
        }
        updatePosition(this.position + offset);
    }

    private float pixelsToFraction(float pixels) {
        return pixels / this.viewWidth;
    }

    /**
     * Converts scale-independent pixels with the display metrics; used for the label text sizes.
     */
    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) sp, getContext().getResources().getDisplayMetrics());
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // All styled attributes, including the upsell drawable, are read before the array is
        // recycled; reading after recycle is not allowed.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TimelineView, defStyle, 0);
        int backgroundColor = attributes.getColor(R.styleable.TimelineView_galtalor_bgColor, Color.WHITE);
        int rulerBackgroundColor = attributes.getColor(R.styleable.TimelineView_galtalor_bgRulerColor, Color.WHITE);
        int indicatorColor = attributes.getColor(R.styleable.TimelineView_galtalor_indicatorColor, Color.BLACK);
        int rulerColor = attributes.getColor(R.styleable.TimelineView_galtalor_rulerColor, Color.GRAY);
        int rulerLabelColor = attributes.getColor(R.styleable.TimelineView_galtalor_rulerLabelColor, Color.BLACK);
        int pirMotionColor = attributes.getColor(R.styleable.TimelineView_galtalor_pirMotionColor, Color.GRAY);
        int smokeColor = attributes.getColor(R.styleable.TimelineView_galtalor_smokeColor, Color.GRAY);
        int tagColor = attributes.getColor(R.styleable.TimelineView_galtalor_tagColor, Color.GRAY);
        int shutterColor = attributes.getColor(R.styleable.TimelineView_galtalor_shutterColor, Color.GRAY);
        int sectionColor = attributes.getColor(R.styleable.TimelineView_galtalor_sectionColor, Color.LTGRAY);
        this.pirMotionBitmap = loadBitmap(attributes, R.styleable.TimelineView_galtalor_pirMotionDrawable);
        this.smokeBitmap = loadBitmap(attributes, R.styleable.TimelineView_galtalor_smokeDrawable);
        this.shutterBitmap = loadBitmap(attributes, R.styleable.TimelineView_galtalor_shutterDrawable);
        this.pirBitmap = loadBitmap(attributes, R.styleable.TimelineView_galtalor_pirDrawable);
        this.tagBitmap = loadBitmap(attributes, R.styleable.TimelineView_galtalor_tagDrawable);
        Bitmap bitmap = this.pirMotionBitmap;
        this.iconWidth = bitmap != null ? bitmap.getWidth() : 100;
        this.upsellBitmap = DrawableHelper.INSTANCE.getBitmapFromDrawable(attributes.getDrawable(R.styleable.TimelineView_galtalor_upsellDrawable));
        if (this.upsellBitmap != null) {
            this.upsellBitmap.getWidth();
        }
        attributes.recycle();
        this.rulerPaint = new Paint();
        this.rulerPaint.setColor(rulerColor);
        this.rulerPaint.setStrokeWidth(1.0f);
        this.rulerPaint.setAntiAlias(true);
        this.rulerPaint.setStyle(Paint.Style.STROKE);
        this.rulerLabelPaint = new Paint();
        this.rulerLabelPaint.setColor(rulerLabelColor);
        this.rulerLabelPaint.setAntiAlias(true);
        this.rulerLabelPaint.setStyle(Paint.Style.FILL);
        // The 12 sp paint draws 24-hour and date labels, and the 9 sp paint draws 12-hour labels
        // with AM/PM.
        this.rulerLabelPaint.setTextSize((float) spToPx(12));
        this.rulerLabelPaint.setFakeBoldText(true);
        this.smallLabelPaint = new Paint();
        this.smallLabelPaint.setColor(rulerLabelColor);
        this.smallLabelPaint.setAntiAlias(true);
        this.smallLabelPaint.setStyle(Paint.Style.FILL);
        this.smallLabelPaint.setTextSize((float) spToPx(9));
        this.smallLabelPaint.setFakeBoldText(true);
        this.timeLabelPaint = new Paint();
        this.timeLabelPaint.setColor(rulerLabelColor);
        this.timeLabelPaint.setAntiAlias(true);
        this.timeLabelPaint.setStyle(Paint.Style.FILL);
        this.timeLabelPaint.setTextSize((float) spToPx(14));
        this.timeLabelPaint.setTextAlign(Paint.Align.CENTER);
        this.timeLabelPaint.setFakeBoldText(true);
        // The thumb uses the label colour over a track in the ruler colour.
        this.visiblePaint = createPaint(rulerLabelColor);
        this.trackPaint = createPaint(rulerColor);
        this.backgroundPaint = createPaint(backgroundColor);
        this.rulerBackgroundPaint = createPaint(rulerBackgroundColor);
        // Event fills get partial alpha through withAlpha, so overlapping events and the band
        // background show through.
        this.pirMotionPaint = createPaint(withAlpha(pirMotionColor));
        this.smokePaint = createPaint(withAlpha(smokeColor));
        this.tagPaint = createPaint(withAlpha(tagColor));
        this.tagEventPaint = createPaint(withAlpha(tagColor));
        this.shutterPaint = createPaint(shutterColor);
        this.sectionPaint = createPaint(sectionColor);
        this.indicatorPaint = new Paint();
        this.indicatorPaint.setColor(indicatorColor);
        this.indicatorPaint.setStrokeWidth(1.0f);
        this.indicatorPaint.setAntiAlias(true);
        this.indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.rectBuffer = new RectF();
        this.textBounds = new Rect();
        // The Scroller and GestureDetector drive flings and drags through FlingManager; the
        // decelerate interpolator shapes setZoom.
        this.scroller = new Scroller(getContext());
        this.gestureDetector = new GestureDetector(getContext(), new FlingManager());
        this.interpolator = new DecelerateInterpolator();
        // Events are at least 2 dp wide.
        this.minEventWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, getContext().getResources().getDisplayMetrics());
        this.userControlling = false;
        context.getString(R.string.player_gallery_upsell_moreEvents);
        // Starts with a one-day range ending now and the position at now; onAttachedToWindow may
        // replace the span with the camera's.
        initRange(1, System.currentTimeMillis());
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private Paint createPaint(int color) {
        Paint p = new Paint();
        p.setColor(color);
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        return p;
    }

    /**
     * Returns null when the attribute has no resource id, which drawEvent treats as no icon.
     */
    private Bitmap loadBitmap(TypedArray attributes, int resId) {
        int draw = attributes.getResourceId(resId, 0);
        return draw != 0 ? BitmapFactory.decodeResource(attributes.getResources(), draw) : null;
    }

    /**
     * Reads fields from the camera-zone calendar. Exact midnight shows the date; other times show
     * HH:mm in 24-hour mode, or a 12-hour time with AM/PM in the smaller paint. Each label is
     * centred on x by its measured width, at baseline y 65.
     */
    private void drawTimeLabel(Canvas canvas, float x, long timeMillis) {

        getRulerTextCalendar().setTimeInMillis(timeMillis);
        int hourOfDay = getRulerTextCalendar().get(Calendar.HOUR_OF_DAY);
        int hour = getRulerTextCalendar().get(Calendar.HOUR);
        // Calendar.HOUR gives 0 for 12 o'clock, which is shown as 12. Example: 00:30 in 12-hour
        // mode reads 12:30 AM, and 14:05 reads 02:05 PM.
        if (hour == 0) {
            hour = 12;
        }
        int amPm = getRulerTextCalendar().get(Calendar.AM_PM);
        int min = getRulerTextCalendar().get(Calendar.MINUTE);

        String dateString;
        StringBuilder timeBuilder;
        if (hourOfDay != 0 || min != 0) {
            // The device 24-hour setting, not the player locale, picks the format.
            if (DateFormat.is24HourFormat(getContext())) {
                String timeString = "" + String.format(getPlayerLocale(), "%02d", hourOfDay) + ":" + String.format(getPlayerLocale(), "%02d", min);
                this.rulerLabelPaint.getTextBounds(timeString, 0, timeString.length(), this.textBounds);
                canvas.drawText(timeString, x - (((float) this.textBounds.width()) / 2.0f), 65.0f, this.rulerLabelPaint);
                return;
            }
            timeBuilder = new StringBuilder().append(String.format(getPlayerLocale(), "%02d", hour)).append(":").append(String.format(getPlayerLocale(), "%02d", min));
            dateString = timeBuilder.append(amPm == 0 ? " AM" : " PM").toString();
            this.smallLabelPaint.getTextBounds(dateString, 0, dateString.length(), this.textBounds);
            canvas.drawText(dateString, x - (((float) this.textBounds.width()) / 2.0f), 65.0f, this.smallLabelPaint);
            return;
        }
        // Only exact midnight reaches this branch; the formatter uses the player locale.
        dateString = getFormatDate().format(new Date(timeMillis));
        this.rulerLabelPaint.getTextBounds(dateString, 0, dateString.length(), this.textBounds);
        canvas.drawText(dateString, x - (((float) this.textBounds.width()) / 2.0f), 65.0f, this.rulerLabelPaint);
    }

    /**
     * Picks the fill and icon by event type; unknown types use the section colour with no icon.
     * PIR events share tagPaint.
     */
    private void drawEvent(Canvas canvas, @NonNull GaltalorTimelineGenericEvent event) {
        Paint showPaint = null;
        int type = event.getType();
        Bitmap icon = null;
        switch (type) {
            case GaltalorTimelineGenericEvent.EVENT_TYPE_PIR:
                showPaint = this.tagPaint;
                icon = this.pirBitmap;
                break;
            case GaltalorTimelineGenericEvent.EVENT_TYPE_PIRMOTION:
                showPaint = this.pirMotionPaint;
                icon = this.pirMotionBitmap;
                break;
            case GaltalorTimelineGenericEvent.EVENT_TYPE_SMOKE:
                showPaint = this.smokePaint;
                icon = this.smokeBitmap;
                break;
            case GaltalorTimelineGenericEvent.EVENT_TYPE_TAG:
                showPaint = this.tagEventPaint;
                icon = this.tagBitmap;
                break;
            case GaltalorTimelineGenericEvent.EVENT_TYPE_SHUTTER_CLOSE:
                showPaint = this.shutterPaint;
                icon = this.shutterBitmap;
                break;
            default:
                showPaint = this.sectionPaint;
                break;
        }
        // Event times are seconds, converted to ms before mapping to x relative to visibleStart;
        // parts outside the window fall off-screen.
        float start = this.fractionToPixels(this.timeSpanToPixels(this.visibleStart, event.getStartTime() * 1000L));
        float end = this.fractionToPixels(this.timeSpanToPixels(this.visibleStart, event.getEndTime() * 1000L));
        // Example: an event 0.5 px wide with a 4 px minimum is widened by 1.75 px on each side,
        // keeping its centre.
        if (end - start < (float) this.minEventWidth) {
            float w = ((float) this.minEventWidth - (end - start)) / 2.0f;
            start -= w;
            end += w;
        }

        this.rectBuffer.set(start, 90.0f, end, (float) (this.viewHeight - 10));
        canvas.drawRect(this.rectBuffer, showPaint);
        // An icon is drawn only when the rectangle is wider than iconWidth. It is centred
        // horizontally using iconWidth and vertically in the band between y 90 and height-10.
        if (end - start > (float) this.iconWidth && icon != null) {
            float verticalCent = 90.0f - ((float) icon.getHeight() / 2.0f);
            float horizontalCent = (end - start) / 2.0f;
            canvas.drawBitmap(icon, start + horizontalCent - (((float) this.iconWidth) / 2.0f), verticalCent + ((float) ((getHeight() - 10) - 90) / 2.0f), null);
        }

    }

    /**
     * Returns the span as a fraction of the view width, since msPerPixel is the width's span in
     * ms; fractionToPixels then scales it to pixels.
     */
    private float timeSpanToPixels(long start, long end) {
        return ((float) (end - start)) / ((float) this.msPerPixel);
    }

    private float fractionToPixels(float fraction) {
        return ((float ) this.viewWidth) * fraction;
    }

    /**
     * Every position change goes through here. It clamps to rangeStart..latestTime, recentres the
     * window and recomputes the pixel densities before invalidating. Reaching latestTime also
     * stops any fling, so a fling into the live end halts there.
     */
    private void updatePosition(long newPos) {
        long clamped = newPos;
        long smallNudge = (long) (((float) this.msPerPixel) / 2.0f);
        if (newPos > this.latestTime) {
            this.scroller.forceFinished(true);
            clamped = this.latestTime;
        } else if (newPos < this.rangeStart) {
            clamped = this.rangeStart;
        }
        // Only an actual move while the user controls the timeline restarts the quiet period.
        if (this.userControlling && this.position != clamped) {
            this.lastUserChangeTime = System.currentTimeMillis();
        }
        this.position = clamped;
        this.visibleStart = clamped - smallNudge;
        this.visibleEnd = clamped + smallNudge;
        float pps = ((float) this.viewWidth) / ((float) this.msPerPixel);
        this.pixelsPerSecond = 1000.0f * pps;
        this.pixelsPerMinute = 60000.0f * pps;
        this.pixelsPerHour = 3600000.0f * pps;
        invalidate();
    }

    void initRange(int days, long position) {
        this.latestTime = System.currentTimeMillis();
        // The long cast keeps the multiplication in long. Example: 30 days is 2592000000 ms,
        // beyond the int range.
        this.rangeStart = this.latestTime - (86400000 * ((long)days));
        this.position = position;
        this.lastReportedPosition = position;
        // Resets the zoom, which also clamps the position into the new range and redraws.
        setZoom(1.0f);
    }

    /**
     * Keeps the RGB bits and sets alpha to 0xB2, which is 178 of 255, about 70% opacity.
     */
    private int withAlpha(int color) {
        return 0xB2000000 | (color & 0x00FFFFFF);
    }

    /**
     * Turns gestures into position changes: drags go straight to scrollByFraction, while flings
     * run a Scroller and replay its movement frame by frame through posted runs.
     */
    private class FlingManager extends GestureDetector.SimpleOnGestureListener implements Runnable {
        private int lastScrollX;

        FlingManager() {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Each fling starts from the view centre in scroller space, bounded to 0..viewWidth,
            // with velocity divided by 8. Only per-frame changes are used, so travel is capped at
            // half a width either way, which the factor of 10 turns into at most 5 windows of
            // time.
            this.lastScrollX = viewWidth  / 2;
            scroller.fling(this.lastScrollX, 0, (int) velocityX / 8, 0, 0, viewWidth , 0, 0);
            post(this);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            scrollByFraction(pixelsToFraction(distanceX));
            return true;
        }

        @Override
        public void run() {
            if (!scroller.isFinished()) {
                boolean stillMoving = scroller.computeScrollOffset();
                int scrollX = scroller.getCurrX();
                // Frame movement is amplified tenfold into window fractions. The sign is reversed
                // so a rightward fling goes back in time, matching the drag direction.
                float fraction = (float) (this.lastScrollX - scrollX) / viewWidth * 10.0f;
                scrollByFraction(fraction);
                this.lastScrollX = scrollX;
                // Reposts only while the scroller still moves; forceFinished from setZoom or the
                // upper clamp ends the loop at the next isFinished check.
                if (stillMoving) {
                    post(this);
                }
            }
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }

    /**
     * onScrolling fires on each drag or fling step; onNewUserPosition fires once the position has
     * settled.
     */
    interface TimelineListener {
        void onNewUserPosition(long position);

        void onScrolling(long position);
    }
}
