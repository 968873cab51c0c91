package com.galtalor.android.mss.sdk.model;

import java.util.List;

/**
 * Partner (pro) configuration sent to a service: the profiles it may reach.
 * Base model of UpdaterApiParamProConfig.
 */
public class ApiParamProConfig {
    public List<String> authorized_profiles;
}
