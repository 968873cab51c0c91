/*
 * Fills Spinners with key/label entries through SpinnerArrayAdapter and chooses the key to select:
 * countries, US states, site users as contacts, emergency authorities and time zones. Each method
 * builds an entry list, works out a default key and passes both to createAndAttachToSpinner. The
 * three contact methods apply one filter over three site models: the v2 SDK site, the older SDK
 * site and the session site. When not restricted to owners, they end with "other" and "no user"
 * entries.
 */
package com.galtalor.android.buzz.common.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;
import com.galtalor.android.buzz.core.dao.CopsAuthority;
import com.galtalor.android.buzz.core.dao.UserSite;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.neovisionaries.i18n.CountryCode;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorSiteUser;
import com.galtalor.android.mss.sdk.model.UsaStates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class SpinnerHelper {

   public static final String TAG = "SpinnerHelper";
   /**
    * Key of the "nothing chosen" entries: the blank country and the "no user" contact.
    */
   public static final String SPINNER_EMPTY = "--";
   /**
    * State selected when the default is empty or not among the entry keys and labels.
    */
   public static final String SPINNER_EMPTY_STATES = "AL";
   /**
    * Key of the entry for a user or phone that is not listed.
    */
   public static final String SPINNER_OTHER = "other";



   /**
    * Entries are keyed by country code with the display name as label, in CountryCode enum order,
    * after an optional blank entry.
    */
   public static void fillCountrySpinner(Activity activity, Spinner spinner, int spinnerLayoutId, String defaultCountryCode, boolean addEmptyCountry) {
      ArrayList<Map.Entry<String, String>> entries = new ArrayList<>();

      if(addEmptyCountry) {
         // The label is two spaces, so the blank entry shows as an empty row.
         SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(SPINNER_EMPTY, "  "), entries);
      }
      for (CountryCode countryCode : CountryCode.values()) {
         // getDisplayCountry without arguments names the country in the device's default locale.
         SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(countryCode.toString(), countryCode.toLocale().getDisplayCountry()), entries);
      }
      entries = SpinnerArrayAdapter.ensureUnicity(entries);

      if(defaultCountryCode == null) {
         // A null default takes the device locale's country, which is an empty string when the
         // locale has none.
         defaultCountryCode = Locale.getDefault().getCountry();
      }
      if(addEmptyCountry) {
         // Only when the blank entry exists does an empty code turn into "--"; otherwise the empty
         // code is passed on.
         defaultCountryCode = defaultCountryCode.length()!=0?defaultCountryCode:SPINNER_EMPTY;
      }
      SpinnerArrayAdapter.createAndAttachToSpinner(activity, spinner, entries, defaultCountryCode, spinnerLayoutId);
   }


   public static void fillStatesSpinner(Activity activity, Spinner spinner, int spinnerLayoutId, String defaultStateCode) {
      ArrayList<Map.Entry<String, String>> entries = new ArrayList<>();

      for (String anStateKey : UsaStates.STATES.keySet()) {
         String anLongState = UsaStates.STATES.get(anStateKey);
         // The key is the long state name and the label the code, the reverse of the country
         // entries.
         SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(anLongState, anStateKey), entries);
      }
      if(TextUtils.isEmpty(defaultStateCode)){
         defaultStateCode = SPINNER_EMPTY_STATES;
      } else {
         boolean available = false;
         // Scans every entry key (long name) and label (code) for the default, so an unknown
         // default falls back to SPINNER_EMPTY_STATES.
         for (Map.Entry<String, String> entry : entries) {
            // A default matches on either the long name or the code, and once found stays found;
            // whichever form matched is passed on unchanged.
            available |= entry.getKey().equals(defaultStateCode) || entry.getValue().equals(defaultStateCode);
         }
         if(!available){
            defaultStateCode = SPINNER_EMPTY_STATES;
         }
      }

      SpinnerArrayAdapter.createAndAttachToSpinner(activity, spinner, entries, defaultStateCode, spinnerLayoutId);
   }

   public static void fillServicesV2ContactSpinner(@NonNull LorvivikProtectSite site, Activity activity, Spinner spinner, int spinnerLayoutId, String defaultValue, boolean ownerOnly, @NonNull String filterUserId) {
      ArrayList<Map.Entry<String, String>> entries = new ArrayList<>();

      List<LorvivikProtectSiteUser> users = site.getUsers();
      // Users appear sorted by name ascending.
      Collections.sort(users, LorvivikProtectSiteUser.COMPARATOR_NAME_ASC);
      for (LorvivikProtectSiteUser user : users) {
         // cross conditions
         boolean cond1 = !user.getUserId().equals(filterUserId) && user.isEnabled() && !TextUtils.isEmpty(user.getFirstname()) && !TextUtils.isEmpty(user.getLastname());
         boolean cond2 = user.getProfiles().has("owner") || user.getProfiles().has("admin");
         boolean cond3 = !user.getProfiles().has("guest") && (user.getProfiles().has("family") || user.getProfiles().has("neighbor"));
         // Owners and admins always qualify; family or neighbor users without the guest profile
         // qualify only when ownerOnly is false. A user holding both guest and admin still
         // qualifies through the admin profile.
         if(cond1 && (cond2 || (cond3 && !ownerOnly))) {
            // entry
            String displayName = user.getDisplayName();
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(user.getUserId(), displayName), entries);
         }
      }
      // The "other" and "no user" entries always come after the users.
      if (!ownerOnly) {
         SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(SPINNER_OTHER, activity.getString(R.string.v2_services_professional_monitoring_config_user2_page_list_other_user)), entries);
         SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(SPINNER_EMPTY, activity.getString(R.string.v2_services_professional_monitoring_config_user2_page_list_no_user)), entries);
      }

      // An empty defaultValue selects the first entry. With ownerOnly and no qualifying user,
      // entries is empty and nothing is selected.
      SpinnerArrayAdapter.createAndAttachToSpinner(activity, spinner, entries, TextUtils.isEmpty(defaultValue) && !entries.isEmpty() ? entries.get(0).getKey() : defaultValue, spinnerLayoutId, false);
   }



   /** The same list over a site of the older SDK (services v1 contact steps). */
   public static void fillServicesContactSpinner(@NonNull GaltalorSite site, Activity activity, Spinner spinner, int spinnerLayoutId, String defaultValue, boolean ownerOnly, @NonNull String filterUserId) {
      ArrayList<Map.Entry<String, String>> entries = new ArrayList<>();

      List<GaltalorSiteUser> users = site.getUsers();
      Collections.sort(users, GaltalorSiteUser.COMPARATOR_NAME_ASC);
      for (GaltalorSiteUser user : users) {
         boolean cond1 = !user.getUserId().equals(filterUserId) && user.isEnabled() && !TextUtils.isEmpty(user.getFirstname()) && !TextUtils.isEmpty(user.getLastname());
         boolean cond2 = user.getProfiles().has("owner") || user.getProfiles().has("admin");
         boolean cond3 = !user.getProfiles().has("guest") && (user.getProfiles().has("family") || user.getProfiles().has("neighbor"));
         if (cond1 && (cond2 || (cond3 && !ownerOnly))) {
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(user.getUserId(), user.getDisplayName()), entries);
         }
      }
      if (!ownerOnly) {
         SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(SPINNER_OTHER, activity.getString(R.string.v2_services_professional_monitoring_config_user2_page_list_other_user)), entries);
         SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(SPINNER_EMPTY, activity.getString(R.string.v2_services_professional_monitoring_config_user2_page_list_no_user)), entries);
      }

      SpinnerArrayAdapter.createAndAttachToSpinner(activity, spinner, entries, TextUtils.isEmpty(defaultValue) && !entries.isEmpty() ? entries.get(0).getKey() : defaultValue, spinnerLayoutId, false);
   }

   /** The same list over the site of the old session (cops screens); a null filterUserId filters no one. */
   public static void fillCopsUserSpinner(Activity activity, Spinner spinner, int spinnerLayoutId, String defaultValue, boolean ownerOnly, String filterUserId) {
      ArrayList<Map.Entry<String, String>> entries = new ArrayList<>();

      // Sorts a copy, so the session's own user list keeps its order.
      List<UserSite> users = new ArrayList<>(CurrentSession.getCurrentSite().users);
      Collections.sort(users, UserSite.ALPHABETICAL_COMPARATOR);
      for (UserSite user : users) {
         // Same filter as the v2 list, but compared with the user_id field and tolerant of a null
         // filter.
         boolean cond1 = (filterUserId == null || !filterUserId.equals(user.user_id)) && user.isEnabled() && !TextUtils.isEmpty(user.firstname) && !TextUtils.isEmpty(user.lastname);
         boolean cond2 = user.hasProfile("owner") || user.hasProfile("admin");
         boolean cond3 = !user.hasProfile("guest") && (user.hasProfile("family") || user.hasProfile("neighbor"));
         if (cond1 && (cond2 || (cond3 && !ownerOnly))) {
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(user.user_id, user.getDisplayName()), entries);
         }
      }
      if (!ownerOnly) {
         SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(SPINNER_OTHER, activity.getString(R.string.v2_services_professional_monitoring_config_user2_page_list_other_user)), entries);
         SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(SPINNER_EMPTY, activity.getString(R.string.v2_services_professional_monitoring_config_user2_page_list_no_user)), entries);
      }

      SpinnerArrayAdapter.createAndAttachToSpinner(activity, spinner, entries, TextUtils.isEmpty(defaultValue) && !entries.isEmpty() ? entries.get(0).getKey() : defaultValue, spinnerLayoutId, false);
   }

   /**
    * One entry per authority (key: its phone, label: its description), then the custom phone when
    * defaultPhone is none of theirs, then "other"; defaultPhone is selected, else the first entry.
    */
   public static void fillCopsAuthoritiesSpinner(Activity activity, Spinner spinner, int spinnerLayoutId, List<CopsAuthority> authorities, String defaultPhone) {
      ArrayList<Map.Entry<String, String>> entries = new ArrayList<>();
      // A null or empty default counts as found, so no custom entry is added for it.
      boolean defaultFound = TextUtils.isEmpty(defaultPhone);
      if (authorities != null) {
         for (CopsAuthority authority : authorities) {
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(authority.phone, authority.description), entries);
            defaultFound |= defaultPhone != null && defaultPhone.equals(authority.phone);
         }
      }
      if (!defaultFound) {
         // The custom phone is both key and label; a default of 17 matching no authority adds a
         // 17/17 entry just before "other".
         SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(defaultPhone, defaultPhone), entries);
      }
      SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(SPINNER_OTHER, activity.getString(R.string.emergency_cops_authorities_other)), entries);

      // The list always holds at least the "other" entry. With no authorities and an empty
      // default, "other" is what gets selected.
      SpinnerArrayAdapter.createAndAttachToSpinner(activity, spinner, entries, TextUtils.isEmpty(defaultPhone) ? entries.get(0).getKey() : defaultPhone, spinnerLayoutId, false);
   }

   public static void fillTimezoneSpinner(Activity activity, Spinner spinner, int spinnerLayoutId, String tz_selected, boolean displayTimezoneEtc) {
      ArrayList<Map.Entry<String, String>> entries = new ArrayList<>();
      String tz_default = "";
      String[] tz_available = TimeZone.getAvailableIDs();
      for (String anId: tz_available) {
         TimeZone timezone = TimeZone.getTimeZone(anId);
         // Keeps only region-prefixed ids, and "Etc/" ids when displayTimezoneEtc is set; ids such
         // as "UTC" are left out.
         if(timezone.getID().startsWith("Africa/") || timezone.getID().startsWith("America/") || timezone.getID().startsWith("Antarctica/")
                 || timezone.getID().startsWith("Arctic/") || timezone.getID().startsWith("Asia/") || timezone.getID().startsWith("Atlantic/")
                 || timezone.getID().startsWith("Australia/") || timezone.getID().startsWith("Europe/") || timezone.getID().startsWith("Indian/")
                 || timezone.getID().startsWith("Pacific/") || (displayTimezoneEtc && timezone.getID().startsWith("Etc/")))
         {
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(timezone.getID(), timezone.getID()), entries);
            // The default is the first listed zone whose offset and daylight rules equal those of
            // the device zone, which need not share its id.
            if(TimeZone.getDefault().hasSameRules(timezone) && tz_default.isEmpty()) {
               tz_default = timezone.getID();
            }
         }
      }
      if(tz_default.isEmpty()){
         // With no zone matching the device rules, the first listed id becomes the default.
         tz_default = entries.get(0).getKey();
      }
      // Only null is replaced; an empty or unlisted id is passed on unchanged.
      if(tz_selected == null) {
         tz_selected = tz_default;
      }
      SpinnerArrayAdapter.createAndAttachToSpinner(activity, spinner, entries, tz_selected, spinnerLayoutId);
   }

}
