/*
 * Tests SpHelper's saved values under Robolectric. Each test starts from an emptied store. It then
 * checks what the getters return before anything is saved, that saved values read back unchanged,
 * and how null input and an over-long list are handled.
 */
package com.telvotor.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpHelperTest {

    @Before
    public void emptyStore() {
        // Each test expects to find nothing saved, so it depends on this running first; without
        // it, values saved by an earlier test would break the absent-value checks.
        SpHelper.clearAll();
    }

    @Test
    public void flagsAndUserInfoReadAsAbsentUntilSaved() {
        assertFalse(SpHelper.getAgreeProtocol());
        assertFalse(SpHelper.getBindDevice());
        // Text that was never saved reads as an empty string, not null, and the sync time reads as
        // 0.
        assertEquals("", SpHelper.getUserInfor());
        assertEquals(0L, SpHelper.getPreSyncTime());

        SpHelper.saveAgreeProtocol(true);
        SpHelper.saveBindDevice(true);
        SpHelper.saveUserInfor("{\"code\":\"0\"}");
        SpHelper.savePreSyncTime(1700000000000L);
        assertTrue(SpHelper.getAgreeProtocol());
        assertTrue(SpHelper.getBindDevice());
        assertEquals("{\"code\":\"0\"}", SpHelper.getUserInfor());
        assertEquals(1700000000000L, SpHelper.getPreSyncTime());
    }

    @Test
    public void boundDeviceIsKeptAsJsonAndClearedByNull() {
        assertNull(SpHelper.getDevInfo());
        // The map's one value has the form name=address; the next two checks expect it split at
        // '=' into "G28 Pro" and "AA:BB:CC:DD:EE:01".
        SpHelper.saveUserDevInfo(Collections.singletonMap("et", "G28 Pro=AA:BB:CC:DD:EE:01"));
        assertEquals("G28 Pro", SpHelper.getDevInfo().getDevName());
        assertEquals("AA:BB:CC:DD:EE:01", SpHelper.getDevInfo().getDevAddr());
        SpHelper.saveUserDevInfo(null);
        assertNull(SpHelper.getDevInfo());
    }

    @Test
    public void listKeepsTheLastTwentyAndNullEmptiesIt() {
        List<String> sports = new ArrayList<>();
        // Builds 21 entries, s0 through s20, one more than the 20 expected back.
        for (int i = 0; i <= 20; i++) {
            sports.add("s" + i);
        }
        SpHelper.setArray("sport", sports);
        List<String> read = SpHelper.getArray("sport");
        assertEquals(20, read.size());
        // The entry dropped is the oldest: the read starts at s1, not s0, and still ends with s20.
        assertEquals(Arrays.asList("s1", "s20"), Arrays.asList(read.get(0), read.get(19)));

        SpHelper.setArray("sport", null);
        // After a null save the list reads back empty rather than null.
        assertTrue(SpHelper.getArray("sport").isEmpty());
    }
}
