package com.bellatra.microfin360v2.sync.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.bellatra.microfin360v2.R;

/**
 * Builds and registers the single fixed account that the sync adapter runs under.
 */
public class DummyAccountProvider {
    /**
     * Obtain a handle to the {@link Account} used for sync initialization.
     */
    public static Account getDummyAccount(Context context) {

        // A single dummy account is used for the application.
        String accountName = "Microfin360";

        String accountType = context.getString(R.string.account_type);
        String authority = context.getString(R.string.stub_content_authority);

        // Create the account type and default account
        return new Account(accountName, accountType);

    }

    /**
     * Create a new dummy account for the sync adapter.
     * @param context The application context
     */
    public static boolean CreateSyncAccount(Context context) {
        Account newAccount = getDummyAccount(context);

        // Get an instance of the Android account manager
        AccountManager accountManager = (AccountManager) context.getSystemService(
                Context.ACCOUNT_SERVICE);

        /*
         * Add the account and account type, no password or user data.
         * Returns whether the account was added.
         */
        if (accountManager.addAccountExplicitly(newAccount, null, null)) {
            return true;
        } else {
            return false;
        }


    }
}
