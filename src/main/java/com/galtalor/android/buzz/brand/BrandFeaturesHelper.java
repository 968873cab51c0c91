/*
 * Static hooks for brand-specific features: two drawable resource ids for product images, and a
 * private security phone intent, which is returned as null here.
 */
package com.galtalor.android.buzz.brand;

import android.content.Context;
import android.content.Intent;

import com.galtalor.android.buzz.R;

/**
 * Gestion des feature specifique aux marques
 */
public class BrandFeaturesHelper {

    public static Intent getPrivateSecurityPhoneIntent(Context context) {
            return null;
    }
    public static final int getOneProductRsc() {
        return R.drawable.one_insta_product;
    }

    public static final int getOneClicRsc() {
        return R.drawable.one_insta_clic;
    }

}
