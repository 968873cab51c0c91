package com.galtalor.android.mss.sdk.model;

/**
 * A contact of a monitoring service (cops, sotel). Field names are the JSON names, as
 * UpdaterServiceContact copies by field name.
 */
public class GaltalorServiceContact {

    private String user_id = "";
    private String phone = "";
    private String email = "";
    private String first_name = "";
    private String last_name = "";
    private String pass_code = "";
    private String duress_code = "";

    /** A blank contact. */
    public static GaltalorServiceContact createContact() {
        return new GaltalorServiceContact();
    }

    /** A contact filled from a user: its id, phone, e-mail (the username) and names; no codes. */
    public static GaltalorServiceContact createContact(GaltalorUserBase<?> user) {
        GaltalorServiceContact contact = new GaltalorServiceContact();
        contact.user_id = user.getUserId();
        contact.phone = user.getPhone();
        contact.email = user.getUsername();
        contact.first_name = user.getFirstname();
        contact.last_name = user.getLastname();
        return contact;
    }

    public String getUserId() {
        return user_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return first_name;
    }

    public String getLastName() {
        return last_name;
    }

    public String getPassCode() {
        return pass_code;
    }

    public String getDuressCode() {
        return duress_code;
    }
}
