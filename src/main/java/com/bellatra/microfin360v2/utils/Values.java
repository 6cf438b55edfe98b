/*
 * Holds app-wide constants and lookup tables: upload-status and saving-transaction codes,
 * code-to-label maps for form fields, fixed spinner lists and report titles by number. Each getter
 * builds a new collection on every call, so a caller may change what it gets without affecting
 * later calls. The maps are LinkedHashMaps, so iterating them follows insertion order, and that
 * order sets the order of the spinner entries.
 */
package com.bellatra.microfin360v2.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fixed values of the app: record statuses, codes and their display labels, report names.
 */
public class Values {

    // MFIs served by the live server
    public static final String SAJIDA = "sajida";
    public static final String DEMO_SAJIDA = "demo_sajida";

    // Labels of the samity field of the member form
    public static final String SAMITY = "Samity";
    public static final String FIELD_OFFICER_NAME = "Field Officer";

    /**
     * Upload status of a record. Rows from the server keep 0, so NEW must not be 0.
     */
    public static final int UPLOADED = 1;
    public static final int PENDING = 2;
    public static final int NEW = 3;
    public static final int ERROR = 4;

    public static final int SAVING_DEPOSIT = 1;
    /**
     * Saving transaction kind codes; they reuse the values 1 and 2 of UPLOADED and PENDING, so a
     * stored number alone does not tell which set it belongs to.
     */
    public static final int SAVING_WITHDRAW = 2;

    /**
     * Placeholder first item of the samity day list; the same text as R.string.form_spinner_select.
     */
    private static final String SELECT = "--Select--";

    /**
     * Saturday comes first, and both day maps follow this array, so day spinners run from Saturday
     * to Friday.
     */
    private static final String[] DAYS = {"Saturday", "Sunday", "Monday", "Tuesday", "Wednesday",
            "Thursday", "Friday"};

    // code -> label
    public static HashMap<String, String> getGenderMap() {
        // Declared as HashMap but built as a LinkedHashMap, so iterating it gives M then F in
        // insertion order; each code map below is built the same way.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("M", "Male");
        map.put("F", "Female");
        return map;
    }

    public static HashMap<String, String> getMaritalStatusMap() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("M", "Married");
        map.put("U", "Unmarried");
        map.put("W", "Widow");
        map.put("D", "Divorced");
        return map;
    }

    public static HashMap<String, String> getRelationshipMap() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("F", "Father");
        map.put("H", "Husband");
        return map;
    }

    public static HashMap<String, String> getSamityTypeMap() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("F", "Female");
        map.put("M", "Male");
        map.put("B", "Both");
        return map;
    }

    /**
     * Samity day code -> label. The codes are the English day names (DateUtils.getDayFromDate).
     */
    public static HashMap<String, String> getDay() {
        HashMap<String, String> map = new LinkedHashMap<>();
        for (String day : DAYS) {
            // Code and label are the same string, e.g. "Monday" maps to "Monday".
            map.put(day, day);
        }
        return map;
    }

    /**
     * Label -> samity day code, in spinner order after a placeholder.
     */
    public static Map<String, String> getDayList() {
        Map<String, String> map = new LinkedHashMap<>();
        // The placeholder goes in first so it is the first spinner entry, and it maps to an empty
        // code, so choosing it yields "" rather than a day.
        map.put(SELECT, "");
        for (String day : DAYS) {
            map.put(day, day);
        }
        return map;
    }

    public static List<String> getMemberStatusList() {
        // The fixed-size Arrays.asList view is copied into a new ArrayList, so the result supports
        // add and remove.
        return new ArrayList<>(Arrays.asList("All", "Active", "Inactive"));
    }

    public static List<String> getCountryList() {
        return new ArrayList<>(Arrays.asList("Bangladeshi", "Indian", "Pakistani", "Nepali",
                "Sri Lankan", "Other"));
    }

    /**
     * Other identity cards; positions 1 and 2 are read as passport and driving license.
     */
    public static List<String> getOthersList() {
        // SELECT takes position 0, which is what leaves Passport at 1 and Driving License at 2.
        return new ArrayList<>(Arrays.asList(SELECT, "Passport", "Driving License"));
    }

    public static List<String> getRemarksList() {
        // Starts with the same placeholder, so the real remarks sit at positions 1 to 4.
        return new ArrayList<>(Arrays.asList(SELECT, "Regular", "Irregular", "Migrated", "Dead"));
    }

    /**
     * Maps report numbers 1 to 10 to titles; e.g. 4 gives "Due Register", while 0, 11 or any
     * negative number falls through to the generic "Report".
     */
    public static String getReportName(int type) {
        switch (type) {
            case 1:
                return "Samity Report";
            case 2:
                return "Member Report";
            case 3:
                return "Product Report";
            case 4:
                return "Due Register";
            case 5:
                return "Field Worker Weekly Report";
            case 6:
                return "Collection Sheet";
            case 7:
                return "Member Collection Sheet";
            case 8:
                return "Member Wise Loan Saving Ledger";
            case 9:
                return "Advance Loan Settlement";
            case 10:
                return "Unrealized Report";
            default:
                return "Report";
        }
    }

    /**
     * Same scheme for the head-office reports, numbered 1 to 20; e.g. 13 gives "Branch Wise Cash
     * And Bank". The two numberings overlap, so a number only has meaning together with the method
     * it is passed to.
     */
    public static String getReportNameHo(int type) {
        switch (type) {
            case 1:
                return "Component Wise Loan";
            case 2:
                return "Branch Wise Active Member";
            case 3:
                return "Branch Wise Savings Deposit";
            case 4:
                return "Branch Wise Savings Refund";
            case 5:
                return "Branch Wise Current Borrower";
            case 6:
                return "Branch Wise Disbursement";
            case 7:
                return "Branch Wise Recovery";
            case 8:
                return "Branch Wise Due";
            case 9:
                return "Branch Wise Overdue";
            case 10:
                return "Branch Wise Current Due";
            case 11:
                return "Branch Wise Loan Outstanding";
            case 12:
                return "Branch Wise Surplus";
            case 13:
                return "Branch Wise Cash And Bank";
            case 14:
                return "Branch Wise Income And Expense";
            case 15:
                return "Branch Daily Report";
            case 16:
                return "Component Daily Report";
            case 17:
                return "Cumulative Loan Report";
            case 18:
                return "Cumulative Saving Report";
            case 19:
                return "Income Expense Report";
            case 20:
                return "Cash Bank Book";
            default:
                return "Report";
        }
    }
}
