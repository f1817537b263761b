/*
 * Search screen for picking foods to log; it also checks that the nutrition database has foods and
 * downloads it when it is empty. Selected foods are kept in lists on the hosting
 * GTagLogFoodActivity, so picks last through the trip to the save screen and back, and submit
 * passes them on as "selectedFoods". Each onResume rebuilds the adapter and observes the food
 * count. A count of zero runs startDownload, which checks the stored source URL. downloadDB then
 * fetches into a temp file on a background thread, and copyTempToDB writes it over the database
 * file. onPause stops the work and keeps the partial temp file, so the next resume can continue
 * it.
 */
package com.privanix.musewatch.ui.fragment.gtag.foodlog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogFoodListAdapter;
import com.privanix.musewatch.databinding.FragmentMuseGtagFoodLogSearchBinding;
import com.privanix.musewatch.models.gtag.FoodLogListModel;
import com.privanix.musewatch.room.downloadable.NutritionDbHelper;
import com.privanix.musewatch.room.downloadable.NutritionRepository;
import com.privanix.musewatch.ui.activity.gtag.DownloadDBGtagActivity;
import com.privanix.musewatch.ui.activity.gtag.GTagLogFoodActivity;
import com.privanix.musewatch.utils.TextChanger;
import com.privanix.musewatch.utils.widgets.MuseBar;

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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GTagFoodLogSearchFragment extends Fragment {

    NutritionRepository nutritionRepository;
    FragmentMuseGtagFoodLogSearchBinding binding;
    GtagFoodLogFoodListAdapter adapter;
    NavController navController;
    NutritionDbHelper nutritionDB;
    Context mContext;
    /**
     * A new executor is made for each download and kept here so onPause can shut it down.
     */
    ExecutorService executor;
    /**
     * Created in onCreateView on the main thread; every view update from the download thread is
     * posted through it.
     */
    Handler handler;
    /**
     * Set in onPause and cleared in onResume; the download loop checks it between chunks.
     */
    boolean isCancelled = false;
    /**
     * Kept so onPause can remove its observer before onResume adds a new one.
     */
    LiveData<Integer> countFoods;
    /**
     * Kept so each new search can drop the observer of the one before.
     */
    LiveData<List<FoodLogListModel>> foundFoods;

    public GTagFoodLogSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // The activity is kept as a context for file and database paths used on the download
        // thread.
        mContext = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMuseGtagFoodLogSearchBinding.inflate(inflater, container, false);
        binding.setFragment(GTagFoodLogSearchFragment.this);
        NutritionRepository.init(getContext());
        nutritionRepository = NutritionRepository.getInstance();
        handler = new Handler();

        // Each change to the search text starts a new search.
        binding.etSearchBox.addTextChangedListener(TextChanger.after(editable -> {
            searchFood(editable.toString());
        }));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before anything can start a new download.
        isCancelled = false;
        loadData();
        checkFoodDB();
    }

    private void searchFood(String word) {
        // Only the last word's results fill the list: an earlier search, ending later, would overwrite them
        if (foundFoods != null) {
            foundFoods.removeObservers(getViewLifecycleOwner());
        }
        foundFoods = nutritionRepository.searchItem(word);
        foundFoods.observe(getViewLifecycleOwner(), foodTypes -> {
            adapter.updateList(foodTypes);
        });
    }

    void setAddButtonText() {
        // For example, three selected foods label the button "Added(3)".
        if (((GTagLogFoodActivity) requireActivity()).selectedFoodIds.size() > 0) {
            binding.submit.setText("Added(" + ((GTagLogFoodActivity) requireActivity()).selectedFoodIds.size() + ")");
        } else {
            binding.submit.setText("Added");
        }
    }

    private void loadData() {
        // The adapter gets the activity's food list and a copy of the selected IDs; the click
        // listener below keeps the activity's own lists in step.
        adapter = new GtagFoodLogFoodListAdapter(((GTagLogFoodActivity) requireActivity()).foodItems, new ArrayList<>(((GTagLogFoodActivity) requireActivity()).selectedFoodIds));
        binding.rvFoods.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvFoods.setAdapter(adapter);
        setAddButtonText();

        adapter.setClickListener((model, b) -> {
            // The model's isSelected decides whether it is added to or removed from both activity
            // lists.
            if (model.isSelected) {
                ((GTagLogFoodActivity) requireActivity()).selectedFoodItems.add(model);
                ((GTagLogFoodActivity) requireActivity()).selectedFoodIds.add(model.id);
            } else {
                ((GTagLogFoodActivity) requireActivity()).selectedFoodItems.remove(model);
                ((GTagLogFoodActivity) requireActivity()).selectedFoodIds.remove(model.id);
            }
            setAddButtonText();
        });
    }

    public void submit() {
        // Either check blocks navigation and shows a message instead.
        if (((GTagLogFoodActivity) requireActivity()).selectedFoodIds == null || ((GTagLogFoodActivity) requireActivity()).selectedFoodItems.isEmpty()) {
            MuseBar.showMessage(binding.getRoot(), "Select at least one food item to log");
            return;
        }

        Bundle bundle = new Bundle();
        // The save screen reads this list under the same "selectedFoods" key.
        bundle.putParcelableArrayList("selectedFoods", ((GTagLogFoodActivity) requireActivity()).selectedFoodItems);
        navController.navigate(R.id.action_gtagFoodLogSearch_to_gtagFoodLogSave, bundle);
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public void addDB() {
        startActivity(new Intent(getContext(), DownloadDBGtagActivity.class));
    }

    private void checkFoodDB() {
        countFoods = nutritionRepository.getCountFoods();
        countFoods.observe(getViewLifecycleOwner(), count -> {
            // A null or non-positive count means the database is empty, so submitting is disabled
            // until setup ends.
            if (count == null || count <= 0) {
                binding.llDbDownloading.setVisibility(View.VISIBLE);
                binding.llNextContainer.setAlpha(0.4f);
                binding.submit.setEnabled(false);
                startDownload();
            } else {
                binding.llDbDownloading.setVisibility(View.GONE);
                binding.llNextContainer.setAlpha(1.0f);
                binding.submit.setEnabled(true);
            }
        });
    }

    private void startDownload() {
        binding.tvDownloadStatus.setText("Preparing Database...");
        // Temp files go in a folder under the app's files directory, created on first use.
        String prefPath = mContext.getFilesDir() + "/temp_download/";
        File folderTemp = new File(prefPath);
        if (!folderTemp.exists()) {
            folderTemp.mkdirs();
        }

        // The partial download has the same file name as the database it will replace.
        String pathTempDownload = prefPath + NutritionDbHelper.NUTRITION_DATABASE_NAME;
        File tempDBFile = new File(pathTempDownload);

        // file_info.txt holds the URL that the partial download came from.
        String pathFileInfo = prefPath + "file_info.txt";
        File fileFileInfo = new File(pathFileInfo);

        String url = DownloadDBGtagActivity.getNutritionDbUrl();

        try {
            // A different stored source URL means the partial download is stale
            if (fileFileInfo.exists()) {
                StringBuilder text = new StringBuilder();
                // All lines are joined with no separators before the comparison with the current
                // URL.
                BufferedReader br = new BufferedReader(new FileReader(fileFileInfo));
                String line;
                while ((line = br.readLine()) != null) {
                    text.append(line);
                }
                br.close();

                if (!text.toString().equals(url)) {
                    BufferedWriter writer = new BufferedWriter(new FileWriter(fileFileInfo));
                    writer.write(url);
                    writer.close();
                    if (tempDBFile.exists()) {
                        tempDBFile.delete();
                    }
                }
            } else {
                // With no info file, the source of any temp file is unknown, so it is deleted and
                // the URL is recorded.
                fileFileInfo.createNewFile();
                BufferedWriter writer = new BufferedWriter(new FileWriter(fileFileInfo));
                writer.write(url);
                writer.close();
                Log.d("DOWNLOAD", "info file new :: ");
                if (tempDBFile.exists()) {
                    tempDBFile.delete();
                }
            }

            // Every path above reaches this point, whether the temp file was kept or deleted.
            downloadDB(url, tempDBFile);
        } catch (Exception e) {
            Log.d("DOWNLOAD", e.toString());
        }

    }

    private void downloadDB(String url, File outputFile) {
        executor = Executors.newSingleThreadScheduledExecutor();
        executor.execute(new Runnable() {
            // Holds the byte count of the latest read.
            int count;

            @Override
            public void run() {
                try {
                    URL url2 = new URL(url);
                    URLConnection connection = url2.openConnection();
                    int doneBytes = 0;
                    // Resume a partial download from where it stopped
                    if (outputFile.exists()) {
                        doneBytes = (int) outputFile.length();
                        Log.d("DOWNLOAD", "exists :: " + doneBytes);
                        // For example, a 307200-byte partial file sends "bytes=307200-".
                        connection.setRequestProperty("Range", "bytes=" + (int) outputFile.length() + "-");
                    } else {
                        outputFile.createNewFile();
                        Log.d("DOWNLOAD", "new :: ");
                    }
                    connection.connect();
                    // A server that ignores the Range sends the whole file (200, not 206): it is written from the start
                    if (doneBytes > 0 && ((HttpURLConnection) connection).getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                        doneBytes = 0;
                    }

                    // The content length is only what remains, so the bytes already on disk are
                    // added: 716800 remaining plus 307200 kept gives 1024000.
                    int fileLength = connection.getContentLength();
                    fileLength += doneBytes;

                    // A length of 0 or -1 (unknown) skips reading, and the temp file is copied as
                    // it stands.
                    if (connection.getContentLength() > 0) {
                        InputStream input = connection.getInputStream();
                        OutputStream output;

                        // Resuming appends to the temp file; otherwise the file is truncated and
                        // written from the start.
                        if (doneBytes > 0) {
                            output = new FileOutputStream(outputFile, true);
                        } else {
                            output = new FileOutputStream(outputFile);
                        }

                        byte[] data = new byte[1024];
                        long total = doneBytes;

                        long sizeKB = fileLength / 1024;
                        String strSize = sizeKB + " KB";
                        if (sizeKB > 1024) {
                            strSize = sizeKB / 1024 + " MB";
                        }

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvDownloadStatus.setText("Downloading Database");
                                binding.tvDownloadProgress.setText("0%");
                                binding.tvDownloadProgress.setVisibility(View.VISIBLE);
                            }
                        });

                        // The cancel check comes before the write, so the file holds only whole
                        // written chunks and its length stays a correct resume offset.
                        while ((count = input.read(data)) != -1) {
                            if (isCancelled || Thread.currentThread().isInterrupted()) {
                                Log.d("DOWNLOAD", "Cancelled");
                                return;
                            }
                            total += count;
                            // With total 512000 of 1024000, this posts 50.
                            publishProgress((int) ((total * 100) / fileLength));
                            output.write(data, 0, count);
                        }

                        output.flush();
                        output.close();
                        input.close();

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvDownloadProgress.setText("100%");
                                binding.tvDownloadProgress.setVisibility(View.GONE);
                                binding.tvDownloadStatus.setText("Setting up the database");
                            }
                        });

                        // The copy runs on this background thread.
                        copyTempToDB(outputFile);
                    } else {
                        Log.d("DOWNLOAD", "downloaded done");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvDownloadProgress.setText("100%");
                                binding.tvDownloadProgress.setVisibility(View.GONE);
                                binding.tvDownloadStatus.setText("Setting up the database");
                            }
                        });
                        copyTempToDB(outputFile);
                    }
                } catch (Exception e) {
                    Log.d("DOWNLOAD", e.toString());
                    // A download the screen stopped (shutdownNow) says nothing; onResume starts it again.
                    if (!Thread.currentThread().isInterrupted()) {
                        handler.post(() -> {
                            binding.tvDownloadStatus.setText("Download failed");
                            binding.tvDownloadProgress.setVisibility(View.GONE);
                        });
                    }
                }
            }

            private void publishProgress(Integer... count) {
                handler.post(() -> binding.tvDownloadProgress.setText(count[0] + " %"));
            }
        });
    }

    private void copyTempToDB(File fileTempDownload) {
        // The target is the app's database file with the helper's database name.
        File fileDBImage = mContext.getDatabasePath(NutritionDbHelper.NUTRITION_DATABASE_NAME);

        nutritionDB = NutritionDbHelper.getInstance(mContext);
        // The helper is closed before its file is overwritten.
        nutritionDB.close();
        boolean copied = false;

        try {
            // transfer bytes from the inputfile to the outputfile
            FileInputStream fis = new FileInputStream(fileTempDownload);

            // Open the empty db as the output stream
            FileOutputStream myOutput = new FileOutputStream(fileDBImage);

            byte[] data = new byte[1024];
            int length;
            while ((length = fis.read(data)) != -1) {
                myOutput.write(data, 0, length);
            }

            //Close the streams
            fis.close();
            myOutput.flush();
            myOutput.close();
            copied = true;
        } catch (IOException e) {
            Log.d("COPY", e.toString());
            // The copy stopped midway: the part copied goes, so the database stays empty (as it was
            // when the download started) and the screen downloads it again when the user comes back.
            mContext.deleteDatabase(NutritionDbHelper.NUTRITION_DATABASE_NAME);
        } finally {
            // Runs whether or not the copy succeeded.
            nutritionDB.runFtsDemo();
            // The temp file is deleted on every outcome, so the next download starts from byte 0.
            if (fileTempDownload.exists()) {
                fileTempDownload.delete();
            }
            // The result is copied into a final local so the posted lambda can use it.
            boolean ready = copied;
            handler.post(() -> {
                if (!ready) {
                    binding.tvDownloadStatus.setText("Setting up the database failed");
                    return;
                }
                // On success the waiting panel is hidden and submitting is enabled again.
                binding.llDbDownloading.setVisibility(View.GONE);
                binding.llNextContainer.setAlpha(1.0f);
                binding.submit.setEnabled(true);
            });
            Log.d("DOWNLOAD", "copy done");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isCancelled = true;
        // onResume observes the count again, and that starts the download again while it is empty.
        if (countFoods != null) {
            // Without this, the observer from the last resume would stay and a second observer
            // would be added.
            countFoods.removeObservers(getViewLifecycleOwner());
        }
        if (executor != null) {
            // shutdownNow interrupts the worker, and it stops at the next chunk without showing a
            // failure.
            executor.shutdownNow();
        }
    }
}
