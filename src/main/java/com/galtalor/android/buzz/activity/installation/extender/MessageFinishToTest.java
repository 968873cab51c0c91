/*
 * Empty marker fired through MessageOneShot that sends the activity to the dashboard.
 */
package com.galtalor.android.buzz.activity.installation.extender;

public class MessageFinishToTest {}
