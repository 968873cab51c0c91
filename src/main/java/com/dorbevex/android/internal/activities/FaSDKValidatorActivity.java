/*
 * Hands its whole UI to InstallationChecker: it shows the SDK validator dialog, then calls
 * showValidatorAtStart(false), then logs that it was created.
 */
package com.dorbevex.android.internal.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dorbevex.android.internal.utils.InstallationChecker;
import com.dorbevex.android.internal.utils.Ln;

public class FaSDKValidatorActivity extends Activity {

    private static final Ln log = new Ln(FaSDKValidatorActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(50, 50, 50, 50);
        rootLayout.setGravity(Gravity.CENTER);

        InstallationChecker.displaySDKValidatorDialog(this);
        // Called after the dialog has been requested.
        InstallationChecker.showValidatorAtStart(false);

        log.d("FaSDKValidatorActivity #onCreate");
    }
}
