package app.shop.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Space between a list's items: half on every side, or with includeEdge false only after each. */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;

    public SpacingDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (includeEdge) {
            // Neighbours each give half, so the gap between items is space and the list's edges
            // get half. With space 9: 4 on each side, gaps of 8.
            outRect.set(space / 2, space / 2, space / 2, space / 2);
        } else {
            // Only right and bottom, so the first row and column have no leading space.
            outRect.set(0, 0, space, space);
        }
    }
}
