/*
 * Holds one displayable event: a date, title, status, type, target range and attached message, all
 * as public fields set in the constructor, with getters that derive display text from them.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class MyEvent {
    public Date date;
    public String title;
    public String status;
    public String type;
    public int targetRangeStart;
    public int targetRangeEnd;
    public Message message;

    public MyEvent(Date date, String title, String status, String type, int targetRangeStart, int targetRangeEnd, Message message) {
        this.date = date;
        this.title = title;
        this.status = status;
        this.type = type;
        this.targetRangeStart = targetRangeStart;
        this.targetRangeEnd = targetRangeEnd;
        this.message = message;
    }

    public String getTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.ENGLISH);
        return simpleDateFormat.format(this.date);
    }

    public String getTargetRange() {
        return String.format("", targetRangeStart, targetRangeEnd);
    }

    /**
     * Capitalises the first letter through StringUtils; how a null status is handled depends on
     * that helper.
     */
    public String getStatusString() {
        return StringUtils.capitalizeFirstLetter(status);
    }

    /**
     * Objects.equals compares null-safely, so a null status counts as not completed. Only the
     * exact lowercase string "finished" marks an event completed.
     */
    public boolean isEventCompleted() {
        return Objects.equals(this.status, "finished");
    }


    /**
     * Title and summary pair carried by an event. It is a static nested class, so it needs no
     * enclosing MyEvent instance.
     */
    public static class Message {
        public String title;
        public String summary;

        public Message(String title, String summary) {
            this.title = title;
            this.summary = summary;
        }
    }
}
