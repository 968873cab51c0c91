package app.format;

import static org.junit.Assert.assertEquals;

import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library glue's shared comparator, as the Wi-Fi list of the installations sorts with it. */
@RunWith(RobolectricTestRunner.class)
public class GlueJobsTest {

    private static ScanResult wifi(String ssid, int dbm) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = dbm;
        return result;
    }

    /** Networks sort by signal bucket, strongest first, and by name, ignoring case, within a bucket. */
    @SuppressWarnings("unchecked")
    @Test
    public void wifiNetworksSortBySignalThenName() {
        List<ScanResult> list = new ArrayList<>(Arrays.asList(
                wifi("weak", -95), wifi("beta", -50), wifi("Alpha", -51), wifi("middle", -75)));
        list.sort(ItemComparator.scanResultComparator);
        List<String> names = new ArrayList<>();
        for (ScanResult result : list) names.add(result.SSID);
        assertEquals(Arrays.asList("Alpha", "beta", "middle", "weak"), names);
    }
}
