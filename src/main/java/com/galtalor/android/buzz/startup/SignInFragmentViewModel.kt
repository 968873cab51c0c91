package com.galtalor.android.buzz.startup

/**
 * View model of [SignInFragment]
 */
class SignInFragmentViewModel : AbstractSignInFragmentViewModel()
