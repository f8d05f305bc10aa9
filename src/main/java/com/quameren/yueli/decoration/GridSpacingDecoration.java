/*
 * Spreads a fixed horizontal gap across the columns of a grid RecyclerView and adds a top offset
 * to every item outside the first row.
 */
package com.quameren.yueli.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格排列的RecyclerView间距修饰
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int topOffset;
    private int spacing;

    /**
     * @param span 分成几块
     * @param top 非首行的顶部间距
     * @param spa 总间隔
     */
    public GridSpacingDecoration(int span, int top, int spa) {
        spanCount = span;
        topOffset = top;
        spacing = spa;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // With 3 columns and spacing 30, the columns get left/right of 0/20, 10/10 and 20/0, so
        // neighbours are 30 apart and the outer edges get none.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if(position >= spanCount) {
            outRect.top = topOffset;
        }
    }
}
