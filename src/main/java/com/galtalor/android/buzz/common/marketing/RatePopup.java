/*
 * Dialog fragment asking the user to rate the app, with each choice written back through
 * AppRateManager. newInstance stores the "remind" and "majorupdate" arguments. onCreateView reads
 * "remind" into neverAskAgain, which relabels the Later button and turns Later and cancel into a
 * permanent opt-out instead of a reminder reset. Yes disables prompts and opens the store page,
 * while No opens AskWhyPopup. Each path logs its analytics event.
 */
package com.galtalor.android.buzz.common.marketing;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics events:
 * Screen_AppRating
 * Btn_AppRating_Yes
 * Btn_AppRating_No
 * Btn_AppRating_Later
 * Btn_AppRating_Never
 */
public class RatePopup extends DialogFragment {
    @BindView(R.id.btn_later)
    public AppCompatButton mBtnLater;
    @BindView(R.id.title)
    public TextView mTitle;
    /**
     * Filled from the "remind" argument in onCreateView; stays false when there are no arguments.
     */
    public boolean neverAskAgain;

    /**
     * The first flag is stored under "remind" and read back into neverAskAgain.
     * setCancelable(true) lets back or an outside touch cancel the dialog, which calls onCancel.
     */
    public static RatePopup newInstance(boolean neverAskAgain, boolean majorUpdate) {
        RatePopup fragment = new RatePopup();
        Bundle args = new Bundle();
        args.putBoolean("remind", neverAskAgain);
        args.putBoolean("majorupdate", majorUpdate);
        fragment.setArguments(args);
        fragment.setCancelable(true);
        return fragment;
    }

    /**
     * Shared by Later and cancel. With neverAskAgain set, prompts are switched off permanently.
     * Otherwise resetRateRecord(true) restarts the 10-launch and 10-day wait with the remind flag
     * on.
     */
    public final void recordChoice() {
        if (neverAskAgain) {
            AnalyticsHub.Companion.getInstance().event(R.string.Btn_AppRating_Never);
            AppRateManager.disableRatePrompts(true);
        } else {
            AnalyticsHub.Companion.getInstance().event(R.string.Btn_AppRating_Later);
            AppRateManager.resetRateRecord(true);
        }

        dismiss();
    }

    @OnClick(R.id.btn_later)
    public void later() {
        recordChoice();
    }

    /**
     * Dismisses before showing AskWhyPopup on the activity's fragment manager and does not write
     * any rate preference itself.
     */
    @OnClick(R.id.btn_no)
    public void no() {
        AnalyticsHub.Companion.getInstance().event(R.string.Btn_AppRating_No);
        dismiss();
        new AskWhyPopup().show(requireActivity().getSupportFragmentManager(), AskWhyPopup.class.getName());
    }

    /**
     * A cancel is recorded the same way as pressing Later.
     */
    @Override
    public void onCancel(@NotNull final DialogInterface dialog) {
        recordChoice();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is created by the superclass and only has its title bar removed before it is
        // shown.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Binding must happen before mBtnLater is used below.
        View view = inflater.inflate(R.layout.dialog_rate, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            neverAskAgain = getArguments().getBoolean("remind", false);
        }
        if (neverAskAgain) {
            mBtnLater.setText(R.string.appRating_like_neverAsk);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so a dialog resumed again after going to the background logs the
        // screen event again.
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_AppRating);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs after super.onStart, when the dialog window exists, to make it full width; it
        // throws if no dialog was created.
        Objects.requireNonNull(getDialog()).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.btn_yes)
    public void yes() {
        AnalyticsHub.Companion.getInstance().event(R.string.Btn_AppRating_Yes);
        // Clears the ask flag without setting never-ask, so prompts stay off until resetRateRecord
        // runs again, for example after a version update.
        AppRateManager.disableRatePrompts(false);
        // Jump to app store
        Uri uri = Uri.parse("market://details?id=" + requireActivity().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Used when no app handles the market: scheme; it opens the same listing as a web URL.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName())));
        }

        dismiss();
    }
}
