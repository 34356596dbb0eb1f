/*
 * The section ID limits the help center to that section's articles.
 */
package app.help

enum class HelpSection(val sectionId: Long) {
	POWERUPS_FAQ(360000661632)
}
