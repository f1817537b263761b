package com.privanix.mfmeter;

import java.util.Date;

/**
 * A meal taken late for a session: a line on the meter from the session's start to the meal's time.
 */
public class FuelLog {
    public Date sessionStartTime;
    public Date logTime;

    public FuelLog(Date sessionStartTime, Date logTime) {
        this.sessionStartTime = sessionStartTime;
        this.logTime = logTime;
    }
}
