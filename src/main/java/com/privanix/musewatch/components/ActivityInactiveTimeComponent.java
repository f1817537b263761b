/*
 * Builds a fragment that receives an ActivityInactiveTimeModel through its arguments bundle and
 * inflates the inactive-time data-binding layout. newInstance packs the model as a Parcelable
 * under a fixed key, onCreate unpacks it into a field, and onCreateView inflates the binding with
 * the view's lifecycle as owner.
 */
package com.privanix.musewatch.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privanix.musewatch.components.models.ActivityInactiveTimeModel;
import com.privanix.musewatch.databinding.ComponentActivityInactiveTimeBinding;

public class ActivityInactiveTimeComponent extends Fragment {
    ComponentActivityInactiveTimeBinding binding;
    /**
     * Same key on both sides: newInstance writes under it and onCreate reads from it.
     */
    private static final String ARG_PARAM = "param";
    private ActivityInactiveTimeModel activityScoreModel;


    /**        * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ActivityInactiveTimeComponent.
     */

    public static ActivityInactiveTimeComponent newInstance(ActivityInactiveTimeModel model) {
        ActivityInactiveTimeComponent fragment = new ActivityInactiveTimeComponent();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            activityScoreModel= getArguments().getParcelable(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ComponentActivityInactiveTimeBinding.inflate(inflater, container, false);
        // Binding to the view lifecycle rather than the fragment's means bound LiveData stops
        // updating the views once this view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
