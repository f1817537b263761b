package com.privanix.musewatch.ui.fragment.app.signin.details;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import com.privanix.musewatch.adapter.app.setup.CountryListAdapter;
import com.privanix.musewatch.databinding.FragmentSelectCountryBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.CountryListResponseModel;
import com.privanix.musewatch.utils.CountryUtils;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.app.signin.details.SelectCountryFragmentViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * Lists countries for selection, using the server list when online and the countries string array
 * otherwise. The list only appears once the header animation has ended and the data has arrived,
 * whichever of the two comes last.
 */
public class SelectCountryFragment extends Fragment {

    /** Adapter for the RecyclerView */
    CountryListAdapter adapter;

    /** ViewModel for managing UI-related data */
    SelectCountryFragmentViewModel viewModel;

    /** Retrofit ViewModel for handling network requests */
    private RetrofitViewModel retrofitViewModel;

    /** Context reference for accessing resources */
    Context context;

    /** Binding object for inflating layout */
    FragmentSelectCountryBinding binding;

    /** Handler for managing animations */
    Handler animHandler;

    /** Controller for navigation */
    NavController navController;

    /** List to store the list of countries */
    List<String> listCountries;

    /** Flag to check if the animation is complete */
    boolean isAnimated = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize navigation controller from the hosting NavHostFragment
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        viewModel = new ViewModelProvider(this).get(SelectCountryFragmentViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate layout using View Binding
        binding = FragmentSelectCountryBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.rvCountryList.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Initialize animation handler
        animHandler = new Handler();

        // Set ViewModel for handling data
        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        // The retrofit view model is given the activity context before any fetch is made.
        retrofitViewModel.init(context);

        // Set click listeners for default country selection
        binding.llCountryIndia.setOnClickListener(view -> countrySelected(binding.tvCurrentCountry.getText().toString()));
        binding.llGoBack.setOnClickListener(view -> navController.popBackStack());

        // Initialize RecyclerView adapter for country selection
        adapter = new CountryListAdapter(this::countrySelected);
        // Tapping a row passes that row's country name to countrySelected.
        binding.rvCountryList.setAdapter(adapter);

        // Initialize shimmer cardview (The data which is shown before the list is loaded)
        binding.shimmerList.setVisibility(View.VISIBLE);

        // check for internet is available or not
        if (NetworkUtil.isInternetConnected(context)) { // if internet is connected
            Log.d("SelectCountry","Internet is available");
            getCountryListApi(); // get country list from the api
        } else { // if internet is not connected
            Log.d("SelectCountry","Internet is not available");
            // Offline, the list is ready at once, but refreshList still holds it back until the
            // header animation ends.
            getCountryList(); // then get country list from the string array resource
        }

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

            // This is one of the two triggers for refreshList; the other is the data arriving, and
            // whichever happens second shows the list.
            @Override
            public void onAnimationEnd(Animator animator) {
                // Mark animation as complete
                isAnimated = true;
                // Load country list if data is ready
                refreshList();
                // Remove listeners after completion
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

    /**
     * Handles country selection, stores the selection, and navigates to another screen.
     *
     * @param country Selected country name.
     */
    private void countrySelected(String country) {
        // The country is saved upper-cased with the default locale, for example "India" becomes
        // "INDIA". Any exception from navigate, such as one raised by a second quick tap, is only
        // logged, and the preference has already been saved by then.
        try {
            // Save the selected country using SharedPreferences
            context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .edit()
                    .putString("UserCountry", country.toUpperCase())
                    .apply();

            // Navigate to InternetCheckFragment
            navController.navigate(R.id.action_selectCountryFragment_to_internetCheckFragment);
        } catch (Exception e) {
            // Log error if navigation fails
            Log.d("NavError", "Navigation can't done");
        }
    }

    /**
     * Fetches the list of countries from the server using Retrofit.
     */
    private void getCountryListApi() {

        // Observe the live data from fetchCountryList()
        retrofitViewModel.fetchCountryList().observe(getViewLifecycleOwner(), countryListResponseModel -> {
            // The observer is bound to the view lifecycle, so responses are no longer delivered
            // once the view is destroyed.
            Log.d("Response", "resp");

            List<String> countryList;

            // Check if API call was successful
            if (!countryListResponseModel.getStatus().equalsIgnoreCase("success")) {
                // Show a message if there was an error in the response
                if (countryListResponseModel.getDisplayMessage() != null) {
                    // The error text is chosen in order: display message first, then message, then
                    // a generic text.
                    MuseBar.showMessage(binding.getRoot(), countryListResponseModel.getDisplayMessage());
                } else if (countryListResponseModel.getMessage() != null) {
                    MuseBar.showMessage(binding.getRoot(), countryListResponseModel.getMessage());
                } else {
                    MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                }

                // Use a fallback list from local resources if the API call fails
                countryList = Arrays.asList(getResources().getStringArray(R.array.countries));
            } else {
                // Extract country names from the API response
                countryList = CountryListResponseModel.getCountryNames(
                        countryListResponseModel.data.countryCodePhoneCodeList);
            }

            // Store the list and refresh the adapter with the new data
            listCountries = countryList;
            // This does nothing until the header animation has ended; onAnimationEnd then shows
            // the stored list.
            refreshList();

            // Get the user's saved country (if available)
            String countryUser = CountryUtils.getUserCountry(getContext());

            // Get the system's default country as a fallback
            String countryCurrent = context.getResources().getConfiguration().locale.getDisplayCountry();

            // If user's country is null, use system default
            if (countryUser == null) {
                // getDisplayCountry returns the country name in the device language, so it only
                // matches list entries written the same way.
                countryUser = countryCurrent;
            }

            // Show the country if it exists in the list
            if (countryList.contains(countryUser)) {
                // Only an exact match in the list replaces the label; otherwise it keeps its
                // layout text, and that text is what the default row click sends.
                binding.tvCurrentCountry.setText(countryUser);
            }
        });
    }

    // updating the adapter and removing shimmer effect cardview
    private void refreshList(){
        // Both conditions must hold, so the loader and shimmer stay visible until the animation
        // has ended and a list is present.
        if (isAnimated && listCountries != null){
            binding.countryLoader.clearAnimation();
            binding.countryLoader.setVisibility(View.GONE);
            binding.shimmerList.setVisibility(View.GONE);
            adapter.submitList(listCountries);
        }
    }

    // func to get list of countries from the string array resource
    private void getCountryList() {
        // Fetch the country list from local resources
        List<String> countryList = Arrays.asList(getResources().getStringArray(R.array.countries));
        // This is the same list used as the fallback when the API reports an error.
        listCountries = countryList;
        refreshList();

        // Get the user's saved country (if available)
        String countryUser = CountryUtils.getUserCountry(getContext());

        // Get the system's default country as a fallback
        String countryCurrent = context.getResources().getConfiguration().locale.getDisplayCountry();

        // If user's country is null, use system default
        if (countryUser == null) {
            countryUser = countryCurrent;
        }

        // Show the country if it exists in the list
        if (countryList.contains(countryUser)) {
            binding.tvCurrentCountry.setText(countryUser);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both gates are reset so a recreated view waits again for a new animation end and new
        // data.
        listCountries = null;
        isAnimated = false;
    }
}
