// Stand-in for card-stack-view's CardStackListener (com.yuyakaido.android card-stack-view, not served
// here): what a CardStackLayoutManager reports about its cards.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
