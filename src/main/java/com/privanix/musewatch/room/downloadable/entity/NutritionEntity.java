/*
 * Room entity for one food item's nutrition record, keyed by _id, with its calorie value, total
 * weight and macro-nutrient amounts all kept as strings. It also holds a two-dimensional array of
 * serving units. Room builds rows through the full constructor, the only one without @Ignore.
 * NutritionFTS mirrors the _id and title columns for full-text search over these rows.
 */
package com.privanix.musewatch.room.downloadable.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Both indexes cover title alone; the downloaded database file carries both names.
 */
@Entity(indices = {@Index(value = "title"),
        @Index(value = "title", name = "title_index")})
public class NutritionEntity {
    @PrimaryKey
    @NonNull public String _id;
    @NonNull
    public String title;
    @NonNull
    public String ENERC_KCAL;
    @NonNull
    public String totalWeight_qty;
    @NonNull
    public String totalWeight_unit;
    @NonNull
    public String MACRO_NUTRIENTSPROCNT;
    @NonNull
    public String MACRO_NUTRIENTSFIBTG;
    @NonNull
    public String MACRO_NUTRIENTSFASAT;
    @NonNull
    public String MACRO_NUTRIENTSFAT;
    @NonNull
    public String MACRO_NUTRIENTSSUGAR;
    @NonNull
    public String MACRO_NUTRIENTSCHOCDF;
    @NonNull
    public String MACRO_NUTRIENTSFATRN;
    // Room cannot store a String[][] column by itself, so a registered type converter must handle
    // this field.
    @NonNull
    public String[][] supported_serving_units;

    // Room matches constructor parameters to fields by name, so their order here does not have to
    // follow the column order.
    public NutritionEntity(String _id,String title,String ENERC_KCAL,String totalWeight_qty, String totalWeight_unit, String MACRO_NUTRIENTSPROCNT,  String MACRO_NUTRIENTSFIBTG,  String MACRO_NUTRIENTSFASAT,  String MACRO_NUTRIENTSFAT, String MACRO_NUTRIENTSSUGAR,  String MACRO_NUTRIENTSCHOCDF,  String MACRO_NUTRIENTSFATRN, String[][] supported_serving_units){
        this._id = _id;
        this.title = title;
        this.ENERC_KCAL = ENERC_KCAL;
        this.totalWeight_qty = totalWeight_qty;
        this.totalWeight_unit = totalWeight_unit;
        this.MACRO_NUTRIENTSPROCNT = MACRO_NUTRIENTSPROCNT;
        this.MACRO_NUTRIENTSFIBTG = MACRO_NUTRIENTSFIBTG;
        this.MACRO_NUTRIENTSFASAT = MACRO_NUTRIENTSFASAT;
        this.MACRO_NUTRIENTSFAT = MACRO_NUTRIENTSFAT;
        this.MACRO_NUTRIENTSSUGAR = MACRO_NUTRIENTSSUGAR;
        this.MACRO_NUTRIENTSCHOCDF = MACRO_NUTRIENTSCHOCDF;
        this.MACRO_NUTRIENTSFATRN = MACRO_NUTRIENTSFATRN;
        this.supported_serving_units = supported_serving_units;

    }

    // Only _id and title are set; every other field stays null despite its @NonNull mark.
    @Ignore
    public NutritionEntity(String _id,String title){
        this._id = _id;
        this.title = title;
    }
}
