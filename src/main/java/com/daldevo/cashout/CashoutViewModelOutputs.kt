package com.daldevo.cashout

import db.f_2
import app.help.HelpArticle

/**
 * Groups every output stream of the cashout screen. Being a data class, equals and copy cover all
 * fourteen fields, and each new field must be supplied by every constructor call.
 */
data class CashoutViewModelOutputs(
    val avatarUrl: f_2<String>,
    val isUserWithoutWinnings: f_2<Boolean>,
    val cashoutBalanceCardUiData: f_2<CashoutBalanceCardUiData>,
    val cashoutButtonUiData: f_2<CashoutButtonUiData>,
    val cashoutRecentWinsUiData: f_2<CashoutRecentWinsUiData>,
    val detailsHidden: f_2<Unit>,
    val detailsShown: f_2<CashoutBalanceCardUiData>,
    val donateButtonUiData: f_2<CashoutButtonUiData>,
    val openDocumentsSent: f_2<Unit>,
    val openHelpArticle: f_2<HelpArticle>,
    val startDonate: f_2<Unit>,
    val startEmailSupport: f_2<Unit>,
    val startFullCashout: f_2<Unit>,
    val startSimplifiedCashout: f_2<Unit>
)
