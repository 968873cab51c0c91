package com.galtalor.android.buzz.activity

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Interface acting as a contract for toolbar viewModel comportment
 */
interface ToolbarViewModel {
  /**
   * Handles view visibility of validation button of toolbar
   */
  var validateButtonVisibility:BehaviorSubject<Int>

  /**
   * Holds toolbar subscriptions; disposing them is left to the implementer.
   */
  var compositeDisposable: CompositeDisposable
}
