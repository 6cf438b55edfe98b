/*
 * Declares storage for Configuration records: insert a whole list, delete all rows, read them all
 * back, or fetch one by int id.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.Configuration;

import java.util.List;

public interface ConfigurationRepository {

    void insert(List<Configuration> configurationList);

    void deleteAll();

    List<Configuration> getAllConfigurations();

    Configuration getConfigurationById(int configurationId);
}
