/*
 * Binding for the rate dialog, which nests the star widget layout and forwards its own variables
 * into it. The dialogState and rating setters each set a dirty bit, notify observers and request a
 * rebind; executeBindings then pushes the values into the nested SwitchesBaseBinding and runs its
 * bindings. Clicking the message text (callback 1) dismisses the dialog and runs onClose. Clicking
 * submit (callback 2) dismisses it too, then shows a thank-you toast unless the rating is 4 or 5,
 * in which case it opens a follow-up dialog offering the store.
 */
package databinding2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velviza.fasting.kozalakug.BR;
import com.velviza.fasting.kozalakug.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import callback.OnClickCallback;
import dialogs.DialogActionListener;
import kotlin.jvm.internal.Intrinsics;
import rating.DialogButtonListener;
import rating.RateDialog;

public final class RateDialogBinding extends RateDialogBaseBinding implements OnClickCallback.Listener {
    /**
     * Declares one included layout: under the view at slot 1 (the container), the star widget
     * layout is bound into slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final OnClickCallback firstClickListener;
    public final OnClickCallback secondClickListener;

    static {
        // Six is the total slot count, matching the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includes;
        includes.layouts[1] = new String[]{"insight_rate_star_widget"};
        includes.indexes[1] = new int[]{4};
        includes.layoutIds[1] = new int[]{R.layout.insight_rate_star_widget};
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.textView, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested widget also counts, so this reports work until both bindings
        // are done.
        return this.ratingWidget.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Eight marks a full rebind; the nested widget keeps its own flags, so it is
            // invalidated separately.
            this.dirtyFlags = 8;
        }
        this.ratingWidget.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The nested binding gets the same lifecycle owner as this one.
        this.ratingWidget.setLifecycleOwner(owner);
    }

    @Override
    public final void setDialogState(RateDialog dialogState) {
        this.dialogState = dialogState;
        synchronized (this) {
            // Bit 2 makes the next executeBindings push this state into the star widget.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.dialogState);
        requestRebind();
    }

    @Override
    public final void setRating(Integer num) {
        this.rating = num;
        synchronized (this) {
            // Bit 4 makes the next executeBindings push this rating into the star widget.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.rating);
        requestRebind();
    }

    @Override
    public final void onClickCallback(int id) {
        if (id != 1) {
            if (id == 2) {
                // No star chosen yet counts as a rating of 0.
                Integer num = this.rating;
                RateDialog dialogState = this.dialogState;
                if (dialogState != null) {
                    int stars = safeUnbox(num);
                    Dialog dialog = dialogState.dialog;
                    // If the dialog field was never assigned, this raises Kotlin's
                    // uninitialized-property error.
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    dialog.dismiss();
                    // Example: 3 stars shows the thank-you toast and runs onClose; 4 or 5 stars
                    // skip both and open the store question instead.
                    if (stars != 4 && stars != 5) {
                        Toast.makeText(dialogState.context, R.string.thank_you, Toast.LENGTH_SHORT).show();
                        Runnable onClose = dialogState.onClose;
                        if (onClose != null) {
                            onClose.run();
                        }
                    } else {
                        // The reference is handed to the question dialog's action-button listener
                        // rather than run here.
                        Runnable action = dialogState::openStore;
                        DialogButtonsBinding questionBinding = (DialogButtonsBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(dialogState.context), R.layout.insight_go_market_question, null,
                                false, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(dialogState.context);
                        builder.setView(questionBinding.getRoot());
                        Dialog questionDialog = builder.create();
                        Window window = questionDialog.getWindow();
                        if (window != null) {
                            // Color 0 is fully transparent, so the window shows only the inflated
                            // layout.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        questionBinding.titleView.setOnClickListener(
                                new DialogActionListener(1, questionDialog, dialogState));
                        questionBinding.actionButton.setOnClickListener(
                                new DialogButtonListener(0, questionDialog, action));
                        questionDialog.show();
                    }
                }
            }
        } else {
            // Callback 1 closes without rating: it dismisses the dialog, then runs onClose if one
            // is set.
            RateDialog dialogState = this.dialogState;
            if (dialogState != null) {
                Dialog dialog = dialogState.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    Runnable runnable = dialogState.onClose;
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        }
    }

    public RateDialogBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills six slots and binds the star widget into slot 4, as INCLUDES
        // describes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, viewIdMap));
    }

    private RateDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots: 0 the root card, 1 container, 2 message text, 3 submit button, 4 star widget
        // binding.
        super(bindingComponent, view, (FrameLayout) bindings[1], (SwitchesBaseBinding) bindings[4], (MaterialButton) bindings[3], (TextView) bindings[2]);
        // -1 sets every bit, so the first pass performs all updates.
        this.dirtyFlags = -1;
        TextView textView = (TextView) bindings[5];
        this.container.setTag(null);
        ViewDataBinding ratingWidget = this.ratingWidget;
        if (ratingWidget != null) {
            setContainedBinding(ratingWidget);
        }
        this.submitButton.setTag(null);
        this.messageView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.firstClickListener = new OnClickCallback(this, 1);
        this.secondClickListener = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RateDialog dialogState = this.dialogState;
        Integer num = this.rating;
        // Flag 2: dialog state changed, 4: rating changed, 8: full rebind.
        if ((10 & flags) != 0) {
            this.ratingWidget.setDialogState(dialogState);
        }
        if ((flags & 12) != 0) {
            this.ratingWidget.setRating(num);
        }
        if ((flags & 8) != 0) {
            this.submitButton.setOnClickListener(this.secondClickListener);
            this.messageView.setOnClickListener(this.firstClickListener);
        }
        // Runs the nested widget's pending bindings in the same pass, after its variables were
        // updated above.
        executeBindingsOn(this.ratingWidget);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two variables this layout declares; other ids are rejected.
        if (BR.dialogState == variableId) {
            setDialogState((RateDialog) variable);
            return true;
        }
        if (BR.rating == variableId) {
            setRating((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included star widget: any change of it asks for a rebind
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                // No test in executeBindings reads bit 1, but setting it keeps hasPendingBindings
                // true until the next pass.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
