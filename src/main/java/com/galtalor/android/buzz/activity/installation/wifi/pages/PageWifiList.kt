/*
 * Abstract base for a network picker page. onCreateView casts the base page's data binding and
 * builds a close toolbar titled by getTitle. onViewCreated attaches the add listener and the tap
 * handler, and fillWifiList is then called with each scan result list. Taps are posted on the
 * default EventBus as a "list.wifi.choose" InstallEvent.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages

import android.net.wifi.ScanResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tasks.InstallPageClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallWifiStep1NewBinding
import org.greenrobot.eventbus.EventBus

/**
 * Base page listing the Wi-Fi networks the phone itself scanned. A tap hands the chosen network
 * (as a WifiNetwork) to the service; "add" lets the user type a network that is not listed.
 */
abstract class PageWifiList<T : AbstractInstallActivity<*, *>> : InstallPage<T>() {

    lateinit var binding: FragmentInstallWifiStep1NewBinding

    /**
     * Subclasses override this; the default gives an empty toolbar title.
     */
    open fun getTitle(): String = ""

    override fun getLayout(): Int {
        return R.layout.fragment_install_wifi_step1_new
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding is read only after the base onCreateView has run.
        binding = dataBinding as FragmentInstallWifiStep1NewBinding
        ToolbarFactory.start(this)
                .close()
                .title(getTitle())
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // Asks before leaving; nothing happens when no install is attached.
                        getInstall()?.apply { exitConfirmation() }
                    }
                })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAdd.setOnClickListener(InstallPageClickListener.WIFI_ADD_NEW)
        // WifiNetwork(result) maps the capabilities to a security code. For example,
        // "[WPA-PSK-CCMP][WPA2-PSK-CCMP]" matches both WPA- and WPA2- and gives the WPA/WPA2 code.
        // The password starts as null.
        binding.listWifi.setOnWifiClickListener(WifiRecyclerView.OnWifiClickListener { result ->
            EventBus.getDefault().post(InstallEvent("list.wifi.choose", WifiNetwork(result)))
        })
    }

    /**
     * Must follow onCreateView, since binding is lateinit and reading it earlier throws.
     */
    fun fillWifiList(list: List<ScanResult>) {
        // Until a scan returns something the progress shows instead of the list.
        if (list.isEmpty()) {
            binding.progress.visibility = View.VISIBLE
            binding.listWifi.visibility = View.GONE
        } else {
            binding.progress.visibility = View.GONE
            binding.listWifi.visibility = View.VISIBLE
            binding.listWifi.fill(list)
        }
    }
}
