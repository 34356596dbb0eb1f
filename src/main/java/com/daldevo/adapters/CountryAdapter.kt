/*
 * RecyclerView adapter that shows countries and publishes the country of each tapped row.
 * Assigning countries redraws the whole list. Every holder gets the same processor, so all row
 * clicks come out of one itemClickStream.
 */
package com.daldevo.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldevo.login.CountryInfo
import app.util.inflate
import app.viewids.ViewIds
import io.reactivex.processors.PublishProcessor
import io.reactivex.processors.FlowableProcessor
import com.daldevo.hq.R
import io.reactivex.Flowable

class CountryAdapter(private val showCountryCode: Boolean) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    private val itemClicksProcessor = PublishProcessor.create<CountryInfo>()
    /**
     * hide() lets callers subscribe without being able to push items into the processor.
     */
    val itemClickStream: Flowable<CountryInfo> = itemClicksProcessor.hide()
    var countries: List<CountryInfo> = listOf()
        set(value) {
            field = value
            // Redraws every row; without it the RecyclerView would keep showing the old list.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(countries[position], showCountryCode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder = CountryViewHolder(itemClicksProcessor, inflate(R.layout.country_info_item, parent))

    override fun getItemCount(): Int = countries.size

    class CountryViewHolder(private val itemClicks: FlowableProcessor<CountryInfo>, private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(countryInfo: CountryInfo, showCode: Boolean) {

            // GONE rather than INVISIBLE, so a hidden code takes no space in the row.
            view.findViewById<TextView>(ViewIds.countryCodeTextView).visibility = if (showCode) View.VISIBLE else View.GONE
            view.findViewById<TextView>(ViewIds.countryCodeTextView).text = view.resources.getString(R.string.Plus_number, countryInfo.code)
            view.findViewById<TextView>(ViewIds.countryEmojiTextView).text = countryInfo.emoji
            // displayCountry names the country in the device's default locale.
            view.findViewById<TextView>(ViewIds.countryNameTextView).text = countryInfo.locale.displayCountry

            // Set on every bind, so a recycled row reports the country it now shows, not an
            // earlier one.
            view.setOnClickListener { itemClicks.onNext(countryInfo) }
        }
    }
}
