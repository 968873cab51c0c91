package com.galtalor.android.buzz.startup

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.activity.LorvivikViewModel

/**
 * View model of [LoginActivityImpl]
 */
class LoginActivityImplViewModel : LorvivikViewModel(TAG) {
	/**
	 * The content starts fully transparent and becomes opaque only when onAnimationFinished runs.
	 */
	val contentFrameAlpha = ObservableField(0f)

	fun onAnimationFinished() {
		contentFrameAlpha.set(1f)
	}

	companion object {
		const val TAG = "LoginActivityImplViewModel"
	}
}
