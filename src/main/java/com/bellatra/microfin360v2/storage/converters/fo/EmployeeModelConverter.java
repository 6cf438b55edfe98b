/*
 * Maps employee records between the storage Employee, the domain Employee written with its full
 * package because the simple names clash, and RESTEmployee. Storage objects are filled with
 * setters, while domain and REST objects come from a thirteen-argument constructor whose
 * positional order is repeated in all three constructor calls. There are no list methods here, and
 * the java.util.Date values are passed from each getter to the target without conversion.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTEmployee;
import com.bellatra.microfin360v2.storage.model.fo.Employee;

import java.util.Date;

public class EmployeeModelConverter {

    /**
     * Copies thirteen fields through setters, names such as DateOfDirth included; a null argument
     * throws NullPointerException at the first getter.
     */
    public static Employee convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.Employee domainModel) {
        Employee storageModel = new Employee();
        storageModel.setId(domainModel.getId());
        storageModel.setBranchId(domainModel.getBranchId());
        storageModel.setDesignationId(domainModel.getDesignationId());
        storageModel.setName(domainModel.getName());
        storageModel.setCode(domainModel.getCode());
        storageModel.setPermanentAddress(domainModel.getPermanentAddress());
        storageModel.setDateOfDirth(domainModel.getDateOfDirth());
        storageModel.setDateOfJoining(domainModel.getDateOfJoining());
        storageModel.setLastAchievedDegree(domainModel.getLastAchievedDegree());
        storageModel.setIsFieldOfficer(domainModel.getIsFieldOfficer());
        storageModel.setIsManager(domainModel.getIsManager());
        storageModel.setNoOfSamity(domainModel.getNoOfSamity());
        storageModel.setSoftwareDate(domainModel.getSoftwareDate());
        return storageModel;
    }


    /**
     * Reads the thirteen values and passes them by position: id, designationId, branchId, then
     * name, code, permanentAddress, lastAchievedDegree, the two dates, isFieldOfficer, isManager,
     * noOfSamity and softwareDate. Runs of same-typed arguments (the first three ints, the three
     * Strings, the trailing three ints) would compile even if swapped, so keep this order tied to
     * the constructor.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Employee convertToDomainModel(Employee storageModel) {
        int id = storageModel.getId();
        int designationId = storageModel.getDesignationId();
        int branchId = storageModel.getBranchId();

        String name = storageModel.getName();
        String code = storageModel.getCode();
        String permanentAddress = storageModel.getPermanentAddress();

        int lastAchievedDegree = storageModel.getLastAchievedDegree();

        Date dateOfDirth = storageModel.getDateOfDirth();
        Date dateOfJoining = storageModel.getDateOfJoining();


        int isFieldOfficer = storageModel.getIsFieldOfficer();
        int isManager = storageModel.getIsManager();
        int noOfSamity = storageModel.getNoOfSamity();
        Date softwareDate = storageModel.getSoftwareDate();

        return new com.bellatra.microfin360v2.domain.model.fo
                .Employee(id, designationId, branchId, name, code,
                permanentAddress, lastAchievedDegree,
                dateOfDirth, dateOfJoining,
                isFieldOfficer, isManager, noOfSamity, softwareDate);
    }


    /**
     * Uses the same argument order as the storage overload, reading from the wire model; a null
     * RESTEmployee throws NullPointerException.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Employee convertToDomainModel(RESTEmployee restModel) {

        int id = restModel.getId();
        int designationId = restModel.getDesignationId();
        int branchId = restModel.getBranchId();

        String name = restModel.getName();
        String code = restModel.getCode();
        String permanentAddress = restModel.getPermanentAddress();

        int lastAchievedDegree = restModel.getLastAchievedDegree();

        Date dateOfDirth = restModel.getDateOfDirth();
        Date dateOfJoining = restModel.getDateOfJoining();


        int isFieldOfficer = restModel.getIsFieldOfficer();
        int isManager = restModel.getIsManager();
        int noOfSamity = restModel.getNoOfSamity();
        Date softwareDate = restModel.getSoftwareDate();

        return new com.bellatra.microfin360v2.domain.model.fo
                .Employee(id, designationId, branchId, name, code,
                permanentAddress, lastAchievedDegree,
                dateOfDirth, dateOfJoining,
                isFieldOfficer, isManager, noOfSamity, softwareDate);
    }

    /**
     * Hands RESTEmployee the thirteen values in the same positional order as the domain calls, so
     * keep all three constructor calls in step when either parameter list changes.
     */
    public static RESTEmployee convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.Employee domainModel) {
        int id = domainModel.getId();
        int designationId = domainModel.getDesignationId();
        int branchId = domainModel.getBranchId();

        String name = domainModel.getName();
        String code = domainModel.getCode();
        String permanentAddress = domainModel.getPermanentAddress();

        int lastAchievedDegree = domainModel.getLastAchievedDegree();

        Date dateOfDirth = domainModel.getDateOfDirth();
        Date dateOfJoining = domainModel.getDateOfJoining();


        int isFieldOfficer = domainModel.getIsFieldOfficer();
        int isManager = domainModel.getIsManager();
        int noOfSamity = domainModel.getNoOfSamity();
        Date softwareDate = domainModel.getSoftwareDate();

        return new RESTEmployee(id, designationId, branchId, name, code,
                permanentAddress, lastAchievedDegree,
                dateOfDirth, dateOfJoining,
                isFieldOfficer, isManager, noOfSamity, softwareDate);
    }
}
