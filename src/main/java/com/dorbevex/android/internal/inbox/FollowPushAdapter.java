package com.dorbevex.android.internal.inbox;

/**
 * A received push or campaign that can be kept in the inbox as a message.
 */
public interface FollowPushAdapter {

    FollowMessage createFollowMessage();
}
