package databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the food search layout, exposing its list and its search view.
 */
public abstract class FoodSearchBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final RecyclerView foodList;
    public final SearchView foodSearchView;

    static {
        // No observed local fields, so 0 is passed to super.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The list comes first and the search view second. The subclass passes slots 2 and 1 in that
     * order.
     */
    public FoodSearchBinding(Object _bindingComponent, View _root
        , RecyclerView foodRecyclerView, SearchView foodSearchView) {
        super(_bindingComponent, _root, 0);
        this.foodList = foodRecyclerView;
        this.foodSearchView = foodSearchView;
    }
}
