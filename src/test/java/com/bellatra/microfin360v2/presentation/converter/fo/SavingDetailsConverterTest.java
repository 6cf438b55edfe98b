/*
 * Checks that each saving is joined with its own product and its own deposits. When a saving has
 * no deposits, its total falls back to the amount stored on the saving.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SavingDetailsConverterTest {

    /**
     * The member's savings on the auto process screen: each with its own product and the sum of
     * its own deposits, or its weekly amount when nothing was deposited yet.
     */
    @Test
    public void eachSavingGetsItsProductAndItsDepositsTotal() {
        // The fourth arguments, 7 and 8, pick the products. The sixth, 50 and 100, is the amount
        // the total falls back to.
        List<Saving> savings = Arrays.asList(new Saving(1, 5, 9, 7, "S-1", 50, 1000, 1),
                new Saving(2, 5, 9, 8, "S-2", 100, 400, 1));
        // The products are listed in the reverse order of the savings. Only matching by id puts
        // "General" first.
        List<SavingProduct> products = Arrays.asList(new SavingProduct(8, "Special", "SP", "08", "D", "M"),
                new SavingProduct(7, "General", "GS", "07", "W", "M"));
        // Deposits are matched on their first argument. Saving 1 gets 30 + 45 = 75, and the 999
        // deposit, with saving id 3, matches neither saving.
        List<Deposit> deposits = Arrays.asList(new Deposit(1, 9, 3, 7, 2, 5, 30, "2024-01-02", 1, 0),
                new Deposit(3, 9, 3, 7, 2, 5, 999, "2024-01-02", 1, 0),
                new Deposit(1, 9, 3, 7, 2, 5, 45, "2024-01-02", 1, 0));

        List<SavingDetails> details = SavingDetailsConverter.convertToSavingDetails(savings, products, deposits);

        assertEquals(2, details.size());
        assertEquals("General", details.get(0).getmSavingProduct().getName());
        assertEquals(2, details.get(0).getmDeposits().size());
        assertEquals(75, details.get(0).getTotalDeposit(), 0.001);
        assertEquals("Special", details.get(1).getmSavingProduct().getName());
        // A saving without deposits gets a null list, not an empty one, and its total becomes its
        // amount of 100.
        assertNull(details.get(1).getmDeposits());
        assertEquals(100, details.get(1).getTotalDeposit(), 0.001);
    }
}
