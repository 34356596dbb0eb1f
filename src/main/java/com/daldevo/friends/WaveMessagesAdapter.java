/*
 * Lists wave messages as plain strings in one section that is created empty in the constructor and
 * replaced whole on each update. Each row's holder keeps the text it was last bound to and reports
 * it through the shared WaveMessageClickListener when the text is tapped.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.TextView;

import app.util.Preconditions;
import app.viewholder.BaseViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.adapters.SectionedAdapter;
import com.daldevo.hq.R;

import java.util.Collections;
import java.util.List;

public final class WaveMessagesAdapter extends SectionedAdapter {

    private final WaveMessageViewHolder.WaveMessageClickListener messageListener;

    WaveMessagesAdapter(WaveMessageViewHolder.WaveMessageClickListener messageListener) {
        this.messageListener = messageListener;
        // We have one single section
        insertSection(0, Collections.emptyList());
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType, View view) {
        return new WaveMessageViewHolder(view, messageListener);
    }

    @Override
    protected int resolveLayout(SectionPosition position) {
        return R.layout.wave_message_view;
    }

    void updateMessages(List<String> items) {
        // Needs the section 0 created in the constructor to exist; a list of 3 after a list of 6
        // leaves 3 rows.
        setSection(0, items);
        notifyDataSetChanged();
    }

    // The name InGameDrawerController calls updateMessages by.
    void setMessages(List<String> items) { updateMessages(items); }
    // The name InGameFriendsController calls updateMessages by.
    void takeMessages(List<String> items) { updateMessages(items); }

    static class WaveMessageViewHolder extends BaseViewHolder {

        @BindView(R.id.wave_message)
        TextView messageTextView;

        /**
         * Set on each bind and read at tap time, so a recycled holder reports its latest text; a
         * tap before the first bind would pass null.
         */
        private String messageText;

        WaveMessageViewHolder(View itemView, WaveMessageClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once here, not on each bind, which works because it reads
            // messageText only when clicked.
            messageTextView.setOnClickListener(v -> clickListener.onMessageClick(messageText));
        }

        @Override
        public void bind(Object data, int position) {
            // Each item must be a String.
            messageText = Preconditions.unsafeCast(data);
            messageTextView.setText(messageText);
        }

        public interface WaveMessageClickListener {
            void onMessageClick(String message);
        }

        /**
         * The older view models' name for the message tap.
         */
        public interface Inputs extends WaveMessageClickListener {
            void waveMessageClicked(String message);
            @Override default void onMessageClick(String message) { waveMessageClicked(message); }
        }
    }
}
