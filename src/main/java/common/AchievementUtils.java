package common;

import com.daldevo.model.Achievement;

import java.util.List;

/** Picks the achievement a modal shows. */
public final class AchievementUtils {
    private AchievementUtils() {
    }

    /** The first achievement of the list, or null when it is empty. */
    public static Achievement getFirstAchievement(List<Achievement> achievements) {
        return achievements.isEmpty() ? null : achievements.get(0);
    }
}
