package com.veldazo.library.helper.picture.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds the grid spacing used by the photo grids.
 */
public class PhotoAdapter {

    /**
     * Equal gaps of 8dp between the cells of a grid with spanCount columns (none at the outer edges).
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int spanCount;

        public GridSpacingItemDecoration(int spanCount) {
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int spacing = Math.round(8 * view.getResources().getDisplayMetrics().density);
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int column = position % spanCount;
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
