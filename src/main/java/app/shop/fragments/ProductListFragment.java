/*
 * Shows products as a paged list with pull-to-refresh, and adds a selected product to the shared
 * cart. onViewCreated sets up the list and calls reload, which resets to page 1 and asks
 * ProductLoader for that page. loadMore from the pager then requests each next page. Results come
 * back through onItemsLoaded and onLoadFailed, which update the adapter and stop the refresh
 * spinner.
 */
package app.shop.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sherdle.universal.HolderActivity;
import com.sherdle.universal.R;

import java.util.ArrayList;
import java.util.List;

import adapters.ProductAdapter;
import checkout.Cart;
import loader.ProductLoader;
import model.LoadError;
import util.MenuHelper;
import util.Pager;

public class ProductListFragment extends Fragment implements ProductLoader.LoadListener, Pager.PagerListener, ProductAdapter.ProductAdapterListener{

    private Activity activity;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ProductAdapter adapter;
    /**
     * One-based page number sent with each products request; reload resets it to 1 and loadMore
     * adds one.
     */
    private int page = 1;
    private List items;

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
        items = new ArrayList();
        // This fragment is passed twice; it implements both Pager.PagerListener and
        // ProductAdapter.ProductAdapterListener.
        adapter = new ProductAdapter(getContext(), items, this, this);
        adapter.setState(3);
        recyclerView.setAdapter(adapter);

        activity = getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Products load straight away, with no session check.
        reload();
        prepareInflater();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh discards the loaded pages and starts again from page 1.
                reload();
            }
        });
    }



    @Override
    public void loadMore() {
        // For example, after pages 1 and 2 this requests page 3, and its results are appended to
        // the list.
        page += 1;
        loadPage();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemSelected(LoadError item) {
        // The selected product goes into the cart, and the cart opens.
        Cart.getInstance(getActivity()).addProduct(item);
        HolderActivity.open(getActivity(), CartFragment.class);
    }

    @Override
    public void onItemsLoaded(ArrayList items) {
        // An empty page, including an empty first page, only sets hasMore to false and keeps state
        // 1; state 2 is set only on failure.
        if(items.size() > 0) {
            this.items.addAll(items);
            adapter.setState(1);
        }else{
            adapter.setHasMore(false);
            adapter.setState(1);
        }

        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFailed() {
        // On failure the items already loaded stay in the list and the adapter goes to state 2.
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

    private void prepareInflater() {
        LayoutInflater.from(activity);
    }

    private void reload() {
        page = 1;
        // Cleared in place rather than replaced; the adapter was given this list object at
        // creation.
        items.clear();
        adapter.setHasMore(true);
        adapter.setState(3);
        loadPage();
    }

    private void loadPage() {
        // A new LoadTask is created and executed for each page request.
        new ProductLoader.LoadTask(activity).loadProducts(this, page).execute();
    }
}
