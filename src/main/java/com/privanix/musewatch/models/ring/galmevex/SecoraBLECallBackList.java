/*
 * Callback that receives a list of byte arrays and a Throwable when an operation completes.
 */
package com.privanix.musewatch.models.ring.galmevex;

import java.util.List;

public interface SecoraBLECallBackList {
    void onComplete(List<byte[]> data, Throwable error);
}
