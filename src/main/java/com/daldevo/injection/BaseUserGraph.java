/*
 * Declares what a user-scoped Dagger component offers: builders for two child components, two
 * direct getters, and inject methods. The inject methods fill the members of objects built
 * elsewhere, such as views, dialogs, view models, adapters, view holders and presenters. The
 * component implementation supplies every body. A caller that holds the graph passes its own
 * object to the matching inject overload before reading any injected member. Overloads are picked
 * by the argument's declared type, so a nested ViewModel or ViewHost type is a separate entry
 * point from its outer class.
 */
package com.daldevo.injection;

import com.daldevo.about.ExtraLivesViewModel;
import com.daldevo.adapters.LeaderboardAdapter;
import com.daldevo.cashout.BalanceViewModel;
import com.daldevo.cashout.CashoutFormViewModel;
import com.daldevo.eastereggs.MainExtraLifeViewModel;
import com.daldevo.friends.AddOrInviteContactViewModel;
import com.daldevo.friends.ContactsUploadViewModel;
import com.daldevo.friends.DiscoverPeopleAdapter;
import com.daldevo.friends.DiscoverPeopleViewHost;
import com.daldevo.friends.DiscoverPeopleViewModel;
import com.daldevo.friends.FriendRequestsViewModel;
import com.daldevo.friends.InGameFriendsController;
import com.daldevo.friends.InGameFriendsViewModel;
import com.daldevo.friends.InviteContactsViewModel;
import com.daldevo.friends.NearbyViewModel;
import com.daldevo.friends.SuggestedFriendViewHolder;
import com.daldevo.friends.SuggestedFriendsViewModel;
import com.daldevo.game.GameModalPresenter;
import com.daldevo.game.injection.GameActivityComponent;
import com.daldevo.login.PhoneVerificationPresenter;
import com.daldevo.profile.MainActivityViewHost;
import com.daldevo.profile.MainActivityViewModel;
import com.daldevo.share.ShareIntentStarter;
import com.daldevo.util.reporting.ErrorReporter;
import com.daldevo.view.AddReferralDialog;
import com.daldevo.view.ChangeUsernameDialog;
import com.daldevo.view.HQModalView;
import com.daldevo.view.OptInModalView;
import com.daldevo.view.QuestionView;
import com.daldevo.view.SportsModalView;
import com.daldevo.viewmodels.AddReferralDialogViewModel;
import com.daldevo.viewmodels.ChangeUsernameDialogViewModel;
import com.daldevo.viewmodels.LeaderboardViewModel;
import com.daldevo.viewmodels.SettingsViewModel;

/**
 * Common object graph that has dependencies shared across all other user object graphs.
 */
public interface BaseUserGraph {

    /**
     * Returns a builder for a child component that can use this graph's bindings as well as its
     * own.
     */
    BaseActivityComponent.Builder newBaseActivityComponent();

    GameActivityComponent.Builder newGameActivityComponent();

    /**
     * Lets code that holds the graph fetch these two objects directly, without declaring injected
     * fields.
     */
    ErrorReporter getErrorReporter();

    ShareIntentStarter getShareIntentStarter();

    // Injection points

    void inject(HQModalView instance);

    void inject(OptInModalView instance);

    void inject(SportsModalView instance);

    void inject(QuestionView instance);

    /**
     * The ViewHost nested in the dialog and the dialog itself each need their own call; injecting
     * one does not fill the other's fields.
     */
    void inject(AddReferralDialog.ViewHost instance);

    void inject(AddReferralDialog instance);

    void inject(ChangeUsernameDialog.ViewHost instance);

    void inject(ChangeUsernameDialog instance);

    /**
     * For these view model types only the nested ViewModel class is injected; the outer classes
     * have no entry point here.
     */
    void inject(SettingsViewModel.ViewModel instance);

    void inject(AddReferralDialogViewModel.ViewModel instance);

    void inject(ChangeUsernameDialogViewModel.ViewModel instance);

    void inject(LeaderboardViewModel.ViewModel instance);

    void inject(LeaderboardAdapter instance);

    void inject(MainExtraLifeViewModel.ViewModel instance);

    void inject(NearbyViewModel.ViewModel instance);

    void inject(AddOrInviteContactViewModel.ViewModel instance);

    // (the older SuggestedFriendsViewModel.ViewModel is gone: the built SuggestedFriendsViewModel is injected by app.di)

    // (the older FriendRequestsViewModel.ViewModel is gone: the built FriendRequestsViewModel is injected by app.di)

    void inject(ContactsUploadViewModel.ViewModel instance);

    void inject(InviteContactsViewModel.ViewModel instance);

    void inject(DiscoverPeopleViewModel.ViewModel instance);

    void inject(DiscoverPeopleViewHost instance);

    void inject(InGameFriendsViewModel.ViewModel instance);

    /**
     * The controller and its nested InGameFriendsViewHost are injected separately, as with the
     * dialogs above.
     */
    void inject(InGameFriendsController instance);

    void inject(InGameFriendsController.InGameFriendsViewHost instance);

    /**
     * View holders are made by adapters rather than by the graph, so they receive their members
     * through these calls.
     */
    void inject(SuggestedFriendViewHolder instance);

    void inject(DiscoverPeopleAdapter.SectionTitleViewHolder instance);

    void inject(BalanceViewModel.ViewModel instance);

    void inject(CashoutFormViewModel.ViewModel instance);

    void inject(ExtraLivesViewModel.ViewModel instance);

    void inject(MainActivityViewModel.ViewModel instance);

    void inject(PhoneVerificationPresenter instance);

    void inject(GameModalPresenter instance);

    void inject(MainActivityViewHost instance);
}
