package com.privanix.musewatch.ui.fragment.app.signin.details;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArraySet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.setup.LanguageListAdapter;
import com.privanix.musewatch.databinding.FragmentSelectLanguageBinding;
import com.privanix.musewatch.viewmodels.app.signin.details.SelectLanguageFragmentViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lets the user pick a language, saves it under UserLanguage and moves on to country selection.
 */
public class SelectLanguageFragment extends Fragment {

    /** Adapter for the RecyclerView */
    LanguageListAdapter languageListAdapter;

    /** ViewModel for managing UI-related data */
    SelectLanguageFragmentViewModel viewModel;

    /** Context reference for accessing resources */
    Context context;

    /** Binding object for inflating layout */
    FragmentSelectLanguageBinding binding;

    /** Handler for managing animations */
    Handler animHandler;

    /** Controller for navigation */
    NavController navController;

    /** ExecutorService for background tasks */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize navigation controller from the hosting NavHostFragment
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        viewModel = new ViewModelProvider(this).get(SelectLanguageFragmentViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate layout using View Binding
        binding = FragmentSelectLanguageBinding.inflate(inflater, container, false);
        // The binding follows the fragment's lifecycle for any data-bound views.
        binding.setLifecycleOwner(this);
        binding.rvLanguageList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Initialize animation handler
        animHandler = new Handler();

        // Set click listener for default language selection (English)
        binding.llLanguageEnglish.setOnClickListener(view -> languageSelected("english"));

        // Initialize RecyclerView adapter for language selection
        languageListAdapter = new LanguageListAdapter(this::languageSelected);
        binding.rvLanguageList.setAdapter(languageListAdapter);

        // Return root view of the fragment
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Start header animation
        binding.headerImage.playAnimation();

        // Listener for animation completion
        binding.headerImage.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Animation start event (not used)
            }

            // Unlike the country screen, the end of the animation does not gate any list here; it
            // only removes this listener.
            @Override
            public void onAnimationEnd(Animator animator) {
                // Remove listeners after animation completes
                binding.headerImage.removeAllAnimatorListeners();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // Animation cancel event (not used)
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // Animation repeat event (not used)
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }

    /**
     * Handles language selection, stores the selection, and navigates to another screen.
     *
     * @param language Selected language name.
     */
    private void languageSelected(String language) {
        // The language is stored exactly as given, with no change of case, unlike the country
        // value.
        try {
            // Save the selected language using SharedPreferences
            context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .edit()
                    .putString("UserLanguage", language)
                    .apply();

            // Navigate to SelectCountryFragment
            navController.navigate(R.id.action_selectLanguageFragment_to_selectCountryFragment);
        } catch (Exception e) {
            // Log error if navigation fails
            Log.d("NavError", "Navigation can't done");
        }
    }

    /**
     * Fetches the list of available languages using a background thread.
     */
    public void getLanguages() {
        // The work runs on a single background thread, and only the adapter update is posted back
        // to the UI thread.
        executor.execute(() -> {
            // Use ArraySet to store unique language names
            ArraySet<String> languages = new ArraySet<>();
            Locale[] availableLocales = Locale.getAvailableLocales();

            // Extract valid language codes from available locales
            for (Locale locale : availableLocales) {
                // Only two-letter codes pass, which skips three-letter codes and locales with an
                // empty language.
                if (locale.getLanguage().length() == 2) { // Only use two-letter language codes
                    // The name is given in the device language, and the set keeps one entry when
                    // several locales share a language, for example en_US and en_GB both give
                    // "English".
                    languages.add(locale.getDisplayLanguage());
                }
            }

            // Convert set to a list and sort it alphabetically
            List<String> languagesList = new ArrayList<>(languages);
            // This is plain String order, so it is case-sensitive and follows character codes, not
            // the device locale.
            Collections.sort(languagesList);

            // Update UI on the main thread
            requireActivity().runOnUiThread(() -> {
                // Submit the list to RecyclerView adapter
                languageListAdapter.submitList(languagesList);
            });
        });
    }
}
