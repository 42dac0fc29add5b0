/*
 * Abstract binding for the star-rating widget: an icon plus four switches, with dialogState and
 * rating set through abstract setters. It observes no local fields; the concrete subclass maps the
 * five views and attaches click callbacks to them.
 */
package databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import rating.RateDialog;

public abstract class SwitchesBaseBinding extends ViewDataBinding {
    public RateDialog dialogState;
    public final ImageView ratingIcon;
    /**
     * The subclass treats a null rating as 0 when it sets the switches.
     */
    public Integer rating;
    public final SwitchCompat switchFour;
    public final SwitchCompat switchOne;
    public final SwitchCompat switchThree;
    public final SwitchCompat switchTwo;

    public SwitchesBaseBinding(Object obj, View view, ImageView imageView, SwitchCompat switchCompat, SwitchCompat switchCompat2, SwitchCompat switchCompat3, SwitchCompat switchCompat4) {
        super(obj, view, 0);
        this.ratingIcon = imageView;
        this.switchOne = switchCompat;
        this.switchTwo = switchCompat2;
        this.switchThree = switchCompat3;
        this.switchFour = switchCompat4;
    }

    public abstract void setDialogState(RateDialog dialogState);

    public abstract void setRating(Integer rating);
}
