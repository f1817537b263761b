/*
 * Defines the nutrition database that holds NutritionEntity and its FTS table. It builds the
 * database once per process through a synchronized getInstance and can create and refill the
 * full-text index on demand.
 */
package com.privanix.musewatch.room.downloadable;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.downloadable.entity.NutritionEntity;
import com.privanix.musewatch.room.downloadable.entity.NutritionFTS;

@Database(entities = {NutritionEntity.class, NutritionFTS.class}, version = 1, exportSchema = false)
@TypeConverters({RoomConverter.class})
public abstract class NutritionDbHelper extends RoomDatabase {
    public static NutritionDbHelper instance;
    public static String NUTRITION_DATABASE_NAME = "nutrition_database.db";

    public static synchronized NutritionDbHelper getInstance(Context context) {
        if (instance == null) {
            // Built from the application context, so the cached instance does not keep the
            // caller's context. A schema version change with no migration drops and recreates the
            // tables, and their rows are lost.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    NutritionDbHelper.class, NUTRITION_DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }


    public abstract NutritionDao nutritionDao();

    // Creates the FTS4 table over NutritionEntity if it is absent, then 'rebuild' refills its
    // index from that table's current rows.
    public void runFtsDemo() {
        getOpenHelper()
                .getWritableDatabase()
                .execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `nutrition_fts` USING FTS4(`id` TEXT, `title` TEXT, content=`NutritionEntity`)");
        getOpenHelper()
                .getWritableDatabase()
                .execSQL("INSERT INTO nutrition_fts(nutrition_fts) VALUES('rebuild')");
    }
}
