/*
 * Hosts the cops service screens. It sets the layout, the toolbar and a four-step header, then
 * chooses the first fragment from boolean intent extras. Fragments reach it through
 * getCopsActivity to show, hide or highlight the header. A back press on a change-offer result
 * screen closes the whole activity. The static builders return intents that start it with
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.FailChangeOfferFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.SuccessChangeOfferFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class CopsSetupActivity extends GaltalorActivity {

    @BindView(R.id.cops_header)
    LinearLayout mHeader;
    @BindView(R.id.cops_header_img_0)
    ImageView mHeaderImg0;
    @BindView(R.id.cops_header_img_1)
    ImageView mHeaderImg1;
    @BindView(R.id.cops_header_img_2)
    ImageView mHeaderImg2;
    @BindView(R.id.cops_header_img_3)
    ImageView mHeaderImg3;

    /**
     * Step indexes accepted by setHeader and setHeaderSelectedIndex. Each index maps to one of the
     * four header images: address, first contact, second contact, cop.
     */
    public static final int COPS_HEADER_ADDRESS_IDX = 0;
    public static final int COPS_HEADER_CONTACT_1_IDX = 1;
    public static final int COPS_HEADER_CONTACT_2_IDX = 2;
    public static final int COPS_HEADER_COP_IDX = 3;

    @Override
    public void onPrepareView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_services_cops_settings);
        ButterKnife.bind(this);

        ToolbarHelper.startNewToolbar(this);
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title);
        ToolbarHelper.addComponent(this, R.layout.toolbar_close);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.offer_cops_name));
        ToolbarHelper.endNewToolbar(this);

        // The header starts hidden and is shown only for the home and setup starts.
        mHeader.setVisibility(View.GONE);

        GaltalorFragment fragment = new CopsMarketingFragment();
        // A missing or false extra falls through, because getBooleanExtra defaults to false. Home
        // wins when both extras are true, and with neither the marketing fragment is shown.
        if (getIntent().hasExtra("home") && getIntent().getBooleanExtra("home", false)) {
            fragment = new CopsHomeFragment();
            mHeader.setVisibility(View.VISIBLE);
        } else if (getIntent().hasExtra("setup") && getIntent().getBooleanExtra("setup", false)) {
            fragment = new CopsAddressFragment();
            mHeader.setVisibility(View.VISIBLE);
        }

        startFragment(fragment);
    }

    /**
     * @param selectedIndex: one of the index above indicating which header from the view is
     *                       currently used.
     */
    public void setHeader(int visibility, int selectedIndex) {
        mHeader.setVisibility(visibility);
        setHeaderSelectedIndex(selectedIndex);
    }

    public void setHeaderVisibility(int visibility) {
        mHeader.setVisibility(visibility);
    }

    public void setHeaderSelectedIndex(int selectedIndex) {
        // All four images are first reset to their plain drawables, so only the chosen one ends up
        // highlighted. An index outside 0 to 3 leaves all four plain.
        mHeaderImg0.setImageDrawable(getResources().getDrawable(R.drawable.home));
        mHeaderImg1.setImageDrawable(getResources().getDrawable(R.drawable.contact_1));
        mHeaderImg2.setImageDrawable(getResources().getDrawable(R.drawable.contact_2));
        mHeaderImg3.setImageDrawable(getResources().getDrawable(R.drawable.cop));

        switch (selectedIndex) {
            case COPS_HEADER_ADDRESS_IDX:
                mHeaderImg0
                        .setImageDrawable(getResources().getDrawable(R.drawable.home_selected));
                break;
            case COPS_HEADER_CONTACT_1_IDX:
                mHeaderImg1
                        .setImageDrawable(getResources().getDrawable(R.drawable.contact_1_selected));
                break;
            case COPS_HEADER_CONTACT_2_IDX:
                mHeaderImg2
                        .setImageDrawable(getResources().getDrawable(R.drawable.contact_2_selected));
                break;
            case COPS_HEADER_COP_IDX:
                mHeaderImg3.setImageDrawable(getResources().getDrawable(R.drawable.cop_selected));
                break;
        }
    }

    @Override
    protected boolean onBackPressedDelegate() {
        // On the change-offer failure or success screen, back finishes the activity and returns
        // true. Any other fragment returns false, which leaves the press to the base class.
        if (getCurrentFragment() instanceof FailChangeOfferFragment ||
                getCurrentFragment() instanceof SuccessChangeOfferFragment) {
            finish();
            return true;
        }
        return false;
    }

    //----------------------------------------------------------------------------------------------
    // CONSTRUCTORS
    //----------------------------------------------------------------------------------------------

    public static CopsSetupActivity getCopsActivity(Activity activity) {
        // A plain cast: it throws ClassCastException if the activity is of any other type.
        return (CopsSetupActivity) activity;
    }

    /**
     * The marketing extra is not one of those onPrepareView checks, so this intent opens the
     * default marketing fragment. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static Intent getCopsMarketing(Context context) {
        Intent intent = new Intent(context, CopsSetupActivity.class);
        intent.putExtra("marketing", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getCopsHome(Context context) {
        Intent intent = new Intent(context, CopsSetupActivity.class);
        intent.putExtra("home", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Sets the home extra, so onPrepareView opens CopsHomeFragment with the header shown.
     */
    public static Intent getCopsSetup(Context context) {
        Intent intent = new Intent(context, CopsSetupActivity.class);
        intent.putExtra("home", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
