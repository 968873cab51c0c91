/*
 * Displays a PDF whose location arrives in the PDF_PATH extra, with an optional PDF_TITLE for the
 * toolbar, by loading it into a WebView through an embedded web document viewer. The toolbar gets
 * a close component, and its button finishes the activity.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class PDFViewerActivity extends GaltalorActivity {

    public static final String PDF_PATH = "PDF_PATH";
    public static final String PDF_TITLE = "PDF_TITLE";

    @BindView(R.id.webview_pdf)
    WebView mPDFView;

    @Override
    protected int getLayout() {
        return R.layout.activity_view_pdf;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        Bundle mBundle = getIntent().getExtras();
        String path = mBundle.getString(PDF_PATH);
        String title = mBundle.getString(PDF_TITLE);
        ToolbarHelper.setToolbar(this);
        ToolbarHelper.addComponent(this, R.layout.toolbar_close);
        ToolbarHelper.setToolbarTitle(this, title != null ? title : "");
        // Binding runs after the toolbar setup, so any views that setup adds exist when
        // webview_pdf and button_close are looked up, and it runs before mPDFView is first used.
        ButterKnife.bind(this);
        // pdf loading
        if (path != null && path.length() > 0) {
            mPDFView.getSettings().setJavaScriptEnabled(true);
            mPDFView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(path));
        }
    }

    @OnClick(R.id.button_close)
    public void close() {
        finish();
    }
}
