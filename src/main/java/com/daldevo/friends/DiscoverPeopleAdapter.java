/*
 * Feeds the discover-people list from fourteen fixed sections, each filled by index: a title row
 * and its rows, plus marker rows that open a full list or connect contacts. A search swaps the
 * fourteen for a title and result rows and parks them in hiddenSections, and every setSection call
 * writes into that parked copy until resetSections puts them back. resolveLayout picks a layout
 * from each row's type or marker string. createViewHolder turns that layout into a holder carrying
 * the listener it needs, and each holder's bind fills its row and sends taps back to those
 * listeners.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.adapters.SectionedAdapter;
import com.daldevo.hq.R;
import com.daldevo.model.friends.AddressBookContact;
import com.daldevo.model.FriendRequest;
import com.daldevo.model.FriendStatus;
import com.daldevo.model.FriendshipStatus;
import com.daldevo.model.NearbyUser;
import com.daldevo.model.PartialUser;
import com.daldevo.model.SuggestedFriend;
import com.daldevo.nearby.NearbyUserViewHolder;
import com.daldevo.nearby.NearbyView;

import core.model.Either;
import core.model.ListUtils;

import io.reactivex.Flowable;

import app.di.ApplicationComponentHolder;
import app.di.UserComponentHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import app.localization.StringResources;

import app.util.NullChecks;
import app.util.Preconditions;

import app.viewholder.BaseViewHolder;

public final class DiscoverPeopleAdapter extends SectionedAdapter {
    /**
     * The five listeners are kept only to hand to holders in createViewHolder; inviteListener
     * serves both suggested-friend and invite-contact rows.
     */
    private final NearbyUserViewHolder.FriendActionListener nearbyListener;
    private final ConnectContactsViewHolder.ConnectListener connectListener;
    private final ConnectContactsViewHolder.ContactsStatusSource contactsStatus;
    private final FriendRequestViewHolder.FriendRequestListener friendListener;
    private final FriendActions inviteListener;
    // The fourteen sections while search results take their place; null while no search is shown.
    private List<List<Object>> hiddenSections;

    DiscoverPeopleAdapter(FriendRequestViewHolder.FriendRequestListener friendListener, ConnectContactsViewHolder.ConnectListener connectListener, ConnectContactsViewHolder.ContactsStatusSource contactsStatus,
                          NearbyUserViewHolder.FriendActionListener nearbyListener, FriendActions inviteListener) {
        this.inviteListener = inviteListener;
        this.connectListener = connectListener;
        this.contactsStatus = contactsStatus;
        this.friendListener = friendListener;
        this.nearbyListener = nearbyListener;
        // Must run before any setter, because setSection replaces a slot by index, so all fourteen
        // empty slots have to exist first.
        initSections();
    }

    /**
     * Insertion order fixes each section's index; the setters and the Left values inside title
     * rows use these same numbers, so reordering here means changing both.
     */
    private void initSections() {
        insertSection(0, Collections.emptyList()); // nearby title
        insertSection(1, Collections.emptyList()); // nearby users

        insertSection(2, Collections.emptyList()); // friend requests title
        insertSection(3, Collections.emptyList()); // friend requests
        insertSection(4, Collections.emptyList()); // view all friend requests

        insertSection(5, Collections.emptyList()); // friends title
        insertSection(6, Collections.emptyList()); // friends list

        insertSection(7, Collections.emptyList()); // suggested friends title
        insertSection(8, Collections.emptyList()); // suggested friends list
        insertSection(9, Collections.emptyList()); // view all suggested friends

        insertSection(10, Collections.emptyList()); // invite title
        insertSection(11, Collections.emptyList()); // contacts to invite

        insertSection(12, Collections.emptyList()); // view all contacts to invite

        insertSection(13, Collections.emptyList()); // connect contacts button
    }

    void setNearbyUsers(List<Pair<NearbyUser, FriendshipStatus>> pairs) {
        // The title row is a Left holding this section's own index, 0, which
        // SectionTitleViewHolder turns into the nearby heading; an empty list gets no title, so
        // the whole block disappears.
        setSection(0, ListUtils.isNotEmpty(pairs) ? Collections.singletonList(new Either.Left<>(0)) : Collections.emptyList());
        setSection(1, pairs);
        // Every setter ends by refreshing the whole list; during a search this redraws the
        // unchanged search rows, since the write went to the parked sections.
        notifyDataSetChanged();
    }

    /**
     * Replaces the fixed fourteen-section layout with two sections: a title row carrying the
     * search key as Right, then the matching users. The fourteen are kept aside, and the
     * index-based setters update them there until resetSections.
     */
    void setSearchResults(Pair<List<PartialUser>, String> participantsWithSearchKey) {
        // Only the first search parks the sections; a second search while results show skips this,
        // so the parked fourteen are not replaced by the two search sections.
        if (hiddenSections == null) {
            hiddenSections = new ArrayList<>();
            // Sections 0 to 13 are read in order, so resetSections can add them back at the same
            // indices.
            for (int i = 0; i < 14; i++) hiddenSections.add(getSection(i));
        }
        clearSections();
        // The title row is a Right holding the search key, which SectionTitleViewHolder shows as
        // the results heading.
        addSection(Collections.singletonList(new Either.Right<>(participantsWithSearchKey.getSecond())));
        // The results are PartialUser rows, so resolveLayout gives each the friends_user_view
        // layout, the same one as the friends list.
        addSection(participantsWithSearchKey.getFirst());
        notifyDataSetChanged();
    }

    void setSuggestedFriends(List<SuggestedFriend> friends) {
        // Same title pattern as the nearby section, with Left(7) giving the suggested-friends
        // heading.
        setSection(7, ListUtils.isNotEmpty(friends) ? Collections.singletonList(new Either.Left<>(7)) : Collections.emptyList());
        setSection(8, friends);
        notifyDataSetChanged();
    }

    @Override
    protected int resolveLayout(SectionPosition position) {
        Object o = getItemAt(position);
        // Checks run in this order: Either first catches every title row, Pair is the kotlin.Pair
        // from setNearbyUsers, and the last four compare against marker strings with equals, so a
        // string of any other value falls through to super.
        if (o instanceof Either)
            return R.layout.friends_section_title_view; // section titles: Left holds the section index, Right the search key
        else if (o instanceof FriendRequest)
            return R.layout.friend_request_view;
        else if (o instanceof PartialUser)
            return R.layout.friends_user_view;
        else if (o instanceof SuggestedFriend)
            return R.layout.suggested_friend_view;
        else if (o instanceof Pair)
            return R.layout.nearby_user_view;
        else if (o instanceof AddressBookContact)
            return R.layout.invite_contact_view;
        else if (ConnectContactsViewHolder.CONNECT_CONTACTS.equals(o))
            return R.layout.connect_contacts_view;
        else if (ContactsToInviteViewAllViewHolder.VIEW_ALL_CONTACTS_TO_INVITE_FRIENDS.equals(o))
            return R.layout.view_all_contacts_to_invite;
        else if (FriendRequestViewAllViewHolder.VIEW_ALL_FRIEND_REQUESTS.equals(o))
            return R.layout.view_all_friend_requests;
        else if (SuggestedFriendsViewAllViewHolder.VIEW_ALL_SUGGESTED_FRIENDS.equals(o))
            return R.layout.view_all_suggested_friends;
        else
            return super.resolveLayout(position);
    }

    @Override
    public BaseViewHolder createViewHolder(int layout, View itemView) {
        // Each layout returned by resolveLayout needs a case here; a layout added there without
        // one goes to super.
        switch (layout) {
            case R.layout.friends_section_title_view:
                return new SectionTitleViewHolder(itemView);
            case R.layout.friend_request_view:
                return new FriendRequestViewHolder(itemView, friendListener);
            // Friends rows and search results share this holder and both report taps to
            // friendListener.
            case R.layout.friends_user_view:
                return new FriendOrUserViewHolder(itemView, friendListener);
            case R.layout.suggested_friend_view:
                return new SuggestedFriendViewHolder(itemView, inviteListener);
            case R.layout.nearby_user_view:
                return new NearbyUserViewHolder(itemView, nearbyListener);
            case R.layout.invite_contact_view:
                return new InviteContactViewHolder(itemView, inviteListener);
            case R.layout.connect_contacts_view:
                // The connect row gets the tap listener plus the source of done and error signals
                // that restore its button.
                return new ConnectContactsViewHolder(itemView, connectListener, contactsStatus);
            case R.layout.view_all_contacts_to_invite:
                return new ContactsToInviteViewAllViewHolder(itemView);
            case R.layout.view_all_friend_requests:
                return new FriendRequestViewAllViewHolder(itemView);
            case R.layout.view_all_suggested_friends:
                return new SuggestedFriendsViewAllViewHolder(itemView);
            default:
                return super.createViewHolder(layout, itemView);
        }
    }

    @Override
    public <T> void setSection(int index, List<T> objects) {
        // While a search shows, the write goes to the parked copy as a new ArrayList and the
        // visible rows stay as they are; the index must then be 0 to 13, or List.set throws
        // IndexOutOfBoundsException.
        if (hiddenSections != null) hiddenSections.set(index, new ArrayList<>(objects));
        else super.setSection(index, objects);
    }

    /**
     * Drops the search results and brings back the fourteen sections as the setters last left
     * them. Without search results it changes nothing.
     */
    void resetSections() {
        // With no parked sections there is nothing to restore, and no refresh is sent.
        if (hiddenSections == null) return;
        clearSections();
        // Adding in stored order gives each section back its original index, with whatever the
        // setters wrote during the search.
        for (List<Object> section : hiddenSections) addSection(section);
        // Cleared so setSection goes to the adapter again and the next search parks afresh.
        hiddenSections = null;
        notifyDataSetChanged();
    }

    void setInviteContactsVisible(boolean visible) {
        // The footer is a single marker row that resolveLayout matches by string; hiding it leaves
        // the section empty.
        setSection(12, visible ? Collections.singletonList(ContactsToInviteViewAllViewHolder.VIEW_ALL_CONTACTS_TO_INVITE_FRIENDS) : Collections.emptyList());
        notifyDataSetChanged();
    }

    void setFriendRequestsVisible(boolean visible) {
        // Same marker pattern for the friend-requests footer in section 4.
        setSection(4, visible ? Collections.singletonList(FriendRequestViewAllViewHolder.VIEW_ALL_FRIEND_REQUESTS) : Collections.emptyList());
        notifyDataSetChanged();
    }

    public void setSuggestedFriendsVisible(boolean visible) {
        // Same marker pattern for the suggested-friends footer in section 9.
        setSection(9, visible ? Collections.singletonList(SuggestedFriendsViewAllViewHolder.VIEW_ALL_SUGGESTED_FRIENDS) : Collections.emptyList());
        notifyDataSetChanged();
    }

    void setConnectContactsVisible(boolean visible) {
        // Section 13 holds the connect-contacts row when visible, nothing otherwise.
        setSection(13, visible ? Collections.singletonList(ConnectContactsViewHolder.CONNECT_CONTACTS) : Collections.emptyList());
        notifyDataSetChanged();
    }

    void setInviteContacts(List<AddressBookContact> contacts) {
        // Left(10) picks the invite heading; an empty contact list drops both the title and the
        // rows.
        setSection(10, ListUtils.isNotEmpty(contacts) ? Collections.singletonList(new Either.Left<>(10)) : Collections.emptyList());
        setSection(11, contacts);
        notifyDataSetChanged();
    }

    void setFriendRequests(List<FriendRequest> friendRequestList) {
        // Left(2) picks the friend-requests heading; an empty list drops both.
        setSection(2, ListUtils.isNotEmpty(friendRequestList) ? Collections.singletonList(new Either.Left<>(2)) : Collections.emptyList());
        setSection(3, friendRequestList);
        notifyDataSetChanged();
    }

    void setFriends(List<PartialUser> partialUserList) {
        // Left(5) picks the friends heading; an empty list drops both.
        setSection(5, ListUtils.isNotEmpty(partialUserList) ? Collections.singletonList(new Either.Left<>(5)) : Collections.emptyList());
        setSection(6, partialUserList);
        notifyDataSetChanged();
    }

    // The names DiscoverPeopleActivity and DiscoverPeopleFragment call these setters by.
    void takeNearbyUserStatusPairs(List<Pair<NearbyUser, FriendshipStatus>> pairs) { setNearbyUsers(pairs); }
    void takeSearchAndQuery(Pair<List<PartialUser>, String> participantsWithSearchKey) { setSearchResults(participantsWithSearchKey); }
    // The older DiscoverPeopleActivity's view models emit android.util.Pair, PartialUser and FriendStatus.
    void takeSearchAndQuery(android.util.Pair<List<PartialUser>, String> data) { setSearchResults(new Pair<>(data.first, data.second)); }
    /**
     * Converts each older-style pair: the PartialUser's id, avatar URL and username build a
     * NearbyUser, and the status is looked up by constant name, so FriendStatus X becomes
     * FriendshipStatus X; Enum.valueOf throws IllegalArgumentException if FriendshipStatus has no
     * constant of that name.
     */
    void takeNearbyUsers(List<android.util.Pair<PartialUser, FriendStatus>> pairs) {
        List<Pair<NearbyUser, FriendshipStatus>> rows = new java.util.ArrayList<>();
        for (android.util.Pair<PartialUser, FriendStatus> p : pairs) {
            rows.add(new Pair<>(NearbyUser.builder().userId(p.first.getUserId()).avatarUrl(p.first.getAvatarUrl())
                    .username(p.first.getUsername()).build(), FriendshipStatus.valueOf(p.second.name())));
        }
        setNearbyUsers(rows);
    }
    void takeSuggestedFriends(List<SuggestedFriend> friends) { setSuggestedFriends(friends); }
    void takeContactsToInvite(List<AddressBookContact> contacts) { setInviteContacts(contacts); }
    void takeFriendRequests(List<FriendRequest> friendRequestList) { setFriendRequests(friendRequestList); }
    void takeFriends(List<PartialUser> partialUserList) { setFriends(partialUserList); }
    void setContactsToInviteViewAllSection(boolean visible) { setInviteContactsVisible(visible); }
    void setFriendRequestViewAllSection(boolean visible) { setFriendRequestsVisible(visible); }
    void setSuggestedFriendsViewAllSection(boolean visible) { setSuggestedFriendsVisible(visible); }
    void showConnectContactsSection(boolean visible) { setConnectContactsVisible(visible); }

    /**
     * Heading row for every section and for search results; ButterKnife fills its views and
     * colors, and the user component supplies stringResolver.
     */
    public static final class SectionTitleViewHolder extends BaseViewHolder {

        // Set by the older graph's injector (DiscoverPeopleAdapter_SectionTitleViewHolder_MembersInjector).
        com.daldevo.libs.strings.HQStrings strings;

        /**
         * Tints for the headings: turquoise for nearby and search, red for requests, green for
         * friends, purple for suggested and invite.
         */
        @BindColor(R.color.correct_green)
        int correctGreenColor;
        @BindColor(R.color.hq_purple)
        int hqPurpleColor;
        @BindColor(R.color.hq_red)
        int hqRedColor;
        @BindColor(R.color.hq_turquoise)
        int hqTurquoiseColor;

        @BindView(R.id.discover_people_section_divider)
        View dividerView;
        @BindView(R.id.discover_people_section_text_view)
        TextView sectionTextView;

        @Inject protected StringResources stringResolver;

        SectionTitleViewHolder(View itemView) {
            super(itemView);
            // Views and colors are bound before injection, and both are done before bind can run.
            ButterKnife.bind(this, itemView);
            UserComponentHolder.getComponent().inject(this); // injects stringResolver
        }

        @Override
        public void bind(Object object, int position) {
            Preconditions.unsafeCast(object);
            Either either = (Either) object;
            // The divider appears above every heading except one at position 0, so the list starts
            // without a line.
            dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // A Left with a value is a section index; a Right, or a Left holding null, takes the
            // search branch.
            if (either.isLeft() && NullChecks.isNotNull(either.leftOrNull())) {
                int section = (Integer) either.leftOrNull();
                // Only 0, 2, 5, 7 and 10 have titles, matching the Left values the setters use;
                // any other number leaves the text and color from the holder's previous binding.
                switch (section) {
                    case 0:
                        sectionTextView.setText(R.string.People_nearby);
                        sectionTextView.setTextColor(hqTurquoiseColor);
                        break;
                    case 2:
                        sectionTextView.setText(R.string.Friend_Requests);
                        sectionTextView.setTextColor(hqRedColor);
                        break;
                    case 5:
                        sectionTextView.setText(R.string.Friends);
                        sectionTextView.setTextColor(correctGreenColor);
                        break;
                    case 10:
                        sectionTextView.setText(R.string.Invite_contacts);
                        sectionTextView.setTextColor(hqPurpleColor);
                        break;
                    case 7:
                        sectionTextView.setText(R.string.Suggested_friends);
                        sectionTextView.setTextColor(hqPurpleColor);
                        break;
                }
            } else {
                // A null search key falls back to an empty string before formatting.
                String searchKey = (String) NullChecks.firstNonNull(either.rightOrNull(), "");
                sectionTextView.setText(stringResolver.searchResultsFor(searchKey));
                sectionTextView.setTextColor(hqTurquoiseColor);
            }
        }
    }

    public static final class ConnectContactsViewHolder extends BaseViewHolder {
        /**
         * The row object of section 13; resolveLayout matches it with equals.
         */
        static final String CONNECT_CONTACTS = "connect_contacts";

        @BindView(R.id.connect) Button connectButton;
        @BindView(R.id.connect_contacts_progress_bar) ProgressBar progressBar;

        private final ConnectListener connectListener;
        private final ContactsStatusSource contactsStatus;
        /**
         * Holds the done and error subscriptions of the current binding.
         */
        private final io.reactivex.disposables.CompositeDisposable statusDisposables = new io.reactivex.disposables.CompositeDisposable();

        ConnectContactsViewHolder(View itemView, ConnectListener connectListener, ContactsStatusSource contactsStatus) {
            super(itemView);
            this.connectListener = connectListener;
            this.contactsStatus = contactsStatus;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object object, int position) {
            // A tap calls the listener first, then hides the button (INVISIBLE keeps the row's
            // size) and shows the spinner until a done or error signal arrives.
            connectButton.setOnClickListener(v -> {
                connectListener.onConnectClicked();
                connectButton.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            });

            // Disposes the previous binding's subscriptions so a rebound holder does not stack
            // them on the same streams; after clear the composite still accepts the adds below.
            statusDisposables.clear();
            // Signals are moved to the main thread before touching views; completion restores the
            // button and hides the spinner.
            statusDisposables.add(contactsStatus.observeConnectDone()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        connectButton.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }));

            // A failure restores the button in the same way, so the user can tap again.
            statusDisposables.add(contactsStatus.observeConnectError()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        connectButton.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }));
        }

        public interface ConnectListener {
            void onConnectClicked();
        }

        public interface ContactsStatusSource {
            Flowable<Unit> observeConnectDone();
            Flowable<Unit> observeConnectError();
        }

        /**
         * The older view models' name for the connect tap.
         */
        public interface Inputs extends ConnectListener {
            void connectContactsButtonClicked();
            /**
             * Implementing the older method is enough, since the default forwards the new callback
             * to it.
             */
            @Override default void onConnectClicked() { connectContactsButtonClicked(); }
        }

        /**
         * The older view models' upload results, read as the row's done and error signals.
         */
        public interface Outputs extends ContactsStatusSource {
            Flowable<com.daldevo.libs.rx.RxNotification> contactUploadCompleted();
            Flowable<com.daldevo.libs.rx.RxNotification> contactUploadFailed();
            /**
             * Each upload notification becomes Unit.INSTANCE; the row only cares that one arrived.
             */
            @Override default Flowable<Unit> observeConnectDone() { return contactUploadCompleted().map(o -> Unit.INSTANCE); }
            @Override default Flowable<Unit> observeConnectError() { return contactUploadFailed().map(o -> Unit.INSTANCE); }
        }
    }

    public static final class SuggestedFriendsViewAllViewHolder extends BaseViewHolder {
        /**
         * The row object of section 9; resolveLayout matches it with equals.
         */
        static final String VIEW_ALL_SUGGESTED_FRIENDS = "view_all_suggested_friends";

        @BindView(R.id.view_all_button)
        Button viewAllButton;

        SuggestedFriendsViewAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object object, int position) {
            // The listener is set again on each bind and opens SuggestedFriendsActivity from the
            // row's context.
            viewAllButton.setOnClickListener(v -> SuggestedFriendsActivity.start(context()));
        }
    }

    public static final class FriendRequestViewAllViewHolder extends BaseViewHolder {
        /**
         * The row object of section 4; resolveLayout matches it with equals.
         */
        static final String VIEW_ALL_FRIEND_REQUESTS = "view_all_friend_requests";

        @BindView(R.id.view_all_button) Button viewAllButton;

        FriendRequestViewAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object object, int position) {
            // A tap opens FriendRequestsActivity from the row's context.
            viewAllButton.setOnClickListener(v -> FriendRequestsActivity.start(context()));
        }
    }

    public static final class ContactsToInviteViewAllViewHolder extends BaseViewHolder {
        /**
         * The row object of section 12; resolveLayout matches it with equals.
         */
        static final String VIEW_ALL_CONTACTS_TO_INVITE_FRIENDS = "view_all_contacts_to_invite";

        @BindView(R.id.view_all_button) Button viewAllButton;

        ContactsToInviteViewAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object object, int position) {
            // A tap opens InviteContactsActivity from the row's context.
            viewAllButton.setOnClickListener(v -> InviteContactsActivity.start(context()));
        }
    }

    public static final class FriendOrUserViewHolder extends BaseViewHolder {
        @BindView(R.id.search_result_avatar) ImageView avatarImageView;
        @BindView(R.id.search_result_username) TextView usernameTextView;

        private final FriendRequestViewHolder.FriendRequestListener friendListener;

        FriendOrUserViewHolder(View itemView, FriendRequestViewHolder.FriendRequestListener friendListener) {
            super(itemView);
            this.friendListener = friendListener;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object object, int position) {
            Preconditions.unsafeCast(object);
            PartialUser user = (PartialUser) object;
            // The avatar is loaded through the application component's Picasso into this row's
            // image.
            ApplicationComponentHolder.getComponent().picasso().load(user.getAvatarUrl()).into(avatarImageView);
            usernameTextView.setText(user.getUsername());
            // A tap anywhere on the row reports this bound user to the listener.
            view().setOnClickListener(v -> friendListener.onUserClicked(user));
        }
    }
}
