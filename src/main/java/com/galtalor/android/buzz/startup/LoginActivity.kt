package com.galtalor.android.buzz.startup

/**
 * The login screen: home, sign in, sign up and complete sign up, as [AbstractLoginActivity]
 * chooses them.
 */
class LoginActivity : AbstractLoginActivity()
