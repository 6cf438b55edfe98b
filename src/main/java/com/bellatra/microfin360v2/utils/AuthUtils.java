package com.bellatra.microfin360v2.utils;

import android.accounts.Account;
import android.content.Context;

import com.bellatra.microfin360v2.sync.auth.DummyAccountProvider;

/**
 * The account the head-office sync runs under.
 */
public class AuthUtils {

    public static Account getAccount(Context context) {
        return DummyAccountProvider.getDummyAccount(context);
    }
}
