/*
 * Collects a user's fit profile details, sends them to the server and opens the finished profile
 * on success. View creation wires a fragment-scoped view model and a freshly initialised
 * RetrofitViewModel, then starts two independent requests: profession tags fill the autocomplete
 * field and the tags list, and user interests fill a two-column grid. save reads the form, maps
 * the typed profession to IDs from that tags list, and observes a create-profile request, using
 * the saving flag so only one request is in flight at a time. Each response goes through the same
 * null, success and message-fallback handling.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.fit.FitProfileInterestShowListAdapter;
import com.privanix.musewatch.databinding.FragmentFitProfileFinishProfileBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.fit.FitCreateUserProfileRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitProfessionalTagsResponseModel;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileFinishViewModel;

import java.util.ArrayList;
import java.util.List;

public class FitProfileFinishFragment extends Fragment {
    FragmentFitProfileFinishProfileBinding binding;
    Context mContext;
    NavController navController;
    RetrofitViewModel retrofitViewModel;
    List<FitProfessionalTagsResponseModel.Data.Professions> tags;
    /**
     * Scoped to this fragment, so its values are not shared with the finish-view screen's own
     * instance.
     */
    FitProfileFinishViewModel viewModel;
    FitProfileInterestShowListAdapter interestAdapter;
    LoaderButton btLoader;
    /**
     * Reset on each view creation, set by save before the request and cleared in the response
     * observer.
     */
    boolean saving;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Used later as the context for the profession adapter.
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFitProfileFinishProfileBinding.inflate(inflater, container, false);
        saving = false;
        viewModel = new ViewModelProvider(this).get(FitProfileFinishViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        retrofitViewModel = new RetrofitViewModel();
        retrofitViewModel.init(requireContext());
        interestAdapter = new FitProfileInterestShowListAdapter();
        binding.rvInterest.setAdapter(interestAdapter);
        // Lays the interests out in two columns.
        binding.rvInterest.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        loadProfileInfo();
        return binding.getRoot();
    }

    private void loadProfileInfo(){
        setProfessionTags();
        setInterests();
    }

    private void setProfessionTags(){
        // Reset to an empty list before the request, so a save before the tags arrive sends no
        // profession IDs.
        tags = new ArrayList<>();
        retrofitViewModel.getAllProfessionTags().observe(getViewLifecycleOwner(), responseModel ->{
            // A null response counts as a failure, shows a generic toast and leaves tags empty.
            if (responseModel == null){
                Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                return;
            }
            // Status is compared ignoring case, so SUCCESS and Success both count.
            if (responseModel.getStatus().equalsIgnoreCase("success")) {
                ArrayAdapter adapter = new
                        ArrayAdapter(mContext, R.layout.text_item_gtag_food_units, responseModel.data.professions);
                binding.autoProfession.setAdapter(adapter);
                // Suggestions appear after the first typed character.
                binding.autoProfession.setThreshold(1);
                tags = responseModel.data.professions;
                Toast.makeText(requireContext(), "Success Result "+responseModel.data.professions.size(), Toast.LENGTH_SHORT).show();
            }else{
                // Error text falls back from the display message to the raw message and then to a
                // generic text.
                if (responseModel.getDisplayMessage() != null){
                    Toast.makeText(requireContext(), responseModel.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                }else if (responseModel.getMessage() != null){
                    Toast.makeText(requireContext(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void setInterests(){
        retrofitViewModel.getUserInterests().observe(getViewLifecycleOwner(), responseModel ->{
            if (responseModel == null){
                Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                return;
            }
            if (responseModel.getStatus().equalsIgnoreCase("success")) {
                interestAdapter.submitList(responseModel.data.interests);
                // The empty-state label is only hidden here; an empty list leaves it as the layout
                // set it.
                if (responseModel.data.interests.size()>0){
                    binding.tvNoInterests.setVisibility(View.GONE);
                }
            }else{
                if (responseModel.getDisplayMessage() != null){
                    Toast.makeText(requireContext(), responseModel.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                }else if (responseModel.getMessage() != null){
                    Toast.makeText(requireContext(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void back(){
        navController.popBackStack();
    }

    public void save(){
        String firstName = binding.etFirstName.getText().toString();
        String lastName = binding.etSecondName.getText().toString();
        String bio = binding.etBio.getText().toString();
        String status = binding.etStatus.getText().toString();
        List<String> selectedTags = new ArrayList<>();
        String profession = binding.autoProfession.getText().toString();

        // Matching is exact and case-sensitive on the name: typing Coach with a tag named Coach
        // whose ID is 7 gives [7], while typing coach gives an empty list. Tags that share a name
        // each add their ID.
        for (FitProfessionalTagsResponseModel.Data.Professions data: tags){
            if (data.name.equals(profession)){
                selectedTags.add(data.professionID);
            }
        }
        // The guard comes after the form is read, so a repeated tap still reads the fields but
        // sends nothing.
        if (saving){
            return;
        }
        saving = true;
        if (btLoader != null){
            btLoader.startCenter(getContext().getColor(R.color.black));
        }
        // Taps are ignored while a request is pending; each save call observes a new LiveData,
        // handled by its own observer.
        retrofitViewModel.createFitUserProfile(new FitCreateUserProfileRequestModel(firstName, lastName, selectedTags, bio, status)).observe(getViewLifecycleOwner(), responseModel ->{
            // Cleared first, so any response, including null, allows the next save.
            saving = false;
            if (btLoader != null){
                btLoader.stop();
            }
            if (responseModel == null){
                Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                return;
            }
            if (responseModel.getStatus().equalsIgnoreCase("success")) {
                // Only a success status moves on; failures keep the form open and show a toast.
                navController.navigate(R.id.action_fitProfileFinishFragment_to_fitProfileFinishViewFragment);
            }else{
                if (responseModel.getDisplayMessage() != null){
                    Toast.makeText(requireContext(), responseModel.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                }else if (responseModel.getMessage() != null){
                    Toast.makeText(requireContext(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
