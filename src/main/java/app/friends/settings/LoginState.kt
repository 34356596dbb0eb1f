/*
 * Models whether an Instagram handle is linked, where each case fixes the label and which of the
 * two buttons shows.
 */
package app.friends.settings

// The constructor arguments are not kept as properties.
sealed class LoginState(
    socialConnectionLabel: String,
    instagramIsActive: Boolean,
    isDisconnectButtonVisible: Boolean,
    isButtonVisible: Boolean
) {
    data class Connected(val handle: String) : LoginState(
        socialConnectionLabel = handle,
        instagramIsActive = true,
        isDisconnectButtonVisible = true,
        isButtonVisible = false
    )

    /**
     * Disconnected has an empty label and hides the disconnect button while showing the other one.
     */
    object Disconnected : LoginState(
        socialConnectionLabel = "",
        instagramIsActive = false,
        isDisconnectButtonVisible = false,
        isButtonVisible = true
    )
}
