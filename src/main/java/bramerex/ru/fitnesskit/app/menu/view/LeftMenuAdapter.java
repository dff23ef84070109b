package bramerex.ru.fitnesskit.app.menu.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.menu.presenter.BadgeData;
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem;
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter;
import bramerex.ru.fitnesskit.base.BaseListViewAdapter2;
import bramerex.ru.fitnesskit.util.UIUtils;

public class LeftMenuAdapter extends BaseListViewAdapter2<SideMenuPresenter, MenuItem> {

    public LeftMenuAdapter(Context context, SideMenuPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = lInflater.inflate(R.layout.side_menu_list_item, parent, false);
        }

        convertView.findViewById(R.id.moreItemDivider).setVisibility(View.VISIBLE);

        if (position == getCount()-1) {
            convertView.findViewById(R.id.moreItemDivider).setVisibility(View.GONE);
        }

        ((TextView) convertView.findViewById(android.R.id.text1)).setText(this.getItem(position).getName());
        ((ImageView)convertView.findViewById(R.id.icon)).setImageResource(this.getItem(position).getImage());

        BadgeData badgeData = this.getItem(position).getBadgeData();

        TextView badge = (TextView)convertView.findViewById(R.id.notifications_number);
        View arrow = convertView.findViewById(R.id.arrow);

        // 24 - members (clients count) item has no arrow
        if (this.getItem(position).getType() != 24) {
            arrow.setVisibility(View.VISIBLE);
        } else {
            arrow.setVisibility(View.INVISIBLE);
        }

        if (badgeData == null) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setVisibility(View.VISIBLE);
            badge.setText(badgeData.text);

            if (badgeData.backgroundColor == 0) {
                badge.setBackgroundColor(Color.TRANSPARENT);
            } else {
                badge.setBackground(context.getDrawable(R.drawable.circle_background));
                UIUtils.setColorDrawable(badgeData.backgroundColor, badge.getBackground());
            }

            badge.setTextColor(badgeData.textColor);
            arrow.setVisibility(badgeData.arrowVisible ? View.VISIBLE : View.INVISIBLE);
        }

        return convertView;
    }
}
