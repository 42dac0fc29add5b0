/*
 * Maps the diet screens' eight layout resources to their data binding classes. LAYOUT_IDS converts
 * a layout resource id into a local index from 1 to 8. The single-view getDataBinder requires the
 * root view's tag to equal that layout's tag string before it builds the matching binding, and
 * throws when the tag is null or different. getLayoutId converts a tag back into a layout id.
 * convertBrIdToString names the two bindable property ids. Unknown inputs give null or 0.
 */
package com.jalvibex.diet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.fasting.kozalakug.R;

import databinding.ToolbarBindingImpl;
import databinding.DashboardBindingImpl;
import databinding.DietFragmentBindingImpl;
import databinding.FoodSearchBindingImpl;
import databinding.TargetWeightBindingImpl;
import databinding.MealDiaryBindingImpl;
import databinding.ProfileEntryBindingImpl;
import databinding.ProfileFormBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values 1 to 8 are the cases of the switch below; an unlisted layout id reads as 0, which fails
   * the > 0 test.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(8);

  static {
    LAYOUT_IDS.put(R.layout.d_activity_main, 1);
    LAYOUT_IDS.put(R.layout.d_fragment_diet, 2);
    LAYOUT_IDS.put(R.layout.d_fragment_goal, 3);
    LAYOUT_IDS.put(R.layout.d_fragment_history, 4);
    LAYOUT_IDS.put(R.layout.d_fragment_profile, 5);
    LAYOUT_IDS.put(R.layout.d_fragment_search_food, 6);
    LAYOUT_IDS.put(R.layout.d_fragment_set_profile, 7);
    LAYOUT_IDS.put(R.layout.d_fragment_start, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.d_fragment_goal gives 3, case 3 requires the tag layout/d_fragment_goal_0,
    // and a TargetWeightBindingImpl is returned for that view.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only for known layouts; for those a missing tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns or throws, so control leaves the switch only for an index with no case,
      // which cannot happen while LAYOUT_IDS holds just 1 to 8.
      switch(localizedLayoutId) {
        case  1: {
          // A wrong tag on a known layout throws IllegalArgumentException, with the received tag
          // in the message.
          if("layout/d_activity_main_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d_activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/d_fragment_diet_0".equals(tag)) {
            return new DietFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d_fragment_diet is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/d_fragment_goal_0".equals(tag)) {
            return new TargetWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d_fragment_goal is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/d_fragment_history_0".equals(tag)) {
            return new MealDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d_fragment_history is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/d_fragment_profile_0".equals(tag)) {
            return new ProfileFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d_fragment_profile is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/d_fragment_search_food_0".equals(tag)) {
            return new FoodSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d_fragment_search_food is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/d_fragment_set_profile_0".equals(tag)) {
            return new ProfileEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d_fragment_set_profile is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/d_fragment_start_0".equals(tag)) {
            return new DashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d_fragment_start is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles multi-root layouts passed as an array of views. No layout is built here. An empty
   * array returns null at once. A known layout only has its first view checked for a tag, which
   * throws if that tag is null, and then also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is the only dependency listed.
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown property ids give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Built on the first convertBrIdToString call, because a nested class's static block runs only
   * when that class is first used.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.callbacks, "callbacks");
    }
  }

  /**
   * Each entry pairs a tag from getDataBinder with its layout id. Adding a layout therefore needs
   * an entry here, an entry in LAYOUT_IDS and a case in the switch.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/d_activity_main_0", R.layout.d_activity_main);
      sKeys.put("layout/d_fragment_diet_0", R.layout.d_fragment_diet);
      sKeys.put("layout/d_fragment_goal_0", R.layout.d_fragment_goal);
      sKeys.put("layout/d_fragment_history_0", R.layout.d_fragment_history);
      sKeys.put("layout/d_fragment_profile_0", R.layout.d_fragment_profile);
      sKeys.put("layout/d_fragment_search_food_0", R.layout.d_fragment_search_food);
      sKeys.put("layout/d_fragment_set_profile_0", R.layout.d_fragment_set_profile);
      sKeys.put("layout/d_fragment_start_0", R.layout.d_fragment_start);
    }
  }
}
