/*
 * Owns the question overlay's widgets, bound by ButterKnife from the QuestionView, and exposes the
 * operations the presenter uses to change them. Three answer buttons and three result views sit in
 * parallel arrays, where index i stands for answer i. setAnswerButtonIds copies ids into both
 * arrays by index, and each summary is laid out by the same index. questionSummaryReceived fills
 * result text and bars, styles each result, sets friend counts, and then swaps the button
 * container for the result container. Visibility of the question view and the video overlay always
 * changes together.
 */
package com.daldevo.game;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.model.FriendsAnswer;
import com.daldevo.model.HQAnswer;
import com.daldevo.model.AnswerResult;
import com.daldevo.model.PartialUser;
import com.daldevo.model.QuestionSummary;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.ViewerCountFormatter;
import com.daldevo.view.AnswerButtonView;
import com.daldevo.view.AnswerResultView;
import com.daldevo.view.QuestionView;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public class QuestionViewHost {
    @BindView(R.id.answer_button_view_one) AnswerButtonView answerButtonViewOne;
    @BindView(R.id.answer_button_view_two) AnswerButtonView answerButtonViewTwo;
    @BindView(R.id.answer_button_view_three) AnswerButtonView answerButtonViewThree;
    @BindView(R.id.answer_result_one) AnswerResultView answerResultViewOne;
    @BindView(R.id.answer_result_two) AnswerResultView answerResultViewTwo;
    @BindView(R.id.answer_result_three) AnswerResultView answerResultViewThree;
    @BindView(R.id.life) ImageView lifeImageView;
    @BindView(R.id.participant_count) TextView participantCountTextView;
    @BindView(R.id.answer_button_container) View answerButtonContainer;
    @BindView(R.id.answer_result_view_container) View answerResultViewContainer;
    /**
     * Tint applied to the life heart in setLifeImageView.
     */
    @BindColor(R.color.light_gray) int lightGrayColor;

    public final QuestionView questionView;
    private final AnswerButtonView[] answerButtonViews;
    private final AnswerResultView[] answerResultViews;
    private final View videoOverlay;

    QuestionViewHost(QuestionView questionView, View videoOverlay) {
        // Binding must come first, because the arrays below are built from the bound fields and
        // those are null before bind.
        ButterKnife.bind(this, questionView);
        this.questionView = questionView;
        this.videoOverlay = videoOverlay;
        // The fixed order one, two, three defines the index that every loop in this class relies
        // on.
        answerButtonViews = new AnswerButtonView[]{answerButtonViewOne, answerButtonViewTwo, answerButtonViewThree};
        answerResultViews = new AnswerResultView[]{answerResultViewOne, answerResultViewTwo, answerResultViewThree};
    }

    public void extraLifeUsed() {
        questionView.showExtraLifeBadge();
        questionView.lifeImageView.setVisibility(View.INVISIBLE);
        // The badge shows at once and the life icon is hidden. A task posted to the icon shows it
        // again 2300 ms later.
        questionView.lifeImageView.postDelayed(() -> questionView.lifeImageView.setVisibility(View.VISIBLE), 2300);
    }

    /**
     * The pair's first value is passed to showResultSharingFacepile, and the second holds the
     * answer id and the friends who chose it. Only the first result view with a matching id is
     * updated. Its friend container is made visible inside the friend loop, so an empty user list
     * leaves that container's visibility unchanged.
     */
    public void addResultSharingFriendsAnswers(Pair<Integer, FriendsAnswer> pair) {
        for (AnswerResultView answerResultView : answerResultViews) {
            if (answerResultView.getAnswerId() == pair.second.answerId()) {
                answerResultView.showResultSharingFacepile(pair.first);
                for (PartialUser partialUser : pair.second.users()) {
                    answerResultView.facepileViewHost.friendsContainer.setVisibility(View.VISIBLE);
                    answerResultView.facepileViewHost.addFriend(partialUser.avatarUrl(), partialUser.getUserId());
                }
                break;
            }
        }
    }

    public void questionSummaryReceived(QuestionSummary questionSummary) {
        // All three steps read results by index 0 to 2, so a summary must hold at least three
        // results or get throws IndexOutOfBoundsException.
        setAnswerResultsTextAndFill(questionSummary.results(), questionSummary.totalCount());
        setButtonSelectedForMyAnswer(questionSummary.results(), questionSummary.yourAnswerId());
        setFacepilesAndCounts(questionSummary.friendsAnswers(), questionSummary.results());
        questionView.setQuestionTextView(StringUtils.emptyIfNull(questionSummary.question()));
        // The buttons are hidden with INVISIBLE rather than GONE, so their space in the layout is
        // kept.
        answerButtonContainer.setVisibility(View.INVISIBLE);
        answerResultViewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Loops over exactly three buttons, so answers needs at least three entries and any beyond
     * three are ignored. Each result view stores the id narrowed to int, so an id above 2147483647
     * keeps only its low 32 bits.
     */
    public void setAnswerButtonIds(List<HQAnswer> answers) {
        for (int i = 0; i < answerButtonViews.length; i++) {
            answerButtonViews[i].setAnswerId(answers.get(i).getAnswerId());
            answerResultViews[i].setAnswerId((int) answers.get(i).answerId());
        }
    }

    public void setButtonSelectedForAnswerId(List<HQAnswer> answers, long id) {
        // zip pairs answer i with button i and stops at the shorter source, and the whole chain
        // runs synchronously. The matching button turns white and selected, and then every button
        // loses clickability. With no match nothing changes.
        Observable.zip(Observable.fromIterable(answers), Observable.fromArray(answerButtonViews), Pair::create)
                .filter(pair -> pair.first.answerId() == (id))
                .subscribe(pair -> {
                    pair.second.setButtonColor(R.color.white);
                    pair.second.setButtonSelected(true);
                    disableAllAnswerButtonClicks();
                });
    }

    public void setEliminated() {
        questionView.showEliminatedBadge();
    }

    public void setLifeImageView(boolean hasLife) {
        // Full heart when a life is available and outline otherwise; both get the same light-gray
        // tint.
        lifeImageView.setImageResource(hasLife ? R.drawable.heart : R.drawable.heart_outline);
        lifeImageView.setColorFilter(lightGrayColor);
    }

    public void setParticipantCount(int participantCount) {
        participantCountTextView.setText(ViewerCountFormatter.format(participantCount));
    }

    private void setAnswerResultsTextAndFill(List<AnswerResult> results, int totalCount) {
        // For each of the three rows the constraint set is reset, then the answer text is set and
        // the bar is sized from the row's count against totalCount.
        for (int i = 0; i < 3; i++) {
            AnswerResultView answerResultView = answerResultViews[i];
            AnswerResult result = results.get(i);
            answerResultView.resetConstraintSet();
            answerResultView.setAnswerResultText(result.answer());
            answerResultView.setAnswerResultProgressBar(result.count(), totalCount);
        }
    }

    private void setButtonSelectedForMyAnswer(List<AnswerResult> results, long id) {
        for (int i = 0; i < 3; i++) {
            AnswerResultView answerResultView = answerResultViews[i];
            AnswerResult result = results.get(i);
            // Correct takes priority over the player's pick. If the correct answer has id 7 and
            // the player chose 7, that row gets type 0. A wrong pick gets 1, and every other row
            // gets 2.
            if (result.correct()) {
                answerResultView.setAnswerResultType(0); // correct
            } else if (answerResultView.getAnswerId() == (id)) {
                answerResultView.setAnswerResultType(1); // your answer
            } else {
                answerResultView.setAnswerResultType(2); // wrong
            }
        }
    }

    private void setFacepilesAndCounts(List<FriendsAnswer> friendsAnswers, List<AnswerResult> results) {
        for (int i = 0; i < 3; i++) {
            AnswerResultView answerResultView = answerResultViews[i];
            AnswerResult result = results.get(i);
            // Cleared first, so friend faces from an earlier summary are not kept on this row.
            answerResultView.facepileViewHost.clear();
            // A row any friend chose shows its count through the facepile display; the other rows
            // show a plain count.
            if (friendAnsweredQuestion(friendsAnswers, result.answerId())) {
                answerResultView.showResultSharingFacepile(result.count());
            } else {
                answerResultView.setAnswerResultCount(result.count());
            }
        }
    }

    private boolean friendAnsweredQuestion(List<FriendsAnswer> friendsAnswerList, long id) {
        // The friend answers are searched synchronously. The result is non-null only when some
        // entry carries the id, so an empty list gives false.
        return NullableUtils.isNonNull(Flowable.fromIterable(friendsAnswerList)
                                   .filter(friendsAnswer -> friendsAnswer.answerId() == id)
                                   .blockingFirst(null));
    }

    public void showQuestionView(boolean isVisible) {
        // INVISIBLE keeps the space in the layout, and the question view and video overlay always
        // switch together.
        int isVisibleInt = isVisible ? View.VISIBLE : View.INVISIBLE;
        questionView.setVisibility(isVisibleInt);
        videoOverlay.setVisibility(isVisibleInt);
    }

    /**
     * Called once a selection is shown, so a second answer cannot be clicked.
     */
    private void disableAllAnswerButtonClicks() {
        for (AnswerButtonView answerButtonView : answerButtonViews) {
            answerButtonView.setButtonClickable(false);
        }
    }
}
