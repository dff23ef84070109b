package bramerex.ru.fitnesskit.app.menu.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import javax.inject.Inject;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.FragmentNavigator;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter;

public class SideMenu implements SideMenuView {

    private MainActivity activity;

    @Inject
    SideMenuPresenter presenter;

    private LeftMenuAdapter adapter;
    private FragmentNavigator navigator;
    private DrawerLayout drawer;
    private TextView name;
    private TextView address;
    private ListView menuListView;

    public SideMenu(MainActivity activity, FragmentNavigator navigator) {
        this.activity = activity;
        this.navigator = navigator;

        this.menuListView = activity.findViewById(R.id.menu_list_view);
        this.drawer = activity.findViewById(R.id.drawer_layout);
    }

    public void initSideMenu() {
        initPresenter();

        presenter.requestUnreadMessages();

        View header = LayoutInflater.from(activity).inflate(R.layout.side_menu_header, null);
        menuListView.addHeaderView(header, null, false);

        adapter = new LeftMenuAdapter(activity, presenter);
        menuListView.setAdapter(adapter);
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positionBase, long id) {
                int position = positionBase - menuListView.getHeaderViewsCount();
                presenter.onItemClick(parent, view, position, id);
                SideMenu.this.drawer.closeDrawers();
            }
        });

        addHomeButton();
    }

    private void initPresenter() {
        FitnessKitApp app = (FitnessKitApp) activity.getApplication();
        app.components().sideMenuComponents().presenter().inject(this);
        presenter.setView(this);
        presenter.setNavigator(navigator);
    }

    public void onBackPressed() {
        presenter.pressedBack();
    }

    private void addHomeButton() {
       activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
       activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       activity.getSupportActionBar().setHomeButtonEnabled(true);
       addActionBarDrawerToggle();
    }

    private void addActionBarDrawerToggle() {

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.open, R.string.close);
        toggle.setDrawerIndicatorEnabled(true);
        toggle.syncState();
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                presenter.requestUnreadMessages();
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void showClub(String name) {

    }

    @Override
    public void updateView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateNotificationCount(int count) {

    }

    @Override
    public void updateOnlineCount(int count) {

    }

    public void open() {
        drawer.openDrawer(Gravity.LEFT);
    }

}
