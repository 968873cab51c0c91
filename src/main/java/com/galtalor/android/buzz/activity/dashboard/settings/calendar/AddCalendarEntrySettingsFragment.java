/*
 * Lets the user create, edit or delete a weekly calendar entry for the current site. onCreateView
 * reads the scenario id and calendar choice from the arguments, builds the toolbar, then fills the
 * time spinner, either the hkp action and delay spinners or the security level spinner, and seven
 * day buttons, from the existing scenario or from 08:00 defaults. The time picker writes into the
 * shared calendar field and rebuilds the time spinner. Validate and delete send requests through
 * apiCallback, which toggles the progress bar and goes back on success. viewModel must be set
 * before onCreateView builds the day buttons, because they subscribe to its day status subjects.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment;
import com.galtalor.android.buzz.activity.LorvivikViewModel;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario;
import com.lorvivik.protect.sdk.model.UpdaterSiteScenario;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.listeners.DayButtonConsumer;

public class AddCalendarEntrySettingsFragment extends LorvivikAbstractFragment implements TimePickerDialog.OnTimeSetListener {
    private static final String TAG = "Buzz/AddCalendarF";

    private static final String ARG_SCENARIO_ID = "scenario_id";
    private static final String ARG_CALENDARCHOICE = "calendar_choice";
    /**
     * These formats are static, so every instance shares them, and they use the default locale as
     * it was when the class was loaded.
     */
    public static SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
    public static SimpleDateFormat time24Format = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static SimpleDateFormat time12Format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    /**
     * Stays null until onCreateView picks time24Format or time12Format from the device setting;
     * setupTimeSpinner and readSpinnerTime call it, so they only work after that.
     */
    public static SimpleDateFormat timeFormat;
    @BindView(R.id.progress)
    public ProgressBar progress;
    /**
     * security level
     */
    @BindView(R.id.spinner_seclev)
    public Spinner mSecLevSpinner;
    /**
     * hour, shown in the device's time format
     */
    @BindView(R.id.spinner_hour)
    public Spinner mHourSpinner;
    /**
     * hkp
     */
    @BindView(R.id.spinner_hkp)
    public Spinner mHkpSpinner;
    /**
     * delay
     */
    @BindView(R.id.spinner_delay)
    public Spinner mDelaySpinner;
    @BindView(R.id.container_delay)
    public LinearLayout mContainerDelay;
    /**
     * title scenario
     */
    @BindView(R.id.title_scenario)
    public TextView mTitleScenario;
    /**
     * spinner title
     */
    @BindView(R.id.spinner_title)
    public TextView mTitleSpinner;

    @BindView(R.id.container_trash)
    public TextView mContainerTrash;

    /**
     * img1
     */
    @BindView(R.id.img1)
    public ImageView img1;
    /**
     * img2
     */
    @BindView(R.id.img2)
    public ImageView img2;
    /**
     * img3
     */
    @BindView(R.id.img3)
    public ImageView img3;
    /**
     * img4
     */
    @BindView(R.id.img4)
    public ImageView img4;
    /**
     * img5
     */
    @BindView(R.id.img5)
    public ImageView img5;
    /**
     * img6
     */
    @BindView(R.id.img6)
    public ImageView img6;
    /**
     * img7
     */
    @BindView(R.id.img7)
    public ImageView img7;

    /**
     * Null means a new entry; findCurrentScenario resolves it against the current site.
     */
    @Nullable
    public String scenarioId = null;
    /**
     * Only HOUR_OF_DAY and MINUTE are read or written; it seeds the time picker and receives its
     * result.
     */
    public Calendar calendar = Calendar.getInstance();

    public TimePickerDialog timePickerDialog;

    /**
     * -1 means no choice was given; 0 to 4 select the titles in onCreateView and the action set in
     * setupHkpSpinner.
     */
    public int calendarChoice = -1;

    /**
     * Created only in onCreateView when a current site exists; getSelectedDays reads all seven.
     */
    public DayButton mondayButton;
    public DayButton tuesdayButton;
    public DayButton wednesdayButton;
    public DayButton thursdayButton;
    public DayButton fridayButton;
    public DayButton saturdayButton;
    public DayButton sundayButton;

    public AddCalendarEntrySettingsFragmentViewModel viewModel;
    /**
     * ToolbarHelper.inject in onCreateView connects this holder's validate method to the toolbar
     * button.
     */
    public ToolbarViews toolbarViews = new ToolbarViews();
    /**
     * Shared by add, update and delete requests. Its getTag returns TAG, the same tag
     * onDestroyView passes to stopRequests.
     */
    public ApiCallback<Object> apiCallback = new ApiCallback<Object>() {
        @Override
        public void onApiSuccess(@NonNull Object response) {
            if (getLorvivikActivity() != null) {
                getLorvivikActivity().onBackPressedSafe();
            }
        }

        @Override
        public void onApiError(@NonNull ApiException error) {
            handleServerFailure(error);
        }

        @Override
        public void onApiLoading(boolean loading) {
            // INVISIBLE rather than GONE keeps the progress bar's layout space while idle.
            progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE );
        }

        @NonNull
        @Override
        public String getTag() {
            return TAG;
        }
    };

    /**
     * Reads the time spinner's display label, not its key, and always returns HH:mm. In 12-hour
     * mode a label such as 09:05 PM is parsed with time12Format and reformatted as 21:05; if
     * parsing fails the label is returned unchanged. In 24-hour mode the label is already HH:mm.
     */
    public static String readSpinnerTime(Spinner spinner) {
        String time = ((SpinnerArrayAdapter.SimpleEntry<String>) spinner.getSelectedItem()).getValue().toString();
        // timeFormat always holds one of the two static instances, so equality with time12Format
        // means the device uses 12-hour time.
        if (timeFormat.equals(time12Format)) {
            try {
                time = time24Format.format(time12Format.parse(time));
            } catch (ParseException ignored) {

            }
        }
        return time;
    }

    /**
     * A new entry with a fixed choice; the null scenario id makes validate add rather than update.
     */
    @NonNull
    public static AddCalendarEntrySettingsFragment createForCalendarChoice(int calendarChoice) {
        AddCalendarEntrySettingsFragment res = new AddCalendarEntrySettingsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SCENARIO_ID, null);
        args.putInt(ARG_CALENDARCHOICE, calendarChoice);
        res.setArguments(args);
        return res;
    }

    /**
     * No calendar choice is stored, so onCreateView reads the -1 default and setupHkpSpinner later
     * derives the choice from the scenario action.
     */
    @NonNull
    public static AddCalendarEntrySettingsFragment createForScenario(@Nullable String scenarioId) {
        AddCalendarEntrySettingsFragment res = new AddCalendarEntrySettingsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SCENARIO_ID, scenarioId);
        res.setArguments(args);
        return res;
    }

    /**
     * Keys are minutes as text, 0 to 60 in steps of 15, and 0 is labelled with the none string.
     * The preselection passed is 0 mapped to that label, otherwise the number as text, for example
     * 30 becomes 30.
     */
    public final void setupDelaySpinner(int currentValue) {
        ArrayList<Map.Entry<String, String>> choices = new ArrayList<>();
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("0", getResources().getString(R.string.hkp_calendar_time_delay_none)), choices);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("15", "15"), choices);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("30", "30"), choices);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("45", "45"), choices);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("60", "60"), choices);

        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(),
                mDelaySpinner, choices,
                (currentValue == 0 ? getString(R.string.hkp_calendar_time_delay_none) : String.valueOf(currentValue)),
                R.layout.spinner_item_editmode, false);
    }

    /**
     * A -1 choice is overwritten from the action and kept for the rest of the fragment's life.
     * Each branch sets the delay container's visibility, which buildHkpScenario checks before
     * sending a delay.
     */
    public final void setupHkpSpinner(String action) {
        ArrayList<Map.Entry<String, String>> choices = new ArrayList<>();
        String defaultValue;

        // no choice given: derive it from the scenario action
        if (calendarChoice == -1) {
            calendarChoice = AddHkpCalendarEntrySettingsFragment.Companion.calculateCalendarChoice(action);
        }

        // Choices 0, 3 and 4 hide the delay container, so their entries are saved without a random
        // delay limit.
        if (calendarChoice == 0) {
            mContainerDelay.setVisibility(View.GONE);
            defaultValue = "mode_on";
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("mode_on", getResources().getString(R.string.hkp_calendar_alarm_on)), choices);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("mode_off", getResources().getString(R.string.hkp_calendar_alarm_off)), choices);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("mode_night", getResources().getString(R.string.hkp_calendar_alarm_night)), choices);
        } else if (calendarChoice == 1) {
            // hkp calendar roller shutter choices
            mContainerDelay.setVisibility(View.VISIBLE);
            defaultValue = "rolling_shutter_up";
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("rolling_shutter_up", getResources().getString(R.string.hkp_calendar_roller_shutter_up)), choices);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("rolling_shutter_down", getResources().getString(R.string.hkp_calendar_roller_shutter_down)), choices);
        } else if (calendarChoice == 2) {
            // hkp calendar light choices
            mContainerDelay.setVisibility(View.VISIBLE);
            defaultValue = "light_on";
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("light_on", getResources().getString(R.string.hkp_calendar_light_on)), choices);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("light_off", getResources().getString(R.string.hkp_calendar_light_off)), choices);
        } else if (calendarChoice == 3) {
            // hkp calendar garage door choices
            mContainerDelay.setVisibility(View.GONE);
            defaultValue = "garage_open";
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("garage_open", getResources().getString(R.string.hkp_calendar_gdo_open)), choices);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("garage_close", getResources().getString(R.string.hkp_calendar_gdo_close)), choices);
        } else if (calendarChoice == 4) {
            // hkp calendar gate opener choices
            mContainerDelay.setVisibility(View.GONE);
            defaultValue = "gate_open";
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("gate_open", getResources().getString(R.string.hkp_calendar_go_open)), choices);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("gate_close", getResources().getString(R.string.hkp_calendar_go_close)), choices);
        } else {
            // Keep alarm as default value
            defaultValue = "mode_on";
        }

        // With an empty action the branch default is preselected; for example a new entry with
        // choice 2 preselects light_on. An unknown choice leaves the list empty while still
        // passing mode_on.
        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(),
                mHkpSpinner, choices,
                (TextUtils.isEmpty(action) ? defaultValue : action),
                R.layout.spinner_item_editmode, false);
    }

    /**
     * A single entry keyed TIME whose label is the date formatted in the device format, for
     * example 08:00 or 08:00 AM. It is rebuilt after each picker change so the label follows the
     * chosen time.
     */
    public final void setupTimeSpinner(Date date) {
        String timeDefaultValue = timeFormat.format(date);
        ArrayList<Map.Entry<String, String>> choices = new ArrayList<>();
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("TIME", timeDefaultValue), choices);
        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(),
                mHourSpinner, choices,
                "TIME",
                R.layout.spinner_item_editmode, false);
    }

    public final void setupSecLevSpinner(@NonNull LorvivikProtectSite site, String securityLevel) {
        ArrayList<Map.Entry<String, String>> choices = new ArrayList<>();

        // Sites without a master device, or with only video devices, get two levels with
        // protection labels; all others also get partial.
        if (site.getMasterDevice() == null || site.hasOnlyVideoDevices()) {
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(
                    "armed", getResources().getString(R.string.MA_020_txt_seclevel_protection_on)), choices);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(
                    "disarmed", getResources().getString(R.string.MA_020_txt_seclevel_protection_off)), choices);
        } else {
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(
                    "armed", getResources().getString(R.string.MA_020_txt_seclevel_armed)), choices);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(
                    "partial", getResources().getString(R.string.MA_020_txt_seclevel_partial)), choices);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(
                    "disarmed", getResources().getString(R.string.MA_020_txt_seclevel_disarmed)), choices);
        }

        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(),
                mSecLevSpinner, choices,
                securityLevel,
                R.layout.spinner_item_editmode, false);
    }

    /**
     * Acts only when a site and an existing scenario are found; new entries hide this view. Only
     * non-hkp deletions log an analytics event.
     */
    @OnClick(R.id.container_trash)
    public void deleteEntry() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        LorvivikProtectSiteScenario scenario = findCurrentScenario();
        if (site != null && scenario != null) {
            if (site.isHkp()) {
                LorvivikProtect.getApi().scenario
                        .deleteHkpSiteScenario(site.getSiteId(), scenario.getScenarioId())
                        .subscribe(apiCallback);
            } else {
                AnalyticsHub.Companion.getInstance().event(R.string.Btn_Calendar_Delete);
                LorvivikProtect.getApi().scenario
                        .deleteSiteScenario(site.getSiteId(), scenario.getScenarioId())
                        .subscribe(apiCallback);
            }
        }
    }

    @OnTouch(R.id.spinner_hour)
    public boolean displayTimePicker() {
        // Guards against the several touch events of one gesture opening the dialog more than once
        // within the 500 window.
        if (!Utils.isAlreadyClicked(R.id.spinner_hour, 500)) {
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            int currentMinute = calendar.get(Calendar.MINUTE);
            // The picker opens at the time held in calendar, not at the spinner's label.
            timePickerDialog.updateTime(currentHour, currentMinute);
            timePickerDialog.show();
        }
        // Returning true consumes the touch, so the spinner's own dropdown never opens.
        return true;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // For example, choosing 21:05 in 12-hour mode shows 09:05 PM, which readSpinnerTime later
        // turns back into 21:05.
        setupTimeSpinner(calendar.getTime());

    }

    /**
     * Returns two-letter day codes in Monday-first order, containing only selected days and empty
     * when none is selected.
     */
    public final List getSelectedDays() {
        List selectedDays = new ArrayList<>();
        if (mondayButton.selected) {
            selectedDays.add("mo");
        }
        if (tuesdayButton.selected) {
            selectedDays.add("tu");
        }
        if (wednesdayButton.selected) {
            selectedDays.add("we");
        }
        if (thursdayButton.selected) {
            selectedDays.add("th");
        }
        if (fridayButton.selected) {
            selectedDays.add("fr");
        }
        if (saturdayButton.selected) {
            selectedDays.add("sa");
        }
        if (sundayButton.selected) {
            selectedDays.add("su");
        }

        return selectedDays;
    }

    /**
     * Security entries carry days, the level key such as armed, and the HH:mm time, with no action
     * or delay.
     */
    @NonNull
    public final UpdaterSiteScenario buildSecurityScenario() {
        return new UpdaterSiteScenario()
                .setEnabled(true)
                .setDays(getSelectedDays())
                .setSecurityLevel(((SpinnerArrayAdapter.SimpleEntry<String>) mSecLevSpinner.getSelectedItem()).getKey().toString())
                .setTime(readSpinnerTime(mHourSpinner));
    }

    @NonNull
    public final UpdaterSiteScenario buildHkpScenario() {
        UpdaterSiteScenario res = new UpdaterSiteScenario()
                .setEnabled(true)
                .setDays(getSelectedDays())
                .setTime(readSpinnerTime(mHourSpinner))
                .setAction(((SpinnerArrayAdapter.SimpleEntry<String>) mHkpSpinner.getSelectedItem()).getKey().toString());
        // The delay key is parsed as an integer, for example 45 gives 45. It is sent only when the
        // container is visible.
        if (mContainerDelay.getVisibility() == View.VISIBLE) {
            res.setRandomDelayLimit(
                    Integer.valueOf(((SpinnerArrayAdapter.SimpleEntry<String>) mDelaySpinner.getSelectedItem()).getKey().toString()));
        }
        return res;
    }

    /**
     * Returns null when there is no current site, no scenario id, or the site does not contain
     * that id.
     */
    @Nullable
    public final LorvivikProtectSiteScenario findCurrentScenario() {
        LorvivikProtectSiteScenario scenario = null;
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null && scenarioId != null) {
            scenario = site.findScenario(scenarioId);
        }
        return scenario;
    }

    public class ToolbarViews {
        @OnClick(R.id.toolbar_validate)
        public void validate() {
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            LorvivikProtectSiteScenario scenario = findCurrentScenario();
            // With no day selected the click does nothing and shows no message.
            if (site != null && getSelectedDays().size() > 0) {
                // No existing scenario means an add; otherwise the same scenario id is updated.
                // Only a non-hkp add logs the create event.
                if (scenario == null) {
                    if (site.isHkp()) {
                        LorvivikProtect.getApi().scenario
                                .addHkpSiteScenario(site.getSiteId(), buildHkpScenario())
                                .subscribe(apiCallback);
                    } else {
                        AnalyticsHub.Companion.getInstance().event(R.string.Screen_Calendar_Create);
                        LorvivikProtect.getApi().scenario
                                .addSiteScenario(site.getSiteId(), buildSecurityScenario())
                                .subscribe(apiCallback);
                    }
                } else {
                    if (site.isHkp()) {
                        LorvivikProtect.getApi().scenario
                                .updateHkpSiteScenario(site.getSiteId(), scenario.getScenarioId(), buildHkpScenario())
                                .subscribe(apiCallback);
                    } else {
                        LorvivikProtect.getApi().scenario
                                .updateSiteScenario(site.getSiteId(), scenario.getScenarioId(), buildSecurityScenario())
                                .subscribe(apiCallback);
                    }
                }
            }
        }
    }

    /**
     * Holds one weekday toggle. State values flow through the view model's subject, and clicks
     * push the next state into it.
     */
    public class DayButton {
        public boolean selected;
        /**
         * A BehaviorSubject hands its latest value, if it has one, to each new subscriber, so a
         * state already stored in the view model reaches the consumer on subscribe.
         */
        public BehaviorSubject stateSubject;
        public Drawable onDrawable;
        public Drawable offDrawable;

        public DayButton(int id, String day, ImageView refView, BehaviorSubject stateSubject, Context ctx) {
            this.stateSubject = stateSubject;

            // Both drawables are generated once from the day letter, for the on and off looks.
            onDrawable = Utils.generateDay(ctx, day, true);
            offDrawable = Utils.generateDay(ctx, day, false);

            // Results are observed on the main thread so the consumer may touch views. The
            // subscription goes into the fragment's composite disposable rather than being
            // dropped.
            getCompositeDisposable().add(
                    this.stateSubject
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DayButtonConsumer(this, refView, ctx, id)));

            refView.setOnClickListener(new DayButtonOCL(this));
        }

        public class DayButtonOCL implements View.OnClickListener {

            public DayButton button;

            public DayButtonOCL(DayButton button) {
                this.button = button;
            }

            @Override
            public void onClick(View v) {
                // Emits the opposite of the current flag; this listener does not write selected
                // itself.
                this.button.stateSubject.onNext(!this.button.selected);
            }
        }
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read before the views exist, and calendarChoice falls back to -1 when the
        // key is absent.
        if (getArguments() != null) {
            scenarioId = getArguments().getString(ARG_SCENARIO_ID);
            calendarChoice = getArguments().getInt(ARG_CALENDARCHOICE, -1);
        }

        View res = super.onCreateView(inflater, container, savedInstanceState);
        // Fills every @BindView field and the @OnClick and @OnTouch handlers; the spinner setup
        // below depends on these fields.
        ButterKnife.bind(this, res);

        if (getActivity() != null) {
            // Toolbar
            ToolbarHelper.startNewToolbar(getActivity());
            // Components are added between startNewToolbar and endNewToolbar in display order:
            // title, validate button, back button.
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.MA_001_appNameCalendar));
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_validate_primary);
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_back);
            ToolbarHelper.endNewToolbar(getActivity());
            ToolbarHelper.inject(toolbarViews, getActivity(), viewModel);
        }

        // timeFormat is set here, before any spinner setup formats or reads a time. The picker
        // starts at 8:00 in the matching 12- or 24-hour mode.
        boolean is24Format = DateFormat.is24HourFormat(getActivity());
        timeFormat = is24Format ? time24Format : time12Format;
        timePickerDialog = new TimePickerDialog(
                getActivity(),
                this,
                8,
                0,
                is24Format);
        timePickerDialog.setTitle(getResources().getString(R.string.MA_021_ttlHour));

        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        if (currentSite != null) {
            LorvivikProtectSiteScenario scenario = findCurrentScenario();
            
            if (currentSite.isHkp()) {
                mHkpSpinner.setVisibility(View.VISIBLE);
                mSecLevSpinner.setVisibility(View.GONE);

                // Titles change only for choices 0 to 4. A choice still at -1 here leaves the
                // titles from the layout, because setupHkpSpinner derives the choice only
                // afterwards.
                if( calendarChoice == 0 ) {
                    mTitleScenario.setText(R.string.hkp_alarm);
                    mTitleSpinner.setText(R.string.hkp_calendar_alarm_choice);
                } else if( calendarChoice == 1 ) {
                    mTitleScenario.setText(R.string.hkp_roller_shutter);
                    mTitleSpinner.setText(R.string.hkp_calendar_roller_shutter_choice);
                } else if (calendarChoice == 2) {
                    mTitleScenario.setText(R.string.hkp_lighting);
                    mTitleSpinner.setText(R.string.hkp_calendar_light_choice);
                } else if (calendarChoice == 3) {
                    mTitleScenario.setText(R.string.hkp_gate_door_opener);
                    mTitleSpinner.setText(R.string.hkp_calendar_gdo_choice);
                } else if (calendarChoice == 4) {
                    mTitleScenario.setText(R.string.hkp_gate_opener);
                    mTitleSpinner.setText(R.string.hkp_calendar_go_choice);
                }
            }

            // New entry: the trash view is hidden, the time defaults to 08:00, the hkp spinners
            // get an empty action and a zero delay (labelled none), and security defaults to
            // armed.
            if (scenario == null ) {
                mContainerTrash.setVisibility(View.GONE);
                Date date;
                try {
                    date = time24Format.parse("08:00");
                } catch (ParseException e) {
                    date = new Date();
                }
                setupTimeSpinner(date);
                if (currentSite.isHkp()) {
                    setupHkpSpinner("");
                    setupDelaySpinner(0);

                } else {
                    setupSecLevSpinner(currentSite, "armed");
                }

                timePickerDialog.updateTime(8, 0);
                // getShortWeekdays is indexed by Calendar day constants, 1 for Sunday through 7
                // for Saturday. That is why Monday reads index 2 and Sunday reads index 1; each
                // button shows the first letter, for example Mon gives M.
                String[] dayShortNames = dayFormat.getDateFormatSymbols().getShortWeekdays();

                // Ids run 1 to 7 from Monday to Sunday, matching the order of img1 to img7 and of
                // getSelectedDays.
                mondayButton = new DayButton(1, dayShortNames[2].substring(0, 1), img1, viewModel.getMondayStatus(), getActivity());
                tuesdayButton = new DayButton(2, dayShortNames[3].substring(0, 1), img2, viewModel.getTuesdayStatus(), getActivity());
                wednesdayButton = new DayButton(3, dayShortNames[4].substring(0, 1), img3, viewModel.getWednesdayStatus(), getActivity());
                thursdayButton = new DayButton(4, dayShortNames[5].substring(0, 1), img4, viewModel.getThursdayStatus(), getActivity());
                fridayButton = new DayButton(5, dayShortNames[6].substring(0, 1), img5, viewModel.getFridayStatus(), getActivity());
                saturdayButton = new DayButton(6, dayShortNames[7].substring(0, 1), img6, viewModel.getSaturdayStatus(), getActivity());
                sundayButton = new DayButton(7, dayShortNames[1].substring(0, 1), img7, viewModel.getSundayStatus(), getActivity());
            } else {
                // try to set the spinners correctly
                mContainerTrash.setVisibility(View.VISIBLE);
                // The stored time is expected as HH:mm; if parsing fails, the spinner shows the
                // current time.
                String time = scenario.getTime();
                Date date;
                try {
                    date = time24Format.parse(time);
                } catch (ParseException e) {
                    date = new Date();
                }
                setupTimeSpinner(date);
                if (currentSite.isHkp()) {
                    setupHkpSpinner(scenario.getAction());
                    setupDelaySpinner(scenario.getDelay());
                } else {
                    setupSecLevSpinner(currentSite, scenario.getSecurityLevel());
                }

                // Copies the stored time into calendar so a later tap opens the picker there. On
                // failure only the picker is reset to 8:00, and calendar keeps its previous value.
                try {
                    calendar.setTime(time24Format.parse(scenario.getTime()));
                    int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                    int currentMinute = calendar.get(Calendar.MINUTE);
                    timePickerDialog.updateTime(currentHour, currentMinute);
                } catch (ParseException ignored) {
                    timePickerDialog.updateTime(8, 0);
                }

                String[] dayShortNames = dayFormat.getDateFormatSymbols().getShortWeekdays();

                mondayButton = new DayButton(1, dayShortNames[2].substring(0, 1), img1, viewModel.getMondayStatus(), getActivity());
                tuesdayButton = new DayButton(2, dayShortNames[3].substring(0, 1), img2, viewModel.getTuesdayStatus(), getActivity());
                wednesdayButton = new DayButton(3, dayShortNames[4].substring(0, 1), img3, viewModel.getWednesdayStatus(), getActivity());
                thursdayButton = new DayButton(4, dayShortNames[5].substring(0, 1), img4, viewModel.getThursdayStatus(), getActivity());
                fridayButton = new DayButton(5, dayShortNames[6].substring(0, 1), img5, viewModel.getFridayStatus(), getActivity());
                saturdayButton = new DayButton(6, dayShortNames[7].substring(0, 1), img6, viewModel.getSaturdayStatus(), getActivity());
                sundayButton = new DayButton(7, dayShortNames[1].substring(0, 1), img7, viewModel.getSundayStatus(), getActivity());
            }
        }

        return res;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes the same TAG that apiCallback reports, so requests started from this screen are
        // stopped once its views are gone.
        LorvivikProtect.getApi().stopRequests(TAG);
    }

    /**
     * Shows the bottom navigation again when leaving. The cast assumes the host is a
     * DashboardActivity.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getLorvivikActivity() != null) {
            ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
        }
    }

    /**
     * The bottom navigation is hidden for as long as this screen is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_Calendar_Edit);
        if (getLorvivikActivity() != null) {
            ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_settings_calendar_add;
    }

    @Nullable
    @Override
    public LorvivikViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(AddCalendarEntrySettingsFragmentViewModel.class);
        // Seeds the view model with the scenario found from scenarioId; it is null for a new
        // entry, or when no site or id is known yet.
        viewModel.init(findCurrentScenario());
        return viewModel;
    }
}
