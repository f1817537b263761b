/*
 * Keeps one row of payment settings per device serial ID in a Room table and reads it back as
 * observable LiveData or as a plain object. The upsert first tries an insert that ignores
 * conflicts. Only when that insert reports -1, meaning a row with the same key already exists,
 * does it update the row that matches the entity's primary key. If the update then changes no
 * rows, it throws, so the surrounding transaction ends without committing.
 */
package com.privanix.musewatch.room.ring.payments;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.privanix.musewatch.room.entity.ring.pay.PaymentSettings;

import java.sql.SQLTransactionRollbackException;

@Dao
public abstract class PaymentsDao {
    private static final String TAG = PaymentsDao.class.getSimpleName();

    /**
     * IGNORE makes a conflicting insert return -1 instead of throwing, and the upsert relies on
     * that value to choose its fallback.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertPaymentSettingsEntity(PaymentSettings paymentSettings);

    /**
     * Returns how many rows were changed, matched on the entity's primary key.
     */
    @Update
    abstract int updatePaymentSettingsEntity(PaymentSettings paymentSettings);

    @Transaction
    public void upsertPaymentSettingsEntity(PaymentSettings paymentSettings) throws SQLTransactionRollbackException {
        long insertReturn = insertPaymentSettingsEntity(paymentSettings);
        if (insertReturn == -1) {
            int updateReturn = updatePaymentSettingsEntity(paymentSettings);
            if (updateReturn == 0) {
                // Throwing out of the @Transaction method skips marking the transaction
                // successful, so nothing from this call is committed.
                throw new SQLTransactionRollbackException();
            }
        }
    }


    /**
     * The LiveData re-runs this query whenever the PaymentSettings table changes.
     */
    @Query("SELECT * from PaymentSettings where deviceSerialID = :deviceSerialID")
    abstract LiveData<PaymentSettings> fetchPaymentSettings(String deviceSerialID);

    @Query("SELECT * from PaymentSettings where deviceSerialID = :deviceSerialID")
    abstract PaymentSettings fetchPaymentSettingsAsPojo(String deviceSerialID);
}
