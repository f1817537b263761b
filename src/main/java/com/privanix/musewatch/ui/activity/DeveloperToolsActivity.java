/*
 * Developer screen with three actions called from its layout: forcing a cloud sync of ring data,
 * exporting the database file, and importing a file to replace it. A sync tap starts a loader on
 * the sync button and registers a receiver. That receiver stops the loader when a sync-finished
 * broadcast reports UPLOAD mode. Export flushes the write-ahead log, copies the database into
 * files/exportDB and offers it through a share chooser. Import opens a content picker through a
 * result launcher registered in onCreate and accepts only an octet-stream file. It then copies
 * that file beside the database, renames the copy over it, and kills the process 2.5 seconds
 * later.
 */
package com.privanix.musewatch.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityDeveloperToolsBinding;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.service.RingDataSyncService;
import com.privanix.musewatch.utils.widgets.LoaderButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DeveloperToolsActivity extends AppCompatActivity {
    String TAG = "DeveloperToolsActivity";

    ActivityDeveloperToolsBinding binding;

    LoaderButton loadSync;

    BroadcastReceiver mCloudSyncReciver;

    ActivityResultLauncher fileResult;

    boolean restoringDatabase = true;

    /**
     * File name under getDatabasePath, shared by export and restore, so both act on the same
     * database file.
     */
    String dataBaseName = "muse_watch_database.db";

    SqlLiteDbHelper museDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_developer_tools);
        binding.setActivity(this);

        // Wraps the sync text view so start and stop can switch it between its loading and idle
        // look.
        loadSync  = new LoaderButton(this, binding.tvSync);

        // Binds only when the sync service reports it is not running; BIND_AUTO_CREATE then
        // creates it and the binding keeps it alive.
        initBindDataSyncService();

        // Activity result launchers must be registered before the activity reaches STARTED, which
        // is why this happens in onCreate and not in clickImportDB.
        fileResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled picker or a result without data does nothing.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (result.getData() != null) {
                                Uri uri = result.getData().getData();
                                try {
                                    InputStream in = getContentResolver().openInputStream(uri);

                                    // The stream is opened before the type check, so it is closed
                                    // below whether or not the restore runs.
                                    if (validFile(uri)) {
                                        restoreDatabase(in);

                                    } else {
                                        Toast.makeText(getApplicationContext(), "Restore failed", Toast.LENGTH_SHORT).show();
                                    }

                                    if (in != null) {
                                        in.close();
                                    }


                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * A stopped service only raises a toast. Otherwise the receiver is registered before the
     * forced sync begins, so a finished broadcast sent right away is still caught.
     */
    public void clickSyncCloud() {
        if (!RingDataSyncService.isServiceRunning) {
            Toast.makeText(this, "service is not running", Toast.LENGTH_SHORT).show();
            return;
        }
        loadSync.start(getColor(R.color.white));
        setCloudSyncReceiver();
        RingDataSyncService.syncNowForcefully();
    }

    private void setCloudSyncReceiver() {
        mCloudSyncReciver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action == null) return;

                String mode = intent.getStringExtra("Mode");
                // Only an upload finishing stops the loader; finished broadcasts in any other mode
                // leave it spinning.
                if (action.equalsIgnoreCase(RingDataSyncService.INTENT_RING_SYNC_FINISHED)
                        && mode.equalsIgnoreCase("UPLOAD")) {
                    loadSync.stop();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(RingDataSyncService.INTENT_RING_SYNC_FINISHED);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
            ContextCompat.registerReceiver(this, mCloudSyncReciver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        } else {
            registerReceiver(mCloudSyncReciver, filter);
        }
    }

    private void initBindDataSyncService() {
        Intent i;

        if (!RingDataSyncService.isServiceRunning) {
            i = new Intent(this, RingDataSyncService.class);
            bindService(i, dataSyncServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Both callbacks are empty; the binding is used only to create the service and keep it
     * running.
     */
    private final ServiceConnection dataSyncServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The receiver exists only after a sync tap, so unregistering can throw when none was
        // registered; the catch absorbs that.
        try {
            unregisterReceiver(mCloudSyncReciver);


        } catch (Exception e) {
            Log.d("Exe", "e :" + e.toString());
        }
    }

    public void clickExportDB() {

        // Writes the write-ahead log into the file so that the copy holds every row. The shared
        // helper stays open: closed, Room reopens it without its invalidation tracker's table and
        // every later query logs "no such table: room_table_modification_log".
        museDB = SqlLiteDbHelper.getInstance(getApplicationContext());
        museDB.query("PRAGMA wal_checkpoint(FULL)", null).close();
        File appDirectory;
        File file;
        FileOutputStream fos = null;
        FileInputStream fIn;
        // Open the database
        final String inFileName = this.getDatabasePath(dataBaseName).toString();
        final File dbFile = new File(inFileName);
        try {

            fIn = new FileInputStream(dbFile);
            // Export folder inside the app's internal files directory, created on first use.
            String outFileName = getFilesDir()  + "/"+ "exportDB";

            appDirectory = new File(outFileName);
            if (!appDirectory.exists()) {
                appDirectory.mkdirs();
            }

            String fileName = outFileName+"/"+dataBaseName;

            file = new File(fileName);
            // A directory with the same name is removed so the database can be written as a plain
            // file at this path.
            if (file.isDirectory()) {
                file.delete();
            }

            if (!file.exists()) {

                try {
                    // Create new file
                    file.createNewFile();

                } catch (IOException e) {

                    e.printStackTrace();
                }

            }

            // Now write the data
            fos = new FileOutputStream(file);
            // copyFile closes both streams when the copy finishes.
            copyFile(fIn, fos);

            Toast.makeText(getApplicationContext(), "backup sucess", Toast.LENGTH_SHORT).show();
            shareFile(file);
        } catch (IOException e1) {
            Log.d(TAG, "ex for is of backup: " + e1);


            e1.printStackTrace();
        }

    }

    /**
     * The authority "<package>.provider" must match a FileProvider declared for the app whose
     * paths cover exportDB; otherwise getUriForFile throws IllegalArgumentException.
     */
    void shareFile(File file) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        Uri universalUri =
                FileProvider.getUriForFile(
                        DeveloperToolsActivity.this,
                        getPackageName() + ".provider",
                        file);

        sendIntent.setType("application/pdf");
        sendIntent.putExtra(Intent.EXTRA_STREAM, universalUri);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
        startActivity(Intent.createChooser(sendIntent, "Share File"));
    }

    /**
     * Any file type can be picked here; validFile filters the choice in the launcher callback.
     */
    public void clickImportDB() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        fileResult.launch(intent);
    }

    /**
     * A provider that reports no type returns null, and the file is rejected.
     */
    private boolean validFile(Uri uri) {
        return "application/octet-stream".equals(getContentResolver().getType(uri));
    }

    /**
     * The shared helper is closed so the file can be replaced. This does no harm here because the
     * process is killed once the restore succeeds.
     */
    private void restoreDatabase(InputStream file) {
        museDB = SqlLiteDbHelper.getInstance(getApplicationContext());
        museDB.close();

        restoringDatabase = true;

        final File outFile = getDatabasePath(dataBaseName);

        if (file != null) {
            try {
                // The picked stream is copied beside the database first. Only a whole copy
                // replaces the existing database, so a read that fails leaves it as it was.
                final File restoredFile = new File(outFile.getPath() + "-restore");
                // The cast requires the resolver to have opened the picked file as a
                // FileInputStream.
                copyFile((FileInputStream) file, new FileOutputStream(restoredFile));
                if (outFile.exists()) {
                    outFile.delete();
                }

                // renameTo works here because the copy and the target are in the same directory. A
                // false result is turned into an IOException so the failure toast is shown.
                if (!restoredFile.renameTo(outFile)) {
                    throw new IOException("Could not replace " + outFile);
                }

                Toast.makeText(getApplicationContext(), "Restore sucess", Toast.LENGTH_SHORT).show();

                // Restart the process so the restored database is opened fresh
                Handler handler = new Handler();
                // The 2500 ms delay leaves time for the success toast to show; the next start
                // opens the restored file.
                handler.postDelayed(() -> {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }, 2500);


            } catch (IOException e) {
                Log.d(TAG, "ex for is of restore: " + e);
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Restore failed", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With no stream, nothing is changed and no toast is shown.
            Log.d(TAG, "Restore - file does not exists");
        }

    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Example: a 2500-byte file is written as
     * 1024, 1024 and 452 bytes. Both streams are closed when the copy completes.
     */
    public static void copyFile(FileInputStream fromFile, FileOutputStream toFile) throws IOException {
        byte[] buf = new byte[1024];
        int length;

        while ((length = fromFile.read(buf)) != -1) {
            toFile.write(buf, 0, length);
        }
        fromFile.close();
        toFile.flush();
        toFile.close();
    }
}
