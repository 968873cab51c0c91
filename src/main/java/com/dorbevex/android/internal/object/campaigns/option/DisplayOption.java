/*
 * Parses a campaign's JSON "sdk_options" block into display settings for a message window (kind,
 * gravity, size, padding, overlay color, corners, timeout, close button and entry/exit animations)
 * and carries them between components as a Parcelable. Callers go through parseOption, which falls
 * back to an all-default instance, and the getters convert stored dp values to pixels through
 * Configuration or build Animation objects when asked.
 */
package com.dorbevex.android.internal.object.campaigns.option;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.animation.Animation;

import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.utils.ConvertType;

import org.json.JSONObject;

public class DisplayOption implements Parcelable
{

  public enum Type {
    BANNER, EMBEDDED, FULLSCREEN, POPUP
  }

  /**
   * Rebuilds instances from a Parcel by delegating to the Parcel constructor, which must read
   * fields in exactly the order writeToParcel writes them.
   */
  public static final Creator<DisplayOption> CREATOR = new Creator<DisplayOption>()
  {
    @Override
    public DisplayOption createFromParcel(Parcel in)
    {
      return new DisplayOption(in);
    }

    @Override
    public DisplayOption[] newArray(int size)
    {
      return new DisplayOption[size];
    }
  };

  /**
   * Values for cornerType; only a "rounded" corner type in the JSON selects ROUND.
   */
  public static final int ROUND = 0;
  public static final int NORMAL = 1;

  private String category;

  /**
   * Final window size in dp, worked out by the JSON constructor against the device size; 0 in both
   * is the default.
   */
  private double sizeHorizontal = 0;
  private double sizeVertical = 0;
  private double ratio = 1.0;
  private int position = Gravity.CENTER;
  private double entryDelay = 0;
  private String entryEffect = "fadein";
  private double exitDelay = 0;
  private String exitEffect = "fadeout";
  private Type type = Type.POPUP;

  private int cornerType = NORMAL;
  private int cornerRadius = 0;
  private int color = 0;
  private int paddingTop = 0;
  private int paddingBottom = 0;
  private int paddingLeft = 0;
  private int paddingRight = 0;
  /**
   * Auto-dismiss delay in milliseconds; 0 means no timeout was configured.
   */
  private long timeout = 0;
  private boolean hasCloseButton = true;
  /**
   * Delay before the close button appears, in milliseconds when parsed from JSON.
   */
  private double closeButtonAppearTime = 0.0;
  /**
   * Never read from JSON, so every instance keeps 20 unless parcelled data says otherwise.
   */
  private float cardElevation = 20f;

  /**
   * Returns null when the object is null or has no "sdk_options" key, so callers that need a value
   * should use parseOption.
   */
  public static DisplayOption createOption(JSONObject object)
  {
    if (object != null && object.has("sdk_options"))
      return new DisplayOption(object.optJSONObject("sdk_options"));
    else
      return null;
  }

  public static DisplayOption parseOption(JSONObject object)
  {
    DisplayOption option = DisplayOption.createOption(object);
    if (option != null)
      return option;
    else
      return new DisplayOption();
  }

  /**
   * Fills fields from the "sdk_options" object; every section is optional and leaves the field
   * defaults in place when absent.
   */
  private DisplayOption(JSONObject message)
  {
    JSONObject window = message.optJSONObject("window");
    // Without a "window" object nothing is read, not even the top-level "type" or "animation", so
    // the instance keeps all defaults.
    if (window == null)
      return;

    // overlay
    JSONObject overlay = window.optJSONObject("overlay");
    if (overlay != null) {
        // createColor returns 0 whenever the opacity or color text cannot be parsed, so a bad
        // overlay gives a color of 0.
        color = OpacityConverter.createColor(overlay.optString("opacity", "00"),
            overlay.optString("color", "transparent"));
    }

    // padding
    JSONObject padding = window.optJSONObject("padding");
    if (padding != null) {
      paddingBottom = padding.optInt("bottom", 0);
      paddingTop = padding.optInt("top", 0);
      paddingLeft = padding.optInt("left", 0);
      paddingRight = padding.optInt("right", 0);
    }

    // type
    String typeValue = message.optString("type");
    // Matching ignores case; any unknown or missing type falls through to POPUP.
    if (Type.BANNER.name().equalsIgnoreCase(typeValue)) {
      type = Type.BANNER;
    }
    else if (Type.FULLSCREEN.name().equalsIgnoreCase(typeValue)) {
      type = Type.FULLSCREEN;
    }
    else if (Type.EMBEDDED.name().equalsIgnoreCase(typeValue)) {
      type = Type.EMBEDDED;
    }
    else {
      type = Type.POPUP;
    }

    // timeout
    String timeoutStr = window.optString("timeout");
    // optString returns an empty string rather than null for a missing key, so an absent timeout
    // reaches optInt and yields 0; seconds become milliseconds, e.g. 5 gives 5000.
    if (timeoutStr != null && !timeoutStr.equalsIgnoreCase("none")) {
      int timeout = window.optInt("timeout", 0);
      this.timeout = timeout * 1000L;
    }
    else
      timeout = 0L;

    // position
    String position = window.optString("position", "center");
    int gravity = Gravity.CENTER;
    // Names that match no branch keep the CENTER default.
    if (position != null && position.trim().length() != 0) {
      if (position.equalsIgnoreCase("center"))
        gravity = Gravity.CENTER;
      else if (position.equalsIgnoreCase("centerTop"))
        gravity = Gravity.CENTER_HORIZONTAL;
      else if (position.equalsIgnoreCase("centerBottom"))
        gravity = Gravity.BOTTOM | Gravity.CENTER;
      else if (position.equalsIgnoreCase("topLeft"))
        gravity = Gravity.TOP | Gravity.START;
      else if (position.equalsIgnoreCase("topRight"))
        gravity = Gravity.TOP | Gravity.RIGHT;
      else if (position.equalsIgnoreCase("bottomLeft"))
        gravity = Gravity.BOTTOM | Gravity.START;
      else if (position.equalsIgnoreCase("bottomRight"))
        gravity = Gravity.BOTTOM | Gravity.RIGHT;
      else if (position.equalsIgnoreCase("centerLeft"))
        gravity = Gravity.CENTER | Gravity.START;
      else if (position.equalsIgnoreCase("centerRight"))
        gravity = Gravity.CENTER | Gravity.RIGHT;
    }
    this.position = gravity;

    // size
    JSONObject size = window.optJSONObject("size");
    if (size != null) {
      // optInt truncates fractional sizes, so the 0.1 check below in effect requires both sides to
      // be at least 1.
      double horizontal = size.optInt("horizontal", 0);
      double vertical = size.optInt("vertical", 0);
      if (horizontal > 0.1 && vertical > 0.1) {
        // ratio is read only when a usable size is present; otherwise it stays 1.0.
        ratio = window.optDouble("ratio", 1d);

        double dw = horizontal;
        double dh = vertical;
        double finalRatio = ratio;
        final int[] deviceDimensions = Configuration.getDeviceDimensionInDp();
        int deviceWidth = deviceDimensions[0];
        int deviceHeight = deviceDimensions[1];

        // Each requested side is compared with the device size in dp. Example with a 360x640
        // device: 400x700 gives dw=40 and dh=60, both non-negative, so both sizes become 0;
        // 300x700 gives dw=-60 and dh=60, so the height becomes 640 and the width becomes
        // 60*ratio.
        dw = dw - deviceWidth;
        dh = dh - deviceHeight;
        if (dh >= 0 && dw >= 0) {
          sizeHorizontal = 0d;
          sizeVertical = 0d;
        }
        else if (dh > 0) {
          sizeVertical = deviceHeight;
          sizeHorizontal = dh * finalRatio;
        }
        else {
          sizeHorizontal = deviceWidth;
          sizeVertical = dw*finalRatio;
        }

      }
    }

    // category
    category = window.optString("category");

    // close button
    JSONObject closeButton = window.optJSONObject("close_button");
    if (closeButton != null) {
      // The value may be numeric seconds or a string, and each form is handled separately.
      Object appearTimeoutValue = closeButton.opt("appear_timeout");
      if(appearTimeoutValue instanceof Integer || appearTimeoutValue instanceof Double){
        double closeButtonAppearTimeValue = 0.0;
        try {
          // If the conversion throws, the value stays 0.0, which keeps the button visible at once.
          closeButtonAppearTimeValue = ConvertType.toDouble(appearTimeoutValue);
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        }
        if (closeButtonAppearTimeValue <= 0.0) {
          hasCloseButton = true;
        }else if (closeButtonAppearTimeValue > 0.0) {
          // Positive seconds become milliseconds, e.g. 1.5 gives 1500.
          closeButtonAppearTime = closeButtonAppearTimeValue * 1000;
          hasCloseButton = true;
        }
      } else if(appearTimeoutValue instanceof String){
        String appearTimeout = ((String) appearTimeoutValue).trim().toLowerCase();
        // Only "never", ignoring case and surrounding spaces, hides the button; other strings
        // leave the defaults.
        if ("never".equals(appearTimeout)) {
          hasCloseButton = false;
        }
      }
    }

    // corner
    JSONObject corner = window.optJSONObject("corner");
    if (corner != null) {
      String typeCorner = corner.optString("type", "normal");
      // The radius is taken only for rounded corners, so normal corners always keep radius 0.
      if (typeCorner.equalsIgnoreCase("rounded")) {
        cornerType = ROUND;
        int radiusCorner = corner.optInt("radius", 0);
        cornerRadius = radiusCorner;
      }
    }

    // animation
    JSONObject animation = message.optJSONObject("animation");

    if (animation != null) {
      JSONObject entry = animation.optJSONObject("entry");
      if (entry != null) {
        // The delay is later used as the animation duration in seconds (see getEntryEffect).
        entryDelay = entry.optDouble("delay", 0d);
        entryEffect = entry.optString("effect", "fadein");
      }

      JSONObject exit = animation.optJSONObject("exit");
      if (exit != null) {
        exitDelay = exit.optDouble("delay", 0d);
        exitEffect = exit.optString("effect", "fadeout");
      }
    }

  }

  public DisplayOption()
  {

  }

  /**
   * Reads fields in the same order writeToParcel writes them; any change to one must be mirrored
   * in the other or every later field is misread.
   */
  protected DisplayOption(Parcel in)
  {
    sizeHorizontal = in.readDouble();
    sizeVertical = in.readDouble();
    ratio = in.readDouble();
    position = in.readInt();
    entryDelay = in.readDouble();
    entryEffect = in.readString();
    exitDelay = in.readDouble();
    exitEffect = in.readString();
    int tmpType = in.readInt();
    // -1 marks a null type; any other value is taken as an index into Type.values(), so reordering
    // the enum changes how parcelled data is read.
    type = tmpType == -1 ? null : Type.values()[tmpType];
    cornerType = in.readInt();
    cornerRadius = in.readInt();
    category = in.readString();
    color = in.readInt();
    paddingTop = in.readInt();
    paddingBottom = in.readInt();
    paddingLeft = in.readInt();
    paddingRight = in.readInt();
    timeout = in.readLong();
    hasCloseButton = in.readByte() != 0;
    closeButtonAppearTime = in.readDouble();
    cardElevation = in.readFloat();
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeDouble(sizeHorizontal);
    dest.writeDouble(sizeVertical);
    dest.writeDouble(ratio);
    dest.writeInt(position);
    dest.writeDouble(entryDelay);
    dest.writeString(entryEffect);
    dest.writeDouble(exitDelay);
    dest.writeString(exitEffect);
    // Writes the enum ordinal, or -1 for null, which the Parcel constructor decodes.
    dest.writeInt(type == null ? -1 : type.ordinal());
    dest.writeInt(cornerType);
    dest.writeInt(cornerRadius);
    dest.writeString(category);
    dest.writeInt(color);
    dest.writeInt(paddingTop);
    dest.writeInt(paddingBottom);
    dest.writeInt(paddingLeft);
    dest.writeInt(paddingRight);
    dest.writeLong(timeout);
    dest.writeByte((byte) (hasCloseButton ? 1 : 0));
    dest.writeDouble(closeButtonAppearTime);
    dest.writeFloat(cardElevation);
  }

  public int getWidthInDp()
  {
    // Truncates the stored dp size toward zero.
    return (new Double(sizeHorizontal)).intValue();
  }

  public int getWidthInPx()
  {
    // Truncates to whole dp before Configuration.fromDp turns it into pixels.
    return Configuration.fromDp((new Double(sizeHorizontal)).intValue());
  }

  public int getHeightInDp()
  {
    return (new Double(sizeVertical)).intValue();
  }

  public int getHeightInPx()
  {
    return Configuration.fromDp((new Double(sizeVertical)).intValue());
  }

  public int getPosition()
  {
    return position;
  }

  public double getRatio()
  {
    return ratio;
  }

  public Animation getEntryEffect(Context ctx)
  {
    Animation effect = AnimationMatcher.createAnimation(entryEffect, ctx, "entry");
    // The configured delay is used as the duration: truncated to whole seconds, capped at 5, then
    // turned into milliseconds, e.g. 2.7 gives 2000 ms and 8 gives 5000 ms.
    long duration = Math.min(Double.valueOf(entryDelay).longValue(), 5L);
    effect.setDuration(duration * 1000L);
    return effect;
  }

  public Animation getExitEffect(Context ctx)
  {
    Animation effect = AnimationMatcher.createAnimation(exitEffect, ctx, "exit");
    // Same truncation and 5-second cap as the entry effect.
    long duration = Math.min(Double.valueOf(exitDelay).longValue(), 5L);
    effect.setDuration(duration * 1000L);
    return effect;
  }

  public Type getType()
  {
    return type;
  }

  public int getCornerType()
  {
    return cornerType;
  }

  public int getCornerRadius()
  {
    return cornerRadius;
  }

  public int getColor()
  {
    return color;
  }

  /**
   * Padding is stored in dp and converted to pixels on each call.
   */
  public int getPaddingLeftInPx()
  {
    return Configuration.fromDp(paddingLeft);
  }

  public int getPaddingRightInPx()
  {
    return Configuration.fromDp(paddingRight);
  }

  public int getPaddingTopInPx()
  {
    return Configuration.fromDp(paddingTop);
  }

  public int getPaddingBottomInPx()
  {
    return Configuration.fromDp(paddingBottom);
  }

  /**
   * Takes no argument and always sets the flag to true.
   */
  public void setHasCloseButton()
  {
    this.hasCloseButton = true;
  }

  /**
   * Takes no argument and resets the stored height to 0.
   */
  public void setSizeVertical()
  {
    this.sizeVertical = 0;
  }

  public void setSizeHorizontal()
  {
    this.sizeHorizontal = 0;
  }

  public boolean hasCloseButton()
  {
    return hasCloseButton;
  }

  public double getCloseButtonAppearTime()
  {
    return closeButtonAppearTime;
  }

  public void setCloseButtonAppearTime()
  {
    // Always stores 1.0, whatever was parsed from JSON.
    this.closeButtonAppearTime = 1.0;
  }

  public float getCardElevation()
  {
    return cardElevation;
  }

  public long getTimeout()
  {
    return timeout;
  }

  public String getCategory() {return category;}

  @Override
  public String toString()
  {
    return "DisplayOption{" +
        "category='" + category + '\'' +
        ", sizeHorizontal=" + sizeHorizontal +
        ", sizeVertical=" + sizeVertical +
        ", ratio=" + ratio +
        ", position=" + position +
        ", entryDelay=" + entryDelay +
        ", entryEffect='" + entryEffect + '\'' +
        ", exitDelay=" + exitDelay +
        ", exitEffect='" + exitEffect + '\'' +
        ", type=" + type +
        ", cornerType=" + cornerType +
        ", cornerRadius=" + cornerRadius +
        ", color=" + color +
        ", paddingTop=" + paddingTop +
        ", paddingBottom=" + paddingBottom +
        ", paddingLeft=" + paddingLeft +
        ", paddingRight=" + paddingRight +
        ", timeout=" + timeout +
        ", hasCloseButton=" + hasCloseButton +
        ", closeButtonAppearTime=" + closeButtonAppearTime +
        '}';
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    // Compares exact classes, so a subclass instance never equals a DisplayOption.
    if (o == null || DisplayOption.class != o.getClass()) return false;

    DisplayOption that = (DisplayOption) o;

    // Every field except cardElevation takes part in the comparison.
    if (Double.compare(that.sizeHorizontal, sizeHorizontal) != 0) return false;
    if (Double.compare(that.sizeVertical, sizeVertical) != 0) return false;
    if (Double.compare(that.ratio, ratio) != 0) return false;
    if (position != that.position) return false;
    if (Double.compare(that.entryDelay, entryDelay) != 0) return false;
    if (Double.compare(that.exitDelay, exitDelay) != 0) return false;
    if (cornerType != that.cornerType) return false;
    if (cornerRadius != that.cornerRadius) return false;
    if (color != that.color) return false;
    if (paddingTop != that.paddingTop) return false;
    if (paddingBottom != that.paddingBottom) return false;
    if (paddingLeft != that.paddingLeft) return false;
    if (paddingRight != that.paddingRight) return false;
    if (timeout != that.timeout) return false;
    if (hasCloseButton != that.hasCloseButton) return false;
    if (closeButtonAppearTime != that.closeButtonAppearTime) return false;
    if (entryEffect != null ? !entryEffect.equals(that.entryEffect) : that.entryEffect != null)
      return false;
    if (exitEffect != null ? !exitEffect.equals(that.exitEffect) : that.exitEffect != null)
      return false;
    if (type != that.type) return false;
    return category != null ? category.equals(that.category) : that.category == null;

  }

}
