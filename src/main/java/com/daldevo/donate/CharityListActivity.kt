/*
 * Shows charities in a RecyclerView and reacts to a tap on one. Row clicks go into a processor
 * that, together with the payout status stream, feeds the view model. The view model's outputs
 * then fill the list or start the donate form. Every subscription ends when the activity is
 * destroyed.
 */
package com.daldevo.donate

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapter
import app.binding.TypeResolver
import app.binding.ViewBinder
import com.daldevo.hq.R
import com.daldevo.model.Charity
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.userInjector
import io.reactivex.processors.PublishProcessor
import androidx.databinding.ViewDataBinding
import app.rx.takeUntilActivityDestroy

class CharityListActivity : BaseInjectedActivity<ActivityComponent>() {
    /**
     * Each read calls findViewById again, so it only works after setContentView.
     */
    private val donateToolbar: Toolbar get() = findViewById(R.id.donateToolbar)
    private val charitiesRecyclerView: RecyclerView get() = findViewById(R.id.charitiesRecyclerView)

    /**
     * A PublishProcessor does not replay, so clicks reach only subscribers that are already
     * attached.
     */
    private val charityClickedProcessor = PublishProcessor.create<Charity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charity_list)
        setSupportActionBar(donateToolbar)

        val bindingAdapter = BindingAdapter()
        // Registers the row binder under the Charity type key, and the lambda casts the untyped
        // item back to Charity.
        bindingAdapter.bindings_[TypeResolver<Charity>(Charity::class.java)] = ViewBinder<ViewDataBinding, Any>(R.layout.charity_item, { data ->
            val item = data as Charity
            val itemView = root
            val titleView = itemView.findViewById<TextView>(R.id.titleView)
            val image = itemView.findViewById<ImageView>(R.id.image)
            titleView.text = item.displayName
            // The listener is set again on every bind, so a recycled row reports the charity it
            // currently shows.
            itemView.setOnClickListener { charityClickedProcessor.onNext(item) }


            // Shows the placeholder until the icon URL loads.
            picasso
                    .load(item.charityIconUrl)
                    .placeholder(R.drawable.charity_logo)
                    .into(image)
        })

        // The adapter is attached empty and filled later by showItems.
        charitiesRecyclerView.adapter = bindingAdapter

        // create viewModel
        val viewModel = createCharityListViewModel(charityClickedProcessor, userInjector().payoutStatusRepository.payoutStatusFlowable)

        viewModel.startDonate
                .takeUntilActivityDestroy(this)
                .subscribe(this::startDonateFormActivity)

        // Each emitted list is handed to the adapter as its new contents.
        viewModel.showItems
                .takeUntilActivityDestroy(this)
                .subscribe { bindingAdapter.setItems(it) }
    }
}
