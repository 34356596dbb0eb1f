/*
 * Sends an invite to one contact method by handing a recipient and a prefilled message to
 * ShareTracker.Events, with the user's cached username placed in the message.
 */
package com.daldevo.friends;

import com.daldevo.model.friends.AddressBookContactMethod;
import android.content.Context;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.user.UserRepository;
import com.daldevo.util.StringUtils;
import helpers.ShareTracker;

public class ContactInviteHelper {

    private final Context context;
    private final HQStrings strings;
    private final UserRepository userRepository;

    ContactInviteHelper(Context context, HQStrings strings, UserRepository userRepository) {
        this.context = context;
        this.strings = strings;
        this.userRepository = userRepository;
    }

    /**
     * value() is the recipient. Email invites also pass strings.Hey() as a title, while the SMS
     * path passes only the message.
     */
    public void inviteByEmail(AddressBookContactMethod addressBookContact) {
        String emailAddress = addressBookContact.value();
        // A null username becomes an empty string, so the message is still built.
        String username = StringUtils.emptyIfNull(userRepository.getCachedUser().username());
        ShareTracker.Events.trackShareWithTitle(
            context,
            emailAddress,
            strings.Hey(),
            strings.Hey_I_m_playing_a_game_called_HQ_Trivia_You_should_play_too_Use_my_code_username_to_sign_up_https_ge(username)
        );
    }

    public void inviteBySms(AddressBookContactMethod addressBookContact) {
        String phoneNumber = addressBookContact.value();
        String username = StringUtils.emptyIfNull(userRepository.getCachedUser().username());
        ShareTracker.Events.trackShare(
            context,
            phoneNumber,
            strings.Hey_I_m_playing_a_game_called_HQ_Trivia_You_should_play_too_Use_my_code_username_to_sign_up_https_ge(username)
        );
    }

}
