package checkout;

import model.LoadError;

public class PriceCalculator {
    /** The variation's price when there is one, else the product's. */
    public static float calculate(LoadError product, LoadError variation) {
        // A variation's price replaces the product's; it is not added to it.
        return variation != null ? variation.getPrice() : product.getPrice();
    }
}
