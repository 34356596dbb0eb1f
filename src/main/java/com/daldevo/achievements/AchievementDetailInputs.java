/*
 * Declares the one entry point through which an achievement reaches the detail view model.
 */
package com.daldevo.achievements;

import com.daldevo.model.Achievement;

public interface AchievementDetailInputs {
    void accept(Achievement achievement);
}
