/*
 * Starts a Picasso load that scales to fit the target view with center cropping, then applies the
 * given transformation.
 */
package com.daldevo.cameraroll

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Transformation

fun Picasso.loadAndRoundCorners(
    imageUrl: String?,
    transformation: Transformation
): RequestCreator {
    return load(imageUrl)
        .fit()
        .centerCrop()
        .transform(transformation)
}
