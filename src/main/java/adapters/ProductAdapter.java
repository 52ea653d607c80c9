/*
 * Adds tap handling to ProductAdapter2's product rows: the base class binds image, name and price,
 * then each bound row forwards its product to the listener.
 */
package adapters;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.shop.adapters.ProductAdapter2;
import model.LoadError;
import util.Pager;

/** The shop's product rows, each telling the listener when it is tapped. */
public class ProductAdapter extends ProductAdapter2 {
    private final ProductAdapterListener listener;

    public interface ProductAdapterListener {
        void onItemSelected(LoadError product);
    }

    public ProductAdapter(Context context, List items, Pager.PagerListener pager, ProductAdapterListener listener) {
        super(context, items, pager);
        this.listener = listener;
    }

    @Override
    protected void bindItem(View view, final Object item) {
        super.bindItem(view, item);
        // Set again on every bind, so a recycled row reports the product it now shows; the
        // listener is called without a null check.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected((LoadError) item);
            }
        });
    }
}
