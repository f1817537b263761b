/*
 * Records one fuel-plan error with its type, title, body and creation time as a Room table row.
 * The row has no links to other tables.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Index;

import com.privanix.musewatch.enums.gtag.FuelPlanErrorType;

import java.util.Date;

/**
 * The unique index on fuelErrorCreatedAt allows only one error row per exact timestamp.
 */
@Entity(indices = {@Index(value = "fuelErrorCreatedAt", unique = true)})
public class FuelPlanErrorLogs {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public FuelPlanErrorType errorType;

    public String title;
    public String body;
    @NonNull
    public Date fuelErrorCreatedAt;

    // The argument order is id, type, time, title, body, which differs from the field declaration
    // order.
    public FuelPlanErrorLogs(@NonNull String id, FuelPlanErrorType errorType,  Date fuelErrorCreatedAt, String title, String body) {
        this.id = id;
        this.fuelErrorCreatedAt = fuelErrorCreatedAt;
        this.errorType = errorType;
        this.title = title;
        this.body = body;
    }
}
