/*
 * Concrete binding for the lecture content layout. Its id table gives each exposed view a slot,
 * and mapBindings fills a four-slot array with slot 0 for the root. The private constructor casts
 * those slots into the base fields, then tags the root with this binding and requests a first
 * rebind. With no variables declared, binding passes only reset the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class LectureContentBindingImpl extends LectureContentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velviza.fasting.kozalakug.R.id.sectionTitle, 1);
        sViewsWithIds.put(com.velviza.fasting.kozalakug.R.id.recyclerView, 2);
        sViewsWithIds.put(com.velviza.fasting.kozalakug.R.id.textContent, 3);
    }

    public long mDirtyFlags = -1;


    public LectureContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the constructor below
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LectureContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the list first, so the slots are passed as 2 (list), 1
        // (title), 3 (text), not in table order.
        super(bindingComponent, root,
                (RecyclerView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);

        // Slot 0 is the root ScrollView; its tag from inflation is cleared once the views are
        // mapped.
        ScrollView mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        root.setTag(com.velviza.fasting.kozalakug.R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
