/*
 * Shows the signed-in user's invoices for every site they administer and lets them open any
 * invoice as a PDF. refresh collects the admin site ids, requests their invoices and passes the
 * result to the adapter with the current site filter. Tapping a "more" row sets that filter, and
 * back clears it before leaving the screen. Tapping an invoice first asks for storage permission.
 * It then downloads the PDF into a per-site folder under the public downloads folder, unless the
 * file is already there, and opens it in a viewer app or, if none exists, in an in-app viewer.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.invoice;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.PDFViewerActivity;
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.mss.R;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.ApiProgressListener;
import com.galtalor.android.mss.sdk.ApiRequestsService;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorSiteInvoices;
import com.galtalor.android.mss.sdk.model.GaltalorUser;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class InvoicesFragment extends GaltalorFragment {
    private static final String TAG = "Buzz/Invoices";
    /**
     * Lists kept across screens by the full-site variant (FullSiteInvoicesFragment), which empties
     * them; this screen keeps its lists per instance.
     */
    static List<GaltalorSiteInvoices> sInvoiceList;
    static List<String> sSiteList;
    @BindView(com.galtalor.android.buzz.R.id.list_invoice)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress)
    ProgressWheel mProgress;
    @BindView(com.galtalor.android.buzz.R.id.download_progress)
    CircularProgressBar mProgressDownload;
    @BindView(com.galtalor.android.buzz.R.id.download_progress_text)
    TextView mProgressDownloadtext;
    @BindView(com.galtalor.android.buzz.R.id.download_mask)
    View mProgressDownloadMask;

    /**
     * Last invoice list returned by the server, null until the first successful load. It is reused
     * whenever the filter changes, so filtering never sends a new request.
     */
    private List<GaltalorSiteInvoices> invoices;
    private InvoicesRecyclerView.InvoicesAdapter adapter;
    /**
     * Site id whose full invoice list is shown; null shows every site with at most four invoices
     * each. It can only be set from a "more" row, and such rows exist only after invoices have
     * loaded, so invoices is non-null whenever this is set.
     */
    @Nullable
    private String siteFilter = null;

    /**
     * The request covers only sites where the user is an admin, ordered by label, and the user's
     * own site list is sorted in place to do this. With no user, the request goes out with an
     * empty list. Results and loading state come back through the callback below.
     */
    private void refresh() {
        ApiRequestsService api = Galtalor.getApi().service;
        GaltalorUser me = Galtalor.getData().getUser();
        final List<String> sites = new ArrayList<>();
        if (me != null) {
            List<GaltalorSite> list = me.getSites();
            Collections.sort(list, GaltalorSite.COMPARATOR_LABEL_ASC);
            for (GaltalorSite site : list) {
                if (site.getProfiles().isAdmin()) sites.add(site.getSiteId());
            }
        }
        api.sitesInvoices(sites).subscribe(new ApiCallback<List<GaltalorSiteInvoices>>() {
            @Override
            public void onApiSuccess(@NonNull List<GaltalorSiteInvoices> data) {
                invoices = data;
                // Reapplies whatever filter is active, so a reload keeps the user on the site they
                // drilled into.
                adapter.refresh(invoices, siteFilter);
            }

            @Override
            public void onApiLoading(boolean isLoading) {
                mProgress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onApiError(@NonNull ApiException error) {
                // The retry action runs the whole request again, site collection included.
                handleServerFailure(error, (view) -> refresh());
            }

            @NonNull
            @Override
            public String getTag() {
                return TAG;
            }
        });
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_invoices;
    }

    @Override
    public boolean onBackPressedDelegate() {
        if (siteFilter != null) {
            siteFilter = null;
            adapter.refresh(invoices, null);
            return true;
        } else return super.onBackPressedDelegate();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            ToolbarHelper.startNewToolbar(activity);
            ToolbarHelper.addComponent(activity, com.galtalor.android.buzz.R.layout.toolbar_simple_title);
            ToolbarHelper.addBackComponent(getLorvivikActivity(), com.galtalor.android.buzz.R.layout.toolbar_back, R.id.toolbar_back);
            ToolbarHelper.setToolbarTitle(activity, getString(com.galtalor.android.buzz.R.string.payment_my_bills));
            ToolbarHelper.endNewToolbar(activity);
        }

        //mRecyclerView
        adapter = new InvoicesRecyclerView.InvoicesAdapter(mRecyclerView, this::onItemClick);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        //progress download
        mProgressDownload.setVisibility(View.INVISIBLE);
        // The download overlay starts hidden and is shown only while a download reports loading.
        // While it is visible, the mask's empty listener swallows taps so rows underneath cannot
        // be clicked.
        mProgressDownloadtext.setVisibility(View.INVISIBLE);
        mProgressDownloadMask.setVisibility(View.INVISIBLE);
        mProgressDownloadMask.setOnClickListener(v->{});//a no-op - this absorbs all clicks
        // The list is reloaded each time the view is created, because the adapter is new and
        // starts with no rows.
        refresh();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops pending requests carrying this fragment's tag, which both the list load and
        // downloads use, once their views are gone.
        Galtalor.getApi().stopRequests(TAG);
    }

    /**
     * Type 2 rows need write access to external storage before downloading, and a denial does
     * nothing. Type 3 rows carry a site id in site; it becomes the filter, and the list is rebuilt
     * from the cached invoices.
     */
    private void onItemClick(InvoicesRecyclerView.Item item) {
        switch (item.type) {
            case 2: // invoice
                if (getActivity() != null)
                    AndroidPermissionHelper.Builder.Companion.goWithPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            com.galtalor.android.buzz.R.string.AndroidPermission_storeNeeded_text1, com.galtalor.android.buzz.R.string.AndroidPermission_storeNeeded_text1, new AndroidPermissionHelper.PermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    downloadInvoice(item);
                                }

                                @Override
                                public void onPermissionDenied() {
                                }
                            }).start();
                break;
            case 3: // more
                siteFilter = item.site;
                adapter.refresh(invoices, siteFilter);
                break;
            default:
                break;
        }
    }

    /**
     * An already downloaded file is opened even on read-only storage, but a new download requires
     * writable storage. A null item or unmounted storage falls through to the storage error at the
     * end; every other path returns early and skips it.
     */
    private void downloadInvoice(InvoicesRecyclerView.Item item) {
        if (item != null) {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                // The media is available
                String fileName = "Acme-" + Utils.servicesProcessDate(item.invoice.getPaidOn(), true) + ".pdf";
                // The file path is downloads folder / fixed folder / site label / prefix plus paid
                // date plus ".pdf". Invoice rows store the site label, not the id, in site.
                File customFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File myFolder = new File(customFolder, "Acme/" + item.site);
                // mkdirs also returns false when the folder already exists, so its result does not
                // stop the download.
                boolean folderCreated = myFolder.mkdirs();
                String folderCreationMessage = "folder creation " + folderCreated;

                final File targetFile = new File(myFolder, fileName);
                // An existing file, found only by site label and paid date, is opened instead of
                // being downloaded again.
                if (targetFile.exists()) {
                    openPdf(targetFile, item.invoice.getInvoiceUrl());
                } else {
                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        // One can write in storage in downloads
                        mProgressDownload.setProgress(0f);
                        // Progress is reset before the request so the value from an earlier
                        // download does not show.
                        mProgressDownloadtext.setText("0%");
                        ApiProgressListener pr = (bytesRead, contentLength, done) ->
                                postSafe(() -> {
                                    float f = bytesRead / contentLength;
                                    mProgressDownload.setProgress(f * 100);
                                    mProgressDownloadtext.setText(String.format(Locale.getDefault(), "%.0f%%", f * 100));
                                });
                        Galtalor.getApi().downloadFile(item.invoice.getInvoiceUrl(), targetFile, pr)
                                .subscribe(new ApiCallback<File>() {
                                    @Override
                                    public void onApiSuccess(@NonNull File data) {
                                        // If the fragment was detached during the download, the
                                        // file is kept and only a snackbar is shown.
                                        if (isAdded()) {
                                            openPdf(targetFile, item.invoice.getInvoiceUrl());
                                        } else {
                                            Objects.requireNonNull(getLorvivikActivity()).snackbarSuccess(getString(com.galtalor.android.buzz.R.string.bills_display_info_android));
                                        }
                                    }

                                    @Override
                                    public void onApiLoading(boolean isLoading) {
                                        // Visibility changes are skipped once the fragment is
                                        // detached, because the bound views may already be
                                        // cleared.
                                        if (isAdded()) {
                                            mProgressDownload.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
                                            mProgressDownloadtext.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
                                            mProgressDownloadMask.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onApiError(@NonNull ApiException error) {
                                        // Removes any partial file so the exists check above does
                                        // not later open a truncated PDF.
                                        targetFile.delete();
                                        handleServerFailure(error);
                                    }

                                    @NonNull
                                    @Override
                                    public String getTag() {
                                        return TAG;
                                    }
                                });
                    } else {
                        Objects.requireNonNull(getLorvivikActivity()).snackbarError(getString(com.galtalor.android.buzz.R.string.AndroidPermission_storeError_text1), null);
                    }
                }
                return;
            }
        }
        Objects.requireNonNull(getLorvivikActivity()).snackbarError(getString(com.galtalor.android.buzz.R.string.AndroidPermission_storeError_text1), null);
    }

    /**
     * The local file is shared through a FileProvider content URI with a read grant, so an
     * external viewer can read it. When no app handles PDFs, the in-app viewer is started instead.
     * That viewer gets the remote invoice URL with an access token, not the local file.
     */
    private void openPdf(File targetFile, String invoiceUrl) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                Uri path = FileProvider.getUriForFile(activity, "com.galtalor.android.mss.provider", targetFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(path, "application/pdf");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "looks like nobody gonna open it " + e.toString());
                Intent newIntent = new Intent(activity, PDFViewerActivity.class);
                Bundle extras = new Bundle();
                extras.putString("PDF_PATH", Galtalor.getUrlWithAccessToken(invoiceUrl));
                extras.putString("PDF_TITLE", "Invoice");
                newIntent.putExtras(extras);
                startActivity(newIntent);
            }
        }
    }


}
