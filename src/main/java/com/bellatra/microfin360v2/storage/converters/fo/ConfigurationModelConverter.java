/*
 * Converts configuration entries among the storage Configuration, the domain Configuration and the
 * network RESTConfiguration, copying id, purpose, label, value and isRequired. The domain model is
 * written fully qualified because it shares its simple name with the storage model. Storage and
 * REST convert into the domain model, and the domain model converts out to storage and REST; no
 * method converts storage to REST directly. The three list methods map items in order through the
 * single-item methods, then clear the list they were given.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTConfiguration;
import com.bellatra.microfin360v2.storage.model.fo.Configuration;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationModelConverter {
    /**
     * The storage object is filled by setters, unlike the constructor calls below, so adding a
     * field means updating both styles.
     */
    public static Configuration convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.Configuration configuration) {

        Configuration configuration1 = new Configuration();
        configuration1.setId(configuration.getId());
        configuration1.setPurpose(configuration.getPurpose());
        configuration1.setLabel(configuration.getLabel());
        configuration1.setValue(configuration.getValue());
        configuration1.setIsRequired(configuration.getIsRequired());
        return configuration1;
    }

    public static com.bellatra.microfin360v2.domain.model.fo.Configuration convertToDomainModel(Configuration configuration) {
       // Arguments follow the order id, purpose, label, value, isRequired. Swapping two arguments
       // of the same type would still compile, so this order must match the constructor.
       return new com.bellatra.microfin360v2.domain.model.fo.Configuration(
                configuration.getId(),
                configuration.getPurpose(),
                configuration.getLabel(),
                configuration.getValue(),
                configuration.getIsRequired());
    }

    /**
     * Same argument order as the storage overload; Java picks between the two overloads by the
     * argument's static type.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Configuration convertToDomainModel(RESTConfiguration configuration) {
        return new com.bellatra.microfin360v2.domain.model.fo.Configuration(
                configuration.getId(),
                configuration.getPurpose(),
                configuration.getLabel(),
                configuration.getValue(),
                configuration.getIsRequired());
    }
    /**
     * The REST model is built through its five-argument constructor, in the same field order as
     * the domain constructor.
     */
    public static RESTConfiguration convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.Configuration configuration) {
        return new RESTConfiguration(
                configuration.getId(),
                configuration.getPurpose(),
                configuration.getLabel(),
                configuration.getValue(),
                configuration.getIsRequired());
    }
    public static List<com.bellatra.microfin360v2.domain.model.fo.Configuration> convertListToDomainModel(List<Configuration> configurationList) {
        List<com.bellatra.microfin360v2.domain.model.fo.Configuration> list = new ArrayList<>();

        for (Configuration configuration : configurationList) {
            list.add(convertToDomainModel(configuration));
        }
        // The caller's list is emptied after conversion, so any other holder of that list sees no
        // items afterwards.
        configurationList.clear();

        return list;
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.Configuration> convertListRestToDomainModel(List<RESTConfiguration> configurationList) {
        List<com.bellatra.microfin360v2.domain.model.fo.Configuration> list = new ArrayList<>();

        for (RESTConfiguration restConfiguration : configurationList) {
            list.add(convertToDomainModel(restConfiguration));
        }
        // An empty input returns an empty list, and a null list throws NullPointerException at the
        // loop.
        configurationList.clear();

        return list;
    }
    public static List<Configuration> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.Configuration> configurationList) {
        List<Configuration> list = new ArrayList<>();

        for (com.bellatra.microfin360v2.domain.model.fo.Configuration configuration : configurationList) {
            list.add(convertToStorageModel(configuration));
        }
        // Clears the domain list passed in; for example, 2 domain entries give 2 storage entries
        // and leave the input with size 0.
        configurationList.clear();

        return list;
    }
}
