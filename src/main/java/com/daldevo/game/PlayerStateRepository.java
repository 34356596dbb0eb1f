/*
 * Persists a player's standing in one broadcast in the private SharedPreferences file named by
 * PLAYER_STATUS. The status string sits under the broadcast id, is set to joined or eliminated,
 * and reads as not_joined until one is written. Shown modal keys sit in a string set under the id
 * plus "-modals". The last submitted answer and last answered question use fixed keys, so they are
 * not separated by broadcast. Status and answer writes use commit(), which writes to disk before
 * returning, while clear and setModalShown use apply(); the ApplySharedPref suppression covers
 * those commit calls.
 */
package com.daldevo.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.daldevo.model.Broadcast;
import com.daldevo.util.StringUtils;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.logging.events.PlayerState;

import java.util.HashSet;
import java.util.Set;

@SuppressLint("ApplySharedPref")
public class PlayerStateRepository {

    private static final String PLAYER_STATUS = "com.daldevo.hq.player_status";
    private static final String JOINED = "joined";
    private static final String NOT_JOINED = "not_joined";
    private static final String MODALS_COLLECTION = "-modals";
    private static final String ELIMINATED = "eliminated";
    private static final String LAST_ANSWER_SUBMITTED = "last_answer";
    private static final String LAST_QUESTION_ANSWERED = "last_question_answered";

    private final SharedPreferences sharedPrefs;

    private final DebugReporter debugReporter;

    private final long broadcastId;

    // region Public

    PlayerStateRepository(Broadcast broadcast, DebugReporter debugReporter, Context context) {
        this.broadcastId = broadcast.broadcastId();
        this.debugReporter = debugReporter;
        this.sharedPrefs = context.getSharedPreferences(PLAYER_STATUS, Context.MODE_PRIVATE);
    }

    /**
     * Wipes the whole file, including every other broadcast's entries, not just this one's.
     */
    public void clear() {
        sharedPrefs.edit().clear().apply();
    }

    public void setEliminated() {
        sharedPrefs.edit().putString(String.valueOf(broadcastId), ELIMINATED).commit();
        debugReporter.log(new PlayerState.Eliminated());
    }

    public void setJoined() {
        sharedPrefs.edit().putString(String.valueOf(broadcastId), JOINED).commit();
        debugReporter.log(new PlayerState.Joined());
    }

    private String getPlayerStatus() {
        // A missing entry reads as NOT_JOINED, so a fresh broadcast reports hasNotJoined true and
        // both hasJoined and isEliminated false.
        return sharedPrefs.getString(String.valueOf(broadcastId), NOT_JOINED);
    }

    public boolean hasJoined() {
        return StringUtils.equals(getPlayerStatus(), JOINED);
    }

    public boolean hasNotJoined() {
        // True only for a missing or not_joined entry; an eliminated player is neither joined nor
        // not joined.
        return StringUtils.equals(getPlayerStatus(), NOT_JOINED);
    }

    public boolean isEliminated() {
        return StringUtils.equals(getPlayerStatus(), ELIMINATED);
    }

    public boolean isNotEliminated() {
        return !isEliminated();
    }
    // endregion

    // region Modal Shown Status

    void setModalShown(String questionKey) {
        final String key = getModalsKey();
        // Copies into a new set and stores that copy, so the stored set is replaced, not mutated;
        // adding the same key twice keeps one entry.
        final Set<String> modals = new HashSet<>();
        modals.addAll(sharedPrefs.getStringSet(key, new HashSet<>())); // the set returned by getStringSet must not be modified
        modals.add(questionKey);
        sharedPrefs.edit().putStringSet(key, modals).apply();
    }

    Set<String> getModalsShown() {
        return sharedPrefs.getStringSet(getModalsKey(), new HashSet<>());
    }
    // endregion

    long lastAnswerSubmitted() {
        // Returns 0 when nothing has been stored; setQuestionCanceled writes the same 0.
        return sharedPrefs.getLong(LAST_ANSWER_SUBMITTED, 0);
    }

    long lastQuestionAnswered() {
        return sharedPrefs.getLong(LAST_QUESTION_ANSWERED, 0);
    }

    void setAnswerSubmitted(long questionId) {
        sharedPrefs.edit().putLong(LAST_ANSWER_SUBMITTED, questionId).commit();
    }

    void setLastQuestionAnswered(long lastQuestionAnswered) {
        sharedPrefs.edit().putLong(LAST_QUESTION_ANSWERED, lastQuestionAnswered).commit();
    }

    void setQuestionCanceled() {
        sharedPrefs.edit().putLong(LAST_ANSWER_SUBMITTED, 0).commit();
    }

    private String getModalsKey() {
        // For broadcastId 42 this gives "42-modals", separate from the status key "42".
        return this.broadcastId + MODALS_COLLECTION;
    }
}
