/*
 * Holds one measurement taken during exercise: event id, log time, value, measurement status and,
 * optionally, the exercise mode.
 */
package com.privanix.musewatch.models.ring.health;

import com.privanix.musewatch.enums.ring.ExerciseMeasurementStatus;
import com.privanix.musewatch.enums.ring.home.ExerciseModeType;

import java.util.Date;

public class ExerciseVitalModel {
    public  String eventID;
    public  Date loggedAt;
    public  double value;
    public  ExerciseMeasurementStatus status;
    public ExerciseModeType exerciseModeType ;

    public ExerciseVitalModel(String eventID, Date loggedAt, double value, ExerciseMeasurementStatus status,ExerciseModeType exerciseModeType) {
        this.eventID = eventID;
        this.loggedAt = loggedAt;
        this.value = value;
        this.status = status;
        this.exerciseModeType = exerciseModeType;
    }

    /**
     * This constructor leaves exerciseModeType null, so readers must handle a missing mode.
     */
    public ExerciseVitalModel(String eventID, Date loggedAt, double value, ExerciseMeasurementStatus status) {
        this.eventID = eventID;
        this.loggedAt = loggedAt;
        this.value = value;
        this.status = status;
    }
}
