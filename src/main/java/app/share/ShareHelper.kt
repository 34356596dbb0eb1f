/*
 * Turns app content into Android share intents. Profile, show and game shares send plain text and
 * open the chooser at once on the caller's context. Achievement and elimination shares draw a
 * layout off-screen into a bitmap and queue a ShareRunnable on the single-thread executor. That
 * job saves the bitmap into the internal shared image folder through saveBitmap, copies the first
 * file there to the external files folder with prepareSharedImage, and attaches the copy as a
 * FileProvider URI. It then posts the chooser to the main looper and tracks an analytics event;
 * the save must precede the copy, since the copy reads what the save wrote.
 */
package app.share

import analytics.AnalyticEvent
import analytics.EventDispatcher
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SEND
import android.content.Intent.EXTRA_STREAM
import android.content.Intent.EXTRA_TEXT
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat.PNG
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import app.config.UserCache
import app.localization.StringResources
import android.text.TextUtils
import app.util.FileUtils
import app.util.isNotNull
import app.util.isNull
import app.viewids.ViewIds
import com.daldevo.hq.R
import com.daldevo.model.Achievement
import com.daldevo.model.QuestionSummary
import com.daldevo.model.ResultSummary
import com.daldevo.model.User
import com.daldevo.view.ResultProgressView
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.io.FileFilter
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Named

/**
 * Share images are written and attached on one background thread, which also draws the achievement
 * image once its pictures have loaded, and the chooser is posted back to the main looper.
 */
class ShareHelper @Inject constructor(
    @param:Named("externalFilesDir") private val externalFilesDir: File?,
    private val analyticEventConsumers: EventDispatcher,
    private val hqStrings: StringResources,
    private val picasso: Picasso,
    private val sharedImageFileSupplier: SharedImageFileSupplier,
    private val sharedImagePathSupplier: SharedImagePathSupplier,
    userRepository: UserCache
) {

    /**
     * Fetched once at construction; every share reads the avatar URL and username from this one
     * object.
     */
    private val user: User = userRepository.getCurrentUser()
    /**
     * Written and closed only inside saveBitmap under synchronized(this), and reset to null after
     * a failed write.
     */
    private var imageStream: FileOutputStream? = null
    /**
     * One worker thread, so queued share jobs run one at a time in submission order, and one job's
     * save and copy never overlap another's.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @SuppressLint("InflateParams")
    private fun createAchievementBitmap(
        activity: Activity,
        achievement: Achievement
    ): Bitmap {
        // Inflated with no parent because the view is never attached to a window and is only drawn
        // into a bitmap, hence the InflateParams suppression.
        val shareView: View = LayoutInflater.from(activity).inflate(R.layout.share_achievement_view, null)
        val avatar = shareView.findViewById<ImageView>(R.id.share_achievement_avatar)
        val icon = shareView.findViewById<ImageView>(R.id.share_achievement_icon)
        val name = shareView.findViewById<TextView>(R.id.share_achievement_name_text)

        // Empty URLs become null so Picasso shows no image instead of rejecting an empty path.
        // Loaded synchronously on the executor, so both pictures are in place before the view is drawn.
        avatar.setImageBitmap(try { picasso.load(if (TextUtils.isEmpty(user.avatarUrl)) null else user.avatarUrl).get() } catch (e: IOException) { null })
        icon.setImageBitmap(try { picasso.load(if (TextUtils.isEmpty(achievement.iconUrl)) null else achievement.iconUrl).get() } catch (e: IOException) { null })
        name.setText(achievement.name)

        // UNSPECIFIED lets the view take its content's natural size; without measure and layout
        // the measured size stays 0, and Bitmap.createBitmap throws for a zero width or height.
        shareView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)

        // ARGB_8888 takes 4 bytes per pixel, so a view measured at 600 by 400 needs 960,000 bytes.
        val bitmap = Bitmap.createBitmap(
            shareView.measuredWidth,
            shareView.measuredHeight,
            Bitmap.Config.ARGB_8888)
        shareView.draw(Canvas(bitmap))

        return bitmap
    }

    @SuppressLint("InflateParams")
    private fun createEliminatedBitmap(activity: Activity, questionSummary: QuestionSummary): Bitmap {
        val shareView = LayoutInflater.from(activity).inflate(R.layout.share_eliminated_view, null)
        picasso.load(if (TextUtils.isEmpty(user.avatarUrl)) null else user.avatarUrl)
            .into(shareView.findViewById<View>(ViewIds.shareEliminatedAvatar) as CircleImageView)
        val yourAnswer = questionSummary.yourAnswer()

        // With no answer from the user, the question and result row keep their layout defaults,
        // and the bitmap is still drawn and shared.
        if (yourAnswer != null) {
            (shareView.findViewById<View>(ViewIds.shareEliminatedQuestion) as AppCompatTextView).text =
                questionSummary.question
            (shareView.findViewById<View>(ViewIds.shareEliminatedAnswerResult) as ResultProgressView).run {
                setResultCountTextColor(-0x1)
                resultCount = yourAnswer.count
                setResultText(yourAnswer.answer)
                // The bar compares this answer's count with the total that
                // ResultSummaryTotals.totalCount computes over the whole summary.
                updateProgress(yourAnswer.count, ResultSummary.ResultSummaryTotals.totalCount(questionSummary))
            }
        }

        shareView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)

        return Bitmap.createBitmap(shareView.measuredWidth, shareView.measuredHeight, Bitmap.Config.ARGB_8888).also { bitmap ->
            shareView.draw(Canvas(bitmap))
        }
    }

    /**
     * Writes the bitmap as PNG to the file from sharedImageFileSupplier, which has already deleted
     * any earlier image at that path. Returns without writing when no folder is available.
     */
    private fun saveBitmap(bitmap: Bitmap) {
        synchronized(this) {
            val imageFile = sharedImageFileSupplier.sharedImageFile

            if (isNull(imageFile)) {
                return
            }

            try {
                imageStream = FileOutputStream(imageFile!!, false)

                if (isNotNull(imageStream)) {
                    // PNG is lossless, so the quality value 100 does not change the output.
                    bitmap.compress(PNG, 100, imageStream!!)
                    imageStream!!.flush()
                    imageStream!!.close()
                }
            } catch (e: FileNotFoundException) {
                // Opening the file failed, so no new stream exists; the field is cleared for the
                // next call.
                FileUtils.closeQuietly(imageStream)
                imageStream = null
            } catch (e: IOException) {
                e.printStackTrace()
                FileUtils.closeQuietly(imageStream)
                imageStream = null
                // Deleting the partial file keeps it from being the file prepareSharedImage
                // copies.
                imageFile?.delete()
            }

        }
    }

    /**
     * Copies the first regular file in the internal shared image folder to shared_image.jpg under
     * Intermedia/shared_image in the external files folder, overwriting any earlier copy. Returns
     * that copy, or null when a folder is missing or the internal one holds no files.
     */
    private fun prepareSharedImage(): File? {

        val imageDir =
            sharedImagePathSupplier.sharedImageDir

        if (isNull(imageDir)) {
            return null
        }

        // With a null externalFilesDir, java.io.File treats the child as a relative path on its
        // own.
        val copiedImageDir = File(externalFilesDir, "Intermedia" + File.separator + "shared_image")

        if (!copiedImageDir.exists() && !copiedImageDir.mkdirs()) {
            return null
        }

        // listFiles gives no set order, so when several files are present, which one is copied is
        // not fixed.
        val files = imageDir!!.listFiles(ImageFileFilter).toList()

        if (isNull(files) || files.size < 1) {
            return null
        }

        val image = File(copiedImageDir.toString() + File.separator + "shared_image.jpg")

        // use closes the output even if the copy throws; the exception then reaches
        // ShareRunnable's catch, and the share goes out without an image.
        FileOutputStream(image).use { output -> FileUtils.copyFile(files[0], output) }

        return image
    }

    /**
     * Accepts regular files only, so subfolders are never picked for copying.
     */
    private object ImageFileFilter : FileFilter {
        override fun accept(pathname: File?): Boolean {
            return pathname!!.isFile
        }
    }

    /**
     * Takes the bitmap as a function so each caller decides whether it is drawn now or later
     * inside the job on the executor.
     */
    private fun shareInBackground(
        bitmap: () -> Bitmap,
        intent: Intent,
        shareMsg: String,
        activity: Activity,
        analyticsEventName: String,
        analyticsEventSource: String
    ) {
        // Saving, copying and the share run on the executor, and the achievement bitmap is drawn there
        // too, since its pictures load there synchronously.
        executor.execute(ShareRunnable(bitmap, intent, shareMsg, activity, analyticsEventName, analyticsEventSource))
    }

    /**
     * Text-only share with no image, no executor and no analytics event; the chooser starts
     * directly from the given context.
     */
    fun shareProfile(context: Context, username: String) {
        val share = Intent(ACTION_SEND)
        share.putExtra(EXTRA_TEXT, hqStrings.playingLiveGameShows(username))
        share.type = "text/plain"
        context.startActivity(Intent.createChooser(share, hqStrings.share()))
    }

    fun shareAchievement(
        achievement: Achievement,
        activity: Activity,
        analyticsEventSource: String
    ) {
        // The lambda is not run here; ShareRunnable calls it on the executor thread, where the
        // synchronous picture loads take place.
        shareInBackground(
            { createAchievementBitmap(activity, achievement) },
            Intent(ACTION_SEND),
            hqStrings.unlockedBadgeShare(achievement.name, user.username),
            activity,
            "achievement_shared",
            analyticsEventSource)
    }

    fun shareEliminated(
        activity: Activity,
        questionSummary: QuestionSummary,
        analyticsEventSource: String
    ) {
        // The let wraps the already drawn bitmap in a lambda that just returns it, matching the ()
        // -> Bitmap parameter.
        shareInBackground(
            // Drawn on the caller's thread: its result row clears a facepile through Picasso, which only the main thread may do.
            bitmap = createEliminatedBitmap(activity, questionSummary).let { bitmap -> { bitmap } },
            intent = Intent(ACTION_SEND),
            shareMsg = hqStrings.wrongAnswerShare(),
            activity = activity,
            analyticsEventName = "eliminated_shared",
            analyticsEventSource = analyticsEventSource)
    }

    fun shareShow(context: Context, showTitle: String, username: String) {
        val share = Intent(ACTION_SEND)
        share.putExtra(EXTRA_TEXT, hqStrings.playingGameCalled(showTitle, username))
        share.type = "text/plain"
        context.startActivity(Intent.createChooser(share, hqStrings.share()))
    }

    fun shareGame(context: Context, vertical: String, username: String) {
        // Only the exact value "words" maps to the first title; any other value, including
        // "Words", maps to the second, which becomes the show title.
        val vertical = if (vertical == "words") "HQ Words" else "HQ Trivia"
        shareShow(context, vertical, username)
    }

    /**
     * An inner class, so it can reach saveBitmap, prepareSharedImage and the helper's strings; it
     * keeps the activity reachable until the chooser has started.
     */
    private inner class ShareRunnable internal constructor(
        private val bitmap: () -> Bitmap,
        private val intent: Intent,
        private val shareMsg: String,
        private val activity: Activity,
        private val analyticsEventName: String,
        private val analyticsEventSource: String
    ) : Runnable {

        override fun run() {
            // The bitmap function runs first, then the save; prepareSharedImage below copies the
            // file this writes, so the two must stay in this order.
            saveBitmap(bitmap())

            intent.putExtra(EXTRA_TEXT, shareMsg)
            // The wildcard type stays even when no image gets attached, so the text message alone
            // is still shared.
            intent.type = "*/*"

            // Any failure while copying, or in FileProvider.getUriForFile, which throws
            // IllegalArgumentException for a file outside its configured paths, is printed, and
            // the intent goes out without EXTRA_STREAM.
            try {
                val imageFile = prepareSharedImage()

                if (imageFile != null) {
                    val imageUri = FileProvider.getUriForFile(activity, "com.daldevo.hq.fileprovider", imageFile)
                    intent.putExtra(EXTRA_STREAM, imageUri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The chooser is handed to the main looper rather than started on the executor thread.
            Handler(Looper.getMainLooper()).post(ChooserRunnable())

            // Tracked on the executor right after posting, without waiting for the chooser and
            // whether or not a target is picked.
            analyticEventConsumers.track(AnalyticEvent(analyticsEventName, "source" to analyticsEventSource))
        }

        /**
         * Reads the outer job's intent and activity when it runs on the main thread, after run has
         * finished filling the intent.
         */
        private inner class ChooserRunnable : Runnable {
            override fun run() {
                activity.startActivity(Intent.createChooser(intent, hqStrings.share()))
            }
        }
    }
}
