/*
 * Turns a Trivia into a request body holding its category, its question and a three-entry answer
 * list.
 */
package com.daldevo.model.retrofit;

import com.daldevo.model.Trivia;

import java.util.ArrayList;
import java.util.List;

/**
 * e.g. "{"answers": [{"answer": "foo", "correct": true}], "category": "Movies", "question":
 * "blabala"}"
 */
public class SubmitTriviaBody {

    private final String category;
    private final String question;
    private final List<Answer> answers;

    public SubmitTriviaBody(Trivia trivia) {
        answers = new ArrayList<>();
        category = trivia.category();
        question = trivia.question();
        // The list always has three entries in this order: the trivia's answer marked correct,
        // then optionB and optionC marked incorrect.
        answers.add(new Answer(trivia.answer(), true));
        answers.add(new Answer(trivia.optionB(), false));
        answers.add(new Answer(trivia.optionC(), false));
    }

    /**
     * One answer-list entry, pairing an answer text with whether it is correct.
     */
    private static class Answer {

        private final String answer;
        private final boolean correct;

        Answer(String answer, boolean correct) {
            this.answer = answer;
            this.correct = correct;
        }
    }
}
