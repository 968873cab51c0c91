/*
 * Help dialog for night mode whose help link depends on the current site. A site whose master
 * device is an all-in-one gets its own link; any other master device, or no current site at all,
 * gets the general link.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.HelpCardDialog;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

public class NightModeInfoDialog extends HelpCardDialog {

  @Override
  public String needHelpOpenViewURI() {
    LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
    if (site != null && site.getMasterDevice() instanceof LorvivikProtectAllInOne) {
      return getContext().getString(R.string.nightmode_popup_helplink_ONE);
    }

    return getContext().getString(R.string.nightmode_popup_helplink);
  }

  @Override
  public int getLayout() {
    return R.layout.dialog_night_mode_help;
  }
}
