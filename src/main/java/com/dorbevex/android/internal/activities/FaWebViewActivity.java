/*
 * Full-screen activity with no title bar. It loads the URL from the "EXTRA_FA_URL" extra into an
 * FAWebView on a white RelativeLayout and adds a close button through CloseButton. The back key
 * steps back through the page history and closes the activity once there is nothing left to go
 * back to.
 */
package com.dorbevex.android.internal.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RelativeLayout;

import com.dorbevex.android.FAWebView;
import com.dorbevex.android.view.CloseButton;

public class FaWebViewActivity extends Activity {

    private FAWebView webView;

    public FAWebView getWebView() {
        return webView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window feature cannot be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        final String url = getIntent().getStringExtra("EXTRA_FA_URL");

        final RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setBackgroundColor(Color.WHITE);
        webView = new FAWebView(this);
        relativeLayout.addView(webView);

        // Runs before setContentView, with the activity passed in.
        CloseButton.createAndAddtoFaWebViewActivity(this);

        setContentView(relativeLayout);
        webView.loadUrl(url);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled here and consumed by returning true; all other
        // keys go to the default handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        } else return super.onKeyDown(keyCode, event);
    }
}
