/*
 * Maps the eleven profile form views by id into a twelve-slot array, passes nine of them to the
 * superclass and casts the two spinner frames. A dirty-flag word guarded by the instance lock
 * tracks pending rebinds: invalidateAll sets it to 0x1 and requests a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package databinding;

import android.view.View;

import com.velviza.fasting.kozalakug.R;

public final class ProfileFormBindingImpl extends ProfileFormBinding  {


    /**
     * The photo frame and its edit button take slots 1 and 2. Name, age, gender frame and spinner,
     * height, weight, and type frame and spinner follow in slots 3 to 10, and save is 11, giving
     * 12 slots with the root at 0.
     */
    public static final android.util.SparseIntArray VIEW_ID_INDEXES = new android.util.SparseIntArray();
    static {
                VIEW_ID_INDEXES.put(R.id.user_photo, 1);
                VIEW_ID_INDEXES.put(R.id.btn_user_photo_edit, 2);
                VIEW_ID_INDEXES.put(R.id.user_name, 3);
                VIEW_ID_INDEXES.put(R.id.user_age, 4);
                VIEW_ID_INDEXES.put(R.id.user_gender, 5);
                VIEW_ID_INDEXES.put(R.id.gender_spinner, 6);
                VIEW_ID_INDEXES.put(R.id.user_height, 7);
                VIEW_ID_INDEXES.put(R.id.user_weight, 8);
                VIEW_ID_INDEXES.put(R.id.user_type, 9);
                VIEW_ID_INDEXES.put(R.id.type_spinner, 10);
                VIEW_ID_INDEXES.put(R.id.btn_save, 11);
    }
    public long mDirtyFlags = -1L;

    public ProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_ID_INDEXES));
    }
    private ProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: save 11, edit button 2, gender spinner
        // 6, type spinner 10, age 4, height 7, name 3, photo 1, weight 8.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[8]
            );
        // Mapped views that the base class does not keep are still cast
        android.widget.FrameLayout genderFrame = (android.widget.FrameLayout) bindings[5];
        android.widget.FrameLayout typeFrame = (android.widget.FrameLayout) bindings[9];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set so the rebind starts from a complete binding.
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
