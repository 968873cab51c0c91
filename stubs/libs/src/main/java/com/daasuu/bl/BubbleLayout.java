// Stand-in for com.daasuu.bl.BubbleLayout (BubbleLayout 1.2.0, not served): a FrameLayout drawn as a rounded speech
// bubble whose arrow points down from the bottom edge at a given distance from the left.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();
  private final RectF rect = new RectF();
  private final float density;
  private float arrowPosition;

  public BubbleLayout(Context context) {
    this(context, null);
  }

  public BubbleLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    density = context.getResources().getDisplayMetrics().density;
    arrowPosition = 12 * density;
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.FILL);
    setWillNotDraw(false);
    int arrowHeight = Math.round(arrowHeight());
    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + arrowHeight);
  }

  private float arrowHeight() {
    return 8 * density;
  }

  /** Moves the arrow: its left edge sits this many pixels from the bubble's left edge. */
  public void setArrowPosition(float arrowPosition) {
    this.arrowPosition = arrowPosition;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float arrowHeight = arrowHeight();
    float arrowWidth = 8 * density;
    float radius = 8 * density;
    rect.set(0, 0, getWidth(), getHeight() - arrowHeight);
    path.reset();
    path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    float left = Math.max(0, Math.min(arrowPosition, getWidth() - arrowWidth));
    path.moveTo(left, rect.bottom);
    path.lineTo(left + arrowWidth / 2, rect.bottom + arrowHeight);
    path.lineTo(left + arrowWidth, rect.bottom);
    path.close();
    canvas.drawPath(path, paint);
    super.onDraw(canvas);
  }
}
