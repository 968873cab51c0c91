/*
 * Holds one scheduled scenario as the server lists it: its fields start as empty strings, an empty
 * day list, false and 0, and the getters return them unchanged. The ACTION_ string constants and
 * the Action enum spell the same lowercase action values. getType turns the raw action string into
 * an Action constant with valueOf and then picks the Type group for it.
 */
package com.lorvivik.protect.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A LorvivikProtectSiteScenario object.
 */
public class LorvivikProtectSiteScenario {

    public static final String STATUS_DELETE = "pending_delete";

    // Common
    public static final String ACTION_LIGHT_OFF = "light_off";
    public static final String ACTION_LIGHT_ON = "light_on";
    public static final String ACTION_GATE_OPEN = "gate_open";
    public static final String ACTION_GATE_CLOSE = "gate_close";
    /**
     * ACTION_GATE_DOOR_OPEN and ACTION_GATE_DOOR_CLOSE hold the garage_ values, so getType puts
     * them under Type.GateOpener, while ACTION_GATE_OPEN and ACTION_GATE_CLOSE fall under
     * Type.GateDoorOpener.
     */
    public static final String ACTION_GATE_DOOR_OPEN = "garage_open";
    public static final String ACTION_GATE_DOOR_CLOSE = "garage_close";
    public static final String ACTION_MODE_ON = "mode_on";
    public static final String ACTION_MODE_OFF = "mode_off";
    // RS
    public static final String ACTION_RS_DOWN = "rolling_shutter_down";
    public static final String ACTION_RS_UP = "rolling_shutter_up";
    //Alarm
    public static final String ACTION_MODE_NIGHT = "mode_night";
    private String scenario_id = "";
    private String status = "";
    private String time = "";
    private List<String> days = new ArrayList<>();
    private String security_level = "";
    private boolean enabled = false;
    private String action = "";
    private int random_delay_limit = 0;
    private String sync_status = "";

    public String getAction() {
        return action;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this scenario's
     * days.
     */
    public List<String> getDays() {
        return days;
    }

    public int getDelay() {
        return random_delay_limit;
    }

    public String getScenarioId() {
        return scenario_id;
    }

    public String getSecurityLevel() {
        return security_level;
    }

    /**
     * Gets the status, for instance {@link #STATUS_DELETE}.
     */
    public String getStatus() {
        return status;
    }

    public String getSyncStatus() {
        return sync_status;
    }

    public String getTime() {
        return time;
    }

    /**
     * Action.valueOf needs the exact constant name. Any other action, including the initial empty
     * one, throws IllegalArgumentException, and a null action throws NullPointerException. For
     * example, "rolling_shutter_up" resolves to rolling_shutter_up and returns Type.RollerShutter,
     * and "mode_night" returns Type.Alarm.
     */
    public Type getType() {
        switch (Action.valueOf(action)) {

            case rolling_shutter_toggle:
            case rolling_shutter_down:
            case rolling_shutter_up:
                return Type.RollerShutter;
            case light_toggle:
            case light_off:
            case light_on:
                return Type.Lighting;
            case gate_toggle:
            case gate_close:
            case gate_open:
                return Type.GateDoorOpener;
            case garage_toggle:
            case garage_close:
            case garage_open:
                return Type.GateOpener;
            case mode_on:
            case mode_off:
            case mode_night:
                return Type.Alarm;
        }
        // Every Action constant has a case above, so this null is reached only if a constant is
        // added without one.
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public enum Type {
        Alarm, RollerShutter, Lighting, GateDoorOpener, GateOpener
    }

    /**
     * The constant names are the lowercase action strings themselves, which lets valueOf accept
     * the raw field value.
     */
    public enum Action {
        //general
        rolling_shutter_toggle,
        rolling_shutter_down,
        rolling_shutter_up,
        light_toggle,
        light_off,
        light_on,
        gate_toggle,
        gate_close,
        gate_open,
        garage_toggle,
        garage_close,
        garage_open,
        mode_on,
        mode_off,
        mode_night;

        private final String name;

        /**
         * Enum's toString gives the constant name, so getName on light_on returns "light_on", the
         * same value as ACTION_LIGHT_ON.
         */
        Action() {
            name = this.toString();
        }

        public String getName() {
            return name;
        }
    }
}
