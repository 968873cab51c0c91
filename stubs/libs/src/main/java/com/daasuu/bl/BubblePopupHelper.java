// Stand-in for com.daasuu.bl.BubblePopupHelper (BubbleLayout 1.2.0, not served): wraps a BubbleLayout in a
// dismiss-on-outside-touch PopupWindow.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class BubblePopupHelper {
  private BubblePopupHelper() {
  }

  public static PopupWindow create(Context context, BubbleLayout bubbleLayout) {
    PopupWindow popup = new PopupWindow(context);
    popup.setContentView(bubbleLayout);
    popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    popup.setOutsideTouchable(true);
    popup.setFocusable(true);
    popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    return popup;
  }
}
