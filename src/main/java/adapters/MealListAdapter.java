/*
 * Fills d_row_meal rows from MealHistoryEntity entries. MealViewHolder and its bind are shared
 * with HistoryMealAdapter. A delete tap sends the row's current position to Listener.onItemClick,
 * and MealItemListener then looks that index up in its own list and deletes the entry on the
 * repository's executor. Callers assign items and call notify themselves.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviza.fasting.kozalakug.R;

import java.util.ArrayList;

import app.meal.history.MealHistoryEntity;

/**
 * Today's entries of one meal on the diet screen: name, grams, calories and a delete button that
 * reports the row's position to listener.
 */
public class MealListAdapter extends RecyclerView.Adapter<MealListAdapter.MealViewHolder> {

    /** Told which row's delete button was tapped. */
    public interface Listener {
        void onItemClick(int position);
    }

    public final Context context;
    /**
     * The index given to the Listener points into the list shown here. Any list the listener reads
     * must therefore hold the same entries in the same order.
     */
    public ArrayList<MealHistoryEntity> items = new ArrayList<>();
    public Listener listener;

    public MealListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MealViewHolder(LayoutInflater.from(context).inflate(R.layout.d_row_meal, parent, false));
    }

    @Override
    public void onBindViewHolder(MealViewHolder holder, int position) {
        holder.bind(context, items.get(position));
        // The button is made visible explicitly because the same holder class has it hidden in
        // HistoryMealAdapter.
        holder.deleteButton.setVisibility(View.VISIBLE);
        holder.deleteButton.setOnClickListener(v -> {
            // The position is read at tap time, not at bind time, so it stays correct after rows
            // above are inserted or removed. It is NO_POSITION (-1) while the row is being removed
            // or not yet laid out, and the tap is dropped then.
            int current = holder.getBindingAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onItemClick(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One d_row_meal row. */
    public static class MealViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView gramText;
        public final TextView calorieText;
        public final ImageView deleteButton;

        public MealViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.d_meal_name);
            gramText = itemView.findViewById(R.id.d_meal_gram);
            calorieText = itemView.findViewById(R.id.d_meal_calorie);
            deleteButton = itemView.findViewById(R.id.d_meal_delete);
        }

        public void bind(Context context, MealHistoryEntity entry) {
            nameText.setText(entry.name);
            // The float grams and energy are cast to int, which truncates: 150.9 g shows as 150
            // and 99.99 kcal as 99.
            gramText.setText(context.getString(R.string.d_gram_format, (int) entry.gr));
            calorieText.setText(context.getString(R.string.d_kcal_format, (int) entry.energy));
        }
    }
}
