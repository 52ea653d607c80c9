package checkout;

import model.LoadError;

/** A line of the cart: a product, its variation (null when none) and a quantity. */
public class CartItem {
    private final LoadError product;
    private final LoadError variation;
    /**
     * Package access so Cart can raise it; Cart starts new lines at 1.
     */
    int quantity;

    CartItem(LoadError product, LoadError variation, int quantity) {
        this.product = product;
        this.variation = variation;
        this.quantity = quantity;
    }

    public LoadError getProduct() {
        return product;
    }

    public LoadError getVariation() {
        return variation;
    }

    public int getQuantity() {
        return quantity;
    }
}
