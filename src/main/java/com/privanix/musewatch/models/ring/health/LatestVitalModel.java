/*
 * Wraps the latest reading of one vital and turns it into text and a color resource for a card.
 * Each getter checks isDataAvailable first, then whether a baseline exists. Temperature is shown
 * as a signed difference from the baseline average within a symmetric bound, while other vitals
 * are compared against RingUtils bounds.
 */
package com.privanix.musewatch.models.ring.health;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

public class LatestVitalModel {
    public Date loggedAt;
    public VitalMeasureTypes type;
    public double value;
    public String unit;
    public BaselineData baseline;
    public boolean isDataAvailable = false;
    public boolean isOkay = false;

    /**
     * Temperature shows value minus average to one decimal: 36.87 against 36.5 gives "+0.4". The
     * sign is chosen before rounding, so 0.03 shows "+0.0". Other vitals are truncated by the int
     * cast, so 72.9 shows "72".
     */
    public String getValueString(){
        if(!this.isDataAvailable){
            return   "--";
        }else{
            if(this.type==VitalMeasureTypes.TEMPERATURE){
                if(this.baseline==null){
                    return  "--";
                }
                double difference = this.value - this.baseline.average;
                return   (difference > 0 ? "+" : "") + String.valueOf(Math.round(difference * 10) / 10.0);
            }else{
                return ""+(int) this.value;
            }
        }
    }

    /**
     * For temperature, bound 0.5 gives "Within -0.5 to +0.5". Other vitals get the int-truncated
     * RingUtils bounds when low is below high, and "Within range" otherwise. The text is the same
     * whether or not the value lies inside.
     */
    public String getBaselineText(){
        if(!this.isDataAvailable||this.baseline == null){
            return "";
        }

        double lowBound = RingUtils.getBaselineLowBound(this.baseline);
        double highBound = RingUtils.getBaselineHighBound(this.baseline);

        if(this.type==VitalMeasureTypes.TEMPERATURE){
            double average = this.baseline.average;
            double lowBoundTemp = -this.baseline.bound;
            double highBoundTemp = this.baseline.bound;
            double difference = this.value - average;

            return "Within "+String.valueOf(Math.round(lowBoundTemp * 10) / 10.0)+" to "+(highBoundTemp>0 ? "+" : "")+String.valueOf(Math.round(highBoundTemp * 10) / 10.0);

        }else{
            if(this.value>=lowBound&&this.value<highBound){
                if(lowBound<highBound){
                    return  "Within "+(int) lowBound+"-"+(int) highBound;
                }else{
                    return  "Within range";
                }
            }else{
                if(lowBound<highBound){
                    return  "Within "+(int) lowBound+"-"+(int) highBound;
                }else{
                    return  "Within range";
                }
            }
        }
    }


    public String getTimeFormattedForCard(){
        if(!this.isDataAvailable){
            return  "";
        }
        if(this.loggedAt==null){
            return  "";
        }

        return "Last synced at "+ TimeUtils.getCustomTimeFormat(this.loggedAt,"hh:mm a");
    }

    /**
     * Returns a color resource id, not a color value. Both range ends are inclusive here, so a
     * temperature difference of exactly +bound stays white.
     */
    public int getValueColor(){
        int colorId;
        if(!this.isDataAvailable){
            return  colorId = R.color.white;
        }else{
            if(this.baseline==null){
                return  colorId = R.color.white;
            }

            double lowBound = RingUtils.getBaselineLowBound(this.baseline);
            double highBound = RingUtils.getBaselineHighBound(this.baseline);

            if(this.type==VitalMeasureTypes.TEMPERATURE){
                double average = this.baseline.average;
                double lowBoundTemp = -this.baseline.bound;
                double highBoundTemp  = this.baseline.bound;
                double difference = this.value - average;

                if(difference >= lowBoundTemp && difference <= highBoundTemp){
                    return R.color.white;
                }else{
                    return R.color.ring_error_red;
                }

            }else{
                if(this.value>=lowBound&&this.value<=highBound){
                    return  colorId = R.color.white;
                }else{
                    return  colorId = R.color.ring_error_red;
                }
            }

        }
    }

    /**
     * A baseline with 0 summarized days reports 1.
     */
    public int getCalibrationDays(){
        if(this.baseline==null){
            return 0;
        }else{
            return this.baseline.summaryDaysCount + 1;
        }
    }

}
