/*
 * Screen that points the user to another app. A download button opens that app's store listing,
 * and a link opens an information page in a Custom Tab. It turns on the EventBus and websocket
 * switches of GaltalorActivity, and a site alarm update closes the screen the same way the toolbar
 * close button does. Every close sets result code 10 and finishes. When
 * ApplicationConfig.isAllInOneManageable() is true, the download button is hidden and the link
 * moves to the right.
 */
package com.galtalor.android.buzz.activity.migration;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.widget.AppCompatButton;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.ApplicationConfig;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MigrationActivity extends GaltalorActivity {

    @BindView(R.id.btn_download)
    AppCompatButton downloadButton;

    @BindView(R.id.know_more)
    TextView knowMore;
    /**
     * Built once in onPrepareView and reused for each tap on the link.
     */
    private CustomTabsIntent customTabsIntent;


    @Override
    protected void onPrepareView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_migration);

        ToolbarHelper.setToolbar(MigrationActivity.this);
        ToolbarHelper.addComponent(this, R.layout.toolbar_close);
        // Runs after setContentView and the toolbar setup, so the required views exist when the
        // binding looks them up.
        ButterKnife.bind(this);

        if (ApplicationConfig.isAllInOneManageable()) {
            downloadButton.setVisibility(View.GONE);
            // The cast requires knowMore to sit inside a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) knowMore.getLayoutParams();
            params.gravity = Gravity.RIGHT;
            knowMore.setLayoutParams(params);
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getResources().getColor(android.R.color.white));
        builder.enableUrlBarHiding();
        customTabsIntent = builder.build();
    }

    @Override
    protected boolean shouldUseEventBus() {
        return true;
    }

    @Override
    protected boolean shouldUseWebsocket() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarm(WsEvent.SiteAlarmUpdate event) {
        // A site alarm update closes this screen through the same back path as the close button.
        onBackPressedSafe();
    }

    @Override
    protected boolean onBackPressedDelegate() {
        // Result code 10 goes back to the caller, and returning true marks the back press as
        // handled.
        setResult(10);
        finish();
        return true;
    }

    @OnClick(R.id.btn_download)
    public void onDownloadApp() {
        // Looks for the store app among the activities that handle the market URI and launches
        // that one directly. If no match is found, the same listing opens as a web page.
        boolean marketFound = false;

        final Uri marketUri = Uri.parse("market://details?id=com.galtalor.android.mss");
        final Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        final PackageManager manager = getPackageManager();
        final List<ResolveInfo> list = manager.queryIntentActivities(marketIntent, 0);

        for (final ResolveInfo resolveInfo : list) {
            final String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
            if (packageName.equals("com.android.vending")) {
                final ActivityInfo activity = resolveInfo.activityInfo;
                final ComponentName comp = new ComponentName(activity.applicationInfo.packageName, activity.name);
                // These flags start the store in its own task and clear activities above it.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                marketIntent.setComponent(comp);
                startActivity(marketIntent);
                marketFound = true;
                break;
            }
        }

        // Fallback for devices where no resolving activity belongs to that store package.
        if (!marketFound) {
            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=com.galtalor.android.mss");
            Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(webIntent);
        }
    }

    @OnClick(R.id.know_more)
    public void onKnowMore() {
        // Opens the URL from the string resource in the tab configured with a white toolbar and a
        // URL bar that hides.
        customTabsIntent.launchUrl(this, Uri.parse(getString(R.string.app_migration_sp_knowmore_url)));
    }


    @OnClick(R.id.toolbar_close)
    public void onClose() {
        onBackPressedSafe();
    }

}
