/*
 * Second step of watch mode creation: the user names the mode and picks a color and an icon. The
 * incoming bundle carries a WatchModeContactsAppsJoined under "watch_mode" and the chosen focus
 * under "focus", and any focus other than "Custom" prefills the name field. colorTag and
 * iconResource hold the current choices, updated by the radio button listeners and the icon grid
 * adapter. They are copied onto the mode entity only when Next is pressed with a non-blank name,
 * and the same bundle is then passed forward, so later steps also receive the earlier keys.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.createdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.mywatch.WatchModeIconsAdapter;
import com.privanix.musewatch.databinding.FragmentWatchModesDialogFocusNameCreateBinding;
import com.privanix.musewatch.room.RoomViewModel;
import com.privanix.musewatch.room.entity.relations.WatchModeContactsAppsJoined;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.util.ArrayList;
import java.util.List;

public class WatchModeDialogFocusNameFragment extends Fragment {
    FragmentWatchModesDialogFocusNameCreateBinding binding;

    Bundle bundleCome;
    WatchModeContactsAppsJoined watchModeContactsAppsJoined;

    Context context;

    NavController navController;
    RoomViewModel roomModel;
    /**
     * Color of the checked radio button as an ARGB int. It stays 0 only until onCreateView checks
     * the light green button.
     */
    int colorTag = 0;
    /**
     * Drawable id of the selected icon. It starts as the first grid entry, and that initial value
     * is handed to the adapter so the entry shows as selected.
     */
    int iconResource = R.drawable.ic_watch_mode_icon_6;
    WatchModeIconsAdapter adapter;
    String focusName = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        navController = NavHostFragment.findNavController(this);
        roomModel = new RoomViewModel(requireActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWatchModesDialogFocusNameCreateBinding.inflate(inflater, container, false);
        bundleCome = getArguments();
        // Missing arguments mean there is no mode to edit, so the destination is popped and an
        // unused root view is returned.
        if (bundleCome == null) {
            navController.popBackStack();
            return binding.getRoot();
        }

        watchModeContactsAppsJoined = bundleCome.getParcelable("watch_mode");
        // A missing "focus" key falls back to "Custom", and "Custom" leaves the name field empty
        // for the user to fill in.
        focusName = bundleCome.getString("focus", "Custom");
        if(!focusName.equals("Custom"))
        {
            binding.etModeName.setText(focusName);
        }

        binding.llGoBack.setOnClickListener(v -> {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });
        binding.btNext.setOnClickListener(v -> {
            // The name is trimmed, so a name made only of spaces counts as empty and is rejected.
            String name = binding.etModeName.getText().toString().trim();
            if (name.isEmpty()) {
                MuseBar.showMessage(v, getString(R.string.please_enter_valid_name));
                return;
            }

            // set name and icon
            WatchModeEntity watchModeEntity = watchModeContactsAppsJoined.getWatchModeEntity();
            watchModeEntity.title = name;

            if (watchModeContactsAppsJoined.getWatchModeEntity() != null) {
                watchModeEntity.colorTag = colorTag;
                watchModeEntity.iconResource = iconResource;

                // The edited mode is stored back under the same key, so the next step reads the
                // entity with the new title, color and icon.
                bundleCome.putParcelable("watch_mode", watchModeContactsAppsJoined);
            }
            // Navigating with the same bundle carries "focus" and any other incoming keys forward
            // together with the edited mode.
            navController.navigate(R.id.action_watchModeCreate2Fragment_to_watchModeCreate3Fragment, bundleCome);
        });

        binding.rbLightGreen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The color is read from the button's own tint, so the stored value matches what
                // the user saw. The five listeners below do the same for their buttons.
                colorTag = buttonView.getButtonTintList().getDefaultColor();
            }
        });

        binding.rbViolet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                colorTag = buttonView.getButtonTintList().getDefaultColor();
            }
        });

        binding.rbOrange.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                colorTag = buttonView.getButtonTintList().getDefaultColor();
            }
        });

        binding.rbBlue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                colorTag = buttonView.getButtonTintList().getDefaultColor();
            }
        });

        binding.rbGreen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                colorTag = buttonView.getButtonTintList().getDefaultColor();
            }
        });

        binding.rbRed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                colorTag = buttonView.getButtonTintList().getDefaultColor();
            }
        });

        // This check runs after the listeners are registered, so it fires the light green listener
        // and gives colorTag that button's tint instead of 0.
        binding.rbLightGreen.setChecked(true);

        loadIcons();

        return binding.getRoot();
    }

    /**
     * Fills a five-column grid with 19 fixed icons. On a click, the view tag gives the tapped
     * position. The row of the old selection is refreshed, then the new icon is stored and its row
     * is refreshed, so only those two items rebind. For example, with icon_6 selected at position
     * 0, tapping position 2 refreshes row 0, sets icon_15 and refreshes row 2.
     */
    public void loadIcons() {
        List<Integer> iconList = new ArrayList<>();
        iconList.add(R.drawable.ic_watch_mode_icon_6);
        iconList.add(R.drawable.ic_watch_mode_icon_7);
        iconList.add(R.drawable.ic_watch_mode_icon_15);
        iconList.add(R.drawable.ic_watch_mode_icon_11);
        iconList.add(R.drawable.ic_watch_mode_icon_19);
        iconList.add(R.drawable.ic_watch_mode_icon_4);
        iconList.add(R.drawable.ic_watch_mode_icon_18);
        iconList.add(R.drawable.ic_watch_mode_icon_1);
        iconList.add(R.drawable.ic_watch_mode_icon_14);
        iconList.add(R.drawable.ic_watch_mode_icon_2);
        iconList.add(R.drawable.ic_watch_mode_icon_12);
        iconList.add(R.drawable.ic_watch_mode_icon_13);
        iconList.add(R.drawable.ic_watch_mode_icon_9);
        iconList.add(R.drawable.ic_watch_mode_icon_3);
        iconList.add(R.drawable.ic_watch_mode_icon_8);
        iconList.add(R.drawable.ic_watch_mode_icon_5);
        iconList.add(R.drawable.ic_watch_mode_icon_10);
        iconList.add(R.drawable.ic_watch_mode_icon_16);
        iconList.add(R.drawable.ic_watch_mode_icon_17);

        adapter = new WatchModeIconsAdapter(iconList, iconResource, view -> {
            int position = (int) view.getTag();
            // The contains check avoids calling notifyItemChanged with -1 when the current icon is
            // not in the list.
            if (iconList.contains(iconResource)) {
                int previousPos = iconList.indexOf(iconResource);
                adapter.notifyItemChanged(previousPos);
            }
            adapter.selected = iconList.get(position);
            iconResource = iconList.get(position);
            adapter.notifyItemChanged(position);
        });

        binding.rvModeIcons.setLayoutManager(new GridLayoutManager(context, 5));
        binding.rvModeIcons.setAdapter(adapter);
    }
}
