/*
 * Binds the diet screen: it takes each view from its mapped slot, wires the four meal icons to
 * click callbacks, and routes a click to the navigator together with the meal that matches the
 * icon. A dirty-flag word tracks pending work. setCallbacks and invalidateAll set bits and request
 * a rebind, and executeBindings consumes those bits on the next pass. Only the full-invalidate bit
 * attaches the click listeners, because the navigator is read fresh each time a click happens.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.diet.fragments.D_DietFragment;

public final class DietFragmentBindingImpl extends DietFragmentBinding implements callback.ClickCallback.Listener {

  /**
   * Maps each view id to its slot in the array that mapBindings builds. Slots 0 to 4 are missing
   * here because the root and the four icons are found through their binding tags instead.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_diet, 5);
    sViewsWithIds.put(R.id.needed_calorie, 6);
    sViewsWithIds.put(R.id.intake, 7);
    sViewsWithIds.put(R.id.left, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
    sViewsWithIds.put(R.id.current_date, 10);
    sViewsWithIds.put(R.id.btn_history, 11);
    sViewsWithIds.put(R.id.text_breakfast, 12);
    sViewsWithIds.put(R.id.breakfast_calorie_frame, 13);
    sViewsWithIds.put(R.id.breakfast_calorie, 14);
    sViewsWithIds.put(R.id.breakfast_recycler_view, 15);
    sViewsWithIds.put(R.id.btn_breakfast_frame, 16);
    sViewsWithIds.put(R.id.text_lunch, 17);
    sViewsWithIds.put(R.id.lunch_calorie_frame, 18);
    sViewsWithIds.put(R.id.lunch_calorie, 19);
    sViewsWithIds.put(R.id.lunch_recycler_view, 20);
    sViewsWithIds.put(R.id.btn_lunch_frame, 21);
    sViewsWithIds.put(R.id.text_dinner, 22);
    sViewsWithIds.put(R.id.dinner_calorie_frame, 23);
    sViewsWithIds.put(R.id.dinner_calorie, 24);
    sViewsWithIds.put(R.id.dinner_recycler_view, 25);
    sViewsWithIds.put(R.id.btn_dinner_frame, 26);
    sViewsWithIds.put(R.id.text_snack, 27);
    sViewsWithIds.put(R.id.snack_calorie_frame, 28);
    sViewsWithIds.put(R.id.snack_calorie, 29);
    sViewsWithIds.put(R.id.snack_recycler_view, 30);
    sViewsWithIds.put(R.id.btn_snack_frame, 31);
  }

  public final callback.ClickCallback mCallback4;
  public final callback.ClickCallback mCallback2;
  public final callback.ClickCallback mCallback3;
  public final callback.ClickCallback mCallback1;
  public long mDirtyFlags = -1L;

  public DietFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 slots cover indices 0 to 31, so every index used in sViewsWithIds and in the tags must
    // stay below 32.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }

  private DietFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the superclass parameter order. For example, slot 14 is the
    // breakfast total text, slot 0 is the root LinearLayout and slots 1 to 4 are the icons.
    super(bindingComponent, root,
        ((android.widget.TextView) bindings[14]),
        ((android.widget.FrameLayout) bindings[13]),
        ((androidx.recyclerview.widget.RecyclerView) bindings[15]),
        ((android.widget.ImageView) bindings[1]),
        ((android.widget.ImageView) bindings[3]),
        ((android.widget.ImageView) bindings[2]),
        ((android.widget.ImageView) bindings[4]),
        ((android.widget.ImageView) bindings[11]),
        ((android.widget.TextView) bindings[10]),
        ((android.widget.TextView) bindings[24]),
        ((android.widget.FrameLayout) bindings[23]),
        ((androidx.recyclerview.widget.RecyclerView) bindings[25]),
        ((android.widget.TextView) bindings[7]),
        ((android.widget.TextView) bindings[8]),
        ((android.widget.LinearLayout) bindings[0]),
        ((android.widget.TextView) bindings[19]),
        ((android.widget.FrameLayout) bindings[18]),
        ((androidx.recyclerview.widget.RecyclerView) bindings[20]),
        ((android.widget.TextView) bindings[6]),
        ((android.widget.ProgressBar) bindings[9]),
        ((android.widget.TextView) bindings[29]),
        ((android.widget.FrameLayout) bindings[28]),
        ((androidx.recyclerview.widget.RecyclerView) bindings[30])
        );
    // Clears the tags that marked these views for mapBindings once they have been found.
    this.btnIcon1.setTag(null);
    this.btnIcon3.setTag(null);
    this.btnIcon2.setTag(null);
    this.btnIcon4.setTag(null);
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil find this binding from the root view later.
    root.setTag(R.id.dataBinding, this);
    // Each callback gets this binding and an id from 1 to 4, which executeBindings pairs with the
    // icon of the same number.
    mCallback4 = new callback.ClickCallback(this, 4);
    mCallback2 = new callback.ClickCallback(this, 2);
    mCallback3 = new callback.ClickCallback(this, 3);
    mCallback1 = new callback.ClickCallback(this, 1);
    // Sets the full-invalidate bit so that the first pass attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing; this drops bit 0x1, which has no effect because
        // executeBindings acts only on bit 0x2.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the starting all-ones value, means a pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setCallbacks(@Nullable D_DietFragment.SearchFoodNavigator Callbacks) {
    this.callbacks = Callbacks;
    synchronized(this) {
      // Bit 0x1 records a navigator change; no view needs updating for it because clicks read the
      // field directly.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the callbacks variable, using its id from the BR class.
    notifyPropertyChanged(com.jalvibex.diet.BR.callbacks);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes and clears the flags under the lock, so bits set while this pass runs are kept for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    // Listeners are set only on a full invalidate. Icon n gets callback n, so btnIcon3 gets
    // mCallback3.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnIcon1.setOnClickListener(mCallback1);
      this.btnIcon3.setOnClickListener(mCallback3);
      this.btnIcon2.setOnClickListener(mCallback2);
      this.btnIcon4.setOnClickListener(mCallback4);
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the callbacks variable is accepted; any other id returns false and changes nothing.
    if (com.jalvibex.diet.BR.callbacks == variableId) {
      setCallbacks((D_DietFragment.SearchFoodNavigator) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // callbacks != null
    boolean callbacksJavaLangObjectNull = false;
    // callbacks
    D_DietFragment.SearchFoodNavigator callbacks = this.callbacks;



    // Tests the local copy rather than the field, so a navigator cleared on another thread between
    // the check and the call is never dereferenced.
    callbacksJavaLangObjectNull = (callbacks) != (null);
    if (callbacksJavaLangObjectNull) {



        // Source ids 1 to 4 map to meal ordinals 0 to 3, so a click on btnIcon2 passes
        // D_Meal.values()[1].
        callbacks.openSearchFood(com.jalvibex.diet.models.D_Meal.values()[sourceId - 1]);
    }
  }
}
