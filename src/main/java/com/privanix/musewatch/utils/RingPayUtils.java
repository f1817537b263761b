/*
 * Maps a SecoraEnablePurpose value to a one-byte code and to a timeout number. Both methods
 * compare the argument by identity against three constants and fall through to a default for
 * anything else, including null.
 */
package com.privanix.musewatch.utils;

import com.privanix.musewatch.enums.ring.pay.SecoraEnablePurpose;

public class RingPayUtils {

    /**
     * BATCHING, LOAD_APPLET and TOKENIZATION give 0x00, 0x01 and 0x02; any other value, null
     * included, gives 0x03.
     */
    public static byte getSecoraEnablePurposeByte(SecoraEnablePurpose secoraEnablePurpose){
        if (secoraEnablePurpose == SecoraEnablePurpose.BATCHING){
            return 0x00;
        }else if (secoraEnablePurpose == SecoraEnablePurpose.LOAD_APPLET){
            return 0x01;
        }else if (secoraEnablePurpose == SecoraEnablePurpose.TOKENIZATION){
            return 0x02;
        }else {
            return 0x03;
        }
    }

    /**
     * Every branch returns 10, so the result is the same whatever the argument.
     */
    public static int getSecoraEnablePurposeTimeout(SecoraEnablePurpose secoraEnablePurpose){
        if (secoraEnablePurpose == SecoraEnablePurpose.BATCHING){
            return 10;
        }else if (secoraEnablePurpose == SecoraEnablePurpose.LOAD_APPLET){
            return 10;
        }else if (secoraEnablePurpose == SecoraEnablePurpose.TOKENIZATION){
            return 10;
        }else {
            return 10;
        }
    }

}
