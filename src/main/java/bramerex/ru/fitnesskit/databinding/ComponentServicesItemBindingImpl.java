/*
 * Binds an ImageTitleValueItem to a row's title text and arrow visibility. setItem stores the item
 * and marks bit 0x1, and invalidateAll marks bit 0x2; both queue a rebind. executeBindings takes
 * and clears those flags under the object lock. It then reads the title and the arrowVisible flag,
 * turns that flag into VISIBLE or GONE, and applies both values. The constructor maps all three
 * views before the first bind is scheduled.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bramerex.ru.fitnesskit.BR;

public class ComponentServicesItemBindingImpl extends ComponentServicesItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views carry binding tags, so none has to be looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means refresh everything. -1L keeps a binding
     * pending until the constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ComponentServicesItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the title and 2 is the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentServicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[1]
            );
        this.arrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, because the scheduled bind writes into arrow and
        // title.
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
        // Only the item id is accepted; any other returns false.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.ui.components.items.ImageTitleValueItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.ImageTitleValueItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-refresh bit, and listeners of getItem are told before the
            // rebind is queued.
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
            // Taking and resetting the flags inside the lock lets a setItem that arrives mid-pass
            // set a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean boolean_itemArrowVisible = false;
        int arrowAndroidViewVisibleViewGONE = 0;
        bramerex.ru.fitnesskit.ui.components.items.ImageTitleValueItem Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemTitle stays null and the visibility flag stays false, so
                // the title is cleared and the arrow is hidden.
                if (Item != null) {
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.arrowVisible
                    boolean_itemArrowVisible = Item.getArrowVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(boolean_itemArrowVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the arrow is shown only when item.arrowVisible is set
                arrowAndroidViewVisibleViewGONE = ((boolean_itemArrowVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.arrow.setVisibility(arrowAndroidViewVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
