/*
 * Edits the stored user profile. The profile observer is registered with the activity as owner,
 * and onDestroyView removes it. onViewCreated fills the gender and activity-level spinners from
 * the profile field, so that field must already be set when the view is built. The photo button
 * starts a picker whose result comes back in onActivityResult. There the image is scaled to 256 by
 * 256, kept in photo and shown as a circle. The save button is wired to a MultiClickListener with
 * a main-thread Handler.
 */
package com.jalvibex.diet.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.diet.activities.DietActivity;

import databinding.ProfileFormBinding;

import userdao.User;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.listeners.ActionClickListener2;

import observers.ViewModelObserver;

import app.diet.listeners.MultiClickListener;

import viewmodel.DietViewModel;

import java.io.IOException;

public class D_ProfileFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    public ProfileFormBinding binding;
    public DietActivity activity;
    public DietViewModel viewModel;
    public User profile;
    public Context context;
    public static int DEFAULT_FLAG;
    /** The photo picked in this visit, 256 x 256; saved with the profile. */
    public Bitmap photo;
    /** Fills the form from the stored profile while this screen's view exists. */
    public ViewModelObserver profileObserver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (DietActivity) requireActivity();
        context = requireContext();
        viewModel = new ViewModelProvider(activity).get(DietViewModel.class);
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            RoundedBitmapDrawable draw = null;
            if (getContext() != null) {
                try {
                    // Loads the full image through the activity's content resolver; an IOException
                    // is printed and nothing below it in the try runs.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri);
                    // Width and height are both forced to 256 without filtering, so the aspect
                    // ratio is not kept: a 1024 by 768 image is squeezed to a square.
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 256, 256, false);
                    // photo is set before the drawable is built, so a later save uses the scaled
                    // bitmap even if display setup does not complete.
                    photo = resizedBitmap;
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(requireContext().getResources(), resizedBitmap);
                    drawable.setCircular(true);
                    draw = drawable;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Only a loaded photo replaces the background; when loading failed or there was no
            // context, the current photo stays.
            if (draw != null) binding.photoFrame.setBackground(draw);
        }
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        binding = ProfileFormBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (getContext() != null) {
            // The observer is kept in profileObserver so onDestroyView can remove it; with the
            // activity as owner it would otherwise outlive the view.
            viewModel.profileLiveData.observe(activity, profileObserver = new ViewModelObserver(8, this));
        }
        activity.setHeaderStyle(R.color.d_color_3, R.string.profile);
        activity.setButtonsVisible(false);
        if (getContext() != null) {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.gender, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.genderSpinner.setAdapter(adapter);
            // Reads profile without a null check, so the observer must already have delivered it.
            // Positions 0 and 1 assume the gender array lists the two values in that order; any
            // other value keeps the spinner's default position.
            if (profile.gender.equals("Male")) {
                binding.genderSpinner.setSelection(0);
            } else if (profile.gender.equals("Female")) {
                binding.genderSpinner.setSelection(1);
            }
        }
        if (getContext() != null) {
            ArrayAdapter<CharSequence> typeAdapter = ArrayAdapter.createFromResource(context, R.array.type, android.R.layout.simple_spinner_item);
            typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.typeSpinner.setAdapter(typeAdapter);
            // Positions 0 to 5 must follow the order of the type array's entries; a level outside
            // the six strings keeps the default position.
            if (profile.activityLevel.equals("Sedentary")) {
                binding.typeSpinner.setSelection(0);
            } else if (profile.activityLevel.equals("Light")) {
                binding.typeSpinner.setSelection(1);
            } else if (profile.activityLevel.equals("Moderate")) {
                binding.typeSpinner.setSelection(2);
            } else if (profile.activityLevel.equals("Active")) {
                binding.typeSpinner.setSelection(3);
            } else if (profile.activityLevel.equals("Very Active")) {
                binding.typeSpinner.setSelection(4);
            } else if (profile.activityLevel.equals("Extra Active")) {
                binding.typeSpinner.setSelection(5);
            }
        }
        Handler handler = new Handler();
        binding.saveButton.setOnClickListener(new MultiClickListener(0, this, handler));
        binding.editPhotoButton.setOnClickListener(new ActionClickListener2(3, this));
    }

    /**
     * The observer is bound to the activity, so that the stored profile fills the form at once;
     * it goes with the view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (profileObserver != null) {
            viewModel.profileLiveData.removeObserver(profileObserver);
        }
    }

    /**
     * The interface requires both callbacks; nothing in this class registers the fragment on a
     * spinner, and both bodies are empty.
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
