package com.daldevo.words;

// Ordinal lookup table used by switch statements over WordOutcome.
public final class WordsStateSwitchMap {
    /**
     * Sized to WordOutcome.values(). Constants not listed keep 0 and fall to a switch's default
     * branch. Case numbers 1 to 9 follow this list, not the enum's declaration order.
     */
    public static final int[] $SwitchMap$com$intermedia$words$WordsState = new int[WordOutcome.values().length];

    static {
        $SwitchMap$com$intermedia$words$WordsState[WordOutcome.CORRECT.ordinal()] = 1;
        $SwitchMap$com$intermedia$words$WordsState[WordOutcome.ELIMINATED.ordinal()] = 2;
        $SwitchMap$com$intermedia$words$WordsState[WordOutcome.IN_ROUND_COMPLETION_TIME.ordinal()] = 3;
        $SwitchMap$com$intermedia$words$WordsState[WordOutcome.IN_ROUND_STRIKE_OUT.ordinal()] = 4;
        $SwitchMap$com$intermedia$words$WordsState[WordOutcome.IN_ROUND_TIMES_UP.ordinal()] = 5;
        $SwitchMap$com$intermedia$words$WordsState[WordOutcome.POST_ROUND_COMPLETION_TIME.ordinal()] = 6;
        $SwitchMap$com$intermedia$words$WordsState[WordOutcome.POST_ROUND_STRIKE_OUT.ordinal()] = 7;
        $SwitchMap$com$intermedia$words$WordsState[WordOutcome.POST_ROUND_TIMES_UP.ordinal()] = 8;
        $SwitchMap$com$intermedia$words$WordsState[WordOutcome.SOLVED.ordinal()] = 9;
    }
}
