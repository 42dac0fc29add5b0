package observers;

import androidx.lifecycle.Observer;

import sections.SectionAdapter;

/**
 * Observer of the health-info screens, chosen by kind. Kind 9: the home list's sections changed;
 * its adapter reads them from the view model, so it is only told to redraw.
 */
public final class ObserverCallback implements Observer<Object> {

    public final int kind;
    public final Object owner;
    public final Object target;

    public ObserverCallback(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 9 -> ((SectionAdapter) target).notifyDataSetChanged();
        }
    }
}
