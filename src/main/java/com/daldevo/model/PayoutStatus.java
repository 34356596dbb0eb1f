package com.daldevo.model;

import android.os.Parcelable;

import com.daldevo.cashout.DocumentStatus;
import com.daldevo.libs.AutoGson;

import java.util.List;

/**
 * A POJO representing the cash out state for a user.
 */
@AutoGson
public abstract class PayoutStatus implements Parcelable {
  /**
   * Amounts in the balance are kept as strings, not numbers.
   */
  public abstract Balance balance();
  public abstract List<Payout> payouts();

  @AutoGson
  public abstract static class Balance implements Parcelable {
    public abstract String prizeTotal();
    public abstract String paid();
    public abstract String unpaid();
    public abstract String pending();
    public abstract boolean hasPending();
    public abstract boolean eligibleForPayout();
    public abstract boolean payoutsConnected();
    public abstract String payoutsEmail();
    public abstract boolean documentRequired();
    public abstract DocumentStatus documentStatus();
  }
}
