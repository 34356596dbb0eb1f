/*
 * Entry points that push integers into the view model, one method per source.
 */
package leaderboard;

public interface ValueInputs {
    void pushFirstValue(int v);

    void pushSecondValue(int secondNumber);
}
