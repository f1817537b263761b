/*
 * Fragment page that inflates the body-at-a-glance result layout with the view's lifecycle as
 * owner, holding a list of BodyAtAGlanceUnitModel items passed to its constructor.
 */
package com.privanix.musewatch.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privanix.musewatch.components.models.BodyAtAGlanceUnitModel;
import com.privanix.musewatch.databinding.ItemViewpagerBodyAtAGlanceResultBinding;

import java.util.ArrayList;

public class BodyAtAGlanceFinalUnitFragment extends Fragment {

    ItemViewpagerBodyAtAGlanceResultBinding binding;
    ArrayList<BodyAtAGlanceUnitModel> unitModels;
    /**
     * The system calls the no-argument constructor when it recreates a fragment. That path starts
     * with an empty list, since the list lives only in a field and not in the arguments.
     */
    public BodyAtAGlanceFinalUnitFragment() {
       this.unitModels=new ArrayList<>();
    }
    public BodyAtAGlanceFinalUnitFragment(ArrayList<BodyAtAGlanceUnitModel> unitModels) {
       this.unitModels=unitModels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ItemViewpagerBodyAtAGlanceResultBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
