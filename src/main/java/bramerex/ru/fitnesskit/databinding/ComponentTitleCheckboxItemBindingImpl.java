/*
 * Writes a TitleCheckboxItem's title into the text view and its checked flag into the CheckBox.
 * setItem and invalidateAll set bits in a dirty mask under the object lock and request a rebind.
 * executeBindings snapshots and clears the mask and, on any set bit, reads both values and applies
 * them. No listener is attached to the CheckBox, so a user toggling it does not write back into
 * the item through this binding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentTitleCheckboxItemBindingImpl extends ComponentTitleCheckboxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the root, title and checkbox are all located through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ComponentTitleCheckboxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the title at 1 and the checkbox at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentTitleCheckboxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox (slot 2) comes first because the arguments follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[1]
            );
        // The tags served only to find the views, so they are cleared afterwards.
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, so the all-ones starting value never reaches executeBindings;
                // the constructor leaves 0x2 pending.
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
        // Returns false for any other id, so a caller can tell the variable was not taken.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending refresh, so 0x2 becomes 0x3, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setItem during binding sets a new bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        // Defaults to false, so a null item shows an unchecked box.
        boolean itemChecked = false;
        bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                // Both values come from the same item, so either bit refreshes the title and the
                // checked state together.
                if (item != null) {
                    // read item.checked
                    itemChecked = item.isChecked();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            // A null title clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
