/*
 * Converts a head-office summary record between its storage, domain and REST forms. Each form
 * carries the same 29 fields: an int id, counts of branches, samities, members by state and
 * gender, and borrowers, plus double amounts for deposits, interest, refunds, savings, loans, dues
 * and outstanding balances, and a last-updated date. The storage form is filled by setters. The
 * domain and REST forms are built with one 29-argument positional constructor, so argument order
 * is what links each value to its field. The list methods convert each item in input order into a
 * new ArrayList and then clear the caller's input list.
 */
package com.bellatra.microfin360v2.storage.converters.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTMisSummaryInfo;
import com.bellatra.microfin360v2.storage.model.ho.MisSummaryInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MisSummaryConverter {

    /**
     * Each value is copied as given. No total is recomputed or checked against its parts. For
     * example, activeMaleMember 40, activeFemaleMember 60 and totalActiveMember 90 are stored as
     * 40, 60 and 90, and no 100 is derived. A null argument throws NullPointerException at the
     * first getter.
     */
    public static MisSummaryInfo convertToStorageModel(com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo misSummaryInfo) {
        MisSummaryInfo misSummaryInfoStorageModel = new MisSummaryInfo();
        // Setting the id alongside the other fields makes the storage object carry the same id as
        // the domain record.
        misSummaryInfoStorageModel.setId(misSummaryInfo.getId());
        misSummaryInfoStorageModel.setTotalBranch(misSummaryInfo.getTotalBranch());
        misSummaryInfoStorageModel.setTotalSamity(misSummaryInfo.getTotalSamity());
        misSummaryInfoStorageModel.setTotalActiveMember(misSummaryInfo.getTotalActiveMember());
        misSummaryInfoStorageModel.setActiveMaleMember(misSummaryInfo.getActiveMaleMember());
        misSummaryInfoStorageModel.setActiveFemaleMember(misSummaryInfo.getActiveFemaleMember());
        misSummaryInfoStorageModel.setInactiveMember(misSummaryInfo.getInactiveMember());
        misSummaryInfoStorageModel.setInactiveMaleMember(misSummaryInfo.getInactiveMaleMember());
        misSummaryInfoStorageModel.setInactiveFemaleMember(misSummaryInfo.getInactiveFemaleMember());
        misSummaryInfoStorageModel.setActiveInactiveMember(misSummaryInfo.getActiveInactiveMember());
        misSummaryInfoStorageModel.setClosedMember(misSummaryInfo.getClosedMember());
        // From here the amount fields are double values, mixed with the int borrower counts. The
        // setters are matched by name, so the mix cannot cause a mismatch here the way it can in
        // the positional constructors below.
        misSummaryInfoStorageModel.setTotalDeposit(misSummaryInfo.getTotalDeposit());
        misSummaryInfoStorageModel.setTotalInterest(misSummaryInfo.getTotalInterest());
        misSummaryInfoStorageModel.setTotalRefund(misSummaryInfo.getTotalRefund());
        misSummaryInfoStorageModel.setSavingBalance(misSummaryInfo.getSavingBalance());
        misSummaryInfoStorageModel.setTotalBorrower(misSummaryInfo.getTotalBorrower());
        misSummaryInfoStorageModel.setTotalLoanDisburseAmount(misSummaryInfo.getTotalLoanDisburseAmount());
        misSummaryInfoStorageModel.setTotalLastMonthBorrower(misSummaryInfo.getTotalLastMonthBorrower());
        misSummaryInfoStorageModel.setTotalFemaleBorrower(misSummaryInfo.getTotalFemaleBorrower());
        misSummaryInfoStorageModel.setTotalMaleBorrower(misSummaryInfo.getTotalMaleBorrower());
        misSummaryInfoStorageModel.setTodaysDisbursement(misSummaryInfo.getTodaysDisbursement());
        misSummaryInfoStorageModel.setTodaysRecovery(misSummaryInfo.getTodaysRecovery());
        misSummaryInfoStorageModel.setTodaysDue(misSummaryInfo.getTodaysDue());
        misSummaryInfoStorageModel.setTotalDue(misSummaryInfo.getTotalDue());
        misSummaryInfoStorageModel.setTotalLastMonthDue(misSummaryInfo.getTotalLastMonthDue());
        misSummaryInfoStorageModel.setCurrentDue(misSummaryInfo.getCurrentDue());
        misSummaryInfoStorageModel.setTotalOverdue(misSummaryInfo.getTotalOverdue());
        misSummaryInfoStorageModel.setTotalOutstanding(misSummaryInfo.getTotalOutstanding());
        // lastUpdated is the only non-numeric field apart from the id's role. It is passed over
        // from the domain getter like the others.
        misSummaryInfoStorageModel.setLastUpdated(misSummaryInfo.getLastUpdated());
        return misSummaryInfoStorageModel;
    }

    /**
     * All 29 values are read into locals first and then passed to a single constructor call. The
     * locals' declared types (int, double, Date) must match the constructor's parameters at each
     * position.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo convertToDomainModel(MisSummaryInfo misSummaryInfoStorageModel) {

        // The first eleven arguments (id through closedMember) are all int. Two of them placed in
        // the wrong order would compile without error and swap the counts, for example
        // inactiveMaleMember with inactiveFemaleMember.
        int id = misSummaryInfoStorageModel.getId();
        int totalBranch = misSummaryInfoStorageModel.getTotalBranch();
        int totalSamity = misSummaryInfoStorageModel.getTotalSamity();
        int totalActiveMember = misSummaryInfoStorageModel.getTotalActiveMember();
        int activeMaleMember = misSummaryInfoStorageModel.getActiveMaleMember();
        int activeFemaleMember = misSummaryInfoStorageModel.getActiveFemaleMember();
        int inactiveMember = misSummaryInfoStorageModel.getInactiveMember();
        int inactiveMaleMember = misSummaryInfoStorageModel.getInactiveMaleMember();
        int inactiveFemaleMember = misSummaryInfoStorageModel.getInactiveFemaleMember();
        int activeInactiveMember = misSummaryInfoStorageModel.getActiveInactiveMember();
        int closedMember = misSummaryInfoStorageModel.getClosedMember();
        // totalDeposit, totalInterest, totalRefund and savingBalance are four adjacent doubles.
        // The same silent-swap risk applies if their order differs from the constructor's.
        double totalDeposit = misSummaryInfoStorageModel.getTotalDeposit();
        double totalInterest = misSummaryInfoStorageModel.getTotalInterest();
        double totalRefund = misSummaryInfoStorageModel.getTotalRefund();
        double savingBalance = misSummaryInfoStorageModel.getSavingBalance();
        int totalBorrower = misSummaryInfoStorageModel.getTotalBorrower();
        double totalLoanDisburseAmount = misSummaryInfoStorageModel.getTotalLoanDisburseAmount();
        int totalLastMonthBorrower = misSummaryInfoStorageModel.getTotalLastMonthBorrower();
        int totalFemaleBorrower = misSummaryInfoStorageModel.getTotalFemaleBorrower();
        int totalMaleBorrower = misSummaryInfoStorageModel.getTotalMaleBorrower();
        // todaysDisbursement through totalOutstanding are eight adjacent doubles, the longest run
        // of one type in the argument list. A reorder here is the easiest to miss because the
        // compiler accepts it.
        double todaysDisbursement = misSummaryInfoStorageModel.getTodaysDisbursement();
        double todaysRecovery = misSummaryInfoStorageModel.getTodaysRecovery();
        double todaysDue = misSummaryInfoStorageModel.getTodaysDue();
        double totalDue = misSummaryInfoStorageModel.getTotalDue();
        double totalLastMonthDue = misSummaryInfoStorageModel.getTotalLastMonthDue();
        double currentDue = misSummaryInfoStorageModel.getCurrentDue();
        double totalOverdue = misSummaryInfoStorageModel.getTotalOverdue();
        double totalOutstanding = misSummaryInfoStorageModel.getTotalOutstanding();
        Date lastUpdated = misSummaryInfoStorageModel.getLastUpdated();
        // The arguments go in this fixed order: eleven ints, four doubles, an int, a double, three
        // ints, eight doubles, then the Date, for 29 in all. The REST overload and
        // convertToRestModel repeat this exact sequence.
        return new com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo(id, totalBranch, totalSamity, totalActiveMember,
                activeMaleMember, activeFemaleMember, inactiveMember, inactiveMaleMember, inactiveFemaleMember,
                activeInactiveMember, closedMember, totalDeposit, totalInterest, totalRefund, savingBalance, totalBorrower,
                totalLoanDisburseAmount, totalLastMonthBorrower, totalFemaleBorrower, totalMaleBorrower, todaysDisbursement,
                todaysRecovery, todaysDue, totalDue, totalLastMonthDue, currentDue, totalOverdue, totalOutstanding,
                lastUpdated);
    }

    /**
     * This REST overload is selected over the storage one by the argument's static type, and its
     * body must keep the same argument order as the storage version.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo convertToDomainModel( RESTMisSummaryInfo misSummaryInfoRESTModel) {

        // Every value comes straight from the REST object's getter without any range or null
        // check. A null argument throws NullPointerException on the first call.
        int id = misSummaryInfoRESTModel.getId();
        int totalBranch = misSummaryInfoRESTModel.getTotalBranch();
        int totalSamity = misSummaryInfoRESTModel.getTotalSamity();
        int totalActiveMember = misSummaryInfoRESTModel.getTotalActiveMember();
        int activeMaleMember = misSummaryInfoRESTModel.getActiveMaleMember();
        int activeFemaleMember = misSummaryInfoRESTModel.getActiveFemaleMember();
        int inactiveMember = misSummaryInfoRESTModel.getInactiveMember();
        int inactiveMaleMember = misSummaryInfoRESTModel.getInactiveMaleMember();
        int inactiveFemaleMember = misSummaryInfoRESTModel.getInactiveFemaleMember();
        int activeInactiveMember = misSummaryInfoRESTModel.getActiveInactiveMember();
        int closedMember = misSummaryInfoRESTModel.getClosedMember();
        double totalDeposit = misSummaryInfoRESTModel.getTotalDeposit();
        double totalInterest = misSummaryInfoRESTModel.getTotalInterest();
        double totalRefund = misSummaryInfoRESTModel.getTotalRefund();
        double savingBalance = misSummaryInfoRESTModel.getSavingBalance();
        int totalBorrower = misSummaryInfoRESTModel.getTotalBorrower();
        double totalLoanDisburseAmount = misSummaryInfoRESTModel.getTotalLoanDisburseAmount();
        int totalLastMonthBorrower = misSummaryInfoRESTModel.getTotalLastMonthBorrower();
        int totalFemaleBorrower = misSummaryInfoRESTModel.getTotalFemaleBorrower();
        int totalMaleBorrower = misSummaryInfoRESTModel.getTotalMaleBorrower();
        double todaysDisbursement = misSummaryInfoRESTModel.getTodaysDisbursement();
        double todaysRecovery = misSummaryInfoRESTModel.getTodaysRecovery();
        double todaysDue = misSummaryInfoRESTModel.getTodaysDue();
        double totalDue = misSummaryInfoRESTModel.getTotalDue();
        double totalLastMonthDue = misSummaryInfoRESTModel.getTotalLastMonthDue();
        double currentDue = misSummaryInfoRESTModel.getCurrentDue();
        double totalOverdue = misSummaryInfoRESTModel.getTotalOverdue();
        double totalOutstanding = misSummaryInfoRESTModel.getTotalOutstanding();
        // lastUpdated is the 29th and last argument in both the domain and the REST constructor
        // calls.
        Date lastUpdated = misSummaryInfoRESTModel.getLastUpdated();
        return new com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo(id, totalBranch, totalSamity, totalActiveMember,
                activeMaleMember, activeFemaleMember, inactiveMember, inactiveMaleMember, inactiveFemaleMember,
                activeInactiveMember, closedMember, totalDeposit, totalInterest, totalRefund, savingBalance, totalBorrower,
                totalLoanDisburseAmount, totalLastMonthBorrower, totalFemaleBorrower, totalMaleBorrower, todaysDisbursement,
                todaysRecovery, todaysDue, totalDue, totalLastMonthDue, currentDue, totalOverdue, totalOutstanding,
                lastUpdated);
    }

    /**
     * The REST constructor is called with the same positional order, so it must declare its
     * parameters in that order too.
     */
    public static RESTMisSummaryInfo convertToRestModel(com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo misSummaryInfoDomainModel) {

        // Values are read from the domain getters in the same sequence that the domain
        // constructors take them. This keeps the domain to REST to domain round trip symmetric,
        // field for field.
        int id = misSummaryInfoDomainModel.getId();
        int totalBranch = misSummaryInfoDomainModel.getTotalBranch();
        int totalSamity = misSummaryInfoDomainModel.getTotalSamity();
        int totalActiveMember = misSummaryInfoDomainModel.getTotalActiveMember();
        int activeMaleMember = misSummaryInfoDomainModel.getActiveMaleMember();
        int activeFemaleMember = misSummaryInfoDomainModel.getActiveFemaleMember();
        int inactiveMember = misSummaryInfoDomainModel.getInactiveMember();
        int inactiveMaleMember = misSummaryInfoDomainModel.getInactiveMaleMember();
        int inactiveFemaleMember = misSummaryInfoDomainModel.getInactiveFemaleMember();
        int activeInactiveMember = misSummaryInfoDomainModel.getActiveInactiveMember();
        int closedMember = misSummaryInfoDomainModel.getClosedMember();
        double totalDeposit = misSummaryInfoDomainModel.getTotalDeposit();
        double totalInterest = misSummaryInfoDomainModel.getTotalInterest();
        double totalRefund = misSummaryInfoDomainModel.getTotalRefund();
        double savingBalance = misSummaryInfoDomainModel.getSavingBalance();
        int totalBorrower = misSummaryInfoDomainModel.getTotalBorrower();
        double totalLoanDisburseAmount = misSummaryInfoDomainModel.getTotalLoanDisburseAmount();
        int totalLastMonthBorrower = misSummaryInfoDomainModel.getTotalLastMonthBorrower();
        int totalFemaleBorrower = misSummaryInfoDomainModel.getTotalFemaleBorrower();
        int totalMaleBorrower = misSummaryInfoDomainModel.getTotalMaleBorrower();
        double todaysDisbursement = misSummaryInfoDomainModel.getTodaysDisbursement();
        double todaysRecovery = misSummaryInfoDomainModel.getTodaysRecovery();
        double todaysDue = misSummaryInfoDomainModel.getTodaysDue();
        double totalDue = misSummaryInfoDomainModel.getTotalDue();
        double totalLastMonthDue = misSummaryInfoDomainModel.getTotalLastMonthDue();
        double currentDue = misSummaryInfoDomainModel.getCurrentDue();
        double totalOverdue = misSummaryInfoDomainModel.getTotalOverdue();
        double totalOutstanding = misSummaryInfoDomainModel.getTotalOutstanding();
        Date lastUpdated = misSummaryInfoDomainModel.getLastUpdated();
        // Because both constructors use one argument sequence, a record converted to REST and then
        // back through the REST overload keeps every field in place, as long as both constructors
        // declare their parameters in that order.
        return new RESTMisSummaryInfo(id, totalBranch, totalSamity, totalActiveMember,
                activeMaleMember, activeFemaleMember, inactiveMember, inactiveMaleMember, inactiveFemaleMember,
                activeInactiveMember, closedMember, totalDeposit, totalInterest, totalRefund, savingBalance, totalBorrower,
                totalLoanDisburseAmount, totalLastMonthBorrower, totalFemaleBorrower, totalMaleBorrower, todaysDisbursement,
                todaysRecovery, todaysDue, totalDue, totalLastMonthDue, currentDue, totalOverdue, totalOutstanding,
                lastUpdated);
    }

    /**
     * Each item goes through the storage overload of convertToDomainModel, chosen from the loop
     * variable's static type. A null list or a null element throws NullPointerException.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo> convertListToDomainModel(List<MisSummaryInfo> misSummaryInfoStorageModelList) {
        List<com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo> misSummaryInfoDomainModelList = new ArrayList<>();
        for (MisSummaryInfo misSummaryInfo : misSummaryInfoStorageModelList) {
            misSummaryInfoDomainModelList.add(convertToDomainModel(misSummaryInfo));
        }
        // Clearing happens after the loop. Clearing earlier would leave nothing to convert, and
        // clearing inside the for-each loop over an ArrayList would throw
        // ConcurrentModificationException. The caller is left with an empty input list.
        misSummaryInfoStorageModelList.clear();
        return misSummaryInfoDomainModelList;
    }

    public static List<com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo> convertListRestToDomainModel(List<RESTMisSummaryInfo> misSummaryInfoRESTModelList) {
        List<com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo> misSummaryInfoDomainModelList = new ArrayList<>();
        // A null or empty input returns a new empty list and leaves the input alone. For example,
        // two REST summaries give two domain summaries in the same order.
        if(misSummaryInfoRESTModelList != null && misSummaryInfoRESTModelList.size() > 0){
            for(RESTMisSummaryInfo misSummaryInfoRESTModel : misSummaryInfoRESTModelList) {
                misSummaryInfoDomainModelList.add(convertToDomainModel(misSummaryInfoRESTModel));
            }
            // The clear is inside the guard because a null list cannot be cleared.
            misSummaryInfoRESTModelList.clear();
        }
        return misSummaryInfoDomainModelList;
    }

    /**
     * There is no null guard here, unlike the REST list method. A null list throws
     * NullPointerException, and an empty one returns an empty list.
     */
    public static List<MisSummaryInfo> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo> misSummaryInfoDomainModelList) {
        List<MisSummaryInfo> misSummaryInfoStorageModelList = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo misSummaryInfo : misSummaryInfoDomainModelList) {
            misSummaryInfoStorageModelList.add(convertToStorageModel(misSummaryInfo));
        }
        // Once this returns, the domain list passed in is empty and only the returned storage list
        // holds the converted records.
        misSummaryInfoDomainModelList.clear();
        return misSummaryInfoStorageModelList;
    }
}
