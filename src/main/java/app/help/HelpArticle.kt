/*
 * Each help article carries the numeric ID that showArticle passes to ViewArticleActivity.
 */
package app.help

enum class HelpArticle(val articleId: Long) {
	WHY_CASHOUT_DISABLED(360035214191),
	HOW_TO_CASHOUT(360002819611),
	FRAUD_USER(360038649292),
	WHAT_IS_A_FORFEITED(360042359032)
}
