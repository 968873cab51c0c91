/*
 * Parameter object wrapping a java.io.File reference, stored without opening or checking it.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

import java.io.File;

public class ApiParamVideoPpt {
    public File file;

    public ApiParamVideoPpt(File file) {
        this.file = file;
    }
}
