/*
 * Supplies the game screen's video overlay and question view by looking them up by id inside an
 * injected root layout.
 */
package com.daldevo.game.injection;

import android.view.View;
import android.view.ViewGroup;

import com.daldevo.hq.R;
import com.daldevo.view.QuestionView;

import dagger.Module;
import dagger.Provides;

@Module
public class GameActivityModule {

    @Provides
    View provideVideoOverlayView(ViewGroup rootLayout) {
        // A missing id yields null, which the matching factory rejects.
        return rootLayout.findViewById(R.id.question_video_overlay);
    }

    @Provides
    QuestionView provideQuestionView(ViewGroup rootLayout) {
        return (QuestionView) rootLayout.findViewById(R.id.question_view);
    }
}
