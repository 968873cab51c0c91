/*
 * Checks that the data model classes turn JSON into objects and back with a Moshi instance that
 * has no extra adapters, using the server's snake_case names and lowercase enum values. A security
 * level and a device info are each parsed, then merged with a partial second object through
 * update(). The tests expect update() to keep any field the incoming object leaves absent or null.
 * A scenario action request body is serialized and its keys checked.
 */
package com.lorvivik.protect.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioArmIOAction;
import com.lorvivik.protect.datamodel.dto.enums.MoveControl;
import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelCommand;
import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelState;
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger;
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo;
import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction;
import com.lorvivik.protect.datamodel.dto.services.SecurityLevel;
import com.lorvivik.protect.datamodel.dto.utils.DeviceContainer;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.json.JSONObject;
import org.junit.Test;

/** The data model DTOs: device services read through their generated Moshi adapters, merged updates, request bodies. */
public class DataModelJsonTest {

    /**
     * No adapters are added, so every wire name and enum value checked here comes from how the
     * model classes themselves are set up for Moshi; each test builds its adapter from this shared
     * instance.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void securityLevelReadsWireStatesAndMergesUpdates() throws Exception {
        JsonAdapter<SecurityLevel> adapter = moshi.adapter(SecurityLevel.class);
        // "pre_armed" reads into the state enum and "armed" into the command enum, two separate
        // types for the same field family.
        SecurityLevel level = adapter.fromJson("{\"state\":\"pre_armed\",\"requested_state\":\"armed\",\"arm_tempo\":30,\"night_mode_support\":true}");
        assertEquals(SecurityLevelState.PreArmed, level.getState());
        assertEquals(SecurityLevelCommand.Armed, level.getRequestedState());
        // arm_tempo is a boxed Integer, so it is compared with Integer.valueOf(30) rather than the
        // int 30.
        assertEquals(Integer.valueOf(30), level.getArmTempo());

        // an update carries only what changed: the rest stays
        level.update(adapter.fromJson("{\"state\":\"armed\"}"));
        // The update held only state, so requested_state (Armed) and night_mode_support (true)
        // from the first read survive the merge.
        assertEquals(SecurityLevelState.Armed, level.getState());
        assertEquals(SecurityLevelCommand.Armed, level.getRequestedState());
        assertEquals(Boolean.TRUE, level.getNightModeSupport());

        // "pre_armed" is a state, never a command; unknown values are refused
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"requested_state\":\"pre_armed\"}"));
        // An unknown enum value makes the adapter throw rather than read as null.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"state\":\"arming\"}"));
    }

    @Test
    public void deviceInfoReadsFromItsContainerAndMergesUpdates() throws Exception {
        // The unknown "extra" object is expected to be skipped without failing the read.
        DeviceContainer container = moshi.adapter(DeviceContainer.class).fromJson("{\"device_info\":{\"device_id\":\"dev-pir\","
                + "\"name\":\"Hall motion\",\"device_definition_id\":\"mss_pir\",\"fw_version\":\"1.0\",\"main\":false,"
                + "\"room_id\":\"room-2\",\"installation_date\":1700000000,\"extra\":{\"x\":1}}}");
        DeviceInfo info = container.getDeviceInfo();
        assertEquals("dev-pir", info.getDeviceId());
        assertEquals("mss_pir", info.getDeviceDefinitionId());
        assertEquals(Boolean.FALSE, info.getMain());
        // 1700000000 is below Integer.MAX_VALUE (2147483647), so the date fits the Integer field.
        assertEquals(Integer.valueOf(1700000000), info.getInstallationDate());

        // An explicit null for room_id counts like an absent field: fw_version becomes "1.1" while
        // room_id stays "room-2".
        info.update(moshi.adapter(DeviceInfo.class).fromJson("{\"fw_version\":\"1.1\",\"room_id\":null}"));
        assertEquals("1.1", info.getFwVersion());
        assertEquals("room-2", info.getRoomId());
        // An empty container is still expected to give a non-null DeviceInfo whose fields are
        // null, so this chained call must not throw.
        assertNull(moshi.adapter(DeviceContainer.class).fromJson("{}").getDeviceInfo().getDeviceId());
    }

    @Test
    public void scenarioActionBodyUsesTheServerNames() throws Exception {
        ApiParamPatchScenarioArmIOAction body = new ApiParamPatchScenarioArmIOAction("dev-wc",
                new IoWindowCoveringSecurityScenarioAction(SecurityScenarioTrigger.Arm, true, MoveControl.Close));
        // The output string is parsed again with org.json so keys can be looked up by name.
        JSONObject json = new JSONObject(moshi.adapter(ApiParamPatchScenarioArmIOAction.class).toJson(body));
        assertEquals("dev-wc", json.getString("device_id"));
        JSONObject action = json.getJSONObject("scenario_arm_action");
        assertEquals("arm", action.getString("trigger"));
        assertTrue(action.getBoolean("is_enabled"));
        assertEquals("close", action.getString("control"));
        assertFalse(json.has("actionType"));
    }
}
