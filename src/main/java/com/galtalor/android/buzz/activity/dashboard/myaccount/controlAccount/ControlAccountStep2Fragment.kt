/*
 * Hosts the password step of the account-control flow. It reads the flow type from its arguments,
 * creates and initialises a fragment-scoped view model, and subscribes to that view model's event
 * streams. The keyboard's done action starts confirmation, and ResultConsumer turns the resulting
 * emissions into a wrong-password snackbar or into advancing the host activity. All subscriptions
 * share one CompositeDisposable that is disposed in onDestroy.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.controlAccount

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.addDispose
import com.galtalor.android.mss.sdk.Galtalor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class ControlAccountStep2Fragment : LorvivikAbstractFragment() {

    companion object {
        /**
         * The type is stored as a Serializable under "type"; initViewModel casts that argument to
         * a non-null Type, so a fragment created without this argument fails in that cast.
         */
        fun newInstance(type: ControlAccountActivity.Type): ControlAccountStep2Fragment {
            val fragment = ControlAccountStep2Fragment()
            val args = Bundle()
            args.putSerializable("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var type: ControlAccountActivity.Type

    override fun getLayout(): Int {
        return R.layout.fragment_control_account_step2
    }

    private var viewModel: ControlAccountStep2FragmentViewModel? = null

    private val disposables = CompositeDisposable()

    /**
     * Ends every subscription added in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel is only assigned in initViewModel, so if that has not run these blocks do
        // nothing; apiErrorEvent is nullable, hence the safe-call chain.
        viewModel?.let {
            it.apiErrorEvent
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeOn(Schedulers.newThread())
                    ?.subscribe {
                        handleServerFailure(it)
                    }
                    ?.addDispose(disposables)
        }

        // Both subjects are BehaviorSubjects, so a new subscription immediately receives the
        // latest emission, if there is one; results arrive on the main thread because the
        // consumers touch the activity.
        viewModel?.let {
            it.showPasswordSnackBar
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResultConsumer(0, this))
                    .addDispose(disposables)
        }
        viewModel?.let {
            it.nextStep
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResultConsumer(1, this))
                    .addDispose(disposables)
        }

        val editPassword : EditText? = view.findViewById(R.id.controlAccountS2PwdEdit)

        // Returns true to consume the done action after hiding the keyboard and starting
        // confirmation; other actions return false and keep their default handling.
        editPassword?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    Utils.hideSoftKeyboard(activity)
                    viewModel?.handleClick()
                    true
                }
                else -> false
            }
        }

    }

    // kind 0 shows the wrong password snackbar, kind 1 moves on to the next step
    private class ResultConsumer(val kind: Int, private val fragment: Any) : Consumer<Any> {
        @Throws(Exception::class)
        override fun accept(`object`: Any) {
            // The fragment is held as Any and cast back on each call; the activity type checks
            // also make a detached fragment, whose activity is null, do nothing.
            val f = fragment as ControlAccountStep2Fragment
            when (kind) {
                0 -> {
                    if (f.activity is LorvivikAbstractActivity) {
                        (f.activity as LorvivikAbstractActivity).snackbarError(f.getString(R.string.site_delete_wrong_password), null, Snackbar.LENGTH_SHORT)
                    }
                }
                1 -> {
                    // The analytics type is looked up by name in a different enum, so both enums
                    // must share constant names or valueOf throws IllegalArgumentException.
                    AnalyticsHub.getInstance().eventWithTypeControlAccount(R.string.Screen_MyAccount_Delete_Success, com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccount.Type.valueOf(f.type.name))
                    if (f.activity is ControlAccountActivity) (f.activity as ControlAccountActivity).nextStep()
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun initViewModel(): ControlAccountStep2FragmentViewModel? {
        // Set here, before the view model is built, so init and ResultConsumer can read it.
        type = arguments?.getSerializable("type") as ControlAccountActivity.Type
        viewModel = ViewModelProviders.of(this)[ControlAccountStep2FragmentViewModel::class.java]
        // init runs each time this method does, re-deriving the bound fields from the current user
        // and type.
        viewModel?.init(Galtalor.getData().user, type)
        return viewModel
    }
}
