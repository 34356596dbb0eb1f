/*
 * Typed accessors for user-facing strings. Each method hands
 * LocalizableStringUtilsKt.localizedString a lookup key, an English fallback text, a plural count
 * or null, a map of placeholder values and the stored Context, then returns the result. Keys equal
 * the method name except in agreeToTerms, and every map key matches a %{name} token in the
 * fallback text. Methods without placeholders pass the immutable Collections.emptyMap(), while the
 * others build a new HashMap on each call. The only state is the final context, so calls can come
 * in any order.
 */
package com.daldevo.libs.strings;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;

public final class HQStrings {

  /**
   * Held for this object's lifetime and passed to every lookup, so the Context given here stays
   * reachable for as long as this instance does.
   */
  private final Context context;
  /**
   * Package-private, so only code in com.daldevo.libs.strings can build one; the context is stored
   * as given, without a null check.
   */
  HQStrings(final Context context) {
    this.context = context;
  }

  /**
   * Key and fallback text are identical here; null fills the slot where the three plural methods
   * pass an int count.
   */
  public String Terms () {
    return LocalizableStringUtilsKt.localizedString("Terms", "Terms", null, Collections.emptyMap(), context);
  }

  public String Privacy_Policy () {
    return LocalizableStringUtilsKt.localizedString("Privacy_Policy", "Privacy Policy", null, Collections.emptyMap(), context);
  }

  /**
   * The only method here whose key differs from its name. E.g. terms="Terms", pp="Privacy Policy"
   * gives the map {terms=Terms, pp=Privacy Policy}, one entry for each token in the fallback.
   */
  public String agreeToTerms (
    final String terms,
    final String pp
  ) {
    // Double-brace initialization: an anonymous HashMap subclass filled by its instance
    // initializer and created anew on each call; as an inner class of this instance it also
    // references this HQStrings.
    return LocalizableStringUtilsKt.localizedString("By_continuing_you_agree_to_the_terms_and_pp", "By continuing, you agree to the %{terms} and %{pp}.", null, new HashMap<String, String>() {
      {
        put("terms", terms);
        put("pp", pp);
      }
    }, context);
  }

  /**
   * The referral-code strings (this one, Referral_code, Valid_referral_code and
   * Invalid_referral_code) take no placeholders and share the empty map.
   */
  public String Apply_referral_code () {
    return LocalizableStringUtilsKt.localizedString("Apply_referral_code", "Apply referral code", null, Collections.emptyMap(), context);
  }
  

  /**
   * email is inserted verbatim under the email key, so any masking or trimming has to happen
   * before the call.
   */
  public String Are_you_sure_you_want_to_cashout_to_PayPal_account_email (
    final String email
  ) {
    return LocalizableStringUtilsKt.localizedString("Are_you_sure_you_want_to_cashout_to_PayPal_account_email", "Are you sure you want to cashout to PayPal account %{email}?", null, new HashMap<String, String>() {
      {
        put("email", email);
      }
    }, context);
  }
  

  /**
   * The bold tags belong to the fallback text itself, and the b_ ends of the key mirror them; this
   * method adds no markup of its own.
   */
  public String b_Error_loading_schedule_b () {
    return LocalizableStringUtilsKt.localizedString("b_Error_loading_schedule_b", "<b>Error loading schedule</b>", null, Collections.emptyMap(), context);
  }
  

  public String b_Game_now_live_b () {
    return LocalizableStringUtilsKt.localizedString("b_Game_now_live_b", "<b>Game now live</b>", null, Collections.emptyMap(), context);
  }
  

  public String b_No_games_scheduled_b () {
    return LocalizableStringUtilsKt.localizedString("b_No_games_scheduled_b", "<b>No games scheduled</b>", null, Collections.emptyMap(), context);
  }
  

  /**
   * Both arguments are strings, so the caller converts a numeric level; e.g. badgeName="Speed",
   * level="2" fills %{badgeName} and %{level}.
   */
  public String badgeName_Level_level (
    final String badgeName,
    final String level
  ) {
    return LocalizableStringUtilsKt.localizedString("badgeName_Level_level", "%{badgeName} Level %{level}", null, new HashMap<String, String>() {
      {
        put("badgeName", badgeName);
        put("level", level);
      }
    }, context);
  }
  

  /**
   * Keys swap spaces and punctuation for underscores, so the apostrophe in the fallback becomes
   * the underscore in Can_t.
   */
  public String Can_t_Cashout () {
    return LocalizableStringUtilsKt.localizedString("Can_t_Cashout", "Can't Cashout", null, Collections.emptyMap(), context);
  }
  

  public String Change_username () {
    return LocalizableStringUtilsKt.localizedString("Change_username", "Change username", null, Collections.emptyMap(), context);
  }
  

  /**
   * The key drops the exclamation mark that the fallback text keeps.
   */
  public String Congratulations () {
    return LocalizableStringUtilsKt.localizedString("Congratulations", "Congratulations!", null, Collections.emptyMap(), context);
  }
  

  public String Correct () {
    return LocalizableStringUtilsKt.localizedString("Correct", "Correct", null, Collections.emptyMap(), context);
  }
  

  /**
   * category is inserted as given; this method neither looks up nor localizes the category name.
   */
  public String Correctly_answer_more_category_questions_to_unlock_this_badge (
    final String category
  ) {
    return LocalizableStringUtilsKt.localizedString("Correctly_answer_more_category_questions_to_unlock_this_badge", "Correctly answer more %{category} questions to unlock this badge.", null, new HashMap<String, String>() {
      {
        put("category", category);
      }
    }, context);
  }
  

  /**
   * The asterisks around the streak phrase are literal characters of the fallback and pass through
   * uninterpreted here; e.g. days="7" fills %{days}.
   */
  public String days_day_streak_Here_s_an_Extra_Life_for_your_next_game (
    final String days
  ) {
    return LocalizableStringUtilsKt.localizedString("days_day_streak_Here_s_an_Extra_Life_for_your_next_game", "*%{days}-day streak!* Here's an Extra Life for your next game.", null, new HashMap<String, String>() {
      {
        put("days", days);
      }
    }, context);
  }
  

  /**
   * date arrives as an already formatted string, and no date formatting or locale handling happens
   * in this method.
   */
  public String Earned_date (
    final String date
  ) {
    return LocalizableStringUtilsKt.localizedString("Earned_date", "Earned %{date}", null, new HashMap<String, String>() {
      {
        put("date", date);
      }
    }, context);
  }
  

  public String Eliminated () {
    return LocalizableStringUtilsKt.localizedString("Eliminated", "Eliminated", null, Collections.emptyMap(), context);
  }
  

  /**
   * The same words appear inside the streak and plural fallbacks, but each of those has its own
   * key and is looked up separately.
   */
  public String Extra_Life () {
    return LocalizableStringUtilsKt.localizedString("Extra_Life", "Extra Life", null, Collections.emptyMap(), context);
  }
  

  public String Game_over () {
    return LocalizableStringUtilsKt.localizedString("Game_over", "Game over", null, Collections.emptyMap(), context);
  }
  

  public String Get_Notified () {
    return LocalizableStringUtilsKt.localizedString("Get_Notified", "Get Notified", null, Collections.emptyMap(), context);
  }
  

  public String Hey () {
    return LocalizableStringUtilsKt.localizedString("Hey", "Hey", null, Collections.emptyMap(), context);
  }
  

  /**
   * The fallback writes its apostrophe as a Unicode escape and ends with a fixed sign-up link.
   * Only %{username} is filled, and that value also serves as the code in the sentence.
   */
  public String Hey_I_m_playing_a_game_called_HQ_Trivia_You_should_play_too_Use_my_code_username_to_sign_up_https_ge (
    final String username
  ) {
    return LocalizableStringUtilsKt.localizedString("Hey_I_m_playing_a_game_called_HQ_Trivia_You_should_play_too_Use_my_code_username_to_sign_up_https_ge", "Hey, I\u2019m playing a game called HQ Trivia. You should play too. Use my code '%{username}' to sign up https://get.quizapp.example", null, new HashMap<String, String>() {
      {
        put("username", username);
      }
    }, context);
  }
  

  /**
   * badge and code are inserted verbatim. The fallback wraps %{code} in escaped double quotes, and
   * any quotes inside code are not escaped here.
   */
  public String I_just_unlocked_the_badge_Badge_on_HQ_Trivia_Use_code_code_to_sign_up_https_get_hqtrivia_com (
    final String badge,
    final String code
  ) {
    return LocalizableStringUtilsKt.localizedString("I_just_unlocked_the_badge_Badge_on_HQ_Trivia_Use_code_code_to_sign_up_https_get_hqtrivia_com", "I just unlocked the %{badge} Badge on HQ Trivia! Use code \"%{code}\" to sign up https://get.quizapp.example", null, new HashMap<String, String>() {
      {
        put("badge", badge);
        put("code", code);
      }
    }, context);
  }
  

  public String Incorrect () {
    return LocalizableStringUtilsKt.localizedString("Incorrect", "Incorrect", null, Collections.emptyMap(), context);
  }
  

  /**
   * Pairs with Valid_referral_code further down; the two differ only in key and fallback text.
   */
  public String Invalid_referral_code () {
    return LocalizableStringUtilsKt.localizedString("Invalid_referral_code", "Invalid referral code!", null, Collections.emptyMap(), context);
  }
  

  public String Invite_a_friend () {
    return LocalizableStringUtilsKt.localizedString("Invite_a_friend", "Invite a friend", null, Collections.emptyMap(), context);
  }
  

  public String Keep_tapping () {
    return LocalizableStringUtilsKt.localizedString("Keep_tapping", "Keep tapping!", null, Collections.emptyMap(), context);
  }
  

  public String Next_Game () {
    return LocalizableStringUtilsKt.localizedString("Next_Game", "Next Game", null, Collections.emptyMap(), context);
  }
  

  public String No_progress_yet () {
    return LocalizableStringUtilsKt.localizedString("No_progress_yet", "No progress yet", null, Collections.emptyMap(), context);
  }
  

  public String OK () {
    return LocalizableStringUtilsKt.localizedString("OK", "OK", null, Collections.emptyMap(), context);
  }
  

  /**
   * Phone-verification messages begin here; unlike the resend variant just below, this one takes
   * no phone number.
   */
  public String Okay_we_ll_call_you_with_the_verification_code () {
    return LocalizableStringUtilsKt.localizedString("Okay_we_ll_call_you_with_the_verification_code", "Okay, we'll call you with the verification code", null, Collections.emptyMap(), context);
  }
  

  /**
   * phoneNumber is inserted as given, so any display grouping of digits is up to the caller;
   * Please_enter_the_verification_code_sent_to_phoneNumber uses the same token name.
   */
  public String Okay_we_ll_resend_the_verification_code_to_phoneNumber (
    final String phoneNumber
  ) {
    return LocalizableStringUtilsKt.localizedString("Okay_we_ll_resend_the_verification_code_to_phoneNumber", "Okay, we'll resend the verification code to %{phoneNumber}", null, new HashMap<String, String>() {
      {
        put("phoneNumber", phoneNumber);
      }
    }, context);
  }
  

  public String Open_It () {
    return LocalizableStringUtilsKt.localizedString("Open_It", "Open It", null, Collections.emptyMap(), context);
  }
  

  /**
   * The fallback has no percent sign after the token, so the caller supplies it; e.g.
   * percent="40%" fills %{percent}.
   */
  public String percent_complete (
    final String percent
  ) {
    return LocalizableStringUtilsKt.localizedString("percent_complete", "%{percent} complete", null, new HashMap<String, String>() {
      {
        put("percent", percent);
      }
    }, context);
  }
  

  /**
   * One of three methods that pass an int count instead of null as the third argument. days fills
   * the token while count travels separately, e.g. days="3" with count=3, and nothing here checks
   * that the two agree.
   */
  public String Play_days_more_days_in_a_row (
    final String days,
    final int count
  ) {
    return LocalizableStringUtilsKt.localizedString("Play_days_more_days_in_a_row", "Play %{days} more days in a row", count, new HashMap<String, String>() {
      {
        put("days", days);
      }
    }, context);
  }
  

  /**
   * Same days/count split as the method above, under its own key and a longer fallback.
   */
  public String Play_days_more_days_in_a_row_to_earn_an_Extra_Life (
    final String days,
    final int count
  ) {
    return LocalizableStringUtilsKt.localizedString("Play_days_more_days_in_a_row_to_earn_an_Extra_Life", "Play %{days} more days in a row to earn an Extra Life!", count, new HashMap<String, String>() {
      {
        put("days", days);
      }
    }, context);
  }
  

  public String Please_do_not_comment_repeatedly () {
    return LocalizableStringUtilsKt.localizedString("Please_do_not_comment_repeatedly", "Please do not comment repeatedly.", null, Collections.emptyMap(), context);
  }
  

  /**
   * Validation messages for the sign-in fields; this class supplies only the text and performs no
   * validation itself.
   */
  public String Please_enter_a_valid_phone_number () {
    return LocalizableStringUtilsKt.localizedString("Please_enter_a_valid_phone_number", "Please enter a valid phone number", null, Collections.emptyMap(), context);
  }
  

  public String Please_enter_a_valid_username_in_the_referral_code_box () {
    return LocalizableStringUtilsKt.localizedString("Please_enter_a_valid_username_in_the_referral_code_box", "Please enter a valid username in the referral code box.", null, Collections.emptyMap(), context);
  }
  

  public String Please_enter_a_valid_verification_code () {
    return LocalizableStringUtilsKt.localizedString("Please_enter_a_valid_verification_code", "Please enter a valid verification code", null, Collections.emptyMap(), context);
  }
  

  /**
   * Uses the same phoneNumber token as the resend message above, and the value passes through
   * unchanged.
   */
  public String Please_enter_the_verification_code_sent_to_phoneNumber (
    final String phoneNumber
  ) {
    return LocalizableStringUtilsKt.localizedString("Please_enter_the_verification_code_sent_to_phoneNumber", "Please enter the verification code sent to %{phoneNumber}", null, new HashMap<String, String>() {
      {
        put("phoneNumber", phoneNumber);
      }
    }, context);
  }
  

  /**
   * Both numbers arrive as strings; e.g. questionNumber="3", questionCount="12" gives the map
   * {questionNumber=3, questionCount=12} for the Q%{questionNumber} of %{questionCount} fallback.
   */
  public String Q_questionNumber_of_questionCount (
    final String questionNumber,
    final String questionCount
  ) {
    return LocalizableStringUtilsKt.localizedString("Q_questionNumber_of_questionCount", "Q%{questionNumber} of %{questionCount}", null, new HashMap<String, String>() {
      {
        put("questionNumber", questionNumber);
        put("questionCount", questionCount);
      }
    }, context);
  }
  

  public String Referral_code () {
    return LocalizableStringUtilsKt.localizedString("Referral_code", "Referral code", null, Collections.emptyMap(), context);
  }
  

  /**
   * timeLeft is a preformatted string such as "0:30", so a caller showing a countdown needs one
   * call per displayed value, and each call builds a new map.
   */
  public String Resend_code_in_timeLeft (
    final String timeLeft
  ) {
    return LocalizableStringUtilsKt.localizedString("Resend_code_in_timeLeft", "Resend code in %{timeLeft}", null, new HashMap<String, String>() {
      {
        put("timeLeft", timeLeft);
      }
    }, context);
  }
  

  /**
   * The fallback wraps %{searchTerm} in escaped double quotes, and quotes inside the term itself
   * pass on unchanged.
   */
  public String Search_results_for_searchTerm (
    final String searchTerm
  ) {
    return LocalizableStringUtilsKt.localizedString("Search_results_for_searchTerm", "Search results for \"%{searchTerm}\"", null, new HashMap<String, String>() {
      {
        put("searchTerm", searchTerm);
      }
    }, context);
  }
  

  public String Share () {
    return LocalizableStringUtilsKt.localizedString("Share", "Share", null, Collections.emptyMap(), context);
  }
  

  public String Sorry_that_didn_t_work () {
    return LocalizableStringUtilsKt.localizedString("Sorry_that_didn_t_work", "Sorry, that didn't work.", null, Collections.emptyMap(), context);
  }
  

  public String Sorry_we_couldn_t_sign_you_in_right_now_Try_again_in_a_few () {
    return LocalizableStringUtilsKt.localizedString("Sorry_we_couldn_t_sign_you_in_right_now_Try_again_in_a_few", "Sorry, we couldn't sign you in right now. Try again in a few?", null, Collections.emptyMap(), context);
  }
  

  /**
   * minBalance arrives as a string, so any currency symbol or decimals come from the caller.
   */
  public String Sorry_you_need_a_minimum_balance_of_minBalance_to_cashout_Win_some_more_games (
    final String minBalance
  ) {
    return LocalizableStringUtilsKt.localizedString("Sorry_you_need_a_minimum_balance_of_minBalance_to_cashout_Win_some_more_games", "Sorry, you need a minimum balance of %{minBalance} to cashout. Win some more games!", null, new HashMap<String, String>() {
      {
        put("minBalance", minBalance);
      }
    }, context);
  }
  

  public String Subscribed () {
    return LocalizableStringUtilsKt.localizedString("Subscribed", "Subscribed", null, Collections.emptyMap(), context);
  }
  

  public String That_worked () {
    return LocalizableStringUtilsKt.localizedString("That_worked", "That worked!", null, Collections.emptyMap(), context);
  }
  

  public String This_party_is_at_capacity_Try_again_in_a_few () {
    return LocalizableStringUtilsKt.localizedString("This_party_is_at_capacity_Try_again_in_a_few", "This party is at capacity. Try again in a few?", null, Collections.emptyMap(), context);
  }
  

  public String Time_s_up () {
    return LocalizableStringUtilsKt.localizedString("Time_s_up", "Time's up!", null, Collections.emptyMap(), context);
  }
  

  public String Unable_to_load_image () {
    return LocalizableStringUtilsKt.localizedString("Unable_to_load_image", "Unable to load image", null, Collections.emptyMap(), context);
  }
  

  /**
   * Username strings: this class returns only their text, and no availability check happens here.
   */
  public String Username () {
    return LocalizableStringUtilsKt.localizedString("Username", "Username", null, Collections.emptyMap(), context);
  }
  

  public String Username_already_taken () {
    return LocalizableStringUtilsKt.localizedString("Username_already_taken", "Username already taken!", null, Collections.emptyMap(), context);
  }
  

  public String Username_available () {
    return LocalizableStringUtilsKt.localizedString("Username_available", "Username available!", null, Collections.emptyMap(), context);
  }
  

  /**
   * The fallback has no unit after %{seconds}, so any unit or suffix must be part of the seconds
   * string, e.g. "5s".
   */
  public String Using_Extra_Life_in_seconds (
    final String seconds
  ) {
    return LocalizableStringUtilsKt.localizedString("Using_Extra_Life_in_seconds", "Using Extra Life in %{seconds}", null, new HashMap<String, String>() {
      {
        put("seconds", seconds);
      }
    }, context);
  }
  

  /**
   * Counterpart of Invalid_referral_code, with the same empty placeholder map and null count.
   */
  public String Valid_referral_code () {
    return LocalizableStringUtilsKt.localizedString("Valid_referral_code", "Valid referral code!", null, Collections.emptyMap(), context);
  }
  

  /**
   * Even long sentences map to a key made of the whole sentence, with punctuation turned into
   * underscores or dropped.
   */
  public String We_are_reviewing_your_information_and_will_contact_you_if_additional_information_is_necessary () {
    return LocalizableStringUtilsKt.localizedString("We_are_reviewing_your_information_and_will_contact_you_if_additional_information_is_necessary", "We are reviewing your information and will contact you if additional information is necessary.", null, Collections.emptyMap(), context);
  }
  

  public String We_re_having_trouble_connecting_Try_again_in_a_few () {
    return LocalizableStringUtilsKt.localizedString("We_re_having_trouble_connecting_Try_again_in_a_few", "We're having trouble connecting. Try again in a few?", null, Collections.emptyMap(), context);
  }
  

  public String We_use_Location_to_show_you_nearby_players_and_allow_you_to_add_them_as_friends_on_HQ () {
    return LocalizableStringUtilsKt.localizedString("We_use_Location_to_show_you_nearby_players_and_allow_you_to_add_them_as_friends_on_HQ", "We use Location to show you nearby players and allow you to add them as friends on HQ", null, Collections.emptyMap(), context);
  }
  

  public String You_ll_receive_an_email_with_further_instructions () {
    return LocalizableStringUtilsKt.localizedString("You_ll_receive_an_email_with_further_instructions", "You'll receive an email with further instructions.", null, Collections.emptyMap(), context);
  }
  

  /**
   * The third method with a count. The fallback here holds only the plural wording Badges, so for
   * count=1 any singular text depends on how the lookup uses count.
   */
  public String You_unlocked_badgeCount_Badges (
    final String badgeCount,
    final int count
  ) {
    return LocalizableStringUtilsKt.localizedString("You_unlocked_badgeCount_Badges", "You unlocked %{badgeCount} Badges", count, new HashMap<String, String>() {
      {
        put("badgeCount", badgeCount);
      }
    }, context);
  }
  

  public String Your_forms_have_been_received () {
    return LocalizableStringUtilsKt.localizedString("Your_forms_have_been_received", "Your forms have been received", null, Collections.emptyMap(), context);
  }
  

  public String Your_referral_code_can_t_be_the_same_as_your_username () {
    return LocalizableStringUtilsKt.localizedString("Your_referral_code_can_t_be_the_same_as_your_username", "Your referral code can't be the same as your username", null, Collections.emptyMap(), context);
  }
  

  /**
   * amount arrives as a string, so the currency symbol and decimals come from the caller; e.g.
   * amount="$20.00" fills %{amount}.
   */
  public String Your_request_to_cash_out_amount_has_been_submitted (
    final String amount
  ) {
    return LocalizableStringUtilsKt.localizedString("Your_request_to_cash_out_amount_has_been_submitted", "Your request to cash out %{amount} has been submitted", null, new HashMap<String, String>() {
      {
        put("amount", amount);
      }
    }, context);
  }
  

  /**
   * Username rule messages for empty input, symbols and minimum length; they hold text only, and
   * the checks that choose among them are not in this class.
   */
  public String Your_username_can_t_be_empty () {
    return LocalizableStringUtilsKt.localizedString("Your_username_can_t_be_empty", "Your username can't be empty.", null, Collections.emptyMap(), context);
  }
  

  public String Your_username_can_t_contain_symbols () {
    return LocalizableStringUtilsKt.localizedString("Your_username_can_t_contain_symbols", "Your username can't contain symbols.", null, Collections.emptyMap(), context);
  }
  

  /**
   * No length value is taken as an argument, so the 3 is fixed in both the key and the fallback
   * text.
   */
  public String Your_username_must_be_at_least_3_characters () {
    return LocalizableStringUtilsKt.localizedString("Your_username_must_be_at_least_3_characters", "Your username must be at least 3 characters", null, Collections.emptyMap(), context);
  }
  

}
