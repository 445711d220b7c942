/*
 * Checks the numeric distance in kilometres, where one degree at the equator gives about 111.19
 * km. Also checks the text form, which takes longitude before latitude and is expected to be empty
 * when any coordinate is blank, null or zero.
 */
package kd.drp.mem.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DistanceAndLocationUtilTest {

    @Test
    void distanceInKmAndAsText() {
        assertEquals(111.19, DistanceAndLocationUtil.getDistance(0.0, 0.0, 1.0, 0.0), 0.005);
        assertEquals("111.19km", DistanceAndLocationUtil.getDistance("120.0", "0.001", "121.0", "0.001"));
        assertEquals("", DistanceAndLocationUtil.getDistance(" ", "", "121.0", "31.0"));
        assertEquals("", DistanceAndLocationUtil.getDistance("", "31.0", "121.0", "31.0"));
        assertEquals("", DistanceAndLocationUtil.getDistance("121.0", "31.0", "121.5", null));
        assertEquals("", DistanceAndLocationUtil.getDistance("121.0", "31.0", "0", "31.0"));
    }
}
