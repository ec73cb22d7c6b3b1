/*
 * Drives CheckDoubleClick.isFastDoubleClick with Robolectric's controllable clock. A tap inside
 * INTERVAL of the last accepted tap is refused, and a tap at or past it is accepted.
 */
package com.britevan.util.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CheckDoubleClickTest {

    @Test
    public void aSecondTapWithinTheWindowIsADoubleClick() {
        // Moving 5 seconds ahead first puts the first call clear of any window counted from the
        // clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertFalse(CheckDoubleClick.isFastDoubleClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(CheckDoubleClick.INTERVAL - 1));
        assertTrue(CheckDoubleClick.isFastDoubleClick());
        // the refused tap does not restart the window
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        // The gap since the accepted tap is now INTERVAL - 1 + 1 = INTERVAL, and that exact gap is
        // not a double click.
        assertFalse(CheckDoubleClick.isFastDoubleClick());
    }
}
