/*
 * Lists the modals that can be shown; value calls exactly one of five callbacks, matching the
 * subtype, passing Eliminated its questionSummary and Winner its modalBody.
 */
package com.daldevo.model

sealed class ModalType {

  class SomethingWentWrong : ModalType()

  class Late : ModalType()

  class Eliminated(val questionSummary: QuestionSummary) : ModalType()

  class Winner(val modalBody: String) : ModalType()

  class WelcomeBack : ModalType()

  /**
   * The callbacks return Unit, so value exists for side effects; the exhaustive when forces a
   * branch for each new subtype.
   */
  fun value(ifEliminated: (questionSummary: QuestionSummary) -> Unit,
            ifLate: () -> Unit,
            ifSomethingWentWrong: () -> Unit,
            ifWelcomeBack: () -> Unit,
            ifWinner: (modalBody: String) -> Unit) =
      when (this) {
        is Eliminated -> ifEliminated(questionSummary)
        is Late -> ifLate()
        is SomethingWentWrong -> ifSomethingWentWrong()
        is WelcomeBack -> ifWelcomeBack()
        is Winner -> ifWinner(modalBody)
      }
}
