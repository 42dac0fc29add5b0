/*
 * Holds the navigation arguments for moving from the diet screen to the food search, keyed by name
 * in a raw map. Only the "meal" entry is read: getMeal casts it, equals compares its presence and
 * value, and hashCode and toString are built from it plus a fixed action constant. There is no
 * setter, so callers fill arguments directly.
 */
package app.diet.listeners;

import com.jalvibex.diet.models.D_Meal;

import java.util.HashMap;

public final class ActionDietToSearchFood {

    /**
     * Starts empty, so until a caller puts "meal", getMeal returns null and two such objects are
     * equal.
     */
    public final HashMap arguments = new HashMap();

    public final D_Meal getMeal() {
        // A stored value that is not a D_Meal throws ClassCastException here.
        return (D_Meal) arguments.get("meal");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && getClass() == object.getClass()) {
            ActionDietToSearchFood that = (ActionDietToSearchFood) object;
            // Key presence is checked apart from the value, so an absent key and a key mapped to
            // null are not equal.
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
        result = 31 * result + (getMeal() != null ? getMeal().hashCode() : 0);
        // With no meal: 31*1+0 = 31, then 31*31+2131361856 = 2131362817, which is still below the
        // int limit.
        result = 31 * result + 2131361856;
        return result;
    }

    @Override
    public final String toString() {
        return "ActionDDietFragmentToDSearchFoodFragment(actionId=2131361856){"
                + "meal=" + getMeal()
                + "}";
    }
}
