/*
 * Inputs the username screen pushes into its view model: the current text and a save request.
 */
package ui.profile;

public interface ProfileInputs {
  void submit();

  void setUsername(CharSequence input);
}
