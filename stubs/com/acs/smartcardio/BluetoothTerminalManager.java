// Stand-in for com.acs.smartcardio.BluetoothTerminalManager of the ACS Bluetooth smart-card SDK,
// which no registry here serves. Only the members the app calls, and addTerminal for tests.
package com.acs.smartcardio;

import java.util.ArrayList;
import java.util.List;

import javax.smartcardio.CardTerminal;

/**
 * Scans for card readers. A reader is a device, so this stand-in finds none of its own: it reports
 * only the terminals a test hands it through addTerminal. The terminal type is not checked.
 */
public class BluetoothTerminalManager {

    public interface TerminalScanCallback {
        void onScan(CardTerminal terminal);
    }

    private final List<CardTerminal> terminals = new ArrayList<>();
    private TerminalScanCallback scanCallback;

    BluetoothTerminalManager() {
    }

    /**
     * Reports each terminal in range to callback, now and as terminals are added, until stopScan.
     */
    public void startScan(int terminalType, TerminalScanCallback callback) {
        List<CardTerminal> inRange;
        synchronized (this) {
            scanCallback = callback;
            inRange = new ArrayList<>(terminals);
        }
        for (CardTerminal terminal : inRange) {
            report(callback, terminal);
        }
    }

    public synchronized void stopScan() {
        scanCallback = null;
    }

    /**
     * For tests: puts a terminal in range, reported to a running scan at once.
     */
    public void addTerminal(CardTerminal terminal) {
        TerminalScanCallback callback;
        synchronized (this) {
            terminals.add(terminal);
            callback = scanCallback;
        }
        if (callback != null) report(callback, terminal);
    }

    // A callback may stop the scan, so each report first checks that its scan is still running.
    private void report(TerminalScanCallback callback, CardTerminal terminal) {
        synchronized (this) {
            if (scanCallback != callback) return;
        }
        callback.onScan(terminal);
    }
}
