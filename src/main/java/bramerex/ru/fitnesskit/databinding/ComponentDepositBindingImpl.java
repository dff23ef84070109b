/*
 * Shows a profile account DepositItem in the component_deposit layout: the formatted name goes to
 * the name view and the amount goes to a second text view that has no public field. The arrow is
 * looked up only by id and is never written. setItem and invalidateAll set dirty bits and request
 * a rebind. executeBindings reads and clears the bits under this object's lock, then sets both
 * texts, which are null when the item is null.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentDepositBindingImpl extends ComponentDepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow has no expression, so it is found by R.id.arrow at slot 3; slots 0 to 2 are
        // found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final bramerex.ru.fitnesskit.ui.ChangeFontTextView mboundView2;

    public ComponentDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 is name, 2 is the amount text view, and 3 is
        // the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This amount view has no public field, so it is reachable only through the binding's own
        // writes.
        this.mboundView2 = (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 so the next pass passes the 0x3 test and rewrites both texts,
                // whatever item is set.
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
        // Accepts only BR.item and returns false for any other id; a value of the wrong class for
        // item throws in the cast.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item; it is set under the lock that executeBindings uses to read
            // and clear the flags.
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
            // Copying and clearing together means a setItem during this pass leaves its bit set
            // for the rebind it requested.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameFormatted = null;
        java.lang.String itemAmount = null;
        bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem Item = mItem;

        // The 0x3 mask covers both the item bit and the invalidate bit. With a null item, both
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Item != null) {
                // read item.nameFormatted
                itemNameFormatted = Item.getNameFormatted();
                // read item.amount
                itemAmount = Item.getAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount is written to the untitled view at slot 2, and the formatted name is
            // written to name.
            this.mboundView2.setText(itemAmount);
            this.name.setText(itemNameFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
