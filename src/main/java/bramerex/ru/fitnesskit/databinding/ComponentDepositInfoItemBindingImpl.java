/*
 * Shows a profile deposit DepositItem: the amount goes into balance, the name goes into name, and
 * the bonus flag hides or shows submitButton. balanceLayout and balanceDescription are found by id
 * and are never written. setItem and invalidateAll record dirty bits and request a rebind.
 * executeBindings takes and clears the bits under this object's lock, reads the item, and writes
 * all three values. A null item gives null texts and a visible button.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentDepositInfoItemBindingImpl extends ComponentDepositInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expressions, so they are found by id at slots 4 and 5
        // rather than by tag.
        sViewsWithIds.put(R.id.balanceLayout, 4);
        sViewsWithIds.put(R.id.balanceDescription, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ComponentDepositInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root RelativeLayout, 1 is name, 2 is balance, 3 is submitButton, 4
        // is balanceLayout and 5 is balanceDescription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentDepositInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (bramerex.ru.fitnesskit.ui.DefaultButton) bindings[3]
            );
        // Only the views that receive bound values, plus the root, have their binding tags cleared
        // here.
        this.balance.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which the 0x3 test in executeBindings treats the same as a new
                // item.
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
        // Any id other than BR.item returns false; a value for item that is not this DepositItem
        // type throws in the cast.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.DepositItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.DepositItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit under the lock that executeBindings uses, so a change that races a
            // pass is kept for the next pass.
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
            // Reading and clearing in one locked step keeps any bits set during the pass for the
            // rebind they request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAmount = null;
        java.lang.String itemName = null;
        boolean itemBonus = false;
        int itemBonusViewGONEViewVISIBLE = 0;
        bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.DepositItem Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, itemBonus stays false, so the button below comes out VISIBLE while
            // both texts are null.
            if (Item != null) {
                // read item.bonus
                itemBonus = Item.getBonus();
                // read item.amount
                itemAmount = Item.getAmount();
                // read item.name
                itemName = Item.getName();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBonus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.bonus ? View.GONE : View.VISIBLE
                itemBonusViewGONEViewVISIBLE = ((itemBonus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // balance is set through TextViewBindingAdapter.setText, which leaves the view alone
            // when the new text has the same content as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, itemAmount);
            this.name.setText(itemName);
            this.submitButton.setVisibility(itemBonusViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
