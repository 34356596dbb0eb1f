package com.daldevo.chat

import androidx.recyclerview.widget.DefaultItemAnimator

// Item animator of the game chat list.
class ChatItemAnimator : DefaultItemAnimator()
