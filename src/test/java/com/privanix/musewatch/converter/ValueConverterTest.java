/*
 * Checks the ValueConverter helpers against fixed inputs. Each assertion pairs one input with the
 * value it must read as, so the expected numbers pin down byte order and sign handling.
 */
package com.privanix.musewatch.converter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The byte rules that the device frames are read with. */
@RunWith(RobolectricTestRunner.class)
public class ValueConverterTest {

    @Test
    public void readsFrameValues() {
        // Pairs are read low byte first (0x34, 0x12 gives 0x1234), and the unpaired trailing byte
        // is left out of the result.
        assertArrayEquals(new int[]{0x1234, 0x00ff}, ValueConverter.byteArrayToInt(new int[]{0x34, 0x12, 0xff, 0x00, 0x07}));
        assertEquals(-2, ValueConverter.twoComplementByteToInt(new byte[]{(byte) 0xff, (byte) 0xfe}));
        assertEquals(0x0102, ValueConverter.bytesToInt(new byte[]{1, 2}));
        assertEquals("0aff", ValueConverter.byteArrayToHex(new byte[]{0x0a, (byte) 0xff}));
    }
}
