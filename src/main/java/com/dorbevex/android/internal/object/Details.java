package com.dorbevex.android.internal.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dorbevex.android.internal.utils.Ln;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details class used to wrap
 * the JSONObject in NorleNor to avoid key conflict and Type issue
 */
@SuppressWarnings("CollectionDeclaredAsConcreteClass")
public final class Details implements Parcelable {

	/**
	 * Logger
	 */
	private static final Ln log = new Ln(Details.class);
	/**
	 * The payload to be contained in this details object
	 */
	private final JSONObject payload;

	/**
	 * Constructor assigning payload
	 *
	 * @param payload
	 * 		the definitive payload
	 */
	private Details(@NonNull JSONObject payload) {
		super();
		this.payload = payload;
	}

	/**
	 * Calculate size of a JSONObject, JSONArray or a primitive
	 *
	 * @param obj
	 * 		object to be measured
	 * @return size of the object
	 */
	private int measureSize(Object obj){
		// Adds up the size of a JSON tree: key lengths plus the byte length of each leaf value's
		// text form. For {"a":"xy","b":[1,true]} this gives 1 + 2 + 1 + 1 + 4 = 9.
		int size = 0;
		// Only a Java null counts as 0. JSONObject.NULL is not null, so it falls through to the
		// leaf branch and counts as the 4 bytes of "null".
		if (obj == null){
			return size;
		}
		if (obj instanceof JSONObject){
			final JSONObject json = (JSONObject) obj;
			final Iterator<String> iterator = json.keys();
			while (iterator.hasNext()) {
				final String k = iterator.next();
				try {
					// Keys of nested objects are counted at every depth. Array indexes add
					// nothing.
					size += k.length() + this.measureSize(json.get(k));
				} catch (JSONException e) {
					size += 0;
				}
			}
		} else if (obj instanceof JSONArray){
			final JSONArray array = (JSONArray) obj;
			final int len = array.length();
			for (int i = 0; i < len; ++i) {
				try {
					size += this.measureSize(array.get(i));
				} catch (JSONException e) {
					size += 0;
				}
			}
		} else {
			// Leaves count encoded bytes, not chars, so non-ASCII text weighs more. Under UTF-8,
			// "é" counts 2.
			size += String.valueOf(obj).getBytes().length;
		}
		return size;
	}

	/**
	 * Builds an instance of {@link Details}
	 * with the provided JSONObject, which should already be well constructed
	 *
	 * @param payload
	 * 		a previously constructed json object
	 *
	 * @return the details object constructed
	 */
	public static Details create(JSONObject payload) {
		return new Details(payload);
	}

	/**
	 * Whether this Details object (which means JSON) contains all its object with valid types and valid size.
	 * Stops checking types at the first invalid value.
	 *
	 * @return {@code true} if it is valid and can be sent in analytics, {@code false} otherwise
	 */
	boolean isValid() {
		// The size check runs first and does not stop the type scan, so both problems can be
		// logged for one payload. Only top-level values are type-checked. A nested JSONObject is
		// accepted without looking inside it, while a JSONArray value makes the payload invalid.
		boolean valid = true;
		if (this.charactersLength() > 65535) {
			valid = false;
			Details.log.e("Maximum size limit exceeded. NorleNor SDK limit is 65535 of characters");
		}
		final Iterator<String> it = this.payload.keys();
		while (it.hasNext()) {
			final String key = it.next();
			try {
				final Object value = this.payload.get(key);
				final boolean validType = value instanceof Boolean ||
											  value instanceof Double ||
											  value instanceof Float ||
											  value instanceof Integer ||
											  value instanceof Date ||
											  value instanceof String ||
											  value instanceof Long ||
											  value instanceof JSONObject;
				if (!validType){
					valid = false;
					Details.log.e("The value : " + value + " associated to the following key " + key + " is not " +
									  "correctly typed" + "\n NorleNor SDK only accepts those types : ");
					// This ends only the type scan; the size result above is already folded into
					// valid.
					break;
				}
			} catch (JSONException e) {
				// cannot happen for a key returned by keys()
			}
		}
		return valid;
	}

	/**
	 * Compute the number of characters in this {@link Details}
	 *
	 * @return the length in characters of this {@link Details}
	 */
	public int charactersLength() {
		return this.measureSize(payload);
	}

	/**
	 * Getter for details
	 *
	 * @return the JSONObject
	 */
	@NonNull
	public JSONObject getDetails() {
		return this.payload;
	}

	/**
	 * Serialization method.
	 * This serializes the JSON into a string in order to store the Details in database
	 *
	 * @return the going to be database string from the internal JSONObject
	 */
	@NonNull
	public String serialize() {
		return this.payload.toString();
	}

	/**
	 * Prepare this Details to be sent to NorleNor servers
	 *
	 * @return the details, as object
	 */
	@Nullable
	public Object toSend() throws JSONException {
		// An empty payload sends nothing at all rather than an empty object.
		if ("{}".equals(this.payload.toString())) {
			return null;
		}
		// A payload holding just the "" key is sent as its bare value. create("hello") sends
		// "hello", not {"":"hello"}.
		if (this.hasOnlyDefaultKey()){
			return this.payload.get("");
		}
		else {
			return this.payload;
		}
	}

	@Override
	public String toString() {
		// This is the same unwrapping as toSend(). optString turns a non-string default value into
		// its text form, so 42 prints as "42".
		if (this.hasOnlyDefaultKey()){
			return this.payload.optString("");
		}
		else {
			return this.payload.toString();
		}
	}

	@Override
	public int describeContents() {
		/**
		 * Do not tie anything to this object
		 * Leave this method returns 0
		 */
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The payload travels as JSON text, and the Parcel constructor parses it back, so both
		// sides must keep this single-string layout.
		dest.writeString(this.payload.toString());
	}

	/**
	 * Builds an instance of {@link Details} with a fully initialized {@link Map}
	 *
	 * @param map
	 * 		the hash map
	 * @return the details constructed with the map
	 */
	public static Details create(Map<String, Object> map) {
		// This starts as an empty object so that a NullPointerException from the map conversion
		// still leaves a usable, empty payload.
		JSONObject inputJson = new JSONObject();
		try {
			inputJson = new JSONObject(map);
		} catch (NullPointerException e) {
			Details.log.e(e.getLocalizedMessage());
		}

		return new Details(inputJson);
	}

	/**
	 * Create method for a given string.
	 * We construct a JSONObject with the given string associated to a default key ""
	 *
	 * @param label
	 * 		the wanted String
	 * @return the details constructed with this label
	 */
	public static Details create(String label) {
		JSONObject json = new JSONObject();
		try {
			// With a null label, put removes the key instead of storing it, so the payload ends up
			// empty.
			json.put("", label);
		} catch (JSONException e) {
			Details.log.d(e.getLocalizedMessage());
		}
		return new Details(json);
	}

	/**
	 * Create method for a primitive.
	 * We construct a JSONObject with the given object associated to the mandatory default key ""
	 *
	 * @param object
	 * 		the primitive wanted to be put at default key
	 * @return the details constructed with this primitive
	 */
	public static Details create(Object object) {
		JSONObject json = new JSONObject();
		try {
			// put throws for NaN or infinite doubles. The payload then stays empty and only the
			// error is logged.
			json.put("", object);
		} catch (JSONException e) {
			Details.log.e("Type invalid : " + object.toString() + "\n Exception thrown : "
							  + e.getLocalizedMessage());
		}
		return new Details(json);
	}

	/**
	 * Constructor to be used when unSerializing a Details
	 *
	 * @param parcel
	 * 		the parcel to read
	 */
	public Details(Parcel parcel) {
		JSONObject payload;
		try {
			// A parcel string that does not parse yields an empty payload instead of failing the
			// read.
			payload = new JSONObject(parcel.readString());
		} catch (JSONException e) {
			payload = new JSONObject();
		}
		this.payload = payload;
	}

	/**
	 * Used to check if this payload should be sent as a whole
	 * or just its default value at default key ""
	 *
	 * @return {@code true} if there is only the default key in the payload, {@code false} otherwise
	 */
	@VisibleForTesting
	boolean hasOnlyDefaultKey() {
		// The size is checked first, so keys().next() is never called on an empty iterator.
		if (this.payload.length() != 1) {
			return false;
		}
		// Get the unique key no matter what it is
		final String onlyDefaultKey = this.payload.keys().next();
		// Check it is the default empty key
		return onlyDefaultKey.isEmpty();
	}

	/**
	 * Create a new empty payload
	 *
	 * @return the empty initialized payload
	 */
	public static Details create() {
		return new Details(new JSONObject());
	}

	/**
	 * Deserialization method
	 *
	 * @param detailsJson
	 * 		the string to be deserialized
	 * @return the Details object deserialized from string
	 */
	@NonNull
	static Details deserialize(String detailsJson) {
		JSONObject payload;
		try {
			// This never returns null. Unparseable input is logged and becomes an empty payload.
			payload = new JSONObject(detailsJson);
		} catch (JSONException e) {
			Details.log.w("Problem with unserializing the Details string : " + detailsJson);
			payload = new JSONObject();
		}
		return new Details(payload);
	}

	@SuppressWarnings("unchecked")
	public static final Creator CREATOR = new Creator() {
		public Details createFromParcel(Parcel source) {
			return new Details(source);
		}
		public Details[] newArray(int size) {
			return new Details[size];
		}
	};
}
