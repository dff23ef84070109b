/*
 * Backs the time picker row. The constructor finds the root LinearLayout and the TimePickerView by
 * walking the view tree into a two-slot array. Binding passes write nothing to the views: setItem
 * only records the item for getItem, and executeBindings just clears the dirty bits.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentTimePickerItemBindingImpl extends ComponentTimePickerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The picker is found by its id and lands in slot 1, while slot 0 holds the root layout.
        sViewsWithIds.put(R.id.timePickerPersonalTraining, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentTimePickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentTimePickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bramerex.ru.fitnesskit.ui.components.views.TimePickerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit and requests a pass, and that pass only clears the bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted; an object of another type fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.personal_training.presenter.item.TimePickerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.personal_training.presenter.item.TimePickerItem Item) {
        // No dirty bit, change notice or rebind follows, so a new item leaves the views as they
        // are.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
