/*
 * Shows four tappable rows that each hand the user off to a phone action or an external app, and
 * hides the host's bottom navigation while the screen is visible. ButterKnife wires the click
 * handlers in onCreateView. Three handlers go through openAxaApp, which falls back to the store
 * listing of package fr.axa.monaxa when its intent cannot be started. The host must be a
 * DashboardActivity, because onPause and onResume cast to it.
 */
package com.galtalor.android.buzz.activity.axa;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.myservices.axa.AxaSetupActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class AxaServicesFragment extends GaltalorFragment {

    @OnClick(R.id.container_axa_contact)
    void onContactAxa() {
        // The intent comes from AxaSetupActivity.getAxaNumber; requireNonNull throws if the
        // fragment is no longer attached.
        Objects.requireNonNull(getLorvivikActivity()).startActivity(AxaSetupActivity.getAxaNumber(getContext()));
    }

    @OnClick(R.id.container_axa_declare)
    void onDeclareAxa() {
        // Deep link into the external app; if nothing handles the scheme, openAxaApp falls back to
        // the store.
        openAxaApp(new Intent(Intent.ACTION_VIEW, Uri.parse("COM.MONAXA://declarer")));
    }

    @OnClick(R.id.container_axa_adviser)
    void onAdviserAxa() {
        openAxaApp(new Intent(Intent.ACTION_VIEW, Uri.parse("COM.MONAXA://dist")));
    }

    @OnClick(R.id.container_axa_contract)
    void onContractAxa() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("COM.MONAXA"));

        // An empty list from queryIntentActivities means no installed app claims the bare URI, so
        // the package's launcher intent is tried instead.
        if (Objects.requireNonNull(getContext()).getPackageManager().queryIntentActivities(intent, 0).size() == 0) {
            openAxaApp(getContext().getPackageManager().getLaunchIntentForPackage("fr.axa.monaxa"));
        } else {
            openAxaApp(intent);
        }
    }

    // Starts the given intent; if that fails, opens the app's store page instead
    private void openAxaApp(Intent intent) {
        // Any exception from startActivity, such as having no matching activity, leads to the
        // store fallback.
        try {
            startActivity(intent);
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=fr.axa.monaxa"));
            PackageManager manager = Objects.requireNonNull(getActivity()).getPackageManager();
            List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
            boolean have_market = false;
            // Only the handler from package com.android.vending is used. Its component is pinned
            // so no chooser appears, and the loop stops at the first match.
            for (ResolveInfo info : infos) {
                if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                    ActivityInfo activityInfo = info.activityInfo;
                    ComponentName comp = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                    have_market = true;
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    intent.setComponent(comp);
                    startActivity(intent);
                    break;
                }
            }

            // If no such store app is found, the https listing page is opened by whatever app
            // handles web links.
            if (!have_market) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=fr.axa.monaxa")));
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_axa_services;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the click handlers through the generated AxaServicesFragment_ViewBinding, so it
        // needs the view returned by super.
        ButterKnife.bind(this, view);

        // The toolbar is built in order: startNewToolbar first, then the title and back
        // components, then endNewToolbar.
        ToolbarHelper.startNewToolbar(Objects.requireNonNull(getActivity()));
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.axa_custom_page_title));
        ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, com.galtalor.android.mss.R.id.toolbar_back);
        ToolbarHelper.endNewToolbar(getActivity());

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        ((DashboardActivity) Objects.requireNonNull(getLorvivikActivity())).hideBottomNavigationView(false);
    }

    @Override
    public void onResume() {
        // onResume hides the bottom navigation and onPause shows it again, so it stays hidden only
        // while this screen is in the foreground.
        super.onResume();

        ((DashboardActivity) Objects.requireNonNull(getLorvivikActivity())).hideBottomNavigationView(true);
    }
}
