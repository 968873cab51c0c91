/*
 * Shows the calibration retry screen of the tag installation flow. It gets a view model built for
 * the installed tag type and logs a screen event with that type. It also turns the view model's
 * close-toolbar events into the install activity's exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page075_CalibrationDiag : InstallPage<InstallTagV2Activity>() {

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       val view = super.onCreateView(inflater, container, savedInstanceState)
       // Sets the status bar theme, then reports the retry screen to analytics with the tag type
       // of the install's last state. That type is null when there is no install or no last state.
       lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

       // KPI tags
       AnalyticsHub.getInstance().eventSupportType(R.string.Screen_Tag_Calibration_Retry, install?.lastState?.tagType)
       return view
   }

   /**
    * Set only by initViewModel. While it is null, the safe calls in onViewCreated skip the quit
    * subscription.
    */
   private var calibrationViewModel: Page075_CalibrationDiagViewModel? = null

   override fun initViewModel(): LorvivikViewModel? {
       calibrationViewModel = ViewModelProvider(this).get(Page075_CalibrationDiagViewModel::class.java)
       calibrationViewModel?.init(install?.lastState?.tagType)
       return calibrationViewModel
   }

   /**
    * Each close-icon tap, sent by the view model's toolbar action, asks the install activity to
    * confirm leaving. Nothing happens when install is null.
    */
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       super.onViewCreated(view, savedInstanceState)

       // ALL OBSERVERS ON VIEWMODEL
       calibrationViewModel?.onQuitToolbarClickEvent.subscribe(compositeDisposable) { install?.exitConfirmation() }
   }

   override fun getLayout(): Int = R.layout.fragment_install_tagv2_calibration_diag
}
