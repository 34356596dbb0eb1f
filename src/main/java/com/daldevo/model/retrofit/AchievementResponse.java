/*
 * Maps a parsed achievement response onto the app's model. The response holds a list of families
 * plus an earned count, and each family holds achievements. toModelObject converts from the top
 * down, each level calling the level below through a method reference. Gson reads the JSON through
 * the adapters the static typeAdapter methods return, and a family's achievements are read from
 * the "earnedAchievements" key. Every string field passes through NameFormatter.format during
 * conversion.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.Achievement;
import com.daldevo.model.AchievementList;
import com.daldevo.model.AchievementList.AchievementFamily;
import com.daldevo.model.JsonModel;
import com.daldevo.model.ModelConvertible;

import com.google.gson.annotations.SerializedName;
import app.util.NameFormatter;
import app.util.NullChecks;

import java.util.Collections;
import java.util.List;

@JsonModel
public abstract class AchievementResponse implements ModelConvertible<AchievementList> {
  public static TypeAdapter<AchievementResponse> typeAdapter(Gson gson) {
    return new AutoValue_AchievementResponse.GsonTypeAdapter(gson);
  }

  public abstract List<ApiAchievementFamily> families();

  public abstract int earnedAchievementCount();

  @Override
  public AchievementList toModelObject() {
    // Runs synchronously: fromIterable walks the list that NullChecks.firstNonNull picks between
    // families() and an empty list, converts each family in order, and blockingGet returns the
    // collected list. A null entry inside the list makes RxJava fail with a NullPointerException.
    List<AchievementFamily> items =
        io.reactivex.Flowable.fromIterable(NullChecks.firstNonNull(families(), Collections.<ApiAchievementFamily>emptyList()))
            .map(ApiAchievementFamily::toModelObject)
            .toList()
            .blockingGet();
    AchievementList.Builder builder = AchievementList.builder();
    builder.earnedAchievementCount(earnedAchievementCount());
    builder.achievementFamilies(items);
    return builder.build();
  }

  @JsonModel
  public abstract static class ApiAchievement implements ModelConvertible<Achievement> {
    public static TypeAdapter<ApiAchievement> typeAdapter(Gson gson) {
      return new AutoValue_AchievementResponse_ApiAchievement.GsonTypeAdapter(gson);
    }

    public abstract long achievementId();

    public abstract String name();

    public abstract String description();

    public abstract String family();

    public abstract String imageUrl();

    public abstract int familyOrder();

    public abstract double progressPct();

    public abstract boolean completed();

    public abstract long lastUpdated();

    @Override
    public Achievement toModelObject() {
      String img = imageUrl();
      return new Achievement(
          completed(),
          progressPct(),
          familyOrder(),
          lastUpdated(),
          NameFormatter.format(description()),
          NameFormatter.format(description()),
          NameFormatter.format(family()),
          NameFormatter.format(img),
          NameFormatter.format(name()));
    }
  }

  @JsonModel
  public abstract static class ApiAchievementFamily implements ModelConvertible<AchievementFamily> {
    public static TypeAdapter<ApiAchievementFamily> typeAdapter(Gson gson) {
      return new AutoValue_AchievementResponse_ApiAchievementFamily.GsonTypeAdapter(gson);
    }

    public abstract String name();

    /**
     * The JSON key differs from the accessor name, so Gson fills achievements() from
     * "earnedAchievements".
     */
    @SerializedName("earnedAchievements")
    public abstract List<ApiAchievement> achievements();

    @Override
    public AchievementFamily toModelObject() {
      // Uses the same synchronous conversion as the outer toModelObject, one level down, and keeps
      // the order of the source list.
      List<Achievement> items =
          io.reactivex.Flowable.fromIterable(NullChecks.firstNonNull(achievements(), Collections.<ApiAchievement>emptyList()))
              .map(ApiAchievement::toModelObject)
              .toList()
              .blockingGet();
      AchievementFamily.Builder family = AchievementFamily.builder();
      family.achievements(items);
      family.name(NameFormatter.format(name()));
      return family.build();
    }
  }
}
