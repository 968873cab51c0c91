/*
 * Copies the current text of an EditText into the label of an UpdaterDeviceSettings and returns
 * whatever setLabel returns.
 */
package app.devicesettings;

import android.widget.EditText;

import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;

public abstract class LabelBinder {
    public static UpdaterDeviceSettings applyLabel(EditText editText, UpdaterDeviceSettings state) {
        return state.setLabel(editText.getText().toString());
    }
}
