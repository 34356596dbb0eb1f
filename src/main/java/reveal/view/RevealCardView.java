/*
 * CardView subclass that sends its drawing, opacity and circular-reveal state to a RevealDelegate
 * built with this view as its host. draw and isOpaque fall back to CardView's own behaviour while
 * the delegate is null. The other reveal getters and setters call the delegate without a null
 * check, so they rely on construction having finished.
 */
package reveal.view;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

import b5.CircularRevealWidget;

/**
 * Extension of {@link androidx.cardview.widget.CardView} that supports circular reveal animation.
 *
 */
public class RevealCardView extends CardView implements b5.CircularRevealWidget {

    /**
     * Assigned only in the constructor after super returns, so any overridden method that
     * CardView's constructor invokes runs while this is still null.
     */
    private b5.RevealDelegate revealHelper;

    @Override
    public void a() {
        revealHelper.a();
    }

    @Override
    public void b() {
        revealHelper.b();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void draw(Canvas canvas) {
        // The null check covers draws that happen before the delegate exists; once it is set, the
        // delegate is responsible for drawing the card.
        if (revealHelper != null) {
            revealHelper.c(canvas);
        } else {
            super.draw(canvas);
        }
    }

    public Drawable getCircularRevealOverlayDrawable() {
        return revealHelper.d();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCircularRevealScrimColor() {
        return revealHelper.e();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        return revealHelper.f();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOpaque() {
        // Same fallback as draw: CardView answers until the delegate exists.
        if (revealHelper != null) {
            return revealHelper.g();
        }
        return super.isOpaque();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        revealHelper.h(drawable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCircularRevealScrimColor(int color) {
        revealHelper.i(color);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRevealInfo(RevealInfo revealInfo) {
        revealHelper.j(revealInfo);
    }

    /**
     * The delegate is created after the CardView constructor completes, with this view passed in
     * as the view it works on.
     */
    protected RevealCardView() {
        super(null, null);
        revealHelper = new b5.RevealDelegate(this);
    }

}
