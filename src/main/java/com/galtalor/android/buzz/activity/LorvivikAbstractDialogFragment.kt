package com.galtalor.android.buzz.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Dialog fragment counterpart of LorvivikAbstractFragment: it inflates its data-bound layout,
 * hands its view model to the binding and passes the lifecycle on to it. Subscriptions made
 * through compositeDisposable last from resume to pause.
 */
abstract class LorvivikAbstractDialogFragment : AppCompatDialogFragment() {

    lateinit var dataBinding: ViewDataBinding
    var lorvivikViewModel: LorvivikViewModel? = null
    var compositeDisposable = CompositeDisposable()

    val lorvivikActivity: LorvivikAbstractActivity?
        get() = activity as? LorvivikAbstractActivity

    abstract fun getLayout(): Int

    abstract fun initViewModel(): LorvivikViewModel?

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        initViewModel()?.let {
            lorvivikViewModel = it
            // 1 is the generated binding id of the view model variable
            dataBinding.setVariable(1, it)
        }
        dataBinding.executePendingBindings()
        return dataBinding.root
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        lorvivikViewModel?.onStart()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        compositeDisposable = CompositeDisposable()
        lorvivikViewModel?.onResume()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        lorvivikViewModel?.onPause()
        compositeDisposable.dispose()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        lorvivikViewModel?.onStop()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        lorvivikViewModel?.onDestroy()
    }
}
