/*
 * Holds one attribute record: the customer id and its id type, key, raw value, value type, set
 * action and time added. AttributeManager builds one with the two-argument constructor and
 * setters, then hands it to the database. The String setters map stored text back to enums and
 * fall back to NONE or STRING for unknown text.
 */
package com.dorbevex.android.internal.attribute;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Represents an attribute.
 */
public class FAAttribute {

    private Action actionType = Action.NONE;
    private AttributeType type;
    private Object value;

    private String customerId;
    private String customerIdType;
    private String key;

    private long addedTime;

    public FAAttribute(){}

    public FAAttribute(String id, String idType) {
        this.customerId = id;
        this.customerIdType = idType;
    }

    public String getActionType() {
        Action action = actionType == null ? Action.NONE : actionType;
        return action.getAction();
    }

    /**
     * A stored time of 0 means no time was set, so this returns null instead of the epoch.
     */
    public Date getAddedTime() {
        return addedTime == 0 ? null : new Date(addedTime);
    }

    /**
     * Converts the raw value through its text form into the boxed type named by type; for example,
     * LONG with value "42" gives Long 42. Text that does not parse throws NumberFormatException,
     * except BOOLEAN, which gives false for anything but "true" in any case. STRING, a null type
     * or a null value returns the raw value unchanged.
     */
    public Object getAttributeFormattedValue() {
        if (value != null && type != null) {
            if (type == AttributeType.DOUBLE) {
                return Double.valueOf(String.valueOf(value));
            } else if (type == AttributeType.LONG) {
                return Long.valueOf(String.valueOf(value));
            } else if (type == AttributeType.INTEGER) {
                return Integer.valueOf(String.valueOf(value));
            } else if (type == AttributeType.BOOLEAN) {
                return Boolean.valueOf(String.valueOf(value));
            } else if (type == AttributeType.FLOAT) {
                return Float.valueOf(String.valueOf(value));
            } else if (type == AttributeType.BIG_DECIMAL) {
                return new BigDecimal(String.valueOf(value));
            }
        }
        return value;
    }

    public String getAttributeKey() {
        return key;
    }

    public AttributeType getAttributeType() {
        return type == null ? AttributeType.STRING : type;
    }

    public Object getAttributeValue() {
        return value;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerIdType() {
        return customerIdType;
    }

    /**
     * A null action counts the same as NONE.
     */
    public boolean hasActionType() {
        return !(actionType == null || actionType == Action.NONE);
    }

    /**
     * SET_EMPTY is not counted here; only adding to or removing from a set is.
     */
    public boolean isSet() {
        return (actionType == Action.SET_ADD || actionType == Action.SET_REMOVE);
    }

    /**
     * Matching is case-insensitive against the wire values such as "ADD"; null, blank or unknown
     * text gives NONE.
     */
    public void setActionType(String actionType) {
        this.actionType = Action.parse(actionType);
    }

    public void setAddedTime(long addedDate) {
        this.addedTime = addedDate;
    }

    public void setAttributeKey(String keyAttr) {
        this.key = keyAttr;
    }

    public void setAttributeType(String type) {
        // valueOf throws for null or an unknown name; the catch turns both into STRING.
        try {
            this.type = AttributeType.valueOf(type);
        } catch (Exception e) {
            this.type = AttributeType.STRING;
        }
    }

    public void setAttributeValue(Object value) {
        this.value = value;
    }

    public void setCustomerId(String id) {
        this.customerId = id;
    }

    public void setCustomerIdType(String idType) {
        this.customerIdType = idType;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FAAttribute {");
        sb.append("id ='").append(customerId).append('\'');
        sb.append(", id_type ='").append(customerIdType).append('\'');
        sb.append(", key ='").append(key).append('\'');
        sb.append(", value =").append(value);
        sb.append(", action =").append(actionType);
        sb.append('}');
        return sb.toString();
    }

    public void setActionType(Action actionType) {
        this.actionType = actionType == null ? Action.NONE : actionType;
    }

    public void setAttributeType(AttributeType attributeType) {
        if (attributeType == null) {
            this.type = AttributeType.STRING;
        }
        this.type = attributeType;
    }
}
