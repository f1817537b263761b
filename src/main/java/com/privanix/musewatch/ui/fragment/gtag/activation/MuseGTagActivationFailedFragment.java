/*
 * Shown when a tag activation fails. It picks a first-failure or repeat-failure layout from a
 * count stored in preferences and offers either a retry or a WhatsApp support chat. The fragment
 * is handed to the binding, giving the layout access to `onTryAgain` and `onContactUs`. A retry
 * logs an analytics event and pops back to the previous destination. Contact builds a prefilled
 * WhatsApp chat with the support number read from resources.
 */
package com.privanix.musewatch.ui.fragment.gtag.activation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentMuseGtagActivationFailedBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.ui.activity.GtagSetupActivity;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;

public class MuseGTagActivationFailedFragment extends Fragment {

    NavController navController;
    Context context;
    FragmentMuseGtagActivationFailedBinding binding;
    String supportNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // The repository is initialised with `getContext()` before the `context` field is assigned
        // below.
        RoomRepository.init(getContext());
        context = requireContext();
    }

    /**
     * Each resume clears the host activity's `gtagDiscovered` flag. The cast needs the host to be
     * a `GtagSetupActivity`, or it throws `ClassCastException`.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((GtagSetupActivity) context).gtagDiscovered = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMuseGtagActivationFailedBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        supportNumber = context.getString(R.string.support_number_whatsapp);

        SharedPreferences preferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        // Defaults to 0 when never stored. Counts of 0 or 1 show the first-failure block; 2 or
        // more show the second-failure block.
        int gtagFailCount = preferences.getInt("GtagFailedCount", 0);

        if (gtagFailCount > 1) {
            binding.llFirstFail.setVisibility(View.GONE);
            binding.llSecondFail.setVisibility(View.VISIBLE);
        } else {
            binding.llFirstFail.setVisibility(View.VISIBLE);
            binding.llSecondFail.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    public void onTryAgain() {
        FireBaseUtils.sendEvent(context, "activation_retry");

        navController.popBackStack();
    }

    public void onContactUs() {
        openWhatsApp(supportNumber, "Hi, i am facing issue while setting up the g-tag");
    }

    /**
     * Encodes the message into the URL and restricts the intent to the WhatsApp package. The chat
     * starts only if some activity resolves the intent; otherwise, or on any exception, the "no
     * WhatsApp" message is shown.
     */
    private void openWhatsApp(String numero, String mensaje) {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);
            String url = "https://api.whatsapp.com/send?phone=" + numero + "&text=" + Uri.encode(mensaje);
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                startActivity(i);
            } else {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.no_whatsapp));
            }

        } catch (Exception e) {
            Log.e("ERROR WHATSAPP", e.toString());
            MuseBar.showMessage(binding.getRoot(), getString(R.string.no_whatsapp));
        }
    }

}
