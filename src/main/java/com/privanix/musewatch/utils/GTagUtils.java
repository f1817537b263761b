/*
 * Static helpers for a glucose-sensor feature. They classify sensor patch and status bytes, turn
 * slopes and glucose values into trend, arrow-angle and colour choices, format labels and fixed
 * plan lists, and filter sensor histories by activation gaps. A shared cubic Bézier segment is
 * searched by bisection on x or on y. Graph interpolation and the time-in-range sum both build
 * their four points and the 0.15 curve intensity the same way before calling it. The class keeps
 * no instance state, and its public static fields are non-final tunables that several methods
 * read.
 */
package com.privanix.musewatch.utils;

import android.content.Context;
import android.util.Log;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.gtag.GlucoseTrend;
import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.enums.gtag.GtagSensorType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.enums.gtag.MealTypes;
import com.privanix.musewatch.models.CoordinatePoint;
import com.privanix.musewatch.models.GtagPlan;
import com.privanix.musewatch.models.gtag.GlucoseDataModel;
import com.privanix.musewatch.models.gtag.GlucoseRiseFallModel;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.relations.GtagDeviceGlucoseDataJoined;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class GTagUtils {
    static String TAG = "GTagUtils";
    /**
     * Sensor lifetime in days. It is the minimum spacing in the summarize methods and the unit for
     * the day-count helpers near the end of the file.
     */
    public static int SENSOR_LIFE = 14;
    public static String DATE_CHANGE = "GTAG_DATE_CHANGED";
    /**
     * Day gap between consecutive sensors that ends or restarts a summary run.
     */
    public static int DATE_DIFF_TO_SKIP = 45;
    /**
     * Largest gap, compared against minute differences and point x offsets, that interpolation
     * will bridge before it treats the graph as broken.
     */
    public static int GLUCOSE_GRAPH_BREAK_THRESHOLD = 25;
    public static int GLUCOSE_INTERVAL = 15;
    public static int POST_MEAL_DURATION_IN_MINUTES = 30;
    /**
     * Rise above the first reading that a food-log window needs before it counts as valid.
     */
    public static int GLUCOSE_MINIMUM_CHANGE_FOR_FOOD = 20;
    /**
     * Evaluates to 270.
     */
    public  static int SENSOR_MAX_ALLOWED_DAYS = 45*6;
    public static int GOAL_INSIGHT_EXPIRY_DAYS = 45;
    /**
     * Double-brace initialisation builds an anonymous ArrayList subclass. The list is mutable and
     * shared by every caller.
     */
    public static List<GtagActivityType> listOfActivities = new ArrayList<GtagActivityType>(){{
        add(GtagActivityType.WORKOUT);
        add(GtagActivityType.SLEEP);
        add(GtagActivityType.WORK);
        add(GtagActivityType.OTHERS);
    }};
    /**
     * Uses the second byte to choose a sensor type. One second-byte value needs at least 5 bytes
     * and refines the result by byte 4, then by the high nibble of byte 3. Any unmatched second
     * byte with more than 57 bytes in total is classed by length alone. Input shorter than 2 bytes
     * gives unknown. A null array throws on the length check.
     */
    public static GtagSensorType getSensorTypeFromPatchInfo(byte[] patch_info) {
        if (patch_info.length < 2) {
            return GtagSensorType.unknown;
        }

        byte b1 = patch_info[1];
        if (b1 == (byte) 0xA2 || b1 == (byte) 0xDF) {
            return GtagSensorType.libre1;
        } else if (b1 == (byte) 0xE5) {
            return GtagSensorType.libreUS14day;
        } else if (b1 == 0x70) {
            return GtagSensorType.libreProH;
        } else if (b1 == (byte) 0x9D) {
            return GtagSensorType.libre2EU;
        } else if (b1 == 0x76) {
            if (patch_info.length < 5) {
                return GtagSensorType.unknown;
            }
            byte b4 = patch_info[4];
            if (b4 == 0x02) {
                return GtagSensorType.libre2US;
            } else if (b4 == 0x04) {
                return GtagSensorType.libre2CA;
            } else {
                byte b3 = patch_info[3];
                if ((b3 >> 4) == 0x07) {
                    return GtagSensorType.libreSense;
                } else {
                    return GtagSensorType.unknown;
                }
            }
        } else if (patch_info.length > 57) {
            return GtagSensorType.libre3;
        }
        return GtagSensorType.unknown;
    }
    /**
     * Maps a status byte to a status. Values 3 and 4 both give ACTIVE, and anything outside 1 to 6
     * gives UNKNOWN.
     */
    public static GtagStatus getGtagStatus(byte data){
        if(data == 1){
            return GtagStatus.NOT_YET_STARTED;
        }else if(data == 2){
            return GtagStatus.CALIBRATING;
        }else if(data == 3){
            return GtagStatus.ACTIVE;
        }else if(data == 4){
            return GtagStatus.ACTIVE;
        }else if(data == 5){
            return GtagStatus.SHUTDOWN;
        }
        else if(data == 6){
            return GtagStatus.FAILURE;
        }
        return GtagStatus.UNKNOWN;
    }
    /**
     * Checks are ordered from steepest outward, and every bound is strict. So 3.5 gives
     * FAST_RISING, 1.0 gives CONSTANT and -1.5 gives FALLING.
     */
    public static GlucoseTrend getTrendFromSlope(double slope){
        if(slope>3.5){
            return GlucoseTrend.RAPIDLY_RISING;
        }else if (slope>2.0){
            return GlucoseTrend.FAST_RISING;
        }else if (slope>1.0){
            return GlucoseTrend.RISING;
        }else if (slope<-3.5){
            return GlucoseTrend.RAPIDLY_FALLING;
        }else if (slope<-2.0){
            return GlucoseTrend.FAST_FALLING;
        }else if (slope<-1.0){
            return GlucoseTrend.FALLING;
        }
        return GlucoseTrend.CONSTANT;
    }
    /**
     * Divides the value change by the elapsed minutes that TimeUtils reports. Equal timestamps
     * return 0 rather than an infinite or NaN float quotient.
     */
    public static float getRateChangePerMinute(GlucoseData oldData, GlucoseData newData){
        float change = TimeUtils.getDifferenceInMinutes(newData.loggedAt,oldData.loggedAt);
        if(change==0){
            return 0;
        }
        return (newData.glucoseValue-oldData.glucoseValue)/change;
    }
    /**
     * Walks the list from the last index down to 1, so index 0 is never examined. Each entry whose
     * minuteChange is at least 1 adds a model holding the index just before it and its loggedAt.
     * The result therefore runs newest index first.
     */
    public static List<GlucoseRiseFallModel> getGlucoseRiseFallTuples(List<GlucoseData> list_data){
        List<GlucoseRiseFallModel> fallRiseTuples = new ArrayList<>();

        for(int i = list_data.size()-1;i>0;i--) {
            GlucoseData data  = list_data.get(i);
            if(data.minuteChange>=1){
                Log.d(TAG, "getGlucoseRiseFallTuples: "+data.glucoseValue+" "+data.minuteChange);
                fallRiseTuples.add(new GlucoseRiseFallModel(i-1,data.loggedAt));
            }
        }
        return fallRiseTuples;
    }
    public static String getTextForScoreChange(int change){
        // A negative change already prints its minus sign, so only non-negative values get a plus.
        // For example, -5 becomes "-5 from…" and 0 becomes "+0 from…".
        return (change<0? "" : "+")+change+" from previous day's score";
    }
    /**
     * Returns a colour resource id, not a resolved colour. Scores below 30 are red, 30 to 59
     * orange, and 60 and up green.
     */
    public static int getTextColorForScore(int score){
        if(score<30){
            return R.color.gtag_red_text;
        }else if(score<60){
            return R.color.gtag_orange_text;
        }else{
            return R.color.gtag_green_text;
        }
    }
    /**
     * Zero counts as an improvement and is shown green.
     */
    public static int getTextColorForScoreChange(int scoreChanged){
        if(scoreChanged<0){
            return R.color.gtag_red_text;
        }else{
            return R.color.gtag_green_text;
        }
    }
    /**
     * Uses the same thresholds as getTrendFromSlope but gives arrow angles. Rapid and fast share 0
     * or 180, gentle slopes give 45 or 135, and flat gives 90.
     */
    public static int getRotationAngleFromSlope(double slope){
        if(slope>3.5){
            return 0;
        }else if (slope>2.0){
            return 0;
        }else if (slope>1.0){
            return 45;
        }else if (slope<-3.5){
            return 180;
        }else if (slope<-2.0){
            return 180;
        }else if (slope<-1.0){
            return 135;
        }
        return 90;
    }
    /**
     * Five bands, symmetric around the green range. Above 129 is red, 110 to 129 yellow, 70 to 109
     * green, 60 to 69 yellow, and 59 or below red. Colours are resolved through the given Context.
     */
    public static int getGraphLineColor(Context activityContext,int glucose){
        if(glucose>129){
            return activityContext.getColor(R.color.new_graph_intensity_red);
        }else if(glucose>109){
            return activityContext.getColor(R.color.new_graph_intensity_yellow);
        }else if(glucose>69){
            return activityContext.getColor(R.color.new_graph_intensity_green);
        }else if(glucose>59){
            return activityContext.getColor(R.color.new_graph_intensity_yellow);
        }else{
            return activityContext.getColor(R.color.new_graph_intensity_red);
        }
    }
    /**
     * Uses the same bands as getGraphLineColor, written as HTML font tags with inline hex colours.
     * The printed number is truncated, so 115.8 becomes 115.
     */
    public static String getGraphLabelWithColorCode(float glucose){
        if(glucose>129){
            return "<font color=#e20c2e>"+(int)glucose+"</font>";
        }else if(glucose>109){
            return "<font color=#d0d03f>"+(int)glucose+"</font>";
        }else if(glucose>69){
            return "<font color=#5fd738>"+(int)glucose+"</font>";
        }else if(glucose>59){
            return "<font color=#d0d03f>"+(int)glucose+"</font>";
        }else{
            return "<font color=#e20c2e>"+(int)glucose+"</font>";
        }
    }
    /**
     * True as soon as any entry equals 1. An empty array gives false.
     */
    public static boolean isValidDays(int[] days) {
        for (int day : days) {
            if (day == 1) {
                return true;
            }
        }
        return false;
    }
    /**
     * Arrays.toString gives "[1, 0, 1]", and the regex strips brackets, commas and spaces to leave
     * "101". Multi-digit entries would run together with no separator.
     */
    public static String getDaysArrayString(int[] dayArray){
        String weekDaysArray = Arrays.toString(dayArray);
        return weekDaysArray.replaceAll("\\[|\\]|,|\\s", "");
    }
    public static float getXvalueForGraph(Date loggedAt, Date contextDate)
    {
        return TimeUtils.getDifferenceInMinutes(loggedAt,contextDate);
    }
    /**
     * Builds a cubic segment from p1 to p2. Its controls are p1 + k·(p2 − prev_prev) and p2 −
     * k·(p3 − p1), where k is curveIntensity, so the neighbours set the tangents. It then bisects
     * the curve parameter over [0,1] to find where x reaches myLocation. The search assumes x
     * grows along the segment.
     */
    public static CoordinatePoint getPointOnBezierCurveWithX(CoordinatePoint prev_prev, CoordinatePoint p1, CoordinatePoint p2, CoordinatePoint p3, float curveIntensity, float myLocation){
        float c1_left = p2.x - prev_prev.x;
        float c2_left = p2.y - prev_prev.y;
        float c1_right = p3.x - p1.x;
        float c2_right = p3.y - p1.y;
        c1_left = c1_left * curveIntensity;
        c2_left = c2_left * curveIntensity;
        c1_right = c1_right * curveIntensity;
        c2_right = c2_right * curveIntensity;
        CoordinatePoint c1 = new CoordinatePoint(p1.x + c1_left, p1.y + c2_left);
        CoordinatePoint c2 = new CoordinatePoint(p2.x - c1_right, p2.y - c2_right);
        double currentX=0;
        double currentY=0;
        float startValue = 0;
        float endValue = 1;
        // The large start value only forces the first iteration. After that it holds the x error
        // of the latest guess.
        double lastStepX = 10000;
        double presicion = 0.0001;
        // The loop stops once the x error is within presicion or after 1000 rounds. The round cap
        // also ends the search when myLocation lies outside the segment's x range and the
        // parameter stalls at an end.
        int count = 0,countLimit=1000;
        while (lastStepX>presicion && count<countLimit){
            float tempStartX = startValue;
            float tempEndX = endValue;
            float tempAverageX = (tempStartX+tempEndX)/2;
            currentX = Math.pow((1-tempAverageX), 3)*p1.x+Math.pow((1-tempAverageX), 2)*3*tempAverageX*c1.x+Math.pow(tempAverageX, 2)*3*(1-tempAverageX)*c2.x+Math.pow(tempAverageX, 3)*p2.x;
            currentY = Math.pow((1-tempAverageX), 3)*p1.y+Math.pow((1-tempAverageX), 2)*3*tempAverageX*c1.y+Math.pow(tempAverageX, 2)*3*(1-tempAverageX)*c2.y+Math.pow(tempAverageX, 3)*p2.y;
            // If the target is at or beyond the current x, the search keeps the upper half of the
            // parameter range, otherwise the lower half.
            if (myLocation>=currentX) {
                startValue = tempAverageX;
                endValue = tempEndX;
            } else {
                startValue = tempStartX;
                endValue = tempAverageX;
            }
            lastStepX = Math.abs(myLocation-currentX);
            count+=1;
        }

        // Returns the last point evaluated, not an exact hit. Its y is the interpolated value.
        return new CoordinatePoint((float) currentX, (float) currentY);
    }
    /**
     * Same curve construction as getPointOnBezierCurveWithX, but it bisects on y to find where the
     * curve reaches the value myLocation. The returned x is the matching position.
     */
    public static CoordinatePoint getPointOnBezierCurveWithY(CoordinatePoint prev_prev, CoordinatePoint p1, CoordinatePoint p2, CoordinatePoint p3, float curveIntensity, float myLocation){
        float c1_left = p2.x - prev_prev.x;
        float c2_left = p2.y - prev_prev.y;
        float c1_right = p3.x - p1.x;
        float c2_right = p3.y - p1.y;
        c1_left = c1_left * curveIntensity;
        c2_left = c2_left * curveIntensity;
        c1_right = c1_right * curveIntensity;
        c2_right = c2_right * curveIntensity;
        CoordinatePoint c1 = new CoordinatePoint(p1.x + c1_left, p1.y + c2_left);
        CoordinatePoint c2 = new CoordinatePoint(p2.x - c1_right, p2.y - c2_right);
        double currentX=0;
        double currentY=0;
        float startValue = 0;
        float endValue = 1;
        double lastStepX = 10000;
        double presicion = 0.0001;
        int count = 0,countLimit=1000;
        // The flag is true when y rises from p1 to p2. It sets which half of the range to keep, so
        // the bisection also works on falling segments.
        boolean isDescendingOrder = p2.y>=p1.y?true:false;
        while (lastStepX>presicion && count<countLimit){
            float tempStartX = startValue;
            float tempEndX = endValue;
            float tempAverageX = (tempStartX+tempEndX)/2;
            currentX = Math.pow((1-tempAverageX), 3)*p1.x+Math.pow((1-tempAverageX), 2)*3*tempAverageX*c1.x+Math.pow(tempAverageX, 2)*3*(1-tempAverageX)*c2.x+Math.pow(tempAverageX, 3)*p2.x;
            currentY = Math.pow((1-tempAverageX), 3)*p1.y+Math.pow((1-tempAverageX), 2)*3*tempAverageX*c1.y+Math.pow(tempAverageX, 2)*3*(1-tempAverageX)*c2.y+Math.pow(tempAverageX, 3)*p2.y;
            // On a rising segment, a target below the current y keeps the lower half. On a falling
            // segment, a target at or above the current y keeps the lower half.
            if(isDescendingOrder?!(myLocation>=currentY):myLocation>=currentY) {
                startValue = tempStartX;
                endValue = tempAverageX;
            }else{
                startValue = tempAverageX;
                endValue = tempEndX;
            }
            lastStepX = Math.abs(myLocation-currentY);
            count+=1;
        }

        return new CoordinatePoint((float) currentX, (float) currentY);
    }
    /**
     * Adds up the time spent within [min, max] over consecutive reading pairs. A pair wholly
     * inside adds its full gap. A pair crossing a bound adds only the part on the in-range side of
     * the curve's crossing. The list must be non-empty, because get(0) runs first. Each float
     * added to the int total drops its fraction.
     */
    public static int getTimeInRangeForGlucoseData(List<GlucoseDataModel> glucoseDataModelList,int minRangeValue,int maxRangeValue){
        int durationInRange = 0;

        // Midnight of the first reading's day is the shared origin for every curve point and for
        // x1 and x2.
        Date contextDate = TimeUtils.getStartOfDate(glucoseDataModelList.get(0).loggedAt);

        for(int j = 1;j<glucoseDataModelList.size();j++){
            GlucoseDataModel prevData = glucoseDataModelList.get(j-1);
            GlucoseDataModel currentData = glucoseDataModelList.get(j);
            if(prevData.glucoseValue>=minRangeValue && prevData.glucoseValue<=maxRangeValue && currentData.glucoseValue>=minRangeValue && currentData.glucoseValue<=maxRangeValue){
                durationInRange += Math.abs(TimeUtils.getDifferenceInMinutes(currentData.loggedAt,prevData.loggedAt));
            }else if((prevData.glucoseValue>=minRangeValue || currentData.glucoseValue>=minRangeValue) && (prevData.glucoseValue<=maxRangeValue || currentData.glucoseValue<=maxRangeValue)){
                // At the list ends, the missing outer neighbour is replaced by the nearest
                // endpoint, so the segment still gets a tangent.
                CoordinatePoint p0 = j<=1 ? new CoordinatePoint(prevData.loggedAt,contextDate,prevData.glucoseValue):new CoordinatePoint(glucoseDataModelList.get(j-2).loggedAt,contextDate,glucoseDataModelList.get(j-2).glucoseValue);
                CoordinatePoint p1 = new CoordinatePoint(prevData.loggedAt,contextDate,prevData.glucoseValue);
                CoordinatePoint p2 = new CoordinatePoint(currentData.loggedAt,contextDate,currentData.glucoseValue);
                CoordinatePoint p3 = j>=glucoseDataModelList.size()-1 ? new CoordinatePoint(currentData.loggedAt,contextDate,currentData.glucoseValue):new CoordinatePoint(glucoseDataModelList.get(j+1).loggedAt,contextDate,glucoseDataModelList.get(j+1).glucoseValue);
                float x1 = TimeUtils.getDifferenceInMinutes(prevData.loggedAt,contextDate);
                float x2 = TimeUtils.getDifferenceInMinutes(currentData.loggedAt,contextDate);
                CoordinatePoint currentDataBezier;
                // Entering from below: for a 60 then 90 pair with min 70, it adds the time from
                // where the curve hits 70 up to the second reading.
                if(prevData.glucoseValue<=minRangeValue && currentData.glucoseValue<=maxRangeValue && currentData.glucoseValue>=minRangeValue){
                    currentDataBezier = getPointOnBezierCurveWithY(p0,p1,p2,p3,0.15f,minRangeValue);
                    durationInRange += Math.abs(x2-currentDataBezier.x);
                }else if (prevData.glucoseValue>=maxRangeValue && currentData.glucoseValue<=maxRangeValue && currentData.glucoseValue>=minRangeValue){
                    currentDataBezier = getPointOnBezierCurveWithY(p0,p1,p2,p3,0.15f,maxRangeValue);
                    durationInRange += Math.abs(x2-currentDataBezier.x);
                }else if (prevData.glucoseValue>=minRangeValue && prevData.glucoseValue<=maxRangeValue && currentData.glucoseValue>=maxRangeValue){
                    currentDataBezier = getPointOnBezierCurveWithY(p0,p1,p2,p3,0.15f,maxRangeValue);
                    durationInRange += Math.abs(currentDataBezier.x-x1);
                }else if (prevData.glucoseValue>=minRangeValue && prevData.glucoseValue<=maxRangeValue && currentData.glucoseValue<=minRangeValue){
                    currentDataBezier = getPointOnBezierCurveWithY(p0,p1,p2,p3,0.15f,minRangeValue);
                    durationInRange += Math.abs(currentDataBezier.x-x1);
                }else{
                    CoordinatePoint prevData1 = getPointOnBezierCurveWithY(p0,p1,p2,p3,0.15f,minRangeValue);
                    CoordinatePoint prevData2 = getPointOnBezierCurveWithY(p0,p1,p2,p3,0.15f,maxRangeValue);
                    durationInRange += Math.abs(prevData2.x-prevData1.x);
                }
            }
        }
        return durationInRange;
    }
    /**
     * Estimates a curve point at time dataPointVal. The scan treats the list as ordered by
     * loggedAt. It returns null when a reading already exists at that time, when no reading lies
     * after it, when the first reading is already after it, or when either neighbouring reading is
     * more than the break threshold away.
     */
    public static CoordinatePoint getInterpolatedCoordinatePoint(List<GlucoseData> glucoseDataFullList, Date contextDate, Date dataPointVal){
        int index = -1;
        for (int j = 0; j < glucoseDataFullList.size(); j++) {
            if (glucoseDataFullList.get(j).loggedAt.compareTo(dataPointVal) == 0) {
                return null;
            }
            if (glucoseDataFullList.get(j).loggedAt.compareTo(dataPointVal) > 0) {
                index = j;
                break;
            }
        }
        // An index of -1 means no later reading. An index of 0 means no earlier reading to pair
        // with.
        if (index <= 0) {
            return null;
        }
        // The variable reuses the name prev_data but holds the first reading after the target, and
        // later the reading just before it.
        GlucoseData prev_data = glucoseDataFullList.get(index);
        if(TimeUtils.getDifferenceInMinutes(prev_data.loggedAt,dataPointVal)>GTagUtils.GLUCOSE_GRAPH_BREAK_THRESHOLD){
            return null;
        }
        float currentVal = TimeUtils.getDifferenceInMinutes(dataPointVal,contextDate);
        CoordinatePoint p2 = new CoordinatePoint(prev_data.loggedAt,contextDate,prev_data.glucoseValue);
        CoordinatePoint p1;
        // Takes the reading two positions before the later one, or the first reading when that
        // would fall off the start. It is the outer neighbour on the left.
        if(index<=1) {
            p1 = new CoordinatePoint(glucoseDataFullList.get(0).loggedAt, contextDate, glucoseDataFullList.get(0).glucoseValue);
        }else{
            prev_data = glucoseDataFullList.get(index-2);
            p1 = new CoordinatePoint(prev_data.loggedAt, contextDate, prev_data.glucoseValue);
        }
        prev_data = glucoseDataFullList.get(index-1);
        if(TimeUtils.getDifferenceInMinutes(dataPointVal,prev_data.loggedAt)>(float)GTagUtils.GLUCOSE_GRAPH_BREAK_THRESHOLD){
            return null;
        }
        CoordinatePoint p3 = new CoordinatePoint(prev_data.loggedAt,contextDate,prev_data.glucoseValue);
        CoordinatePoint p4 = null;
        if(index>=glucoseDataFullList.size()-1){
            p4 = new CoordinatePoint(glucoseDataFullList.get(index).loggedAt,contextDate,glucoseDataFullList.get(index).glucoseValue);
        }else {
            p4 = new CoordinatePoint(glucoseDataFullList.get(index+1).loggedAt,contextDate,glucoseDataFullList.get(index+1).glucoseValue);
        }
        // If an outer neighbour is further than the break threshold from its segment end, it is
        // swapped for a copy of that end. This stops readings across a gap from bending the
        // segment.
        if((p4.x-p2.x)>GTagUtils.GLUCOSE_GRAPH_BREAK_THRESHOLD){
            p4 = p2.copy();
        }
        if((p3.x-p1.x)>GTagUtils.GLUCOSE_GRAPH_BREAK_THRESHOLD){
            p1 = p3.copy();
        }
        // The segment runs from the reading before the target (p3) to the one after it (p2), with
        // p1 and p4 as the outer neighbours in the order getPointOnBezierCurveWithX expects.
        return GTagUtils.getPointOnBezierCurveWithX(p1,p3,p2,p4,0.15f,currentVal);
    }
    /**
     * Finds where the prev-to-current segment reaches the glucose value dataPointVal. It needs a
     * non-null current. A missing prev2 falls back to prev, a missing prev makes both prev and
     * prev2 equal current, and a missing next becomes current.
     */
    public static CoordinatePoint getInterpolatedCoordinatePointBetweenPoints(GlucoseData prev2,GlucoseData prev,GlucoseData current,GlucoseData next,float dataPointVal){
        if(current==null){
            return null;
        }
        if(prev2==null){
            prev2=prev;
        }
        if(prev==null){
            prev2=current;
            prev=prev2;
        }
        if(next==null){
            next=current;
        }
        // x is measured from the earliest of the four readings, so the returned x is an offset
        // from prev2's time.
        Date contextDate = prev2.loggedAt;
        CoordinatePoint p1 = new CoordinatePoint(prev2.loggedAt,contextDate, prev2.glucoseValue);
        CoordinatePoint p2 = new CoordinatePoint(prev.loggedAt,contextDate, prev.glucoseValue);
        CoordinatePoint p3 = new CoordinatePoint(current.loggedAt,contextDate, current.glucoseValue);
        CoordinatePoint p4 = new CoordinatePoint(next.loggedAt,contextDate, next.glucoseValue);
        return getPointOnBezierCurveWithY(p1,p2,p3,p4,0.15f,dataPointVal);
    }
    /**
     * Valid when the highest value in the window is at least GLUCOSE_MINIMUM_CHANGE_FOR_FOOD above
     * the first value. For example, a first value of 100 and a peak of 121 differ by 21, which
     * passes. A null or empty list gives false.
     */
    public static boolean isValidGlucoseListForFoodLog(List<GlucoseData> glucoseDataListForFoodLog){
        boolean showLog = false;
        if(glucoseDataListForFoodLog!=null && !glucoseDataListForFoodLog.isEmpty()){
            float minGlucose = 9999;
            float maxGlucose = 0;
            float firstValue = glucoseDataListForFoodLog.get(0).glucoseValue;
            for (int i = 0;i<glucoseDataListForFoodLog.size();i++){
                maxGlucose = Math.max(maxGlucose,glucoseDataListForFoodLog.get(i).glucoseValue);
                minGlucose = Math.max(minGlucose,glucoseDataListForFoodLog.get(i).glucoseValue);
            }
            if((maxGlucose-firstValue)>=GTagUtils.GLUCOSE_MINIMUM_CHANGE_FOR_FOOD){
                showLog = true;
            }
        }
        return showLog;
    }
    /**
     * Null gives an empty string, and any constant not checked above falls through to "Dinner".
     */
    public static String getFoodTypeString(MealTypes mealType){
        if(mealType==null){
            return "";
        }
        if(mealType.equals(MealTypes.BREAKFAST)){
            return "Breakfast";
        }
        if(mealType.equals(MealTypes.AFTERNOON_SNACK)){
            return "Afternoon snack";
        }
        if(mealType.equals(MealTypes.LUNCH)){
            return "Lunch";
        }
        if(mealType.equals(MealTypes.EVENING_SNACK)){
            return "Evening snack";
        }
        return "Dinner";
    }
    /**
     * Null gives an empty string, and any unchecked constant falls through to "Others".
     */
    public static  String getActivityTypeString(GtagActivityType activityType){
        if(activityType==null){
            return "";
        }
        if(activityType.equals(GtagActivityType.WORKOUT)){
            return "Workout";
        }
        if(activityType.equals(GtagActivityType.WORK)){
            return "Work";
        }
        if(activityType.equals(GtagActivityType.SLEEP)){
            return "Sleep";
        }
        return "Others";
    }
    /**
     * Each call builds a new list of fixed entries, so callers may change it without affecting
     * later calls.
     */
    public static List<GtagPlan> getGtagOneTimePlans(){
        List<GtagPlan> gtagPlanList = new ArrayList<>();
        gtagPlanList.add(new GtagPlan("MGTAG-OT-PACK-1","2 weeks trial",5499,"","1 CGM Sensor","Get started with Glucose monitoring with this 2 week trial",false,false,"oneTime","weeks",2));
        gtagPlanList.add(new GtagPlan("MGTAG-OT-PACK-6","12 weeks",29999,"Save Rs. 3,000","6 CGM Sensors","We will ship 2 sensors at a time for 3 months",false,false,"oneTime","weeks",12));
        gtagPlanList.add(new GtagPlan("MGTAG-OT-PACK-12","24 weeks",59999,"Save Rs. 7,200","12 CGM Sensors","We will ship 2 sensors at a time for 6 months",false,false,"oneTime","weeks",24));
        gtagPlanList.add(new GtagPlan("MGTAG-OT-PACK-24","1 year",117999,"Save Rs 14,000","24 CGM Sensors","We will ship 2 sensors at a time for 1 year",false,false,"oneTime","year",1));
        return  gtagPlanList;
    }
    public static List<GtagPlan> getGtagSubscriptionPlans(){
        List<GtagPlan> gtagPlanList = new ArrayList<>();
        gtagPlanList.add(new GtagPlan("MGTAG-SC-PACK-1","Gtag Plus",4999,"Save 9%","1 sensor / month","Improve your habits with one sensor that lasts 2 weeks",false,false,"gtagPlus","weeks",2));
        gtagPlanList.add(new GtagPlan("MGTAG-SC-PACK-2","Gtag Pro",9499,"Save 14%","2 sensors / month","Get round the clock glucose monitoring with 2 sensors that last a month",false,false,"gtagPro","month",1));
        return  gtagPlanList;
    }
    /**
     * Entries with no device are skipped. Devices whose expiry is still after now only move
     * prevDate forward. Expired devices are kept when at least SENSOR_LIFE days from the previous
     * entry. Closer ones are dropped but still become the new reference. A gap above
     * DATE_DIFF_TO_SKIP returns what has been collected so far, or starts afresh from that device
     * if nothing has been collected yet.
     */
    public static List<GtagDeviceGlucoseDataJoined> summarizeGlucoseDataBasedOnSensor(List<GtagDeviceGlucoseDataJoined> gtagDeviceGlucoseDataJoined){
        Date currentDate = new Date();
        Date prevDate = null;
        List<GtagDeviceGlucoseDataJoined> summarizedList = new ArrayList<>();
        if(gtagDeviceGlucoseDataJoined == null){
            return summarizedList;
        }
        for(GtagDeviceGlucoseDataJoined sensor:gtagDeviceGlucoseDataJoined){
            if(sensor.gtagDevice ==null)continue;
            if(sensor.gtagDevice.expiryDate.compareTo(currentDate)>0){
                prevDate = sensor.gtagDevice.activationDate;
            }else {
                int daysDiff = TimeUtils.getDifferenceInDays(prevDate, sensor.gtagDevice.activationDate);
                if (daysDiff > GTagUtils.DATE_DIFF_TO_SKIP) {
                    if(summarizedList.size()>0){
                        return summarizedList;
                    }else{
                        prevDate = sensor.gtagDevice.activationDate;
                    }
                } else if (daysDiff < GTagUtils.SENSOR_LIFE) {
                    prevDate = sensor.gtagDevice.activationDate;
                } else {
                    summarizedList.add(sensor);
                    prevDate = sensor.gtagDevice.activationDate;
                }
            }
        }
        return summarizedList;
    }
    /**
     * prevDate starts at now, so the first sensor is measured against the present. With
     * addLatestActive false, unexpired sensors only update prevDate and any sensor closer than
     * SENSOR_LIFE is dropped. With it true, every sensor within the skip gap is added. A null
     * sensor is skipped.
     */
    public static List<GtagDevice> summarizeSensors(List<GtagDevice> gtagDevice, boolean addLatestActive){
        Date currentDate = new Date();
        Date prevDate = new Date();
        List<GtagDevice> summarizedList = new ArrayList<>();
        if(gtagDevice == null){
            return summarizedList;
        }
        for(GtagDevice sensor:gtagDevice){
            if(sensor ==null)continue;
            if(!addLatestActive &&sensor.expiryDate.compareTo(currentDate)>0){
                prevDate = sensor.activationDate;
            }else {
                int daysDiff = TimeUtils.getDifferenceInDays(prevDate, sensor.activationDate);
                // A gap above DATE_DIFF_TO_SKIP returns the list collected so far. If nothing has
                // been collected, that list is empty.
                if (daysDiff > GTagUtils.DATE_DIFF_TO_SKIP) {
                    if("prod".equalsIgnoreCase("dataTest")) {
                        if (summarizedList.size() > 0) {
                            return summarizedList;
                        } else {
                            prevDate = sensor.activationDate;
                        }
                    }else{
                        return summarizedList;
                    }
                } else if (!addLatestActive && daysDiff < GTagUtils.SENSOR_LIFE) {
                    prevDate = sensor.activationDate;
                } else {
                    summarizedList.add(sensor);
                    prevDate = sensor.activationDate;
                }
            }
        }
        return summarizedList;
    }
    /**
     * Uses SENSOR_LIFE multiples: below 14 days gives null, 14 to 27 gives "14 days", 28 to 55
     * gives "1 month", 56 to 83 gives "2 months", and 84 or more gives "3 months".
     */
    public static String noOfDaysFormattedForGtag(int noOfDays){
        if(noOfDays<SENSOR_LIFE){
            return null;
        }
        if(noOfDays<2*SENSOR_LIFE){
            return "14 days";
        }
        if(noOfDays<4*SENSOR_LIFE){
            return "1 month";
        }
        if(noOfDays<6*SENSOR_LIFE){
            return "2 months";
        }
        return "3 months";
    }
    /**
     * Scans consecutive pairs and records the first reading of each spike. A rise of at least 2
     * per minute is a spike at once. A rise of 1 to 2 per minute needs the peak within 120 minutes
     * to exceed the start by at least 20. Pairs with no positive time gap are skipped.
     */
    public static List<GlucoseData> glucoseSpikesDetected(List<GlucoseData> glucoseDataList){
        List<GlucoseData> glucoseSpikePoints =new ArrayList<>();
        for(int i=0;i<glucoseDataList.size()-1;i++){
            GlucoseData prev_data = glucoseDataList.get(i);
            GlucoseData current_data = glucoseDataList.get(i+1);
            double minutes = TimeUtils.getDifferenceInMinutes(current_data.loggedAt, prev_data.loggedAt);
            if (minutes <= 0) continue;

            boolean spikeDetected = false;
            int localCount = 0;

            if ((current_data.glucoseValue - prev_data.glucoseValue) / minutes >= 2) {
                spikeDetected = true;
            } else if ((current_data.glucoseValue - prev_data.glucoseValue) / minutes >= 1) {
                // List to store data points within the next 120 minutes
                List<Float> next_120_min_data = new ArrayList<>();
                localCount = 0;

                // Iterate over the next 120 minutes
                for (int j = i; j < glucoseDataList.size() - 1 && TimeUtils.getDifferenceInMinutes(glucoseDataList.get(j).loggedAt, prev_data.loggedAt) <= 120; j++) {
                    next_120_min_data.add((float) glucoseDataList.get(j).glucoseValue);
                    localCount++;
                }

                // Find the maximum glucose value in the next 120 minutes
                float maxGlucose = 0;
                int maxGlucoseIndex = -1;
                for (int k = 0; k < next_120_min_data.size(); k++) {
                    if (next_120_min_data.get(k) > maxGlucose) {
                        maxGlucose = next_120_min_data.get(k);
                        maxGlucoseIndex = k;
                    }
                }

                // Check if a significant spike is detected
                if (maxGlucoseIndex != 0 && (maxGlucose - prev_data.glucoseValue >= 20)) {
                    spikeDetected = true;
                }
            }

            // Add spike points to the list
            if (spikeDetected) {
                // After a slope-2 spike, localCount is 0 and the next pair is checked normally.
                // After a window spike, the loop moves past the window's readings.
                glucoseSpikePoints.add(glucoseDataList.get(i));
                // Skip the points within the detected 120-minute interval
                i += localCount;
            }
        }
        return glucoseSpikePoints;
    }
    /**
     * Goal positions 1, 2, 3 and 4 or more give 14, 28, 56 and 84 days. These fall into the four
     * labelled bands of noOfDaysFormattedForGtag.
     */
    public static int getNoOfDaysFromGoalPos(int goalPos){
        if(goalPos<=0){
            return 0;
        }
        if( goalPos==1){
            return SENSOR_LIFE;
        }
        if(goalPos==2){
            return 2*SENSOR_LIFE;
        }
        if(goalPos==3){
            return 4*SENSOR_LIFE;
        }
        return 6*SENSOR_LIFE;
    }
    public static float getH1BaCValue(int avg_glucose){
        // Linear conversion of an average glucose to an HbA1c percentage. For example, an average
        // of 154 gives 200.7 / 28.7 ≈ 6.99. The sum is a float because of the literal, so no
        // integer division occurs.
        return (avg_glucose + 46.7f) / 28.7f;
    }
}
