/*
 * Base page where the user enters an SSID, picks a security type and types a password, then
 * submits them as a WifiNetwork. onViewCreated builds a back toolbar, shows or hides the 5 GHz
 * warning as the subclass decides, fills the security spinner and sets up a Validator that
 * requires both text fields to be non-blank. The Next button calls next(), which runs the
 * validator. On success the listener posts an InstallEvent "button.next" carrying the network on
 * the default EventBus; on failure it shows the errors. Back, from the toolbar or the device,
 * posts "button.back" instead.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.galtalor.android.buzz.databinding.FragmentInstallWifiStep2Binding
import org.greenrobot.eventbus.EventBus

abstract class PageWifiInfo<T : AbstractInstallActivity<*, *>> : InstallPage<T>() {

    private lateinit var binding: FragmentInstallWifiStep2Binding
    /**
     * Null until onViewCreated runs, so calling next() before then does nothing.
     */
    private var validator: Validator? = null

    /**
     * Parsed as a URI and opened when the warning link is tapped.
     */
    abstract val warningLink: String

    /**
     * Read once in each onViewCreated to show or hide the warning's icon, link and message
     * together.
     */
    abstract fun show5GhzWarning(): Boolean

    override fun getLayout(): Int {
        return R.layout.fragment_install_wifi_step2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallWifiStep2Binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
                .back()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarBack() {
                        EventBus.getDefault().post(InstallEvent("button.back"))
                    }
                })

        val show5GhzWarning = show5GhzWarning()
        val infoTextVisibility = if (show5GhzWarning) View.VISIBLE else View.GONE
        binding.warningIcon.visibility = infoTextVisibility
        binding.warningLink.visibility = infoTextVisibility
        binding.warningMessage.visibility = infoTextVisibility

        // Each entry's key is the string later parsed into the security integer of WifiNetwork.
        // "0" is also the default selection and the value the listener below treats as no
        // security.
        val securityList = ArrayList<SpinnerArrayAdapter.SimpleEntry<String>>()
        val typeSecurityNone = getString(R.string.wifi_typeSecurityNone)
        securityList.add(SpinnerArrayAdapter.SimpleEntry("0", typeSecurityNone))
        securityList.add(SpinnerArrayAdapter.SimpleEntry("1", "WEP"))
        securityList.add(SpinnerArrayAdapter.SimpleEntry("4194310", "WPA/WPA2"))

        val spinnerSecurity = binding.spinnerSecurity
        SpinnerArrayAdapter.createAndAttachToSpinner(activity, spinnerSecurity, securityList, "0", R.layout.spinner_item)
        spinnerSecurity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Compares the selected item's string form, so this branch runs only when that
                // form equals "0".
                if ("0" == spinnerSecurity.selectedItem.toString()) {
                    // Open network: hide the password and fill a placeholder so the not-blank check passes
                    binding.editPassword.visibility = View.INVISIBLE
                    binding.editPassword.setText("-")
                } else {
                    binding.editPassword.visibility = View.VISIBLE
                    // Removes the "-" placeholder left by the branch above so it is not submitted
                    // as a password; any other text is kept.
                    if ("-" == binding.editPassword.text.toString()) {
                        binding.editPassword.setText("")
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        Utils.setClearErrorOnTextChange(binding.editSsid)
        Utils.setClearErrorOnTextChange(binding.editPassword)

        binding.warningMessage.text = warningMessage
        binding.warningLink.setOnClickListener(WifiInfoClickListener(this, WifiInfoClickListener.WARNING))
        binding.btnNext.setOnClickListener(WifiInfoClickListener(this, WifiInfoClickListener.NEXT))

        val validationListener = object : ValidationListener {

            override fun onValidationFailed(validationErrors: MutableList<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }

            override fun onValidationSucceeded() {

                // Errors are cleared before the values are read and posted.
                binding.editSsid.error = null
                binding.editPassword.error = null

                val ssid = binding.editSsid.text.toString()
                val password = binding.editPassword.text.toString()
                // For example, an item whose string form is "1" gives security 1.
                val security = Integer.valueOf(binding.spinnerSecurity.selectedItem.toString())

                val network = WifiNetwork(ssid, security, password)
                EventBus.getDefault().post(InstallEvent("button.next", network))
            }
        }
        validator = Validator(validationListener)
        validator!!.add(NotBlankValidation(binding.editSsid))
        // For the no-security choice this check still passes, because the placeholder "-" is not
        // blank.
        validator?.add(NotBlankValidation(binding.editPassword))
    }

    /**
     * Subclasses can override the warning text; the default comes from a string resource.
     */
    open val warningMessage: String
        get() = resources.getString(R.string.InstallMSC_wifi_warning)

    /**
     * Called by WifiInfoClickListener for the Next button. The result arrives through the
     * validation listener set in onViewCreated, not as a return value.
     */
    fun next() {
        validator?.validate()
    }

    /**
     * Sends the same back event as the toolbar arrow and returns true.
     */
    override fun onBackPressedDelegate(): Boolean {
        EventBus.getDefault().post(InstallEvent("button.back"))
        return true
    }

    companion object
}
