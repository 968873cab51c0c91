/*
 * A dialog fragment whose three buttons and whose cancellation each lead to an AppRateManager
 * call. Yes disables the prompt and opens the store listing, no hands over to AskWhyPopup, and
 * later or a cancel go through recordChoice. The arguments built by newInstance are read back in
 * onCreateView, and they decide whether later postpones the prompt or stops it.
 */
package com.galtalor.android.buzz.common.rate;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;

/**
 * Asks the user to rate the app: yes opens the store, no asks why, later (or never, for a
 * reminder) postpones the prompt. Shown by AppRateManager.monitor.
 */
public class RatePopup extends DialogFragment {

    @BindView(R.id.btn_later)
    TextView mBtnLater;
    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Read from the "remind" argument in onCreateView. It relabels the later button and picks
     * disableRatePrompt over resetRateState in recordChoice.
     */
    private boolean neverAskAgain;

    public static RatePopup newInstance(boolean neverAskAgain, boolean majorUpdate) {
        RatePopup fragment = new RatePopup();
        Bundle args = new Bundle();
        // The neverAskAgain flag is stored under the key "remind", and onCreateView reads it back
        // under that same key.
        args.putBoolean("remind", neverAskAgain);
        args.putBoolean("majorupdate", majorUpdate);
        fragment.setArguments(args);
        // A cancelable dialog reaches onCancel on back or an outside touch, and onCancel records
        // the same choice as the later button.
        fragment.setCancelable(true);
        return fragment;
    }

    /**
     * Later postpones the prompt; on a reminder it stops it for good.
     */
    private void recordChoice() {
        if (neverAskAgain) {
            AppRateManager.disableRatePrompt(true);
        } else {
            AppRateManager.resetRateState(true);
        }
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the window's title bar; the layout carries its own title view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rate, container, false);
        ButterKnife.bind(this, view);
        // Without arguments (an instance not made by newInstance), neverAskAgain stays false, so
        // later only postpones.
        if (getArguments() != null) {
            neverAskAgain = getArguments().getBoolean("remind", false);
        }
        if (neverAskAgain) {
            mBtnLater.setText(R.string.appRating_like_neverAsk);
        }
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        recordChoice();
    }

    @OnClick(R.id.btn_later)
    void later() {
        recordChoice();
    }

    @OnClick(R.id.btn_no)
    void no() {
        dismiss();
        // Shown through the activity's fragment manager, because this dialog has just been
        // dismissed.
        new AskWhyPopup().show(getActivity().getSupportFragmentManager(), AskWhyPopup.class.getName());
    }

    @OnClick(R.id.btn_yes)
    void yes() {
        AppRateManager.disableRatePrompt(false);
        String packageName = getActivity().getPackageName();
        // The market: scheme targets the store app. NO_HISTORY keeps the store screen out of the
        // history, and NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // When no app handles market: URIs, the web listing for the same package id opens
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
        dismiss();
    }
}
