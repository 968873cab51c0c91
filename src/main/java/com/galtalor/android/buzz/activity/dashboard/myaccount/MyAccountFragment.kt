/*
 * Shows and edits the account screen: the names, photo, email and phone, plus links to password,
 * lock, legal documents and account properties. initViewModel creates the view model.
 * onViewCreated wires its event streams and the click listeners, and toolbar actions are sent back
 * to it. A picked picture lives in viewModel.picture. It survives recreation through the
 * saved-state bundle, and on validate it decides whether a photo upload or a plain info save runs.
 * The host must be a DashboardActivity, whose bottom navigation is hidden while this screen is
 * shown.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.blur.MyAccountClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocsFragment
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ChoosePictureHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.databinding.FragmentAccountEditingBinding
import com.lorvivik.protect.sdk.LorvivikProtect

open class MyAccountFragment : GaltalorFormValidateFragment() {
    var viewModel: MyAccountFragmentViewModel? = null
    lateinit var binding: FragmentAccountEditingBinding

    override fun fillFormFields() {
        viewModel?.fillFormFields()
    }

    override fun isEditionModeEnabled(): Boolean {
        return viewModel?.isEditionModeEnabled() ?: false
    }

    /**
     * A result that matches both the phone request code and the emergency-number result code
     * carries the new value in the phoneres extra. Every other result goes to ChoosePictureHelper.
     * A returned picture is kept and shown only while the fragment is still added to an activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the phone editing screen
        if (requestCode == 40413 && resultCode == EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER) {
            val user = data?.getStringExtra("phoneres")
            viewModel?.updateUser(user)
        } else {
            val pic = ChoosePictureHelper.onActivityResult(getActivity(), this, requestCode, resultCode, data)
            if (getActivity() != null && isAdded && pic != null) {
                viewModel?.picture = pic
                fillFormFields()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class supplies the binding, and its root becomes this fragment's view.
        binding = getDataBinding() as FragmentAccountEditingBinding
        return getDataBinding().getRoot()
    }

    /**
     * Shows the bottom navigation again when leaving, while onResume hides it. Both casts throw
     * unless the host is a DashboardActivity.
     */
    override fun onPause() {
        super.onPause()
        (getLorvivikActivity() as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (getLorvivikActivity() as DashboardActivity).hideBottomNavigationView(true)
        AnalyticsHub.getInstance().event(R.string.Screen_MyAccount)
    }

    /**
     * Saves the picked picture Uri under PICTURE so onViewCreated can restore it after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(PICTURE, viewModel?.picture)
    }

    /**
     * Drops any picked picture and refreshes the shown photo before the base clear runs.
     */
    override fun onToolbarClear() {
        viewModel?.picture = null
        viewModel?.updatePicture()
        super.onToolbarClear()
    }

    /**
     * Clears old name errors first. With a picked picture it uploads the Base64 form; with none it
     * saves the user info. If encoding returns null, the default error snackbar is shown and
     * nothing is sent.
     */
    override fun onToolbarValidate() {
        binding.accEditFirstName.setError(null)
        binding.accEditLastName.setError(null)
        val picture = viewModel?.picture
        if (picture != null) {
            val base64photo = Utils.getPhotoBase64(getActivity(), picture)
            if (base64photo == null) {
                getLorvivikActivity()?.snackbarError(getString(R.string.default_error_message), null)
            } else {
                viewModel?.uploadPhoto(base64photo)
            }
        } else {
            viewModel?.saveUserInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The disconnect item's test id comes from the view model. It is null when there is no
        // view model or no id.
        val id = viewModel?.disconnectTestId?.get()?.getIdString(view.context)
        ToolbarHelper.addComponent(
            getActivity(),
            R.layout.toolbar_disconnect,
            R.id.toolbar_disconnect,
            MyAccountClickListener(this, 0),
            id
        )
        // Only on recreation does the bundle's picture replace the view model's, after which the
        // photo view is refreshed.
        if (savedInstanceState != null) {
            viewModel?.picture = savedInstanceState.getParcelable<Uri>(PICTURE)
            viewModel?.updatePicture()
        }
        // Each subscription joins the composite disposable, so it is released with the fragment's.
        // Errors go to handleServerFailure, and loading locks the toolbar.
        subscribe(
            viewModel?.apiErrorEvent,
            getCompositeDisposable()
        ) { failure -> handleServerFailure(failure) }
        subscribe(
            viewModel?.isLoadingEvent,
            getCompositeDisposable()
        ) { isLoading -> setFormLoading(isLoading) }
        // The received documents are copied into an ArrayList for LegalDocsFragment.newInstance.
        subscribe(
            viewModel?.legalDocsEvent,
            getCompositeDisposable()
        ) { docs ->
            getLorvivikActivity()?.changeFragment(
                LegalDocsFragment.newInstance(
                    ArrayList(docs)
                )
            )
        }
        binding.accEditFirstName.addTextChangedListener(getUpdateToolbarTextWatcher())
        binding.accEditLastName.addTextChangedListener(getUpdateToolbarTextWatcher())
        Utils.setClearErrorOnTextChange(binding.accEditFirstName)
        Utils.setClearErrorOnTextChange(binding.accEditLastName)
        // The validator rejects the form while either name is blank.
        getFormValidator().add(NotBlankValidation(binding.accEditFirstName))
        getFormValidator().add(NotBlankValidation(binding.accEditLastName))
        binding.userChangePhoto
            .setOnClickListener(MyAccountClickListener(this, 1))
        binding.userPhoto.setOnClickListener(MyAccountClickListener(this, 2))
        binding.containerEmail
            .setOnClickListener(MyAccountClickListener(this, 3))
        binding.accEditPwd.setCellClickListener {
            AnalyticsHub.getInstance().event(R.string.Screen_ChangePassword)
            getLorvivikActivity()?.changeFragment(ChangePasswordFragment())
        }
        binding.accEditPasscode.setCellClickListener {
            AnalyticsHub.getInstance().event(R.string.Screen_PassCode)
            getLorvivikActivity()?.changeFragment(ManageLockFragment())
        }
        val legalDocsBinding = binding
        // The request goes through the binding's view model, and the documents come back on
        // legalDocsEvent above.
        binding.rgpdLegalDocs.setCellClickListener { legalDocsBinding.getViewModel()?.retrieveLegalDocs() }
        binding.accountProperties.setCellClickListener {
            getLorvivikActivity()?.changeFragment(
                AccountPropertiesFragment()
            )
        }
        binding.editPhone
            .setOnClickListener(MyAccountClickListener(this, 4))
    }

    /**
     * Keeps the toolbar from being pressed again while a request is loading.
     */
    fun setFormLoading(isLoading: Boolean) {
        setToolbarClickable(!isLoading)
    }

    /**
     * The view model is scoped to this fragment and seeded with the current site and data from
     * LorvivikProtect.
     */
    override fun initViewModel(): MyAccountFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(MyAccountFragmentViewModel::class.java)
        viewModel?.init(
            LorvivikProtect.getCurrentSite(),
            LorvivikProtect.getData()
        )
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_account_editing
    }

    override fun getTitle(): Int {
        return R.string.BM_001_txt_account
    }

    override fun hasLogoutButton(): Boolean {
        return true
    }

    companion object {
        const val PICTURE = "pic"
    }
}
