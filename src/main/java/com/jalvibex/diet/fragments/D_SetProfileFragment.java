/*
 * Takes a new user profile. onCreate gets the DietViewModel shared through the activity.
 * onViewCreated fills the gender and activity-level spinners from resource arrays, with no
 * preselection. It registers this fragment as the gender spinner's selection listener and wires
 * the save button to an ActionClickListener2 that gets this fragment.
 */
package com.jalvibex.diet.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.diet.activities.DietActivity;

import databinding.ProfileEntryBinding;

import app.listeners.ActionClickListener2;

import viewmodel.DietViewModel;

public class D_SetProfileFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    public DietViewModel viewModel;
    public ProfileEntryBinding binding;
    public DietActivity activity;
    public Context context;
    public static int DEFAULT_FLAG;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (DietActivity) requireActivity();
        context = requireContext();
        viewModel = new ViewModelProvider(activity).get(DietViewModel.class);
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        binding = ProfileEntryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        activity.setHeaderStyle(R.color.d_color_3, R.string.set_profile);
        activity.setButtonsVisible(false);
        if (getContext() != null) {
            // Both spinners use the same gender and type arrays as the profile edit screen, so
            // positions mean the same values there.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.gender, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.genderSpinner.setAdapter(adapter);
        }
        if (getContext() != null) {
            ArrayAdapter<CharSequence> typeAdapter = ArrayAdapter.createFromResource(context, R.array.type, android.R.layout.simple_spinner_item);
            typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.typeSpinner.setAdapter(typeAdapter);
        }
        // Only the gender spinner gets this listener, and both callbacks above are empty, so
        // picking an item changes nothing until save.
        binding.genderSpinner.setOnItemSelectedListener(this);
        binding.saveButton.setOnClickListener(new ActionClickListener2(4, this));
    }
}
