/*
 * Concrete binding for the half-height header layout: it wraps the root RelativeLayout and one
 * TextView, and copies the item's title into that TextView. Both setItem and invalidateAll raise
 * bits in mDirtyFlags and request a rebind. Later, executeBindings takes and clears the flags
 * under the object lock and writes the text if bit 0x1 or 0x2 was set. Because setItem raises its
 * bit under the same lock, a change made while a rebind is running is kept for the next pass
 * rather than lost.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem;

public class ComponentHeaderItemHalfHeightBindingImpl extends ComponentHeaderItemHalfHeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ComponentHeaderItemHalfHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views from the inflated tree, index 0 the root and index 1 the
        // text view, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentHeaderItemHalfHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Raising the 0x2 bit here makes the first rebind write the title even before any item has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit is assigned rather than ORed in, since executeBindings tests mask
                // 0x3 and reads mItem fresh either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the item bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, telling the caller the variable is
        // not part of this layout. A value of the wrong type throws ClassCastException on the
        // cast.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.ui.components.items.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HeaderItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gTitle = null;
        bramerex.ru.fitnesskit.ui.components.items.HeaderItem item = mItem;

        // Mask 0x3 covers the item bit and the invalidate bit. A null item leaves gTitle null, so
        // the TextView gets null text and shows nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    gTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(gTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
