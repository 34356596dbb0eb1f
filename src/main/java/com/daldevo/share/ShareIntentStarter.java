/*
 * Shares an achievement from a single background thread. The task renders a layout with the user's
 * avatar, the achievement icon and the achievement name into a bitmap, then writes it as PNG to
 * the file from SharedImageFileSupplier. Next it copies a regular file from the
 * SharedImagePathSupplier directory to a fixed path on external storage. Finally, on the main
 * thread, it opens a share chooser with the share text and, when that copy exists, a FileProvider
 * URI to it. Write permission is checked first; without it, permission is requested and nothing is
 * shared.
 */
package com.daldevo.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import androidx.core.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldevo.hq.R;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.model.Achievement;
import com.daldevo.model.HQUser;
import com.daldevo.user.UserRepository;
import com.daldevo.util.FileUtils;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.android.AppPermissions;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ShareIntentStarter {

    private final AppPermissions appPermissions;
    private final HQStrings hqStrings;
    private final Picasso picasso;
    private final SharedImageFileSupplier sharedImageFileSupplier;
    private final SharedImagePathSupplier sharedImagePathSupplier;
    /**
     * Share requests run one at a time, in submission order, away from the main thread.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Read once from the repository cache at construction. Every later share uses this object's
     * avatarUrl and username.
     */
    private final HQUser user;
    /**
     * Kept as a field and set to null after a write failure; it is only touched inside the
     * synchronized createAssetUri.
     */
    private FileOutputStream fos;

    ShareIntentStarter(AppPermissions appPermissions, HQStrings hqStrings, Picasso picasso,
            SharedImageFileSupplier sharedImageFileSupplier,
            SharedImagePathSupplier sharedImagePathSupplier, UserRepository userRepository) {
        this.appPermissions = appPermissions;
        this.hqStrings = hqStrings;
        this.picasso = picasso;
        this.sharedImageFileSupplier = sharedImageFileSupplier;
        this.sharedImagePathSupplier = sharedImagePathSupplier;
        this.user = userRepository.getCachedUser();
    }

    @SuppressLint("InflateParams")
    private Bitmap buildAchievementAsset(Activity activity, Achievement achievement) {
        // Inflated with no parent, so the view gets its size only from the explicit measure and
        // layout below.
        View view = LayoutInflater.from(activity).inflate(R.layout.share_achievement_view, null);

        ImageView avatarView = view.findViewById(R.id.share_achievement_avatar);
        ImageView imageView = view.findViewById(R.id.share_achievement_icon);
        TextView nameTextView = view.findViewById(R.id.share_achievement_name_text);

        // Loaded synchronously on the executor, so both pictures are in place before the view is drawn.
        try {
            avatarView.setImageBitmap(picasso.load(user.avatarUrl()).get());
        } catch (IOException ignored) {}
        try {
            imageView.setImageBitmap(picasso.load(achievement.getIconUrl()).get());
        } catch (IOException ignored) {}

        nameTextView.setText(achievement.getName());

        // A size of 0 with UNSPECIFIED lets the view take its natural size. Measure and layout
        // must run before createBitmap, because the measured sizes are zero until then and a zero
        // size makes createBitmap throw.
        int widthSpecs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpecs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpecs, heightSpecs);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap =
                Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // Drawing onto a Canvas backed by the bitmap copies the laid-out view into its pixels.
        view.draw(new Canvas(bitmap));

        return bitmap;
    }

    /**
     * Overwrites the supplier's file with the bitmap as PNG, where the quality value of 100 has no
     * effect. It returns without writing when the supplier gives null. Stream errors are swallowed
     * after closing, so the caller cannot tell whether the file was written.
     */
    private synchronized void createAssetUri(Bitmap bitmap) {
        File sharedFile = sharedImageFileSupplier.get();
        if (NullableUtils.isNull(sharedFile)) {
            return;
        }

        try {

            fos = new FileOutputStream(sharedFile, false);
            if (NullableUtils.isNonNull(fos)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (FileNotFoundException e) {
            FileUtils.closeSilently(fos);
            fos = null;
        } catch (IOException ignored) {
            FileUtils.closeSilently(fos);
            fos = null;
        }
    }

    /**
     * Returns null when the path supplier gives null, when the Intermedia/shared_image directory
     * cannot be created, or when the supplier's directory holds no regular files. Otherwise it
     * copies the first file listFiles returns into shared_image.jpg, replacing any earlier copy.
     * If the copy throws, try-with-resources still closes the stream and the exception propagates.
     */
    private File imageFile() throws Exception {
        File sharedImagePathFile = sharedImagePathSupplier.get();
        if (NullableUtils.isNull(sharedImagePathFile)) {
            return null;
        }

        String imageDirectoryPath = "Intermedia" + File.separator + "shared_image";
        File imageFileDirectory =
                new File(Environment.getExternalStorageDirectory(), imageDirectoryPath);
        if (!imageFileDirectory.exists() && !imageFileDirectory.mkdirs()) {
            return null;
        }

        // The File::isFile filter leaves out subdirectories.
        File[] files = sharedImagePathFile.listFiles(File::isFile);
        List<File> imageFiles = Arrays.asList(files);

        if (NullableUtils.isNull(imageFiles) || imageFiles.size() < 1) {
            return null;
        }

        File outputFile = new File(imageFileDirectory + File.separator + "shared_image.jpg");
        try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
            FileUtils.copy(imageFiles.get(0), outputStream);
        }

        return outputFile;
    }

    /**
     * Returns at once; only the share text is built on the caller's thread.
     */
    public void shareAchievement(Achievement achievement, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        String shareText =
                hqStrings.I_just_unlocked_the_badge_Badge_on_HQ_Trivia_Use_code_code_to_sign_up_https_get_hqtrivia_com(
                        achievement.getName(), user.username());

        // The bitmap is built on the executor, with the permission checks and file work, because
        // its pictures load synchronously there.
        executor.execute(() -> {
            // Without permission, it requests it with request code 0 and ends this task; the share
            // is not retried here.
            if (!appPermissions.canWriteExternalStorage()) {
                appPermissions.requestWriteExternalStorage(activity, 0);
                return;
            }

            createAssetUri(buildAchievementAsset(activity, achievement));
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            // A wildcard type, because the intent may carry text alone or text plus an image.
            intent.setType("*/*");

            // Any failure to find, copy or expose the image is dropped, including FileProvider
            // rejecting a path it is not configured for; the chooser then opens with text only.
            try {
                File imageFile = imageFile();
                if (NullableUtils.isNonNull(imageFile)) {
                    Uri imageUri = FileProvider.getUriForFile(
                            activity, "com.daldevo.hq.fileprovider", imageFile);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                }
            } catch (Exception e) {}

            // The chooser is started from the main looper, not from the executor thread.
            new Handler(Looper.getMainLooper())
                    .post(() -> activity.startActivity(Intent.createChooser(intent, hqStrings.Share())));
        });
    }
}
