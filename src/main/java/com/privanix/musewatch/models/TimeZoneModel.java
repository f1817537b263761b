/*
 * Holds a time zone's name, its GMT label and a signed offset, and formats the label as a signed
 * hours-and-minutes string.
 */
package com.privanix.musewatch.models;

public class TimeZoneModel {
    public int offset;
    public String zoneGmt,zoneName;

    public TimeZoneModel(String zoneName, String zoneGmt, int offset) {
        this.zoneGmt = zoneGmt;
        this.zoneName = zoneName;
        this.offset = offset;
    }

    /**
     * zoneGmt must contain a "." or s[1] fails. The offset only picks the sign branch, so an
     * offset of 0 always gives "+00:00". For example, "5.30" with a positive offset gives
     * "+05:30".
     */
    public String getOffsetHoursString() {
        String[] s = zoneGmt.split("[.]");
        String ans;
        if(offset > 0){
            ans = s[0].length() == 1 ? ("+0" + s[0]) : ("+" + s[0]);
        }else if(offset < 0){
            // "-3.30" splits to "-3", which has length 2, so it becomes "-03" and then "-03:30".
            ans = s[0].length() == 2 ? ("-0" + (s[0].split("[-]"))[1]) : ("" + s[0]);
        }else {
            return "+00:00";
        }
        ans = ans + ":" + s[1];

        if(s[1].length() == 1){
            ans += "0";
        }
        return ans;
    }
}
