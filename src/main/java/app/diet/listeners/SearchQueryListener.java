package app.diet.listeners;

import androidx.appcompat.widget.SearchView;

import com.jalvibex.diet.fragments.D_SearchFoodFragment;

/**
 * Binds a SearchView.OnQueryTextListener to one search fragment. It holds no other state.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final D_SearchFoodFragment fragment;

    public SearchQueryListener(D_SearchFoodFragment fragment) {
        this.fragment = fragment;
    }

    /** A submitted query asks the food-search service; the results fill the fragment's list. */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        D_SearchFoodFragment.searchFood(fragment, query);
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        return false;
    }
}
