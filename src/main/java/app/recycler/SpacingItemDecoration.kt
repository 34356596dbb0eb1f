/*
 * Gives every RecyclerView item the same fixed pixel offsets on each side. The offsets are either
 * passed directly or read by fromDimenRes from dimension resources as pixel sizes.
 */
package app.recycler

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
  private val left: Int = 0,
  private val top: Int = 0,
  private val right: Int = 0,
  private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

  /**
   * Position is ignored, so two adjacent items are separated by bottom plus top. For example, 8
   * and 8 leave 16 px between them.
   */
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) = outRect.set(left, top, right, bottom)

  companion object {
    /**
     * Creates a decoration whose offsets are read from dimension resources; a null id gives an offset of 0.
     */
    fun fromDimenRes(
      context: Context,
      left: Int? = null,
      top: Int? = null,
      right: Int? = null,
      bottom: Int? = null
    ) = SpacingItemDecoration(
        if (left != null) context.resources.getDimensionPixelSize(left) else 0,
        if (top != null) context.resources.getDimensionPixelSize(top) else 0,
        if (right != null) context.resources.getDimensionPixelSize(right) else 0,
        if (bottom != null) context.resources.getDimensionPixelSize(bottom) else 0
    )
  }
}
