/*
 * Declares storage for Samity records, inserted singly or as a list and deleted singly or all at
 * once. They are read all together, by day given as a String, by id, or through getAbsulateSamity.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.Samity;

import java.util.List;

public interface SamityRepository {

    void insert(List<Samity> samityList);

    void insert(Samity samity);

    void deleteAll();

    void delete(Samity samity);

    List<Samity> getAllSamities();

    List<Samity> getSamityListByDay(String day);

    /**
     * Takes no arguments, unlike the day and id lookups.
     */
    List<Samity> getAbsulateSamity();

    Samity getSamityById(int samityId);

}
