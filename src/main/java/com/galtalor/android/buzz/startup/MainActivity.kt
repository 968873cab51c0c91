package com.galtalor.android.buzz.startup

/**
 * The launcher. The start flow (connection check, session bootstrap, routing to the dashboard or
 * the login screen) is [AbstractMainActivity]'s.
 */
class MainActivity : AbstractMainActivity()
