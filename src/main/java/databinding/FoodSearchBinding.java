/*
 * Exposes the food search layout's RecyclerView and SearchView as final fields and inflates that
 * layout through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviza.fasting.kozalakug.R;

public abstract class FoodSearchBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final RecyclerView foodList;
    public final SearchView foodSearchView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    /**
     * The list comes first and the search view second; the subclass passes index 2 and then index
     * 1 in that order.
     */
    public FoodSearchBinding(Object _bindingComponent, View _root
        , RecyclerView foodRecyclerView, SearchView foodSearchView) {
        super(_bindingComponent, _root, 0);
        this.foodList = foodRecyclerView;
        this.foodSearchView = foodSearchView;
    }

    /**
     * Returns whichever binding DataBindingUtil maps to the food search layout id.
     */
    public static FoodSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.d_fragment_search_food, root, attachToRoot);
    }
}
