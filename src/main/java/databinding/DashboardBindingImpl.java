/*
 * Binds the dashboard layout's views by id into a fixed-size array and passes six of its image
 * buttons to the superclass constructor. The static id-to-index table drives that lookup. A single
 * dirty-flag word, always read and written under the instance lock, tracks whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package databinding;

import android.view.View;

import com.velviza.fasting.kozalakug.R;

public final class DashboardBindingImpl extends DashboardButtonsBinding  {


    /**
     * Each view id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * layout root, so eleven ids need an array of 12.
     */
    public static final android.util.SparseIntArray VIEW_ID_INDEXES = new android.util.SparseIntArray();
    static {
                VIEW_ID_INDEXES.put(R.id.img_diet, 1);
                VIEW_ID_INDEXES.put(R.id.btn_profile_edit, 2);
                VIEW_ID_INDEXES.put(R.id.intake, 3);
                VIEW_ID_INDEXES.put(R.id.left, 4);
                VIEW_ID_INDEXES.put(R.id.progress_bar, 5);
                VIEW_ID_INDEXES.put(R.id.current_date, 6);
                VIEW_ID_INDEXES.put(R.id.btn_history, 7);
                VIEW_ID_INDEXES.put(R.id.btn_add_breakfast, 8);
                VIEW_ID_INDEXES.put(R.id.btn_add_lunch, 9);
                VIEW_ID_INDEXES.put(R.id.btn_add_dinner, 10);
                VIEW_ID_INDEXES.put(R.id.btn_add_snack, 11);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // For example, btn_history is stored at index 7, and that slot is what the private
        // constructor hands over as the history button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_ID_INDEXES));
    }
    private DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: breakfast 8, dinner
        // 10, lunch 9, snack 11, history 7, profile edit 2. Swapping two of them would bind the
        // wrong button to a field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        // Mapped views that the base class does not keep are still cast
        android.widget.TextView currentDate = (android.widget.TextView) bindings[6];
        android.widget.ImageView dietImage = (android.widget.ImageView) bindings[1];
        android.widget.TextView intakeText = (android.widget.TextView) bindings[3];
        android.widget.TextView leftText = (android.widget.TextView) bindings[4];
        android.widget.ProgressBar progressBar = (android.widget.ProgressBar) bindings[5];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding tag so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the rebind it requests sees a fully built
        // binding.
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
