package com.dorbevex.android.internal.object;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.inbox.FollowMessage;
import com.dorbevex.android.internal.inbox.FollowPushAdapter;
import com.dorbevex.android.internal.network.JsonUtils;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.internal.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PushData class used to create
 * {@link FollowMessage} instance from a push payload
 */
public class PushData implements FollowPushAdapter {

	/**
	 * Default value for sound "default"
	 */
	public static final String SOUND_DEFAULT_VALUE = "default";

	/**
	 * Logger
	 */
	private static final Ln log = new Ln(FollowPushAdapter.class);
	/**
	 * The identifier associated to this PushData
	 * used as resource id and as reference for campaign
	 */
	private String identifier;
	/**
	 * The title of this push notification
	 */
	private String title = "";
	/**
	 * The message of this push notification
	 */
	private String message;
	/**
	 * The current raw JSON payload
	 */
	private JSONObject rawData;
	/**
	 * The value for the sound associated to this push notification
	 */
	private String sound;
	/**
	 * The potential badge delta associated to this push notification
	 */
	private int badgeDelta = 0;
	/**
	 * The potential attachment url on this PushData
	 */
	private String attachment;
	/**
	 * The custom params associated with this PushData
	 */
	private Map<String, String> customParams = new HashMap<>();
	/**
	 * The potential deepLink url on this PushData
	 */
	private String deepLinkUrl;
	/**
	 * The category of this PushData
	 */
	private String category = "";
	/**
	 * Whether the current application should or not force the display of this message when push is received in foreground
	 */
	private boolean shouldForceDisplayWhenForeground;

	/**
	 * Constructor creating an empty push data
	 */
	private PushData() {
	}

	/**
	 * Constructor creating a push data with the given payload
	 *
	 * @param data
	 * 		the raw payload as {@link JSONObject}
	 */
	private PushData(JSONObject data) {
		// The raw payload is kept even when "aps" is missing. In that case every other field keeps
		// its default and the foreground flag stays false.
		rawData = data;
		final JSONObject aps = data.optJSONObject("aps");
		if (aps == null) {
			return;
		}
		// optString returns "" for a missing key, so title, message, sound and category are empty
		// rather than null once "aps" exists.
		this.title = aps.optString("title");
		this.message = aps.optString("alert");
		this.sound = aps.optString("sound");
		this.category = aps.optString("category");
		final JSONObject other = aps.optJSONObject("other");
		if (other != null) {
			final JSONObject faObject = other.optJSONObject("FA");
			if (faObject != null) {
				this.attachment = faObject.optString("attachment");
				final JSONArray customParam = faObject.optJSONArray("c");
				if (customParam != null) {
					final HashMap<String, String> map = new HashMap<>();
					for (int i = 0; i < customParam.length(); i++) {
						// Entries of "c" that are not objects, or that lack "k" or "v", are
						// skipped. A repeated "k" keeps the last value seen.
						final JSONObject param = customParam.optJSONObject(i);
						// Verify that JsonObject contains the following keys
						if (param != null && JsonUtils.isValuePresentForKey(param, "k") && JsonUtils.isValuePresentForKey(param, "v")) {
							map.put(param.optString("k"),
									param.optString("v"));
						}
					}
					// customParams is replaced only when "c" is an array. Otherwise it stays the
					// initial empty map.
					this.customParams = map;
				}
				// A missing "dlu" gives null, which is distinct from an empty string when the key
				// is present but blank.
				this.deepLinkUrl = faObject.has("dlu") ? faObject.optString("dlu") : null;
				// Without "i" the constructor stops here. The identifier stays null, the badge
				// delta stays 0, and the foreground flag is never set.
				if (!faObject.has("i")) {
					return;
				}
				this.identifier = faObject.optString("i");
				if (faObject.has("badge_delta")){
					// optInt yields 0 for a value that is not numeric, which hasBadgeDelta() then
					// treats as no delta.
					this.badgeDelta = faObject.optInt("badge_delta");
				}
			}
		}
		// This is reached only when "aps" exists and either "other"/"FA" is absent or "FA" carries
		// "i". Through parse(), "FA" is always present, so here it means "i" was given.
		this.shouldForceDisplayWhenForeground = true;
	}

	/**
	 * Get the {@link PushData} created from the payload, if
	 * it is actually a follow push data.
	 * If this method returns {@code null}, it means
	 * the current payload is not from FollowPush
	 *
	 * @param bundle
	 * 		the raw payload as a JSON string
	 * @return {@link PushData} created from the payload or {@code null}
	 */
	@Nullable
	public static PushData parse(String bundle) {
		// A result is returned only when "aps", "aps.other" and "aps.other.FA" are all JSON
		// objects. Anything else, including malformed JSON, yields null.
		if (bundle == null) {
			return null;
		}
		try {
			final JSONObject json = new JSONObject(bundle);
			boolean present = false;
			final JSONObject apsValue = json.optJSONObject("aps");
			if (apsValue != null) {
				final JSONObject valueOther = apsValue.optJSONObject("other");
				if (valueOther != null) {
					final JSONObject faValue = valueOther.optJSONObject("FA");
					if (faValue != null) {
						present = true;
					}
				}
			}
			if (present) {
				return new PushData(json);
			}
		} catch (JSONException e) {
			log.e("Problem found syntactically with the following payload : " + bundle);
		}
		return null;
	}

	@Override
	public FollowMessage createFollowMessage() {
		final FollowMessage fMessage = new FollowMessage();
		fMessage.setCampaignId(this.identifier);
		fMessage.setMessageType("native");
		fMessage.setLayout("notif");
		fMessage.setTitle(this.title);
		fMessage.setBody(this.message);
		fMessage.setRawData(this.rawData);
		fMessage.setDeepLinkUrl(this.deepLinkUrl);
		fMessage.setCategory(this.category);
		// The message always receives a non-null params map.
		fMessage.setParams((this.customParams == null) ? new HashMap<String, String>() : this.customParams);
		fMessage.setIsSilentPush(this.isSilent());
		fMessage.setIsPush(true);
		return fMessage;
	}

	/**
	 * Getter for attachment url on this {@link PushData}
	 *
	 * @return the attachment url (falls back to the "fa_attachment" custom param)
	 */
	public String getAttachment() {
		// A blank attachment, meaning null or whitespace only, falls back to the "fa_attachment"
		// custom param. The fallback is stored in the field, so later calls skip this lookup. The
		// result can still be null.
		if ((this.attachment == null) || (this.attachment.trim().length() == 0)){
			this.attachment = this.getCustomParams().get("fa_attachment");
		}
		return this.attachment;
	}

	/**
	 * Getter for the badge delta potentially sent with this push
	 *
	 * @return the delta sent with this push
	 */
	public int getBadgeDelta(){
		return this.badgeDelta;
	}

	/**
	 * Getter for the category
	 *
	 * @return message's category
	 */
	public String getCategory() {
		return this.category;
	}

	/**
	 * Getter for the custom params.
	 * It is not supposed to be {@code null} but if it is, return an empty HashMap.
	 *
	 * @return the custom params
	 */
	public Map<String, String> getCustomParams() {
		return (this.customParams == null) ? new HashMap<String, String>() : this.customParams;
	}

	/**
	 * Getter for deepLink url on this {@link PushData}
	 *
	 * @return the message's deepLink url (given in "dlu")
	 */
	public String getDeepLinkUrl() {
		return this.deepLinkUrl;
	}

	/**
	 * Getter for the identifier
	 *
	 * @return the follow message identifier sent with this push
	 */
	public String getIdentifier() {
		return this.identifier;
	}

	/**
	 * Getter for the message
	 *
	 * @return the message
	 */
	public String getMessage() {
		return this.message;
	}

	/**
	 * Getter for the sound associated to this push
	 *
	 * @return the sound associated to this push
	 */
	public String getSound() {
		return this.sound;
	}

	/**
	 * Getter for title on this {@link PushData}
	 *
	 * @return the message's title (given in "title")
	 */
	public String getTitle() {
		return this.title;
	}

	/**
	 * Help us know if this {@link PushData} has a title
	 *
	 * @return {@code true} if this {@link PushData} contains a title, {@code false} otherwise
	 */
	public boolean hasATitle() {
		// title is never null because of its initializer and optString, so this comparison does
		// not need a null check.
		return !this.title.equals("");
	}

	/**
	 * Whether this Push data has a badge delta or not
	 *
	 * @return {@code true}if this PushData has a badge delta, {@code false} otherwise
	 */
	public boolean hasBadgeDelta(){
		// An explicit "badge_delta" of 0 cannot be told apart from an absent one.
		return this.badgeDelta != 0;
	}

	@Override
	public int hashCode() {
		// Test pushes get a time based hash so that each one is unique
		if (this.identifier.equalsIgnoreCase("TEST_" + Configuration.getBundleId())){
			return String.valueOf(TimeUtils.getCurrentTimeMillis()).hashCode();
		} else {
			return this.identifier.hashCode();
		}
	}

	/**
	 * Get whether the current application should or not force the display of this message when push is received in foreground.
	 */
	@Deprecated
	public boolean isShouldForceDisplayWhenForeground() {
		return this.shouldForceDisplayWhenForeground;
	}

	/**
	 * Whether this PushData should be a silent push or not.
	 * This value is contained in "fa_silence" key with string value.
	 * It means that if the value is different than "true" or "false",
	 * it will be considered as {@code false}.
	 *
	 * @return {@code true} if silent push, {@code false} otherwise
	 */
	public boolean isSilent() {
		if (this.customParams == null) {
			return false;
		}
		final String silentParam = this.customParams.get("fa_silence");
		// Missing or empty "fa_silence" means not silent.
		if (TextUtils.isEmpty(silentParam)) {
			return false;
		}
		// Only text spelling "true" in any letter case counts as silent. "TRUE" gives true, while
		// "yes" or "1" give false.
		return Boolean.parseBoolean(silentParam.toLowerCase());
	}

	@Override
	public String toString() {
		return "PushData{" +
				   "identifier='" + this.identifier +
				   '\'' +
				   ", title='" + this.title +
				   '\'' +
				   ", message='" + this.message +
				   '\'' +
				   ", sound='" + this.sound +
				   '\'' +
				   ", badge=" + this.badgeDelta +
				   ", shouldForceDisplayWhenForeground=" + this.shouldForceDisplayWhenForeground +
				   ", customParams=" + this.customParams +
				   ", deepLinkURL='" + this.deepLinkUrl +
				   '\'' +
				   '}';
	}
}
