/*
 * Forwards an Int visibility value to the chat controller's setChatVisibility.
 */
package com.daldevo.words

import com.daldevo.chat.ChatController

internal class ChatPanelVisibilitySetter(
    chatController: ChatController
) : Function1<Int, Unit> by chatController::setChatVisibility
