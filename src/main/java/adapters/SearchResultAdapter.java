/*
 * Fills d_row_food rows from D_Food search results, showing the name and the rounded kcal per 100
 * g. Each row's tap passes the food bound to it to listener. Callers assign items and call notify
 * themselves.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.diet.models.D_Food;
import com.velviza.fasting.kozalakug.R;

import java.util.ArrayList;

/**
 * Food search hits: name and kcal per 100 g; tapping a row hands its food to listener.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.FoodViewHolder> {

    /** Told which food was picked. */
    public interface Listener {
        void onFoodSelected(D_Food food);
    }

    public final Context context;
    public ArrayList<D_Food> items = new ArrayList<>();
    /**
     * When this is null, taps are ignored; it is read at tap time.
     */
    public Listener listener;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoodViewHolder(LayoutInflater.from(context).inflate(R.layout.d_row_food, parent, false));
    }

    @Override
    public void onBindViewHolder(FoodViewHolder holder, int position) {
        D_Food food = items.get(position);
        holder.nameText.setText(food.name);
        // Math.round rounds half up, so 52.5 shows as 53 and 52.4 as 52.
        holder.calorieText.setText(context.getString(R.string.d_kcal_per_100g_format, Math.round(food.calorie)));
        // The lambda captures the food object, not the position, so a tap reports the food the row
        // shows even if the list has since shifted.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFoodSelected(food);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One d_row_food row. */
    public static class FoodViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView calorieText;

        public FoodViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.d_food_name);
            calorieText = itemView.findViewById(R.id.d_food_calorie);
        }
    }
}
