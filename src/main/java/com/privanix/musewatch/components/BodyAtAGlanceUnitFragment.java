/*
 * Fragment page that binds one BodyAtAGlanceUnitModel, given to its constructor, to the
 * body-at-a-glance page layout together with the fragment's context.
 */
package com.privanix.musewatch.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privanix.musewatch.components.models.BodyAtAGlanceUnitModel;
import com.privanix.musewatch.databinding.ItemViewpagerBodyAtAGlanceBinding;

public class BodyAtAGlanceUnitFragment extends Fragment {

    ItemViewpagerBodyAtAGlanceBinding binding;
    BodyAtAGlanceUnitModel model;
    /**
     * The system uses this constructor when it recreates the fragment; the model is then null,
     * because it is not kept in the arguments bundle.
     */
    public BodyAtAGlanceUnitFragment() {
    }

    public BodyAtAGlanceUnitFragment(BodyAtAGlanceUnitModel model) {
        this.model=model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ItemViewpagerBodyAtAGlanceBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);
        // requireContext throws if the fragment is detached, but the fragment is attached by the
        // time onCreateView runs.
        binding.setContext(requireContext());
        return binding.getRoot();
    }
}
