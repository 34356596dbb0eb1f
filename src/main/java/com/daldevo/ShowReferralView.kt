/*
 * A ConstraintLayout that inflates the referral layout, feeds its own clicks and one ShowReferral
 * into buildOutputs, and binds each resulting stream to a child view or a dialog on the main
 * thread. Every subscription is made in init and added to one CompositeDisposable, which is
 * cleared when the view is detached. Because binding happens only in the constructor, a view that
 * is detached and attached again shows no further updates.
 */
package com.daldevo

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.di.appInjector
import app.localization.StringResources
import com.daldevo.view.AddReferralDialog
import app.rx.addTo
import app.util.ValidationHelper.showReferralCodeHelp
import app.viewids.ViewIds
import com.daldevo.hq.R
import com.daldevo.model.ShowReferral
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor

class ShowReferralView(showReferral: ShowReferral, context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attr, defStyleAttr) {

    /**
     * Relays clicks on this view into buildOutputs. A PublishProcessor drops values while nothing
     * is subscribed, and the dialog streams subscribe to it later in init.
     */
    private val viewClicked: PublishProcessor<Unit> = PublishProcessor.create()
    private val disposables = CompositeDisposable()
    /**
     * Resolved on first access, which happens during init when the outputs are built.
     */
    private val hqStrings: StringResources by lazy {
        appInjector().stringResources()
    }

    init {
        // Inflation must come before the findViewById lookups below, or they find no children.
        inflate(context, R.layout.show_referral_view, this)
        // Flowable.just supplies one fixed ShowReferral, so each display value is set once for the
        // life of this view.
        val outputs = buildOutputs(viewClicked, Flowable.just(showReferral), hqStrings)

        // A click anywhere on the layout counts as the referral button.
        clicks()
                .subscribe {
                    viewClicked.onNext(Unit)
                }
                .addTo(disposables)

        // Looked up once because both the click handler and the enabled-state binding below use
        // it.
        val showTooltipButton = findViewById<Button>(ViewIds.showReferralTooltipButton)

        showTooltipButton.clicks()
                .subscribe {
                    showTooltipDialog(context)
                }.addTo(disposables)

        findViewById<AppCompatTextView>(ViewIds.showReferralCode).let { textView ->
            outputs.referralCode
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(textView::setText)
                    .addTo(disposables)
        }

        // The stream carries a color resource id, which is resolved against the current context
        // before it is applied.
        findViewById<AppCompatTextView>(ViewIds.showReferralCode).let { textView ->
            outputs.referralCodeColorRes
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        textView.setTextColor(ContextCompat.getColor(context, it))
                    }
                    .addTo(disposables)
        }

        findViewById<ImageView>(ViewIds.showReferralDrawable).let { imageView ->
            outputs.referralDrawable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(imageView::setImageResource)
                    .addTo(disposables)
        }

        findViewById<TextView>(ViewIds.showReferralTitle).let { textView ->
            outputs.referralTitle
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(textView::setText)
                    .addTo(disposables)
        }

        // The tooltip button is enabled only while no referral has been added.
        outputs.referralTooltipIsEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showTooltipButton::setEnabled)
                .addTo(disposables)

        // Emits the referral's vertical when the view is clicked and no referral exists, then
        // opens the add dialog for that vertical.
        outputs.showAddReferralDialog
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showAddReferralDialog)
                .addTo(disposables)

        outputs.showAddedReferralDialog
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showAddedReferralDialog)
                .addTo(disposables)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes every subscription but leaves the composite usable.
        disposables.clear()
    }

    private fun showAddReferralDialog(vertical: String) {
        AddReferralDialog(context, vertical).show()
    }

    /**
     * The parameter is ignored and exists only so the function reference matches a Flowable<Unit>
     * subscriber.
     */
    private fun showAddedReferralDialog(unit: Unit) {
        AlertDialog.Builder(context)
                .setTitle(R.string.Referral_code)
                .setMessage(R.string.You_have_already_applied_a_referral_code_You_may_only_do_this_once)
                .setPositiveButton(R.string.OK, null)
                .show()
    }

    private fun showTooltipDialog(context: Context) {
        showReferralCodeHelp(context)
    }
}
