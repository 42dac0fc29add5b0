/*
 * Maps this module's four layout resources to their data binding classes. LAYOUT_IDS turns a
 * layout resource id into a local index from 1 to 4. The single-view getDataBinder checks the root
 * view's tag against that layout's expected tag string before building the matching binding, and
 * throws if the tag is missing or different. getLayoutId performs the reverse lookup from tag to
 * layout id, and convertBrIdToString names bindable property ids. Ids and tags it does not know
 * give null or 0.
 */
package com.jalvibex.designinsight;

import android.util.SparseIntArray;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.fasting.kozalakug.BR;
import com.velviza.fasting.kozalakug.R;

import databinding2.CardBinding;
import databinding2.InsightGoMarketBinding;
import databinding2.RateDialogBinding;
import databinding2.SwitchesBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local indexes the switch uses.
   * SparseIntArray.get returns 0 for a missing key, which the > 0 tests below treat as a layout
   * this mapper does not handle.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

  static {
    LAYOUT_IDS.put(R.layout.insight_consent_dialog, 1);
    LAYOUT_IDS.put(R.layout.insight_go_market_question, 2);
    LAYOUT_IDS.put(R.layout.insight_rate_dialog, 3);
    LAYOUT_IDS.put(R.layout.insight_rate_star_widget, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id absent from LAYOUT_IDS gives 0, skips the tag check and switch, and
    // ends in null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag string builds the binding; any other non-null tag on a view with
          // this layout id reaches the throw below.
          if("layout/insight_consent_dialog_0".equals(tag)) {
            return new InsightGoMarketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for insight_consent_dialog is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/insight_go_market_question_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for insight_go_market_question is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/insight_rate_dialog_0".equals(tag)) {
            return new RateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for insight_rate_dialog is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/insight_rate_star_widget_0".equals(tag)) {
            return new SwitchesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for insight_rate_star_widget is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles multi-root layouts passed as an array of views. None of this mapper's layouts is built
   * here. An empty array returns null before any lookup, and a known layout returns null only
   * after its first view's tag is checked for null.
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
    // Adds the base adapters mapper, listed alongside this one as its only dependency.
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
    // A property id not in the table gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A nested class's static initializer runs only on first use, so this table is built on the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.dialogState, "dialogState");
      sKeys.put(BR.rating, "rating");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string maps back to the layout id that
   * expects it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/insight_consent_dialog_0", R.layout.insight_consent_dialog);
      sKeys.put("layout/insight_go_market_question_0", R.layout.insight_go_market_question);
      sKeys.put("layout/insight_rate_dialog_0", R.layout.insight_rate_dialog);
      sKeys.put("layout/insight_rate_star_widget_0", R.layout.insight_rate_star_widget);
    }
  }
}
