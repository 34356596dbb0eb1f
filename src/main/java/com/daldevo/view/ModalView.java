/*
 * Shows one message in a modal built from the deprecated_modal_view layout. The two-argument
 * constructor always shows the connectivity error, while the four-argument one lets the ModalType
 * pick one of five callbacks, each setting the title, body and picture. Both constructors fill the
 * injected fields right after super and then touch the bound views at once, so the views have to
 * be bound by the time super returns. Every path shows the Continue watching text, and a click on
 * it dismisses the modal.
 */
package com.daldevo.view;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.share.ShareHelper;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.daldevo.hq.R;
import com.squareup.picasso.Picasso;

import app.di.UserComponentHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import com.daldevo.model.HQUser;
import com.daldevo.model.ModalType;

import kotlin.Unit;

import javax.inject.Inject;

@Deprecated
public final class ModalView extends HQModalView {

  @Inject
  ShareHelper shareHelper;
  /**
   * This is this class's own Picasso, filled by the inject call in each constructor, and
   * showAvatar loads avatar URLs through it.
   */
  @Inject
  Picasso picasso2;

  @BindView(R.id.modal_answer_result_view)
  ResultProgressView resultProgressView;
  @BindView(R.id.modal_avatar_view)
  CircleImageView avatarView;
  @BindView(R.id.modal_image_view)
  ImageView imageView;
  @BindView(R.id.modal_avatar_badge_view)
  ImageView avatarBadgeView;
  @BindView(R.id.modal_title)
  TextView modalTitle;
  @BindView(R.id.continue_watching_text_view)
  TextView continueWatchingTextView;
  @BindView(R.id.modal_body)
  TextView modalBody;
  @BindView(R.id.modal_external_action_button)
  Button externalActionButton;

  @BindColor(R.color.black)
  int blackColor;
  @BindColor(R.color.hq_red)
  int hqRedColor;
  @BindColor(R.color.hq_yellow)
  int hqYellowColor;
  @BindColor(R.color.white)
  int whiteColor;

  @Deprecated
  public ModalView(Activity activity, View rootView) {
    super(activity, R.layout.deprecated_modal_view, rootView);

    // Fills the @Inject fields shareHelper and picasso2. It has to run before any code reads
    // them.
    UserComponentHolder.getComponent().inject(this);

    showConnectivityError();
  }

  /**
   * The older game screen's form: the content follows the modal type, with the texts the newer
   * in-game modals show for the same cases, and the user's avatar where the modal is about them.
   */
  public ModalView(Activity activity, ModalType modalType, View rootView, HQUser user) {
    super(activity, R.layout.deprecated_modal_view, rootView);
    UserComponentHolder.getComponent().inject(this);

    // Hides the result and action parts before the case callback runs, since none of the five
    // cases shows them. Only the connectivity case repeats this itself.
    resultProgressView.setVisibility(View.GONE);
    externalActionButton.setVisibility(View.GONE);
    continueWatchingTextView.setVisibility(View.VISIBLE);
    continueWatchingTextView.setText(R.string.Continue_watching);
    continueWatchingTextView.setOnClickListener(v -> dismiss());
    // Only the first and last callbacks receive data: a summary whose question becomes the body,
    // and the body text itself. Each callback returns Unit.INSTANCE to match the Kotlin function
    // types that value expects.
    modalType.value(
        summary -> {
          showTexts(R.string.You_re_eliminated, summary.getQuestion());
          showAvatar(user, R.drawable.ic_eliminated_badge);
          return Unit.INSTANCE;
        },
        () -> {
          // The body is resolved through the content view's context because showTexts takes the
          // body as text, while the title stays a resource id.
          showTexts(R.string.You_re_late, getContentView().getContext().getString(R.string.You_re_late_We_started_the_game_but_you_can_still_watch));
          // A badge of 0 shows the avatar without setting a badge.
          showAvatar(user, 0);
          return Unit.INSTANCE;
        },
        () -> {
          showConnectivityError();
          return Unit.INSTANCE;
        },
        () -> {
          showTexts(R.string.Welcome_back, getContentView().getContext().getString(R.string.Welcome_back_You_ve_been_eliminated_but_can_still_watch));
          // This case doesn't call showAvatar, so it hides the avatar itself and shows the
          // frowning face in the image view instead. The user is not read.
          avatarView.setVisibility(View.GONE);
          imageView.setImageResource(R.drawable.frowning_face);
          imageView.setVisibility(View.VISIBLE);
          return Unit.INSTANCE;
        },
        body -> {
          // There is no title here, and the body arrives as ready text from the ModalType.
          modalTitle.setVisibility(View.GONE);
          modalBody.setText(body);
          showAvatar(user, 0);
          return Unit.INSTANCE;
        });
  }

  private void showTexts(int title, String body) {
    modalTitle.setText(title);
    modalBody.setText(body);
  }

  /** A badge of 0 leaves the badge view as the layout sets it. */
  private void showAvatar(HQUser user, int badge) {
    // Hides the image view first so the image and the avatar don't show together.
    imageView.setVisibility(View.GONE);
    avatarView.setVisibility(View.VISIBLE);
    // TextUtils.isEmpty is also true for null, so a user without an avatar URL gets the default
    // drawable and no load is made. Otherwise Picasso shows the default drawable as a placeholder
    // until the image arrives.
    if (android.text.TextUtils.isEmpty(user.avatarUrl())) {
      avatarView.setImageResource(R.drawable.default_avatar);
    } else {
      picasso2.load(user.avatarUrl()).placeholder(R.drawable.default_avatar).into(avatarView);
    }
    if (badge != 0) {
      avatarBadgeView.setImageResource(badge);
      avatarBadgeView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  @OnClick
  public void dismiss() {
    super.dismiss();
  }

  /**
   * Hides the result, avatar and action button and shows the cloud image and Continue watching, so
   * the connectivity screen doesn't depend on what the layout showed first.
   */
  private void showConnectivityError() {
    resultProgressView.setVisibility(View.GONE);
    modalTitle.setText(R.string.Something_went_wrong);

    modalBody.setText(R.string.Your_answer_could_not_be_accepted_due_to_connectivity_issues);
    avatarView.setVisibility(View.GONE);

    imageView.setImageResource(R.drawable.cloud_alert);
    imageView.setVisibility(View.VISIBLE);
    externalActionButton.setVisibility(View.GONE);

    continueWatchingTextView.setVisibility(View.VISIBLE);
    continueWatchingTextView.setText(R.string.Continue_watching);
    continueWatchingTextView.setOnClickListener(v -> dismiss());
  }

}
