/*
 * Checks two report converters on plain objects, with no Android runtime. The first test builds
 * members, deposits, withdrawals and one loan collection, then reads the member rows that come
 * back. The second maps one server row of the unrealized report into its screen model. Each test
 * calls a static converter once and asserts field by field.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.network.model.fo.RESTUnrealizedReport;
import com.bellatra.microfin360v2.presentation.model.fo.ReportModel;
import com.bellatra.microfin360v2.presentation.model.fo.UnrealizedReportModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ReportDataConverterTest {

    /**
     * The fo member report: one row per member who did anything today, balance = deposit +
     * collection - withdraw.
     */
    @Test
    public void memberRowsSumTheDayAndSkipIdleMembers() {
        // Member 2 ("Idle") gets no deposit, withdrawal or collection, so the two expected rows
        // are Rina then Karim, in the members' list order.
        List<Member> members = Arrays.asList(member(1, "Rina"), member(2, "Idle"), member(3, "Karim"));
        // Both deposits carry 1 as their second argument and are the only deposits, so Rina's
        // deposit total is 300 + 200 = 500.
        List<Deposit> deposits = Arrays.asList(new Deposit(10, 1, 3, 7, 2, 5, 300, "2024-01-02", 1, 0),
                new Deposit(11, 1, 3, 7, 2, 5, 200, "2024-01-02", 1, 0));
        // The single withdrawal also carries 1 as its second argument and gives Rina's 150.
        List<Withdraw> withdraws = Collections.singletonList(new Withdraw(10, 1, 3, 7, 2, 5, 150, "2024-01-02", 0));
        // The collection belongs to member 3 alone, so Karim's balance is 0 + 120 - 0 = 120.
        LoanTransaction collection = new LoanTransaction();
        collection.setMemberId(3);
        collection.setAmount(120);

        // The three middle lists are passed as null, and the converter still has to produce the
        // rows.
        List<ReportModel> rows = ReportDataConverter.convertToMemberReportModel(members, null, null, null,
                deposits, withdraws, Collections.singletonList(collection));

        assertEquals(2, rows.size());
        assertEquals("Rina", rows.get(0).getName());
        assertEquals(500, rows.get(0).getDeposit(), 0.001);
        assertEquals(150, rows.get(0).getWithdraw(), 0.001);
        // The balance is deposit plus collection minus withdrawal: 500 + 0 - 150 = 350.
        assertEquals(350, rows.get(0).getBalance(), 0.001);
        assertEquals("Karim", rows.get(1).getName());
        assertEquals(120, rows.get(1).getBalance(), 0.001);
    }

    /**
     * The unrealized report: the server's due goes to the over due column, not to realizable.
     */
    @Test
    public void unrealizedRowsKeepDueRealizableAndOutstandingApart() {
        RESTUnrealizedReport rest = new RESTUnrealizedReport();
        rest.setName("Rina");
        rest.setDisburse_date("2024-01-02");
        rest.setDue(40);
        rest.setRealizable(60);
        rest.setOutstanding(900);

        // The converter is given a fresh ArrayList that holds the single row, and the test reads
        // the first model it returns.
        UnrealizedReportModel row = UnrealizedReportDataConverter
                .convertRestListToDomainModelList(new ArrayList<>(Collections.singletonList(rest))).get(0);

        assertEquals("2024-01-02", row.getDisburseDate());
        // A due of 40 must appear as the over due value, while realizable keeps its own 60.
        assertEquals(40, row.getOverDue(), 0.001);
        assertEquals(60, row.getRealizable(), 0.001);
        assertEquals(900, row.getOutstanding(), 0.001);
    }

    private static Member member(int id, String name) {
        Member member = new Member();
        member.setId(id);
        member.setName(name);
        return member;
    }
}
