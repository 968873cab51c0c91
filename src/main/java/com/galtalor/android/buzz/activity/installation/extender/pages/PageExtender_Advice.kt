/*
 * Shows the extender placement advice page: two pairs of correct and incorrect illustrations with
 * captions, and a next button that appears only during installation. The base class's onCreateView
 * supplies the data binding, which is cast and kept here. onViewCreated then picks artwork and
 * texts by whether the current site's master device reports a lorvivik_one type. It also wires the
 * next button to a shared install listener and sets test identifiers as content descriptions.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.databinding.FragmentInstallExtenderStep1Binding
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.LorvivikProtect

import app.devicesettings.InstallClickListener

class PageExtender_Advice : AdviceFragment() {

    companion object {
        const val stepIndex = 0
    }

    /**
     * Set in onCreateView, so any use before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInstallExtenderStep1Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class's onCreateView must run first so that dataBinding exists; the cast fails
        // if getLayout names a layout whose binding is of another type.
        binding = dataBinding as FragmentInstallExtenderStep1Binding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // GONE rather than INVISIBLE, so outside installation the button takes up no room.
        binding.btnNext.visibility = if (isInstall) View.VISIBLE else View.GONE
        // This is a substring match, so any lorvivikOneType containing "lorvivik_one" counts. A null
        // site, master device or type gives false through "== true", which selects the default
        // artwork and texts.
        val isLorvivikOne = LorvivikProtect.getCurrentSite()?.masterDevice?.lorvivikOneType?.contains("lorvivik_one") == true

        // With no activity, the four images keep whatever the layout declares.
        getLorvivikActivity()?.let {
            binding.img1.setImageDrawable(ContextCompat.getDrawable(it,
                if(isLorvivikOne) R.drawable.extender_ma_topview_ok else R.drawable.extender_install_advice_1))
            binding.img1Wrong.setImageDrawable(ContextCompat.getDrawable(it,
                if(isLorvivikOne) R.drawable.extender_ma_topview_ko else R.drawable.extender_install_advice_2))
            binding.img2.setImageDrawable(ContextCompat.getDrawable(it,
                if(isLorvivikOne) R.drawable.extender_ma_homeview_ok else R.drawable.extender_install_advice_3))
            binding.img2Wrong.setImageDrawable(ContextCompat.getDrawable(it,
                if(isLorvivikOne) R.drawable.extender_ma_homeview_ko else R.drawable.extender_install_advice_4))
        }

        // If the activity is null, the safe call yields null and the caption is cleared.
        binding.txt1.text = getLorvivikActivity()?.getText(if(isLorvivikOne) R.string.extender_advices_mapview_one else R.string.extender_advices_mapview)
        binding.txt2.text = getLorvivikActivity()?.getText(if(isLorvivikOne) R.string.extender_advices_homeview_one else R.string.extender_advices_homeview)

        binding.btnNext.setOnClickListener(InstallClickListener.ExtenderAdviceNext)

        // Each content description is replaced only when the identifier lookup returns a non-null
        // string; otherwise the layout's value stays.
        LorvivikViewTestIdentifier(R.string.mountingAdvice_extender_placing_OK_illustration).getIdString(requireContext())?.let {
            binding.img1.contentDescription = it
        }
        LorvivikViewTestIdentifier(R.string.mountingAdvice_extender_placing_KO_illustration).getIdString(requireContext())?.let {
            binding.img1Wrong.contentDescription = it
        }
        LorvivikViewTestIdentifier(R.string.mountingAdvice_extender_upstairs_OK_illustration).getIdString(requireContext())?.let {
            binding.img2.contentDescription = it
        }
        LorvivikViewTestIdentifier(R.string.mountingAdvice_extender_upstairs_KO_illustration).getIdString(requireContext())?.let {
            binding.img2Wrong.contentDescription = it
        }
    }

    /**
     * Names the layout whose binding is cast in onCreateView, so the two must stay in step.
     */
    override fun getLayout() = R.layout.fragment_install_extender_step1

}
