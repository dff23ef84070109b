/*
 * Binds an ImageTitleValueItem's title into a card's text view. setItem stores the item, marks bit
 * 0x1 in mDirtyFlags and queues a rebind; invalidateAll does the same with bit 0x2.
 * executeBindings takes and clears the flags under the object lock, reads the title and sets it.
 * The image view is mapped here but never written, so its content is left to other code.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentServicesImageItemBindingImpl extends ComponentServicesImageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view carries no binding tag, so it is located by id and stored at slot 2.
        sViewsWithIds.put(R.id.image_service, 2);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means refresh everything. -1L keeps a binding
     * pending until the constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ComponentServicesImageItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root card, 1 is the tagged title and 2 is the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentServicesImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned, because the scheduled bind writes into title.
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
            // OR keeps a pending full-refresh bit, and notifyPropertyChanged tells listeners about
            // getItem before the rebind is queued.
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
            // Taking and resetting the flags inside the lock means a setItem arriving mid-pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        bramerex.ru.fitnesskit.ui.components.items.ImageTitleValueItem Item = mItem;

        // Either bit re-reads the item. A null item leaves itemTitle null, so the title is cleared
        // rather than left stale.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.title
                    itemTitle = Item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter skips the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
