/*
 * Writes a TransactionItem into its row: amount to balanceDescription, name to serviceName and
 * currency symbol to currencySymbol. The item's color resource, resolved through ContextCompat
 * against the root view's context, colors both the amount and the symbol text. setItem sets dirty
 * bit 0x1 and invalidateAll sets 0x2, both under the object's lock. requestRebind schedules
 * executeBindings, which takes and clears the mask and rewrites all five properties if either bit
 * is set. The constructor calls invalidateAll, so a first pass is always scheduled.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;

public class ComponentTransactionItemBindingImpl extends ComponentTransactionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ComponentTransactionItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots from the layout: the root LinearLayout at 0, then serviceName,
        // balanceDescription and currencySymbol at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentTransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.balanceDescription.setTag(null);
        this.balanceLayout.setTag(null);
        this.currencySymbol.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, which passes the 0x3 test in executeBindings and forces a full
                // rewrite.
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
        // Only item is known; other ids return false.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock pairs with the locked read-and-clear in
            // executeBindings, so no update is dropped between them.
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
        java.lang.String itemCurrencySymbol = null;
        java.lang.String itemValue = null;
        java.lang.String itemName = null;
        int itemValueColor = 0;
        bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem item = mItem;

        // 0x3 matches either setItem (0x1) or invalidateAll (0x2). For example, a mask of 0x1
        // gives 0x1 & 0x3 = 1, and the row is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Unlike the item2 row, the currency symbol is read from the item, so it updates
                // with each setItem.
                if (item != null) {
                    // read item.currencySymbol
                    itemCurrencySymbol = item.getCurrencySymbol();
                    // read item.amount
                    itemValue = item.getAmount();
                    // read item.name
                    itemName = item.getName();
                    // read item.valueColor
                    itemValueColor = item.getValueColor();
                }


                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), item.valueColor)
                itemValueColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemValueColor);
        }
        // balanceDescription and currencySymbol share the resolved color, so the amount and its
        // symbol are tinted alike.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceDescription, itemValue);
            this.balanceDescription.setTextColor(itemValueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencySymbol, itemCurrencySymbol);
            this.currencySymbol.setTextColor(itemValueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
