/*
 * Shows an intro screen with a description whose trailing "know more" phrase is drawn in the
 * primary color, plus three buttons that each log an analytics event and then open a URL or an app
 * intent. onGaltalorCreate sets up a back-only toolbar and calls ButterKnife.bind, which fills
 * mTahomaExplain, url and urlKnowMore. Only after that does it build the styled text, so binding
 * must come before any use of those fields. onResume logs a screen event every time the screen
 * comes back to the front.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.tahoma;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.StoreAppHelper;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

import app.ui.actions.ClickDispatcher;

public class TahomaActivity extends GaltalorActivity {
    public static final int DEFAULT_INDEX = 0;

    //-------------------------------------------------------------------------------
    // UI
    //-------------------------------------------------------------------------------

    @BindView(R.id.tahoma_explain)
    public TextView mTahomaExplain;

    /**
     * Filled from a string resource during ButterKnife.bind; discover relies on bind having run in
     * onGaltalorCreate.
     */
    @BindString(R.string.smarthome_tahoma_discover_url)
    public String url;

    @BindString(R.string.smarthome_tahoma_knowmore_link)
    public String urlKnowMore;


    //-------------------------------------------------------------------------------
    // Click
    //-------------------------------------------------------------------------------
    @OnClick(R.id.btn_discover)
    public void discover()
    {
        AnalyticsHub.Companion.getInstance().event(R.string.Btn_TaHoma_Discover);
        // ACTION_VIEW with the parsed URI lets the system pick whichever app handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @OnClick(R.id.tahoma_explain)
    public void explain()
    {
        AnalyticsHub.Companion.getInstance().event(R.string.Btn_TaHoma_MoreInfo);
        // The whole description TextView is the click target, not only the highlighted phrase, so
        // a tap anywhere on it opens this link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlKnowMore)));
    }

    @OnClick(R.id.btn_tahoma_app)
    public void launchApp()
    {
        AnalyticsHub.Companion.getInstance().event(R.string.Btn_TaHoma_AppDownload);
        if (getApplicationContext() != null)
        {
            // Starts whatever intent StoreAppHelper returns for the application context and this
            // fixed package id.
            startActivity(StoreAppHelper.INSTANCE.getAppIntent(getApplicationContext(), "com.lorvivik.tahoma"));
        }
    }


    //-------------------------------------------------------------------------------
    // Activity Cycle
    //-------------------------------------------------------------------------------
    @Override
    public void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        ToolbarHelper.setToolbar(this);
        setToolbarBackOnly();
        ToolbarHelper.setNavigationOnClick(this,new ClickDispatcher(this));
        // Must run before mTahomaExplain.setText below, otherwise the field is still null.
        ButterKnife.bind(this);
        String mCodeName = getResources().getString(R.string.smarthome_tahoma_knowmore);
        // For example, a description "Control your home." and a phrase "Know more" give "Control
        // your home. Know more".
        String highlightTotal = getResources().getString(R.string.smarthome_tahoma_description) + " " + mCodeName;
        // indexOf returns the first match, so in the example the span covers 19..28; if the phrase
        // also appeared inside the description, the earlier copy would be colored instead.
        int startIndexOfLink = highlightTotal.indexOf(mCodeName);
        SpannableStringBuilder spanBuff = new SpannableStringBuilder(highlightTotal);
        spanBuff.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.primary)),
                startIndexOfLink,
                startIndexOfLink + mCodeName.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTahomaExplain.setText(spanBuff);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on each resume, so coming back from the browser or the other app counts as
        // another view.
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_TaHoma_Intro);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_tahoma;
    }

}
