/*
 * Gives callers one shared entry point for payment settings. A lazily created singleton wraps the
 * payments DAO obtained from the app database helper. Upserts are handed to a background executor
 * and return immediately; any exception from them, including the rollback when neither the insert
 * nor the update affects a row, is caught inside the task, so the caller receives no result or
 * error. Reads pass straight through to the DAO.
 */
package com.privanix.musewatch.room.ring.payments;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.ring.pay.PaymentSettings;
import com.privanix.musewatch.utils.ThreadUtils;

import java.util.concurrent.ExecutorService;

public class PaymentsRoomRepository {
    PaymentsDao paymentsDao;
    ExecutorService executor;

    /**
     * volatile lets the unlocked read in getInstance see a fully constructed repository published
     * by another thread.
     */
    private static volatile PaymentsRoomRepository instance;

    public PaymentsRoomRepository(PaymentsDao paymentsDao) {
        this.paymentsDao = paymentsDao;
        this.executor = ThreadUtils.getBackGroundExecutor();
    }


    public void upsertPaymentSettingsEntity(PaymentSettings paymentSettings) {
        // The lambda holds the caller's object by reference, so the field values present when the
        // task runs are the ones written.
        executor.execute(()->{
            try {
                paymentsDao.upsertPaymentSettingsEntity(paymentSettings);
            } catch (Exception e) {
            }
        });
    }

    /**
     * Room runs this query off the calling thread once the LiveData is observed.
     */
    public LiveData<PaymentSettings> fetchPaymentSettings(String deviceSerialID) {
        return paymentsDao.fetchPaymentSettings(deviceSerialID);
    }

    /**
     * Blocks the calling thread for the query and returns null when no row matches.
     */
    public PaymentSettings fetchPaymentSettingsAsPojo(String deviceSerialID) {
        return paymentsDao.fetchPaymentSettingsAsPojo(deviceSerialID);
    }


    /**
     * Double-checked locking: the first null test avoids taking the lock once the instance exists,
     * and the second, inside the lock, keeps two racing threads from both creating one. The
     * context matters only on the first creation.
     */
    public static PaymentsRoomRepository getInstance(Context context) {

        if (instance == null) {
            synchronized (PaymentsRoomRepository.class) {
                PaymentsDao paymentsDao = SqlLiteDbHelper.getInstance(context).paymentsDao();
                if (instance == null) {
                    instance = new PaymentsRoomRepository(paymentsDao);
                }
            }
        }
        return instance;
    }
}
