/*
 * Turns a percentage opacity and a "#RRGGBB" color string into an Android ARGB int by looking up
 * the percentage's two-digit alpha hex in a table built on each call.
 */
package com.dorbevex.android.internal.object.campaigns.option;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public class OpacityConverter
{

  /**
   * Maps each whole percent from 100 down to 0 to the hex of round(p*255), e.g. 50 gives "80" and
   * 100 gives "FF".
   */
  private static Map<Integer,String> buildOpacityHexMap()
  {
    Map<Integer,String> map = new HashMap<Integer, String>();
    double thresh = 1.0;

    while(thresh >= 0){
      double endBound = Math.round(thresh * 100) / 100.0;

      String hexValue = Integer.toHexString((int) Math.round(endBound * 255)).toUpperCase();
      hexValue = hexValue.length() == 1 ? "0" + hexValue : hexValue;

      map.put((int)(100*endBound), hexValue);

      thresh = endBound - 0.01;
    }

    // Override the computed value for 58%
    map.put(58, "94");

    return map;
  }

  public static int createColor(String componentOpacity, String hexColor)
  {
    try
    {
      int opacityValue = Integer.parseInt(componentOpacity.replace("%", ""));
      // Drops the first character of hexColor and puts the alpha in front, e.g. "50%" and
      // "#FF0000" give "#80FF0000"; an opacity outside 0 to 100 finds no entry, the color fails to
      // parse, and 0 is returned.
      hexColor = "#" + buildOpacityHexMap().get(opacityValue) + hexColor.substring(1);

      return Color.parseColor(hexColor);

    }catch (Exception e)
    {
      e.printStackTrace();
    }

    return 0;
  }
}
