/*
 * Shows a paged product list in a RecyclerView, with optional header rows above it, filtered by
 * one shared ProductQuery and fetched through ProductLoader tasks. onViewCreated turns the
 * fragment arguments into the query, banner URLs and home mode, then resetProducts requests page 1
 * and buildRows lays out the header rows. ProductLoader reports back through onProductsLoaded and
 * onLoadFinished, and the adapter calls onLoadMore to fetch later pages. A search from the toolbar
 * SearchView, or from the home search row, sets searchQuery, which switches loading to a search
 * and rebuilds the headers; detaching the SearchView clears it again. The filter dialog edits the
 * same productQuery and restarts loading from page 1.
 */
package app.shop.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.shop.adapters.ProductAdapter2;
import app.shop.data.ProductLoader;
import app.shop.data.ProductQuery;
import app.shop.utils.AppConstants;
import app.shop.utils.GridSettings;
import app.shop.utils.IntentExtras;
import app.shop.utils.LogUtil;
import app.shop.utils.MenuHelper;
import app.shop.utils.OrderedMap;
import app.shop.utils.Pager;
import app.shop.utils.StringHelper;
import app.shop.views.SpacingDecoration;

import com.sherdle.universal.HolderActivity;
import com.sherdle.universal.MainActivity;
import com.sherdle.universal.R;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the load listener for the main list and is passed to the main adapter as its third
 * constructor argument, alongside the Pager.PagerListener it implements.
 */
public class AccountActivity extends Fragment implements ProductLoader.LoadListener, Pager.PagerListener {

    private Activity activity;
    /**
     * The list given to the main adapter at creation; onProductsLoaded appends to it and
     * resetProducts clears it in place, and the field itself is never reassigned after
     * onViewCreated.
     */
    private List products;
    private ProductAdapter2 adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private SearchView searchView;
    /**
     * URL-encoded search text while a search is active, null otherwise; whether it is null picks
     * search or listing in loadProducts, the row set in buildRows and the column count in
     * updateGridLayout.
     */
    private String searchQuery;
    /**
     * At most two banner image URLs, taken from fragment arguments 1 and 2 only when each starts
     * with "http"; argument 2 is read only if argument 1 qualified.
     */
    private List bannerUrls;
    private ProductQuery productQuery;
    private MenuItem searchMenuItem;
    private GridSettings gridSettings;
    /**
     * One-based page of the next request: resetProducts sets it to 1 and onLoadMore increments it
     * before each further load.
     */
    private int page = 1;
    /**
     * Set only by parseQueryArg on the argument "home"; it selects the home rows in buildRows,
     * forces two columns without a search and hides the toolbar search.
     */
    private boolean homeMode = false;
    /**
     * Holds the most recently shown filter dialog so the category row's click can dismiss it
     * before opening a fresh one.
     */
    private androidx.appcompat.app.AlertDialog filterDialog = null;

    /**
     * Starts one asynchronous request for the current page; both branches pass productQuery, so
     * price, sale, featured, sort and category filters apply to searches as well as to plain
     * listings.
     */
    private void loadProducts() {
        ProductLoader.LoadTask loader = new ProductLoader.LoadTask(activity);
        if (searchQuery != null) {
            loader.searchProducts(this, searchQuery, page, productQuery)
                    .execute();
        } else {
            loader.getProducts(this, page, productQuery)
                    .execute();
        }
    }

    /**
     * Two columns when mode is 1 (grid), or in home mode without a search; otherwise one. For
     * example, home mode with mode 0 still shows two columns, but a search in that state shows one.
     */
    private void updateGridLayout() {
        if (gridSettings == null) {
            // Created lazily because onViewCreated calls this method before anything else touches
            // gridSettings; it is keyed by this class.
            gridSettings = new GridSettings(getContext(), this.getClass());
        }
        int numCells = 1;
        if(gridSettings.getMode() == 1 || (homeMode && searchQuery == null)) {
            numCells = 2;
        }
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(numCells, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Builds the dialog from productQuery's current values and, on Apply, writes every field back
     * and reloads; the category spinner is filled later by an asynchronous category request.
     */
    @SuppressWarnings("unchecked")
    private void showFilterDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.product_filter, null);
        //layout row fields
        EditText minPrice = dialogLayout.findViewById(R.id.priceRowMin);
        EditText maxPrice = dialogLayout.findViewById(R.id.priceRowMax);
        CheckBox isSale = dialogLayout.findViewById(R.id.filterSale);
        CheckBox isFeatured = dialogLayout.findViewById(R.id.filterFeatured);
        CheckBox isNotFeatured = dialogLayout.findViewById(R.id.filterNotFeatured);
        Spinner sortBy = dialogLayout.findViewById(R.id.sortBySpinner);
        final Spinner selectedCategory = dialogLayout.findViewById(R.id.spinnerCategories);
        TextView categoryLabel = dialogLayout.findViewById(R.id.categoryLabel);
        View categoryRow = dialogLayout.findViewById(R.id.categoryRow);
        TextView currentCategory = dialogLayout.findViewById(R.id.currentCategoryValue);

        // OrderedMap keeps insertion order, so spinner position i matches the key at index i; the
        // values are the labels shown and the keys are what setOrderBy receives.
        final OrderedMap sortMap = new OrderedMap();
        sortMap.put("date", getString(R.string.filter_by_date));
        sortMap.put("price", getString(R.string.filter_by_price_asc));
        sortMap.put("popularity", getString(R.string.filter_by_popularity));
        sortMap.put("rating", getString(R.string.filter_by_rating));
        String[] sortOptions = (String[])sortMap.values().toArray(new String[0]);
        sortBy.setAdapter(new ArrayAdapter(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, sortOptions));

        // The category spinner stays hidden until categories arrive, so an empty result never
        // shows an empty spinner.
        selectedCategory.setVisibility(View.GONE);
        categoryLabel.setVisibility(View.VISIBLE);
        // default value for selector
        final OrderedMap categoryIds = new OrderedMap();
        // With a positive category id and a name, the default entry is stored under that id and
        // the clickable row shows the name; without a name the default goes under key 0 and the
        // row is hidden.
        if(productQuery.getCategoryId() > 0 ) {
            if(productQuery.getCategoryName() != null) {
                categoryIds.put(productQuery.getCategoryId(), getString(R.string.current_category) + " " + productQuery.getCategoryName());
                currentCategory.setText(productQuery.getCategoryName());
            } else {
                categoryIds.put(0l, getString(R.string.current_category));
                categoryRow.setVisibility(View.GONE);
            }

            categoryRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting 0 drops the category filter; products reload at once and the dialog
                    // is rebuilt, so its category request runs again for id 0.
                    productQuery.setCategoryId(0l);
                    resetProducts();
                    if (filterDialog != null) {
                        filterDialog.dismiss();
                    }
                    showFilterDialog(); //reopen dialog with updated category
                }
            });
        } else {
            categoryRow.setVisibility(View.GONE);
            categoryIds.put(0l, getString(R.string.current_category));
        }
        ProductLoader.LoadListener categoryLoader = new ProductLoader.LoadListener() {
            @Override
            public void onProductsLoaded(ArrayList products) {
                // With no categories the label is hidden only when the current-category row is
                // also hidden, since otherwise the label still heads that row.
                if(products.size() > 0) { //only show when categories were loaded
                    selectedCategory.setVisibility(View.VISIBLE);
                    Iterator iterator = products.iterator();
                    while (iterator.hasNext()) {
                        // each loaded category becomes a spinner entry, id -> name
                        JSONObject category = (JSONObject) iterator.next();
                        // Loaded entries follow the default entry at position 0, so any position
                        // above 0 refers to a loaded category.
                        categoryIds.put(category.optLong("id"), category.optString("name"));
                    }
                    String[] categories = (String[])categoryIds.values().toArray(new String[0]);
                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, categories);
                    selectedCategory.setAdapter(adapter);
                    // For example, with category 15 and a known name the default entry was stored
                    // under key 15, so indexOfKey(15) selects position 0 again.
                    selectedCategory.setSelection(categoryIds.indexOfKey(productQuery.getCategoryId()));
                } else {
                    if (categoryRow.getVisibility() == View.GONE) {
                        categoryLabel.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onLoadFinished() {}
        };
        // Requests page 1 of the categories for the current category id; the listener above fills
        // the spinner when they arrive.
        new ProductLoader.LoadTask(activity)
                .getCategoriesFor(categoryLoader, 1, productQuery.getCategoryId()).execute();

        TextView priceMinLabel = dialogLayout.findViewById(R.id.priceLabelMin);
        TextView priceMaxLabel = dialogLayout.findViewById(R.id.priceLabelMax);
        // Both labels use the app's price format with an empty amount, so only the format's own
        // text appears.
        priceMinLabel.setText(String.format(AppConstants.getPriceFormat(), ""));
        priceMaxLabel.setText(String.format(AppConstants.getPriceFormat(), ""));
        // A bound of 0 is the unset value, so the field is left blank; a real bound of exactly 0
        // cannot be shown.
        if (productQuery.getMinPrice() != 0) {
            minPrice.setText(Double.toString(productQuery.getMinPrice()));
        }
        if (productQuery.getMaxPrice() != 0) {
            maxPrice.setText(Double.toString(productQuery.getMaxPrice()));
        }
        if (productQuery.isOnSale()) {
            isSale.setChecked(true);
        }
        if (productQuery.isFeatured()) {
            isFeatured.setChecked(true);
        }
        if (productQuery.isNotFeatured()) {
            isNotFeatured.setChecked(true);
        }
        // With no orderBy yet, the spinner starts on "date", the first entry.
        if (productQuery.getOrderBy() != null) {
            sortBy.setSelection(sortMap.indexOfKey(productQuery.getOrderBy()));
        } else {
            sortBy.setSelection(sortMap.indexOfKey("date"));
        }
        builder.setView(dialogLayout);
        builder.setTitle(getResources().getString(R.string.filter_title));
        // Add action buttons
        builder.setPositiveButton(R.string.apply,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Blank or unreadable fields (such as a lone ".") become 0, the same
                        // value the dialog treats as no price bound.
                        double minPriceD = 0;
                        double maxPriceD = 0;
                        if (!minPrice.getText().toString().isEmpty()) {
                            try {
                                minPriceD = Double.parseDouble(minPrice.getText().toString());
                            } catch (NumberFormatException e) { LogUtil.e(e); }
                        }
                        if (!maxPrice.getText().toString().isEmpty()) {
                            try {
                                maxPriceD = Double.parseDouble(maxPrice.getText().toString());
                            } catch (NumberFormatException e) { LogUtil.e(e); }
                        }
                        boolean isSaleB = isSale.isChecked();
                        boolean isFeaturedB = isFeatured.isChecked();
                        boolean isNotFeaturedB = isNotFeatured.isChecked();
                        // The spinner position is mapped back to its key through the same
                        // insertion order used to build the options.
                        String sort = (String)sortMap.keyAt(sortBy.getSelectedItemPosition());
                        // Position 0 is the default "current category" entry, so leaving the
                        // spinner there keeps the existing id and name.
                        long categoryId = productQuery.getCategoryId();
                        String categoryName = productQuery.getCategoryName();
                        // Position 0 is the default "current category" entry, so only a higher
                        // position replaces the id and name.
                        if(selectedCategory.getSelectedItemPosition() > 0) {
                            categoryId = (long)categoryIds.keyAt(selectedCategory.getSelectedItemPosition());
                            categoryName = (String)categoryIds.valueAt(selectedCategory.getSelectedItemPosition());
                        }
                        // Only price sorts ascending; for example "rating" or "date" gives "desc".
                        String order = sort.equals("price") ?  "asc" : "desc";
                        productQuery.setMaxPrice(maxPriceD)
                                .setMinPrice(minPriceD)
                                .setFeatured(isFeaturedB)
                                .setNotFeatured(isNotFeaturedB)
                                .setOnSale(isSaleB)
                                .setOrderBy(sort)
                                .setOrder(order)
                                .setCategory(categoryId, categoryName);
                        // Restarts the list from page 1 with the new filters; header rows are not
                        // rebuilt here.
                        resetProducts();
                    }
                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        filterDialog = builder.create();
        filterDialog.show();
    }

    /**
     * x is the grid button and y the list button: mode 1 shows x at full opacity and y at half,
     * any other mode the reverse.
     */
    private void highlightGridButtons(View x, View y) {
        if (gridSettings.getMode() == 1) {
            x.setAlpha(1f);
            y.setAlpha(0.5f);
        } else {
            x.setAlpha(0.5f);
            y.setAlpha(1f);
        }
    }

    /**
     * An empty placeholder reserves the slot at once so rows added after it keep their positions
     * while categories load; the callback swaps in the real row and fades it in over 500 ms.
     */
    private void addCategoriesRow(final int position) {
        LinearLayout placeholder = new LinearLayout(activity);
        placeholder.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        adapter.addHeaderView(placeholder, position);
        ProductLoader.LoadListener categoryLoader = new ProductLoader.LoadListener() {
            @Override
            public void onProductsLoaded(ArrayList categories) {
                ViewGroup header = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_categories, null);
                ViewGroup entries = header.findViewById(R.id.categories);
                Iterator iterator = categories.iterator();
                while (iterator.hasNext()) {
                    // each loaded category becomes an entry that opens its product list
                    final JSONObject category = (JSONObject) iterator.next();
                    TextView entry = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_category, entries, false);
                    entry.setText(category.optString("name"));
                    entry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens another instance of this fragment with the category id as its
                            // first argument; a numeric id is read by parseQueryArg as a category,
                            // while a missing id gives "" and so an unfiltered list.
                            HolderActivity.openWithData(activity, AccountActivity.class, IntentExtras.FRAGMENT_DATA,
                                    new String[]{ category.optString("id") });
                        }
                    });
                    entries.addView(entry);
                }
                adapter.replaceHeaderView(header, position);
                header.setAlpha(0f);
                header.animate().alpha(1.0f).setDuration(500).start();
            }

            @Override
            public void onLoadFinished() {
            }
        };
        new ProductLoader.LoadTask(activity)
                .getCategories(categoryLoader, 1).execute();
    }

    /**
     * The view-mode buttons share one listener, and the filter button opens showFilterDialog built
     * from the current query.
     */
    private void addViewToggleRow(final int position) {
        ViewGroup row = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_row_toggle, null);
        final ImageButton gridButton = row.findViewById(R.id.gridbutton);
        final ImageButton listButton = row.findViewById(R.id.listbutton);
        highlightGridButtons(gridButton, listButton);
        Button filterButton = row.findViewById(R.id.btnFiltersIndicatorLabel);
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
        View.OnClickListener buttonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any click not from the list button sets mode 1 (two columns); the list button
                // sets 0, which still gives two columns in home mode without a search.
                gridSettings.setMode(!v.equals(listButton) ? 1 : 0);
                updateGridLayout();
                highlightGridButtons(gridButton, listButton);
            }
        };
        gridButton.setOnClickListener(buttonListener);
        listButton.setOnClickListener(buttonListener);

        adapter.addHeaderView(row, position);
    }

    /**
     * Adds nothing when bannerUrl is null; the click target is passed as the opened fragment's
     * first argument, so it is read by parseQueryArg like any other query string.
     */
    private void addBannerRow(final int position, String bannerUrl, final String url) {
        if (bannerUrl != null) {
            ViewGroup banner = (ViewGroup) LayoutInflater.from(activity).inflate (R.layout.layout_banner, null);
            Picasso.get()
                    .load(bannerUrl)
                    .into((ImageView) banner.findViewById(R.id.banner));
            banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringHelper.isEmpty(url)){
                        HolderActivity.openWithData(AccountActivity.this.activity, AccountActivity.class, IntentExtras.FRAGMENT_DATA, new String[]{url});
                    }
                }
            });
            adapter.addHeaderView(banner, position);
        }
    }

    /**
     * Uses the same placeholder-then-replace pattern as addCategoriesRow, here with a horizontal
     * list of page 1 of products matching productsQuery.
     */
    private void addProductCarouselRow(final int position, String productsQuery) {
        LinearLayout placeholder = new LinearLayout(activity);
        placeholder.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        adapter.addHeaderView(placeholder, position);
        ProductLoader.LoadListener newProductLoader = new ProductLoader.LoadListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onProductsLoaded(ArrayList products) {
                ViewGroup row = (ViewGroup) LayoutInflater.from(activity).inflate (R.layout.layout_reccycler_view, null);
                RecyclerView rv = row.findViewById(R.id.product_list);
                ProductAdapter2 mAdapter = new ProductAdapter2(activity, products, null);
                // Each carousel item gets the fixed product_list_image_width dimension as its
                // width.
                mAdapter.setItemWidth(getResources().getDimension(R.dimen.product_list_image_width));
                rv.setAdapter(mAdapter);
                rv.setLayoutManager(new LinearLayoutManager(activity,
                        LinearLayoutManager.HORIZONTAL, false));
                // Sets the same state value that onProductsLoaded sets once a page of the main
                // list has arrived.
                mAdapter.setState(1);
                mAdapter.notifyDataSetChanged();
                adapter.replaceHeaderView(row, position);
                row.setAlpha(0f);
                row.animate().alpha(1.0f).setDuration(500).start();
            }

            @Override
            public void onLoadFinished() {
            }
        };
        // parseQueryArg fills a fresh query, so carousel filters never touch productQuery, though
        // a "home" string would still set this fragment's homeMode.
        ProductQuery query = parseQueryArg(new ProductQuery(), productsQuery);
        new ProductLoader.LoadTask(activity)
                .getProducts(newProductLoader, 1, query).execute();
    }
    /**
     * On the Done action the toolbar search is shown and expanded and the text is submitted with
     * setQuery(..., true), reaching onQueryTextSubmit just as a toolbar search does; searchView
     * and searchMenuItem come from onCreateOptionsMenu, so that must have run first.
     */
    private void addSearchRow(int position) {
        ViewGroup row = (ViewGroup) LayoutInflater.from(activity).inflate (R.layout.layout_row_search, null);
        final EditText searchBox = row.findViewById(R.id.searchBox);
        searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    searchMenuItem.setVisible(true);
                    searchView.onActionViewExpanded();
                    searchMenuItem.expandActionView();
                    searchView.setQuery(searchBox.getText(), true);
                    return true;
                }
                return false;
            }
        });
        adapter.addHeaderView(row, position);
    }
    /**
     * The action button is wired only for a non-empty url, which opens this fragment with url as
     * its query argument; otherwise the button is hidden.
     */
    private void addHeaderRow(int position, String headerTitle, final String url) {
        ViewGroup header = (ViewGroup) LayoutInflater.from(activity).inflate (R.layout.item_section_header, null);
        TextView categoryTitle = header.findViewById(R.id.title_category);
        categoryTitle.setText(headerTitle);

        if (url != null && url.length() > 0) {
            header.findViewById(R.id.btnAction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringHelper.isEmpty(url)) {
                        HolderActivity.openWithData(AccountActivity.this.activity, AccountActivity.class,
                                IntentExtras.FRAGMENT_DATA, new String[]{ url });
                    }
                }
            });
        } else {
            header.findViewById(R.id.btnAction).setVisibility(View.GONE);
        }
        adapter.addHeaderView(header, position);
    }

    /**
     * Resets the page and empties the list before loading, so the first result is appended to an
     * empty list; hasMore is turned back on because an earlier empty page switched it off.
     */
    private void resetProducts(){
        page = 1;
        products.clear();
        adapter.setHasMore(true);
        adapter.setState(3);
        loadProducts();
    }

    /**
     * Positions are consecutive; in home mode with two banners: search 0, categories 1, banner 2,
     * header 3, carousel 4, banner 5, header 6, carousel 7, all-products header 8, and with no
     * banners headers and carousels shift to 2 through 6.
     */
    public void buildRows() {
        adapter.clearHeaderViews();
        if (searchQuery != null) {
            addViewToggleRow(0);
        } else if (homeMode) {
            addSearchRow(0);
            addCategoriesRow(1);
            int adI = 2;
            if (bannerUrls.size() > 0) {
                addBannerRow(adI, (String) bannerUrls.get(0), AppConstants.BANNER_1_TARGET);
                adI++;
            }
            addHeaderRow(adI, AppConstants.SECTION_1_TITLE, AppConstants.SECTION_1_QUERY);
            addProductCarouselRow(++adI, AppConstants.SECTION_1_QUERY);
            if (bannerUrls.size() > 1) {
                addBannerRow(++adI, (String) bannerUrls.get(1), AppConstants.BANNER_2_TARGET);
            }
            addHeaderRow(++adI, AppConstants.SECTION_2_TITLE, AppConstants.SECTION_2_QUERY);
            addProductCarouselRow(++adI, AppConstants.SECTION_2_QUERY);
            // An empty url hides this header's action button.
            addHeaderRow(++adI, getString(R.string.title_all_products), "");
        } else {
            int i = 0;
            if (bannerUrls.size() > 0) {
                // Outside home mode the banner gets no target, so it is not given a click
                // destination.
                addBannerRow(i++, (String) bannerUrls.get(0), null);
            }
            addViewToggleRow(i);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.fragment_holder, menu);
        searchView = new SearchView(getActivity());
        searchView.setQueryHint(getResources().getString(R.string.title_search_box));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
            @Override
            public boolean onQueryTextSubmit(String s) {
                try {
                    // If encoding throws, the exception is logged and the raw text is used as the
                    // query.
                    s = URLEncoder.encode(s, "UTF-8");
                } catch (UnsupportedEncodingException e) { LogUtil.e(e); }
                searchView.clearFocus();
                searchQuery = s;
                resetProducts();
                buildRows();
                return true;
            }
        });
        searchView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {}
            @Override
            public void onViewDetachedFromWindow(View v) {
                searchQuery = null;
                buildRows();
                resetProducts();
            }
        });
        searchMenuItem = menu.findItem(R.id.menuSearch);
        searchMenuItem.setActionView(searchView);
        // In home mode without a search the toolbar search stays hidden, since the home search row
        // makes it visible when it is used.
        if (searchQuery == null & homeMode) {
            searchMenuItem.setVisible(false);
        }
        MenuHelper.prepareMenu(menu, activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_products, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cart item opens CartFragment, and the event is still passed on to the superclass.
        if(item.getItemId() == R.id.cart_bt) {
            HolderActivity.open(getActivity(), CartFragment.class);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadFinished() {
        // Sets the adapter state and stops the swipe-refresh spinner once a load has finished.
        adapter.setState(2);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // Each call fetches the next page, whose items onProductsLoaded appends to the existing
        // list.
        page++;
        loadProducts();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        activity = getActivity();
        recyclerView = view.findViewById(R.id.product_grid);
        swipeRefresh = view.findViewById(R.id.swiperefresh);
        // The list and adapter exist before any load is started, since every load callback writes
        // to them.
        products = new ArrayList();
        adapter = new ProductAdapter2(activity, products, this);
        adapter.setState(3);
        recyclerView.setAdapter(adapter);
        productQuery = new ProductQuery();
        // Element 0 of the FRAGMENT_DATA array is the query string and elements 1 and 2 are
        // optional banner URLs.
        String[] products = getArguments().getStringArray(MainActivity.FRAGMENT_DATA);
        if (products.length > 0) {
            productQuery = parseQueryArg(productQuery, products[0]);
        }
        bannerUrls = new ArrayList();
        if (products.length > 1 && products[1].startsWith("http")) {
            bannerUrls.add(products[1]);
            if (products.length > 2 && products[2].startsWith("http")) {
                bannerUrls.add(products[2]);
            }
        }
        // Sets the layout manager before any rows or products are added to the RecyclerView.
        updateGridLayout();
        recyclerView.addItemDecoration(new SpacingDecoration ((int) getResources().getDimension(R.dimen.space), true));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setBackgroundColor(getResources().getColor(R.color.bgColor));
        // Loading, the header rows and pull-to-refresh are set up only when the consumerKey string
        // starts with "http"; otherwise only a toast appears and the adapter keeps its initial
        // state.
        if(!getString(R.string.consumerKey).isEmpty() && getString(R.string.consumerKey).startsWith("http")) {
            resetProducts();
            buildRows();
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    resetProducts();
                }
            });
        } else {
            Toast.makeText(activity, "You need to enter a valid WooCommerce url and API tokens as documented!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onProductsLoaded(ArrayList items) {
        // An empty page marks the adapter as having no more items; a non-empty page is appended to
        // the shared list.
        if (items.size() > 0) {
            products.addAll(items);
        } else {
            adapter.setHasMore(false);
        }
        adapter.setState(1);
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Checks in order: a whole number such as "42" or "-3" becomes the category id, "home" sets
     * this fragment's homeMode instead of the query, "featured" and "sale" set their flags, and
     * any other string leaves the query unchanged; a digit string beyond the long range makes
     * Long.parseLong throw NumberFormatException, which is not caught here.
     */
    ProductQuery parseQueryArg(ProductQuery query, String productsQuery) {
        if(productsQuery.matches("^-?\\d+$")) {
            query.setCategoryId(Long.parseLong(productsQuery));
        } else if(productsQuery.equals("home")) {
            homeMode = true;
        } else if(productsQuery.equals("featured")) {
            query.setFeatured(true);
        } else if(productsQuery.equals("sale")) {
            query.setOnSale(true);
        }
        return query;
    }
}
