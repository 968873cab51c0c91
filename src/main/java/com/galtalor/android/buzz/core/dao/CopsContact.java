/*
 * Holds one contact's seven text fields, mapped one-to-one to JSON keys by the annotations, with
 * value equality over all seven and a copy helper.
 */
package com.galtalor.android.buzz.core.dao;

import android.text.TextUtils;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.Objects;

@JsonType
public class CopsContact {
    @JsonField(fieldName = "duress_code")
    public String duress_code;
    @JsonField(fieldName = "email")
    public String email;
    @JsonField(fieldName = "first_name")
    public String first_name;
    @JsonField(fieldName = "last_name")
    public String last_name;
    @JsonField(fieldName = "pass_code")
    public String pass_code;
    @JsonField(fieldName = "phone")
    public String phone;
    @JsonField(fieldName = "user_id")
    public String user_id;

    /**
     * Compares all seven fields with TextUtils.equals, which treats two nulls as equal; on any
     * mismatch or a non-CopsContact argument it falls back to identity from Object.
     */
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CopsContact)) {
            return super.equals(o);
        }
        CopsContact other = (CopsContact) o;
        if (!TextUtils.equals(other.user_id, this.user_id) || !TextUtils.equals(other.phone, this.phone) || !TextUtils.equals(other.email, this.email) || !TextUtils.equals(other.first_name, this.first_name) || !TextUtils.equals(other.last_name, this.last_name) || !TextUtils.equals(other.pass_code, this.pass_code) || !TextUtils.equals(other.duress_code, this.duress_code)) {
            return super.equals(o);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so contacts that are equal by field
        // share a hash.
        return Objects.hash(user_id, phone, email, first_name, last_name, pass_code, duress_code);
    }

    /**
     * Copies each field reference, which shares nothing mutable since strings are immutable. A
     * null source gives a contact whose fields are all empty strings, not null, so the JSON helper
     * would write all seven keys with empty values.
     */
    public static CopsContact copyContact(CopsContact source) {
        CopsContact copy = new CopsContact();
        if (source != null) {
            copy.user_id = source.user_id;
            copy.phone = source.phone;
            copy.email = source.email;
            copy.first_name = source.first_name;
            copy.last_name = source.last_name;
            copy.pass_code = source.pass_code;
            copy.duress_code = source.duress_code;
        } else {
            copy.user_id = "";
            copy.phone = "";
            copy.email = "";
            copy.first_name = "";
            copy.last_name = "";
            copy.pass_code = "";
            copy.duress_code = "";
        }
        return copy;
    }
}
