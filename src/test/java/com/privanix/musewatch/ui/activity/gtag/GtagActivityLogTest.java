package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.relations.ActivityScoreActivityLogJoined;
import com.privanix.musewatch.utils.TimeUtils;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * J54: on the GTag home the user picks yesterday in the week's day cards and, from the Log sheet,
 * chooses the activity type "Others": its name field shows, a save without a name is refused (the
 * form stays, so the name can be typed), and the named activity is stored on that day and listed
 * on the home.
 */
public class GtagActivityLogTest extends GtagJobRun {

    @Test
    public void namedOtherActivityLoggedOnYesterdayIsStoredAndListed() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        run("gtag", null, pickYesterday() + "tap:Log;tap:ll_log_activity;idle:1500;tap:tv_activity_type;tap:Others;"
                + "tap:Save;type:et_activity_name:Evening swim;tap:Save;idle:2000");

        assertTrue(shownTexts(), shownTexts().contains("tv_type: Evening swim"));
        Date day = yesterday.getTime();
        List<ActivityScoreActivityLogJoined> logs = read(() -> RoomRepository.getInstance()
                .fetchActivityLogActivityScoreJoinedAsPojo(TimeUtils.getStartOfDate(day), TimeUtils.getEndOfDate(day)));
        assertEquals(1, logs.size());
        assertEquals(GtagActivityType.OTHERS, logs.get(0).activityLog.activityType);
        assertEquals("Evening swim", logs.get(0).activityLog.activityName);
    }
}
