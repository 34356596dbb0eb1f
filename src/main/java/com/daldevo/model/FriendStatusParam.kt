/*
 * Three request outcomes: accepted, rejected or still pending.
 */
package com.daldevo.model

enum class FriendStatusParam { ACCEPTED, REJECTED, PENDING }
