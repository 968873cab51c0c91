/*
 * Shows one campaign as an AlertDialog in a Holo panel theme. A ClassicCampaign gets a
 * NativeInAppView; an EvaluationCampaign gets a general question that leads to a positive or a
 * negative follow-up. The campaign comes either from the database by id (getIntent) or as a
 * Parcelable extra (getParcelableIntent). onCreate resolves it, and onPostResume builds the dialog
 * once. onSaveInstanceState stores the same source plus the current DialogView, so a recreated
 * activity reopens the same step. Displays and button presses go to the logManager inherited from
 * FaBaseActivity.
 */
package com.dorbevex.android.internal.activities;

import android.R;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.norlenor.internal.FaInternalComponent;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.ClassicCampaign;
import com.dorbevex.android.internal.object.campaigns.EvaluationCampaign;
import com.dorbevex.android.internal.service.CampaignServiceHelper;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.view.NativeInAppView;

import java.lang.reflect.Field;

public class DialogActivity extends FaBaseActivity implements FaInternalComponent {

    private static final Ln log = new Ln(DialogActivity.class);

    private Campaign campaign;

    private boolean restoredFromState = false; // is true if the activity is restored from its previous state

    /**
     * -1 means the campaign did not come from the database.
     */
    private long campaignDatabaseId;

    /**
     * The evaluation step on screen; it is saved and restored so rotation does not send the user
     * back to the first question.
     */
    private DialogView dialogView = DialogView.DEFAULT;

    enum DialogView {
        DEFAULT,
        POSITIVE,
        NEGATIVE
    }

    /**
     * Carries only the database id; onCreate loads the campaign from the database.
     */
    public static Intent getIntent(Context context, long campaignDatabaseId) {
        log.d("Dialog Activity #getIntent   " + campaignDatabaseId);
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("EXTRA_CAMPAIGN_DATABASE_ID", campaignDatabaseId);
        return CampaignServiceHelper.setFlagForStartingActivity(context, intent);
    }

    /**
     * Carries the whole campaign object, for campaigns that are not loaded by id.
     */
    public static Intent getParcelableIntent(Context context, Campaign campaign) {
        log.d("Dialog Activity #getIntent   " + campaign.getIdentifier());
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("com.dorbevex.internal.CAMPAIGN_OBJECT", campaign);
        return CampaignServiceHelper.setFlagForStartingActivity(context, intent);
    }

    /**
     * Stays null until onPostResume builds a dialog; showPositiveDialog and showNegativeDialog
     * replace it with their own.
     */
    public AlertDialog dialog;

    @Override
    public void finish() {
        // Dismisses the dialog before the activity goes, so its window does not outlive the
        // activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Reads android.R.style.Theme_Holo_Light_Panel by reflection; if the lookup fails, the
            // error is logged and the current theme stays.
            Class<?> rStyleClass = R.style.class;
            Field themeStyleField = rStyleClass.getDeclaredField("Theme_Holo_Light_Panel");
            int themeId = (int) themeStyleField.get(null);
            setTheme(themeId);
        } catch (Exception exception) {
            log.e("cannot set app theme", exception);
        }

        // Without the hub, database and logManager are unset, so campaign loading is skipped.
        if (!hubInitialized) {
            return;
        }

        if (savedInstanceState != null) {
            // if the activity is restored from its saved state (device rotation for instance)
            restoredFromState = true;
            // The saved step name maps back to the enum, with DEFAULT when none was stored.
            dialogView = DialogView.valueOf(savedInstanceState.getString("EXTRA_DIALOG_VIEW_STATE", DialogView.DEFAULT.name()));
            campaignDatabaseId = savedInstanceState.getLong("EXTRA_CAMPAIGN_DATABASE_ID", -1L);
        } else {
            campaignDatabaseId = getIntent().getLongExtra("EXTRA_CAMPAIGN_DATABASE_ID", -1L);
        }

        // A real id loads from the database; otherwise the campaign is read from saved state or
        // from the intent's Parcelable extra, matching what onSaveInstanceState wrote.
        if (campaignDatabaseId != -1L) {
            mIsCreatedFromDatabase = true;
            final Campaign retrievedCampaign = database.getCampaign(this.campaignDatabaseId);
            onCampaignRetrieved(retrievedCampaign);
        } else {
            mIsCreatedFromDatabase = false;
            if (savedInstanceState != null) {
                campaign = savedInstanceState.getParcelable("com.dorbevex.internal.CAMPAIGN_OBJECT");
            } else {
                campaign = getIntent().getParcelableExtra("com.dorbevex.internal.CAMPAIGN_OBJECT");
            }
            onCampaignRetrieved(campaign);
        }

    }

    /**
     * A null campaign ends the activity at once, before any dialog is built.
     */
    private void onCampaignRetrieved(final Campaign retrievedCampaign) {
        if (retrievedCampaign != null) {
            campaign = retrievedCampaign;
            log.d("DialogActivity#onCreate");
        } else {
            log.e("No campaign for id : " + campaignDatabaseId);
            finish();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // A dialog is built only once, so later resumes do not stack another one.
        if (dialog == null) {

            // Final copies captured by the button listeners below.
            final Campaign campaign = this.campaign;
            final DialogView dialogView = this.dialogView;
            final Log.Type logType = Log.Type.AUTOMATIC;

            log.d("Dialog Activity #displayCampaignDialog   " + campaign.getCampaignType().name());

            if (campaign instanceof ClassicCampaign) {
                final ClassicCampaign dispCampaign = (ClassicCampaign) campaign;

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(dispCampaign.getTitle());

                final NativeInAppView view = new NativeInAppView(this, dispCampaign);

                builder.setView(view);

                configureDialog(builder);

                dialog = builder.create();
                dialog.show();

            } else if (campaign instanceof EvaluationCampaign) {

                // A restored POSITIVE or NEGATIVE step opens its follow-up directly, skipping the
                // general question.
                switch (dialogView) {
                    case POSITIVE:
                        showPositiveDialog((EvaluationCampaign) campaign);
                        break;
                    case NEGATIVE:
                        showNegativeDialog((EvaluationCampaign) campaign);
                        break;
                    default:

                        final EvaluationCampaign evaluationCampaign = (EvaluationCampaign) campaign;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(evaluationCampaign.getGlobalTitle());
                        builder.setMessage(evaluationCampaign.getGlobalContents());
                        builder.setNeutralButton(evaluationCampaign.getGlobalDismiss(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });

                        builder.setPositiveButton(evaluationCampaign.getGlobalPos(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Logs the press, then shows the follow-up; the button click has
                                // already closed the current dialog, and the field now points to
                                // the new one.
                                logManager.log(logType, "FALogNameInAppEvaluationPosPressed", evaluationCampaign.getIdentifier());
                                showPositiveDialog(evaluationCampaign);
                            }
                        });

                        builder.setNegativeButton(evaluationCampaign.getGlobalNeg(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logManager.log(logType, "FALogNameInAppEvaluationNegPressed", evaluationCampaign.getIdentifier());
                                showNegativeDialog(evaluationCampaign);
                            }
                        });

                        configureDialog(builder);

                        dialog = builder.create();
                        dialog.show();
                        break;
                }

            } else {
                // Campaigns of any other type close the activity without logging a display.
                log.e("Not a native campaign, will not be displayed");
                finish();
                return;
            }

            // A restored activity does not log a second display for the same campaign.
            if (!restoredFromState) {
                logManager.log(logType, "FALogNameInAppDisplayed", campaign.getIdentifier());
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the id or the object according to where the campaign came from, so onCreate takes
        // the same branch on restore.
        if (mIsCreatedFromDatabase) {
            outState.putLong("EXTRA_CAMPAIGN_DATABASE_ID", campaignDatabaseId);
        } else {
            outState.putParcelable("com.dorbevex.internal.CAMPAIGN_OBJECT", campaign);
        }
        outState.putString("EXTRA_DIALOG_VIEW_STATE", dialogView.name());
        super.onSaveInstanceState(outState);
    }


    private void configureDialog(AlertDialog.Builder builder) {
        // Not cancelable, so touches outside the dialog do nothing; the key listener makes the
        // back key both dismiss the dialog and finish the activity, so no blank activity is left
        // behind.
        builder.setCancelable(false);
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    finish();
                }
                // Returning false leaves the key event unconsumed.
                return false;
            }
        });
    }

    final void showPositiveDialog(final EvaluationCampaign evaluationCampaign) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(evaluationCampaign.getPosTitle());
        builder.setMessage(evaluationCampaign.getPosContents());
        builder.setNeutralButton(evaluationCampaign.getPosDismiss(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        builder.setPositiveButton(evaluationCampaign.getPosRate(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                logManager.log(Log.Type.AUTOMATIC, "FALogNameInAppEvaluationRatePressed", evaluationCampaign.getIdentifier());
                String appPackageName = getPackageName();
                try {
                    // The market: URI opens the store app; if nothing can handle it, the same
                    // package page opens as a web URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                finish();
            }
        });

        configureDialog(builder);

        dialog = builder.create();
        dialog.show();
        // Set after show so a later save records this step.
        dialogView = DialogView.POSITIVE;
    }

    private void showNegativeDialog(final EvaluationCampaign evaluationCampaign) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(evaluationCampaign.getNegTitle());
        builder.setMessage(evaluationCampaign.getNegContents());
        builder.setNeutralButton(evaluationCampaign.getNegDismiss(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });

        configureDialog(builder);

        dialog = builder.create();
        dialog.show();
        // Recording NEGATIVE lets a recreated activity reopen this follow-up.
        dialogView = DialogView.NEGATIVE;
    }
}
