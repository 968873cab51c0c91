/*
 * Registers the phone for push notifications with its type, push id, OS and app versions, phone
 * id, and whether it can show rich pushes.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamRegisterMobile {

    private static final String FIREBASE_PUSH_PROVIDER = "fireBase";
    public String type;
    public String push_id;
    public String version_os;
    public String version_app;
    public String phone_id;
    public boolean rich_push_compatible;
    public String type_push_provider;

    public ApiParamRegisterMobile(String type, String push_id, String version_os, String version_app, String phone_id, boolean rich_push_compatible) {
        this.type = type;
        this.push_id = push_id;
        this.version_os = version_os;
        this.version_app = version_app;
        this.phone_id = phone_id;
        this.rich_push_compatible = rich_push_compatible;
        // Not a constructor argument: every registration names the same Firebase push provider.
        this.type_push_provider = FIREBASE_PUSH_PROVIDER;
    }
}
