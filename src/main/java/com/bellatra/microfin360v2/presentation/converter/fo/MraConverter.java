/*
 * Indexes flat address lists into parent-to-children maps for five links: districts by division,
 * upazilas by district, unions by upazila, post offices by upazila and villages by union. The
 * constructor stores the six lists, creates the five empty maps and fills each one at once, so the
 * getters are ready as soon as the object exists. Each fill step reads only its own two lists and
 * writes only its own map, so their order in the constructor does not change the results. If
 * either list a step needs is null or empty, its map stays empty.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.District;
import com.bellatra.microfin360v2.domain.model.fo.Division;
import com.bellatra.microfin360v2.domain.model.fo.PostOffice;
import com.bellatra.microfin360v2.domain.model.fo.Union;
import com.bellatra.microfin360v2.domain.model.fo.Upazila;
import com.bellatra.microfin360v2.domain.model.fo.Village;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MraConverter {

    private List<Division> divisionList;
    private List<District> mDistrictList;
    private List<Upazila> upazilaList;
    private List<Union> unionList;
    private List<PostOffice> postOfficeList;
    private List<Village> villageList;

    /**
     * Each key is a parent id and its value is the children that point to it. When a step runs,
     * every parent in its input gets a key even without children, and that key then maps to an
     * empty list.
     */
    private HashMap<Integer, List<District>> divisionWiseDistricMap;
    private HashMap<Integer, List<Upazila>> districtWiseUpazilaMap;
    private HashMap<Integer, List<Union>> UpazilaWiseUnionMap;
    private HashMap<Integer, List<PostOffice>> UpazilaWisePostOfficeMap;
    private HashMap<Integer, List<Village>> UnionWiseVillageMap;

    public MraConverter(List<Division> divisionList, List<District> mDistrictList, List<Upazila> upazilaList,
                        List<Union> unionList, List<PostOffice> postOfficeList, List<Village> villageList) {
        this.divisionList = divisionList;
        this.mDistrictList = mDistrictList;
        this.upazilaList = upazilaList;
        this.unionList = unionList;
        this.postOfficeList = postOfficeList;
        this.villageList = villageList;

        divisionWiseDistricMap = new HashMap<>();
        districtWiseUpazilaMap = new HashMap<>();
        UpazilaWiseUnionMap = new HashMap<>();
        UpazilaWisePostOfficeMap = new HashMap<>();
        UnionWiseVillageMap = new HashMap<>();

        convertDivisionWiseDistrict();
        convertDistrictWiseUpazila();
        convertUpazilaWiseUnion();
        convertUpazilaWisePostOffice();
        convertUnionWiseVillage();

    }

    /**
     * Rescans all districts once per division. A district is added on the first pass in which its
     * division_id is already a key. The contains check stops it from being added again on later
     * passes. A district whose division_id matches no division is left out. With d divisions and n
     * districts, this does d times n checks.
     */
    private void convertDivisionWiseDistrict() {


        if (divisionList == null || divisionList.size() <= 0) {
            return;
        }

        if (mDistrictList == null || mDistrictList.size() <= 0) {
            return;
        }

        for (Division division : divisionList) {
            if (!divisionWiseDistricMap.containsKey(division.getId())) {
                divisionWiseDistricMap.put(division.getId(), new ArrayList<District>());
            }

            for (District district : mDistrictList) {
                if (divisionWiseDistricMap.containsKey(district.getDivision_id())) {
                    if (!divisionWiseDistricMap.get(district.getDivision_id()).contains(district)) {
                        divisionWiseDistricMap.get(district.getDivision_id()).add(district);
                    }
                }
            }
        }

    }

    /**
     * Unlike the division step, an upazila is added only on the pass of the district whose id
     * equals its district_id. The contains check stops a district that appears twice in
     * mDistrictList from listing the same upazila twice.
     */
    private void convertDistrictWiseUpazila() {
        if (upazilaList == null || upazilaList.size() <= 0) {
            return;
        }

        if (mDistrictList == null || mDistrictList.size() <= 0) {
            return;
        }

        for (District district : mDistrictList) {
            if (!districtWiseUpazilaMap.containsKey(district.getId())) {
                districtWiseUpazilaMap.put(district.getId(), new ArrayList<Upazila>());
            }

            for (Upazila upazila : upazilaList) {
                if (district.getId() == upazila.getDistrict_id() && districtWiseUpazilaMap.containsKey(upazila.getDistrict_id())) {
                    if (!districtWiseUpazilaMap.get(upazila.getDistrict_id()).contains(upazila)) {
                        districtWiseUpazilaMap.get(upazila.getDistrict_id()).add(upazila);
                    }
                }
            }
        }

    }

    /**
     * Groups unions under the upazila whose id equals the union's thana_id. A union whose thana_id
     * matches no upazila is dropped.
     */
    private void convertUpazilaWiseUnion() {
        if (unionList == null || unionList.size() <= 0) {
            return;
        }

        if (upazilaList == null || upazilaList.size() <= 0) {
            return;
        }

        for (Upazila upazila : upazilaList) {
            if (!UpazilaWiseUnionMap.containsKey(upazila.getId())) {
                UpazilaWiseUnionMap.put(upazila.getId(), new ArrayList<Union>());
            }

            for (Union union : unionList) {
                if (upazila.getId() == union.getThana_id() && UpazilaWiseUnionMap.containsKey(union.getThana_id())) {
                    if (!UpazilaWiseUnionMap.get(union.getThana_id()).contains(union)) {
                        UpazilaWiseUnionMap.get(union.getThana_id()).add(union);
                    }
                }
            }
        }

    }

    /**
     * Groups post offices by thana_id against upazila ids, the same way as unions, but into a
     * separate map. One upazila id can therefore key both a union list and a post-office list.
     */
    private void convertUpazilaWisePostOffice() {
        if (postOfficeList == null || postOfficeList.size() <= 0) {
            return;
        }

        if (upazilaList == null || upazilaList.size() <= 0) {
            return;
        }

        for (Upazila upazila : upazilaList) {
            if (!UpazilaWisePostOfficeMap.containsKey(upazila.getId())) {
                UpazilaWisePostOfficeMap.put(upazila.getId(), new ArrayList<PostOffice>());
            }

            for (PostOffice postOffice : postOfficeList) {
                if (upazila.getId() == postOffice.getThana_id() && UpazilaWisePostOfficeMap.containsKey(postOffice.getThana_id())) {
                    if (!UpazilaWisePostOfficeMap.get(postOffice.getThana_id()).contains(postOffice)) {
                        UpazilaWisePostOfficeMap.get(postOffice.getThana_id()).add(postOffice);
                    }
                }
            }
        }
    }

    /**
     * Groups villages by union_or_ward_id against union ids. A village that points at an id not in
     * unionList is left out.
     */
    private void convertUnionWiseVillage() {
        if (villageList == null || villageList.size() <= 0) {
            return;
        }

        if (unionList == null || unionList.size() <= 0) {
            return;
        }

        for (Union union : unionList) {
            if (!UnionWiseVillageMap.containsKey(union.getId())) {
                UnionWiseVillageMap.put(union.getId(), new ArrayList<Village>());
            }

            for (Village village : villageList) {
                if (union.getId() == village.getUnion_or_ward_id() && UnionWiseVillageMap.containsKey(village.getUnion_or_ward_id())) {
                    if (!UnionWiseVillageMap.get(village.getUnion_or_ward_id()).contains(village)) {
                        UnionWiseVillageMap.get(village.getUnion_or_ward_id()).add(village);
                    }
                }
            }
        }
    }

    /**
     * Each getter returns the field map itself, not a copy, so changes a caller makes show up in
     * later calls.
     */
    public HashMap<Integer, List<District>> getDistrictListByDivision() {
        return divisionWiseDistricMap;
    }

    public HashMap<Integer, List<Upazila>> getUpazilaListByDistrict() {
        return districtWiseUpazilaMap;
    }

    public HashMap<Integer, List<Union>> getUnionListByUpazila() {
        return UpazilaWiseUnionMap;
    }

    public HashMap<Integer, List<PostOffice>> getPostOfficeListByUpazila() {
        return UpazilaWisePostOfficeMap;
    }

    public HashMap<Integer, List<Village>> getVillageListByUnion() {
        return UnionWiseVillageMap;
    }

}
