/*
 * Concrete star widget binding. Each of the five views reports a click id from 1 to 5, which is
 * passed to RateDialog.selectRating once a dialog state is set. The rating variable decides which
 * switches are checked, and executeBindings calls setChecked only where a switch's state differs.
 * invalidateAll sets bit 4 so listeners get attached, while setRating sets bit 1 and
 * setDialogState sets bit 2.
 */
package databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.fasting.kozalakug.BR;
import com.velviza.fasting.kozalakug.R;

import callback.OnClickCallback;
import rating.RateDialog;

public final class SwitchesBinding extends SwitchesBaseBinding implements OnClickCallback.Listener {
    /**
     * Bits: 1 rating changed, 2 dialogState changed, 4 full rebind; the constructor's -1 sets them
     * all.
     */
    public long dirtyFlags;
    public final OnClickCallback fifthListener;
    public final OnClickCallback firstListener;
    public final OnClickCallback fourthListener;
    public final OnClickCallback secondListener;
    public final OnClickCallback thirdListener;

    @Override
    public final void setDialogState(RateDialog dialogState) {
        this.dialogState = dialogState;
        synchronized (this) {
            // dialogState is read only when a click arrives, so bit 2 triggers no view update in
            // executeBindings.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.dialogState);
        requestRebind();
    }

    @Override
    public final void setRating(Integer num) {
        this.rating = num;
        synchronized (this) {
            // Bit 1 makes the next pass recompute which switches are checked.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.rating);
        requestRebind();
    }

    @Override
    public final void onClickCallback(int id) {
        RateDialog dialogState;
        // Ids outside 1 to 5, and any click before dialogState is set, are ignored.
        if (id == 1) {
            dialogState = this.dialogState;
            if (dialogState == null) {
                return;
            }
        } else if (id == 2) {
            dialogState = this.dialogState;
            if (dialogState == null) {
                return;
            }
        } else if (id == 3) {
            dialogState = this.dialogState;
            if (dialogState == null) {
                return;
            }
        } else if (id == 4) {
            dialogState = this.dialogState;
            if (dialogState == null) {
                return;
            }
        } else if (id == 5 && (dialogState = this.dialogState) != null) {
        } else {
            return;
        }
        // The id is the chosen star count; for example, switchThree carries id 4 and selects 4
        // stars.
        dialogState.selectRating(id);
    }

    public SwitchesBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root ConstraintLayout, the icon and the four switches.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private SwitchesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (SwitchCompat) bindings[2], (SwitchCompat) bindings[3], (SwitchCompat) bindings[4], (SwitchCompat) bindings[5]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ratingIcon.setTag(null);
        this.switchOne.setTag(null);
        this.switchTwo.setTag(null);
        this.switchThree.setTag(null);
        this.switchFour.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Listener ids equal star counts: the icon is 1, switchOne is 2, and so on through
        // switchFour at 5.
        this.fifthListener = new OnClickCallback(this, 5);
        this.thirdListener = new OnClickCallback(this, 3);
        this.fourthListener = new OnClickCallback(this, 4);
        this.firstListener = new OnClickCallback(this, 1);
        this.secondListener = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean switchFourChecked;
        boolean switchTwoChecked;
        boolean switchOneChecked;
        boolean switchThreeChecked;
        synchronized (this) {
            // Flags are copied and cleared under the lock; a setter that runs during this pass
            // sets bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer num = this.rating;
        // The icon stands for the first star, the switches for stars two to five.
        if ((5 & flags) != 0) {
            // A null rating counts as 0, which checks no switch.
            if (num == null) {
                num = 0;
            }
            // Each switch is checked when the rating exceeds its threshold: switchOne above 1,
            // switchTwo above 2, switchThree above 3, switchFour above 4. For example, rating 3
            // checks only switchOne and switchTwo.
            if (num.intValue() > 2) {
                switchTwoChecked = true;
            } else {
                switchTwoChecked = false;
            }
            if (num.intValue() > 1) {
                switchOneChecked = true;
            } else {
                switchOneChecked = false;
            }
            if (num.intValue() > 3) {
                switchThreeChecked = true;
            } else {
                switchThreeChecked = false;
            }
            if (num.intValue() > 4) {
                switchFourChecked = true;
            } else {
                switchFourChecked = false;
            }
        } else {
            // These defaults are never applied, because the setChecked block below runs under the
            // same bits 1 or 4 as the test above.
            switchFourChecked = false;
            switchTwoChecked = false;
            switchOneChecked = false;
            switchThreeChecked = false;
        }
        // Listeners are attached only on a full rebind, including the first pass.
        if ((flags & 4) != 0) {
            this.ratingIcon.setOnClickListener(this.firstListener);
            this.switchOne.setOnClickListener(this.secondListener);
            this.switchTwo.setOnClickListener(this.thirdListener);
            this.switchThree.setOnClickListener(this.fourthListener);
            this.switchFour.setOnClickListener(this.fifthListener);
        }
        if ((flags & 5) != 0) {
            SwitchCompat switchCompat = this.switchOne;
            // Only switches whose state differs are changed; for example, going from 3 to 4 stars
            // toggles switchThree alone.
            if (switchCompat.isChecked() != switchOneChecked) {
                switchCompat.setChecked(switchOneChecked);
            }
            SwitchCompat switchCompat2 = this.switchTwo;
            if (switchCompat2.isChecked() != switchTwoChecked) {
                switchCompat2.setChecked(switchTwoChecked);
            }
            SwitchCompat switchCompat3 = this.switchThree;
            if (switchCompat3.isChecked() != switchThreeChecked) {
                switchCompat3.setChecked(switchThreeChecked);
            }
            SwitchCompat switchCompat4 = this.switchFour;
            if (switchCompat4.isChecked() != switchFourChecked) {
                switchCompat4.setChecked(switchFourChecked);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 attaches the listeners and, through the 5 mask, also refreshes the switches.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the rating and dialogState variables.
        if (BR.rating == variableId) {
            setRating((Integer) variable);
            return true;
        }
        if (BR.dialogState == variableId) {
            setDialogState((RateDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }
}
