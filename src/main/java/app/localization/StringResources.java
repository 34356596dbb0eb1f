/*
 * Turns fixed message identifiers into display strings for the app, with one public method per
 * message. Each method passes five things to StringResolver.getPluralString: a key, an English
 * text with optional %{name} tokens, a count or null, a map of token values, and the injected
 * Context. That call's result is returned unchanged. Messages without tokens pass an immutable
 * empty map. Messages with tokens build a fresh map whose keys spell the token names, and only
 * methods taking an int itemCount supply a count. The only state is the Context, and no setup call
 * is needed before any method.
 */
package app.localization;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Declared final, so no subclass can change the key or text a method hands to the resolver. Every
 * method here follows the same single-call shape, so adding a message means copying one method and
 * keeping its key, text and map keys consistent with each other.
 */
public final class StringResources {
	/**
	 * The only field. It is set once by the constructor and passed, unchanged, as the last
	 * argument of every resolver call in this class.
	 */
	private final Context context;

	/**
	 * Marked for javax.inject constructor injection. Being package-private, code outside
	 * app.localization cannot call new on it and gets an instance from the injector, which
	 * supplies the Context.
	 */
	@Inject
	StringResources(Context context) {
		this.context = context;
	}

	/**
	 * Shows the no-argument pattern: a key built from the text with spaces turned into
	 * underscores, the text itself, null in the count position, and an empty map because the text
	 * has no %{...} token.
	 */
	public String emailSupport() {
		// Collections.emptyMap() returns a shared immutable instance, so token-free messages
		// allocate no map per call; anything reading it cannot add entries.
		return StringResolver.getPluralString("Email_Support", "Email Support", null, Collections.emptyMap(), context);
	}

	public String resendCode() {
		return StringResolver.getPluralString("Resend_code", "Resend code", null, Collections.emptyMap(), context);
	}

	/**
	 * The parameter is final because the anonymous HashMap subclass below reads it from its
	 * instance initializer, and Java only lets such a class capture final or effectively final
	 * locals.
	 */
	public String youLinkedProviderAccount(final String provider) {
		// The double braces create an anonymous HashMap subclass per call, with the inner block
		// running put once the map is built. The map key "provider" and the token %{provider} are
		// tied only by spelling; nothing here checks that they agree, so renaming one means
		// renaming the other.
		return StringResolver.getPluralString("You_successfully_linked_your_provider_account", "You successfully linked your %{provider} account.", null, new HashMap<String, String>() {{
			put("provider", provider);
		}}, context);
	}

	/**
	 * The asterisks around Erasers are part of the literal handed to the resolver; this class
	 * neither adds nor removes them, and the key simply drops them.
	 */
	public String erasersEliminateAnswer() {
		return StringResolver.getPluralString("Erasers_eliminate_an_answer_Use_them_during_a_question", "*Erasers* eliminate an answer. Use them during a question", null, Collections.emptyMap(), context);
	}

	/**
	 * timeLeft is already a String, so any formatting of the remaining time happens in the caller
	 * before this method is reached.
	 */
	public String resendCodeIn(final String timeLeft) {
		return StringResolver.getPluralString("Resend_code_in_timeLeft", "Resend code in %{timeLeft}", null, new HashMap<String, String>() {{
			put("timeLeft", timeLeft);
		}}, context);
	}

	/**
	 * First method with a count. The shown number and the count travel separately:
	 * unlockedBadges("2", 2) puts "2" in the map and passes 2 as the count, while
	 * unlockedBadges("2", 1) shows 2 yet passes a count of 1.
	 */
	public String unlockedBadges(final String badgeCount, final int itemCount) {
		// itemCount is autoboxed to Integer here, since the same argument position receives null
		// from the methods that have no count.
		return StringResolver.getPluralString("You_unlocked_badgeCount_Badges", "You unlocked %{badgeCount} Badges", itemCount, new HashMap<String, String>() {{
			put("badgeCount", badgeCount);
		}}, context);
	}

	public String expiresIn(final String time) {
		return StringResolver.getPluralString("Expires_in_time", "Expires in %{time}", null, new HashMap<String, String>() {{
			put("time", time);
		}}, context);
	}

	public String revived() {
		return StringResolver.getPluralString("Revived", "Revived", null, Collections.emptyMap(), context);
	}

	public String youveBeenKicked() {
		return StringResolver.getPluralString("You_ve_been_kicked", "You've been kicked", null, Collections.emptyMap(), context);
	}

	public String extraLife() {
		return StringResolver.getPluralString("Extra_Life", "Extra Life", null, Collections.emptyMap(), context);
	}

	/**
	 * Example call: roundNumber("3") builds a one-entry map {roundNumber="3"} and passes it with
	 * the text "Round %{roundNumber}" and a null count.
	 */
	public String roundNumber(final String roundNumber) {
		return StringResolver.getPluralString("Round_roundNumber", "Round %{roundNumber}", null, new HashMap<String, String>() {{
			put("roundNumber", roundNumber);
		}}, context);
	}

	public String violatedTermsOfService() {
		return StringResolver.getPluralString("You_ve_violated_the_terms_of_service_so_you_will_not_be_able_to_cash_out_If_you_think_this_may_be_a_", "You\u2019ve violated the terms of service so you will not be able to cash out. If you think this may be a mistake, please contact support. Learn more", null, Collections.emptyMap(), context);
	}

	public String facebook() {
		return StringResolver.getPluralString("Facebook", "Facebook", null, Collections.emptyMap(), context);
	}

	/**
	 * Reuses the token name roundNumber from roundNumber() but has its own key, so the two
	 * messages are looked up separately.
	 */
	public String roundResults(final String roundNumber) {
		return StringResolver.getPluralString("Round_roundNumber_Results", "Round %{roundNumber} Results", null, new HashMap<String, String>() {{
			put("roundNumber", roundNumber);
		}}, context);
	}

	public String balanceMayBeLower() {
		return StringResolver.getPluralString("Your_available_balance_may_be_lower_because_a_show_you_won_is_currently_in_review_Learn_more", "Your available balance may be lower because a show you won is currently in review. Learn more", null, Collections.emptyMap(), context);
	}

	public String findingNearbyPlayers() {
		return StringResolver.getPluralString("Finding_nearby_players_to_collect_an_Eraser_power_up", "Finding nearby players to collect an *Eraser* power up", null, Collections.emptyMap(), context);
	}

	public String saveSuperSpin() {
		return StringResolver.getPluralString("Save_your_Super_Spin", "Save your Super Spin", null, Collections.emptyMap(), context);
	}

	public String formsReceived() {
		return StringResolver.getPluralString("Your_forms_have_been_received", "Your forms have been received", null, Collections.emptyMap(), context);
	}

	public String forfeited() {
		return StringResolver.getPluralString("Forfeited", "Forfeited", null, Collections.emptyMap(), context);
	}

	/**
	 * searchTerm is inserted as given; the surrounding quotation marks come from the text, not
	 * from the caller.
	 */
	public String searchResultsFor(final String searchTerm) {
		// The backslash-escaped quotes are literal characters around the token, so the text holds
		// a quote, %{searchTerm}, then a second quote.
		return StringResolver.getPluralString("Search_results_for_searchTerm", "Search results for \"%{searchTerm}\"", null, new HashMap<String, String>() {{
			put("searchTerm", searchTerm);
		}}, context);
	}

	public String moneyWillBeThere() {
		return StringResolver.getPluralString("Your_money_will_be_there_in_just_a_bit", "Your money will be there in just a bit.", null, Collections.emptyMap(), context);
	}

	/**
	 * Two tokens means two put calls. HashMap does not keep insertion order, so pairing a value
	 * with its token depends only on the key name, never on the order of the puts.
	 */
	public String foundTwo(final String name1, final String name2) {
		return StringResolver.getPluralString("Found_name1_and_name2", "Found *%{name1}* and *%{name2}*", null, new HashMap<String, String>() {{
			put("name1", name1);
			put("name2", name2);
		}}, context);
	}

	public String share() {
		return StringResolver.getPluralString("Share", "Share", null, Collections.emptyMap(), context);
	}

	/**
	 * The text adds its own % right after the closing brace of %{percent}, so that sign is fixed
	 * text and not part of the token.
	 */
	public String ratingPercent(final String percent) {
		// The map key is "percent"; the trailing % in the text is outside the braces and is not
		// looked up.
		return StringResolver.getPluralString("Your_rating_percent", "Your rating: %{percent}%", null, new HashMap<String, String>() {{
			put("percent", percent);
		}}, context);
	}

	public String foundNearby(final String name) {
		return StringResolver.getPluralString("Found_name_nearby", "Found *%{name}* nearby", null, new HashMap<String, String>() {{
			put("name", name);
		}}, context);
	}

	public String shareCodeUsername(final String username) {
		return StringResolver.getPluralString("Share_code_username", "Share code: %{username}", null, new HashMap<String, String>() {{
			put("username", username);
		}}, context);
	}

	public String cashOutSubmitted(final String amount) {
		return StringResolver.getPluralString("Your_request_to_cash_out_amount_has_been_submitted", "Your request to cash out %{amount} has been submitted", null, new HashMap<String, String>() {{
			put("amount", amount);
		}}, context);
	}

	/**
	 * Mixes a count with two string values: for example "ana", "1", 1 fills username and remaining
	 * and passes 1 as the count, while the remaining string and the count come in as separate
	 * arguments.
	 */
	public String foundUsernameNearby(final String username, final String remaining, final int itemCount) {
		return StringResolver.getPluralString("Found_username_nearby_looking_for_remaining_more_players", "Found *%{username}* nearby, looking for %{remaining} more players", itemCount, new HashMap<String, String>() {{
			put("username", username);
			put("remaining", remaining);
		}}, context);
	}

	public String showDetails() {
		return StringResolver.getPluralString("Show_details", "Show details", null, Collections.emptyMap(), context);
	}

	/**
	 * Returns fixed text with no tokens; which usernames count as empty is decided by the caller,
	 * not here.
	 */
	public String usernameCantBeEmpty() {
		return StringResolver.getPluralString("Your_username_can_t_be_empty", "Your username can't be empty.", null, Collections.emptyMap(), context);
	}

	public String freePass() {
		return StringResolver.getPluralString("Free_Pass", "Free Pass", null, Collections.emptyMap(), context);
	}

	public String solved() {
		return StringResolver.getPluralString("Solved", "Solved", null, Collections.emptyMap(), context);
	}

	public String usernameCantContainSymbols() {
		return StringResolver.getPluralString("Your_username_can_t_contain_symbols", "Your username can't contain symbols.", null, Collections.emptyMap(), context);
	}

	public String getProduct(final String product) {
		return StringResolver.getPluralString("Get_product", "Get %{product}", null, new HashMap<String, String>() {{
			put("product", product);
		}}, context);
	}

	public String somethingWentWrong() {
		return StringResolver.getPluralString("Sorry_something_went_wrong", "Sorry, something went wrong.", null, Collections.emptyMap(), context);
	}

	/**
	 * The 3 in this text is fixed literal text, not a token, so a length rule enforced anywhere
	 * else does not change what this message says.
	 */
	public String usernameMinLength() {
		return StringResolver.getPluralString("Your_username_must_be_at_least_3_characters", "Your username must be at least 3 characters", null, Collections.emptyMap(), context);
	}

	public String goodLuck() {
		return StringResolver.getPluralString("Good_luck", "Good luck!", null, Collections.emptyMap(), context);
	}

	public String didntWork() {
		return StringResolver.getPluralString("Sorry_that_didn_t_work", "Sorry, that didn't work.", null, Collections.emptyMap(), context);
	}

	/**
	 * The key starts with an underscore before the digit, as do "_2nd" and "_3rd" below; these
	 * keys are spelled exactly as written.
	 */
	public String firstPlace() {
		return StringResolver.getPluralString("_1st", "1st", null, Collections.emptyMap(), context);
	}

	public String google() {
		return StringResolver.getPluralString("Google", "Google", null, Collections.emptyMap(), context);
	}

	public String spinTheWheel() {
		return StringResolver.getPluralString("Spin_the_wheel", "Spin the wheel!", null, Collections.emptyMap(), context);
	}

	public String secondPlace() {
		return StringResolver.getPluralString("_2nd", "2nd", null, Collections.emptyMap(), context);
	}

	public String hey() {
		return StringResolver.getPluralString("Hey", "Hey", null, Collections.emptyMap(), context);
	}

	public String start() {
		return StringResolver.getPluralString("Start", "Start", null, Collections.emptyMap(), context);
	}

	public String thirdPlace() {
		return StringResolver.getPluralString("_3rd", "3rd", null, Collections.emptyMap(), context);
	}

	/**
	 * Unlike playingGameCalled and playingLiveGameShows, this text wraps the username token in
	 * single quotes, and its key stops mid-word, so key and text must be kept in step by hand.
	 */
	public String shareInviteMessage(final String username) {
		return StringResolver.getPluralString("Hey_I_m_playing_a_game_called_HQ_Trivia_You_should_play_too_Use_my_code_username_to_sign_up_https_ge", "Hey, I\u2019m playing a game called Quiz Show. You should play too. Use my code '%{username}' to sign up https://get.quizshow.example", null, new HashMap<String, String>() {{
			put("username", username);
		}}, context);
	}

	public String startingShortly() {
		return StringResolver.getPluralString("Starting_shortly", "Starting shortly", null, Collections.emptyMap(), context);
	}

	/**
	 * Uses the same badgeCount token as unlockedBadges but under a different key, with the count
	 * again passed separately from the shown string.
	 */
	public String badgeCountBadges(final String badgeCount, final int itemCount) {
		return StringResolver.getPluralString("badgeCount_Badges", "%{badgeCount} Badges", itemCount, new HashMap<String, String>() {{
			put("badgeCount", badgeCount);
		}}, context);
	}

	public String hideDetails() {
		return StringResolver.getPluralString("Hide_details", "Hide details", null, Collections.emptyMap(), context);
	}

	public String strikeOut() {
		return StringResolver.getPluralString("Strike_Out", "Strike Out", null, Collections.emptyMap(), context);
	}

	/**
	 * Fills two tokens in one text, so callers supply the badge name and the level as two
	 * ready-made strings.
	 */
	public String badgeLevel(final String badgeName, final String level) {
		return StringResolver.getPluralString("badgeName_Level_level", "%{badgeName} Level %{level}", null, new HashMap<String, String>() {{
			put("badgeName", badgeName);
			put("level", level);
		}}, context);
	}

	public String wrongAnswerShare() {
		return StringResolver.getPluralString("I_can_t_believe_I_got_this_question_wrong_on_hqtrivia", "I can\u2019t believe I got this question wrong on @quizshow!", null, Collections.emptyMap(), context);
	}

	/**
	 * Although count is a number in meaning, it arrives as a String and the count position is
	 * null, so only the map carries it.
	 */
	public String successYouHave(final String count, final String name) {
		return StringResolver.getPluralString("Success_You_have_count_name", "Success! You have %{count} %{name}.", null, new HashMap<String, String>() {{
			put("count", count);
			put("name", name);
		}}, context);
	}

	/**
	 * The shown number and itemCount are separate arguments, as in unlockedBadges; a caller can
	 * pass "3" with 3.
	 */
	public String bonusStrikes(final String bonusStrikeCount, final int itemCount) {
		return StringResolver.getPluralString("bonusStrikeCount_Bonus_Strikes", "%{bonusStrikeCount} Bonus Strikes", itemCount, new HashMap<String, String>() {{
			put("bonusStrikeCount", bonusStrikeCount);
		}}, context);
	}

	/**
	 * Two tokens, badge and code; the quotes around %{code} are escaped literal characters in the
	 * text.
	 */
	public String unlockedBadgeShare(final String badge, final String code) {
		return StringResolver.getPluralString("I_just_unlocked_the_badge_Badge_on_HQ_Trivia_Use_code_code_to_sign_up_https_get_hqtrivia_com", "I just unlocked the %{badge} Badge on Quiz Show! Use code \"%{code}\" to sign up https://get.quizshow.example", null, new HashMap<String, String>() {{
			put("badge", badge);
			put("code", code);
		}}, context);
	}

	public String tapToUseEraser() {
		return StringResolver.getPluralString("Tap_here_to_use_an_Eraser_during_a_question", "Tap here to use an *Eraser* during a question", null, Collections.emptyMap(), context);
	}

	/**
	 * The key "correct" differs from "Correct" used by correct() only in letter case, so the two
	 * are distinct keys with separate lookups.
	 */
	public String correctLowercase() {
		return StringResolver.getPluralString("correct", "correct", null, Collections.emptyMap(), context);
	}

	public String playingGameCalled(final String gameName, final String username) {
		return StringResolver.getPluralString("I_m_playing_a_game_called_gameName_You_should_play_too_Use_my_code_username_to_sign_up_www_hqtrivia_", "I'm playing a game called %{gameName}! You should play too. Use my code \"%{username}\" to sign up www.quizshow.example", null, new HashMap<String, String>() {{
			put("gameName", gameName);
			put("username", username);
		}}, context);
	}

	public String tapToEnableNearby() {
		return StringResolver.getPluralString("Tap_to_enable_Nearby_to_collect_an_Eraser_power_up", "Tap to enable *Nearby* to collect an Eraser power up", null, Collections.emptyMap(), context);
	}

	/**
	 * Passes null in the count position even though the text starts with a number; the number
	 * reaches the resolver only as the count string in the map.
	 */
	public String countPlaying(final String count) {
		return StringResolver.getPluralString("count_Playing", "%{count} Playing", null, new HashMap<String, String>() {{
			put("count", count);
		}}, context);
	}

	public String playingLiveGameShows(final String username) {
		return StringResolver.getPluralString("I_m_playing_live_game_shows_on_HQ_You_should_play_too_Use_my_code_username_to_sign_up_www_hqtrivia_c", "I'm playing live game shows on Quiz Show! You should play too. Use my code \"%{username}\" to sign up www.quizshow.example", null, new HashMap<String, String>() {{
			put("username", username);
		}}, context);
	}

	public String terms() {
		return StringResolver.getPluralString("Terms", "Terms", null, Collections.emptyMap(), context);
	}

	public String dayStreakExtraLife(final String days) {
		// The token sits inside asterisks and is followed by a literal "-day", so callers pass the
		// bare number, e.g. "5".
		return StringResolver.getPluralString("days_day_streak_Here_s_an_Extra_Life_for_your_next_game", "*%{days}-day streak!* Here's an Extra Life for your next game.", null, new HashMap<String, String>() {{
			put("days", days);
		}}, context);
	}

	public String incorrect() {
		return StringResolver.getPluralString("Incorrect", "Incorrect", null, Collections.emptyMap(), context);
	}

	/**
	 * Three independent tokens go into one map; a null argument is still stored, since HashMap
	 * accepts null values.
	 */
	public String thankYouDonate(final String username, final String amount, final String charityName) {
		return StringResolver.getPluralString("Thank_you_username_your_request_to_donate_amount_to_charityName_has_been_submitted", "Thank you %{username}, your request to donate %{amount} to %{charityName} has been submitted.", null, new HashMap<String, String>() {{
			put("username", username);
			put("amount", amount);
			put("charityName", charityName);
		}}, context);
	}

	public String dayStreakComplete(final String days) {
		return StringResolver.getPluralString("days_day_streak_complete", "%{days} day streak complete!", null, new HashMap<String, String>() {{
			put("days", days);
		}}, context);
	}

	public String invalidReferralCode() {
		return StringResolver.getPluralString("Invalid_referral_code", "Invalid referral code!", null, Collections.emptyMap(), context);
	}

	public String thatWorked() {
		return StringResolver.getPluralString("That_worked", "That worked!", null, Collections.emptyMap(), context);
	}

	public String earnedPoints(final String earnedPoints) {
		// The plus sign before the token is fixed text, so earnedPoints("10") supplies "10" while
		// the text already holds the "+".
		return StringResolver.getPluralString("earnedPoints_points", "+%{earnedPoints} points", null, new HashMap<String, String>() {{
			put("earnedPoints", earnedPoints);
		}}, context);
	}

	public String keepPlayingFor(final String amount) {
		return StringResolver.getPluralString("Keep_playing_for_amount", "Keep playing for *%{amount}*!", null, new HashMap<String, String>() {{
			put("amount", amount);
		}}, context);
	}

	public String broadcastEnded() {
		return StringResolver.getPluralString("This_broadcast_has_ended", "This broadcast has ended", null, Collections.emptyMap(), context);
	}

	/**
	 * Like correctLowercase, this key differs from "Incorrect" in incorrect() only in letter case.
	 */
	public String incorrectLowercase() {
		return StringResolver.getPluralString("incorrect", "incorrect", null, Collections.emptyMap(), context);
	}

	public String learnMore() {
		return StringResolver.getPluralString("Learn_more", "Learn more", null, Collections.emptyMap(), context);
	}

	public String partyAtCapacity() {
		return StringResolver.getPluralString("This_party_is_at_capacity_Try_again_in_a_few", "This party is at capacity. Try again in a few?", null, Collections.emptyMap(), context);
	}

	/**
	 * The hyphen between the two tokens is literal text, so callers pass the two bounds as
	 * separate strings, e.g. "10" and "50".
	 */
	public String pointsRange(final String minPoints, final String maxPoints) {
		return StringResolver.getPluralString("minPoints_maxPoints_points", "%{minPoints}-%{maxPoints} points", null, new HashMap<String, String>() {{
			put("minPoints", minPoints);
			put("maxPoints", maxPoints);
		}}, context);
	}

	public String levelNumber(final String levelNumber) {
		return StringResolver.getPluralString("Level_levelNumber", "Level %{levelNumber}", null, new HashMap<String, String>() {{
			put("levelNumber", levelNumber);
		}}, context);
	}

	public String timesUp() {
		return StringResolver.getPluralString("Time_s_up", "Time's up!", null, Collections.emptyMap(), context);
	}

	public String signInVia(final String via) {
		// The key begins in lowercase and ends with the token name repeated, because it copies the
		// text "or sign in via %{via}" with punctuation replaced by underscores.
		return StringResolver.getPluralString("or_sign_in_via_via", "or sign in via %{via}", null, new HashMap<String, String>() {{
			put("via", via);
		}}, context);
	}

	public String airingSoon() {
		return StringResolver.getPluralString("Airing_Soon", "Airing Soon", null, Collections.emptyMap(), context);
	}

	public String linkSocialAccount() {
		return StringResolver.getPluralString("Link_a_social_account", "Link a social account", null, Collections.emptyMap(), context);
	}

	public String today() {
		return StringResolver.getPluralString("Today", "Today", null, Collections.emptyMap(), context);
	}

	/**
	 * Unlike ratingPercent, this text adds no % after the token, so any percent sign has to be
	 * part of the value the caller passes.
	 */
	public String percentComplete(final String percent) {
		return StringResolver.getPluralString("percent_complete", "%{percent} complete", null, new HashMap<String, String>() {{
			put("percent", percent);
		}}, context);
	}

	public String allShowsReviewed() {
		return StringResolver.getPluralString("All_shows_have_been_reviewed_You_re_all_set_for_cashing_out_Learn_more", "All shows have been reviewed! You\u2019re all set for cashing out. Learn more", null, Collections.emptyMap(), context);
	}

	public String linkedSocialAccounts() {
		return StringResolver.getPluralString("Linked_social_accounts", "Linked social accounts", null, Collections.emptyMap(), context);
	}

	public String tomorrow() {
		return StringResolver.getPluralString("Tomorrow", "Tomorrow", null, Collections.emptyMap(), context);
	}

	/**
	 * Lowercase key and text, separate from any capitalized variant.
	 */
	public String phoneNumber() {
		return StringResolver.getPluralString("phone_number", "phone number", null, Collections.emptyMap(), context);
	}

	public String cameraAccessNeeded() {
		return StringResolver.getPluralString("Allow_HQ_access_to_your_camera_so_you_can_take_photos_during_the_game", "Allow Quiz Show access to your camera so you can take photos during the game.", null, Collections.emptyMap(), context);
	}

	public String locked() {
		return StringResolver.getPluralString("Locked", "Locked", null, Collections.emptyMap(), context);
	}

	public String turnOnCamera() {
		return StringResolver.getPluralString("Turn_On_Camera_in_Settings", "Turn On Camera in Settings", null, Collections.emptyMap(), context);
	}

	/**
	 * One of the few methods with both a count and two tokens; pointCount is shown from its string
	 * while itemCount goes to the count position.
	 */
	public String pointsAwayFromLevel(final String pointCount, final String level, final int itemCount) {
		return StringResolver.getPluralString("pointCount_pts_away_from_Level_level", "%{pointCount} pts away from Level %{level}", itemCount, new HashMap<String, String>() {{
			put("pointCount", pointCount);
			put("level", level);
		}}, context);
	}

	public String applyReferralCode() {
		return StringResolver.getPluralString("Apply_referral_code", "Apply referral code", null, Collections.emptyMap(), context);
	}

	public String nah() {
		return StringResolver.getPluralString("Nah", "Nah", null, Collections.emptyMap(), context);
	}

	public String underReview() {
		return StringResolver.getPluralString("Under_Review", "Under Review", null, Collections.emptyMap(), context);
	}

	public String pointsLabel(final String points) {
		// The key repeats the word points because the text is "%{points} points", the token name
		// and the following word being the same.
		return StringResolver.getPluralString("points_points", "%{points} points", null, new HashMap<String, String>() {{
			put("points", points);
		}}, context);
	}

	public String approved() {
		return StringResolver.getPluralString("Approved", "Approved", null, Collections.emptyMap(), context);
	}

	public String nextGameIn(final String timer) {
		return StringResolver.getPluralString("Next_Game_in_timer", "Next Game in %{timer}", null, new HashMap<String, String>() {{
			put("timer", timer);
		}}, context);
	}

	public String upgradeToSuperWheel() {
		return StringResolver.getPluralString("Upgrade_to_Super_Wheel", "Upgrade to Super Wheel", null, Collections.emptyMap(), context);
	}

	/**
	 * Same token names as questionNumberOfCount below but no leading Q and a different key, so the
	 * two messages cannot be swapped.
	 */
	public String questionOfCount(final String questionNumber, final String questionCount) {
		return StringResolver.getPluralString("questionNumber_of_questionCount", "%{questionNumber} of %{questionCount}", null, new HashMap<String, String>() {{
			put("questionNumber", questionNumber);
			put("questionCount", questionCount);
		}}, context);
	}

	public String confirmCashoutPaypal(final String email) {
		return StringResolver.getPluralString("Are_you_sure_you_want_to_cashout_to_PayPal_account_email", "Are you sure you want to cashout to PayPal account %{email}?", null, new HashMap<String, String>() {{
			put("email", email);
		}}, context);
	}

	/**
	 * The count goes to the count position and the question number as a string, e.g. "2" with 2.
	 */
	public String nextPrizeIn(final String questionCount, final int itemCount) {
		return StringResolver.getPluralString("Next_prize_in_questionCount_questions", "Next prize in %{questionCount} questions", itemCount, new HashMap<String, String>() {{
			put("questionCount", questionCount);
		}}, context);
	}

	public String useGameUnlock() {
		return StringResolver.getPluralString("Use_a_Game_Unlock", "Use a Game Unlock", null, Collections.emptyMap(), context);
	}

	/**
	 * Same count-plus-string shape as strikesLeft below, under its own key.
	 */
	public String sharesLeft(final String shareCount, final int itemCount) {
		return StringResolver.getPluralString("shareCount_shares_left", "%{shareCount} shares left", itemCount, new HashMap<String, String>() {{
			put("shareCount", shareCount);
		}}, context);
	}

	public String confirmLeaveGame() {
		return StringResolver.getPluralString("Are_you_sure_you_want_to_leave_the_game", "Are you sure you want to leave the game?", null, Collections.emptyMap(), context);
	}

	public String verificationCallSoon() {
		return StringResolver.getPluralString("Okay_we_ll_call_you_with_the_verification_code", "Okay, we'll call you with the verification code", null, Collections.emptyMap(), context);
	}

	public String useSuperSpin() {
		return StringResolver.getPluralString("Use_a_Super_Spin_to_get_more_letters_and_special_Power_Ups_in_HQ_Words", "Use a Super Spin to get more letters and special Power Ups in Quiz Show Words.", null, Collections.emptyMap(), context);
	}

	public String strikesLeft(final String strikeCount, final int itemCount) {
		return StringResolver.getPluralString("strikeCount_strikes_left", "%{strikeCount} strikes left", itemCount, new HashMap<String, String>() {{
			put("strikeCount", strikeCount);
		}}, context);
	}

	/**
	 * The two tokens are named terms and pp exactly; the map keys must match those short names.
	 */
	public String agreeToTerms(final String terms, final String pp) {
		return StringResolver.getPluralString("By_continuing_you_agree_to_the_terms_and_pp", "By continuing, you agree to the %{terms} and %{pp}.", null, new HashMap<String, String>() {{
			put("terms", terms);
			put("pp", pp);
		}}, context);
	}

	public String resendVerificationTo(final String phoneNumber) {
		return StringResolver.getPluralString("Okay_we_ll_resend_the_verification_code_to_phoneNumber", "Okay, we'll resend the verification code to %{phoneNumber}", null, new HashMap<String, String>() {{
			put("phoneNumber", phoneNumber);
		}}, context);
	}

	public String useEraser() {
		return StringResolver.getPluralString("Use_an_Eraser_to_eliminate_one_wrong_answer_during_a_question", "Use an Eraser to eliminate one wrong answer during a question.", null, Collections.emptyMap(), context);
	}

	/**
	 * Passes null as the count even though the text begins with a number, unlike sharesLeft and
	 * strikesLeft which pass itemCount.
	 */
	public String unlocksLeft(final String unlocks) {
		return StringResolver.getPluralString("unlocks_Unlocks_left", "%{unlocks} Unlocks left", null, new HashMap<String, String>() {{
			put("unlocks", unlocks);
		}}, context);
	}

	public String cameraAccessDisabled() {
		return StringResolver.getPluralString("Camera_Access_Disabled", "Camera Access Disabled", null, Collections.emptyMap(), context);
	}

	public String oopsSomethingWrong() {
		return StringResolver.getPluralString("Oops_something_went_wrong_Please_try_again_later", "Oops, something went wrong. Please try again later.", null, Collections.emptyMap(), context);
	}

	public String username() {
		return StringResolver.getPluralString("Username", "Username", null, Collections.emptyMap(), context);
	}

	public String votesLabel(final String votes) {
		return StringResolver.getPluralString("votes_votes", "%{votes} votes", null, new HashMap<String, String>() {{
			put("votes", votes);
		}}, context);
	}

	public String cancel() {
		return StringResolver.getPluralString("Cancel", "Cancel", null, Collections.emptyMap(), context);
	}

	public String outOfTime() {
		return StringResolver.getPluralString("Out_of_time", "Out of time!", null, Collections.emptyMap(), context);
	}

	public String usernameTaken() {
		return StringResolver.getPluralString("Username_already_taken", "Username already taken!", null, Collections.emptyMap(), context);
	}

	/**
	 * The exclamation mark follows the token in the text, so winnerCount holds only the number,
	 * with itemCount passed separately.
	 */
	public String winnersCount(final String winnerCount, final int itemCount) {
		return StringResolver.getPluralString("winnerCount_Winners", "%{winnerCount} Winners!", itemCount, new HashMap<String, String>() {{
			put("winnerCount", winnerCount);
		}}, context);
	}

	public String cashout() {
		return StringResolver.getPluralString("Cashout", "Cashout", null, Collections.emptyMap(), context);
	}

	/**
	 * The P before the first token is literal text, so puzzleOfCount("2", "5") supplies "2" and
	 * "5" while P and "of" come from the text.
	 */
	public String puzzleOfCount(final String puzzleNumber, final String puzzleCount) {
		return StringResolver.getPluralString("P_puzzleNumber_of_puzzleCount", "P%{puzzleNumber} of %{puzzleCount}", null, new HashMap<String, String>() {{
			put("puzzleNumber", puzzleNumber);
			put("puzzleCount", puzzleCount);
		}}, context);
	}

	public String usernameAvailable() {
		return StringResolver.getPluralString("Username_available", "Username available!", null, Collections.emptyMap(), context);
	}

	public String cashoutComplete() {
		return StringResolver.getPluralString("Cashout_Complete", "Cashout Complete", null, Collections.emptyMap(), context);
	}

	public String playNow() {
		return StringResolver.getPluralString("Play_Now", "Play Now", null, Collections.emptyMap(), context);
	}

	/**
	 * seconds is a String, so the caller controls how the countdown value is written.
	 */
	public String extraLifeSeconds(final String seconds) {
		return StringResolver.getPluralString("Using_Extra_Life_in_seconds", "Using Extra Life in %{seconds}", null, new HashMap<String, String>() {{
			put("seconds", seconds);
		}}, context);
	}

	public String cashoutAmount(final String amount) {
		return StringResolver.getPluralString("Cashout_amount", "Cashout %{amount}", null, new HashMap<String, String>() {{
			put("amount", amount);
		}}, context);
	}

	public String playTonightForCash() {
		return StringResolver.getPluralString("Play_a_game_tonight_to_win_some_cash", "Play a game tonight to win some cash!", null, Collections.emptyMap(), context);
	}

	public String validReferralCode() {
		return StringResolver.getPluralString("Valid_referral_code", "Valid referral code!", null, Collections.emptyMap(), context);
	}

	public String changeUsername() {
		return StringResolver.getPluralString("Change_username", "Change username", null, Collections.emptyMap(), context);
	}

	/**
	 * This key is the start of the key in playDaysExtraLife, but they are different keys and map
	 * to different texts.
	 */
	public String playDaysMore(final String days, final int itemCount) {
		return StringResolver.getPluralString("Play_days_more_days_in_a_row", "Play %{days} more days in a row", itemCount, new HashMap<String, String>() {{
			put("days", days);
		}}, context);
	}

	public String reviewingInformation() {
		return StringResolver.getPluralString("We_are_reviewing_your_information_and_will_contact_you_if_additional_information_is_necessary", "We are reviewing your information and will contact you if additional information is necessary.", null, Collections.emptyMap(), context);
	}

	public String comeBackToWin() {
		return StringResolver.getPluralString("Come_back_into_the_game_for_your_chance_to_win", "Come back into the game for your chance to win.", null, Collections.emptyMap(), context);
	}

	/**
	 * Shares the days token and count handling with playDaysMore; only the key and the trailing
	 * text differ.
	 */
	public String playDaysExtraLife(final String days, final int itemCount) {
		return StringResolver.getPluralString("Play_days_more_days_in_a_row_to_earn_an_Extra_Life", "Play %{days} more days in a row to earn an Extra Life!", itemCount, new HashMap<String, String>() {{
			put("days", days);
		}}, context);
	}

	public String connectionTrouble() {
		return StringResolver.getPluralString("We_re_having_trouble_connecting_Try_again_in_a_few", "We're having trouble connecting. Try again in a few?", null, Collections.emptyMap(), context);
	}

	public String continueButton() {
		return StringResolver.getPluralString("Continue", "Continue", null, Collections.emptyMap(), context);
	}

	/**
	 * cost is used as a player number in the text; the name is kept as the token name, and the map
	 * key must stay "cost".
	 */
	public String playWithCostPlayers(final String cost) {
		return StringResolver.getPluralString("Play_with_cost_nearby_players_and_you_ll_each_earn_an_Eraser", "Play with %{cost} nearby players and you'll each earn an Eraser", null, new HashMap<String, String>() {{
			put("cost", cost);
		}}, context);
	}

	public String winAmountNow(final String amount) {
		return StringResolver.getPluralString("Win_amount_now", "Win *%{amount}* now", null, new HashMap<String, String>() {{
			put("amount", amount);
		}}, context);
	}

	public String continueWithExtraLife() {
		return StringResolver.getPluralString("Continue_playing_with_an_extra_life_Earn_extra_lives_by_inviting_your_friends", "Continue playing with an extra life! Earn extra lives by inviting your friends.", null, Collections.emptyMap(), context);
	}

	public String pleaseDoNotRepeat() {
		return StringResolver.getPluralString("Please_do_not_comment_repeatedly", "Please do not comment repeatedly.", null, Collections.emptyMap(), context);
	}

	public String wrongAnswerExtraLife() {
		return StringResolver.getPluralString("Wrong_answer_Continue_playing_with_an_Extra_Life", "Wrong answer? Continue playing with an Extra Life.", null, Collections.emptyMap(), context);
	}

	public String correct() {
		return StringResolver.getPluralString("Correct", "Correct", null, Collections.emptyMap(), context);
	}

	public String invalidPhoneNumber() {
		return StringResolver.getPluralString("Please_enter_a_valid_phone_number", "Please enter a valid phone number", null, Collections.emptyMap(), context);
	}

	public String yep() {
		return StringResolver.getPluralString("Yep", "Yep!", null, Collections.emptyMap(), context);
	}

	public String correctCategoryQuestions(final String category) {
		return StringResolver.getPluralString("Correctly_answer_more_category_questions_to_unlock_this_badge", "Correctly answer more %{category} questions to unlock this badge.", null, new HashMap<String, String>() {{
			put("category", category);
		}}, context);
	}

	public String invalidVerificationCode() {
		return StringResolver.getPluralString("Please_enter_a_valid_verification_code", "Please enter a valid verification code", null, Collections.emptyMap(), context);
	}

	public String gotMorePoints(final String points) {
		return StringResolver.getPluralString("You_got_points_more_points", "You got %{points} more points!", null, new HashMap<String, String>() {{
			put("points", points);
		}}, context);
	}

	/**
	 * The text holds a real newline via \n, and the key shows it as "_n" joined to the next word,
	 * as in gotProduct's "You_got_the_n_product".
	 */
	public String dailyChallenge() {
		return StringResolver.getPluralString("Daily_nChallenge", "Daily\nChallenge", null, Collections.emptyMap(), context);
	}

	public String enterVerificationCodeSent(final String phoneNumber) {
		return StringResolver.getPluralString("Please_enter_the_verification_code_sent_to_phoneNumber", "Please enter the verification code sent to %{phoneNumber}", null, new HashMap<String, String>() {{
			put("phoneNumber", phoneNumber);
		}}, context);
	}

	/**
	 * Two tokens plus a count; itemCount sits beside extraLifeCount, e.g. "A", "2", 2.
	 */
	public String gotLetterAndLives(final String letter, final String extraLifeCount, final int itemCount) {
		return StringResolver.getPluralString("You_got_the_letter_letter_and_extraLifeCount_extra_lives", "You got the letter %{letter} and %{extraLifeCount} extra lives!", itemCount, new HashMap<String, String>() {{
			put("letter", letter);
			put("extraLifeCount", extraLifeCount);
		}}, context);
	}

	public String unlinkAccount(final String account) {
		return StringResolver.getPluralString("Do_you_want_to_unlink_your_account_account", "Do you want to unlink your %{account} account?", null, new HashMap<String, String>() {{
			put("account", account);
		}}, context);
	}

	public String privacyPolicy() {
		return StringResolver.getPluralString("Privacy_Policy", "Privacy Policy", null, Collections.emptyMap(), context);
	}

	/**
	 * The letters string and itemCount are separate, so the caller decides what count matches the
	 * letters shown.
	 */
	public String gotLetters(final String letters, final int itemCount) {
		return StringResolver.getPluralString("You_got_the_letters_letters", "You got the letters %{letters}!", itemCount, new HashMap<String, String>() {{
			put("letters", letters);
		}}, context);
	}

	public String donate() {
		return StringResolver.getPluralString("Donate", "Donate", null, Collections.emptyMap(), context);
	}

	public String puzzleNumber(final String puzzleNumber) {
		return StringResolver.getPluralString("Puzzle_puzzleNumber", "Puzzle %{puzzleNumber}", null, new HashMap<String, String>() {{
			put("puzzleNumber", puzzleNumber);
		}}, context);
	}

	public String gotProduct(final String product) {
		// The newline sits between the fixed words and the token, so the product name follows on
		// the next line of the returned text.
		return StringResolver.getPluralString("You_got_the_n_product", "You got the\n%{product}!", null, new HashMap<String, String>() {{
			put("product", product);
		}}, context);
	}

	public String donateAmount(final String amount) {
		return StringResolver.getPluralString("Donate_amount", "Donate %{amount}", null, new HashMap<String, String>() {{
			put("amount", amount);
		}}, context);
	}

	public String q1AboutToStart() {
		return StringResolver.getPluralString("Q1_is_about_to_start", "Q1 is about to start!", null, Collections.emptyMap(), context);
	}

	/**
	 * extraLifeCount is shown from its string while itemCount fills the count position, as in the
	 * other count methods.
	 */
	public String haveExtraLives(final String extraLifeCount, final int itemCount) {
		return StringResolver.getPluralString("You_have_extraLifeCount_Extra_Lives", "You have %{extraLifeCount} Extra Lives!", itemCount, new HashMap<String, String>() {{
			put("extraLifeCount", extraLifeCount);
		}}, context);
	}

	public String earnErasersByPlaying(final String cost) {
		return StringResolver.getPluralString("Earn_Erasers_by_playing_with_cost_players", "Earn *Erasers* by playing with %{cost} players", null, new HashMap<String, String>() {{
			put("cost", cost);
		}}, context);
	}

	/**
	 * The Q before the first token is literal text, which is what sets this message apart from
	 * questionOfCount.
	 */
	public String questionNumberOfCount(final String questionNumber, final String questionCount) {
		return StringResolver.getPluralString("Q_questionNumber_of_questionCount", "Q%{questionNumber} of %{questionCount}", null, new HashMap<String, String>() {{
			put("questionNumber", questionNumber);
			put("questionCount", questionCount);
		}}, context);
	}

	public String receiveEmailInstructions() {
		return StringResolver.getPluralString("You_ll_receive_an_email_with_further_instructions", "You'll receive an email with further instructions.", null, Collections.emptyMap(), context);
	}

	public String earnedDate(final String date) {
		return StringResolver.getPluralString("Earned_date", "Earned %{date}", null, new HashMap<String, String>() {{
			put("date", date);
		}}, context);
	}

	/**
	 * The key "Referral_Code" differs from "Referral_code" in referralCodeLowercase only by one
	 * capital letter, so each has its own entry.
	 */
	public String referralCode() {
		return StringResolver.getPluralString("Referral_Code", "Referral Code", null, Collections.emptyMap(), context);
	}

	public String usingEraser() {
		return StringResolver.getPluralString("You_re_using_an_Eraser", "You're using an *Eraser*", null, Collections.emptyMap(), context);
	}

	public String eliminated() {
		return StringResolver.getPluralString("Eliminated", "Eliminated", null, Collections.emptyMap(), context);
	}

	public String referralCodeLowercase() {
		return StringResolver.getPluralString("Referral_code", "Referral code", null, Collections.emptyMap(), context);
	}

	/**
	 * Three tokens in one text; the Q before %{reached} is literal, so reachedQAndCorrect("7",
	 * "5", "12") passes bare numbers for all three values.
	 */
	public String reachedQAndCorrect(final String reached, final String correctCount, final String totalCount) {
		return StringResolver.getPluralString("You_reached_Q_reached_and_got_correctCount_of_totalCount_Qs_correct", "You reached Q%{reached} and got %{correctCount} of %{totalCount} Qs correct.", null, new HashMap<String, String>() {{
			put("reached", reached);
			put("correctCount", correctCount);
			put("totalCount", totalCount);
		}}, context);
	}
}
