/*
 * Shows an ActivityActivityModel through a data-binding layout, carrying the model in the
 * fragment's arguments bundle. newInstance stores the model as a Parcelable, onCreate reads it
 * back into a field, and onCreateView inflates the binding and hands it the model. The layout
 * therefore receives data only when the fragment is built through newInstance.
 */
package com.privanix.musewatch.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privanix.musewatch.components.models.ActivityActivityModel;
import com.privanix.musewatch.databinding.ComponentActivityActivityBinding;

public class ActivityActivityComponent extends Fragment {
    ComponentActivityActivityBinding binding;
    /**
     * Key shared by newInstance and onCreate; both must use the same string for the model to make
     * the round trip through the bundle.
     */
    private static final String ARG_PARAM = "param";
    private ActivityActivityModel  activityActivityModel;


    /**        * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ActivityActivityComponent.
     */

    public static ActivityActivityComponent newInstance(ActivityActivityModel model) {
        ActivityActivityComponent fragment = new ActivityActivityComponent();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the model stays null, and onCreateView binds the layout to null.
        if (getArguments() != null) {
            activityActivityModel= getArguments().getParcelable(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ComponentActivityActivityBinding.inflate(inflater, container, false);
        // Using the view's lifecycle rather than the fragment's stops bound updates once this view
        // is destroyed, even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setActivityActivityModel(activityActivityModel);
        return binding.getRoot();
    }
}
