/*
 * Fragment for a setup guide with four step texts and two buttons. onCreateView binds the views
 * through ButterKnife, builds the toolbar between startNewToolbar and endNewToolbar, then gives
 * each step text its icon once layout has happened. One button starts the voice command action in
 * a new task, and the other hands the host activity a new commands fragment. Both button paths and
 * the screen display are reported to AnalyticsHub.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.googleassistant;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;

import org.jetbrains.annotations.NotNull;

public class GoogleAssistantSetupFragment extends GaltalorFragment {

    @BindView(R.id.text1)
    public TextView txt1;
    @BindView(R.id.text2)
    public TextView txt2;
    @BindView(R.id.text3)
    public TextView txt3;
    @BindView(R.id.text4)
    public TextView txt4;

    /**
     * Waits for the text view's next global layout, then sets a 40 dp square icon at its start and
     * removes the listener, so the work runs once per call.
     */
    public final void applyStepIcon(TextView textView, int icon) {
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Drawable step = ResourcesCompat.getDrawable(textView.getResources(), icon, null);

                int pxSize = Utils.dpToPx(getActivity(), 40.0F);

                // setCompoundDrawables draws with the bounds as already set, so they must be set
                // before that call; with empty bounds the icon would not appear.
                step.setBounds(0, 0, pxSize, pxSize);
                textView.setCompoundDrawables(step, null, null, null);

                // Removing this listener keeps later layout passes from reloading and resetting
                // the same drawable.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Only works inside a GoogleAssistantActivity, whose changeFragment receives a new commands
     * fragment.
     */
    @OnClick(R.id.btn_discover_commands)
    public void launchDiscoverFragment() {
        ((GoogleAssistantActivity) getActivity()).changeFragment(new GoogleAssistantCommandsFragment());
    }

    @OnClick(R.id.btn_google_app)
    public void launchGoogleApp() {
        AnalyticsHub.Companion.getInstance().event(R.string.Btn_Google_AppDownload);
        // FLAG_ACTIVITY_NEW_TASK starts the voice command handler in its own task instead of on
        // this app's back stack.
        startActivity(new Intent(Intent.ACTION_VOICE_COMMAND).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Must come before the applyStepIcon calls, which read txt1 to txt4 filled by this
        // binding.
        ButterKnife.bind(this, v);

        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.google_assistant_setup_cell));
        ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, R.id.toolbar_back);
        ToolbarHelper.endNewToolbar(getActivity());

        applyStepIcon(txt1, R.drawable.ic_step_google_assistant);
        applyStepIcon(txt2, R.drawable.ic_step_talk);
        applyStepIcon(txt3, R.drawable.ic_step_lorvivik);
        applyStepIcon(txt4, R.drawable.ic_step_check);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsHub.Companion.getInstance().event(R.string.Screen_Google_Configuration);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_google_setup;
    }
}
