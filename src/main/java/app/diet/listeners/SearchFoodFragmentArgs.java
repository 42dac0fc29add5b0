/*
 * Reads the search screen's arguments out of a Bundle and exposes the chosen meal. fromBundle is
 * the way to build a filled instance; it always puts a meal into the map, so getMeal, equals and
 * hashCode see a value afterwards. A missing "meal" key falls back to BREAKFAST, while a key that
 * is present but null is rejected with IllegalArgumentException.
 */
package app.diet.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import com.jalvibex.diet.models.D_Meal;

import java.io.Serializable;
import java.util.HashMap;

public final class SearchFoodFragmentArgs {

    public final HashMap arguments = new HashMap();

    public static SearchFoodFragmentArgs fromBundle( Bundle bundle) {
        SearchFoodFragmentArgs result = new SearchFoodFragmentArgs();
        // Set before get so a Parcelable or Serializable D_Meal stored in the bundle can be
        // unpacked with this app's classes.
        bundle.setClassLoader(SearchFoodFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("meal")) {
            // Guards the cast below: a D_Meal type that is neither Parcelable nor Serializable
            // fails here with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(D_Meal.class) && !Serializable.class.isAssignableFrom(D_Meal.class)) {
                throw new UnsupportedOperationException(D_Meal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            D_Meal meal = (D_Meal) bundle.get("meal");
            if (meal == null) {
                throw new IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("meal", meal);
        } else {
            // Default used when the caller passes no meal at all.
            result.arguments.put("meal", D_Meal.BREAKFAST);
        }
        return result;
    }

    public final D_Meal getMeal() {
        return (D_Meal) arguments.get("meal");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && getClass() == object.getClass()) {
            SearchFoodFragmentArgs that = (SearchFoodFragmentArgs) object;
            if (arguments.containsKey("meal") != that.arguments.containsKey("meal")) {
                return false;
            }
            if (getMeal() != null ? !getMeal().equals(that.getMeal()) : that.getMeal() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Only the meal is hashed: 31 + meal.hashCode(), or 31 with no meal; unlike the action
        // arguments, no constant is mixed in.
        result = 31 * result + (getMeal() != null ? getMeal().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "D_SearchFoodFragmentArgs{"
                + "meal=" + getMeal()
                + "}";
    }
}
