/*
 * Keeps the stored data-wallet policy current and exposes it, with a read flag, through Database.
 * The constructor seeds the database: it starts from VERSION_ZERO, may replace that with a policy
 * parsed from a JSON asset, and inserts the result only when no policy is stored or the stored
 * version is lower. Afterwards, requesting a newer policy and reporting a major policy change both
 * go through the configuration and run only while the data wallet is enabled.
 */
package com.dorbevex.android.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.NorleNor;
import com.norlenor.datawallet.Policy;
import com.dorbevex.android.internal.service.RequestServiceHelper;
import com.dorbevex.android.internal.storage.Database;
import com.dorbevex.android.internal.utils.Ln;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;
import org.json.JSONTokener;

public class DataWallet {

    private static final Ln logger = new Ln(DataWallet.class);

    private final Context context;
    private final NorleNor.Configuration configuration;
    private final Database database;

    public DataWallet(@NonNull Context context, @NonNull Database database, @NonNull NorleNor.Configuration configuration) {
        this.context = context;
        this.configuration = configuration;
        this.database = database;

        Policy current = database.getPolicy();
        Policy defaultPolicy = Policy.VERSION_ZERO;

        // The asset is read only when the feature is enabled and a path is configured; otherwise
        // VERSION_ZERO is the candidate.
        if (this.configuration.isDataWalletEnabled() && getPolicyFilePath() != null) {
            InputStream is = null;
            BufferedReader reader = null;

            try {
                is = context.getAssets().open(getPolicyFilePath());
                reader = new BufferedReader(new InputStreamReader(is));

                String line;
                StringBuilder content = new StringBuilder();
                // Lines are joined with no separator; JSON treats line breaks only as whitespace,
                // so parsing is unaffected.
                while ((line = reader.readLine()) != null) {
                    content.append(line);
                }

                JSONTokener localJsonTokener = new JSONTokener(content.toString());

                JSONObject localResponseJSONObject = new JSONObject(localJsonTokener);
                // The asset must have the shape {"success":true,"result":{...}}; a missing or
                // false success flag, or no result object, keeps VERSION_ZERO.
                boolean success = localResponseJSONObject.optBoolean("success", false);
                if (success) {
                    JSONObject localResultJSONObject = localResponseJSONObject.optJSONObject("result");
                    if (localResultJSONObject != null) {
                        defaultPolicy = Policy.fromJson(localResultJSONObject);
                    }
                }

            } catch (Exception e) {
                // A read or parse failure is only logged; the candidate stays VERSION_ZERO.
                logger.e("Found problem to parse the following file: " + getPolicyFilePath());
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }

                    if (is != null) {
                        is.close();
                    }
                } catch (Exception e) {
                    logger.d(e.toString());
                }
            }
        }

        // Versions are compared as floats: stored "1.5" against asset "2" inserts, while equal
        // versions keep the stored row. With nothing stored, even VERSION_ZERO is inserted, and
        // isDefault marks a row whose version equals VERSION_ZERO's.
        if (current == null || Float.valueOf(current.getVersion()) < Float.valueOf(defaultPolicy.getVersion())) {
            boolean isDefault = defaultPolicy.getVersion().equals(Policy.VERSION_ZERO.getVersion());
            this.database.insertPolicy(defaultPolicy.getVersion(), defaultPolicy.toString(), isDefault);
        }
    }

    void requestPolicy(RequestServiceHelper requestServiceHelper) {
        if (this.configuration.isDataWalletEnabled()) {
            requestServiceHelper.retrieveDataWalletPolicyIntent();
        }
    }

    public void callbackMajorPolicy() {
        if (this.configuration.isDataWalletEnabled()) {
            this.configuration.onDataWalletPolicyChanged();
        }
    }

    public boolean isEnabled() {
        return this.configuration.isDataWalletEnabled();
    }

    public boolean isPolicyRead() {
        return this.database.getReadStatePolicy();
    }

    @Nullable
    public Policy retrieveLatestLocalPolicy() {
        Policy policy = this.database.getPolicy();
        if (policy == null) {
            // With nothing stored this returns VERSION_ZERO, so the shown code never returns null.
            return Policy.VERSION_ZERO;
        }
        return policy;
    }

    public void setPolicyRead(boolean isReadState) {
        this.database.setReadStatePolicy(isReadState);
    }

    private String getPolicyFilePath() {
        return configuration.getDefaultPolicyFilePath();
    }
}
