/*
 * Lists a growing stack of photos, each row showing a rounded-corner photo and, when one is given,
 * a circular friend avatar. The adapter owns a mutable list that addPhoto appends to and clear
 * empties, and each change notifies the RecyclerView. The holder resets the recycled avatar before
 * loading, so an earlier row's avatar does not show through.
 */
package com.daldevo.cameraroll

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.daldevo.model.heart.HeartPhoto
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import app.util.inflate

class PhotoStackAdapter(
    private val cornersTransformation: Transformation,
    private val picasso: Picasso,
    private var photos: MutableList<HeartPhoto> = mutableListOf()
) : RecyclerView.Adapter<PhotoStackAdapter.PhotoStackViewHolder>() {

    fun addPhoto(photo: HeartPhoto) {
        photos.add(photo)
        // After the add, itemCount is the new size, so size minus one is the index just appended;
        // adding to two photos notifies index 2.
        notifyItemInserted(itemCount - 1)
    }

    fun getPhoto(position: Int): HeartPhoto {
        // Throws IndexOutOfBoundsException for a position outside 0 until itemCount.
        return photos[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoStackViewHolder {
        val photoStackView = inflate(R.layout.hqx_photo_stack_item, parent)
        return PhotoStackViewHolder(photoStackView, cornersTransformation, picasso)
    }

    override fun getItemCount() = photos.size

    override fun onBindViewHolder(holder: PhotoStackViewHolder, position: Int) {
        holder.bind(photos[position])
    }

    fun clear() {
        photos.clear()
        notifyDataSetChanged()
    }

    class PhotoStackViewHolder(
        private val photoStackView: View,
        private val cornersTransformation: Transformation,
        private val picasso: Picasso
    ) : RecyclerView.ViewHolder(photoStackView) {

        fun bind(photo: HeartPhoto) {
            // A recycled holder may still show, or still be loading, the previous photo's avatar,
            // so it is hidden and its request is cancelled first.
            photoStackView.findViewById<AppCompatImageView>(R.id.hqxPhotoStackFriendAvatar).visibility = View.GONE
            picasso.cancelRequest(photoStackView.findViewById<AppCompatImageView>(R.id.hqxPhotoStackFriendAvatar))

            // With a null photoUrl, no request is made for the main image and it is cleared.
            if (photo.photoUrl != null) {
                picasso
                    .loadAndRoundCorners(photo.photoUrl, cornersTransformation)
                    .into(photoStackView.findViewById<AppCompatImageView>(R.id.hqxPhotoStackPhoto))
            } else {
                picasso.cancelRequest(photoStackView.findViewById<AppCompatImageView>(R.id.hqxPhotoStackPhoto))
                photoStackView.findViewById<AppCompatImageView>(R.id.hqxPhotoStackPhoto).setImageDrawable(null)
            }

            if (photo.friendAvatarUrl != null) {
                // INVISIBLE keeps the avatar's layout space but hides it until the load succeeds;
                // after a failed load it stays hidden.
                photoStackView.findViewById<AppCompatImageView>(R.id.hqxPhotoStackFriendAvatar).visibility = View.INVISIBLE

                picasso
                    .load(photo.friendAvatarUrl)
                    .fit()
                    .transform(jp.wasabeef.picasso.transformations.CropCircleTransformation())
                    .into(
                        photoStackView.findViewById<AppCompatImageView>(R.id.hqxPhotoStackFriendAvatar),
                        object : Callback.EmptyCallback() {
                            override fun onSuccess() {
                                photoStackView.findViewById<AppCompatImageView>(R.id.hqxPhotoStackFriendAvatar).visibility = View.VISIBLE
                            }
                        }
                    )
            }
        }
    }
}
