/*
 * Maps the nine profile entry views by id into a ten-slot array, passes seven of them to the
 * superclass and casts the two frames around the spinners. One dirty-flag word under the instance
 * lock marks pending rebinds: invalidateAll sets it and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package databinding;

import android.view.View;

import com.velviza.fasting.kozalakug.R;

public final class ProfileEntryBindingImpl extends ProfileEntryBinding  {


    /**
     * Each frame comes just before its spinner: user_gender 3 then gender_spinner 4, and user_type
     * 7 then type_spinner 8. The save frame is last at 9, so the array needs 10 slots with the
     * root at 0.
     */
    public static final android.util.SparseIntArray VIEW_ID_INDEXES = new android.util.SparseIntArray();
    static {
                VIEW_ID_INDEXES.put(R.id.user_name, 1);
                VIEW_ID_INDEXES.put(R.id.user_age, 2);
                VIEW_ID_INDEXES.put(R.id.user_gender, 3);
                VIEW_ID_INDEXES.put(R.id.gender_spinner, 4);
                VIEW_ID_INDEXES.put(R.id.user_height, 5);
                VIEW_ID_INDEXES.put(R.id.user_weight, 6);
                VIEW_ID_INDEXES.put(R.id.user_type, 7);
                VIEW_ID_INDEXES.put(R.id.type_spinner, 8);
                VIEW_ID_INDEXES.put(R.id.btn_save, 9);
    }
    public long mDirtyFlags = -1L;

    public ProfileEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_ID_INDEXES));
    }
    private ProfileEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: save 9, gender spinner 4, type spinner
        // 8, age 2, height 5, name 1, weight 6. The type spinner at 8 also becomes
        // activityLevelSpinner.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            );
        // Mapped views that the base class does not keep are still cast
        android.widget.FrameLayout genderFrame = (android.widget.FrameLayout) bindings[3];
        android.widget.FrameLayout typeFrame = (android.widget.FrameLayout) bindings[7];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Last step, so the rebind it requests sees every field assigned.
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
