package com.bellatra.microfin360v2.network.converters;

import com.bellatra.microfin360v2.domain.model.Auth;
import com.bellatra.microfin360v2.network.model.RESTAuth;

/**
 * Converts the login result to the session the login screen keeps.
 */
public class AuthModelConverter {

    public static Auth convertToDomainModel(RESTAuth restAuth) {
        return new Auth(restAuth.getApiKey(), restAuth.getUserId(), restAuth.getUserName(), restAuth.getFoId(),
                restAuth.getBranchId(), restAuth.getBranchName(), restAuth.getIsFieldOfficer());
    }
}
