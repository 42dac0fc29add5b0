/*
 * Shows one meal's entries with MealListAdapter's holder and bind, so each row gets the same name,
 * gram and kcal text. The delete button is hidden, so no row can be removed here. Callers assign
 * or fill items themselves, and nothing here calls notify.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velviza.fasting.kozalakug.R;

import java.util.ArrayList;

import app.meal.history.MealHistoryEntity;

/**
 * One meal's entries of a past day on the history screen; read-only rows.
 */
public class HistoryMealAdapter extends RecyclerView.Adapter<MealListAdapter.MealViewHolder> {
    public final Context context;
    public ArrayList<MealHistoryEntity> items = new ArrayList<>();

    public HistoryMealAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MealListAdapter.MealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MealListAdapter.MealViewHolder(LayoutInflater.from(context).inflate(R.layout.d_row_meal, parent, false));
    }

    @Override
    public void onBindViewHolder(MealListAdapter.MealViewHolder holder, int position) {
        holder.bind(context, items.get(position));
        // This is set on every bind so a reused holder never shows the button, and GONE also frees
        // the space it took.
        holder.deleteButton.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
