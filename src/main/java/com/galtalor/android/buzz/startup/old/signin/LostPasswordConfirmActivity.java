/*
 * Tells the user a password was sent, showing the address passed in EXTRA_EMAIL highlighted in
 * orange inside a string resource. Without that extra, the text view keeps whatever the layout
 * gives it. The single button goes back.
 */
package com.galtalor.android.buzz.startup.old.signin;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class LostPasswordConfirmActivity extends GaltalorActivity {

    /**
     * Key under which LostPasswordActivity stores the email; the text is only rewritten when it is
     * present.
     */
    public static final String EXTRA_EMAIL = "EMAIL";

    @BindView(R.id.txt_text) TextView mTxtText;

    @Override
    public void onPrepareView(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_galtalor_lost_password_confirm);
        ButterKnife.bind(this);

        ToolbarHelper.setToolbar(this);

        if ((getIntent() != null) && (getIntent().hasExtra(EXTRA_EMAIL)))
        {
            String email = getIntent().getStringExtra(EXTRA_EMAIL);
            String text = getResources().getString(R.string.ID_005_txt_password_sent_1);

            // Replace the placeholder address in the text and highlight the real one
            int index = text.indexOf("xyz@mail.com");
            // index is taken before the replace but still marks where the email starts, because
            // the text before the first placeholder does not change. Example: a placeholder at 8
            // and a six-character email give a span from 8 to 14. Every occurrence is replaced,
            // but only the first is coloured.
            text = text.replace ("xyz@mail.com", email);

            SpannableStringBuilder result = new SpannableStringBuilder(text);
            // The span covers exactly the inserted email, measured by its own length rather than
            // the placeholder's.
            result.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.orange)),
                    index,
                    index + email.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            mTxtText.setText(result);
        }
    }

    @Override
    protected boolean shouldNeedValidSession()
    {
        return false;
    }

    /*
     * ##################################################
     * ########## EVENT
     * ##################################################
     */

    @OnClick(R.id.btn_validate)
    public void validate() {
        // The button just goes back to the previous screen.
        onBackPressedSafe();
    }
}
