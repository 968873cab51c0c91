/*
 * Hosts the PIR installation advice screen. It reads from the launching intent whether the back
 * and next buttons should show, then displays the advice tabs fragment, whose pages read those
 * flags back through the getters.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galtalor.android.buzz.activity.installation.AbstractInstallationActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class InstallationAdviceActivity extends AbstractInstallationActivity {
    public static final String SHOW_BACK = "SHOW_BACK";
    public static final String SHOW_NEXT = "SHOW_NEXT";
    public static final int RESULT_CLOSE = 45;
    public static final int RESULT_BACK = 44;
    public static final int REQUEST_CODE = 42;
    public static final int RESULT_NEXT = 46;
    private boolean showBackFlag = false;
    private boolean showNextFlag = false;
    
    /**
     * Starts this screen for a result under REQUEST_CODE (42), so the caller's onActivityResult
     * can tell this reply apart. The extras use the same key strings as SHOW_BACK and SHOW_NEXT.
     */
    public static void startAdviceActivity(Activity activity, boolean showBack, boolean showNext) {
        Intent intent = new Intent(activity, InstallationAdviceActivity.class);
        intent.putExtra("SHOW_BACK", showBack);
        intent.putExtra("SHOW_NEXT", showNext);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
    
    @Override
    public void onPrepareView(Bundle savedInstanceState) {
        super.onPrepareView(savedInstanceState);
        this.setContentView(com.galtalor.android.buzz.R.layout.activity_install_advice);
        ToolbarHelper.setToolbar(this);
        // A missing extra reads as false, so both buttons are off unless the launcher asks for
        // them.
        if(this.getIntent() != null) {
            this.showBackFlag = this.getIntent().getBooleanExtra("SHOW_BACK", false);
            this.showNextFlag = this.getIntent().getBooleanExtra("SHOW_NEXT", false);
        }

        // The tabs fragment is started only after the flags are read, so its pages see the final
        // values.
        this.startFragment(new InstallationAdviceFragmentTabs());
    }
    
    @Override
    public void postRetryFragment() {
    }
    
    /**
     * Read by the advice pages to decide whether the back button shows.
     */
    public boolean getShowBackFlag() {
        return this.showBackFlag;
    }
    
    /**
     * Read by InstallationAdviceFragmentTab to decide whether the next button shows.
     */
    public boolean getShowNextFlag() {
        return this.showNextFlag;
    }
}
