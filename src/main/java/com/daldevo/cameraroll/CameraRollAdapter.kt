package com.daldevo.cameraroll

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.daldevo.model.heart.CameraRollPhoto
import com.squareup.picasso.Picasso
import java.io.BufferedInputStream
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.saveToFile
import app.util.inflate

class CameraRollAdapter @Inject constructor(
  hqxActivityBusEventSender: io.reactivex.processors.PublishProcessor<OverlayAction>,
  private val picasso: Picasso
) : RecyclerView.Adapter<CameraRollAdapter.CameraRollViewHolder>() {

  private val eventSender = hqxActivityBusEventSender

  private var items: List<CameraRollPhoto>? = null

  class CameraRollViewHolder(val view: View) : RecyclerView.ViewHolder(view)

  override fun getItemCount() = items?.size ?: 0

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    CameraRollViewHolder(inflate(LayoutIds.hqx_camera_roll_grid_item, parent))

  override fun onBindViewHolder(holder: CameraRollViewHolder, position: Int) {
    val photoImageView = holder.view.findViewById<AppCompatImageView>(ResourceIds.hqxCameraRollItemPhoto)
    // A recycled holder may still have a load pending for its old position; cancelling stops that
    // image landing in this cell.
    picasso.cancelRequest(photoImageView)
    // A null list or an out-of-range position binds nothing, so no image load and no click
    // listener are set up.
    items?.getOrNull(position)?.let { photo ->
      picasso
        .load(photo.uri)
        .fit()
        .centerCrop()
        .into(photoImageView)
      holder.view.setOnClickListener {
        GlobalScope.launch(Dispatchers.IO) {
          // Read photo data
          val context = holder.view.context
          val contentResolver = context.contentResolver
          // Every tap writes to the same cache file, so each pick overwrites the previous one.
          val tmpFile = File(context.cacheDir, "hqx-camera-roll.jpg")
          // openInputStream can return null, and so can decodeStream for a photo that is no
          // picture; then nothing is saved or sent.
          contentResolver.openInputStream(photo.uri)?.use { photoStream ->
            val bitmap = BitmapFactory.decodeStream(BufferedInputStream(photoStream)) ?: return@use
            // Save file to the cache dir
            bitmap.saveToFile(tmpFile.absolutePath)
            // Send subsequent image load event
            eventSender.onNext(
              OverlayAction.ImageLoad(
                tmpFile.absolutePath
              )
            )
          }
        }
      }
    }
  }

  fun setItems(items: List<CameraRollPhoto>?) {
    this.items = items
    // The new list may be longer, shorter or null, so the whole grid is rebound.
    notifyDataSetChanged()
  }
}
