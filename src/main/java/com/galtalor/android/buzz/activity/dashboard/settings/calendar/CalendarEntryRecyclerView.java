/*
 * Adapter that lists the current site's calendar scenarios in a RecyclerView. refresh stores the
 * scenarios not pending deletion and redraws. onBindViewHolder formats each row's time for the
 * 12/24-hour setting, turns day slot codes into localized weekday names, and picks a lock icon and
 * status text from the security level. Taps and long presses are resolved to a scenario by row
 * position and passed to OnCalendarClickListener; a long press selects a row, and while a row is
 * selected, taps are also reported as long clicks until unSelectRow. Switch toggles go through a
 * SwitchCheckedListener kept on each holder.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario;

import app.listeners.SwitchCheckedListener;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarEntryRecyclerView {

	// status
	public static final String STATUS_DELETE = "pending_delete";

	//secLev
	public static final String SECLEV_ARMED = "armed";
	public static final String SECLEV_PARTIAL = "partial";
	public static final String SECLEV_DISARM = "disarmed";

	//days
	public final static String kSlotMonday 		= "mo";
	public final static String kSlotTuesday 	= "tu";
	public final static String kSlotWednesday 	= "we";
	public final static String kSlotThursday 	= "th";
	public final static String kSlotFriday 		= "fr";
	public final static String kSlotSaturday 	= "sa";
	public final static String kSlotSunday 		= "su";


	protected static class CalendarItem implements Serializable {
		public String scenario_seclev;
		public boolean isEnabled;
		public List<String> scenario_days;
		public String scenario_time;
		public String scenario_id;
		public String scenario_status;
	}

	public static class CalendarItemViewHolder extends RecyclerView.ViewHolder {

		@Nullable
		@BindView(R.id.text_days)
		public TextView text_days;
		@Nullable
		@BindView(R.id.text_status)
		public TextView text_status;
		@BindView(R.id.text_time)
		public TextView time;
		@Nullable
		@BindView(R.id.switch_enabled)
		public SwitchCompat switch_enabled;
		@Nullable
		@BindView(R.id.pic_lock)
		public ImageView pic_lock;

		/**
		 * Kept on the holder so onBindViewHolder can detach it while setting the switch state and
		 * then attach it again.
		 */
		public CompoundButton.OnCheckedChangeListener checkListener;

		public CalendarItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * onClick receives taps while no row is selected; onLongClick receives long presses and also
	 * taps made while a row is selected.
	 */
	public interface OnCalendarClickListener {
		void onClick(LorvivikProtectSiteScenario item);
		boolean onLongClick(LorvivikProtectSiteScenario item);
	}

	public interface OnCalendarSwitchCheckedChangeListener {
		void onCheckedChange(LorvivikProtectSiteScenario item, boolean isChecked, View view);
	}

	public static class CalendarScenarioAdapter extends RecyclerView.Adapter<CalendarItemViewHolder> implements View.OnClickListener, View.OnLongClickListener {

		private OnCalendarClickListener clickListener;
		public OnCalendarSwitchCheckedChangeListener checkListener;
		/**
		 * refresh replaces this list as a whole, and adapter positions index into it.
		 */
		public List<LorvivikProtectSiteScenario> scenarios = new ArrayList<>();
		/**
		 * Non-null while a row is highlighted, which makes onClick report taps as long clicks.
		 */
		public View selectedView;
		private RecyclerView recyclerView;
		/**
		 * Read once from the current site at construction; it picks armed/disarmed labels over
		 * protection on/off labels and is not updated if the site changes later.
		 */
		private boolean hasMasterDevice;

		public CalendarScenarioAdapter(RecyclerView recyclerView,
									   OnCalendarClickListener clickListener,
									   OnCalendarSwitchCheckedChangeListener switchListener) {
			this.recyclerView = recyclerView;
			this.clickListener = clickListener;
			this.checkListener = switchListener;
			// Only this constructor makes the list visible again after onBindViewHolder hides it
			// for an unknown security level.
			recyclerView.setVisibility(View.VISIBLE);

			LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
			hasMasterDevice =	site != null && site.getMasterDevice() != null
								&& ! site.hasOnlyVideoDevices();
		}

		@Override
		public CalendarItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			// attachToRoot is false because the RecyclerView attaches rows itself.
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_view_calendar_item, viewGroup, false);
			// One adapter instance listens on every row and finds the row's position only when a
			// click happens.
			view.setOnClickListener(this);
			view.setOnLongClickListener(this);

			final CalendarItemViewHolder holder = new CalendarItemViewHolder(view);
			// SwitchCheckedListener reads the position when the switch is toggled, so a recycled
			// holder reports the item it is bound to now.
			holder.checkListener = new SwitchCheckedListener(this, holder);
			holder.switch_enabled.setOnCheckedChangeListener(holder.checkListener);
			return holder;
		}

		/**
		 * Static formats read Locale.getDefault() once when the class loads, so a later locale
		 * change does not affect them.
		 */
		private static final SimpleDateFormat timeFormat24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
		private static final SimpleDateFormat timeFormat12 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
		private static final SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.getDefault());

		/**
		 * Input is expected as "HH:mm". In 24-hour mode it is returned unchanged; otherwise
		 * "18:30" becomes "06:30 PM", with the AM/PM text depending on the locale. On a parse
		 * failure the original string is returned.
		 */
		private static String formatTime(String time) {
			if (!DateFormat.is24HourFormat(ApplicationBuzz.getContext())) {
				try {
					Date date = timeFormat24.parse(time);
					time = timeFormat12.format(date);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			return time;
		}

		@Override
		public void onBindViewHolder(CalendarItemViewHolder holder, int i) {
			LorvivikProtectSiteScenario calItem = scenarios.get(i);

			final String time = formatTime(calItem.getTime());

			holder.time.setText(time);

			// Detaching the listener first keeps setChecked from firing a toggle callback while a
			// recycled row is rebound.
			holder.switch_enabled.setOnCheckedChangeListener(null);
			holder.switch_enabled.setChecked(calItem.isEnabled());
			holder.switch_enabled.setOnCheckedChangeListener(holder.checkListener);

			String strDays = "";
			if (calItem.getDays() != null) {
				// DateFormatSymbols weekday arrays run from 1 for Sunday to 7 for Saturday, which
				// is why mo maps to 2 and su to 1. Short names are used for several days, and full
				// names when there are zero or one: ["mo","we"] gives "Mon Wed " and ["fr"] gives
				// "Friday ". Unknown codes are skipped.
				String[] days = dayFormat.getDateFormatSymbols().getShortWeekdays();
				if (calItem.getDays().size() <= 1) {
					days = dayFormat.getDateFormatSymbols().getWeekdays();
				}
				for (String day : calItem.getDays()) {
					switch (day) {
						case kSlotMonday:
							strDays += days[2] + " ";
							break;
						case kSlotTuesday:
							strDays += days[3] + " ";
							break;
						case kSlotWednesday:
							strDays += days[4] + " ";
							break;
						case kSlotThursday:
							strDays += days[5] + " ";
							break;
						case kSlotFriday:
							strDays += days[6] + " ";
							break;
						case kSlotSaturday:
							strDays += days[7] + " ";
							break;
						case kSlotSunday:
							strDays += days[1] + " ";
							break;
						default:
							break;
					}
				}
				// The text is checked for each weekday name: with all seven it becomes the
				// every-day label, otherwise with both Saturday and Sunday it becomes the weekend
				// label.
				if (strDays.contains(days[7]) && strDays.contains(days[1]) && strDays.contains(days[2]) && strDays.contains(days[3]) && strDays.contains(days[4]) && strDays.contains(days[5]) && strDays.contains(days[6])) {
					strDays = ApplicationBuzz.getContext().getString(R.string.MA_020_restrict_every_day);
				}
				else if (strDays.contains(days[7]) && strDays.contains(days[1])) {
					strDays = ApplicationBuzz.getContext().getString(R.string.MA_020_restrict_every_weekend);
				}
				holder.text_days.setText(strDays);
			} else {
				holder.text_days.setText(strDays);
			}

			// Reset because a recycled holder may have been hidden by the default branch below.
			holder.pic_lock.setVisibility(View.VISIBLE);

			// A null level is mapped to "" because a switch on a null String throws
			// NullPointerException; "" falls to default.
			String seclev = calItem.getSecurityLevel() == null ? "" : calItem.getSecurityLevel();
			switch (seclev) {
				case SECLEV_DISARM:
					holder.pic_lock.setImageResource(R.drawable.ic_protect_off);
					holder.text_status.setText(hasMasterDevice ? R.string.MA_020_txt_seclevel_disarmed : R.string.MA_020_txt_seclevel_protection_off);
					break;
				case SECLEV_PARTIAL:
					holder.pic_lock.setImageResource(R.drawable.ic_protect_partial);
					holder.text_status.setText(R.string.MA_020_txt_seclevel_partial);
					break;
				case SECLEV_ARMED:
					holder.pic_lock.setImageResource(R.drawable.ic_protect_full);
					holder.text_status.setText(hasMasterDevice ? R.string.MA_020_txt_seclevel_armed : R.string.MA_020_txt_seclevel_protection_on);
					break;
				// Hides the row's icon and status, and also the whole RecyclerView.
				default:
					holder.pic_lock.setVisibility(View.INVISIBLE);
					holder.text_status.setText("");
					recyclerView.setVisibility(View.INVISIBLE);
					break;
			}
		}

		@Override
		public int getItemCount() {
			return scenarios.size();
		}

		/**
		 * Every row uses the same layout, so there is one view type.
		 */
		@Override
		public int getItemViewType(int position) {
			return 0;
		}

		/* CLICK LISTENER */
		@Override
		public void onClick(View view) {
			// With a row selected, a tap moves the highlight to the tapped row and reports a long
			// click; with nothing selected it reports a plain click and leaves backgrounds alone.
			if(selectedView != null) {
				selectedView.setBackgroundResource(R.drawable.color_white_pressed_grey_medium);

				view.setBackgroundResource(R.color.grey_light);
				selectedView = view;
				// getChildPosition returns -1 for a view with no adapter position, and the scenarios
				// may have been replaced by refresh. The check guards both cases.
				int position = recyclerView.getChildPosition(view);
				if(position >= 0 && position < scenarios.size())
					clickListener.onLongClick(scenarios.get(position));
			} else {
				int position = recyclerView.getChildPosition(view);
				if(position >= 0 && position < scenarios.size())
					clickListener.onClick(scenarios.get(position));
			}
		}
		@Override
		public boolean onLongClick(View view) {
			boolean ret = false;
			if(selectedView != null) {
				selectedView.setBackgroundResource(R.drawable.color_white_pressed_grey_medium);
			}
			view.setBackgroundResource(R.color.grey_light);
			selectedView = view;
			int position = recyclerView.getChildPosition(view);
			if(position >= 0 && position < scenarios.size())
				ret = clickListener.onLongClick(scenarios.get(position));
			return ret;
		}

		/**
		 * Clears the highlight and sends taps back to plain onClick.
		 */
		public void unSelectRow() {
			if(selectedView != null) {
				selectedView.setBackgroundResource(R.drawable.color_white_pressed_grey_medium);
			}
			selectedView = null;
		}

		/**
		 * Each scenario needs a non-null status, or equals throws. Statuses [active,
		 * pending_delete, active] give two rows. The caller's list is copied into a new one and
		 * not stored, and selectedView is left as is.
		 */
		public void refresh(List<LorvivikProtectSiteScenario> scenarios) {
			ArrayList<LorvivikProtectSiteScenario> itemsNotTobeDeleted = new ArrayList<>();
			for (LorvivikProtectSiteScenario item : scenarios) {
				if (! item.getStatus().equals(STATUS_DELETE)) {
					itemsNotTobeDeleted.add(item);
				}
			}
			this.scenarios = itemsNotTobeDeleted;
			// The whole list was replaced, so every row is redrawn.
			notifyDataSetChanged();
		}
	}
}
