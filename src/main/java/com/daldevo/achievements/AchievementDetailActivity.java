/*
 * Reads the family from the intent, titles the screen with its name and shows a one-column
 * RecyclerView. The injected presenter's selected-achievement and list streams feed the adapter,
 * and handing the family's achievements to the presenter sets them going.
 */
package com.daldevo.achievements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ActivityComponent;
import app.di.BaseInjectedActivity;

import com.daldevo.model.AchievementList;

/**
 * Shows the achievement family AchievementsActivity passes under "achievement_family": the
 * selected achievement and the rest of the family.
 */
public final class AchievementDetailActivity extends BaseInjectedActivity<ActivityComponent> {
    /**
     * Filled by component.inject in onComponentReady. onCreate reads both fields after
     * super.onCreate, so they must be set by then, or the adapter and presenter calls hit null.
     */
    AchievementsViewModel presenter;
    AchievementDetailAdapter adapter;

    public static void start(Context context, AchievementList.AchievementFamily family) {
        context.startActivity(new Intent(context, AchievementDetailActivity.class).putExtra("achievement_family", family));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or mistyped extra leaves family null, and the next line then throws
        // NullPointerException.
        AchievementList.AchievementFamily family = getIntent().getParcelableExtra("achievement_family");
        setTitle(family.name());
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        presenter.getSelectedAchievement().compose(bindToLifecycle()).subscribe(adapter::setSelected);
        presenter.getAchievementList().compose(bindToLifecycle()).subscribe(adapter::setOthers);
        // Comes after both subscriptions, so whatever the presenter emits in response already has
        // a subscriber.
        presenter.setAchievements(family.achievements());
    }

    @Override
    protected void onComponentReady(ActivityComponent component) {
        component.inject(this);
    }
}
