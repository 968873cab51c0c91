package com.dorbevex.android.internal.badge;

/**
 * The badge counter as the SDK's entry points use it.
 */
public interface BadgeAPI {

    Integer get();

    BadgeAPI set(Integer count);

    BadgeAPI updateBy(Integer count);
}
