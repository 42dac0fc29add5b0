package app.diet.listeners;

import androidx.appcompat.widget.SearchView;

import com.jalvibex.diet.fragments.D_SearchFoodFragment;

/**
 * Binds a SearchView.l_2 to one search fragment. It holds no other state.
 */
public final class SearchQueryListener implements SearchView.l_2 {
    public final D_SearchFoodFragment fragment;

    public SearchQueryListener(D_SearchFoodFragment fragment) {
        this.fragment = fragment;
    }
}
