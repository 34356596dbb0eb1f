/*
 * Members-injection methods for activities built with BaseActivityComponent. Java picks the
 * overload from the argument's static type at compile time. An activity passed as
 * BaseInjectedActivity therefore gets only the base fields filled, while one passed as its own
 * listed type also gets its own @Inject fields.
 */
package com.daldevo.injection;

import com.daldevo.LeaderboardActivity;
import com.daldevo.MainActivity;
import com.daldevo.SettingsActivity;
import com.daldevo.about.AboutActivity;
import com.daldevo.achievements.AchievementsActivity;
import com.daldevo.cashout.CashoutActivity;
import com.daldevo.cashout.CashoutFormActivity;
import com.daldevo.friends.DiscoverPeopleActivity;
import com.daldevo.friends.InviteContactsActivity;
import com.daldevo.friends.SuggestedFriendsActivity;
import com.daldevo.login.LoginActivity;
import com.daldevo.login.PhoneVerificationActivity;
import com.daldevo.login.RegisterUserActivity;

@PerActivity
public interface BaseActivityGraph {
    void inject(SettingsActivity settingsActivity);

    void inject(AchievementsActivity achievementsActivity);

    void inject(MainActivity mainActivity);

    void inject(CashoutActivity cashoutActivity);

    void inject(AboutActivity aboutActivity);

    void inject(LoginActivity loginActivity);

    void inject(PhoneVerificationActivity phoneVerificationActivity);

    /**
     * Fallback for activities that have no method of their own here; their subclass fields stay
     * null.
     */
    void inject(BaseInjectedActivity baseInjectedActivity);

    void inject(RegisterUserActivity registerUserActivity);

    void inject(DiscoverPeopleActivity discoverPeopleActivity);

    void inject(SuggestedFriendsActivity suggestedFriendsActivity);

    void inject(LeaderboardActivity leaderboardActivity);

    void inject(CashoutFormActivity cashoutFormActivity);

    void inject(InviteContactsActivity inviteContactsActivity);
}
