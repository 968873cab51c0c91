/*
 * Draws a horizontal, zoomable timeline of camera events and lets the user drag or fling it to
 * pick a playback time. All times are epoch milliseconds. updatePosition clamps the position into
 * minTime..maxTime, centres a window of spanMillis on it and derives the pixel-per-unit rates that
 * onDraw uses to choose a ruler scale. onDraw paints a ruler band, an event band filled from the
 * shared data store for the configured camera, and a thin bar showing where the position sits in
 * the whole history. Touch goes through a GestureDetector to FlingManager, which moves the
 * position via scrollBy and sets userScrolling. A repeating poll clears that flag after 750 ms
 * without input and reports the final position to the listener once.
 */
package com.lorvivik.protect.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import common.util.math.helper.TimelineInterpolation;

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;
import com.lorvivik.protect.sdk.utils.DrawableHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimelineView extends View {

    // region Members

    // Attributes
    private int rulerHeight, bottomBarHeight;

    // Time stuff
    public long minTime, maxTime;
    /**
     * The window runs from position minus half of spanMillis to position plus half, and
     * updatePosition recomputes it on each call. Only position is clamped, so windowStart and
     * windowEnd can reach past minTime or maxTime.
     */
    public long position, windowStart, windowEnd;
    public long spanMillis;

    /**
     * The gesture detector feeds FlingManager, the scroller holds the state of a running fling,
     * and the interpolator shapes the zoom curve in setZoom.
     */
    public GestureDetector gestureDetector;
    public Scroller scroller;
    public DecelerateInterpolator interpolator;

    // Base
    public Paint rulerPaint;
    public Paint rulerLabelPaint;
    public Paint rulerLabelSmallPaint;
    public Paint labelPaint;
    public Paint indicatorPaint;
    public Paint bottomBarPaint;
    public Paint windowPaint;
    public Paint rulerBackgroundPaint;
    public Paint backgroundPaint;

    // Event dashes
    public Paint pirMotionPaint;
    public Paint humanPaint;
    public Paint smokePaint;
    public Paint waterPaint;
    public Paint tagPaint;
    public Paint upsellPaint;
    public Paint shutterPaint;
    public Paint sectionPaint;
    /**
     * This is 2 dp converted to pixels; for example, it is 6 px at density 3. drawEvent widens any
     * shorter bar to this size so that very short events stay visible.
     */
    public int minEventWidth;
    public RectF barRect;

    /**
     * updatePosition sets these as viewWidth / spanMillis, scaled to each unit. For example, a
     * width of 1080 and a one-hour span give 0.3, 18 and 1080. All three are zero until the view
     * has a width, and then onDraw draws no ruler ticks.
     */
    public float pixelsPerSecond;
    public float pixelsPerMinute;
    public float pixelsPerHour;

    @Nullable
    public SimpleDateFormat dateFormat;
    /**
     * Labelling uses one calendar and tick snapping uses the other, so drawTimeLabel never
     * overwrites the snapped start time. Once a configuration exists, both use the camera's time
     * zone.
     */
    public Calendar rulerCalendar;
    public Calendar startCalendar;
    private Calendar defaultRulerCalendar;
    private Calendar defaultStartCalendar;
    public Rect textBounds;

    /**
     * While userScrolling is true, setCurrentPosition is ignored; pollRunnable clears the flag.
     * lastNotifiedPosition keeps onNewUserPosition from firing twice for the same value.
     */
    public boolean userScrolling;
    public long lastUserInputTime;
    public long lastNotifiedPosition;

    public int viewWidth, viewHeight;

    @Nullable
    public TimelineListener timelineListener;

    public Bitmap tagBitmap;

    @NonNull
    private Locale getPlayerLocale()
    {
        return getConfiguration() != null ? getConfiguration().getLocale() : Locale.getDefault();
    }

    @Nullable
    private CameraManagerFragment getManager()
    {
        // This is null when the view's context does not implement the host interface, and every
        // lookup that depends on it then falls back to device defaults.
        return getCameraHost() != null ? getCameraHost().getManager() : null;
    }

    @Nullable
    private LorvivikProtectCameraPlayerHost getCameraHost()
    {
        return getContext() != null && getContext() instanceof LorvivikProtectCameraPlayerHost ?
                (LorvivikProtectCameraPlayerHost) getContext() :
                null;
    }

    @Nullable
    private CameraPlayerConfiguration getConfiguration()
    {
        return getManager() != null ? getManager().getPlayerConfiguration() : null;
    }

    /**
     * Without a manager, each call builds a new day-and-short-month formatter in the default
     * locale and keeps none of them, so the player locale is used once it becomes available. After
     * that, the formatter is built in the player locale and cached.
     */
    private SimpleDateFormat getFormatDate()
    {
        if (dateFormat == null) {
            if (getManager() == null) {
                return new SimpleDateFormat("d MMM", Locale.getDefault());
            } else {
                dateFormat = new SimpleDateFormat("d MMM", getPlayerLocale());
            }
        }
        return dateFormat;
    }

    /**
     * The calendar is cached only once a configuration exists. Until then each call returns one
     * shared calendar in the default zone.
     */
    private Calendar getRulerTextCalendar()
    {
        if (this.rulerCalendar == null) {
            if (getManager() != null && getConfiguration() != null) {
                this.rulerCalendar = new GregorianCalendar(getConfiguration().getCameraDevice().getTimezone());
            } else {
                if (defaultRulerCalendar == null) {
                    defaultRulerCalendar = new GregorianCalendar(TimeZone.getDefault());
                }
                return defaultRulerCalendar;
            }
        }
        return rulerCalendar;
    }

    private Calendar getStartTimeCalendar()
    {
        // This follows the same caching rule as getRulerTextCalendar, but it only checks for a
        // configuration. The default calendar is a separate instance from the ruler's default
        // calendar.
        if (this.startCalendar == null) {
            if (getConfiguration() != null) {
                this.startCalendar = new GregorianCalendar(getConfiguration().getCameraDevice().getTimezone());
            } else {
                if (defaultStartCalendar == null) {
                    defaultStartCalendar = new GregorianCalendar(TimeZone.getDefault());
                }
                return defaultStartCalendar;
            }
        }

        return startCalendar;
    }

    /**
     * After attach this runs every 500 ms. It reports the position only once the user has stopped
     * moving the timeline.
     */
    public Runnable pollRunnable = new Runnable() {

        @Override
        public void run()
        {
            if (userScrolling) {
                long now = System.currentTimeMillis();
                // With a 750 ms idle threshold and a 500 ms poll, the report lands between 750 and
                // 1250 ms after the last input that moved the position.
                if (now - lastUserInputTime > 750) {
                    userScrolling = false;
                    // If scrolling ended at the position that was last reported, no callback is
                    // made.
                    if (lastNotifiedPosition != position) {
                        lastNotifiedPosition = position;
                        if (timelineListener != null) {
                            timelineListener.onNewUserPosition(lastNotifiedPosition);
                        }
                    }
                }
            }

            // The runnable reposts itself on every run. Only removeCallbacks in
            // onDetachedFromWindow ends the chain.
            postDelayed(pollRunnable, 500);
        }

    };

    // endregion Members

    // region Constructors

    public TimelineView(Context context)
    {
        // Every constructor routes through initAttributes, so paints, bitmaps and the time range
        // always exist before the first layout.
        super(context);
        initAttributes(context, null, 0);
    }

    public TimelineView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    // endregion Constructors

    // region Initialization & attributes

    public final Paint createFillPaint(int color)
    {
        Paint p = new Paint();
        p.setColor(color);
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        return p;
    }

    public final int applyAlpha(final int color)
    {
        // Because & binds tighter than |, the RGB bits are kept and the alpha byte is replaced
        // with a fixed value. For example, 0xFF888888 becomes 0xB2888888. The shutter and section
        // paints skip this step and keep their full alpha.
        return color & 0x00FFFFFF | 0xB2000000;
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyle)
    {
        // Each value read below falls back to the literal default when the style leaves that
        // attribute unset.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimelineView, defStyle, 0);

        int bgColor = a.getColor(R.styleable.TimelineView_galtalor_bgColor, 0xFFFFFFFF);
        int bgRulerColor = a.getColor(R.styleable.TimelineView_galtalor_bgRulerColor, 0xFFFFFFFF);
        int indicatorColor = a.getColor(R.styleable.TimelineView_galtalor_indicatorColor, 0xFF000000);
        int rulerColor = a.getColor(R.styleable.TimelineView_galtalor_rulerColor, 0xFF888888);
        int rulerLabelColor = a.getColor(R.styleable.TimelineView_galtalor_rulerLabelColor, 0xFF000000);
        int pirMotionColor = a.getColor(R.styleable.TimelineView_galtalor_pirMotionColor, 0xFF888888);
        int humanColor = a.getColor(R.styleable.TimelineView_galtalor_humanColor, 0xFF888888);
        int smokeColor = a.getColor(R.styleable.TimelineView_galtalor_smokeColor, 0xFF888888);
        int waterColor = a.getColor(R.styleable.TimelineView_galtalor_waterColor, 0xFF888888);
        int tagColor = a.getColor(R.styleable.TimelineView_galtalor_tagColor, 0xFF888888);
        int shutterColor = a.getColor(R.styleable.TimelineView_galtalor_shutterColor, 0xFF888888);
        int sectionColor = a.getColor(R.styleable.TimelineView_galtalor_sectionColor, 0xFFCCCCCC);

        // iconWidth comes from the PIR-motion bitmap and is 100 px when that bitmap is missing.
        // drawEvent uses it as the width threshold and the centring width for the icons of every
        // event type.
        this.pirMotionBitmap = loadBitmapAttr(a, R.styleable.TimelineView_galtalor_pirMotionDrawable);
        this.iconWidth = this.pirMotionBitmap != null ? this.pirMotionBitmap.getWidth() : 100;
        pirMotionPaint = createFillPaint(applyAlpha(pirMotionColor));
        humanPaint = createFillPaint(applyAlpha(humanColor));
        smokePaint = createFillPaint(applyAlpha(smokeColor));
        waterPaint = createFillPaint(applyAlpha(waterColor));
        tagPaint = createFillPaint(applyAlpha(tagColor));
        this.tagBitmap = loadBitmapAttr(a, R.styleable.TimelineView_galtalor_tagDrawable);

        // upsellPaint is built from tagColor, exactly like tagPaint. drawEvent uses it for TAG
        // events.
        upsellPaint = createFillPaint(applyAlpha(tagColor));
        Drawable upsellDrawable = a.getDrawable(R.styleable.TimelineView_galtalor_upsellDrawable);
        Bitmap upsellBitmap = DrawableHelper.INSTANCE.getBitmapFromDrawable(upsellDrawable);
        if (upsellBitmap != null) {
            upsellBitmap.getWidth();
        }

        shutterPaint = createFillPaint(shutterColor);
        sectionPaint = createFillPaint(sectionColor);

        // These bitmaps must be decoded before a.recycle() below, because the TypedArray cannot be
        // read after that.
        this.humanBitmap = loadBitmapAttr(a, R.styleable.TimelineView_galtalor_humanDrawable);
        this.smokeBitmap = loadBitmapAttr(a, R.styleable.TimelineView_galtalor_smokeDrawable);
        this.waterBitmap = loadBitmapAttr(a, R.styleable.TimelineView_galtalor_waterDrawable);
        this.shutterBitmap = loadBitmapAttr(a, R.styleable.TimelineView_galtalor_shutterDrawable);
        this.pirBitmap = loadBitmapAttr(a, R.styleable.TimelineView_galtalor_pirDrawable);

        a.recycle();

        // Ruler paint
        rulerPaint = new Paint();
        rulerPaint.setColor(rulerColor);
        rulerPaint.setStrokeWidth(1f);
        rulerPaint.setAntiAlias(true);
        rulerPaint.setStyle(Paint.Style.STROKE);

        // Ruler label paint
        rulerLabelPaint = new Paint();
        rulerLabelPaint.setColor(rulerLabelColor);
        rulerLabelPaint.setAntiAlias(true);
        rulerLabelPaint.setStyle(Paint.Style.FILL);
        rulerLabelPaint.setTextSize(spToPx(12));
        rulerLabelPaint.setFakeBoldText(true);

        // Small ruler label paint
        rulerLabelSmallPaint = new Paint();
        rulerLabelSmallPaint.setColor(rulerLabelColor);
        rulerLabelSmallPaint.setAntiAlias(true);
        rulerLabelSmallPaint.setStyle(Paint.Style.FILL);
        rulerLabelSmallPaint.setTextSize(spToPx(9));
        rulerLabelSmallPaint.setFakeBoldText(true);

        // Label paint
        labelPaint = new Paint();
        labelPaint.setColor(rulerLabelColor);
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(spToPx(14));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setFakeBoldText(true);

        // Misc paint
        windowPaint = createFillPaint(indicatorColor);
        bottomBarPaint = createFillPaint(rulerColor);
        backgroundPaint = createFillPaint(bgColor);
        rulerBackgroundPaint = createFillPaint(bgRulerColor);
        indicatorPaint = new Paint();
        indicatorPaint.setColor(indicatorColor);
        indicatorPaint.setStrokeWidth(1f);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // These heights are raw pixels, not dp. The ruler band is 0..90, events fill 90..height-5,
        // and the history bar takes the bottom 5 px.
        this.rulerHeight = 90;
        this.bottomBarHeight = 5;
        this.barRect = new RectF();
        this.textBounds = new Rect();

        this.scroller = new Scroller(getContext());
        this.gestureDetector = new GestureDetector(getContext(), new FlingManager());
        this.interpolator = new DecelerateInterpolator();

        this.minEventWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getContext().getResources().getDisplayMetrics());

        this.userScrolling = false;

        context.getString(R.string.player_gallery_upsell_moreEvents);

        // The view starts with one day of history and the position at now. onAttachedToWindow may
        // replace this once a camera configuration is reachable.
        initialize(1, System.currentTimeMillis());
    }

    // endregion Initialization & attributes

    public void initialize(int daysHistory, long currentPosition)
    {
        long max = System.currentTimeMillis();

        // daysHistory is an int, but multiplying it by the long DAY_IN_MILLIS promotes the product
        // to long before the subtraction.
        this.minTime = max - daysHistory * DateUtils.DAY_IN_MILLIS;
        this.maxTime = max;
        this.position = currentPosition;
        // This resets lastNotifiedPosition, so the poll does not report this programmatically set
        // position as a user choice.
        lastNotifiedPosition = currentPosition;
        // setZoom runs last, so the window and pixel rates are rebuilt around the new position and
        // range.
        setZoom(1f);
    }

    // region Dimensions conversions

    public final int spToPx(int sp)
    { return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getContext().getResources().getDisplayMetrics()); }

    /**
     * Returns the fraction of the visible span between two times. For example, with a one-hour
     * span, a time 15 minutes after the start gives 900000 / 3600000 = 0.25. A negative result
     * means the time lies left of the window.
     */
    public final float durationFraction(long start, long end)
    {
        long span = end - start;
        return span / (float) this.spanMillis;
    }

    /**
     * Multiplying by the width turns a fraction into an x offset. For example, 0.25 on a 1080 px
     * view gives x = 270.
     */
    public final float fractionToPx(float f)
    {
        return f * viewWidth;
    }

    // endregion Dimensions conversions

    // region Lifecycle
    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (this.getConfiguration() != null) {
            // The camera's timeline span is passed as the number of history days, and the position
            // restarts at now.
            this.initialize(this.getConfiguration().getCameraDevice().getCvrTimelineSpan(), System.currentTimeMillis());
        }

        // Calling run directly performs the first check at once and starts the 500 ms polling
        // chain.
        pollRunnable.run();
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        removeCallbacks(pollRunnable);
    }

    // endregion Lifecycle

    // region Draw

    public final void drawEvent(Canvas canvas, @NonNull GaltalorTimelineGenericEvent event)
    {
        // Event start and end times are stored in seconds and are converted here to milliseconds
        // to match the window.
        long startInMillis = event.getStartTime() * 1000L;
        long endInMillis = event.getEndTime() * 1000L;
        float start = fractionToPx(durationFraction(windowStart, startInMillis));
        float end = fractionToPx(durationFraction(windowStart, endInMillis));
        // A bar narrower than the minimum is widened equally on both sides. For example, with a 6
        // px minimum, a 2 px bar gets delta 2, so start moves 2 px left and end moves 2 px right.
        if (end - start < minEventWidth) {
            float delta = (minEventWidth - (end - start)) / 2; // TODO : should take into account bounds
            start -= delta;
            end += delta;
        }

        Paint p;
        Bitmap b;
        // Each known type picks its paint and icon. EVENT_TYPE_PIR and EVENT_TYPE_TAG both end up
        // with tagColor-based paints. Any unrecognised type gets the section paint and no icon.
        int type = event.getType();
        if (type == GaltalorTimelineGenericEvent.EVENT_TYPE_PIR) {
            p = tagPaint;
            b = pirBitmap;
        } else if (type == GaltalorTimelineGenericEvent.EVENT_TYPE_WATER) {
            p = waterPaint;
            b = waterBitmap;
        } else if (type == GaltalorTimelineGenericEvent.EVENT_TYPE_PIRMOTION) {
            p = pirMotionPaint;
            b = pirMotionBitmap;
        } else if (type == GaltalorTimelineGenericEvent.EVENT_TYPE_HUMAN) {
            p = humanPaint;
            b = humanBitmap;
        } else if (type == GaltalorTimelineGenericEvent.EVENT_TYPE_SMOKE) {
            p = smokePaint;
            b = smokeBitmap;
        } else if (type == GaltalorTimelineGenericEvent.EVENT_TYPE_SHUTTER_CLOSE) {
            p = shutterPaint;
            b = shutterBitmap;
        } else if (type == GaltalorTimelineGenericEvent.EVENT_TYPE_TAG) {
            p = upsellPaint;
            b = tagBitmap;
        } else {
            p = sectionPaint;
            b = null;
        }

        // The bar fills the whole event band vertically, from the ruler line down to the top of
        // the history bar.
        barRect.set(start, rulerHeight, end, viewHeight - bottomBarHeight);
        canvas.drawRect(barRect, p);

        // The icon is drawn only when the bar is wider than iconWidth and a bitmap exists. Its y
        // is the band's vertical centre minus half the bitmap height. For example, with a ruler of
        // 90, a height of 300 and a 40 px icon, y = 90 - 20 + 102.5 = 172.5.
        if (end - start > iconWidth && b != null) {
            float top = rulerHeight - b.getHeight() / 2f;
            canvas.drawBitmap(b, start + (end - start - iconWidth) / 2f, top + (getHeight() - bottomBarHeight - rulerHeight) / 2f, null);
        }
    }

    public final void drawTimeLabel(Canvas canvas, float f, long time)
    {
        // The calendar is in the camera's zone, so labels show camera-local time. Calendar.HOUR
        // reads 0 at both noon and midnight, which is why hour12 is remapped to 12 below.
        getRulerTextCalendar().setTimeInMillis(time);
        int hour24 = getRulerTextCalendar().get(Calendar.HOUR_OF_DAY);
        int hour12 = getRulerTextCalendar().get(Calendar.HOUR);
        if (hour12 == 0) {
            hour12 = 12;
        }
        int meridiem = getRulerTextCalendar().get(Calendar.AM_PM);
        int minute = getRulerTextCalendar().get(Calendar.MINUTE);

        // At exactly midnight, the label shows the day and month instead of a time, marking the
        // day boundary on the ruler.
        if (hour24 == 0 && minute == 0) {
            String date = getFormatDate().format(new Date(time));
            rulerLabelPaint.getTextBounds(date, 0, date.length(), textBounds);
            // Each label is centred on the tick by its measured width, with its baseline 25 px
            // above the ruler line.
            canvas.drawText(date, f - textBounds.width() / 2f, rulerHeight - 25, rulerLabelPaint);
        } else {
            // The device's 24-hour setting decides the form. For example, 14:05 prints as "14:05"
            // in 24-hour form, or as "02:05 PM" in 12-hour form with the smaller paint.
            if (DateFormat.is24HourFormat(getContext())) {
                String s = String.format(getPlayerLocale(), "%02d", hour24) + ":" + String.format(getPlayerLocale(), "%02d", minute);
                rulerLabelPaint.getTextBounds(s, 0, s.length(), textBounds);
                canvas.drawText(s, f - textBounds.width() / 2f, rulerHeight - 25, rulerLabelPaint);
            } else {
                String s = String.format(getPlayerLocale(), "%02d", hour12) +
                        ":" +
                        String.format(getPlayerLocale(), "%02d", minute) +
                        (meridiem == 0 ? " AM" : " PM");
                rulerLabelSmallPaint.getTextBounds(s, 0, s.length(), textBounds);
                canvas.drawText(s, f - textBounds.width() / 2f, rulerHeight - 25, rulerLabelSmallPaint);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Calendar background
        barRect.set(0, 0, viewWidth, rulerHeight);
        canvas.drawRect(barRect, rulerBackgroundPaint);

        // Background
        barRect.set(0, rulerHeight, viewWidth, viewHeight - bottomBarHeight);
        canvas.drawRect(barRect, backgroundPaint);

        barRect.set(rulerHeight, rulerHeight, rulerHeight, viewHeight - bottomBarHeight);
        canvas.drawRect(barRect, upsellPaint);

        // Draw ruler
        canvas.drawLine(0, rulerHeight, viewWidth, rulerHeight, rulerPaint);

        // Ruler guides
        if (pixelsPerSecond >= 5) {
            // The start is snapped to a whole minute in the calendar's zone, so s equals the
            // second within the minute. The first ticks can fall left of windowStart at negative
            // x, off the canvas.
            getStartTimeCalendar().setTimeInMillis(windowStart);
            getStartTimeCalendar().set(Calendar.SECOND, 0);

            int s = 0;
            long mills = getStartTimeCalendar().getTimeInMillis();
            while (mills < windowEnd) {
                float f = fractionToPx(durationFraction(windowStart, mills));

                // Every second gets a short tick, every 30 s gets a long tick, and every minute
                // gets a label.
                if (s % 30 == 0) { // 30 seconds
                    canvas.drawLine(f, rulerHeight - 15, f, rulerHeight, rulerPaint);
                } else {
                    canvas.drawLine(f, rulerHeight - 7, f, rulerHeight, rulerPaint);
                }

                if (s % 60 == 0) { // 1 minute
                    drawTimeLabel(canvas, f, mills);
                }

                if (s == 59) {
                    s = 0;
                } else {
                    s++;
                }
                mills += 1000;
            }
        } else if (pixelsPerMinute >= 10) {
            // For example, 18 px per minute (a one-hour span on 1080 px) is crowded, so labels
            // appear only every 30 minutes and short ticks only on even minutes.
            boolean mostGraduations = pixelsPerMinute < 20;

            // The start is snapped to the hour, so s equals the minute of the hour. The loop can
            // therefore begin up to 59 minutes before the window.
            getStartTimeCalendar().setTimeInMillis(windowStart);
            getStartTimeCalendar().set(Calendar.SECOND, 0);
            getStartTimeCalendar().set(Calendar.MINUTE, 0);

            int s = 0;
            long mills = getStartTimeCalendar().getTimeInMillis();
            while (mills < windowEnd) {
                float f = fractionToPx(durationFraction(windowStart, mills));

                if (s % 5 == 0) { // 5 minutes
                    canvas.drawLine(f, rulerHeight - 15, f, rulerHeight, rulerPaint);

                    if (!mostGraduations || s % 30 == 0) {
                        drawTimeLabel(canvas, f, mills);
                    }
                } else {
                    if (!mostGraduations || s % 2 == 0) {
                        canvas.drawLine(f, rulerHeight - 7, f, rulerHeight, rulerPaint);
                    }
                }

                if (s == 59) {
                    s = 0;
                } else {
                    s++;
                }
                mills += DateUtils.MINUTE_IN_MILLIS;
            }
        } else if (pixelsPerMinute * 15f >= 25) {
            boolean mostGraduations = pixelsPerMinute * 15f < 60;

            getStartTimeCalendar().setTimeInMillis(windowStart);
            getStartTimeCalendar().set(Calendar.SECOND, 0);
            getStartTimeCalendar().set(Calendar.MINUTE, 0);

            int s = 0;
            long mills = getStartTimeCalendar().getTimeInMillis();
            while (mills < windowEnd) {
                float f = fractionToPx(durationFraction(windowStart, mills));

                if (s % 2 == 0) { // 30 minutes
                    canvas.drawLine(f, rulerHeight - 15, f, rulerHeight, rulerPaint);

                    if (!mostGraduations || s % 4 == 0) {
                        drawTimeLabel(canvas, f, mills);
                    }
                } else {
                    canvas.drawLine(f, rulerHeight - 7, f, rulerHeight, rulerPaint);
                }

                s++;
                mills += 15 * DateUtils.MINUTE_IN_MILLIS;
            }
        } else if (pixelsPerHour >= 20) {
            // The start is snapped to midnight, so s equals the hour of the day. Long ticks come
            // every 3 hours, and labels every 3 hours, or every 6 when there are fewer than 60 px
            // per hour.
            boolean mostGraduations = pixelsPerHour < 60;

            getStartTimeCalendar().setTimeInMillis(windowStart);
            getStartTimeCalendar().set(Calendar.SECOND, 0);
            getStartTimeCalendar().set(Calendar.MINUTE, 0);
            getStartTimeCalendar().set(Calendar.HOUR_OF_DAY, 0);

            int s = 0;
            long mills = getStartTimeCalendar().getTimeInMillis();
            while (mills < windowEnd) {
                float f = fractionToPx(durationFraction(windowStart, mills));

                if (s % 3 == 0) { // 3 hours
                    canvas.drawLine(f, rulerHeight - 15, f, rulerHeight, rulerPaint);

                    if (!mostGraduations || s % 6 == 0) {
                        drawTimeLabel(canvas, f, mills);
                    }
                } else {
                    canvas.drawLine(f, rulerHeight - 7, f, rulerHeight, rulerPaint);
                }

                if (s == 23) {
                    s = 0;
                } else {
                    s++;
                }
                mills += DateUtils.HOUR_IN_MILLIS;
            }
        }

        // Progressbar
        float progressStart = (position - minTime) / (float) (maxTime - minTime) * viewWidth;
        float progressEnd = (maxTime - position) / (float) (maxTime - minTime) * viewWidth;
        barRect.set(0, viewHeight - bottomBarHeight, viewWidth, viewHeight);
        canvas.drawRect(barRect, bottomBarPaint);

        float winWidth = viewWidth - progressStart - progressEnd;
        final int MIN_WINDOW_WIDTH = 30;
        if (winWidth < MIN_WINDOW_WIDTH) {
            float delta = (MIN_WINDOW_WIDTH - winWidth) / 2;
            progressStart -= delta;
            progressEnd -= delta;
        }

        barRect.set(progressStart, viewHeight - bottomBarHeight, viewWidth - progressEnd, viewHeight);
        canvas.drawRect(barRect, windowPaint);

        // Events
        if (!isInEditMode() && this.getConfiguration() != null) {
            List<GaltalorTimelineEvent> events = LorvivikProtect.getData().getCameraEvents(this.getConfiguration().getCameraDevice().getDeviceId());
            List<GaltalorTimelineSequence> seqs = LorvivikProtect.getData().getCameraSequences(this.getConfiguration().getCameraDevice().getDeviceId());
            long start = windowStart / 1000;
            long end = windowEnd / 1000;
            // noEvents checks the full lists, not only the visible items.
            boolean noEvents = events.size() == 0 && seqs.size() == 0;
            // Sequences are drawn first, so events paint over them where the two overlap.
            for (GaltalorTimelineSequence seq : seqs) {
                if (seq.includes(start, end)) {
                    drawEvent(canvas, seq);
                }
            }
            for (GaltalorTimelineEvent e : events) {
                if (e.includes(start, end)) {
                    drawEvent(canvas, e);
                }
            }

            // add shutter closed event if no event found
            if (noEvents && this.getConfiguration().getCameraDevice().getStatus().isOnline()
                    && this.getConfiguration().getCameraDevice().getStatus().isPrivacyEnabled()) {
                drawEvent(canvas, GaltalorTimelineEvent.newEmptyShutterClosedEvent(
                        (int) (this.minTime / 1000),
                        (int) (System.currentTimeMillis() / 1000)));
            }

            if (this.getConfiguration() != null) {
                this.getConfiguration().getCameraDevice().getCvrTimelineSpan();
            }
        }

        // Draw center line
        if (windowStart < position && position < windowEnd) {
            // The line starts at the tip of the triangle, which is 30 px wide at the ruler line
            // and points 15 px down.
            int x = (int) fractionToPx(durationFraction(windowStart, position));
            canvas.drawLine(x, rulerHeight + 15, x, viewHeight - bottomBarHeight, this.indicatorPaint);

            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            final int SIZE = 15;

            path.moveTo(x - SIZE, rulerHeight);
            path.lineTo(x + SIZE, rulerHeight);
            path.lineTo(x, rulerHeight + 15);
            path.close();

            canvas.drawPath(path, indicatorPaint);
        }
    }

    // endregion Draw

    // region Drawables

    public Bitmap pirMotionBitmap, smokeBitmap, humanBitmap, pirBitmap, shutterBitmap, waterBitmap;
    /**
     * This is set in initAttributes; see the rule there.
     */
    public int iconWidth;

    /**
     * Returns null when the attribute is unset, because getResourceId yields 0 in that case.
     * Otherwise the resource is decoded at the display's density scaling.
     */
    public final Bitmap loadBitmapAttr(TypedArray a, int id)
    {
        Bitmap bitmap = null;
        int resourceId = a.getResourceId(id, 0);
        if (resourceId != 0) {
            bitmap = BitmapFactory.decodeResource(a.getResources(), resourceId);
        }
        return bitmap;
    }

    // endregion Drawables

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = getWidth();
        viewHeight = getHeight();

        // The width is needed for the pixel rates. updatePosition recomputes them and requests a
        // redraw.
        updatePosition(position);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event)
    {
        event.getAction();

        // A disabled view returns false, so the touch is neither consumed nor passed to the
        // gesture detector.
        return isEnabled() && gestureDetector.onTouchEvent(event);
    }

    // region Zoom

    public void setZoom(float zoom)
    {
        // The zoom passes through the decelerate curve before becoming a span. MAX_SPAN is one
        // minute short of 24 hours, 86340000 ms. Any running fling is stopped so it does not
        // continue at the old scale.
        float factor = interpolator.getInterpolation(zoom);
        final long MINUTE = 60 * 1000;
        final long MAX_SPAN = 24 * 60 * MINUTE - MINUTE;
        spanMillis = (long) TimelineInterpolation.interpolate(1, factor, MAX_SPAN, MINUTE);
        scroller.forceFinished(true);
        updatePosition(position);
    }

    // endregion Zoom

    // region Position updates

    public final void updatePosition(final long newPosition)
    {
        // halfTime is rounded down through a float. For example, a one-hour span gives 1800000.
        long halfTime = (long) (spanMillis / 2f);

        long pos;

        // Only the upper clamp stops a fling, so a fling into the future halts at now. Past
        // minTime, each later fling step just clamps again.
        if (newPosition > maxTime) {
            scroller.forceFinished(true);
            pos = maxTime;
        } else if (newPosition < minTime) {
            pos = minTime;
        } else {
            pos = newPosition;
        }

        // The idle timer restarts only when a user-driven update actually moves the position. A
        // step that is clamped to the same value does not delay the poll's report.
        if (userScrolling && position != pos) {
            lastUserInputTime = System.currentTimeMillis();
        }

        position = pos;
        windowStart = position - halfTime;
        windowEnd = position + halfTime;

        float pixelsPerMilli = viewWidth / (float) spanMillis;
        pixelsPerSecond = pixelsPerMilli * 1000f;
        pixelsPerMinute = pixelsPerMilli * 60000f;
        pixelsPerHour = pixelsPerMilli * 3600000f;

        invalidate();
    }

    public void setCurrentPosition(long newPosition)
    {
        // Playback updates are dropped while the user is moving the timeline, so they do not pull
        // it back. maxTime advances to now, so the live end keeps growing.
        if (!userScrolling) {
            maxTime = System.currentTimeMillis();
            updatePosition(newPosition);
        }
    }

    public void setCurrentPositionFromPicker(long newPosition)
    {
        maxTime = System.currentTimeMillis();
        // Setting userScrolling makes the poll report this picked position through
        // onNewUserPosition once it has been idle.
        userScrolling = true;
        updatePosition(newPosition);
    }

    public static void scrollBy(TimelineView v, float delta)
    {
        // delta is a fraction of the view width, turned into time using the current span. For
        // example, 0.1 of a one-hour span moves the position 360000 ms.
        long millis = (long) (delta * v.spanMillis);

        v.userScrolling = true;

        if (v.timelineListener != null) {
            // The listener receives the position from before this step.
            v.timelineListener.onScrolling(v.position);
        }

        v.updatePosition(v.position + millis);
    }

    // endregion Position updates

    // region Interface

    public void setTimelineListener(TimelineListener listener)
    {
        this.timelineListener = listener;
    }

    // endregion Interface

    // region Implementation details

    public class FlingManager extends GestureDetector.SimpleOnGestureListener implements Runnable {
        /**
         * This is the scroller x from the previous frame. Each frame moves the timeline by the
         * difference between it and the current x.
         */
        public int lastFlingX;

        @Override
        public boolean onDown(MotionEvent e)
        {
            // Returning true claims the gesture, so the detector goes on to deliver scroll and
            // fling callbacks for it.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            // The velocity is divided by 8, and the fling starts at mid-width, limited to the
            // range 0..viewWidth.
            int s = 8;

            lastFlingX = viewWidth / 2;

            scroller.fling(lastFlingX, 0, (int) velocityX / s, 0, 0, viewWidth, 0, 0);

            post(this);

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
        {
            float x1 = 0;
            // GestureDetector gives distanceX as previous x minus current x, so dragging left
            // moves forward in time. For example, 108 px on a 1080 px view with a one-hour span
            // moves 6 minutes.
            float x2 = distanceX;

            scrollBy(TimelineView.this, (x2 - x1) / viewWidth);

            return true;
        }

        @Override
        public void run()
        {
            // This also ends the loop when setZoom or the upper clamp in updatePosition has
            // force-finished the scroller.
            if (scroller.isFinished()) {
                return;
            }

            boolean more = scroller.computeScrollOffset();
            int currX = scroller.getCurrX();
            float diffX = lastFlingX - currX;
            // The pixel step is scaled to a span fraction and multiplied by 10. A rightward fling
            // increases currX, so diffX is negative and time moves backward, just as when dragging
            // right.
            scrollBy(TimelineView.this, diffX / viewWidth * 10f);
            lastFlingX = currX;

            if (more) {
                post(this);
            }
        }
    }

    // endregion Implementation details

    // region Interfaces

    public interface TimelineListener {

        /**
         * onScrolling fires on every drag or fling step. onNewUserPosition fires once after the
         * user has been idle, and only for a new position.
         */
        void onScrolling(long currentPosition);
        void onNewUserPosition(long newPosition);

    }

    // endregion Interfaces

}
