// Stand-in for card-stack-view's CardStackLayoutManager (not served here): stacks up to visibleCount
// cards from the top position, lets the top card be dragged sideways or thrown out by swipe(), and
// reports drags, swipes, cancels and the cards that appear and disappear to its listener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    /**
     * This stub never calls the listener's onCardRewound because it has no rewind, while the
     * library's CardStackView.rewind() brings back the last swiped card and reports it through
     * that callback.
     */
    private final CardStackListener listener;
    private final float density;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float maxDegree = 20f;
    private float swipeThreshold = 0.3f;
    private StackFrom stackFrom = StackFrom.None;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private int topPosition;
    private int appeared = -1;
    private float dragX;
    private boolean animating;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        appeared = -1;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) topPosition = count;
        // Back to front, so the top card is drawn last.
        for (int i = Math.min(topPosition + visibleCount, count) - 1; i >= topPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int level = i - topPosition;
            float scale = 1f - 0.05f * level;
            view.setPivotY(stackFrom == StackFrom.Top ? 0 : stackFrom == StackFrom.Bottom ? view.getHeight() : view.getHeight() / 2f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            float shift = level * translationInterval * density;
            view.setTranslationY(stackFrom == StackFrom.Top ? -shift : stackFrom == StackFrom.Bottom ? shift : 0);
            view.setTranslationX(level == 0 ? dragX : 0);
            view.setRotation(level == 0 ? rotation() : 0);
        }
        View top = findViewByPosition(topPosition);
        if (top != null && appeared != topPosition) {
            appeared = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return !animating && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        View top = findViewByPosition(topPosition);
        if (top == null) return 0;
        dragX -= dx;
        top.setTranslationX(dragX);
        top.setRotation(rotation());
        listener.onCardDragging(dragX < 0 ? Direction.Left : Direction.Right, Math.min(Math.abs(dragX) * 2f / getWidth(), 1f));
        return dx;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || dragX == 0 || animating) return;
        if (Math.abs(dragX) >= getWidth() * swipeThreshold) {
            swipe(dragX < 0 ? Direction.Left : Direction.Right, swipeAnimationSetting.duration, swipeAnimationSetting.interpolator);
        } else {
            dragX = 0;
            listener.onCardCanceled();
            requestLayout();
        }
    }

    void swipe() {
        swipe(swipeAnimationSetting.direction, swipeAnimationSetting.duration, swipeAnimationSetting.interpolator);
    }

    private void swipe(Direction direction, int duration, android.view.animation.Interpolator interpolator) {
        View top = findViewByPosition(topPosition);
        if (top == null || animating) return;
        animating = true;
        float x = getWidth() * 1.5f, y = getHeight() * 1.5f;
        top.animate()
                .translationX(direction == Direction.Left ? -x : direction == Direction.Right ? x : top.getTranslationX())
                .translationY(direction == Direction.Top ? -y : direction == Direction.Bottom ? y : top.getTranslationY())
                .setDuration(duration)
                .setInterpolator(interpolator)
                .withEndAction(() -> {
                    animating = false;
                    dragX = 0;
                    int position = topPosition++;
                    listener.onCardSwiped(direction);
                    listener.onCardDisappeared(top, position);
                    requestLayout();
                })
                .start();
    }

    private float rotation() {
        return getWidth() == 0 ? 0 : dragX / getWidth() * maxDegree;
    }
}
