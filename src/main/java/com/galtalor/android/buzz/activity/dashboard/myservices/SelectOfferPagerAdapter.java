/*
 * Builds one pager page per available service, each with an offer title, a RecyclerView of the
 * service's offer rows from OfferRecyclerView, and an optional "more" link. The list passed in is
 * kept by reference, so getCount and getView read it as it currently stands.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.tutorials.ViewPagerAdapter;
import com.galtalor.android.mss.sdk.model.GaltalorAvailableService;

import java.util.ArrayList;
import java.util.List;

public class SelectOfferPagerAdapter extends ViewPagerAdapter {

    private List<GaltalorAvailableService> services = new ArrayList<>();

    public SelectOfferPagerAdapter(@NonNull List<GaltalorAvailableService> services) {
        this.services = services;
    }

    @Override
    public int getCount() {
        return this.services.size();
    }

    @Override
    protected View getView(int position, final ViewGroup parent) {
        final GaltalorAvailableService service = this.services.get(position);

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_template, parent, false);

        // RecyclerView
        RecyclerView recyclerView = v.findViewById(R.id.offer_recycler_view);
        // Each page gets its own LinearLayoutManager and OffersAdapter, and refresh fills the
        // adapter right after it is attached, so the rows are ready when the page is shown.
        recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        recyclerView.setHasFixedSize(true);

        OfferRecyclerView.OffersAdapter adapter = new OfferRecyclerView.OffersAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.refresh(service);

        // set Title
        TextView offerTitle = v.findViewById(R.id.offer_title);
        offerTitle.setText(service.getName());

        // set Link
        final TextView offerMore = v.findViewById(R.id.offer_more);

        // A null or empty moreUrl hides the link. Otherwise a click opens the URL with an
        // ACTION_VIEW intent through the parent's context, and the link's existing text is
        // underlined from index 0 to its full length.
        if (service.getMoreUrl() != null && service.getMoreUrl().length() > 0) {
            offerMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(service.getMoreUrl())));
                }
            });
            SpannableString hypperlink = new SpannableString(offerMore.getText().toString());
            hypperlink.setSpan(new UnderlineSpan(), 0, hypperlink.length(), 0);
            offerMore.setText(hypperlink);
        } else {
            offerMore.setVisibility(View.GONE);
        }
        return v;
    }
}
