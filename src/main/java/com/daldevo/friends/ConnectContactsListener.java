/*
 * Input callbacks for connecting contacts: enabling contact sync and refreshing suggestions.
 */
package com.daldevo.friends;

public interface ConnectContactsListener extends DiscoverPeopleAdapter.ConnectContactsViewHolder.ConnectListener {

	void setContactsEnabled(boolean enabled);

	void refreshSuggestions();

}
