package app.util

// Asserts a view holder was handed something to bind (the lobby holders call it first in bind).
fun checkBindData(data: Any?) = Assertions.requireNotNull(data)
