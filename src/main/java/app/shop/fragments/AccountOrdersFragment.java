/*
 * Shows the signed-in user's orders as a paged list with pull-to-refresh, or a login prompt when
 * SessionManager reports no session. onViewCreated picks one of these two setups. reload resets to
 * page 1 and empties the list, and loadPage asks ProductLoader for that user's orders at the
 * current page. Results arrive in onItemsLoaded or onLoadFailed, which update the adapter and stop
 * the refresh spinner, while loadMore from the pager advances the page and appends. Logging out
 * and returning from the login screen both rebuild the fragment by detaching and reattaching it,
 * so onViewCreated runs again.
 */
package app.shop.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sherdle.universal.HolderActivity;
import com.sherdle.universal.R;
import com.sherdle.universal.providers.woocommerce.ui.WooCommerceLoginActivity;

import java.util.ArrayList;
import java.util.List;

import adapters.AccountAdapter;
import config.IntentExtras;
import loader.ProductLoader;
import session.SessionManager;
import util.MenuHelper;
import util.Pager;

public class AccountOrdersFragment extends Fragment implements ProductLoader.LoadListener, Pager.PagerListener {

    private Activity activity;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private AccountAdapter adapter;
    /**
     * One-based page number sent with each orders request; reload sets it back to 1 and loadMore
     * raises it by one.
     */
    private int page = 1;
    /**
     * Handed to the adapter at creation and afterwards only changed in place: reload clears it and
     * onItemsLoaded appends to it, and it is never reassigned.
     */
    private List items;
    /**
     * Set when the login screen is opened, so onResume knows to rebuild this fragment once the user
     * returns.
     */
    private boolean loginRedirect = false;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_product_list, viewGroup, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setHasOptionsMenu(true);

        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        refreshLayout = ((SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout));
        items = new ArrayList<>();
        adapter = new AccountAdapter(getContext(), items, this);
        adapter.setState(3);
        recyclerView.setAdapter(adapter);

        activity = getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Only a logged-in user gets a request and the account header; otherwise no load starts
        // and the empty view becomes a login prompt.
        if (SessionManager.isLoggedIn(activity)) {
            reload();
            showAccountHeader();
        } else {
            adapter.setEmptyViewText(getString(R.string.woo_please_loggin), getString(R.string.woo_continue_loggin_statement));
            adapter.setEmptyViewButton(getResources().getString(R.string.menu_login), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(activity, WooCommerceLoginActivity.class));
                    loginRedirect = true;
                }
            });
            adapter.setState(2);
        }

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no session there is nothing to fetch, so the spinner that the gesture
                // started is switched off at once.
                if (SessionManager.isLoggedIn(activity))
                    reload();
                else
                    refreshLayout.setRefreshing(false);
            }
        });
    }

    private void showAccountHeader() {
        ViewGroup accountHeader = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.widget_user_account_header, null);
        TextView usernameView = (TextView) accountHeader.findViewById(R.id.username);
        View logout = accountHeader.findViewById(R.id.logout);

        // woo_orders_title is a format string filled with the stored username; the same text also
        // titles the no-orders empty view.
        usernameView.setText(String.format(getString(R.string.woo_orders_title), SessionManager.getUsername(activity)));

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });

        adapter.setHeader(accountHeader);
    }

    @Override
    public void loadMore() {
        // Called by the pager for the next page; for example, after pages 1 and 2 it requests page
        // 3, and those results are appended rather than replacing the list.
        page += 1;
        loadPage();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (loginRedirect) {
            // Cleared first, so the rebuild happens once per trip to the login screen and not on
            // every later resume.
            loginRedirect = false;
            // Detaches and reattaches this fragment, in two transactions, so onViewCreated runs
            // again and chooses between the logged-in and login-prompt views.
            getParentFragmentManager().beginTransaction().detach(AccountOrdersFragment.this).commit();
            getParentFragmentManager().beginTransaction().attach(AccountOrdersFragment.this).commit();
        }
    }

    @Override
    public void onItemsLoaded(ArrayList items) {
        // Three outcomes are possible. A non-empty page is appended. An empty result with nothing
        // loaded yet turns the empty view into a no-orders message with shop and logout buttons.
        // An empty later page passes setHasMore(false) to the adapter and keeps the loaded orders
        // shown. For example, if page 3 returns nothing after pages 1 and 2 held orders, the third
        // branch runs.
        if (items.size() > 0) {
            this.items.addAll(items);
            adapter.setState(1);
        } else if (items.size() == 0 && this.items.size() == 0) {
            adapter.setEmptyViewText(String.format(getString(R.string.woo_orders_title), SessionManager.getUsername(activity)), getString(R.string.woo_no_orders_statement));
            adapter.setEmptyViewButton(getString(R.string.woo_shop), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HolderActivity.openWithData(activity, AccountActivity.class, IntentExtras.SHOP, new String[0]);
                }
            });
            adapter.setEmptyViewSecondButton(getString(R.string.dialog_logout_button), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logout();
                }
            });

            adapter.setState(2);
        } else {
            adapter.setHasMore(false);
            adapter.setState(1);
        }

        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFailed() {
        // A failed request leaves the loaded items in place and switches the adapter to state 2,
        // the same state the login prompt and the no-orders message use.
        adapter.setState(2);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.shop_menu, menu);
        menu.findItem(R.id.account).setVisible(false);
        MenuHelper.setupMenu(menu, activity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.cart)
            HolderActivity.open(getActivity(), CartFragment.class);
        return super.onOptionsItemSelected(item);
    }

    private void reload() {
        page = 1;
        items.clear();
        adapter.setHasMore(true);
        adapter.setState(3);
        loadPage();
    }

    private void loadPage() {
        new ProductLoader.LoadTask(activity).loadOrders(AccountOrdersFragment.this, SessionManager.getUserId(activity), page).execute();
    }

    private void logout() {
        // The session is cleared before the rebuild below, so onViewCreated takes the logged-out
        // branch and shows the login prompt.
        SessionManager.logout(activity);
        Toast.makeText(activity, R.string.menu_logout_ok, Toast.LENGTH_SHORT).show();
        getParentFragmentManager().beginTransaction().detach(AccountOrdersFragment.this).commit();
        getParentFragmentManager().beginTransaction().attach(AccountOrdersFragment.this).commit();
    }
}
