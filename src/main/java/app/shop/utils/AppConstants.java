package app.shop.utils;

/** The shop's settings: the price format and what the home screen shows. */
public class AppConstants {
    /** What a tap on the home's first and second banner opens: a product list argument. */
    public static final String BANNER_1_TARGET = "sale";
    public static final String BANNER_2_TARGET = "";

    /** The home's two sections: a title and the product list argument of their products. */
    public static final String SECTION_1_TITLE = "Featured";
    public static final String SECTION_1_QUERY = "featured";
    public static final String SECTION_2_TITLE = "Books";
    public static final String SECTION_2_QUERY = "20";

    /** A String.format pattern taking the price as its one %s. */
    public static String getPriceFormat() {
        // With this pattern, PriceFormatter turns 5 into "$5.00".
        return "$%s";
    }
}
