/*
 * A raw Comparator whose kind field selects one ordering. compare casts both arguments to the
 * element type for that kind, so using an instance on other elements throws ClassCastException.
 * Fourteen shared instances cover the kinds in use. Any kind not matched by a case, including 26,
 * falls to LorvivikProtectSite.compareSites.
 */
package app.format;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.common.collect.ComparisonChain;
import com.galtalor.android.buzz.activity.dashboard.sites.SitesAdapterImpl;
import com.galtalor.android.buzz.activity.phone.CountryListFragment;
import com.lorvivik.protect.datamodel.dto.interfaces.Device;
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo;
import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import java.io.File;
import java.util.Comparator;

import kotlin.text.StringsKt;

/**
 * Comparator implementations for several types, chosen by kind.
 */
@SuppressWarnings({"KotlinInternal", "rawtypes", "unchecked"})
public final class ItemComparator implements Comparator {

	public static final ItemComparator slowMotionComparator = new ItemComparator(1);
	public static final ItemComparator webvttCueComparator = new ItemComparator(8);
	public static final ItemComparator formatComparator = new ItemComparator(9);
	public static final ItemComparator integerAscComparator = new ItemComparator(10);
	public static final ItemComparator integerNoneComparator = new ItemComparator(11);
	public static final ItemComparator cacheSpanComparator = new ItemComparator(14);
	public static final ItemComparator fileNameComparator = new ItemComparator(18);
	public static final ItemComparator itemSiteComparator = new ItemComparator(20);
	public static final ItemComparator scanResultComparator = new ItemComparator(21);
	public static final ItemComparator countryDataComparator = new ItemComparator(22);
	public static final ItemComparator deviceComparator = new ItemComparator(23);
	public static final ItemComparator timelineEventComparator = new ItemComparator(24);
	public static final ItemComparator protectDeviceComparator = new ItemComparator(25);
	public static final ItemComparator protectSiteComparator = new ItemComparator(26);

	public final int kind;

	public ItemComparator(final int kind) {
		this.kind = kind;
	}

	@Override
	public int compare(final Object left, final Object right) {
		int delta = 0;
		switch (kind) {
			case 1:
				final SlowMotionData.Segment segment1 = (SlowMotionData.Segment) left;
				final SlowMotionData.Segment segment2 = (SlowMotionData.Segment) right;
				// Segments order by start time, then end time, then speed divisor. A later field
				// only decides when every earlier one is equal.
				delta = ComparisonChain.start()
						.compare(segment1.startTimeMs, segment2.startTimeMs)
						.compare(segment1.endTimeMs, segment2.endTimeMs)
						.compare(segment1.speedDivisor, segment2.speedDivisor)
						.result();
				break;
			case 8:
				// Long.compare keeps the sign correct for any pair of microsecond values, where a
				// subtraction narrowed to int could wrap.
				delta = Long.compare(((WebvttCueInfo) left).startTimeUs, ((WebvttCueInfo) right).startTimeUs);
				break;
			case 9:
				// Right minus left gives descending bitrate: 500000 versus 128000 yields a
				// negative result, so 500000 comes first.
				delta = ((Format) right).bitrate - ((Format) left).bitrate;
				break;
			case 10:
				final Integer integer1 = (Integer) left;
				final Integer integer2 = (Integer) right;
				// -1 marks an unset value and sorts before all others.
				if (integer1.intValue() == -1) {
					if (integer2.intValue() == -1) {
						delta = 0;
					} else {
						delta = -1;
					}
				} else if (integer2.intValue() == -1) {
					delta = 1;
				} else {
					// Values other than -1 sort ascending: 3 against 7 gives -4, so 3 comes first.
					delta = integer1.intValue() - integer2.intValue();
				}
				break;
			case 11:
				// Every pair compares equal, so a stable sort leaves the input order unchanged.
				delta = 0;
				break;
			case 14:
				final CacheSpan cacheSpan1 = (CacheSpan) left;
				final CacheSpan cacheSpan2 = (CacheSpan) right;
				final long lastTouchTimestamp1 = cacheSpan1.lastTouchTimestamp;
				final long lastTouchTimestamp2 = cacheSpan2.lastTouchTimestamp;
				// The span touched earlier sorts first. Equal timestamps fall back to CacheSpan's
				// own compareTo, so spans that are distinct but touched at the same time still get
				// a defined order.
				if (lastTouchTimestamp1 - lastTouchTimestamp2 == 0) {
					delta = cacheSpan1.compareTo(cacheSpan2);
				} else if (lastTouchTimestamp1 < lastTouchTimestamp2) {
					delta = -1;
				} else {
					delta = 1;
				}
				break;
			case 18:
				// The operands are swapped, so names sort in reverse order: comparing "b.log" with
				// "a.log" gives a negative result, putting "b.log" first.
				delta = ((File) right).getName().compareTo(((File) left).getName());
				break;
			case 20:
				// Each adapter item is unwrapped to its site, and the pair is ordered by the site
				// label comparator.
				delta = LorvivikProtectSite.COMPARATOR_LABEL_ASC.compare(((SitesAdapterImpl.ItemSite) left).getSite(), ((SitesAdapterImpl.ItemSite) right).getSite());
				break;
			case 21:
				final ScanResult scanResult1 = (ScanResult) left;
				final ScanResult scanResult2 = (ScanResult) right;
				// The raw level is mapped into 6 buckets (0 to 5), so networks whose strengths
				// differ only slightly share a bucket and are then ordered by SSID.
				final int signalLevel1 = WifiManager.calculateSignalLevel(scanResult1.level, 6);
				final int signalLevel2 = WifiManager.calculateSignalLevel(scanResult2.level, 6);
				final int name = scanResult1.SSID.compareToIgnoreCase(scanResult2.SSID);
				final boolean sameLevel = signalLevel2 == signalLevel1;
				if (sameLevel) {
					delta = name;
				} else {
					// Stronger bucket first: a left level of 4 against a right level of 2 gives 2
					// - 4 = -2, so the left network sorts first. Equal buckets use the
					// case-insensitive SSID result.
					delta = signalLevel2 - signalLevel1;
				}
				break;
			case 22:
				final CountryListFragment.CountryData country1 = (CountryListFragment.CountryData) left;
				final CountryListFragment.CountryData country2 = (CountryListFragment.CountryData) right;
				delta = country1.displayName.compareTo(country2.displayName);
				break;
			case 23:
				Device device1;
				device1 = (Device) left;
				Device device2;
				device2 = (Device) right;
				// Each name is read without dereferencing a null device or null DeviceInfo; a
				// missing part leaves the name null.
				String nameFirst = null;
				if (device1 != null) {
					DeviceInfo deviceInfo;
					deviceInfo = device1.getDeviceInfo();

					nameFirst = deviceInfo != null ? deviceInfo.getName() : null;
				}

				String nameSecond = null;
				if (device2 != null) {
					DeviceInfo deviceInfo;
					deviceInfo = device2.getDeviceInfo();
					nameSecond = deviceInfo != null ? deviceInfo.getName() : null;
				}
				// This is a reference check: it is true when both names are null or are the same
				// String instance. Equal but distinct strings go on to the case-insensitive
				// compare below.
				if (nameFirst == nameSecond) {
					delta = 0;
					break;
				}
				// On the left side, a null device, info or name sorts first; the matching checks
				// on the right side return 1, so a right device missing any of these sorts first
				// instead.
				if (device1 == null) {
					delta = -1;
					break;
				}
				DeviceInfo deviceInfo1;
				deviceInfo1 = device1.getDeviceInfo();
				if (deviceInfo1 == null) {
					delta = -1;
					break;
				}
				nameFirst = deviceInfo1.getName();
				if (nameFirst == null) {
					delta = -1;
					break;
				}
				if (device2 != null) {
					DeviceInfo deviceInfo2;
					deviceInfo2 = device2.getDeviceInfo();
					if (deviceInfo2 == null) {
						delta = 1;
						break;
					}
					nameSecond = deviceInfo2.getName();
					if (nameSecond == null) {
						delta = 1;
						break;
					}
					// Names compare ignoring case, so "alpha" sorts before "Beta".
					delta = StringsKt.compareTo(
							nameFirst,
							nameSecond,
							true
					);
					break;
				}
				// The right device is null while the left has a name, so the left sorts after it.
				delta = 1;
				break;
			case 24:
				delta = GaltalorTimelineGenericEvent.compareByStartTime((GaltalorTimelineGenericEvent) left, (GaltalorTimelineGenericEvent) right);
				break;
			case 25:
				delta = LorvivikProtectDevice.COMPARATOR_LABEL_ASC.compare((LorvivikProtectDevice) left, (LorvivikProtectDevice) right);
				break;
			default:
				delta = LorvivikProtectSite.compareSites((LorvivikProtectSite) left, (LorvivikProtectSite) right);
				break;
		}

		return delta;
	}
}
