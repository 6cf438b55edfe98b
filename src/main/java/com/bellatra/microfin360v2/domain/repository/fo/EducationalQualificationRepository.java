/*
 * Declares storage for EducationalQualification lookup records: bulk insert, delete all, list all,
 * and fetch by int id.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.EducationalQualification;

import java.util.List;

public interface EducationalQualificationRepository {

    void insert(List<EducationalQualification> qualificationList);

    void deleteAll();

    List<EducationalQualification> getAllEduQualifications();

    EducationalQualification getQualificationById(int qualificationId);

}
