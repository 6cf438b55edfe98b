/*
 * Declares storage for Member records. Members are written through insert, save or update, singly
 * or as a list. They are read by samity, a list of samities, one or two statuses, or id, and
 * deleted singly, by status, or all together.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.Member;

import java.util.List;

public interface MemberRepository {

    void insert(List<Member> memberList);

    void insert(Member member);

    /**
     * save and update each take a single Member, alongside the single-member insert; which one a
     * caller uses depends on the implementation's contract.
     */
    void save(Member member);

    void update(Member member);

    void deleteAll();

    void delete(Member member);

    void deleteByStatus(int status);

    List<Member> getAllMembers();

    List<Member> getMemberListBySamityId(int samityId);

    List<Member> getMemberListBySamityList(List<Integer> samityIdList);

    List<Member> getAllMembersByStatus(int status);

    /**
     * Same status filter, matching either of two statuses.
     */
    List<Member> getAllMembersByStatus(int status1, int status2);

    Member getMemberById(int memberId);

}
