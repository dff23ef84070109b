/*
 * Binds a TrainingItem to the training row: its name goes to titleSelect, its trainer to
 * valueSelect, and its personal flag picks which of two image views is visible. State is a dirty
 * bitmask guarded by the object's lock: setItem sets bit 0x1 and invalidateAll sets 0x2.
 * requestRebind then schedules executeBindings, which takes and clears the mask and rewrites the
 * views if either bit was set. The constructor resolves the five tagged views, clears their tags
 * and calls invalidateAll, so a first pass is always scheduled.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.modules.training_history.presenter.item.TrainingItem;

public class ComponentTrainingItemBindingImpl extends ComponentTrainingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ComponentTrainingItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentTrainingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped array holds the root layout at index 0, the two text views at 1 and 2 (handed
        // up to the base class fields), and the two image views at 3 and 4 (kept here).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are set to null once the views are mapped; setRootTag then attaches this binding to
        // the root view, so a later bind on the same view returns it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleSelect.setTag(null);
        this.valueSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it: 0x2 alone is enough to make
                // executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable exists here; any other id returns false so the caller knows it
        // was not applied.
        if (BR.item == variableId) {
            setItem((TrainingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TrainingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the mask
            // under the same lock. notifyPropertyChanged then tells observers of this binding that
            // item changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setItem arriving during the pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueSelectJavaLangObjectNullItemTrainer = null;
        int itemPersonalViewVISIBLEViewGONE = 0;
        bramerex.ru.fitnesskit.modules.training_history.presenter.item.TrainingItem item = mItem;
        boolean itemPersonal = false;
        java.lang.String itemTrainer = null;
        int itemPersonalViewGONEViewVISIBLE = 0;
        java.lang.String itemName = null;

        // 0x3 covers both the item bit and the invalidate-all bit. Example: after invalidateAll
        // the mask is 0x2, and 0x2 & 0x3 = 2, so the item is re-read even though setItem was never
        // called.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves name and trainer null and personal false, so both text views
                // are cleared and the second image is shown.
                if (item != null) {
                    // read item.trainer
                    itemTrainer = item.getTrainer();
                    // read item.personal
                    itemPersonal = item.isPersonal();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPersonal) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.personal ? View.GONE : View.VISIBLE
                itemPersonalViewGONEViewVISIBLE = ((itemPersonal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.personal ? View.VISIBLE : View.GONE
                itemPersonalViewVISIBLEViewGONE = ((itemPersonal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((itemTrainer) != (null)) {
                        valueSelectJavaLangObjectNullItemTrainer = itemTrainer;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Personal true shows mboundView3 and hides mboundView4; false does the opposite, so
            // exactly one of the two images is visible.
            this.mboundView3.setVisibility(itemPersonalViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(itemPersonalViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSelect, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueSelect, valueSelectJavaLangObjectNullItemTrainer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
