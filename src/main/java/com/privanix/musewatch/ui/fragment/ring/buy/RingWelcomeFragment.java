/*
 * Serves as the entry screen of the ring flow and binds itself to its layout, offering order,
 * setup, support-email and back actions. completeOrder reads stored ring order details through a
 * LiveData from the room repository. It routes to email verification when there are none, or to
 * the order list otherwise. setupRing opens a separate setup activity, and supportEmail composes a
 * message to the support address.
 */
package com.privanix.musewatch.ui.fragment.ring.buy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingWelcomeBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.ui.activity.ring.setup.RingOneSetupActivity;

public class RingWelcomeFragment extends Fragment {

    FragmentRingWelcomeBinding binding;

    NavController navController;

    RoomRepository roomRepository;


    Context context;

    String TAG = "RingWelcomeFragment";


    public RingWelcomeFragment() {

    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        // Shared repository instance that completeOrder reads order details from.
        roomRepository = RoomRepository.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ring_welcome, container, false);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The overlay starts hidden and fully transparent.
        binding.whiteOverlay.setVisibility(View.GONE);
        binding.whiteOverlay.setAlpha(0.0f);

        binding.llGoBack.setOnClickListener(view -> {
            // Goes through the activity's back dispatcher, so any registered back callbacks run
            // before the default behavior.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });

        return binding.getRoot();
    }

    public void completeOrder(){
        // This runs on every emission while the view is alive, but navigates only while this
        // screen is still the current destination.
        roomRepository.fetchMultipleOrderRingDetails().observe(getViewLifecycleOwner(), orderRingDetails -> {
            NavDestination current = navController.getCurrentDestination();
            // getAction returns null once another destination is current, for example after the
            // first navigate below. A later emission then returns here instead of calling navigate
            // with an action the current destination lacks, which would throw.
            if (current == null || current.getAction(R.id.action_ringWelcomeFragment_to_ringVerifyEmail) == null) {
                return;
            }


            Log.d("ItemsOrder", "completeOrder: " +orderRingDetails);
            // A null or empty list means no saved orders and leads to email verification; one or
            // more entries open the orders screen.
            if (orderRingDetails == null || orderRingDetails.size()==0){
                navController.navigate(R.id.action_ringWelcomeFragment_to_ringVerifyEmail);
            } else {
                navController.navigate(R.id.action_ringWelcomeFragment_to_ringYourOrders);
            }
        });

    }

    public void setupRing(){
        Intent intent = new Intent(getContext(), RingOneSetupActivity.class);
        startActivity(intent);
    }

    public void supportEmail() {
        String[] addresses = {context.getString(R.string.ring_support_email)};
        Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
        // ACTION_SENDTO with mailto: data limits handlers to email apps, and the recipient is
        // supplied through EXTRA_EMAIL as an array.
        intent.setData(Uri.parse("mailto:"));

        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, "help need about ringone");
        // resolveActivity returns null when no installed app handles the intent. A toast is then
        // shown instead of startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(context, "Couldn't find app to sent mail to support team", Toast.LENGTH_SHORT).show();
        }
    }
    public void deleteOrderDetails(){

    }
}
