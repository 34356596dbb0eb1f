/*
 * Runs the cashout screen: it builds a view model from throttled button clicks, two local
 * processors, the payout status stream and the current user, then subscribes to each view model
 * output to update views or open another screen. The expanded-balance state forms a loop. The
 * details handlers and the balance-data handler push true or false into
 * cashoutExpandedBalanceVisible, and that processor feeds back into the view model as an input.
 * Every subscription is cut off by takeUntilActivityDestroy, so no handler touches views after the
 * activity is destroyed.
 */
package com.daldevo.cashout

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.appInjector
import app.di.injector
import app.di.userInjector
import app.rx.takeUntilActivityDestroy
import app.help.HelpNavigator
import app.recycler.SpacingItemDecoration
import app.util.ClickableLinkSpan
import util.applyClickableSpan
import app.util.clicksWithThrottle
import app.util.resolveColor
import app.util.showAvatar
import app.viewids.ViewIds
import com.daldevo.donate.startDonateListActivity
import com.daldevo.hq.R
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.processors.PublishProcessor

class CashoutActivity : BaseInjectedActivity<ActivityComponent>() {

    /**
     * Reports whether the expanded balance section is showing. It emits true after details are
     * shown and false after they are hidden or after new balance data arrives. A PublishProcessor
     * does not replay, so onCreate prefixes it with startWith(false) to give the view model a
     * starting value.
     */
    private val cashoutExpandedBalanceVisible: PublishProcessor<Boolean> by lazy {
        PublishProcessor.create<Boolean>()
    }
    /**
     * Emits once per tap on the clickable learn-more span in the balance disclaimer. The view
     * model receives it as its disclaimerLearnMoreTextClicked input.
     */
    private val disclaimerLearnMoreTextClicked: PublishProcessor<Unit> by lazy {
        PublishProcessor.create<Unit>()
    }

    /**
     * Comes from injector.abTestHelper and serves both openHelpArticle, which shows one article,
     * and startEmailSupport, which opens the help center.
     */
    private val helpCenterStarter: HelpNavigator by lazy {
        injector.abTestHelper
    }

    private val stringResources by lazy { appInjector().stringResources() }

    //region adapter
    private val recentWinsAdapter: CashoutRecentWinsAdapter by lazy {
        // Shares the activity's string resources and picasso with each recent-win row.
        CashoutRecentWinsAdapter(stringResources, picasso)
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashout)
        // This lookup must come after setContentView, because findViewById only finds the toolbar
        // once the layout is inflated.
        setSupportActionBar(findViewById<Toolbar>(ViewIds.cashoutToolbar))
        appComponent.trackByName("cashout_opened")

        // The adapter is attached before any subscription, so the first cashoutRecentWinsUiData
        // emission already has a list to fill.
        findViewById<RecyclerView>(ViewIds.cashoutRecentWinsItems)
                .adapter = recentWinsAdapter

        findViewById<RecyclerView>(ViewIds.cashoutRecentWinsItems)
                .addItemDecoration(SpacingItemDecoration.fromDimenRes(this, R.dimen.grid_1))

        // Each button click stream is throttled before it reaches the view model. The user is read
        // from the repository once, at creation, and is not observed afterwards.
        val vm = createViewModel(
                cashoutButtonClicked = findViewById<Button>(ViewIds.cashoutButton).clicksWithThrottle(),
                donateButtonClicked = findViewById<Button>(ViewIds.donateButton).clicksWithThrottle(),
                cashoutExpandedBalanceVisible = cashoutExpandedBalanceVisible.startWith(false),
                disclaimerLearnMoreTextClicked = disclaimerLearnMoreTextClicked,
                forfeitedIconClicked = findViewById<ImageView>(ViewIds.forfeitedIconView).clicksWithThrottle(),
                hqStrings = stringResources,
                payoutStatus = userInjector().payoutStatusRepository.payoutStatusFlowable,
                showDetailsButtonClicked = findViewById<Button>(ViewIds.detailsButton).clicksWithThrottle(),
                user = userInjector().userRepository.get()
        )

        // Shows the expanded group. The forfeited row appears only when forfeitedValue is
        // non-empty: an empty value keeps it GONE even while details are expanded.
        vm.detailsShown
                .takeUntilActivityDestroy(this)
                .subscribe {
                    findViewById<Button>(ViewIds.detailsButton).text = stringResources.hideDetails()
                    findViewById<Group>(ViewIds.cashoutExpandedBalanceGroup).visibility = View.VISIBLE
                    findViewById<Group>(ViewIds.cashoutForfeitedBalanceGroup).visibility =
                            if (it.forfeitedValue.isNotEmpty()) { View.VISIBLE } else { View.GONE }
                    // Reports the expanded state back to the view model, which can use it to
                    // decide what the details button does next.
                    cashoutExpandedBalanceVisible.onNext(true)
                }

        // Collapses both groups, including the forfeited row, whatever its value.
        vm.detailsHidden
                .takeUntilActivityDestroy(this)
                .subscribe {
                    findViewById<Button>(ViewIds.detailsButton).text = stringResources.showDetails()
                    findViewById<Group>(ViewIds.cashoutExpandedBalanceGroup).visibility = View.GONE
                    findViewById<Group>(ViewIds.cashoutForfeitedBalanceGroup).visibility = View.GONE
                    cashoutExpandedBalanceVisible.onNext(false)
                }

        vm.avatarUrl
                .takeUntilActivityDestroy(this)
                .subscribe {
                    picasso.showAvatar(findViewById<CircleImageView>(ViewIds.avatarImageView), it)
                }

        // The two containers are exclusive: true shows the new-user card and hides the
        // cashout-available card, and false does the reverse.
        vm.isUserWithoutWinnings
                .takeUntilActivityDestroy(this)
                .subscribe {
                    findViewById<ConstraintLayout>(ViewIds.cashoutCardCashoutAvailableContainer).visibility =
                            if (it) View.GONE else View.VISIBLE
                    findViewById<ConstraintLayout>(ViewIds.cashoutCardCashoutNewUserContainer).visibility =
                            if (it) View.VISIBLE else View.GONE
                }

        // Each new balance emission also resets the card to collapsed. It hides both groups,
        // restores the show-details label and emits false, so refreshed numbers never appear
        // half-expanded.
        vm.cashoutBalanceCardUiData
                .takeUntilActivityDestroy(this)
                .subscribe {
                    findViewById<TextView>(ViewIds.cashoutBalanceNewUserlifetimeWinnings).text = it.lifetimeWinningsValue
                    // The new-user card reuses disclaimerText as plain text, while the disclaimer
                    // view below gets the clickable version.
                    findViewById<TextView>(ViewIds.cashoutBalanceNewUserPlayGameTextView).text = it.disclaimerText

                    findViewById<TextView>(ViewIds.availableBalanceView).text = it.availableBalanceValue
                    findViewById<TextView>(ViewIds.forfeitedBalanceView).text = it.forfeitedValue
                    findViewById<TextView>(ViewIds.withdrawnBalanceView).text = it.withdrawnValue

                    findViewById<Group>(ViewIds.cashoutExpandedBalanceGroup).visibility = View.GONE
                    findViewById<Group>(ViewIds.cashoutForfeitedBalanceGroup).visibility = View.GONE
                    findViewById<Button>(ViewIds.detailsButton).text = stringResources.showDetails()
                    cashoutExpandedBalanceVisible.onNext(false)

                    findViewById<TextView>(ViewIds.lifetimeWinningsValueView).text = it.lifetimeWinningsValue

                    findViewById<TextView>(ViewIds.pendingBalanceView).text = it.pendingBalanceValue

                    val balanceDisclaimerTextView = findViewById<TextView>(ViewIds.balanceDisclaimerTextView)
                    // ClickableLinkSpan receives taps only when the TextView uses
                    // LinkMovementMethod.
                    balanceDisclaimerTextView.movementMethod = LinkMovementMethod.getInstance()
                    balanceDisclaimerTextView.setTextColor(resolveColor(it.disclaimerTextColor))

                    val text = SpannableString.valueOf(it.disclaimerText)
                    // Make the "learn more" part of the disclaimer clickable when it is present
                    if (it.disclaimerText.contains(it.disclaimerLearnMoreText)) {
                        // Wraps the matched learn-more substring in a span whose click pushes Unit
                        // into disclaimerLearnMoreTextClicked.
                        applyClickableSpan(
                                text = text,
                                clickText = it.disclaimerLearnMoreText) {
                            ClickableLinkSpan(
                                    context = this,
                                    colorRes = R.color.text_dark_purple,
                                    onClick = {
                                        disclaimerLearnMoreTextClicked.onNext(Unit)
                                    })
                        }
                    }
                    // Set after the span is applied, so the view shows the clickable text. When no
                    // match is found it shows the plain disclaimer.
                    balanceDisclaimerTextView.text = text
                }

        vm.cashoutButtonUiData
                .takeUntilActivityDestroy(this)
                .subscribe {
                    // Visibility, enabled state, label and tint all come from one emission, so the
                    // button never mixes values from two states. ColorStateList.valueOf applies
                    // the single tint to every button state.
                    with(findViewById<Button>(ViewIds.cashoutButton)) {
                        visibility = if (it.buttonIsVisible) View.VISIBLE else View.GONE
                        isEnabled = it.buttonIsEnabled
                        text = it.buttonText
                        backgroundTintList = ColorStateList
                                .valueOf(resolveColor(it.buttonTintColor))
                    }
                    findViewById<Button>(ViewIds.cashoutButton).setTextColor(resolveColor(it.buttonTextColor))
                }

        vm.cashoutRecentWinsUiData
                .takeUntilActivityDestroy(this)
                .subscribe {
                    recentWinsAdapter.setRecentWins(it.recentWinsItems)
                    // recentWinsVisibility is already a View visibility constant, applied alike to
                    // the list and its title.
                    findViewById<RecyclerView>(ViewIds.cashoutRecentWinsItems).visibility = it.recentWinsVisibility
                    findViewById<TextView>(ViewIds.cashoutRecentWinsTitle).visibility = it.recentWinsVisibility
                }

        vm.donateButtonUiData
                .takeUntilActivityDestroy(this)
                .subscribe {
                    // Styled by the same steps as the cashout button, from donateButtonUiData.
                    with(findViewById<Button>(ViewIds.donateButton)) {
                        visibility = if (it.buttonIsVisible) View.VISIBLE else View.GONE
                        isEnabled = it.buttonIsEnabled
                        text = it.buttonText
                        backgroundTintList = ColorStateList
                                .valueOf(resolveColor(it.buttonTintColor))
                    }
                    findViewById<Button>(ViewIds.donateButton).setTextColor(resolveColor(it.buttonTextColor))
                }

        // Each navigation stream opens its screen once per emission. Apart from the throttled
        // clicks feeding the view model, this activity does nothing to drop repeats.
        vm.openDocumentsSent
                .takeUntilActivityDestroy(this)
                .subscribe {
                    startCashoutDocumentSentActivity()
                }

        vm.openHelpArticle
                .takeUntilActivityDestroy(this)
                .subscribe { helpArticle ->
                    helpCenterStarter.showArticle(helpArticle)
                }

        vm.startEmailSupport
                .takeUntilActivityDestroy(this)
                .subscribe {
                    helpCenterStarter.showHelpCenter()
                }

        // The view model chooses between the full form here and the simplified form below; this
        // activity only acts on whichever stream emits.
        vm.startFullCashout
                .takeUntilActivityDestroy(this)
                .subscribe {
                    startCashoutFormActivity()
                }

        vm.startSimplifiedCashout
                .takeUntilActivityDestroy(this)
                .subscribe {
                    startCashoutSimpleFormActivity()
                }

        vm.startDonate
                .takeUntilActivityDestroy(this)
                .subscribe {
                    startDonateListActivity()
                }
    }

    /** Entry for the older Java screens. */
    companion object {
        @JvmStatic fun start(activity: android.app.Activity) = activity.startCashoutActivity()
    }
}
