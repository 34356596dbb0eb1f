/*
 * A two-argument combiner with a single shared INSTANCE: it casts the first value to a Long id and
 * the second to a GameType.
 */
package com.daldevo.friends;

import com.daldevo.game.GameType;

import jb.b;

public final class GameStateCombiner implements b {

    public static final GameStateCombiner INSTANCE = new GameStateCombiner();

    private GameStateCombiner() {
    }

    @Override
    public final Object apply(Object first, Object second) throws Exception {
        Long id = (Long) first;
        GameType gameType = (GameType) second;
        // Passes both values to this GameWaveViewModel helper; the combined output is the GameType
        // itself.
        GameWaveViewModel.access$7200(id, gameType);
        return gameType;
    }
}
