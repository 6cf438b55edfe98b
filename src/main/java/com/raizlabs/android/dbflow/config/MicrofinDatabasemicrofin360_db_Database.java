/*
 * Registers one SQLite database with DBFlow. The constructor binds each of 33 model classes to
 * this definition in the holder, fills the inherited migration map by target version, and then
 * records every class in three inherited structures: the model list, a name-to-class map and a
 * model-adapter map. The getter overrides supply the database name, version 7 and the declaring
 * class. They also switch off foreign-key support, consistency checks, backup and in-memory mode.
 * DBFlow reads these structures to create, open and upgrade the database, so all of them must be
 * complete when the constructor returns.
 */
package com.raizlabs.android.dbflow.config;

import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.BankHeads;
import com.bellatra.microfin360v2.storage.model.fo.BankHeads_Table;
import com.bellatra.microfin360v2.storage.model.fo.Configuration;
import com.bellatra.microfin360v2.storage.model.fo.Configuration_Table;
import com.bellatra.microfin360v2.storage.model.fo.Deposit;
import com.bellatra.microfin360v2.storage.model.fo.Deposit_Table;
import com.bellatra.microfin360v2.storage.model.fo.Due;
import com.bellatra.microfin360v2.storage.model.fo.DueCollection;
import com.bellatra.microfin360v2.storage.model.fo.DueCollection_Table;
import com.bellatra.microfin360v2.storage.model.fo.Due_Table;
import com.bellatra.microfin360v2.storage.model.fo.EducationalQualification;
import com.bellatra.microfin360v2.storage.model.fo.EducationalQualification_Table;
import com.bellatra.microfin360v2.storage.model.fo.Employee;
import com.bellatra.microfin360v2.storage.model.fo.Employee_Table;
import com.bellatra.microfin360v2.storage.model.fo.Loan;
import com.bellatra.microfin360v2.storage.model.fo.LoanProduct;
import com.bellatra.microfin360v2.storage.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.storage.model.fo.LoanProductInterestRates_Table;
import com.bellatra.microfin360v2.storage.model.fo.LoanProduct_Table;
import com.bellatra.microfin360v2.storage.model.fo.LoanProposal;
import com.bellatra.microfin360v2.storage.model.fo.LoanProposal_Table;
import com.bellatra.microfin360v2.storage.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.storage.model.fo.LoanPurposeCategory;
import com.bellatra.microfin360v2.storage.model.fo.LoanPurposeCategory_Table;
import com.bellatra.microfin360v2.storage.model.fo.LoanPurpose_Table;
import com.bellatra.microfin360v2.storage.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.storage.model.fo.LoanTransaction_Table;
import com.bellatra.microfin360v2.storage.model.fo.Loan_Table;
import com.bellatra.microfin360v2.storage.model.fo.LocationData;
import com.bellatra.microfin360v2.storage.model.fo.LocationData_Table;
import com.bellatra.microfin360v2.storage.model.fo.Member;
import com.bellatra.microfin360v2.storage.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.storage.model.fo.MemberAttendance_Table;
import com.bellatra.microfin360v2.storage.model.fo.Member_Table;
import com.bellatra.microfin360v2.storage.model.fo.Samity;
import com.bellatra.microfin360v2.storage.model.fo.Samity_Table;
import com.bellatra.microfin360v2.storage.model.fo.Saving;
import com.bellatra.microfin360v2.storage.model.fo.SavingProduct;
import com.bellatra.microfin360v2.storage.model.fo.SavingProduct_Table;
import com.bellatra.microfin360v2.storage.model.fo.Saving_Table;
import com.bellatra.microfin360v2.storage.model.fo.UploadError;
import com.bellatra.microfin360v2.storage.model.fo.UploadError_Table;
import com.bellatra.microfin360v2.storage.model.fo.Withdraw;
import com.bellatra.microfin360v2.storage.model.fo.Withdraw_Table;
import com.bellatra.microfin360v2.storage.model.ho.AisBranchWiseInfo;
import com.bellatra.microfin360v2.storage.model.ho.AisBranchWiseInfo_Table;
import com.bellatra.microfin360v2.storage.model.ho.AisSummaryInfo;
import com.bellatra.microfin360v2.storage.model.ho.AisSummaryInfo_Table;
import com.bellatra.microfin360v2.storage.model.ho.Branch;
import com.bellatra.microfin360v2.storage.model.ho.Branch_Table;
import com.bellatra.microfin360v2.storage.model.ho.HoLoanProduct;
import com.bellatra.microfin360v2.storage.model.ho.HoLoanProduct_Table;
import com.bellatra.microfin360v2.storage.model.ho.HoSavingProduct;
import com.bellatra.microfin360v2.storage.model.ho.HoSavingProduct_Table;
import com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseDailyInfo;
import com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseDailyInfo_Table;
import com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseInfo;
import com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseInfo_Table;
import com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans;
import com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans_Table;
import com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings;
import com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings_Table;
import com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseInfo;
import com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseInfo_Table;
import com.bellatra.microfin360v2.storage.model.ho.MisSummaryInfo;
import com.bellatra.microfin360v2.storage.model.ho.MisSummaryInfo_Table;
import com.raizlabs.android.dbflow.sql.migration.Migration;

import java.util.ArrayList;
import java.util.List;

/**
 * Specifies the database's file name, along with its configured version, and registers its
 * tables, migrations and model adapters.
 */
public final class MicrofinDatabasemicrofin360_db_Database extends DatabaseDefinition {
  /**
   * Receives the holder that DBFlow uses to find a database by model class. Nothing here opens the
   * database; the constructor only fills lookup structures.
   */
  public MicrofinDatabasemicrofin360_db_Database(DatabaseHolder holder) {
    // Binds the model class to this definition in the holder, so a holder lookup for UploadError,
    // and likewise for each class below, resolves to this database.
    holder.putDatabaseForTable(UploadError.class, this);
    holder.putDatabaseForTable(Saving.class, this);
    holder.putDatabaseForTable(LoanProposal.class, this);
    holder.putDatabaseForTable(LocationData.class, this);
    holder.putDatabaseForTable(SavingProduct.class, this);
    holder.putDatabaseForTable(LoanPurpose.class, this);
    // Classes from the storage.model.ho package are bound to this same database alongside the
    // storage.model.fo ones; the package makes no difference to registration.
    holder.putDatabaseForTable(MisBranchWiseInfo.class, this);
    holder.putDatabaseForTable(AisSummaryInfo.class, this);
    holder.putDatabaseForTable(Employee.class, this);
    holder.putDatabaseForTable(Samity.class, this);
    holder.putDatabaseForTable(MisComponentWiseDailyLoans.class, this);
    holder.putDatabaseForTable(Deposit.class, this);
    holder.putDatabaseForTable(LoanProduct.class, this);
    holder.putDatabaseForTable(MisSummaryInfo.class, this);
    holder.putDatabaseForTable(LoanPurposeCategory.class, this);
    holder.putDatabaseForTable(MisComponentWiseDailySavings.class, this);
    holder.putDatabaseForTable(LoanTransaction.class, this);
    holder.putDatabaseForTable(DueCollection.class, this);
    holder.putDatabaseForTable(Configuration.class, this);
    holder.putDatabaseForTable(EducationalQualification.class, this);
    holder.putDatabaseForTable(Withdraw.class, this);
    holder.putDatabaseForTable(HoLoanProduct.class, this);
    holder.putDatabaseForTable(AisBranchWiseInfo.class, this);
    holder.putDatabaseForTable(Due.class, this);
    holder.putDatabaseForTable(Member.class, this);
    holder.putDatabaseForTable(BankHeads.class, this);
    holder.putDatabaseForTable(HoSavingProduct.class, this);
    holder.putDatabaseForTable(Branch.class, this);
    holder.putDatabaseForTable(MisBranchWiseDailyInfo.class, this);
    holder.putDatabaseForTable(Loan.class, this);
    holder.putDatabaseForTable(MemberAttendance.class, this);
    holder.putDatabaseForTable(LoanProductInterestRates.class, this);
    // This is the last of the 33 bindings. The model blocks below repeat the same classes in the
    // same order, so a new model needs a line in both places.
    holder.putDatabaseForTable(MisComponentWiseInfo.class, this);

    // migrationMap is keyed by database version. On upgrade, DBFlow runs each list whose key is
    // above the installed version and not above getDatabaseVersion, in key order. For example,
    // upgrading from version 4 to 7 runs only the lists for 5 and 6, since versions 4 and 7 have
    // no list.
    List<Migration> migrationList2 = new ArrayList<>();
    migrationMap.put(2, migrationList2);
    // Written with the fully qualified name, yet it is the same Samity class imported above and
    // registered in the Samity block.
    migrationList2.add(new MicrofinDatabase.Migration2(com.bellatra.microfin360v2.storage.model.fo.Samity.class));
    List<Migration> migrationList3 = new ArrayList<>();
    migrationMap.put(3, migrationList3);
    // The next two migrations both sit in the version-3 list, so an upgrade that crosses version 3
    // runs them together, Member's before LoanProduct's.
    migrationList3.add(new MicrofinDatabase.Migration3(Member.class));
    migrationList3.add(new MicrofinDatabase.Migration4(LoanProduct.class));
    List<Migration> migrationList5 = new ArrayList<>();
    migrationMap.put(5, migrationList5);
    // Versions 5 and 6 each hold a single migration aimed at Member, so Member is the target at
    // versions 3, 5 and 6. An upgrade from version 2 runs all three of its migrations in that
    // order.
    migrationList5.add(new MicrofinDatabase.Migration5(Member.class));
    List<Migration> migrationList6 = new ArrayList<>();
    migrationMap.put(6, migrationList6);
    migrationList6.add(new MicrofinDatabase.Migration6(Member.class));

    // Each model gets three entries that share the same class: membership in models, a
    // name-to-class mapping in modelTableNames, and a generated _Table adapter in modelAdapters.
    models.add(UploadError.class);
    // The key is the plain class name string, and lookups by table name go through this map to
    // reach the class.
    modelTableNames.put("UploadError", UploadError.class);
    // The adapter receives the holder and this definition before the constructor has finished, so
    // registrations that follow are not yet present when it is built.
    modelAdapters.put(UploadError.class, new UploadError_Table(holder, this));

    models.add(Saving.class);
    modelTableNames.put("Saving", Saving.class);
    modelAdapters.put(Saving.class, new Saving_Table(holder, this));

    models.add(LoanProposal.class);
    modelTableNames.put("LoanProposal", LoanProposal.class);
    modelAdapters.put(LoanProposal.class, new LoanProposal_Table(holder, this));

    models.add(LocationData.class);
    modelTableNames.put("LocationData", LocationData.class);
    modelAdapters.put(LocationData.class, new LocationData_Table(holder, this));

    models.add(SavingProduct.class);
    modelTableNames.put("SavingProduct", SavingProduct.class);
    modelAdapters.put(SavingProduct.class, new SavingProduct_Table(holder, this));

    models.add(LoanPurpose.class);
    modelTableNames.put("LoanPurpose", LoanPurpose.class);
    modelAdapters.put(LoanPurpose.class, new LoanPurpose_Table(holder, this));

    models.add(MisBranchWiseInfo.class);
    modelTableNames.put("MisBranchWiseInfo", MisBranchWiseInfo.class);
    modelAdapters.put(MisBranchWiseInfo.class, new MisBranchWiseInfo_Table(holder, this));

    models.add(AisSummaryInfo.class);
    modelTableNames.put("AisSummaryInfo", AisSummaryInfo.class);
    modelAdapters.put(AisSummaryInfo.class, new AisSummaryInfo_Table(holder, this));

    models.add(Employee.class);
    modelTableNames.put("Employee", Employee.class);
    modelAdapters.put(Employee.class, new Employee_Table(holder, this));

    // Samity also appears in the version-2 migration list, where it is written with its full
    // package name.
    models.add(Samity.class);
    modelTableNames.put("Samity", Samity.class);
    modelAdapters.put(Samity.class, new Samity_Table(holder, this));

    models.add(MisComponentWiseDailyLoans.class);
    modelTableNames.put("MisComponentWiseDailyLoans", MisComponentWiseDailyLoans.class);
    modelAdapters.put(MisComponentWiseDailyLoans.class, new MisComponentWiseDailyLoans_Table(holder, this));

    models.add(Deposit.class);
    modelTableNames.put("Deposit", Deposit.class);
    modelAdapters.put(Deposit.class, new Deposit_Table(holder, this));

    // LoanProduct's only migration, Migration4, sits in the version-3 list next to Member's
    // Migration3.
    models.add(LoanProduct.class);
    modelTableNames.put("LoanProduct", LoanProduct.class);
    modelAdapters.put(LoanProduct.class, new LoanProduct_Table(holder, this));

    models.add(MisSummaryInfo.class);
    modelTableNames.put("MisSummaryInfo", MisSummaryInfo.class);
    modelAdapters.put(MisSummaryInfo.class, new MisSummaryInfo_Table(holder, this));

    models.add(LoanPurposeCategory.class);
    modelTableNames.put("LoanPurposeCategory", LoanPurposeCategory.class);
    modelAdapters.put(LoanPurposeCategory.class, new LoanPurposeCategory_Table(holder, this));

    models.add(MisComponentWiseDailySavings.class);
    modelTableNames.put("MisComponentWiseDailySavings", MisComponentWiseDailySavings.class);
    modelAdapters.put(MisComponentWiseDailySavings.class, new MisComponentWiseDailySavings_Table(holder, this));

    models.add(LoanTransaction.class);
    modelTableNames.put("LoanTransaction", LoanTransaction.class);
    modelAdapters.put(LoanTransaction.class, new LoanTransaction_Table(holder, this));

    models.add(DueCollection.class);
    modelTableNames.put("DueCollection", DueCollection.class);
    modelAdapters.put(DueCollection.class, new DueCollection_Table(holder, this));

    models.add(Configuration.class);
    modelTableNames.put("Configuration", Configuration.class);
    modelAdapters.put(Configuration.class, new Configuration_Table(holder, this));

    models.add(EducationalQualification.class);
    modelTableNames.put("EducationalQualification", EducationalQualification.class);
    modelAdapters.put(EducationalQualification.class, new EducationalQualification_Table(holder, this));

    models.add(Withdraw.class);
    modelTableNames.put("Withdraw", Withdraw.class);
    modelAdapters.put(Withdraw.class, new Withdraw_Table(holder, this));

    models.add(HoLoanProduct.class);
    modelTableNames.put("HoLoanProduct", HoLoanProduct.class);
    modelAdapters.put(HoLoanProduct.class, new HoLoanProduct_Table(holder, this));

    models.add(AisBranchWiseInfo.class);
    modelTableNames.put("AisBranchWiseInfo", AisBranchWiseInfo.class);
    modelAdapters.put(AisBranchWiseInfo.class, new AisBranchWiseInfo_Table(holder, this));

    models.add(Due.class);
    modelTableNames.put("Due", Due.class);
    modelAdapters.put(Due.class, new Due_Table(holder, this));

    // Member's adapter serves the table changed by the migrations at versions 3, 5 and 6.
    models.add(Member.class);
    modelTableNames.put("Member", Member.class);
    modelAdapters.put(Member.class, new Member_Table(holder, this));

    models.add(BankHeads.class);
    modelTableNames.put("BankHeads", BankHeads.class);
    modelAdapters.put(BankHeads.class, new BankHeads_Table(holder, this));

    models.add(HoSavingProduct.class);
    modelTableNames.put("HoSavingProduct", HoSavingProduct.class);
    modelAdapters.put(HoSavingProduct.class, new HoSavingProduct_Table(holder, this));

    models.add(Branch.class);
    modelTableNames.put("Branch", Branch.class);
    modelAdapters.put(Branch.class, new Branch_Table(holder, this));

    models.add(MisBranchWiseDailyInfo.class);
    modelTableNames.put("MisBranchWiseDailyInfo", MisBranchWiseDailyInfo.class);
    modelAdapters.put(MisBranchWiseDailyInfo.class, new MisBranchWiseDailyInfo_Table(holder, this));

    models.add(Loan.class);
    modelTableNames.put("Loan", Loan.class);
    modelAdapters.put(Loan.class, new Loan_Table(holder, this));

    models.add(MemberAttendance.class);
    modelTableNames.put("MemberAttendance", MemberAttendance.class);
    modelAdapters.put(MemberAttendance.class, new MemberAttendance_Table(holder, this));

    models.add(LoanProductInterestRates.class);
    modelTableNames.put("LoanProductInterestRates", LoanProductInterestRates.class);
    modelAdapters.put(LoanProductInterestRates.class, new LoanProductInterestRates_Table(holder, this));

    // After this final block, models holds 33 classes, and modelTableNames and modelAdapters each
    // hold 33 entries, one per class.
    models.add(MisComponentWiseInfo.class);
    modelTableNames.put("MisComponentWiseInfo", MisComponentWiseInfo.class);
    modelAdapters.put(MisComponentWiseInfo.class, new MisComponentWiseInfo_Table(holder, this));
  }

  /**
   * Returns the class that DBFlow uses as the key for this database. That class also declares the
   * Migration2 through Migration6 classes instantiated above.
   */
  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return MicrofinDatabase.class;
  }

  /**
   * Returning false means DBFlow does not turn on SQLite foreign-key enforcement when it opens
   * this database, so declared foreign-key constraints are not checked.
   */
  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  /**
   * Returning false means DBFlow skips its integrity check of the database file on open.
   */
  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  /**
   * Returning false means DBFlow keeps no backup copy of the database file to restore from.
   */
  @Override
  public final boolean backupEnabled() {
    return false;
  }

  /**
   * This is the name DBFlow uses for the database file on the device. Changing it makes the app
   * open a new, empty database instead of the existing one.
   */
  @Override
  public final String getDatabaseName() {
    return "microfin360_db";
  }

  /**
   * Upgrades stop at this number. A list added under a key above 7 is never run until this value
   * is raised to at least that key, and version 7 itself has no list.
   */
  @Override
  public final int getDatabaseVersion() {
    return 7;
  }

  /**
   * Returning false keeps the database in a file on disk, so its data outlives the process.
   */
  @Override
  public final boolean isInMemory() {
    return false;
  }
}
