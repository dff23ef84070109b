/*
 * Holds a StartMarginDividerItem for a layout made of one root View named divider, but binds none
 * of the item's data to that view. setItem only stores the item for getItem. invalidateAll still
 * sets a dirty bit and requests a rebind, and executeBindings simply clears the flags.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;

public class ComponentStartMarginDividerItemBindingImpl extends ComponentStartMarginDividerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View divider;

    public ComponentStartMarginDividerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is collected: the root view, which also serves as the divider field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentStartMarginDividerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The inflation tag is cleared and the root is tagged to this binding before invalidateAll
        // queues the first pass.
        this.divider = (android.view.View) bindings[0];
        this.divider.setTag(null);
        setRootTag(root);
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.ui.components.items.StartMarginDividerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.StartMarginDividerItem Item) {
        // Storing the item sets no dirty bit, sends no BR.item notification and requests no
        // rebind, so replacing it never triggers a pass.
        this.mItem = Item;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    protected void executeBindings() {
        // No view reads from the item, so clearing the flags is the whole pass. hasPendingBindings
        // turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
