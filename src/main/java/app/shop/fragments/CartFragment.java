/*
 * Shows the shared cart as a list with a running total, and starts checkout from a button.
 * onViewCreated registers this fragment as the Cart listener, so each onCartChanged call goes
 * through updateTotal, which recomputes the total and toggles the empty view. The checkout button
 * hands the cart items to CheckoutTask and shows a loading view until the task's callback runs.
 */
package app.shop.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sherdle.universal.HolderActivity;
import com.sherdle.universal.R;

import adapters.CartAdapter;
import checkout.Cart;
import checkout.CartItem;
import checkout.CheckoutTask;
import checkout.PriceCalculator;
import checkout.PriceFormatter;

public class CartFragment extends Fragment implements Cart.CartListener {
    private Activity activity;

    private View emptyView, loadingView;
    private RecyclerView recyclerView;
    private CartAdapter adapter;
    private Cart cart;
    private TextView totalText;
    /**
     * Recomputed from zero on each updateTotal call; because it is a float, sums carry float
     * rounding.
     */
    private float total;
    private Button checkoutButton;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_cart, viewGroup, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The whole fragment root is kept so updateTotal can look up R.id.empty_view on each call;
        // it must be assigned before updateTotal first runs.
        emptyView = view;

        activity = getActivity();
        if (activity instanceof HolderActivity)
            ((HolderActivity) activity).getSupportActionBar().setTitle(R.string.menu_cart);

        recyclerView = (RecyclerView) view.findViewById(R.id.cart_list);
        totalText = (TextView) view.findViewById(R.id.total);
        checkoutButton = (Button) view.findViewById(R.id.checkout_button);
        loadingView = view.findViewById(R.id.loading_view);

        cart = Cart.getInstance(activity);
        // Registers this fragment so that cart changes call onCartChanged and refresh the total.
        cart.setListener(this);

        adapter = new CartAdapter(activity, cart);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Called here so the total and the empty view match the cart's current contents when the
        // screen opens, before any change is reported.
        updateTotal();

        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty cart starts no checkout and shows no loading view.
                if (cart.getItems().size() == 0)
                    return;

                loadingView.setVisibility(View.VISIBLE);

                new CheckoutTask(activity, new CheckoutTask.CheckoutCallback() {
                    @Override
                    public void onFinished() {
                        // The view and Toast updates go through runOnUiThread, so they run on the
                        // main thread whichever thread calls onFinished.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(activity, R.string.checkout_open_browser, Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }).start(cart.getItems());
            }
        });
    }

    @Override
    public void onCartChanged() {
        updateTotal();
    }

    private void updateTotal() {
        // The empty view is shown exactly when the cart has no items and is hidden otherwise.
        if (cart.getItems().size() == 0)
            emptyView.findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
        else
            emptyView.findViewById(R.id.empty_view).setVisibility(View.GONE);

        total = 0;
        for (CartItem item : cart.getItems()) {
            // Each line adds its product's (or variation's) price times quantity; for example a
            // price of 2.5 with quantity 4 adds 10.0.
            total += PriceCalculator.calculate(item.getProduct(), item.getVariation()) * item.getQuantity();
        }

        // PriceFormatter turns the summed total into the display string; an empty cart sums to 0
        // before formatting.
        totalText.setText(PriceFormatter.format(total));
    }
}
