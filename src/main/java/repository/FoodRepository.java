package repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velviza.fasting.kozalakug.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared access to the food-search service. The base URL is the string resource
 * diet_food_search_base_url; replies are delivered on the main thread.
 */
public class FoodRepository {
    /** Created lazily by D_SearchFoodFragment.searchFood, under a lock on this class. */
    public static FoodRepository instance;

    public final FoodApi api;

    public FoodRepository(Context context) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.diet_food_search_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        api = retrofit.create(FoodApi.class);
    }
}
