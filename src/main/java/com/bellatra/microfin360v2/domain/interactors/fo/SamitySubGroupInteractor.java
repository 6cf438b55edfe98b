/*
 * Declares a use case whose callback has one setter-style method that receives a list of Samity
 * sub groups, and no failure method.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Samity;

import java.util.List;

public interface SamitySubGroupInteractor extends Interactor {

    interface Callback{
        void setSamitySubGroup(List<Samity> samitySubGroupList);
    }
}
