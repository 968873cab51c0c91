/*
 * Checks the marketing SDK's static state without initialising it here, and the event-name check:
 * a blank name is refused, and a long name is cut to the given limit.
 */
package com.dorbevex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The embedded marketing SDK: init, events, identifier. */
@RunWith(RobolectricTestRunner.class)
public class DorbeVexTest {

    /** The Application initialises the SDK at start (its Javadoc asks for Application.onCreate). */
    @Test
    public void initLogsEventsAndKeepsIdentifier() {
        assertTrue(DorbeVex.isInitialized());
        assertTrue(DorbeVex.logEvent("alarm_armed", "total"));
        DorbeVex.setCurrentIdentifier("user-1");
        assertEquals("user-1", DorbeVex.getCurrentIdentifier());
        DorbeVex.unsetCurrentIdentifier();
        assertNull(DorbeVex.getCurrentIdentifier());
    }

    @Test
    public void eventNamesAreCheckedAndTruncated() {
        assertNull(EventNameValidator.validateEventName(10, "  "));
        // With a limit of 10, the twelve-character name keeps its first ten characters, while the
        // five-character name comes back unchanged.
        assertEquals("abcdefghij", EventNameValidator.validateEventName(10, "abcdefghijkl"));
        assertEquals("short", EventNameValidator.validateEventName(10, "short"));
    }
}
