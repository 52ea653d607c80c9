/*
 * Collects product filters through chained setters and turns them into the query string
 * ProductLoader appends after the page parameter. Fields left at 0, false or null add nothing, so
 * a fresh query yields an empty string.
 */
package app.shop.data;

/** The product filters: category, price bounds (0 is none), flags and sort, as request parameters. */
public class ProductQuery {
    private long categoryId;
    private String categoryName;
    private double minPrice;
    private double maxPrice;
    private boolean onSale;
    private boolean featured;
    private boolean notFeatured;
    private String orderBy;
    private String order;

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public boolean isFeatured() {
        return featured;
    }

    public boolean isNotFeatured() {
        return notFeatured;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public ProductQuery setCategoryId(long categoryId) {
        return setCategory(categoryId, null);
    }

    /**
     * Setting an id alone, through setCategoryId, also clears any stored name.
     */
    public ProductQuery setCategory(long categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        return this;
    }

    public ProductQuery setMinPrice(double minPrice) {
        this.minPrice = minPrice;
        return this;
    }

    public ProductQuery setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
        return this;
    }

    public ProductQuery setOnSale(boolean onSale) {
        this.onSale = onSale;
        return this;
    }

    public ProductQuery setFeatured(boolean featured) {
        this.featured = featured;
        return this;
    }

    public ProductQuery setNotFeatured(boolean notFeatured) {
        this.notFeatured = notFeatured;
        return this;
    }

    public ProductQuery setOrderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public ProductQuery setOrder(String order) {
        this.order = order;
        return this;
    }

    /** The store's request parameters for these filters, each as "&name=value". */
    String toParameters() {
        StringBuilder parameters = new StringBuilder();
        // Only a positive id filters, so 0 means every category.
        if (categoryId > 0) parameters.append("&category=").append(categoryId);
        // Any non-zero bound is sent, negative ones included, and doubles print with a decimal
        // point: 10 becomes min_price=10.0.
        if (minPrice != 0) parameters.append("&min_price=").append(minPrice);
        if (maxPrice != 0) parameters.append("&max_price=").append(maxPrice);
        if (onSale) parameters.append("&on_sale=true");
        // featured wins when both flags are set; notFeatured alone sends featured=false.
        if (featured) parameters.append("&featured=true");
        else if (notFeatured) parameters.append("&featured=false");
        if (orderBy != null) parameters.append("&orderby=").append(orderBy);
        if (order != null) parameters.append("&order=").append(order);
        // Example: category 15, min price 10, on sale and orderBy price give
        // &category=15&min_price=10.0&on_sale=true&orderby=price.
        return parameters.toString();
    }
}
