package com.galtalor.android.buzz.startup

/**
 * The sign in form of [AbstractSignInFragment].
 */
class SignInFragment : AbstractSignInFragment()
