/*
 * Turns third-party health readings into Gson JsonObjects. Each static get overload builds one
 * model and serialises it with a new Gson instance. The base class has a single number; the
 * blood-pressure and sleep subclasses add their own fields and also fill that inherited value. As
 * a result, every JSON object carries "value" alongside any extra fields.
 */
package com.privanix.musewatch.models.app;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.List;

public class ThirdPartyDataValueModel {
    public double value;

    public ThirdPartyDataValueModel(double value) {
        this.value = value;
    }

    public static class BloodPressure extends ThirdPartyDataValueModel {
        public double diastolic,systolic;

        public BloodPressure(double diastolic, double systolic) {
            // The shared value field is set to the diastolic reading, so the JSON holds both
            // "value" and "diastolic" with the same number.
            super(diastolic);
            this.diastolic = diastolic;
            this.systolic = systolic;
        }
    }

    public static class Stage {
        public Date startTime, endTime;
        public int stage;

        public Stage(Date startTime, Date endTime, int stage) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.stage = stage;
        }
    }

    public static class Sleep extends ThirdPartyDataValueModel {
        public List<Stage> stageList;

        public Sleep(List<Stage> stageList) {
            // For sleep, the value is the number of stages, so a list of 4 stages gives 4.0. A
            // null list throws here.
            super(stageList.size());
            this.stageList = stageList;
        }
    }

    /**
     * Gson includes the fields of the runtime class and of its superclass, so the subclass
     * overloads also emit "value".
     */
    public static JsonObject get(double value) {
        return new Gson().toJsonTree(new ThirdPartyDataValueModel(value)).getAsJsonObject();
    }

    public static JsonObject get(double diastolic, double systolic) {
        return new Gson().toJsonTree(new BloodPressure(diastolic, systolic)).getAsJsonObject();
    }

    public static JsonObject get(List<Stage> stageList) {
        return new Gson().toJsonTree(new Sleep(stageList)).getAsJsonObject();
    }
}
