/*
 * Holds a contact's six string fields, each annotated with the JSON key it maps to. It defines
 * value equality with a matching hash code, plus a copy factory that never returns null.
 */
package com.galtalor.android.buzz.core.dao;

import android.text.TextUtils;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class SotelContact {

    @JsonField(fieldName = "user_id")
    public String user_id;
    @JsonField(fieldName = "phone")
    public String phone;
    @JsonField(fieldName = "email")
    public String email;
    @JsonField(fieldName = "first_name")
    public String first_name;
    @JsonField(fieldName = "last_name")
    public String last_name;
    @JsonField(fieldName = "pass_code")
    public String pass_code;

    /**
     * Compares all six fields with TextUtils.equals, where two nulls match but null and "" do not.
     * For null or any other type, the Object.equals fallback returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof SotelContact) {
            SotelContact sc = (SotelContact) o;
            return (TextUtils.equals(sc.user_id, user_id) && TextUtils.equals(sc.phone, phone) && TextUtils.equals(sc.email, email) &&
                    TextUtils.equals(sc.first_name, first_name) && TextUtils.equals(sc.last_name, last_name) && TextUtils.equals(sc.pass_code, pass_code));
        } else {
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, with null as 0, so contacts that are equal hash
        // alike.
        int result = 17;
        result = 31 * result + (user_id != null ? user_id.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (first_name != null ? first_name.hashCode() : 0);
        result = 31 * result + (last_name != null ? last_name.hashCode() : 0);
        result = 31 * result + (pass_code != null ? pass_code.hashCode() : 0);
        return result;
    }

    /**
     * Copies field references one by one, and because strings are immutable the copy stays
     * independent. A null argument gives a contact whose fields are all "", which does not equal
     * one whose fields are null and serializes all six keys.
     */
    public static SotelContact copyContact(SotelContact contact) {
        SotelContact out = new SotelContact();
        if (contact != null) {
            out.user_id = contact.user_id;
            out.phone = contact.phone;
            out.email = contact.email;
            out.first_name = contact.first_name;
            out.last_name = contact.last_name;
            out.pass_code = contact.pass_code;
        } else {
            out.user_id = "";
            out.phone = "";
            out.email = "";
            out.first_name = "";
            out.last_name = "";
            out.pass_code = "";
        }

        return out;
    }

}
