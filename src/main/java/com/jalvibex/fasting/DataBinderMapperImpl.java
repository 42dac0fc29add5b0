/*
 * Turns an inflated root view into its binding object for the five fasting layouts. getDataBinder
 * first maps the Android layout id to a small case number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the view's tag against the tag string of that layout before it builds the binding.
 * getLayoutId runs the reverse path, from tag string to layout id. Layouts it does not know give
 * null or 0, and collectDependencies hands the data-binding runtime the base adapters mapper to
 * ask as well.
 */
package com.jalvibex.fasting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.diet.databinding.FastingStatusBinding;
import app.diet.databinding.HistoryBinding;
import app.diet.databinding.HomeLevelsBinding;
import app.diet.databinding.TimerCircleBinding;
import app.diet.databinding.ToolbarBinding;

import com.velviza.fasting.kozalakug.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the fasting layouts to their bindings by the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FACTIVITYMAIN = 1;

  private static final int LAYOUT_FFRAGMENTFASTING = 2;

  private static final int LAYOUT_FFRAGMENTHISTORY = 3;

  private static final int LAYOUT_FFRAGMENTHOME = 4;

  private static final int LAYOUT_FFRAGMENTSTART = 5;

  /**
   * Maps a layout resource id to case number 1..5; SparseIntArray.get answers 0 for an unknown id,
   * which is why the case numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_activity_main, LAYOUT_FACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_fragment_fasting, LAYOUT_FFRAGMENTFASTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_fragment_history, LAYOUT_FFRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_fragment_home, LAYOUT_FFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_fragment_start, LAYOUT_FFRAGMENTSTART);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means no case here owns the layout, so the method falls through to return null; the tag
    // check comes after this test, so a layout it does not know never throws for a missing tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FACTIVITYMAIN: {
          // The root must carry exactly its layout's tag string, so a view from another layout
          // that reaches this case throws instead of getting the wrong binding class; each case
          // pairs one layout with one binding class, e.g. f_fragment_home with HomeLevelsBinding.
          if ("layout/f_activity_main_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for f_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FFRAGMENTFASTING: {
          if ("layout/f_fragment_fasting_0".equals(tag)) {
            return new TimerCircleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for f_fragment_fasting is invalid. Received: " + tag);
        }
        case  LAYOUT_FFRAGMENTHISTORY: {
          if ("layout/f_fragment_history_0".equals(tag)) {
            return new HistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for f_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FFRAGMENTHOME: {
          if ("layout/f_fragment_home_0".equals(tag)) {
            return new HomeLevelsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for f_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FFRAGMENTSTART: {
          if ("layout/f_fragment_start_0".equals(tag)) {
            return new FastingStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for f_fragment_start is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form rejects a null or empty array and checks only that the first view has a tag;
    // every path that does not throw returns null, since none of the five cases is handled here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse of getDataBinder: a tag string gives a layout resource id, with 0 for null or an
    // unknown tag, e.g. layout/f_fragment_home_0 gives R.layout.f_fragment_home.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as _all; SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Because the map sits in a nested class, its static block fills it only when it is first read,
   * as Java initializes a class on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/f_activity_main_0", R.layout.f_activity_main);
      sKeys.put("layout/f_fragment_fasting_0", R.layout.f_fragment_fasting);
      sKeys.put("layout/f_fragment_history_0", R.layout.f_fragment_history);
      sKeys.put("layout/f_fragment_home_0", R.layout.f_fragment_home);
      sKeys.put("layout/f_fragment_start_0", R.layout.f_fragment_start);
    }
  }
}
