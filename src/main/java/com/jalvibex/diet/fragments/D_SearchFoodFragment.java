/*
 * Searches foods for one meal. onCreate reads that meal from the navigation arguments put in by
 * the diet screen. Typing in the search view goes through SearchQueryListener. searchFood sends
 * the query through a process-wide FoodRepository and hands the reply to SearchFoodCallback.
 * Results appear in a list backed by SearchResultAdapter, whose listener gets this fragment.
 */
package com.jalvibex.diet.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.SearchResultAdapter;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.diet.activities.DietActivity;
import com.jalvibex.diet.models.D_Food;
import com.jalvibex.diet.models.D_Meal;

import databinding.FoodSearchBinding;

import repository.FoodRepository;

import app.diet.listeners.SearchFoodCallback;
import app.diet.listeners.SearchFoodFilterListener;
import app.diet.listeners.SearchFoodFragmentArgs;
import app.diet.listeners.SearchQueryListener;

import viewmodel.DietViewModel;

import java.util.List;

public class D_SearchFoodFragment extends Fragment {
    public List<D_Food> foods;
    public DietViewModel viewModel;
    public FoodSearchBinding binding;
    public DietActivity activity;
    public Context context;
    public D_Meal meal;
    public SearchResultAdapter adapter;

    /**
     * Static, taking the fragment explicitly; returns without a request when the fragment is
     * detached.
     */
    public static void searchFood(D_SearchFoodFragment fragment, String query) {
        if (fragment.getContext() == null) {
            return;
        }
        FoodRepository repository;
        // lazily created shared repository instance
        synchronized (FoodRepository.class) {
            if (FoodRepository.instance == null) {
                FoodRepository.instance = new FoodRepository(fragment.requireContext());
            }
            repository = FoodRepository.instance;
        }
        // The request is queued and this method returns at once; SearchFoodCallback gets the
        // fragment so it can deliver the outcome later.
        repository.api.searchFoods(query).enqueue(new SearchFoodCallback(fragment));
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        activity = (DietActivity) requireActivity();
        context = requireContext();
        // requireArguments throws if the fragment was opened without arguments; the meal is read
        // from the "meal" entry the navigator put into the bundle.
        SearchFoodFragmentArgs searchArgs = SearchFoodFragmentArgs.fromBundle(requireArguments());
        meal = searchArgs.getMeal();
        viewModel = new ViewModelProvider(activity).get(DietViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        binding = FoodSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        activity.setHeaderStyle(R.color.d_color_3, R.string.search_food);
        activity.setButtonsVisible(false);
        // The query listener is set before the context check, so it stays attached even when the
        // early return skips the list setup.
        binding.foodSearchView.setOnQueryTextListener(new SearchQueryListener(this));
        if (getContext() == null) {
            return;
        }

        requireContext();
        binding.foodList.setLayoutManager(new LinearLayoutManager(context));
        binding.foodList.setHasFixedSize(true);

        adapter = new SearchResultAdapter(context);

        binding.foodList.setAdapter(adapter);
        // The listener is set after the adapter is attached to the list, and it gets this
        // fragment.
        adapter.listener = new SearchFoodFilterListener(this);
    }
}
