package com.daldevo.model.websocket

/** The outgoing checkpoint response under the name the socket loggers use. */
typealias CheckpointResponseMessage = CheckpointResponse

/** The outgoing chat-visibility message under the name the socket loggers use. */
typealias ChatVisibilityToggleMessage = ChatVisibilityToggledMessage
