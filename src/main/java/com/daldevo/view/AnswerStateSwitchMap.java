/*
 * Gives each of CORRECT, OTHER and WRONG its own case number, 1 to 3, indexed by the constant's
 * ordinal, and any other AnswerState constant reads 0.
 */
package com.daldevo.view;

// Ordinal lookup table used by switch statements over AnswerState.
public final class AnswerStateSwitchMap {
    public static final int[] $SwitchMap$com$intermedia$view$AnswerState = new int[AnswerState.values().length];

    static {
        $SwitchMap$com$intermedia$view$AnswerState[AnswerState.CORRECT.ordinal()] = 1;
        $SwitchMap$com$intermedia$view$AnswerState[AnswerState.OTHER.ordinal()] = 2;
        $SwitchMap$com$intermedia$view$AnswerState[AnswerState.WRONG.ordinal()] = 3;
    }
}
