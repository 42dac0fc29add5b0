package repository;

import com.jalvibex.diet.models.D_ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service of the food-search web API: GET foods/search?query=TEXT answers
 * {"items": [{"name": ..., "calorie": kcal per 100 g}, ...]}.
 */
public interface FoodApi {
    @GET("foods/search")
    Call<D_ApiResponse> searchFoods(@Query("query") String query);
}
