/*
 * Displays an ActivityScoreModel in a data-binding layout. The model travels in the fragment's
 * arguments bundle, so it is restored when the system recreates the fragment. newInstance stores
 * the model, onCreate reads it back, and onCreateView inflates the binding and sets the model on
 * it.
 */
package com.privanix.musewatch.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privanix.musewatch.components.models.ActivityScoreModel;
import com.privanix.musewatch.databinding.ComponentActivityScoreBinding;

public class ActivityScoreComponent extends Fragment {

    ComponentActivityScoreBinding binding;
    private static final String ARG_PARAM = "param";
    private ActivityScoreModel activityScoreModel;


    /**        * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ActivityScoreComponent.
     */

    public static ActivityScoreComponent newInstance(ActivityScoreModel model) {
        ActivityScoreComponent fragment = new ActivityScoreComponent();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance; the model then stays
        // null and the layout is bound to null.
        if (getArguments() != null) {
            activityScoreModel= getArguments().getParcelable(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ComponentActivityScoreBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setActivityScoreModel(activityScoreModel);
        return binding.getRoot();
    }
}
