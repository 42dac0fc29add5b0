/*
 * Maps the meal diary layout's 29 views by id into a 30-slot array and passes 17 of them to the
 * superclass. These are the back and forward images, the day, month and year texts, and, for each
 * of the four meals, the calorie text, card and recycler view. The remaining frames and meal
 * titles are only cast. A single dirty-flag word, read and written under the instance lock, marks
 * a pending rebind: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package databinding;

import android.view.View;

import com.velviza.fasting.kozalakug.R;

public final class MealDiaryBindingImpl extends MealDiaryBinding  {

    /**
     * Indexes 1 to 5 cover the date header. Each meal then takes six consecutive slots in the
     * order card, title, calorie frame, calorie text, list, button frame, so breakfast uses 6 to
     * 11, lunch 12 to 17, dinner 18 to 23 and snack 24 to 29.
     */
    public static final android.util.SparseIntArray VIEW_ID_INDEXES = new android.util.SparseIntArray();
    static {
                VIEW_ID_INDEXES.put(R.id.btn_back, 1);
                VIEW_ID_INDEXES.put(R.id.day, 2);
                VIEW_ID_INDEXES.put(R.id.month, 3);
                VIEW_ID_INDEXES.put(R.id.year, 4);
                VIEW_ID_INDEXES.put(R.id.btn_forward, 5);
                VIEW_ID_INDEXES.put(R.id.breakfast_card, 6);
                VIEW_ID_INDEXES.put(R.id.text_breakfast, 7);
                VIEW_ID_INDEXES.put(R.id.breakfast_calorie_frame, 8);
                VIEW_ID_INDEXES.put(R.id.breakfast_calorie, 9);
                VIEW_ID_INDEXES.put(R.id.breakfast_recycler_view, 10);
                VIEW_ID_INDEXES.put(R.id.btn_breakfast_frame, 11);
                VIEW_ID_INDEXES.put(R.id.lunch_card, 12);
                VIEW_ID_INDEXES.put(R.id.text_lunch, 13);
                VIEW_ID_INDEXES.put(R.id.lunch_calorie_frame, 14);
                VIEW_ID_INDEXES.put(R.id.lunch_calorie, 15);
                VIEW_ID_INDEXES.put(R.id.lunch_recycler_view, 16);
                VIEW_ID_INDEXES.put(R.id.btn_lunch_frame, 17);
                VIEW_ID_INDEXES.put(R.id.dinner_card, 18);
                VIEW_ID_INDEXES.put(R.id.text_dinner, 19);
                VIEW_ID_INDEXES.put(R.id.dinner_calorie_frame, 20);
                VIEW_ID_INDEXES.put(R.id.dinner_calorie, 21);
                VIEW_ID_INDEXES.put(R.id.dinner_recycler_view, 22);
                VIEW_ID_INDEXES.put(R.id.btn_dinner_frame, 23);
                VIEW_ID_INDEXES.put(R.id.snack_card, 24);
                VIEW_ID_INDEXES.put(R.id.text_snack, 25);
                VIEW_ID_INDEXES.put(R.id.snack_calorie_frame, 26);
                VIEW_ID_INDEXES.put(R.id.snack_calorie, 27);
                VIEW_ID_INDEXES.put(R.id.snack_recycler_view, 28);
                VIEW_ID_INDEXES.put(R.id.btn_snack_frame, 29);
    }
    /**
     * -1 marks all bits dirty until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public MealDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is the 29 mapped ids plus slot 0 for the root; the size must stay above the largest
        // index, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, VIEW_ID_INDEXES));
    }
    private MealDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the indexes: breakfast calorie text 9,
        // card 6 and list 10, then back 1, forward 5 and day 2. Next come dinner 21, 18, 22 and
        // lunch 15, 12, 16, then month 3, snack 27, 24, 28, and finally year 4.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[4]
            );
        // Mapped views that the base class does not keep are still cast
        android.widget.FrameLayout breakfastCalorieFrame = (android.widget.FrameLayout) bindings[8];
        android.widget.FrameLayout breakfastButtonFrame = (android.widget.FrameLayout) bindings[11];
        android.widget.FrameLayout dinnerButtonFrame = (android.widget.FrameLayout) bindings[23];
        android.widget.FrameLayout lunchButtonFrame = (android.widget.FrameLayout) bindings[17];
        android.widget.FrameLayout snackButtonFrame = (android.widget.FrameLayout) bindings[29];
        android.widget.FrameLayout dinnerCalorieFrame = (android.widget.FrameLayout) bindings[20];
        android.widget.FrameLayout lunchCalorieFrame = (android.widget.FrameLayout) bindings[14];
        android.widget.FrameLayout snackCalorieFrame = (android.widget.FrameLayout) bindings[26];
        android.widget.TextView breakfastText = (android.widget.TextView) bindings[7];
        android.widget.TextView dinnerText = (android.widget.TextView) bindings[19];
        android.widget.TextView lunchText = (android.widget.TextView) bindings[13];
        android.widget.TextView snackText = (android.widget.TextView) bindings[25];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Placed after all assignments so the rebind it requests runs against a complete binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
