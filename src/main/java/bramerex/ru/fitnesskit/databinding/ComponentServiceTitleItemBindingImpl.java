/*
 * Holds a ServiceTitleItem for a layout whose only mapped view, titleTxt, is also the root.
 * setItem only stores the item, and executeBindings only clears the dirty flags under the object
 * lock. The flags therefore serve hasPendingBindings and the rebind cycle, and this class writes
 * nothing into titleTxt.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bramerex.ru.fitnesskit.BR;

public class ComponentServiceTitleItemBindingImpl extends ComponentServiceTitleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the single view is found through its binding tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1L so that a binding is reported as pending until the constructor sets the
     * full-refresh bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ComponentServiceTitleItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps one view, so slot 0 of the array holds the root text view, which is
        // passed up as titleTxt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentServiceTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[0]
            );
        this.titleTxt.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Returns false for any id other than item, so the caller can tell that the variable was
        // not accepted.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.ServiceTitleItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.ServiceTitleItem Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps the two from interleaving
            // on mDirtyFlags.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
