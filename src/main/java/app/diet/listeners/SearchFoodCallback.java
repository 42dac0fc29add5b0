/*
 * Retrofit callback for a food search request that puts the returned items into the search
 * fragment's list. On a response with a body and a 2xx status, the items become both the
 * fragment's foods and the adapter's items, and the adapter is told to redraw. Any other response
 * is dropped without a message, while a failed call shows the throwable's localized message
 * through the fragment's activity.
 */
package app.diet.listeners;

import com.jalvibex.diet.fragments.D_SearchFoodFragment;
import com.jalvibex.diet.models.D_ApiResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchFoodCallback implements Callback<D_ApiResponse> {
    public final D_SearchFoodFragment fragment;

    public SearchFoodCallback(D_SearchFoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse( Call<D_ApiResponse> call,  Response<D_ApiResponse> response) {
        Object body = response.body();
        if (null != body) {
            final int code = response.raw().code();
            // Inclusive 2xx range: 200 and 299 pass, 304 or 404 do not.
            boolean isSuccessfulResponse = 200 <= code && 299 >= code;
            if (isSuccessfulResponse) {
                this.fragment.foods = ((D_ApiResponse) body).getItems();
                // Fragment and adapter now share one list object; the cast fails if getItems
                // returns a List that is not an ArrayList.
                fragment.adapter.items = (ArrayList) fragment.foods;
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onFailure( Call<D_ApiResponse> call,  Throwable t) {
        this.fragment.activity.showMessage(t.getLocalizedMessage());
    }

}
