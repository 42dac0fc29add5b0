package app.diet.listeners;

import com.jalvibex.diet.fragments.D_SearchFoodFragment;

import foodsearch.FoodAdapter;

/**
 * FoodAdapter.Listener bound to one search fragment. It holds no other state.
 */
public final class SearchFoodFilterListener implements FoodAdapter.Listener {
    public final D_SearchFoodFragment fragment;

    public SearchFoodFilterListener(D_SearchFoodFragment fragment) {
        this.fragment = fragment;
    }
}
