/*
 * Replaces the app's nutrition database file in one of two ways: from a file the user picks, or by
 * downloading it from a URL with resume support. In the picker path, chooseDB opens a content
 * picker, the result callback checks the MIME type, and restoreDatabase closes the helper and
 * copies the stream over the database file before calling runFtsDemo. In the download path,
 * startDownload keeps a partial file and a URL record in a temp folder. downloadDB then streams
 * the file on a background executor and posts size and progress to the main thread. copyTempToDB
 * finally overwrites the database. The static TextViews set in onCreate, the helper reference, the
 * executor and the cancel flag are shared across these steps.
 */
package com.privanix.musewatch.ui.activity.gtag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityDownloadDbgtagBinding;
import com.privanix.musewatch.retrofit.RetrofitRequest;
import com.privanix.musewatch.room.downloadable.NutritionDbHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;

public class DownloadDBGtagActivity extends AppCompatActivity {

    /**
     * Where the nutrition database is downloaded from: the system property
     * "musewatch.nutritionDbUrl", else files/nutrition_database.db on the backend the app talks to
     * (RetrofitRequest.getBaseUrl()).
     */
    public static final String NUTRITION_DB_URL_PROPERTY = "musewatch.nutritionDbUrl";

    public static String getNutritionDbUrl() {
        String url = System.getProperty(NUTRITION_DB_URL_PROPERTY);
        if (url != null) {
            return url;
        }
        return HttpUrl.get(RetrofitRequest.getBaseUrl()).resolve("files/" + NutritionDbHelper.NUTRITION_DATABASE_NAME).toString();
    }

    ActivityDownloadDbgtagBinding binding;
    ActivityResultLauncher fileResult;
    NutritionDbHelper nutritionDB;
    static String LOGGER = "TestFTS";
    boolean restoringDatabase = false;
    static String BACKUP_RESTORE_ROLLBACK_FILE_NAME = "nutrition_database_restore.db";
    ExecutorService executor;
    boolean isCancelled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding the activity into the layout lets the layout call public methods such as
        // chooseDB.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_dbgtag);
        binding.setActivity(this);

        // These are static so that the static copy code and the executor's posted runnables can
        // reach the views. They must be assigned here, before any download posts text to them.
        tvSize = binding.tvSize;
        tvProgress = binding.tvPercentage;

        fileResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only a successful pick that carries data is handled. Cancelling the
                        // picker or returning no data does nothing.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (result.getData() != null) {
                                Uri resultUri = result.getData().getData();
                                try {
                                    // The stream is opened before the type check and closed after
                                    // the restore on every path. An IOException from opening,
                                    // copying or closing is only printed.
                                    InputStream is = getContentResolver().openInputStream(resultUri);
                                    if (validFile(resultUri)) {
                                        restoreDatabase(is);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Restore failed", Toast.LENGTH_SHORT).show();
                                    }
                                    if (is != null) {
                                        is.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });

    }

    public void chooseDB() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        fileResult.launch(intent);
    }

    /**
     * A provider that reports no type yields null here, which matches neither string, so the file
     * is rejected.
     */
    private boolean validFile(Uri fileUri) {
        String mimeType = getContentResolver().getType(fileUri);
        return "binary/octet-stream".equals(mimeType) || "application/octet-stream".equals(mimeType);
    }



    /**
     * The helper is closed first, so no open connection holds the database file while its bytes
     * are replaced. The rollback copy under the downloaded folder is then deleted before the
     * overwrite.
     */
    private void restoreDatabase(InputStream inputStreamNewDB) {
        nutritionDB = NutritionDbHelper.getInstance(getApplicationContext());
        nutritionDB.close();
        restoringDatabase = true;
        deleteRestoreBackupFile(getApplicationContext());
        File restoreFile = getDatabasePath(NutritionDbHelper.NUTRITION_DATABASE_NAME);

        if (inputStreamNewDB != null) {
            try {
                // The cast requires the picker's stream to actually be a FileInputStream. The
                // success toast and runFtsDemo run only if the copy returns without an
                // IOException.
                copyFile((FileInputStream) inputStreamNewDB,
                        new FileOutputStream(restoreFile));

                Toast.makeText(getApplicationContext(), "Restore sucess", Toast.LENGTH_SHORT).show();

                nutritionDB.runFtsDemo();
            } catch (IOException e) {
                Log.d(LOGGER, "ex for is of restore: " + e);
                e.printStackTrace();
            }
        } else {
            Log.d(LOGGER, "Restore - file does not exists");
        }
    }

    static TextView tvSize;
    static TextView tvProgress;

    /**
     * Both channels are closed by try-with-resources, which also closes the underlying streams.
     * The size text is worked out with integer division: a source of 5,242,880 bytes gives 5120
     * KB, which is over 1024, so it becomes "5 MB". Exactly 1,048,576 bytes stays at "1024 KB"
     * because the test is strictly greater.
     */
    public static void copyFile(FileInputStream fromFile, FileOutputStream toFile) throws IOException {
        try (FileChannel toChannel = toFile.getChannel();
             FileChannel fromChannel = fromFile.getChannel()) {

            long toIn = (fromChannel.size() / 1024);

            String inString = ((int) toIn) + " KB";
            if (toIn > 1024) {
                toIn = (toIn / 1024);
                inString = ((int) toIn) + " MB";
            }

            CallbackChannel callbackChannel = new CallbackChannel(toChannel, fromChannel.size(),
                    (channel, result) -> {
                        Log.d("PROGE", "" + result + " %");
                    }
            );
            // Every write through the wrapping channel logs the running percentage under the
            // "PROGE" tag.
            fromChannel.transferTo(0, fromChannel.size(), callbackChannel);
        }
    }

    /**
     * The file removed is filesDir + "/downloaded/" + "backup/" + the rollback file name. A
     * missing file is silently skipped.
     */
    public static void deleteRestoreBackupFile(Context context) {
        String path = new File(getFilePath(context, 0), "backup").getPath()
                + File.separator +
                BACKUP_RESTORE_ROLLBACK_FILE_NAME;
        File file = new File(path);
        if(file.exists()) {
            file.delete();
        }
    }

    /**
     * Whatever backupType is passed, the result is the app's files directory followed by
     * "/downloaded/".
     */
    private static String getFilePath(Context context, int backupType) {
        final String downloadFolderName = "/"+ "downloaded"+ "/";
        return context.getFilesDir() + downloadFolderName;
    }


    /**
     * Matches the ProgressCallBack signature and prints the byte count and percentage to standard
     * output.
     */
    public static  void callback (CallbackChannel channel, double progress) {
        System.out.println(channel.getReadSoFar());
        System.out.println(progress);
    }

    interface ProgressCallBack {
        void callback (CallbackChannel channel, double progress);
    }

    /**
     * Wraps a destination channel so that each successful write adds to a running byte count and
     * reports a percentage. For example, 512 bytes written out of a size of 2048 reports 25.0. A
     * size of zero or less reports -1 instead of dividing.
     */
    static class CallbackChannel implements WritableByteChannel {

        ProgressCallBack delegate;
        long size;
        long sizeRead;
        WritableByteChannel wbc;

        CallbackChannel (WritableByteChannel wbc, long size, ProgressCallBack delegate) {
            this.delegate = delegate;
            this.size = size;
            this.wbc = wbc;
        }

        public long getReadSoFar() {
            return sizeRead;
        }

        @Override
        public int write(ByteBuffer src) throws IOException {
            int nread = wbc.write(src);
            // A zero-byte write neither changes the count nor triggers the callback.
            if (nread > 0) {
                sizeRead += nread;
                double progress = size > 0 ? (double) sizeRead / (double) size * 100: -1;
                delegate.callback(this, progress);
            }
            return nread;
        }

        @Override
        public boolean isOpen() {
            return wbc.isOpen();
        }

        @Override
        public void close() throws IOException {
            wbc.close();
        }
    }

    private void startDownload () {

        // The temp folder persists across attempts, so the partial database and file_info.txt
        // survive for a later resume.
        String parentTemp = getFilesDir() + "/temp_download/";
        File parentFolder = new File(parentTemp);

        if (! parentFolder.exists()) {
            parentFolder.mkdirs();
        }

        String tempDBFilePath = parentTemp + NutritionDbHelper.NUTRITION_DATABASE_NAME;
        String infoFilePath = parentTemp + "file_info.txt";

        File tempFileDB = new File(tempDBFilePath);
        File fileInfo =  new File(infoFilePath);

        String uri = getNutritionDbUrl();


        try {

            // file_info.txt records which URL the partial file came from, with its lines joined
            // without separators. Resuming is allowed only when it equals the current URL.
            // Otherwise the record is rewritten and the partial file is deleted, so bytes from two
            // different sources are never appended together.
            if (fileInfo.exists()) {
                StringBuilder uriData = new StringBuilder();

                BufferedReader br = new BufferedReader(new FileReader(fileInfo));
                String tLine;
                while ((tLine = br.readLine()) != null) {
                    uriData.append(tLine);
                }
                br.close();

                if (uriData.toString().equals(uri)) {
                 // continue download
                } else {
                    // make new
                    BufferedWriter writer = new BufferedWriter(new FileWriter(fileInfo));
                    writer.write(uri);
                    writer.close();

                    if (tempFileDB.exists()) {
                        tempFileDB.delete();
                    }
                }

            } else {
                // make new
                fileInfo.createNewFile();
                BufferedWriter writer = new BufferedWriter(new FileWriter(fileInfo));
                writer.write(uri);
                writer.close();
                Log.d("DOWNLOAD", "info file new :: " );

                if (tempFileDB.exists()) {
                    tempFileDB.delete();
                }
            }

            downloadDB(uri, tempFileDB);

        } catch (Exception e) {
            Log.d("DOWNLOAD", e.toString());
        }

    }

    private void downloadDB (String uri, File file) {

        // A fresh single-thread executor is created on each call. The shutdown call below lets
        // this one task finish but accepts no further work.
        executor = Executors.newSingleThreadScheduledExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URL sizeUrl = new URL(uri);
                    URLConnection conn = sizeUrl.openConnection();

                    long downloadSoFar = 0;
                    // An existing partial file sets the resume offset. For example, 3000 bytes
                    // already on disk sends "Range: bytes=3000-".
                    if(file.exists()) {
                        downloadSoFar = (int) file.length();
                        Log.d("DOWNLOAD", "exists :: " + downloadSoFar);
                        // resume from the end of the partial file
                        conn.setRequestProperty("Range","bytes=" + (int) file.length()+"-");
                    } else {
                        file.createNewFile();
                        Log.d("DOWNLOAD", "new :: " );

                    }
                    conn.connect();

                    // A 200 reply to a ranged request means the server ignored the range and is
                    // sending the whole file. Resetting the offset makes the output below open
                    // without append, which truncates the partial file.
                    if (downloadSoFar > 0 && conn instanceof HttpURLConnection
                            && ((HttpURLConnection) conn).getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // the whole file is sent again, so start over
                        downloadSoFar = 0;
                    }
                    // With a 206 reply the content length covers only the remainder. For example,
                    // 3000 bytes on disk plus 7000 remaining gives a whole size of 10000.
                    int wholeFileSize = conn.getContentLength() + (int) downloadSoFar;
                    // A length of zero or less, including -1 for an unknown length, skips
                    // streaming. If a partial file exists it is then treated as complete and
                    // copied in.
                    if (conn.getContentLength() > 0) {

                        InputStream input = conn.getInputStream();
                        OutputStream output;
                        if (downloadSoFar > 0) {
                            output = new FileOutputStream(file.toString(), true);
                        } else {
                            output = new FileOutputStream(file.toString());
                        }

                        byte data[] = new byte[1024];
                        long total = downloadSoFar;
                        int count;


                        long sizeLong = wholeFileSize / 1024;
                        String sizeString = ((int) sizeLong) + " KB";
                        if (sizeLong > 1024) {
                            sizeLong = sizeLong / 1024;
                            sizeString = ((int) sizeLong) + " MB";
                        }

                        String finalSizeString = sizeString;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                tvSize.setText( "Size : " + finalSizeString);
                            }
                        });

                        try {
                            // The cancel flag is checked once per 1 KB chunk. Returning early
                            // still runs the finally block, which leaves the partial file closed
                            // so a later call can resume from it. Progress is the whole-file
                            // percentage, so 2500 of 10000 bytes shows 25.
                            while ((count = input.read(data)) != -1) {
                                if (isCancelled) {
                                    Log.d("DOWNLOAD", "Cancelled");
                                    return;
                                }
                                total += count;
                                publishProgress(Integer.valueOf("" + (int) ((total * 100) / wholeFileSize)));
                                output.write(data, 0, count);
                            }
                            output.flush();
                        } finally {
                            output.close();
                            input.close();
                        }

                        // The copy is posted to the main thread only after both streams are
                        // closed, so the full temp file is on disk before it is read.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "FINISHED", Toast.LENGTH_SHORT).show();
                                copyTempToDB(file);
                            }
                        });
                    } else if (downloadSoFar > 0) {
                        Log.d("DOWNLOAD", "downloaded done");
                        copyTempToDB(file);
                    }


                } catch (Exception e) {
                    Log.d("DOWNLOAD", e.toString());
                    // Any failure, whether in the connection, the reading or the file creation, is
                    // logged and reported on the main thread. The partial file is left in place.
                    handler.post(() -> {
                        tvProgress.setText("Download failed");
                        Toast.makeText(getApplicationContext(), "Download failed", Toast.LENGTH_SHORT).show();
                    });
                }
            }

            // UI Thread
            private void publishProgress(Integer... progress) {
                handler.post(() -> {
                    tvProgress.setText("Progress : " + progress[0] + " %");
                });
            }
        });
        executor.shutdown();

    }

    /**
     * Unlike the picker path, this copy uses plain streams in 1 KB chunks. The helper is closed
     * before the overwrite, just as in restoreDatabase.
     */
    private void copyTempToDB (File tempFileDB) {
        File dbFile = getDatabasePath(NutritionDbHelper.NUTRITION_DATABASE_NAME);
        nutritionDB = NutritionDbHelper.getInstance(getApplicationContext());
        nutritionDB.close();

        try {
            FileInputStream fis = new FileInputStream(tempFileDB);
            FileOutputStream fos = new FileOutputStream(dbFile);

            byte[] buf = new byte[1024];
            int len;
            while ((len = fis.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fis.close();
            fos.flush();
            fos.close();

        } catch (IOException e) {
            Log.d("COPY", e.toString());

        } finally {
            // Because this is in the finally block, runFtsDemo and the "copy done" log run even
            // when the copy threw an IOException.
            nutritionDB.runFtsDemo();
            Log.d("DOWNLOAD", "copy done");
        }
    }

    @Override
    public void onBackPressed() {
        // The flag stops the read loop at its next chunk. shutdownNow also interrupts the worker
        // thread, which matters if it is blocked before the loop starts.
        isCancelled = true;
        if (executor != null) {
            executor.shutdownNow();
        }
        super.onBackPressed();
    }
}
