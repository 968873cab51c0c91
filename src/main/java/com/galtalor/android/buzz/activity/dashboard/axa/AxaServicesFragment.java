/*
 * A menu of four rows. The contact row starts the intent built by AxaSetupActivity.getAxaNumber.
 * The declare and adviser rows open custom-scheme URIs. The contract row opens a URI, or falls
 * back to the launch intent for the fr.axa.monaxa package. Every row except contact starts its
 * intent through startIntentOrStore, which opens the store listing for that package when starting
 * fails. The toolbar is rebuilt on each onCreateView.
 */
package com.galtalor.android.buzz.activity.dashboard.axa;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.axa.AxaSetupActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class AxaServicesFragment extends GaltalorFragment {

    public AxaServicesFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_axa_services, container, false);
        ButterKnife.bind(this, v);

        //Setup toolbar
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.axa_custom_page_title));
        ToolbarHelper.endNewToolbar(getActivity());
        return v;
    }

    @OnClick(R.id.container_axa_contact)
    public void onContactAxa() {
        // This row is started directly, with no store fallback, so any failure to start it is not
        // caught here.
        getGaltalorActivity().startActivity(AxaSetupActivity.getAxaNumber(getContext()));
    }


    @OnClick(R.id.container_axa_declare)
    public void onDeclareAxa() {
        openUri("COM.MONAXA://declarer");
    }

    @OnClick(R.id.container_axa_adviser)
    public void onAdviserAxa() {
        openUri("COM.MONAXA://dist");
    }

    @OnClick(R.id.container_axa_contract)
    public void onContractAxa() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("COM.MONAXA"));
        // If no installed activity resolves the bare URI, the package's launch intent is used
        // instead. getLaunchIntentForPackage gives null when the package is not installed, and
        // that null is passed on to startIntentOrStore.
        if (getContext().getPackageManager().queryIntentActivities(i, 0).size() == 0) {
            i = getContext().getPackageManager().getLaunchIntentForPackage("fr.axa.monaxa");
        }
        startIntentOrStore(i);
    }

    /**
     * Wraps a custom-scheme URI in an ACTION_VIEW intent, so a missing handler ends up in the
     * store fallback.
     */
    private void openUri(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(uri));

        startIntentOrStore(intent);
    }

    // Falls back to the Play Store app, then to the store web page, when the intent cannot be started
    private void startIntentOrStore(Intent intent) {
        try {
            // The catch accepts any Exception, not only ActivityNotFoundException, so every
            // failure to start leads to the store.
            startActivity(intent);
        } catch (Exception e) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=fr.axa.monaxa"));
            PackageManager pm = getActivity().getPackageManager();
            boolean play = false;
            for (ResolveInfo resInfo : pm.queryIntentActivities(sendIntent, 0)) {
                if (resInfo.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                    play = true;
                    ActivityInfo activity = resInfo.activityInfo;
                    ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                    // These flags put the store in a new task and clear any existing store screens
                    // above it, so the listing opens fresh.
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    sendIntent.setComponent(name);
                    startActivity(sendIntent);
                    // The loop stops at the first matching resolver, with play already set to
                    // true.
                    break;
                }
            }
            // With no Play Store app, the listing opens as a web page. This startActivity is not
            // wrapped in a try, so a device with no handler throws out of the click handler.
            if (play == false) {
                sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=fr.axa.monaxa"));
                startActivity(sendIntent);
            }
        }
    }
}
