/*
 * Declares the FTS4 table nutrition_fts, which indexes the _id and title columns of
 * NutritionEntity rows.
 */
package com.privanix.musewatch.room.downloadable.entity;

import androidx.room.Entity;
import androidx.room.Fts4;

@Fts4(contentEntity = NutritionEntity.class)
@Entity(tableName = "nutrition_fts")
public class NutritionFTS {
    public String _id;

    public String title;
}
