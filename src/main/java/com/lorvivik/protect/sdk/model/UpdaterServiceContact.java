/*
 * Gathers a GaltalorServiceContact update from seven string fields: user id, phone, email, first
 * and last names, pass code and duress code. Each one starts null and is filled by a chained
 * setter that returns this.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

/**
 * A data class for updating contact information
 */
public class UpdaterServiceContact extends UpdaterWithJavaReflection<GaltalorServiceContact> {

    private String user_id = null;
    private String phone = null;
    private String email = null;
    private String first_name = null;
    private String last_name = null;
    private String pass_code = null;
    private String duress_code = null;

    public UpdaterServiceContact() {
        super(GaltalorServiceContact.class);
    }

    /**
     * setUserId takes id, and the other setters take camelCase names, each stored into its
     * snake_case field. Passing null returns that field to its initial null.
     */
    public UpdaterServiceContact setUserId(String id) {
        this.user_id = id;
        return this;
    }

    public UpdaterServiceContact setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public UpdaterServiceContact setEmail(String email) {
        this.email = email;
        return this;
    }

    public UpdaterServiceContact setFirstName(String firstName) {
        this.first_name = firstName;
        return this;
    }

    public UpdaterServiceContact setLastName(String lastName) {
        this.last_name = lastName;
        return this;
    }

    public UpdaterServiceContact setPassCode(String passCode) {
        this.pass_code = passCode;
        return this;
    }

    public UpdaterServiceContact setDuressCode(String duressCode) {
        this.duress_code = duressCode;
        return this;
    }
}
