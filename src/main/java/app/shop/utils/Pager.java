package app.shop.utils;

/**
 * Only holds the listener interface.
 */
public class Pager {
    /** Asked for the next page when the end of a list shows. */
    public interface PagerListener {
        /**
         * ProductAdapter2 calls this at most once until its state is set again.
         */
        void onLoadMore();
    }
}
