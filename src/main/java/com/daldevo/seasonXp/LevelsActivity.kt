/*
 * Shows season XP levels by feeding the season name, user, levels and settings streams into
 * LevelsViewModel and rendering its outputs into a sectioned list. One output replaces the list
 * contents and the other scrolls to an unlocked level; both subscriptions end when the activity is
 * destroyed.
 */
package com.daldevo.seasonXp

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldevo.hq.R
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.rx.mapNonNull
import app.rx.takeUntilActivityDestroy
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import androidx.recyclerview.widget.RecyclerView

class LevelsActivity : BaseInjectedActivity<ActivityComponent>() {
  /**
   * Looks the view up on every access, so it only works after setContentView.
   */
  private val levelsRecyclerView get() = findViewById<RecyclerView>(R.id.levelsRecyclerView)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_levels)

    val adapter = LevelsAdapter()
    levelsRecyclerView.layoutManager = LinearLayoutManager(this)
    levelsRecyclerView.adapter = adapter

    // Throws if the "season_name" extra is missing.
    val seasonName = intent.getStringExtra("season_name") as String
    val seasonNameObservable = Flowable.just(seasonName)
    val userObservable = userManager.get()
    // Response bodies are extracted and mapped to model lists before they reach the view model.
    val levelsObservable = networkState.getSeasonXpLevels().mapNonNull(SeasonXpLevelsExtractor)
        .map(LevelsToModelMapper)
    val settingsObservable = networkState.getSeasonXpSettings().mapNonNull(SeasonXpSettingsExtractor)
        .map(SeasonXpSettingsToModelMapper)

    val levelsViewModel =
        LevelsViewModel.createOutputs(seasonNameObservable, userObservable, levelsObservable,
            settingsObservable)
    val loadLevels = levelsViewModel.loadDataSource
    val scrollToUnlocked = levelsViewModel.scrollToUnlockedLevel

    loadLevels.takeUntilActivityDestroy(this)
        .subscribe(LevelsConsumer(LoadDataSourceAdapter(adapter)))

    scrollToUnlocked.takeUntilActivityDestroy(this)
        .subscribe(object : Consumer<UnlockedLevelData> {
          override fun accept(levelData: UnlockedLevelData) {
            // A level not found in the unlocked section scrolls to that section's first row.
            levelsRecyclerView.scrollToPosition(adapter.findUnlockedScrollPosition(levelData))
          }
        })
  }
}
