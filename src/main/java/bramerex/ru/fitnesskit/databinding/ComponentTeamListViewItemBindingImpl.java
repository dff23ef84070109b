/*
 * Fills one coach list row from a CoachData item by writing the item's name and position into two
 * text views, while the image view is only looked up and exposed. setItem stores the item, sets a
 * dirty bit and schedules a rebind. executeBindings later takes and clears those bits under the
 * object's lock and writes both texts. The constructor calls invalidateAll so that a first pass
 * runs even when no item is ever set.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentTeamListViewItemBindingImpl extends ComponentTeamListViewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has no bound value, so it is found by its id and placed in slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentTeamListViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 views, and the casts in the private constructor depend
        // on this slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentTeamListViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView) bindings[3]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[1]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the two text views get their tags reset to null once they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.position.setTag(null);
        setRootTag(root);
        // Only the 0x2 bit is set, so the first pass writes both texts; with no item yet, both are
        // set to null.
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
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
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
            // Reading and clearing the bits in one locked step means that a setItem arriving
            // during this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData Item = mItem;
        java.lang.String ItemName = null;
        java.lang.String ItemPosition = null;

        // Either bit triggers the update: after only setItem the flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.name
                    ItemName = Item.getName();
                    // read item.position
                    ItemPosition = Item.getPosition();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, ItemPosition);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor replaces
     * this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
