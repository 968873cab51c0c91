// Stand-in for com.amulyakhare.textdrawable.TextDrawable (TextDrawable 1.0.1, not served): a shape drawable (here round)
// filled with a colour, with a text (a letter badge) drawn centred on it. Only the builder calls the app makes.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import java.util.Locale;

/**
 * Draws a filled round shape with its text centred on it, the text sized to half the smaller side.
 * Unlike the TextDrawable library, this stub has no border, bold or font-size option and builds
 * only round shapes.
 */
public class TextDrawable extends ShapeDrawable {
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final String text;
  private final int width;
  private final int height;

  private TextDrawable(Builder builder, Shape shape) {
    super(shape);
    getPaint().setColor(builder.color);
    text = builder.toUpperCase ? builder.text.toUpperCase(Locale.getDefault()) : builder.text;
    width = builder.width;
    height = builder.height;
    textPaint.setColor(builder.textColor);
    textPaint.setTypeface(builder.font);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  public static IShapeBuilder builder() {
    return new Builder();
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    Rect r = getBounds();
    int w = width < 0 ? r.width() : width;
    int h = height < 0 ? r.height() : height;
    textPaint.setTextSize(Math.min(w, h) / 2f);
    int count = canvas.save();
    canvas.translate(r.left, r.top);
    float baseline = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
    canvas.drawText(text, w / 2f, baseline, textPaint);
    canvas.restoreToCount(count);
  }

  @Override
  public void setAlpha(int alpha) {
    textPaint.setAlpha(alpha);
  }

  @Override
  public int getIntrinsicWidth() {
    return width;
  }

  @Override
  public int getIntrinsicHeight() {
    return height;
  }

  public interface IConfigBuilder {
    IConfigBuilder width(int width);

    IConfigBuilder height(int height);

    IConfigBuilder textColor(int color);

    IConfigBuilder useFont(Typeface font);

    IConfigBuilder toUpperCase();

    IShapeBuilder endConfig();
  }

  public interface IShapeBuilder {
    IConfigBuilder beginConfig();

    TextDrawable buildRound(String text, int color);
  }

  private static final class Builder implements IConfigBuilder, IShapeBuilder {
    private String text = "";
    private int color = 0xFF808080;
    private int textColor = 0xFFFFFFFF;
    private Typeface font = Typeface.create("sans-serif-light", Typeface.NORMAL);
    private int width = -1;
    private int height = -1;
    private boolean toUpperCase;

    @Override
    public IConfigBuilder width(int width) {
      this.width = width;
      return this;
    }

    @Override
    public IConfigBuilder height(int height) {
      this.height = height;
      return this;
    }

    @Override
    public IConfigBuilder textColor(int color) {
      textColor = color;
      return this;
    }

    @Override
    public IConfigBuilder useFont(Typeface font) {
      this.font = font;
      return this;
    }

    @Override
    public IConfigBuilder toUpperCase() {
      toUpperCase = true;
      return this;
    }

    @Override
    public IShapeBuilder endConfig() {
      return this;
    }

    @Override
    public IConfigBuilder beginConfig() {
      return this;
    }

    @Override
    public TextDrawable buildRound(String text, int color) {
      this.text = text;
      this.color = color;
      return new TextDrawable(this, new OvalShape());
    }
  }
}
