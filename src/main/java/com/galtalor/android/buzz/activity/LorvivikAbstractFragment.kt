/*
 * Base fragment that inflates a data-bound layout, binds the subclass's view model as variable 1
 * and forwards start, stop, pause, resume and view destruction to it. It keeps a main-thread
 * Handler while attached, posting each Runnable inside a SafeRunnable and storing the wrapper in a
 * weak map so callers can cancel with their own Runnable. Its CompositeDisposable lives from each
 * resume to the next pause, and server errors go to the host LorvivikAbstractActivity.
 */
package com.galtalor.android.buzz.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.WeakHashMap

abstract class LorvivikAbstractFragment : Fragment() {
  private var handler: Handler? = null
  /**
   * Maps each caller's Runnable to the wrapper actually posted, so removeCallbacksSafe can find
   * it; posting the same Runnable again overwrites the entry, leaving only the newest wrapper
   * cancellable.
   */
  private var runnableMap: MutableMap<Runnable, SafeRunnable>? = null
  lateinit var bindView: View
  var lorvivikViewModel: LorvivikAbstractViewModel? = null
  @get:JvmName("dataBindingValue")
  lateinit var dataBinding: ViewDataBinding
  /** Same as dataBinding, for the callers written in the getter form. */
  fun getDataBinding(): ViewDataBinding = dataBinding
  /**
   * Replaced in onResume and disposed in onPause, so anything added here is cleared at each pause;
   * do not keep a reference to one instance across resumes.
   */
  var compositeDisposable = CompositeDisposable()

  @get:JvmName("lorvivikActivityValue")
  val lorvivikActivity: LorvivikAbstractActivity?
    get() = activity as LorvivikAbstractActivity?
  /** Same as lorvivikActivity, for the callers written in the getter form. */
  fun getLorvivikActivity(): LorvivikAbstractActivity? = lorvivikActivity

  @CallSuper
  open fun handleServerFailure(ex: ApiException) {
    // The error is dropped unless the fragment is attached to a LorvivikAbstractActivity.
    if (activity != null && isAdded && activity is LorvivikAbstractActivity) {
      lorvivikActivity?.handleServerFailure(ex)
    }
  }

  @CallSuper
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Created here and nulled in onDetach, so postSafe and postDelayedSafe do nothing outside the
    // attached period.
    handler = Handler(Looper.getMainLooper())
    // Weak keys let an entry go once the caller no longer holds its Runnable.
    runnableMap = WeakHashMap()
  }

  abstract fun getLayout(): Int

  abstract fun initViewModel(): LorvivikAbstractViewModel?
  open fun onBackPressedDelegate(): Boolean {
    // Only a DashboardActivity host pops its back stack here; true means the back press was
    // consumed, false leaves it to the caller.
    if (lorvivikActivity is DashboardActivity) {
      lorvivikActivity?.popBackStackSafe()
      return true
    }
    return false
  }

  @CallSuper
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    dataBinding = DataBindingUtil.inflate(
      inflater, getLayout(), container,
      false
    )
    val viewModel = initViewModel()
    if (viewModel != null) {
      this.lorvivikViewModel = viewModel
      // 1 is the generated binding id of the view model variable
      dataBinding.setVariable(1, this.lorvivikViewModel)
    }
    // Applies the bindings now, so the returned view already shows the view model's values.
    dataBinding.executePendingBindings()
    bindView = dataBinding.root
    return bindView
  }

  @CallSuper
  override fun onDestroyView() {
    super.onDestroyView()
    lorvivikViewModel?.onDestroy()
  }

  @CallSuper
  override fun onDetach() {
    super.onDetach()
    handler = null
    runnableMap?.clear()
  }

  @CallSuper
  override fun onPause() {
    super.onPause()
    lorvivikActivity?.snackbarDismiss()
    lorvivikViewModel?.onPause()
    if (activity != null && lorvivikActivity?.lastFloatingActionButton != null) {
      lorvivikActivity?.removeAllFloatingActionButton()
    }
    compositeDisposable.dispose()
  }

  @CallSuper
  override fun onResume() {
    super.onResume()
    // Create a new disposable environment
    compositeDisposable = CompositeDisposable()
    val lorvivikActivity = lorvivikActivity
    // onResumeSafe runs only with a LorvivikAbstractActivity host, while added, with a view and
    // with the host's session OK; the view model's onResume below runs either way.
    if (lorvivikActivity != null && isAdded && view != null && lorvivikActivity.isSessionOk) {
      onResumeSafe()
    }
    lorvivikViewModel?.onResume()
  }

  open fun onResumeSafe() {}

  @CallSuper
  override fun onStart() {
    super.onStart()
    lorvivikViewModel?.onStart()
  }

  @CallSuper
  override fun onStop() {
    super.onStop()
    lorvivikViewModel?.onStop()
  }

  @CallSuper
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  fun postDelayedSafe(runnable: Runnable, delay: Int) {
    handler?.let { handler ->
      (SafeRunnable(this, runnable)).let { safeRunnable ->
        runnableMap?.let { runnableMap ->
          runnableMap[runnable] = safeRunnable
        }
        handler.postDelayed(safeRunnable, delay.toLong())
      }
    }
  }

  fun postSafe(runnable: Runnable) {
    handler?.let { handler ->
      (SafeRunnable(this, runnable)).let { safeRunnable ->
        runnableMap?.let { runnableMap ->
          runnableMap[runnable] = safeRunnable
        }
        handler.post(safeRunnable)
      }
    }
  }

  /**
   * Cancels through the wrapper stored for this Runnable; a null Runnable, a detached fragment or
   * a Runnable never posted here does nothing.
   */
  fun removeCallbacksSafe(runnable: Runnable?) {
    handler?.let { handler ->
      if (runnable != null) {
        runnableMap?.let { runnableMap ->
          runnableMap[runnable]?.let { safeRunnable ->
            handler.removeCallbacks(safeRunnable)
          }
        }
      }
    }
  }

  /**
   * Wrapper posted in place of the caller's Runnable; it is the object the Handler holds, which is
   * why runnableMap is needed to cancel it.
   */
  class SafeRunnable(val fragment: LorvivikAbstractFragment, val runnable: Runnable) : Runnable {
    override fun run() {
      if (fragment.activity != null) {
        fragment.isAdded
      }
      runnable.run()
      fragment.runnableMap?.remove(this)
    }
  }

  fun stopSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout) {
    swipeRefreshLayout.isRefreshing = false
    swipeRefreshLayout.clearAnimation()
  }

  /**
   * Overload that also passes a retry listener to the host activity, under the same attachment
   * checks as the single-argument version.
   */
  @CallSuper
  fun handleServerFailure(ex: ApiException, retryListener: View.OnClickListener?) {
    if (activity != null && isAdded && activity is LorvivikAbstractActivity) {
      lorvivikActivity?.handleServerFailure(ex, retryListener)
    }
  }
}
