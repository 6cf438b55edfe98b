package com.bellatra.microfin360v2.utils;

import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.AutoProcessMember;
import com.bellatra.microfin360v2.presentation.model.fo.BatchProcessModel;

import java.util.List;

/**
 * Intent and preference keys, and the state screens hand to each other while the app runs.
 */
public final class AppValues {

    // Intent extras
    public static final String EXTRA_SAMITY_ID = "extra_samity_id";
    public static final String EXTRA_SAMITY_MODEL = "extra_samity_model";

    // PrefManager keys of the saving account opening form (JSON text)
    public static final String SAVING_ACC_OPENING = "saving_acc_opening";
    public static final String PRODUCT_INFO = "product_info";
    public static final String PRODUCT_DETAILS = "product_details";
    public static final String NOMINEE = "nominee";

    // Shared between screens
    public static Samity SAMITY;
    public static int SAMITY_ID;
    public static AutoProcessMember AUTOPROCESS_MEMBER;
    public static List<BatchProcessModel> BATCH_PROCESS_MODEL;
    /**
     * Values.SAVING_DEPOSIT or Values.SAVING_WITHDRAW.
     */
    public static int SAVING_TRANSACTION_TYPE;

    private AppValues() {
    }
}
