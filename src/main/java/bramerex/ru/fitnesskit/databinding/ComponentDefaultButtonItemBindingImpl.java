/*
 * Copies a DefaultButtonItem onto the default button layout: the item's title becomes the button
 * text, and its marginTop and marginBottom become the button's margins. setItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under this object's lock, then writes to the views. A null item writes null text and 0.0f
 * margins.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;

public class ComponentDefaultButtonItemBindingImpl extends ComponentDefaultButtonItemBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ComponentDefaultButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array by walking root: slot 0 is the root LinearLayout and
        // slot 1 is the button, both found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentDefaultButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (bramerex.ru.fitnesskit.ui.DefaultButton) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in. Any earlier 0x1 is still covered, because
                // executeBindings tests both bits with the mask 0x3.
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
        // Only BR.item is accepted; any other id returns false, and a non-DefaultButtonItem value
        // for item throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.ui.components.items.DefaultButtonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.DefaultButtonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Takes the same lock executeBindings uses to read and clear the flags, so a change
            // made during a pass is kept for the next pass.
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
            // Copies the flags and clears them in one locked step; bits set after this point
            // trigger a fresh rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        float itemMarginBottom = 0.0f;
        float itemMarginTop = 0.0f;
        bramerex.ru.fitnesskit.ui.components.items.DefaultButtonItem Item = mItem;

        // Either a new item (0x1) or a full invalidation (0x2) makes the pass read all three
        // values. For example, dirtyFlags 0x2 with a null item gives text null and both margins
        // 0.0f.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Item != null) {
                // read item.title
                itemTitle = Item.getTitle();
                // read item.marginBottom
                itemMarginBottom = Item.getMarginBottom();
                // read item.marginTop
                itemMarginTop = Item.getMarginTop();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setText(itemTitle);
            // The margins go through the setTopMargin and setBottomMargin helpers in
            // BindingAdaptersKt, which take the raw float from the item.
            bramerex.ru.fitnesskit.ui.components.BindingAdaptersKt.setTopMargin(this.button, itemMarginTop);
            bramerex.ru.fitnesskit.ui.components.BindingAdaptersKt.setBottomMargin(this.button, itemMarginBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
