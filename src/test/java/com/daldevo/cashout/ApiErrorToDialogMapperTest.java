/*
 * Feeds the mapper error bodies that differ only in their code, and checks which string resources
 * it picks for the dialog's title and message.
 */
package com.daldevo.cashout;

import static org.junit.Assert.*;

import com.daldevo.hq.R;
import com.daldevo.model.ApiErrorBody;
import org.junit.Test;

/** A refused payout shows the message its error code names, with the generic one for any other code. */
public class ApiErrorToDialogMapperTest {

    /**
     * The message text is left empty, so only the code can steer the choice.
     */
    private static CashoutErrorDialogData map(int code) {
        return ApiErrorToDialogMapper.INSTANCE.apply(new ApiErrorBody(code, ""));
    }

    @Test
    public void errorCodeChoosesMessageAndTitle() {
        CashoutErrorDialogData paypal = map(430);
        assertEquals(R.string.A_valid_PayPal_email_address_is_required, paypal.getDisplayMessage());
        assertEquals(R.string.Something_went_wrong, paypal.getDisplayTitle());

        CashoutErrorDialogData disabled = map(505);
        assertEquals(R.string.Cashout_Currently_Disabled, disabled.getDisplayTitle());

        // 999 takes the fallback path: the generic message, with the same title as 430.
        CashoutErrorDialogData unknown = map(999);
        assertEquals(R.string.Sorry_something_went_wrong, unknown.getDisplayMessage());
        assertEquals(R.string.Something_went_wrong, unknown.getDisplayTitle());
    }
}
