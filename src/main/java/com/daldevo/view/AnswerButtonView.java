/*
 * Composite view for one answer button. On construction it inflates its own layout into itself,
 * binds the button and the container with Butter Knife, and builds a FriendsFacepileViewHost over
 * the container. Callers attach an AnswerId and switch the inner button's clickable, selected and
 * text-color state.
 */
package com.daldevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.friends.FriendsFacepileViewHost;
import com.daldevo.hq.R;
import com.daldevo.model.AnswerId;

public final class AnswerButtonView extends ConstraintLayout {
    public FriendsFacepileViewHost facepileHost;

    @BindView(R.id.answer_button_view_container)
    ViewGroup container;

    @BindView(R.id.answer_button)
    public Button button;

    /**
     * Plain holder that stays null until setAnswerId is called.
     */
    private AnswerId answerId;

    public AnswerButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView is called from the constructor, so a subclass override runs before that
        // subclass's own field initializers.
        initView(context);
    }

    public AnswerId getAnswerId() {
        return answerId;
    }

    public void setAnswerId(AnswerId answerId) {
        this.answerId = answerId;
    }

    public void setButtonClickable(boolean isClickable) {
        button.setClickable(isClickable);
    }

    public void setButtonColor(int colorRes) {
        // Expects a color resource id, not a color int, and resolves it through this view's
        // Resources.
        button.setTextColor(getResources().getColor(colorRes));
    }

    public void setButtonSelected(boolean selected) {
        button.setSelected(selected);
    }

    protected void initView(Context context) {
        inflate(context, R.layout.answer_button_view, this);

        ButterKnife.bind(this);
        // Must come after the bind call, because container is null until then.
        facepileHost = new FriendsFacepileViewHost(container, context);
    }
}
