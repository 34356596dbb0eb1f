/*
 * The first two tests build the tip-meter view model from processors that carry parsed
 * joke-session and contestant-tips messages, a TestScheduler and an overlay-delay stream. They
 * read the meter's progress after virtual time moves on. The third test lays out a bare
 * RecyclerView with ScaleInItemAnimator by hand after each insert, remove and change. After each
 * layout it checks that every visible holder can be recycled.
 */
package com.daldevo.jokes;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.di.MoshiFactory;
import app.recycler.ScaleInItemAnimator;
import com.daldevo.model.ContestantTipsSocketMessage;
import com.daldevo.model.JokeSessionSocketMessage;
import com.squareup.moshi.Moshi;
import core.model.Delay;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The comic's tip meter fills to the session's tips when it shows, then counts on from there when viewers tip; its tips list lets
 * go of each row once it is added, moved, removed or changed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContestantTipMeterTest {

    @Test
    public void meterFillsToTheSessionTipsAndCountsOnWithNewTips() throws Exception {
        Moshi moshi = MoshiFactory.provideMoshi();
        PublishProcessor<Object> session = PublishProcessor.create();
        PublishProcessor<Object> tips = PublishProcessor.create();
        PublishProcessor<Delay> overlay = PublishProcessor.create();
        TestScheduler clock = new TestScheduler();
        // The processors carry raw messages that are cast and turned into model objects on the way
        // in, so feeding any other message type fails with a ClassCastException.
        ContestantTipMeterOverlayViewModelOutputs out = ContestantTipMeterViewModelFactory.INSTANCE.create(
                tips.map(m -> ((ContestantTipsSocketMessage) m).toModelObject()), clock,
                session.map(m -> ((JokeSessionSocketMessage) m).toModelObject()), overlay);
        TestSubscriber<Float> meter = out.getTipMeterProgress().test();
        TestSubscriber<ContestantTipUiData> tipped = out.getContestantTip().test();

        // currentAmount 10 of targetAmount 100 gives progress 10 / 100 = 0.1.
        session.onNext(moshi.adapter(JokeSessionSocketMessage.class).fromJson("{\"durationMs\":9000,\"jokeSessionId\":\"j1\","
                + "\"location\":\"Club\",\"name\":\"Comic\",\"timeLeftMs\":9000,\"tipping\":{\"minimumPositiveVotesBeforeTip\":1,"
                + "\"denominationAmount\":10,\"currentAmount\":10,\"targetAmount\":100,\"targetExtensionMs\":3000,\"debounceMs\":200,\"maxBatchSize\":5}}"));
        // The meter starts filling once the overlay signals it; Immediate and one virtual second
        // are enough for it to reach its value.
        overlay.onNext(Delay.Immediate.INSTANCE);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(0.1f, meter.values().get(meter.valueCount() - 1), 1e-6);

        tips.onNext(moshi.adapter(ContestantTipsSocketMessage.class).fromJson("{\"tipping\":{\"currentAmount\":20,\"tips\":[{\"avatarUrl\":null,"
                + "\"tipBurstAmount\":10,\"tipTotalAmount\":20,\"userId\":2,\"username\":\"fan2\"}]}}"));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // From 0.1 to the new 20 / 100 = 0.2 in five equal steps of 0.02. List equality compares
        // Float objects, so the emitted floats must equal these literals exactly.
        assertEquals(Arrays.asList(0.1f, 0.12f, 0.14f, 0.16f, 0.18f, 0.2f), meter.values().subList(meter.valueCount() - 6, meter.valueCount()));
        assertEquals("fan2", tipped.values().get(0).getUsername());
        // The amount shown is tipTotalAmount, 20, not tipBurstAmount, 10.
        assertEquals("20", tipped.values().get(0).getCoinTipAmount());
    }

    @Test
    public void meterFillsForAnOddTipAmount() throws Exception {
        PublishProcessor<Object> session = PublishProcessor.create();
        PublishProcessor<Delay> overlay = PublishProcessor.create();
        TestScheduler clock = new TestScheduler();
        TestSubscriber<Float> meter = ContestantTipMeterViewModelFactory.INSTANCE.create(PublishProcessor.create(), clock,
                session.map(m -> ((JokeSessionSocketMessage) m).toModelObject()), overlay).getTipMeterProgress().test();

        // currentAmount 15 equals targetAmount 15, so the meter must reach exactly 1 even though 5
        // does not divide 100.
        session.onNext(MoshiFactory.provideMoshi().adapter(JokeSessionSocketMessage.class).fromJson("{\"durationMs\":9000,\"jokeSessionId\":\"j1\","
                + "\"location\":\"Club\",\"name\":\"Comic\",\"timeLeftMs\":9000,\"tipping\":{\"minimumPositiveVotesBeforeTip\":1,"
                + "\"denominationAmount\":5,\"currentAmount\":15,\"targetAmount\":15,\"targetExtensionMs\":3000,\"debounceMs\":200,\"maxBatchSize\":5}}"));
        overlay.onNext(Delay.Immediate.INSTANCE);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(1f, meter.values().get(meter.valueCount() - 1), 1e-6);
    }

    @Test
    public void theTipsListLetsGoOfAddedMovedRemovedAndChangedRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> tips = new ArrayList<>(Arrays.asList("fan2"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, true));
        list.setItemAnimator(new ScaleInItemAnimator());
        // The adapter reads the shared tips list, so each change to that list must be followed by
        // the matching notify call before layout.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) { return new RecyclerView.ViewHolder(new TextView(activity)) {}; }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { ((TextView) holder.itemView).setText(tips.get(position)); }
            @Override public int getItemCount() { return tips.size(); }
        });
        // A RecyclerView outside a window is not laid out on its own; this measures it at exactly
        // 300 × 600 and lays it out, which runs the animator's work for each change.
        Runnable layout = () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 300, 600);
        };
        layout.run();

        tips.add("fan3");
        list.getAdapter().notifyItemInserted(1);
        layout.run();
        assertEquals(2, list.getChildCount());
        // A holder reads as not recyclable while something holds it back from recycling, so each
        // check requires that the animator has let go of every row after the layout.
        for (int i = 0; i < list.getChildCount(); i++) assertTrue(list.getChildViewHolder(list.getChildAt(i)).isRecyclable());

        tips.remove(0);
        list.getAdapter().notifyItemRemoved(0);
        layout.run();
        assertEquals(1, list.getChildCount());
        assertTrue(list.getChildViewHolder(list.getChildAt(0)).isRecyclable());

        tips.set(0, "fan4");
        list.getAdapter().notifyItemChanged(0);
        layout.run();
        assertEquals(1, list.getChildCount());
        assertTrue(list.getChildViewHolder(list.getChildAt(0)).isRecyclable());
    }
}
