/*
 * Lets the user choose size, variant and color for one ring of an order, received as the
 * parcelable "ring" argument, and sends that choice to the server. onCreateView seeds the selected
 * fields from the ring and builds the size grid, the color row and the variant spinner. Each
 * picker callback writes a shared selected field and calls ringConfirmationButtonBackground, which
 * sets isRingSpecsReady from isValidSpecs. confirm reads the order's ring rows on a background
 * executor, builds a bulk update and posts it from the main thread. The changed row is written to
 * the local database, and the screen closes, only when the server answers with code "0000".
 */
package com.privanix.musewatch.ui.fragment.ring.buy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderColorAdapter;
import com.privanix.musewatch.adapter.ring.RingOrderSizesAdapter;
import com.privanix.musewatch.adapter.ring.RingOrderVariantsArrayAdapter;
import com.privanix.musewatch.databinding.BottomDialogRingSizeHowToBinding;
import com.privanix.musewatch.databinding.FragmentRingSelectSizeBinding;
import com.privanix.musewatch.enums.ring.RingColor;
import com.privanix.musewatch.enums.ring.RingSelectionType;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.enums.ring.RingVariant;
import com.privanix.musewatch.models.ring.RingColorModel;
import com.privanix.musewatch.models.ring.RingListModel;
import com.privanix.musewatch.models.ring.RingSelectionUpsertModel;
import com.privanix.musewatch.models.ring.RingSizeModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.RingDetailsEntity;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.widget.MuseDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingSelectSizeFragment extends Fragment {
    NavController navController;
    FragmentRingSelectSizeBinding binding;
    RingListModel ring;
    Context context;
    /**
     * Runs the Room read in confirm off the main thread; it is shut down in onDestroy, so confirm
     * must run before then.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    RoomRepository roomRepository;

    RetrofitRepository retrofitRepository;
    LoaderButton btLoader;
    /**
     * Built by loadVariants from the ring's selection type; the spinner position in onItemSelected
     * indexes this same list.
     */
    List<RingVariant> showRingVariants = new ArrayList<>();
    /**
     * The three selections are seeded from ring in onCreateView, changed by the picker callbacks,
     * and read by isValidSpecs and confirm.
     */
    RingVariant selectedVariant = null;
    RingColor selectedColor = null;
    RingSize selectedSize = null;
    /**
     * Gate checked by confirm; set by ringConfirmationButtonBackground, and forced to false by
     * loadColors when the current color is missing from the rebuilt palette.
     */
    boolean isRingSpecsReady = false;

    SharedPreferences preferences;

    RotateAnimation rotate1;
    RotateAnimation rotate2;

    /**
     * Created on the main thread in onCreate, so work posted to it from the executor or the player
     * listener runs on the main thread.
     */
    Handler progressHandler;

    /**
     * Kept current by the MuseDialog callback so showSizeHowTo does not open a second dialog over
     * a visible one.
     */
    boolean isDialogShow = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navController = NavHostFragment.findNavController(this);
        context = requireActivity();

        Bundle arguments = getArguments();

        if (arguments != null) {
            // Later code reads ring's fields without null checks, so this argument has to be
            // supplied.
            ring = arguments.getParcelable("ring");
        }

        roomRepository = RoomRepository.getInstance();
        retrofitRepository = RetrofitRepository.getInstance();

        preferences = requireActivity().getSharedPreferences("RingImagePreference", Context.MODE_PRIVATE);
        progressHandler = new Handler();
        initialiseAnimations();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ring_select_size, container, false);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btConfirm);

        // Seeded before loadColors so its loop can mark and preview this color. selectedVariant is
        // assigned only later, in loadVariants, so this first loadColors call sees it as null. For
        // non-gold types it then lists the titanium-ceramic colors until the spinner callback
        // rebuilds the list for the chosen variant.
        selectedColor = ring.color;

        loadSizes();
        loadColors();
        loadVariants();

        binding.llGoBack.setOnClickListener(view -> {
            navController.popBackStack();
        });

        return binding.getRoot();
    }

    /**
     * Builds a fixed list of sizes 6 to 15 shown in a 3-column grid. NOT_SELECTED entries at
     * indexes 9 and 11 make the rows 6-7-8, 9-10-11, 12-13-14 and NOT_SELECTED-15-NOT_SELECTED,
     * which places size 15 in the middle column of the last row.
     */
    private void loadSizes() {
        selectedSize = ring.ringSize;
        List<RingSizeModel> ringSizes = new ArrayList<>();
        ringSizes.add(new RingSizeModel(RingSize.SIZE_6));
        ringSizes.add(new RingSizeModel(RingSize.SIZE_7));
        ringSizes.add(new RingSizeModel(RingSize.SIZE_8));
        ringSizes.add(new RingSizeModel(RingSize.SIZE_9));
        ringSizes.add(new RingSizeModel(RingSize.SIZE_10));
        ringSizes.add(new RingSizeModel(RingSize.SIZE_11));
        ringSizes.add(new RingSizeModel(RingSize.SIZE_12));
        ringSizes.add(new RingSizeModel(RingSize.SIZE_13));
        ringSizes.add(new RingSizeModel(RingSize.SIZE_14));
        ringSizes.add(new RingSizeModel(RingSize.NOT_SELECTED));
        ringSizes.add(new RingSizeModel(RingSize.SIZE_15));
        ringSizes.add(new RingSizeModel(RingSize.NOT_SELECTED));


        // Stays -1 when the ring's size matches no entry. A ring whose size is NOT_SELECTED
        // matches index 9, and break keeps index 11 unmarked.
        int selectedAt = -1;
        for (int i = 0; i < ringSizes.size(); i++) {
            if (selectedSize == ringSizes.get(i).ringSize) {
                ringSizes.get(i).isSelected = true;
                selectedAt = i;
                break;
            }
        }

        RingOrderSizesAdapter ringOrdersAdapter = new RingOrderSizesAdapter(ringSizes, (selected) -> {
            selectedSize = selected.ringSize;
            ringConfirmationButtonBackground();
        }, selectedAt);
        binding.recyOrders.setAdapter(ringOrdersAdapter);
        binding.recyOrders.setLayoutManager(new GridLayoutManager(context, 3));
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyOrders.getItemAnimator())).setSupportsChangeAnimations(false);
        // The list always holds twelve entries here, so the empty state stays hidden.
        binding.llEmptyOrders.setVisibility(ringSizes.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyOrders.setVisibility(ringSizes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Chooses the palette from the selection type first: the three 18K gold types always get
     * GOLD_18K_COLORS, whatever the variant. Otherwise ALL_TITANIUM gets its own palette, and any
     * other variant, null included, gets the titanium-ceramic one.
     */
    private void loadColors() {
        List<RingColorModel> ringColors = new ArrayList<>();

        if ((ring.ringSelectionType == RingSelectionType.EARLY_BIRD_18K_GOLD_SPECIAL ||
                ring.ringSelectionType == RingSelectionType.SUPER_BACKER_18K_GOLD_SPECIAL ||
                ring.ringSelectionType == RingSelectionType.UPGRADE_1_RING_ONE_TO_18K_GOLD)) {
            for (RingColor c : RingUtils.GOLD_18K_COLORS) {
                ringColors.add(new RingColorModel(c, preferences));
            }
        } else {
            if (selectedVariant == RingVariant.ALL_TITANIUM) {
                for (RingColor c : RingUtils.ALL_TITANIUM_COLORS) {
                    ringColors.add(new RingColorModel(c, preferences));
                }
            } else {
                for (RingColor c : RingUtils.TITANIUM_CERAMIC_COLORS) {
                    ringColors.add(new RingColorModel(c, preferences));
                }
            }
        }

        int colorIsSelectedAt = -1;
        boolean isColorSelected = false;
        int i = 0;

        for (; i < ringColors.size(); i++) {
            if (selectedColor == ringColors.get(i).color) {
                ringColors.get(i).isSelected = true;
                colorIsSelectedAt = i;
                isColorSelected = true;
                // The first entry equal to selectedColor is marked, named in the preview and its
                // image loaded, so the preview matches the grid.
                binding.tvPreview.setText(ringColors.get(i).name);
                clearPreviewImage();
                Glide.with(requireContext()).load(ringColors.get(i).imageUrl).into(binding.ivPreview);
                break;
            }
        }

        // Example: switching from titanium-ceramic to all-titanium with a color absent from
        // ALL_TITANIUM_COLORS matches nothing. The preview then shows "not selected", while
        // selectedColor keeps its old value and isValidSpecs rejects it.
        if (!isColorSelected) {
            isRingSpecsReady = false;
            binding.tvPreview.setText(R.string.not_selected);
            clearPreviewImage();
        }

        // Tapping a color replaces the preview image and name, stores the color and re-evaluates
        // the confirm button.
        RingOrderColorAdapter ringOrdersAdapter = new RingOrderColorAdapter(ringColors, (selected) -> {
            clearPreviewImage();
            Glide.with(requireContext()).load(selected.imageUrl).into(binding.ivPreview);
            binding.tvPreview.setText(selected.name);
            selectedColor = selected.color;
            ringConfirmationButtonBackground();
        }, colorIsSelectedAt);
        binding.recyColors.setAdapter(ringOrdersAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyColors.getItemAnimator())).setSupportsChangeAnimations(false);
        binding.recyColors.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Gold selection types are offered SOLID_GOLD_18K only; every other type gets ALL_TITANIUM and
     * TITANIUM_CERAMIC.
     */
    private void loadVariants() {
        selectedVariant = ring.ringVariant;
        showRingVariants = new ArrayList<>();
        if (ring.ringSelectionType == RingSelectionType.EARLY_BIRD_18K_GOLD_SPECIAL ||
                ring.ringSelectionType == RingSelectionType.SUPER_BACKER_18K_GOLD_SPECIAL ||
                ring.ringSelectionType == RingSelectionType.UPGRADE_1_RING_ONE_TO_18K_GOLD) {
            showRingVariants.add(RingVariant.SOLID_GOLD_18K);
        } else {
            showRingVariants.add(RingVariant.ALL_TITANIUM);
            showRingVariants.add(RingVariant.TITANIUM_CERAMIC);
        }
        RingOrderVariantsArrayAdapter adapter = new RingOrderVariantsArrayAdapter(
                requireActivity(),
                showRingVariants
        );
        binding.spVariant.setAdapter(adapter);
        binding.spVariant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The palette depends on the variant, so colors are rebuilt before the button
                // state is checked.
                selectedVariant = showRingVariants.get(i);
                loadColors();
                ringConfirmationButtonBackground();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // A null variant makes isValidSpecs fail, which disables confirm.
                selectedVariant = null;
                ringConfirmationButtonBackground();
            }
        });

        // When the ring's variant is not among the offered ones, for example null, no explicit
        // selection is made.
        int idx = showRingVariants.indexOf(selectedVariant);
        if (idx > -1) {
            binding.spVariant.setSelection(idx);
        }
    }

    public void confirm() {
        // Stops here when the current combination has not passed isValidSpecs; the message is the
        // only feedback.
        if (!isRingSpecsReady) {
            MuseBar.showMessage(binding.getRoot(), "All specs not selected");
            return;
        }
        // Filled inside the executor task and read later in the same task.
        List<RingDetailsEntity> bulkRingUpdate = new ArrayList<>();
        executor.execute(() -> {
            try {
                // Loads every ring row of the order, but only the row whose ringID matches this
                // ring is changed and sent. The same objects go into both lists: one builds the
                // payload, the other is written locally after success. The edits stay in memory
                // until that write.
                List<RingDetailsEntity> ringDetailsEntities = roomRepository.fetchRingDetailsForUpsertFromOrderIDAsPojo(this.ring.orderID);
                List<RingDetailsEntity> updatedIfSuccess = new ArrayList<>();
                for (RingDetailsEntity ring : ringDetailsEntities) {
                    if (ring.ringID.equals(this.ring.ringID)) {
                        ring.ringSize = selectedSize;
                        ring.ringVariant = selectedVariant;
                        ring.color = selectedColor;
                        updatedIfSuccess.add(ring);
                        bulkRingUpdate.add(ring);
                    }
                }
                JsonObject parameters = new JsonObject();
                List<RingSelectionUpsertModel> modelList = new ArrayList<>();
                for (RingDetailsEntity entity :
                        bulkRingUpdate) {
                    RingSelectionUpsertModel model = new RingSelectionUpsertModel(entity);
                    modelList.add(model);
                }
                // Payload shape: {"orderNo": orderID, "bulkUpdate": [one model per changed row]}.
                parameters.addProperty("orderNo", this.ring.orderID);
                parameters.add("bulkUpdate", new Gson().toJsonTree(modelList));

                // LiveData must be observed on the main thread. requireActivity throws if the
                // fragment has been detached; that exception is caught below.
                requireActivity().runOnUiThread(() -> {
                    if (btLoader != null) {
                        btLoader.startCenter(Color.BLACK);
                    }
                    retrofitRepository.ringSizeUpdate(parameters).observe(getViewLifecycleOwner(), responseModel -> {
                        Log.d("CodeGet", "confirm: " + responseModel.getCode());
                        if (btLoader != null) {
                            btLoader.stop();
                        }
                        // A null code shows a generic error and a code other than "0000" shows the
                        // server's display message. In both cases nothing is written locally and
                        // the screen stays open.
                        if (responseModel.getCode() == null) {
                            MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                            return;
                        }
                        if (!"0000".equals(responseModel.getCode())) {
                            MuseBar.showMessage(binding.getRoot(), responseModel.getDisplayMessage());
                            return;
                        }
                        // Local copies are only written once the server accepted the change
                        for (RingDetailsEntity details : updatedIfSuccess) {
                            roomRepository.upsertRingDetailsEntity(details);
                        }
                        navController.popBackStack();
                    });
                });
            } catch (Exception e) {
                // Reached when the Room read, building the payload or requireActivity fails. The
                // message is posted to the main thread and skipped when the view no longer exists.
                progressHandler.post(() -> {
                    if (getView() != null) {
                        MuseBar.showMessage(binding.getRoot(), "Your request couldn't process");
                    }
                });
                Log.d("SIZE_EXC", e.toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the worker thread once any queued confirm task finishes; no new task is accepted
        // after this.
        executor.shutdown();
    }

    /**
     * Builds a new dialog, binding and player listener on every call, and shows the dialog only
     * when none is already open.
     */
    public void showSizeHowTo() {
        BottomDialogRingSizeHowToBinding sizeHowToBinding = BottomDialogRingSizeHowToBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = MuseDialog.create(context, sizeHowToBinding.getRoot(), binding.blackOverlay, isShowing -> isDialogShow = isShowing);
        sizeHowToBinding.setDialog(dialog);
        sizeHowToBinding.wvVideo.setBackgroundColor(Color.TRANSPARENT);
        // Registered on the fragment's lifecycle while the dialog is on screen, and released once
        // the dialog's view is detached.
        sizeHowToBinding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
                getLifecycle().addObserver(sizeHowToBinding.wvVideo);
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                getLifecycle().removeObserver(sizeHowToBinding.wvVideo);
                // Skips release once the fragment's lifecycle is no longer at least CREATED, that
                // is, once it is destroyed.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    sizeHowToBinding.wvVideo.release();
                }
            }
        });
        sizeHowToBinding.wvVideo.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                // Hides the loading spinner through the main-thread handler once the player
                // reports ready.
                progressHandler.post(() -> sizeHowToBinding.pbVideoLoad.setVisibility(View.GONE));
            }
        });

        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * The color must belong to the palette of the selected variant, and the size must be set and
     * not NOT_SELECTED. Example: ALL_TITANIUM with a color found only in TITANIUM_CERAMIC_COLORS
     * returns false, and a null variant always returns false.
     */
    boolean isValidSpecs() {
        boolean isColorReady = false;
        if (selectedVariant == RingVariant.TITANIUM_CERAMIC) {
            isColorReady = RingUtils.TITANIUM_CERAMIC_COLORS.contains(selectedColor);
        } else if (selectedVariant == RingVariant.ALL_TITANIUM) {
            isColorReady = RingUtils.ALL_TITANIUM_COLORS.contains(selectedColor);
        } else if (selectedVariant == RingVariant.SOLID_GOLD_18K) {
            isColorReady = RingUtils.GOLD_18K_COLORS.contains(selectedColor);
        }
        boolean isSizeReady = false;
        if (selectedSize != null) {
            isSizeReady = selectedSize != RingSize.NOT_SELECTED;
        }
        return isColorReady && isSizeReady;
    }

    /**
     * Single place that keeps the ready flag, the enabled state and the background of the confirm
     * button in step.
     */
    public void ringConfirmationButtonBackground() {
        if (!isValidSpecs()) {
            binding.btConfirm.setBackground(AppCompatResources.getDrawable(context, R.drawable.button_ring_not_selected_button));
            isRingSpecsReady = false;
            binding.btConfirm.setEnabled(false);
        } else {
            isRingSpecsReady = true;
            binding.btConfirm.setEnabled(true);
            binding.btConfirm.setBackground(AppCompatResources.getDrawable(context, R.drawable.button_ring_action_button));
        }
    }

    /**
     * Clears the preview's background and resets alpha to 1 only when a background is set;
     * otherwise alpha is left as it is.
     */
    private void clearPreviewImage() {
        if (binding.ivPreview.getBackground() != null) {
            binding.ivPreview.setBackgroundResource(0);
            binding.ivPreview.setAlpha(1f);
        }
    }

    /**
     * Looks up the answer view by name at run time, e.g. number 3 gives "tv_faq_answer_3". If no
     * such id exists, getIdentifier returns 0 and findViewById finds nothing, so number must match
     * an id in the layout.
     */
    public void clickExpandArrow(View v, int number) {
        String id = "tv_faq_answer_" + number;
        int answerID = getResources().getIdentifier(id,"id", context.getPackageName());
        TextView textViewFaqAnswer = binding.getRoot().findViewById(answerID);

        if (textViewFaqAnswer.getVisibility() == View.GONE) {
            v.startAnimation(rotate1);
            textViewFaqAnswer.setVisibility(View.VISIBLE);
        } else {
            v.startAnimation(rotate2);
            textViewFaqAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * rotate1 turns the arrow from 0 to 90 degrees and rotate2 back, each around the view's center
     * over 400 ms. setFillAfter keeps the final angle while the answer stays open.
     */
    private void initialiseAnimations() {
        rotate1 = new RotateAnimation(
                0,
                90,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        rotate1.setDuration(400);
        rotate1.setFillAfter(true);
        rotate1.setInterpolator(new LinearInterpolator());

        rotate2 = new RotateAnimation(
                90,
                0,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        rotate2.setDuration(400);
        rotate2.setInterpolator(new LinearInterpolator());
        rotate2.setFillAfter(true);
    }

    public void supportEmail() {
        String[] TO = {context.getString(R.string.ring_support_email)};
        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps. The resolveActivity
        // check shows a toast instead of starting an intent with no handler.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "help need about ringone");

        if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(emailIntent);
        } else {
            Toast.makeText(context, "Couldn't find app to sent mail to support team", Toast.LENGTH_SHORT).show();
        }
    }
}
