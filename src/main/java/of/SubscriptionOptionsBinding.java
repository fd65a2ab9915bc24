/*
 * Gives typed access to the views of a subscription options screen: purchase buttons, price and
 * VAT texts, price containers, barriers and a shimmer ComposeView, under a ConstraintLayout root.
 * There is no inflate method, so bind only wraps a view tree that already exists. It looks up
 * every child by id and throws on the first required one that is missing. Four views,
 * buttonsGuideline, subscribeFreeTrialPriceContainer, subscriptionBarrier and
 * subscriptionBarrierStub, are fetched without a check and may be null, so callers must test them
 * before use.
 */
package of;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nf.R;

public final class SubscriptionOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, obtained from the single cast at the start of bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ComposeView buttonsContainerShimmer;

  /**
   * Null when the bound tree has no buttons_guideline, so callers must check it before use.
   */
  @Nullable
  public final Guideline buttonsGuideline;

  @NonNull
  public final TextView disclaimerText;

  /**
   * Required even though it is a Barrier: binding fails if disclaimer_text_barrier is absent.
   */
  @NonNull
  public final Barrier disclaimerTextBarrier;

  @NonNull
  public final TextView freeTrialLabel;

  @NonNull
  public final ConstraintLayout issuePriceContainer;

  @NonNull
  public final TextView pricePerIssue;

  @NonNull
  public final Button readAycrButton;

  @NonNull
  public final Button singleIssueButton;

  @NonNull
  public final TextView singleIssuePrice;

  @NonNull
  public final TextView singleIssueVat;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView subscribeDescription;

  /**
   * Null when subscribe_free_trial_price_container is absent from the bound tree.
   */
  @Nullable
  public final ConstraintLayout subscribeFreeTrialPriceContainer;

  @NonNull
  public final TextView subscribeOldPrice;

  @NonNull
  public final TextView subscribePrice;

  /**
   * Typed as plain View, unlike issuePriceContainer, which is a ConstraintLayout, so container
   * methods here need a cast.
   */
  @NonNull
  public final View subscribePriceContainer;

  @NonNull
  public final TextView subscribePriceWithOffer;

  @NonNull
  public final TextView subscribeVat;

  /**
   * Null when subscription_barrier is absent, so it is checked independently of its stub.
   */
  @Nullable
  public final Barrier subscriptionBarrier;

  /**
   * Null when subscription_barrier_stub is absent, and kept as plain View.
   */
  @Nullable
  public final View subscriptionBarrierStub;

  /**
   * Parameter order matches field order and the lookup order in bind. Many parameters share a
   * type, such as TextView or Button, so swapping two would still compile while assigning the
   * wrong views.
   */
  private SubscriptionOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ComposeView buttonsContainerShimmer,
      @Nullable Guideline buttonsGuideline, @NonNull TextView disclaimerText,
      @NonNull Barrier disclaimerTextBarrier, @NonNull TextView freeTrialLabel,
      @NonNull ConstraintLayout issuePriceContainer, @NonNull TextView pricePerIssue,
      @NonNull Button readAycrButton, @NonNull Button singleIssueButton,
      @NonNull TextView singleIssuePrice, @NonNull TextView singleIssueVat,
      @NonNull Button subscribeButton, @NonNull TextView subscribeDescription,
      @Nullable ConstraintLayout subscribeFreeTrialPriceContainer,
      @NonNull TextView subscribeOldPrice, @NonNull TextView subscribePrice,
      @NonNull View subscribePriceContainer, @NonNull TextView subscribePriceWithOffer,
      @NonNull TextView subscribeVat, @Nullable Barrier subscriptionBarrier,
      @Nullable View subscriptionBarrierStub) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.buttonsContainerShimmer = buttonsContainerShimmer;
    this.buttonsGuideline = buttonsGuideline;
    this.disclaimerText = disclaimerText;
    this.disclaimerTextBarrier = disclaimerTextBarrier;
    this.freeTrialLabel = freeTrialLabel;
    this.issuePriceContainer = issuePriceContainer;
    this.pricePerIssue = pricePerIssue;
    this.readAycrButton = readAycrButton;
    this.singleIssueButton = singleIssueButton;
    this.singleIssuePrice = singleIssuePrice;
    this.singleIssueVat = singleIssueVat;
    this.subscribeButton = subscribeButton;
    this.subscribeDescription = subscribeDescription;
    this.subscribeFreeTrialPriceContainer = subscribeFreeTrialPriceContainer;
    this.subscribeOldPrice = subscribeOldPrice;
    this.subscribePrice = subscribePrice;
    this.subscribePriceContainer = subscribePriceContainer;
    this.subscribePriceWithOffer = subscribePriceWithOffer;
    this.subscribeVat = subscribeVat;
    this.subscriptionBarrier = subscriptionBarrier;
    this.subscriptionBarrierStub = subscriptionBarrierStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionOptionsBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type throws a ClassCastException
    // before any missing-view check.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    // Each required lookup sets id first, so a break leaves the failing id for the message.
    // Optional lookups also overwrite id but never break, so a later failure still reports its own
    // id.
    missingId: {
      id = R.id.buttons_container_shimmer;
      ComposeView buttonsContainerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerShimmer == null) {
        break missingId;
      }

      // Optional view, may be absent from the layout
      id = R.id.buttons_guideline;
      // There is no null check here: a missing guideline leaves null in the field and binding
      // carries on.
      Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.disclaimer_text_barrier;
      Barrier disclaimerTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextBarrier == null) {
        break missingId;
      }

      id = R.id.free_trial_label;
      TextView freeTrialLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLabel == null) {
        break missingId;
      }

      id = R.id.issue_price_container;
      ConstraintLayout issuePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (issuePriceContainer == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the id names, so the message names the
      // alphabetically first missing required view. For example, if price_per_issue and
      // single_issue_vat are both absent, price_per_issue is reported.
      id = R.id.price_per_issue;
      TextView pricePerIssue = ViewBindings.findChildViewById(rootView, id);
      if (pricePerIssue == null) {
        break missingId;
      }

      // If read_aycr_button is present but is not a Button, the assignment throws a
      // ClassCastException instead of taking the break.
      id = R.id.read_aycr_button;
      Button readAycrButton = ViewBindings.findChildViewById(rootView, id);
      if (readAycrButton == null) {
        break missingId;
      }

      id = R.id.single_issue_button;
      Button singleIssueButton = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueButton == null) {
        break missingId;
      }

      id = R.id.single_issue_price;
      TextView singleIssuePrice = ViewBindings.findChildViewById(rootView, id);
      if (singleIssuePrice == null) {
        break missingId;
      }

      id = R.id.single_issue_vat;
      TextView singleIssueVat = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueVat == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_description;
      TextView subscribeDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDescription == null) {
        break missingId;
      }

      // Optional view, may be absent from the layout
      id = R.id.subscribe_free_trial_price_container;
      // Unchecked like the guideline: when absent, null is stored and the remaining required
      // lookups still run.
      ConstraintLayout subscribeFreeTrialPriceContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.subscribe_old_price;
      TextView subscribeOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscribeOldPrice == null) {
        break missingId;
      }

      id = R.id.subscribe_price;
      TextView subscribePrice = ViewBindings.findChildViewById(rootView, id);
      if (subscribePrice == null) {
        break missingId;
      }

      id = R.id.subscribe_price_container;
      // Looked up as plain View to match the field's declared type.
      View subscribePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_price_with_offer;
      TextView subscribePriceWithOffer = ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceWithOffer == null) {
        break missingId;
      }

      id = R.id.subscribe_vat;
      TextView subscribeVat = ViewBindings.findChildViewById(rootView, id);
      if (subscribeVat == null) {
        break missingId;
      }

      // Optional views, may be absent from the layout
      id = R.id.subscription_barrier;
      // Neither the barrier nor its stub is checked. By this point all seventeen required children
      // have been found, so nothing after here can take the break.
      Barrier subscriptionBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.subscription_barrier_stub;
      View subscriptionBarrierStub = ViewBindings.findChildViewById(rootView, id);

      // The root is cast a second time here, giving the same object as constraintLayout.
      return new SubscriptionOptionsBinding((ConstraintLayout) rootView, constraintLayout,
          buttonsContainerShimmer, buttonsGuideline, disclaimerText, disclaimerTextBarrier,
          freeTrialLabel, issuePriceContainer, pricePerIssue, readAycrButton, singleIssueButton,
          singleIssuePrice, singleIssueVat, subscribeButton, subscribeDescription,
          subscribeFreeTrialPriceContainer, subscribeOldPrice, subscribePrice,
          subscribePriceContainer, subscribePriceWithOffer, subscribeVat, subscriptionBarrier,
          subscriptionBarrierStub);
    }
    // Only reached through a break, with id naming the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
