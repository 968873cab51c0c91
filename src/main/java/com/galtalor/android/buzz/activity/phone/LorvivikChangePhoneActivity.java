/*
 * Configures the shared change-phone screen by overriding its hooks. It supplies its own activity
 * layout and the two fragment layouts, and it selects the Lorvivik toolbar background. On create
 * it installs the toolbar, reduces it to a back button and sends navigation clicks to a
 * DispatchingClickListener on this activity.
 */
package com.galtalor.android.buzz.activity.phone;

import android.os.Bundle;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

import app.installation.listeners2.DispatchingClickListener;

/**
 * Lorvivik-styled change-phone screen with a back-only toolbar, no validate action and no title text.
 */
public class LorvivikChangePhoneActivity extends AbstractChangePhoneActivity {
   public static final int DEFAULT_INDEX = 0;

   @Override
   public void onGaltalorCreate(Bundle savedInstanceState) {
      // The base creation runs before the toolbar calls.
      super.onGaltalorCreate(savedInstanceState);
      ToolbarHelper.setToolbar(this);
      setToolbarBackOnly();
      ToolbarHelper.setNavigationOnClick(this, new DispatchingClickListener(this));
   }

   @Override
   public boolean useLorvivikToolbarBackground() {
      return true;
   }

   @Override
   public boolean showToolbarValidate() {
      return false;
   }

   @Override
   public String getToolbarTitle() {
      // An empty string rather than null keeps the toolbar title blank.
      return "";
   }

   @Override
   public int getLayout() {
      return R.layout.activity_lorvivik_change_phone;
   }

   @Override
   public int getChangePhoneFragmentLayout() {
      return R.layout.fragment_lorvivik_phone_editing;
   }

   @Override
   public int getChangeCountryFragmentLayout() {
      return R.layout.fragment_lorvivik_phone_country_editing;
   }

}
