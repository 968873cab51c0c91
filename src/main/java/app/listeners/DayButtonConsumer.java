/*
 * Reacts to each Boolean passed to accept for one weekday button: it records the selection on the
 * DayButton, shows that button's on or off drawable, and tags the ImageView with a string resource
 * chosen by day and state.
 */
package app.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.galtalor.android.buzz.activity.dashboard.settings.calendar.AddCalendarEntrySettingsFragment;
import com.galtalor.android.mss.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class DayButtonConsumer implements Consumer {

    public final AddCalendarEntrySettingsFragment.DayButton dayButton;

    public final ImageView imageView;

    public final Context context;

    /**
     * Day numbers 1 to 6 choose that day's strings; every other value, including 7, 0 or 8, falls
     * through to the day-7 strings.
     */
    public final int day;

    public DayButtonConsumer(AddCalendarEntrySettingsFragment.DayButton dayButton, ImageView imageView, Context context, int day) {
        this.dayButton = dayButton;
        this.imageView = imageView;
        this.context = context;
        this.day = day;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        AddCalendarEntrySettingsFragment.DayButton dayButton = this.dayButton;
        ImageView imageView = this.imageView;
        Context context = this.context;
        int day = this.day;
        // Values must be Booleans; anything else fails this cast, and null fails at booleanValue
        // below.
        Boolean selected = (Boolean) value;
        dayButton.selected = selected;
        imageView.setImageDrawable(selected.booleanValue() ? dayButton.onDrawable : dayButton.offDrawable);
        // Example: day 3 with true gives day3_selected; day 9 with false gives day7_unselected.
        boolean isSelected = selected;
        // The tag names the day and its selection state
        imageView.setTag(context.getString(day == 1 ? isSelected ? R.string.day1_selected : R.string.day1_unselected
                : day == 2 ? isSelected ? R.string.day2_selected : R.string.day2_unselected
                : day == 3 ? isSelected ? R.string.day3_selected : R.string.day3_unselected
                : day == 4 ? isSelected ? R.string.day4_selected : R.string.day4_unselected
                : day == 5 ? isSelected ? R.string.day5_selected : R.string.day5_unselected
                : day == 6 ? isSelected ? R.string.day6_selected : R.string.day6_unselected
                : isSelected ? R.string.day7_selected : R.string.day7_unselected));
    }
}
