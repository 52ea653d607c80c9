package util;

public class Pager {
    /** The shop's pager listener under the name loadMore. */
    public interface PagerListener extends app.shop.utils.Pager.PagerListener {
        void loadMore();

        @Override
        default void onLoadMore() {
            loadMore();
        }
    }
}
