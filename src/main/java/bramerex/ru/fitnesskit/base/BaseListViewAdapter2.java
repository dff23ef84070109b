package bramerex.ru.fitnesskit.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that knows its presenter; items are replaced as a whole with {@link #setItems}.
 */
public abstract class BaseListViewAdapter2<Presenter, T> extends BaseAdapter {
    protected LayoutInflater lInflater;
    protected List<T> items = new ArrayList<>();
    protected Context context;
    protected Presenter presenter;

    public BaseListViewAdapter2(Context context, Presenter presenter) {
        super();
        this.context = context;
        this.presenter = presenter;
        this.lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(List<T> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
