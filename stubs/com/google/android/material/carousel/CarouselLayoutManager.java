package com.google.android.material.carousel;

import recycler.RecyclerLayoutManager;

/**
 * Stand-in for com.google.android.material.carousel.CarouselLayoutManager (horizontal): getParentTop()
 * is the top of the area the items take, below the RecyclerView's top padding.
 */
public class CarouselLayoutManager extends RecyclerLayoutManager {
    public float getParentTop() {
        return getPaddingTop();
    }
}
